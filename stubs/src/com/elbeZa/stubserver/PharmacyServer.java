/*
 * Replacement for the pharmacy's REST backend, which cannot be had: a small HTTP server on 127.0.0.1 that
 * answers the paths of the app's ApiInterface from an in-memory store seeded from stubs/data/pharmacy.json.
 * Every reply is computed from the store and the request: {"status":"success","msg":...,"result":...}, or
 * {"status":"failure","msg":...,"message":...}. Images it hands out point at itself (/images/<name>.png, one
 * solid shape).
 */
package com.elbeZa.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class PharmacyServer {

    /** A route computes its result from the request and the store; a refusal throws Failure. */
    public interface Route {
        Object handle(Request request) throws Failure;
    }

    /** A refusal with the message the app shows. */
    public static class Failure extends Exception {
        public Failure(String message) {
            super(message);
        }
    }

    /** The request's parameters: query string, url-encoded form and multipart text parts; files by part name. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();

        Request(String path) {
            this.path = path;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** The parameter, refused with a message when it is missing or blank. */
        public String required(String name) throws Failure {
            String value = param(name).trim();
            if (value.isEmpty()) {
                throw new Failure("Missing " + name);
            }
            return value;
        }
    }

    /** A result sent as it is (a file), not in the envelope. */
    public static class Raw {
        public final String type;
        public final byte[] bytes;

        public Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** A result whose fields also go at the envelope's top level, for callers that read them there. */
    public static class TopLevel {
        public final JsonObject fields;

        public TopLevel(JsonObject fields) {
            this.fields = fields;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final JsonObject store;
    private final Map<String, Route> routes = java.util.Collections.synchronizedMap(new LinkedHashMap<String, Route>());
    private final Map<String, String> messages = java.util.Collections.synchronizedMap(new HashMap<String, String>());
    private HttpServer http;
    private String baseUrl;

    public PharmacyServer() {
        try (InputStream in = PharmacyServer.class.getResourceAsStream("/stubs/pharmacy.json")) {
            store = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stubs/pharmacy.json cannot be read", e);
        }
        AccountRoutes.register(this);
        DashboardRoutes.register(this);
        ShopRoutes.register(this);
        OrderRoutes.register(this);
        RefillRoutes.register(this);
        DoctorRoutes.register(this);
        LabRoutes.register(this);
    }

    /** Serves the route at path (e.g. "/app/api/login"); msg is the reply's success message. */
    public void route(String path, String msg, Route route) {
        routes.put(path, route);
        messages.put(path, msg);
    }

    public synchronized String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /** The URL under which this server serves the named placeholder image. */
    public String image(String name) {
        return baseUrl + "/images/" + name + ".png";
    }

    /** The absolute URL of a path on this server. */
    public String url(String path) {
        return baseUrl + path;
    }

    public JsonArray table(String name) {
        return store.getAsJsonArray(name);
    }

    /** The row of the table whose field equals value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonElement row : table(table)) {
            if (row.getAsJsonObject().get(field).getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user the request's user_id names, refused when there is none. */
    public JsonObject user(Request request) throws Failure {
        JsonObject user = find("users", "user_id", request.required("user_id"));
        if (user == null) {
            throw new Failure("User not found");
        }
        return user;
    }

    /** The next free id of the table's field (the largest numeric id plus one). */
    public String nextId(String table, String field) {
        long max = 0;
        for (JsonElement row : table(table)) {
            max = Math.max(max, row.getAsJsonObject().get(field).getAsLong());
        }
        return String.valueOf(max + 1);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/images/")) {
                send(exchange, 200, "image/png", png(path.substring(8)));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(exchange, 404, "text/plain", ("No route " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Request request = parse(exchange, path);
            JsonObject reply = new JsonObject();
            try {
                Object result;
                synchronized (this) {
                    result = route.handle(request);
                }
                if (result instanceof Raw) {
                    send(exchange, 200, ((Raw) result).type, ((Raw) result).bytes);
                    return;
                }
                reply.addProperty("status", "success");
                reply.addProperty("msg", messages.get(path));
                if (result instanceof TopLevel) {
                    result = ((TopLevel) result).fields;
                    for (String key : ((JsonObject) result).keySet()) {
                        reply.add(key, ((JsonObject) result).get(key));
                    }
                }
                reply.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
            } catch (Failure failure) {
                reply.addProperty("status", "failure");
                reply.addProperty("msg", failure.getMessage());
                // Some callers read the refusal's text under "message".
                reply.addProperty("message", failure.getMessage());
            }
            send(exchange, 200, "application/json", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request parse(HttpExchange exchange, String path) throws IOException {
        Request request = new Request(path);
        addForm(request, exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(request, body, type.substring(type.indexOf("boundary=") + 9));
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            addForm(request, new String(body, StandardCharsets.UTF_8));
        }
        return request;
    }

    private static void addForm(Request request, String form) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            request.params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(Request request, byte[] body, String boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                request.files.put(name, bytes);
                request.fileNames.put(name, fileName);
            } else {
                request.params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A 64x64 PNG: one filled circle whose colour follows the image's name. */
    static byte[] png(String name) throws IOException {
        int size = 64;
        int rgb = name.hashCode() & 0xB0B0B0 | 0x303030;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                boolean in = (x - 31.5) * (x - 31.5) + (y - 31.5) * (y - 31.5) <= 30 * 30;
                raw.write(in ? rgb >> 16 & 0xFF : 255);
                raw.write(in ? rgb >> 8 & 0xFF : 255);
                raw.write(in ? rgb & 0xFF : 255);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[65536];
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        while (!deflater.finished()) {
            idat.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        png.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8),
                (byte) data.length});
        png.write(typeBytes);
        png.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        long value = crc.getValue();
        png.write(new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value});
    }

    /** Starts the server for a run by hand and prints its base URL. */
    public static void main(String[] args) throws IOException {
        System.out.println(new PharmacyServer().start());
    }
}
