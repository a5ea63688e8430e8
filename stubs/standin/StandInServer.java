// Stand-in for the game's servers, backend.example and stats.example: one small HTTP server that
// the JVM reaches as its proxy (-Dhttp.proxyHost/-Dhttp.proxyPort). It serves from
// stubs/standin/server-data.json and keeps every request it was sent.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StandInServer {
	/** What the server serves; a test may change it. */
	public static JSONObject data;
	/** Every request, as the address that was asked for (http://host/path?query). */
	public static final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private static ServerSocket server;

	/** Starts the server on the port of -Dstandin.port once; later calls do nothing. */
	public static synchronized void start() throws Exception {
		if (server != null)
			return;
		data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/standin/server-data.json")),
				StandardCharsets.UTF_8));
		server = new ServerSocket(Integer.getInteger("standin.port", 18080), 50, InetAddress.getLoopbackAddress());
		Thread thread = new Thread(() -> {
			while (true) {
				try (Socket socket = server.accept()) {
					serve(socket);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, "StandInServer");
		thread.setDaemon(true);
		thread.start();
	}

	/** The requests whose address holds part. */
	public static List<String> requests(String part) {
		List<String> found = new ArrayList<String>();
		synchronized (requests) {
			for (String request : requests)
				if (request.contains(part))
					found.add(request);
		}
		return found;
	}

	// Some addresses carry their values unencoded, so the request line is split as it is and
	// each value is then decoded.
	private static void serve(Socket socket) throws Exception {
		BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
		String line = in.readLine();
		while (in.readLine().length() > 0) {
			// headers are not needed
		}
		String url = line.split(" ")[1];
		requests.add(url);
		String path = url.replaceFirst("^http://[^/]+", "").split("\\?")[0];
		Map<String, String> query = new HashMap<String, String>();
		if (url.contains("?")) {
			for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
				String[] kv = pair.split("=", 2);
				query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
			}
		}
		String status = "200 OK";
		String type = "text/plain";
		String location = null;
		String body;
		if (path.endsWith("/getaccount.php")) {
			body = data.getJSONObject("account").toString();
		} else if (path.endsWith("/getadpos.php")) {
			JSONObject adPos = data.getJSONObject("adPos");
			body = String.valueOf(adPos.getInt("version")).equals(query.get("version")) ? "0" : adPos.toString();
		} else if (path.endsWith("/selfpush/gameframe/www/wwwroot/gateway.php") && "99".equals(query.get("act"))) {
			body = pushList(new JSONObject(query.get("data")).getString("packname"));
		} else if (path.endsWith("/show.php")) {
			type = "text/html";
			body = "<html><body><h1>" + query.get("topackname") + "</h1></body></html>";
		} else if (path.endsWith("/redirect.php")) {
			status = "302 Found";
			location = "market://details?id=" + query.get("id");
			body = "";
		} else if (path.endsWith("/gateway.php")) {
			body = "{\"status\":1}";
		} else {
			status = "404 Not Found";
			body = "";
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		OutputStream out = socket.getOutputStream();
		out.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + bytes.length
				+ (location == null ? "" : "\r\nLocation: " + location) + "\r\nConnection: close\r\n\r\n")
				.getBytes(StandardCharsets.UTF_8));
		out.write(bytes);
		out.flush();
	}

	/** Act 99: the apps other than the asking one, with their weights in the same order. */
	private static String pushList(String packName) throws Exception {
		JSONArray apps = data.getJSONArray("apps");
		JSONArray pushList = new JSONArray();
		JSONArray weight = new JSONArray();
		for (int i = 0; i < apps.length(); i++) {
			JSONObject app = apps.getJSONObject(i);
			if (!app.getString("packname").equals(packName)) {
				pushList.put(app);
				weight.put(app.getInt("weight"));
			}
		}
		return new JSONObject().put("data", new JSONObject().put("pushlist", pushList).put("weight", weight)).toString();
	}
}
