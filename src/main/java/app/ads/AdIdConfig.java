package app.ads;

public class AdIdConfig
{
    private static String mUrl = "http://backend.example/sdkaccount/wwwsdk/getaccount.php";
    private static String mAdWeightUrl = "http://backend.example/sdkaccount/wwwsdk/getadpos.php";

    /**
     * Parameters are not URL-encoded; num goes in as isFirst.
     */
    public static String getUrlFromParameter(String packName, String uuid, int num)
    {
        return mUrl + "?packName=" + packName + "&uuid=" + uuid + "&isFirst=" + num;
    }

    /**
     * Fills the server's appPackname from packname and packname from xmlName.
     */
    public static String getAdWeightUrlFromParameter(String packname, String xmlName, int version)
    {
        return mAdWeightUrl + "?appPackname=" + packname + "&packname=" + xmlName + "&version=" + version;
    }
}
