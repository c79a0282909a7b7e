/*
 * Stand-in for the game's server and its image hosts, which can't be had here. It listens on
 * 127.0.0.1 and is reached as the app's HTTP proxy (the JVM settings http.proxyHost and
 * http.proxyPort), so the app keeps its own URLs:
 *  - /_dev/cg/ answers the question bank, the JSON of a data file (questions.json beside this file);
 *  - any path ending in .jpg answers a small plain JPEG, one solid colour;
 *  - anything else answers 404.
 * Run alone: mvn test-compile exec:exec@server [-Dquiz.port=N] (quiz.data names another data file).
 */
package quizserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

public class QuizServer {

	public static final String BANK_PATH = "/_dev/cg/";

	private final HttpServer server;
	private final String dataFile;

	/**
	 * Binds 127.0.0.1:port (0 takes a free port) and starts serving dataFile at BANK_PATH. The file
	 * is read again for each request.
	 */
	public QuizServer(int port, String dataFile) throws IOException {
		this.dataFile = dataFile;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		int status = 200;
		byte[] body;
		String type;
		if (BANK_PATH.equals(path)) {
			body = Files.readAllBytes(Paths.get(dataFile));
			type = "application/json; charset=utf-8";
		} else if (path.endsWith(".jpg")) {
			body = placeholderJpeg(path);
			type = "image/jpeg";
		} else {
			status = 404;
			body = ("no " + path).getBytes("UTF-8");
			type = "text/plain; charset=utf-8";
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/**
	 * A 64 x 64 image of one colour, which differs from one path to another.
	 */
	static byte[] placeholderJpeg(String path) throws IOException {
		BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.6f));
		g.fillRect(0, 0, 64, 64);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "jpg", out);
		return out.toByteArray();
	}

	/**
	 * Starts the server and points this JVM's HTTP proxy at it.
	 */
	public static QuizServer startAsProxy(int port, String dataFile) throws IOException {
		QuizServer quizServer = new QuizServer(port, dataFile);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(quizServer.getPort()));
		return quizServer;
	}

	public static String dataFileSetting() {
		return System.getProperty("quiz.data", "stubs/server/questions.json");
	}

	public static void main(String[] args) throws IOException {
		QuizServer quizServer = new QuizServer(Integer.getInteger("quiz.port", 0), dataFileSetting());
		System.out.println("Serveur de questions sur 127.0.0.1:" + quizServer.getPort()
				+ " (proxy HTTP de l'app: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort="
				+ quizServer.getPort() + ")");
	}
}
