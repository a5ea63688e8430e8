// Stand-in for the Play in-app billing helper (TrivialDrive sample util): the purchases owned when queried.
package com.example.android.trivialdrivesample.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
	private final Map<String, Purchase> mPurchaseMap = new HashMap<String, Purchase>();

	Inventory(Map<String, Purchase> owned) {
		mPurchaseMap.putAll(owned);
	}

	/** null when the sku is not owned */
	public Purchase getPurchase(String sku) {
		return mPurchaseMap.get(sku);
	}
}
