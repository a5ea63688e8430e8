// Stand-in for the Play in-app billing helper (TrivialDrive sample util): an owned in-app product.
package com.example.android.trivialdrivesample.util;

public class Purchase {
	private final String mSku;
	private final String mDeveloperPayload;

	Purchase(String sku, String developerPayload) {
		mSku = sku;
		mDeveloperPayload = developerPayload;
	}

	public String getSku() {
		return mSku;
	}

	public String getDeveloperPayload() {
		return mDeveloperPayload;
	}

	@Override
	public String toString() {
		return "Purchase(sku:" + mSku + ", payload:" + mDeveloperPayload + ")";
	}
}
