// Stand-in for the app's servers (backend stand-in): one HTTP exchange with its path, query, body,
// route matching and the JSON answers the app parses. Plain JVM code on com.sun.net.httpserver.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One request. Routes are matched segment by segment ("api/Patients/{}"); a "{}" segment is
 * captured and read back with {@link #arg(int)}. Literal segments compare ignoring case.
 */
final class Req {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final String method;
    final String[] segments;
    private final HttpExchange mExchange;
    private final Map<String, List<String>> mQuery = new LinkedHashMap<>();
    private final byte[] mBody;
    private final List<String> mArgs = new ArrayList<>();
    private JsonObject mJson;
    private boolean mSent;

    Req(HttpExchange exchange) throws IOException {
        mExchange = exchange;
        method = exchange.getRequestMethod().toUpperCase();
        String path = exchange.getRequestURI().getRawPath();
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                parts.add(decode(part));
            }
        }
        segments = parts.toArray(new String[0]);
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                mQuery.computeIfAbsent(key.toLowerCase(), k -> new ArrayList<>()).add(value);
            }
        }
        try (InputStream in = exchange.getRequestBody()) {
            mBody = in.readAllBytes();
        }
    }

    /** Decodes %XX escapes only; the app encodes nothing but spaces, so '+' stays as it is. */
    private static String decode(String text) {
        if (text.indexOf('%') < 0) {
            return text;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '%' && i + 2 < text.length()) {
                out.write(Integer.parseInt(text.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] bytes = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(bytes, 0, bytes.length);
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /** True when method and path match; "{}" segments are captured for {@link #arg(int)}. */
    boolean on(String httpMethod, String pattern) {
        if (!method.equals(httpMethod)) {
            return false;
        }
        String[] wanted = pattern.split("/");
        if (wanted.length != segments.length) {
            return false;
        }
        List<String> args = new ArrayList<>();
        for (int i = 0; i < wanted.length; i++) {
            if (wanted[i].equals("{}")) {
                args.add(segments[i]);
            } else if (!wanted[i].equalsIgnoreCase(segments[i])) {
                return false;
            }
        }
        mArgs.clear();
        mArgs.addAll(args);
        return true;
    }

    String arg(int index) {
        return mArgs.get(index);
    }

    int intArg(int index) {
        return parseInt(mArgs.get(index), -1);
    }

    /** First value of a query parameter (name compared ignoring case), or null. */
    String q(String name) {
        List<String> values = mQuery.get(name.toLowerCase());
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    int qInt(String name, int fallback) {
        return parseInt(q(name), fallback);
    }

    List<String> qs(String name) {
        List<String> values = mQuery.get(name.toLowerCase());
        return values == null ? Collections.emptyList() : values;
    }

    String header(String name) {
        return mExchange.getRequestHeaders().getFirst(name);
    }

    byte[] body() {
        return mBody;
    }

    /** The body as a JSON object ({} when empty); a body that is not an object throws. */
    JsonObject json() {
        if (mJson == null) {
            String text = new String(mBody, StandardCharsets.UTF_8).trim();
            mJson = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
        return mJson;
    }

    boolean sent() {
        return mSent;
    }

    void send(int status, String contentType, byte[] data, Map<String, String> headers) throws IOException {
        mSent = true;
        if (contentType != null) {
            mExchange.getResponseHeaders().set("Content-Type", contentType);
        }
        if (headers != null) {
            headers.forEach((k, v) -> mExchange.getResponseHeaders().set(k, v));
        }
        boolean empty = data == null || data.length == 0;
        mExchange.sendResponseHeaders(status, empty ? -1 : data.length);
        if (!empty) {
            try (OutputStream out = mExchange.getResponseBody()) {
                out.write(data);
            }
        }
        mExchange.close();
    }

    void json(int status, JsonElement element, Map<String, String> headers) throws IOException {
        send(status, "application/json; charset=utf-8", GSON.toJson(element).getBytes(StandardCharsets.UTF_8), headers);
    }

    void json(int status, JsonElement element) throws IOException {
        json(status, element, null);
    }

    /** Main-API success: the envelope {Code, Data, Message, Status}. */
    void ok(Object data) throws IOException {
        json(200, o("Code", 0, "Data", data, "Message", "Success", "Status", 200));
    }

    /** Error body the app parses: {"Code": non-zero, "Message": "...", "Status": http status}. */
    void error(int status, int code, String message) throws IOException {
        json(status, o("Code", code, "Message", message, "Status", status));
    }

    /** 401 with no body: a missing, unknown or expired token. */
    void unauthorized() throws IOException {
        send(401, null, null, null);
    }

    /** A small page; title is escaped, body is HTML (callers escape what they take from the request). */
    void html(String title, String body) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
        send(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), null);
    }

    static String esc(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---- JSON helpers shared by the route classes ----

    static JsonElement tree(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        return GSON.toJsonTree(value);
    }

    /** An object from key/value pairs; null values are left out of the output. */
    static JsonObject o(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            object.add((String) pairs[i], tree(pairs[i + 1]));
        }
        return object;
    }

    static JsonArray a(Iterable<?> items) {
        JsonArray array = new JsonArray();
        for (Object item : items) {
            array.add(tree(item));
        }
        return array;
    }

    static String str(JsonObject object, String key) {
        JsonElement e = object == null ? null : object.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject object, String key, int fallback) {
        String text = str(object, key);
        return parseInt(text, fallback);
    }

    static boolean bool(JsonObject object, String key) {
        String text = str(object, key);
        return text != null && Boolean.parseBoolean(text);
    }

    static int parseInt(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A deep copy without the keys that start with "_" (the server's own bookkeeping). */
    static JsonObject pub(JsonObject object) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : object.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                JsonElement v = e.getValue();
                copy.add(e.getKey(), v.isJsonObject() ? pub(v.getAsJsonObject()) : v.deepCopy());
            }
        }
        return copy;
    }

    static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    static List<String> strings(JsonElement array) {
        List<String> list = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) {
                list.add(e.isJsonNull() ? null : e.getAsString());
            }
        }
        return list;
    }

    /** One page of a list, by offset and limit (limit <= 0 means all). */
    static <T> List<T> page(List<T> list, int offset, int limit) {
        int from = Math.max(0, Math.min(offset, list.size()));
        int to = limit <= 0 ? list.size() : (int) Math.min((long) from + limit, list.size());
        return new ArrayList<>(list.subList(from, to));
    }
}
