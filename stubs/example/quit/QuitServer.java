/*
 * Stand-in for the game maker's quit server: answers GET /site/quitarticle on loopback with
 * {"status": "<word>"}. Start: java -cp target/classes example.quit.QuitServer <port> <word>
 */
package example.quit;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class QuitServer {
	public static HttpServer start(int port, final String word) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/site/quitarticle", exchange -> {
			byte[] body = ("{\"status\": \"" + word + "\"}").getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1]);
		System.out.println("quit server on 127.0.0.1:" + args[0] + " answering " + args[1]);
	}
}
