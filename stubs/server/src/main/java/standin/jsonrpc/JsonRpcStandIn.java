package standin.jsonrpc;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.googlecode.jsonrpc4j.JsonRpcBasicServer;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plain stand-in of the content server's JSON-RPC endpoint (a host, not rebuilt): it listens on
 * a loopback port and serves POST /libs/fd/cm/content/crud.&lt;id&gt;.json, handing each request
 * to the service object registered under that id; jsonrpc4j's server does the protocol. Objects
 * travel with "@class" tags, as the project's proxies send them. When a user is set, requests
 * must carry its Basic credentials, else 401. The last request's headers and body are kept so a
 * caller can see what a client sent.
 */
public class JsonRpcStandIn {

	public static final String PATH_PREFIX = "/libs/fd/cm/content/crud.";

	private final Map<String, JsonRpcBasicServer> services = new ConcurrentHashMap<String, JsonRpcBasicServer>();
	private final ObjectMapper mapper;
	private final String user;
	private final String password;
	private HttpServer server;
	private volatile Headers lastHeaders;
	private volatile String lastBody;

	/**
	 * Serves the letter services of the correspondence library, with one letter "Sample" (id
	 * "sample"): arguments port [user password].
	 */
	public static void main(String[] args) throws IOException {
		JsonRpcStandIn s = new JsonRpcStandIn(args.length > 2 ? args[1] : null, args.length > 2 ? args[2] : null);
		LetterServices letters = new LetterServices();
		letters.addLetter("sample", "Sample", "<xdp/>".getBytes(StandardCharsets.UTF_8),
				"<data/>".getBytes(StandardCharsets.UTF_8));
		LetterServices.registerWith(s, letters);
		s.start(Integer.parseInt(args[0]));
		System.out.println("JSON-RPC stand-in on http://localhost:" + s.getPort());
	}

	public JsonRpcStandIn(String user, String password) {
		this.user = user;
		this.password = password;
		mapper = new ObjectMapper();
		mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		mapper.enableDefaultTypingAsProperty(ObjectMapper.DefaultTyping.NON_FINAL, "@class");
	}

	/** Serves the handler's methods of the given interface under the invocation id. */
	public <T> void register(String invocationId, Class<T> serviceInterface, T handler) {
		services.put(invocationId, new JsonRpcBasicServer(mapper, handler, serviceInterface));
	}

	public JsonRpcStandIn start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public Headers getLastHeaders() {
		return lastHeaders;
	}

	public String getLastBody() {
		return lastBody;
	}

	private void handle(HttpExchange ex) throws IOException {
		byte[] body = ex.getRequestBody().readAllBytes();
		lastHeaders = ex.getRequestHeaders();
		lastBody = new String(body, StandardCharsets.UTF_8);
		String path = ex.getRequestURI().getPath();
		if (user != null && !(("Basic " + Base64.getEncoder().encodeToString((user + ":" + password)
				.getBytes(StandardCharsets.UTF_8))).equals(ex.getRequestHeaders().getFirst("Authorization")))) {
			reply(ex, 401, new byte[0]);
			return;
		}
		JsonRpcBasicServer service = null;
		if (path.startsWith(PATH_PREFIX) && path.endsWith(".json")) {
			service = services.get(path.substring(PATH_PREFIX.length(), path.length() - ".json".length()));
		}
		if (service == null || !"POST".equals(ex.getRequestMethod())) {
			reply(ex, 404, new byte[0]);
			return;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		service.handleRequest(new ByteArrayInputStream(body), out);
		ex.getResponseHeaders().set("Content-Type", JsonRpcBasicServer.JSONRPC_CONTENT_TYPE);
		reply(ex, 200, out.toByteArray());
	}

	private static void reply(HttpExchange ex, int status, byte[] body) throws IOException {
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
