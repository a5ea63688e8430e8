/*
 * Redirect policy for RedirectUrlTask's HTTP request. A Location containing "market" is passed to
 * AdIdConfig.setValueForJSONObject and is not followed, which ends the chain. Any other redirect
 * falls back to the default rules.
 */
package app.ads;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.impl.client.DefaultRedirectHandler;
import org.apache.http.protocol.HttpContext;

class RedirectHandler extends DefaultRedirectHandler {
    final RedirectUrlTask redirectTask;

    RedirectHandler(RedirectUrlTask redirectTask) {
        this.redirectTask = redirectTask;
    }

    @Override
    public boolean isRedirectRequested(HttpResponse response, HttpContext context) {
        // If a response carries several Location headers, only the last one is checked.
        Header locationHeader = response.getLastHeader("location");
        if(locationHeader != null) {
            String redirectLocation = locationHeader.getValue();
            AdUtils.log_v("devlog", "redirectLocation:" + redirectLocation);
            if(redirectLocation.contains("market")) {
                AdIdConfig.setValueForJSONObject(redirectLocation);
                return false;
            }
        }

        return super.isRedirectRequested(response, context);
    }
}
