/*
 * Builds GET URLs for a statistics gateway, opens them and parses the reply as a JSON object; the
 * network and parse steps print errors and return null instead of throwing.
 */
package app.ads;

import android.net.Uri;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsApi { //统计 API
	private static String mUrlAddress="http://stats.example/gateway.php";
	
	/**
	 * Returns the response body stream, or null if any step fails, including an HTTP error status;
	 * the caller owns the stream and must close it.
	 */
	public static InputStream getInputStreamFromUrl(String url){
		InputStream content =null;
		try{
			URL aURL = new URL(url); 
			HttpURLConnection con = (HttpURLConnection) aURL.openConnection(); 
			con.setRequestMethod("GET"); 
			con.setDoInput(true); 
			con.connect(); 
			content = con.getInputStream(); 
		}
		catch (Exception e) { 
			e.printStackTrace(); 
		} 
		return content;
	}
	public static String getUrlFromParameter(int act,JSONObject data_json_object){
		// For act=3 this gives gateway.php?act=3&data=[{...}]&test=1, with the JSON object wrapped
		// in brackets and URL-encoded.
		String url=mUrlAddress+"?act="+act+"&data="+Uri.encode("["+data_json_object.toString()+"]")+"&test=1";
		return url;
	}
	
	
	/**
	 * Reads the whole stream as text, logs it, and returns null when the text isn't a valid JSON
	 * object.
	 */
	public static JSONObject getJSONObjectForInputStream(InputStream is){
		JSONObject json_object=null;
		String data_string=SdkLogger.getStringForInputStream(is);
		SdkLogger.log_v("applog","data_string:"+data_string);
		try{
			json_object=new JSONObject(data_string);
		}catch(JSONException e){
			e.printStackTrace();
		}
		return json_object;
	}
}
