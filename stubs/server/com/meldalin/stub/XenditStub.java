// Stand-in for Xendit's payments API (the host of com.meldalin.common.AppConstant.xenditBaseUrl, which
// PaymentManager.saveXenditCard posts new cards to): a small HTTP server on loopback answering
// POST <base>v2/payment_methods. It checks the request (the account's key as Basic auth, a card number passing the
// Luhn check, an expiry not past, a CVV) and, being billing, refuses the card unless a test's own call sets approveCards;
// an approved card is kept and answered ACTIVE; cardsOf lists a customer's and remove takes one away (the API stand-in's
// backend.xendit).
package com.meldalin.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class XenditStub {

    /** whether the gateway approves well-formed cards (billing: refused unless a test sets it) */
    public volatile boolean approveCards = false;
    /** the cards it approved, as answered */
    public final List<JsonObject> cards = new ArrayList<>();

    private final HttpServer server;

    private XenditStub(HttpServer server) {
        this.server = server;
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 picks a free port). */
    public static XenditStub start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        XenditStub stub = new XenditStub(server);
        server.createContext("/payments_proxy/v2/payment_methods", stub::handle);
        server.start();
        return stub;
    }

    /** The base URL the app's xenditBaseUrl setting points at. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/payments_proxy/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, error("NOT_FOUND", "Only POST is served here."));
        } else if (auth == null || !auth.startsWith("Basic ") || auth.length() <= "Basic Og==".length()) {
            // Any Basic header longer than "Basic Og==" passes as a key, and the key itself is
            // never checked here, unlike Xendit, which answers 401 to a key it does not recognise.
            answer(exchange, 401, error("INVALID_API_KEY", "The API key is missing or invalid."));
        } else {
            JsonObject body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject info = body.getAsJsonObject("card").getAsJsonObject("card_information");
            String number = info.get("card_number").getAsString();
            String problem = !luhn(number) ? "The card number is invalid."
                    : expired(info.get("expiry_month").getAsString(), info.get("expiry_year").getAsString()) ? "The card has expired."
                    : info.get("cvv").getAsString().length() < 3 ? "The CVV is invalid." : null;
            if (problem != null) {
                answer(exchange, 400, error("API_VALIDATION_ERROR", problem));
            } else if (!approveCards) {
                answer(exchange, 400, error("CARD_DECLINED", "The card was declined by the issuer."));
            } else {
                JsonObject card = new JsonObject();
                card.addProperty("id", "pm-" + UUID.randomUUID());
                card.addProperty("type", "CARD");
                card.addProperty("status", "ACTIVE");
                card.addProperty("reusability", body.get("reusability").getAsString());
                card.addProperty("masked_card_number", number.substring(0, 6) + "XXXXXX" + number.substring(number.length() - 4));
                card.addProperty("customer_id", body.has("customer_id") ? body.get("customer_id").getAsString() : null);
                card.addProperty("expiry_month", info.get("expiry_month").getAsString());
                card.addProperty("expiry_year", info.get("expiry_year").getAsString());
                card.add("actions", new JsonArray());
                synchronized (cards) {
                    cards.add(card);
                }
                answer(exchange, 201, card);
            }
        }
    }

    /** The approved cards of a customer (the payment account's customer_id the app sends). */
    public List<JsonObject> cardsOf(String customerId) {
        synchronized (cards) {
            return cards.stream().filter(card -> !card.get("customer_id").isJsonNull()
                    && customerId.equals(card.get("customer_id").getAsString())).toList();
        }
    }

    /** Removes a customer's approved card; false when it has none with this id. */
    public boolean remove(String customerId, String id) {
        synchronized (cards) {
            return cards.removeIf(card -> id.equals(card.get("id").getAsString()) && cardsOf(customerId).contains(card));
        }
    }

    private static boolean luhn(String number) {
        if (number.length() < 12 || !number.chars().allMatch(Character::isDigit)) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static boolean expired(String month, String year) {
        try {
            return YearMonth.of(Integer.parseInt(year), Integer.parseInt(month)).isBefore(YearMonth.now());
        } catch (RuntimeException e) {
            return true;
        }
    }

    private static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error_code", code);
        error.addProperty("message", message);
        return error;
    }

    private static void answer(HttpExchange exchange, int status, JsonObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
