// Stand-in for the Meldalin backend API (the server behind com.meldalin.common.repository.RemoteRepositoryImpl):
// a small in-memory HTTP server on loopback that answers /user/frogscooters/<method> and
// /ride/frogscooters/<method>, reads request bodies encrypted as EncryptionInterceptor sends them (or plain JSON)
// and answers plain JSON in the BaseResponseData envelope; it also draws the static route images of past rides
// (the maps image service that route_image_name points at). The logic lives in MeldalinBackend.
package com.meldalin.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class MeldalinApiStub {

    public static final int DEFAULT_PORT = 8089;
    /** The key the app's EncryptionInterceptor passes to CryptLib. */
    static final String AES_SECRET_KEY = "YOUR_AES_SECRET_KEY";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final MeldalinBackend backend;
    private ServerSocket routeImages;

    private MeldalinApiStub(HttpServer server, ExecutorService executor, MeldalinBackend backend) {
        this.server = server;
        this.executor = executor;
        this.backend = backend;
    }

    /** Starts the stand-in on 127.0.0.1:port (0 picks a free port) with vehicles seeded around the default point. */
    public static MeldalinApiStub start(int port) throws IOException {
        return start(port, MeldalinBackend.DEFAULT_LATITUDE, MeldalinBackend.DEFAULT_LONGITUDE);
    }

    /** Starts the stand-in with its vehicles, stations, zones and geofences seeded around (latitude, longitude). */
    public static MeldalinApiStub start(int port, double latitude, double longitude) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4);
        MeldalinBackend backend = new MeldalinBackend("http://localhost:" + server.getAddress().getPort() + "/", latitude, longitude);
        MeldalinApiStub stub = new MeldalinApiStub(server, executor, backend);
        server.createContext("/", stub::handle);
        server.setExecutor(executor);
        server.start();
        stub.serveRouteImages();
        return stub;
    }

    /** The base URL the app's base-URL setting points at, e.g. http://localhost:8089/ */
    public String getBaseUrl() {
        return backend.getBaseUrl();
    }

    public MeldalinBackend getBackend() {
        return backend;
    }

    /** The last one-time code "sent" by SMS or e-mail to a phone (country code + number) or an e-mail address. */
    public String sentOtp(String phoneOrEmail) {
        return backend.sentOtp(phoneOrEmail);
    }

    /** A back-office credit to a rider's wallet (the only way money reaches a wallet besides promo and referral credit). */
    public void creditWallet(String phoneOrEmail, double amount) {
        backend.creditWallet(phoneOrEmail, amount);
    }

    /**
     * Route images on a second loopback port: the app appends its "|lat,lon" points to route_image_name unencoded,
     * which HttpServer refuses as a URI, so this plain socket reads the request line as it comes.
     */
    private void serveRouteImages() throws IOException {
        routeImages = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        backend.routeImageUrl = "http://localhost:" + routeImages.getLocalPort() + "/staticmap?path=color:0x1E88E5|weight:4";
        Thread thread = new Thread(() -> {
            while (!routeImages.isClosed()) {
                try (Socket socket = routeImages.accept()) {
                    String line = new java.io.BufferedReader(new java.io.InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
                    String target = line == null ? "" : line.split(" ")[1];
                    byte[] png = backend.staticMap(parseQuery(target.contains("?") ? target.substring(target.indexOf('?') + 1).replace("|", "%7C") : null));
                    OutputStream out = socket.getOutputStream();
                    out.write(("HTTP/1.1 200 OK\r\nContent-Type: image/png\r\nContent-Length: " + png.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                    out.write(png);
                } catch (Exception e) {
                    if (routeImages.isClosed()) return;
                }
            }
        }, "route-images");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        try {
            routeImages.close();
        } catch (IOException ignored) {
        }
        server.stop(1); // answers under way are finished first (a second at most)
        executor.shutdownNow();
    }

    /** Standalone: java -cp target/test-classes:gson.jar com.meldalin.stub.MeldalinApiStub [port] [latitude longitude] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        MeldalinApiStub stub = args.length > 2
                ? start(port, Double.parseDouble(args[1]), Double.parseDouble(args[2]))
                : start(port);
        System.out.println("Meldalin API stand-in listening on " + stub.getBaseUrl());
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] segments = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").split("/");
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String method = exchange.getRequestMethod();
            if (segments.length >= 2 && segments[0].equals("s3")) {
                String key = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring("/s3/".length()), StandardCharsets.UTF_8);
                handleS3(exchange, method, key, raw);
                return;
            }
            if (segments.length < 3 || !(segments[0].equals("user") || segments[0].equals("ride"))
                    || !segments[1].equals("frogscooters")) {
                send(exchange, 404, MeldalinBackend.errorBody(404, "Not found", null));
                return;
            }
            String apiMethod = segments[2];
            if (backend.unreachable.contains(apiMethod)) {
                exchange.close();
                return;
            }
            String pathArgument = segments.length > 3 ? URLDecoder.decode(segments[3], StandardCharsets.UTF_8) : null;
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            JsonObject body;
            try {
                body = readBody(raw);
            } catch (Exception e) {
                send(exchange, 400, MeldalinBackend.errorBody(400, "The request body could not be read", null));
                return;
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String token = authorization != null && authorization.startsWith("Bearer ")
                    ? authorization.substring("Bearer ".length()).trim() : null;
            MeldalinBackend.Answer answer = backend.call(method, apiMethod, pathArgument, query, body, token);
            send(exchange, answer.code, answer.body);
        } catch (RuntimeException e) {
            send(exchange, 500, MeldalinBackend.errorBody(500, String.valueOf(e.getMessage()), null));
        } finally {
            exchange.close();
        }
    }

    private void handleS3(HttpExchange exchange, String method, String key, byte[] raw) throws IOException {
        if (method.equals("PUT")) {
            exchange.sendResponseHeaders(backend.storeUpload(key, raw) ? 200 : 403, -1);
        } else if (method.equals("GET")) {
            byte[] stored = backend.upload(key);
            if (stored == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, stored.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(stored);
                }
            }
        } else {
            exchange.sendResponseHeaders(405, -1);
        }
    }

    private static void send(HttpExchange exchange, int code, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }


    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return query;
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            String value = equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            query.put(name, value);
        }
        return query;
    }

    /** Plain JSON, or {"payload": "<base64>"} as the app's EncryptionInterceptor wraps every body. */
    static JsonObject readBody(byte[] raw) throws Exception {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
        if (json.size() == 1 && json.has("payload") && json.get("payload").isJsonPrimitive()) {
            String plain = decryptPayload(json.get("payload").getAsString());
            return plain.isEmpty() ? new JsonObject() : JsonParser.parseString(plain).getAsJsonObject();
        }
        return json;
    }

    /**
     * CryptLib.encryptPlainTextWithRandomIV: AES/CBC/PKCS5Padding with the ASCII of the first 32 hex characters of
     * SHA-256(key) as key, over 16 random characters + the text, under a random IV that is not sent. Decrypting with
     * any IV spoils only the first block, which is the 16 random characters: drop them.
     */
    static String decryptPayload(String payload) throws Exception {
        byte[] cipherText = Base64.getMimeDecoder().decode(payload);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes(AES_SECRET_KEY), "AES"), new IvParameterSpec(new byte[16]));
        byte[] plain = cipher.doFinal(cipherText);
        if (plain.length < 16) throw new IllegalArgumentException("payload too short");
        return new String(plain, 16, plain.length - 16, StandardCharsets.UTF_8);
    }

    private static byte[] keyBytes(String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02x", b));
        return hex.substring(0, 32).getBytes(StandardCharsets.US_ASCII);
    }
}
