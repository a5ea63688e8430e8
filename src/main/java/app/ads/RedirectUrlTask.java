package app.ads;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SystemDefaultRoutePlanner;
import org.apache.http.util.EntityUtils;

/**
 * Follows an http: ad link; RedirectHandler hands a market: redirect to
 * AdIdConfig.setValueForJSONObject. Run it off the UI thread.
 */
class RedirectUrlTask implements Runnable {
	private final String url;

	RedirectUrlTask(String url) {
		this.url = url;
	}

	@Override
	public void run() {
		// Not SystemDefaultHttpClient: under Robolectric its https setup needs a method that
		// android-all's SSLSocketFactory lacks. The route planner keeps the JVM's proxy settings.
		DefaultHttpClient client = new DefaultHttpClient();
		// A null proxy selector falls back to the JVM's default ProxySelector.
		client.setRoutePlanner(new SystemDefaultRoutePlanner(null));
		// Redirects go through RedirectHandler, which gets this task.
		client.setRedirectHandler(new RedirectHandler(this));
		try {
			AdUtils.log_v("tao", "跳转url:" + url);
			// This blocks until the answer comes. On the UI thread Android throws
			// NetworkOnMainThreadException, which the catch below would swallow.
			HttpResponse response = client.execute(new HttpGet(url));
			// Reading the body to its end frees the connection before close.
			EntityUtils.consume(response.getEntity());
			client.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
