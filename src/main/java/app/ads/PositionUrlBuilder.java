package app.ads;

import android.net.Uri;

import org.json.JSONObject;

public class PositionUrlBuilder
{
    /**
     * Plain HTTP endpoint; every URL built here shares this base.
     */
    private static String mPositionUrl = "http://backend.example/appfloor/selfpush/gameframe/www/wwwroot/gateway.php";
    
    /**
     * The JSON is appended URL-encoded, and test=1 is always added.
     */
    public static String getUrlFromParameter(int act, JSONObject data)
    {
        return mPositionUrl + "?act=" + act + "&data=" + Uri.encode(data.toString()) + "&test=1";
    }

    /**
     * Address of the promotion page, set before the page is opened.
     */
    private static String mUrlHtml = "";

    public static void setUrlHtml(String curPackName, String showPackName, int languageId, String direction)
    {
        mUrlHtml = "http://backend.example/appfloor/selfpush/gameframe/www/wwwroot/show.php?frompackname=" + curPackName
                + "&topackname=" + showPackName + "&lan=" + languageId + "&direction=" + direction;
    }

    public static String getUrlHtml()
    {
        return mUrlHtml;
    }
}
