package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONObject;

/**
 * Backend stand-in: a small working replacement of the app's backend (the server named by the
 * api_host string), which cannot be had. It serves the endpoints the app calls under /api/ on
 * 127.0.0.1:8089, holds its data in memory, loaded at start from the seed file
 * stubserver/seed.json, and does the real work of each call on that data (accounts and tokens,
 * listings, wanted posts, primary projects, favourites, uploads kept and served back by URL, chat,
 * RSVP, NUP). Answers are HTTP 200 with {"code", "message", ...}; application errors carry a code
 * other than 200. Codes that would go by SMS are printed on System.out.
 *
 * Start it in a test's JVM with {@link #start()} (idempotent; {@link #stop()}, {@link #reset()}),
 * or from the command line: java -cp target/test-classes:android-all.jar stubserver.StubServer [port]
 */
public final class StubServer {
    public static final int PORT = 8089;
    /** JVM-wide handle: Robolectric loads this class once per sandbox, the port is bound once. */
    private static final String CONTROL = "stubserver.control";

    private final HttpServer http;
    private final int port;
    private final Map<String, Handler> routes = new HashMap<>();
    private Store store;

    interface Handler {
        JSONObject handle(Call call) throws Exception;
    }

    /** An application error: answered as HTTP 200 with this code and message. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private StubServer(int port) throws IOException {
        this.port = port;
        this.store = new Store(baseUrl(port));
        AccountApi.register(routes);
        ListingApi.register(routes);
        ChatApi.register(routes);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::serve);
    }

    static String baseUrl(int port) {
        return "http://127.0.0.1:" + port + "/api/";
    }

    public static void start() {
        start(PORT);
    }

    /** Starts the server unless one already runs in this JVM. */
    @SuppressWarnings("unchecked")
    public static synchronized void start(int port) {
        if (System.getProperties().get(CONTROL) != null) return;
        try {
            StubServer server = new StubServer(port);
            server.http.start();
            Consumer<String> control = command -> server.control(command);
            System.getProperties().put(CONTROL, control);
            System.out.println("[stub-server] listening on " + baseUrl(port));
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on port " + port, e);
        }
    }

    public static synchronized void stop() {
        send("stop");
    }

    /** Drops every change and reloads the seed. */
    public static synchronized void reset() {
        send("reset");
    }

    @SuppressWarnings("unchecked")
    private static void send(String command) {
        Object control = System.getProperties().get(CONTROL);
        if (control != null) ((Consumer<String>) control).accept(command);
    }

    private synchronized void control(String command) {
        if (command.equals("stop")) {
            http.stop(0);
            System.getProperties().remove(CONTROL);
        } else {
            store = new Store(baseUrl(port));
        }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        try {
            byte[] body = readAll(exchange.getRequestBody());
            synchronized (this) {
                if (path.startsWith("files/")) {
                    Store.StoredFile file = store.file(path.substring("files/".length()));
                    if (file == null) throw new Fail(404, "File not found.");
                    out = file.bytes;
                    type = file.type;
                } else {
                    Call call = new Call(store, exchange, path, body);
                    Handler handler = routes.get(call.route);
                    if (handler == null) {
                        status = 404;
                        out = envelope(404, "Unknown endpoint " + call.route);
                    } else {
                        out = handler.handle(call).toString().getBytes(StandardCharsets.UTF_8);
                    }
                }
            }
        } catch (Fail fail) {
            status = path.startsWith("files/") ? 404 : 200;
            out = envelope(fail.code, fail.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = envelope(500, "Server error: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] envelope(int code, String message) {
        try {
            return new JSONObject().put("code", code).put("message", message).toString()
                    .getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        return buffer.toByteArray();
    }

    static String urlDecode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
