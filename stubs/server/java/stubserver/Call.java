/*
 * Turns one HTTP exchange into a route key, an id and one parameter object: "GET news/7/" becomes
 * route "GET news/{id}" with id 7, and a path without a numeric last segment gets id -1. The body
 * is read by Content-Type, so multipart fields, form pairs and JSON keys all land in body, while
 * multipart parts with a filename go to files; invalid JSON throws a 400 Fail. Handlers then read
 * parameters through str, need and integer, and the caller through user().
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One request to the backend stand-in: its route ("METHOD path", a numeric last segment given
 * as {id}), its parameters (a JSON body, or the fields of a form or multipart body, all in
 * {@link #body}), its uploaded files, and the caller named by its headers.
 */
final class Call {
    final Store store;
    final String route;
    final int id;
    final JSONObject body;
    final Map<String, Part> files = new LinkedHashMap<>();
    private final HttpExchange exchange;

    static final class Part {
        final String filename;
        final String type;
        final byte[] bytes;

        Part(String filename, String type, byte[] bytes) {
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    Call(Store store, HttpExchange exchange, String path, byte[] raw) throws JSONException {
        this.store = store;
        this.exchange = exchange;
        String[] segments = path.replaceAll("/+$", "").split("/");
        String last = segments[segments.length - 1];
        if (segments.length > 1 && last.matches("\\d+")) {
            id = Integer.parseInt(last);
            segments[segments.length - 1] = "{id}";
        } else {
            id = -1;
        }
        route = exchange.getRequestMethod() + " " + String.join("/", segments);

        String type = header("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        String text = new String(raw, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/form-data")) {
            body = new JSONObject();
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(header("Content-Type"));
            if (boundary.find()) parseMultipart(raw, boundary.group(1));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            body = new JSONObject();
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                body.put(StubServer.urlDecode(eq < 0 ? pair : pair.substring(0, eq)),
                        eq < 0 ? "" : StubServer.urlDecode(pair.substring(eq + 1)));
            }
        } else if (text.trim().isEmpty()) {
            body = new JSONObject();
        } else {
            try {
                body = new JSONObject(text);
            } catch (JSONException e) {
                throw new StubServer.Fail(400, "The request body is not valid JSON.");
            }
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The caller: the account whose token is in Authorization and whose number is in MobileNumber. */
    JSONObject user() {
        String auth = header("Authorization");
        JSONObject user = auth != null && auth.startsWith("Bearer ")
                ? store.userByToken(auth.substring("Bearer ".length()).trim()) : null;
        if (user == null || !user.optString("MobileNumber").equals(header("MobileNumber"))) {
            throw new StubServer.Fail(401, "Your session has ended. Please log in again.");
        }
        return user;
    }

    String str(String key) {
        return body.optString(key).trim();
    }

    /** A required text parameter. */
    String need(String key, String what) {
        String value = str(key);
        if (value.isEmpty()) throw new StubServer.Fail(400, what + " cannot be empty.");
        return value;
    }

    int integer(String key) {
        return body.optInt(key);
    }

    private void parseMultipart(byte[] raw, String boundary) throws JSONException {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            int next = indexOf(raw, delimiter, start);
            int headerEnd = indexOf(raw, blank, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) break;
            String headers = new String(raw, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(raw, headerEnd + blank.length,
                    Math.max(headerEnd + blank.length, next - 2));
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (name != null && filename == null) {
                body.put(name, new String(content, StandardCharsets.UTF_8));
            } else if (name != null) {
                Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
                files.put(name, new Part(filename, type.find() ? type.group(1).trim() : "application/octet-stream", content));
            }
            at = next;
        }
    }

    private static String attribute(String headers, String name) {
        Matcher m = Pattern.compile("(?:^|[;\\s])" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
