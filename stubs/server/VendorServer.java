/*
 * Stand-in for the vendor's server (serverUrl, mobile.do), listening on loopback. It answers the app's GET requests
 * from the data files in its folder: act=version with version.json (the latest release), act=shake with one random
 * line of shake.txt, act=search&keyword=K&page=N with the lines of items.txt ("title<TAB>url") whose title holds K,
 * ten a page, [] past the end. Start: java stubs/server/VendorServer.java [port] [data folder]
 */
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class VendorServer {

	private static final int PAGE_SIZE = 10;
	private static final Random random = new Random();

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		HttpServer server = start(port, new File(args.length > 1 ? args[1] : "stubs/server"));
		System.out.println("serverUrl: http://127.0.0.1:" + server.getAddress().getPort() + "/mobile.do");
	}

	/** Starts the server on the given loopback port (0: any free one) with the data files of dir. */
	public static HttpServer start(int port, final File dir) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
			String act = String.valueOf(query.get("act"));
			String body = null;
			if (act.equals("version")) {
				body = read(dir, "version.json");
			} else if (act.equals("shake")) {
				List<String> lines = lines(dir, "shake.txt");
				body = "{\"message\":" + quote(lines.get(random.nextInt(lines.size()))) + "}";
			} else if (act.equals("search")) {
				body = search(lines(dir, "items.txt"), query.get("keyword"), Integer.parseInt(query.get("page")));
			}
			byte[] bytes = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		return server;
	}

	private static String search(List<String> items, String keyword, int page) {
		List<String> found = new ArrayList<>();
		for (String line : items) {
			String[] parts = line.split("\t");
			if (parts[0].contains(keyword)) {
				found.add("{\"title\":" + quote(parts[0]) + ",\"url\":" + quote(parts[1]) + "}");
			}
		}
		int from = Math.min((page - 1) * PAGE_SIZE, found.size());
		return "[" + String.join(",", found.subList(from, Math.min(from + PAGE_SIZE, found.size()))) + "]";
	}

	private static Map<String, String> parse(String rawQuery) {
		Map<String, String> query = new HashMap<>();
		for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return query;
	}

	private static String read(File dir, String name) throws IOException {
		return Files.readString(new File(dir, name).toPath());
	}

	private static List<String> lines(File dir, String name) throws IOException {
		List<String> lines = new ArrayList<>();
		for (String line : Files.readAllLines(new File(dir, name).toPath())) {
			if (!line.isBlank()) {
				lines.add(line);
			}
		}
		return lines;
	}

	private static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
