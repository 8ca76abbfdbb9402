/*
 * Stand-in for the promocome back end, which these machines lack: a small HTTP server on loopback
 * (port 8080 by default, the app's BuildConfig.BASE_URL), written from the app's BackEndApi.
 * It keeps users with their tokens, the offers of stubs/offers.json (start times relative to the
 * server's start), each user's participations and the push tokens it is sent.
 * Start: mvn -B -q test-compile exec:java -Dexec.mainClass=backend.BackEndStub -Dexec.classpathScope=test
 */
package backend;

import com.example.promocome.api.RetrofitUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class BackEndStub {
    private static final class Offer {
        int id;
        String name;
        String image;
        String price;
        long starts_in_minutes;
        transient Date startAt;
    }

    private final Gson gson = new GsonBuilder().setDateFormat(RetrofitUtils.DATE_FORMAT).create();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Set<Integer>> participations = new HashMap<>();
    private final List<String> pushTokens = new ArrayList<>();
    private final List<String> served = new ArrayList<>();
    private final List<Offer> offers = new ArrayList<>();
    private final HttpServer server;

    public BackEndStub(int port) throws IOException {
        this(port, Path.of("stubs/offers.json"));
    }

    /** Serves the offers of the given file in place of stubs/offers.json. */
    public BackEndStub(int port, Path offersFile) throws IOException {
        long now = System.currentTimeMillis();
        for (Offer offer : gson.fromJson(Files.readString(offersFile), Offer[].class)) {
            offer.startAt = new Date(now + offer.starts_in_minutes * 60_000);
            offers.add(offer);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The push tokens received so far, oldest first. */
    public synchronized List<String> pushTokens() {
        return new ArrayList<>(pushTokens);
    }

    /** The paths of the requests answered so far, oldest first. */
    public synchronized List<String> served() {
        return new ArrayList<>(served);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject body = "POST".equals(exchange.getRequestMethod())
            ? gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class)
            : null;
        String user = caller(exchange);
        switch (path) {
            case "/api/v1/auth/register": {
                String login = body.get("username").getAsString();
                if (passwords.containsKey(login)) {
                    reply(exchange, 409, message("Login is taken"));
                } else {
                    passwords.put(login, body.get("password").getAsString());
                    reply(exchange, 200, token(login));
                }
                break;
            }
            case "/api/v1/auth/login": {
                String login = body.get("username").getAsString();
                if (body.get("password").getAsString().equals(passwords.get(login))) {
                    reply(exchange, 200, token(login));
                } else {
                    reply(exchange, 401, message("Wrong login or password"));
                }
                break;
            }
            case "/api/v1/offers": {
                String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
                Set<Integer> own = participations.getOrDefault(user, Set.of());
                List<Map<String, Object>> data = new ArrayList<>();
                for (Offer offer : offers) {
                    data.add(Map.of("id", offer.id, "name", offer.name, "image", host + offer.image,
                        "price", offer.price, "start_at", offer.startAt, "is_used", own.contains(offer.id)));
                }
                reply(exchange, 200, Map.of("data", data));
                break;
            }
            case "/api/v1/offers/participate": {
                if (user == null) {
                    reply(exchange, 401, message("Sign up first"));
                    break;
                }
                int id = body.get("id").getAsInt();
                boolean open = offers.stream().anyMatch(o -> o.id == id && o.startAt.after(new Date()));
                if (open) {
                    participations.computeIfAbsent(user, u -> new HashSet<>()).add(id);
                }
                reply(exchange, 200, Map.of("success", open));
                break;
            }
            case "/api/v1/push-token":
                pushTokens.add(body.get("push_token").getAsString());
                reply(exchange, 200, Map.of("success", true, "message", "Push token saved"));
                break;
            default:
                Path file = Path.of("stubs").resolve(path.substring(1)).normalize();
                if (file.startsWith("stubs/images") && Files.isRegularFile(file)) {
                    exchange.getResponseHeaders().set("Content-Type", "image/png");
                    send(exchange, 200, Files.readAllBytes(file));
                } else {
                    reply(exchange, 404, message("Not found"));
                }
        }
        served.add(path);
    }

    /** The user whose bearer token the request carries, or null. */
    private String caller(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7)) : null;
    }

    private Map<String, String> token(String login) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, login);
        return Map.of("token", token);
    }

    private static Map<String, String> message(String text) {
        return Map.of("message", text);
    }

    private void reply(HttpExchange exchange, int status, Object body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, status, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new BackEndStub(port);
        System.out.println("Back-end stand-in on http://localhost:" + port + "/");
    }
}
