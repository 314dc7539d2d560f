/*
 * Stand-in game server: a plain stand-in for the Andar Bahar game's server that lets the app
 * (com.welveza.andarbahar) run and be tested locally. Everything is in memory and it listens on
 * 127.0.0.1 only: HTTP/JSON on the port set by system property server.port and Socket.IO v4 on
 * socket.port (0, the default, = any free port; getPort() / getSocketPort() give the chosen ones).
 * HTTP uses the JDK's com.sun.net.httpserver.HttpServer and Gson; the socket side is SocketHub.
 *
 * Every request must carry "Authorization: Basic base64("ANDAR-BAHAR:" + secret)", the header the
 * app's AuthenticationInterceptor sends, where the secret is the setting server.secret (default
 * "stand-in-device-secret"; the app's stand-in native library returns the same value); anything
 * else gets 401. The app's "Time_Zone" header is used when a request carries no zone offset.
 *
 * Endpoints (bodies are the app's positional maps {"0": ..., "1": ...} as JSON; answers carry the
 * DTO field names; GameState documents every position):
 *   POST /api/login              -> LoginResponseDTO      (RemoteDataSource.login)
 *   POST /api/mpin/verify        -> MPinResponseDTO       (verifyMPin)
 *   GET  /api/app/update?version -> UpdateApiResponse     (update)
 *   POST /api/game/time          -> GameTimeDTO           (gameTime)
 *   POST /api/game/bet           -> BetApiDTO             (bets)
 *   POST /api/game/total-bets    -> TotalBetResponseDTO   (totalBets)
 *   POST /api/game/drawn-cards   -> DrawnCardsDTO         (drawnCards)
 *   POST /api/players/online     -> OnlinePlayerResponse  (onlinePlayers)
 *   POST /api/players/list       -> PlayerListDTO         (playerList)
 *   POST /api/wallet             -> WalletApiDTO          (wallet)
 *   POST /api/records            -> UserRecordsDTO        (userRecords)
 *   POST /api/otp                -> OtpDTO                (otp)
 *   POST /api/security/change    -> StatusDTO             (checkStatus)
 *   POST /api/player/update      -> StatusDTO             (userStatus: the app's updateAccount)
 *   POST /api/player/create      -> StatusDTO             (balanceStatus: the app's createAccount)
 *   POST /api/credentials        -> StatusDTO             (submitStatus: the app's changePin)
 *   GET  /download               -> a plain page (the update url it hands out)
 *
 * Seed data (login id / password / MPIN / role / parent / balance / bet limit), all active:
 *   admin   / admin123  / 1111 / ADMIN  / -       / 1000000 / 100000
 *   master1 / master123 / 2222 / MASTER / admin   /  100000 /  50000
 *   dealer1 / dealer123 / 3333 / DEALER / master1 /   50000 /  20000
 *   user1   / user1234  / 4444 / USER   / dealer1 /   10000 /   5000
 *   user2   / user2234  / 5555 / USER   / dealer1 /    5000 /   5000  (first login: sets PIN/password)
 *
 * Other settings (system properties): server.roundSeconds (30), server.lockSeconds (10: betting
 * closes and the card shows this long before a round ends), server.resultSeconds (5: bets settle),
 * server.seed (card shuffling; unset = random), server.originMillis (round 1 start; unset = server
 * start rounded down to a round), server.latestVersion (2) and server.minVersion (1) for the update
 * check, server.notice (""), server.onlineSeconds (60), server.payoutRank (12), server.payoutPhoto (4).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.LongSupplier;

public final class StandInServer {

    /** The server's settings; {@link #fromSystemProperties()} reads them from -D options. */
    public record Settings(int port, int socketPort, String secret, int roundSeconds, int lockSeconds,
                           int resultSeconds, Long seed, Long originMillis, int latestVersion, int minVersion,
                           String notice, int onlineSeconds, long payoutRank, long payoutPhoto) {

        public Settings {
            if (roundSeconds < 3) throw new IllegalArgumentException("server.roundSeconds must be >= 3");
            if (lockSeconds < 1 || lockSeconds >= roundSeconds) throw new IllegalArgumentException("server.lockSeconds must be in [1, roundSeconds)");
            if (resultSeconds < 0 || resultSeconds > lockSeconds) throw new IllegalArgumentException("server.resultSeconds must be in [0, lockSeconds]");
        }

        public static Settings fromSystemProperties() {
            return from(System.getProperties());
        }

        public static Settings from(Properties p) {
            return new Settings(
                    intOf(p, "server.port", 0),
                    intOf(p, "socket.port", 0),
                    p.getProperty("server.secret", "stand-in-device-secret"),
                    intOf(p, "server.roundSeconds", 30),
                    intOf(p, "server.lockSeconds", 10),
                    intOf(p, "server.resultSeconds", 5),
                    longOrNull(p, "server.seed"),
                    longOrNull(p, "server.originMillis"),
                    intOf(p, "server.latestVersion", 2),
                    intOf(p, "server.minVersion", 1),
                    p.getProperty("server.notice", ""),
                    intOf(p, "server.onlineSeconds", 60),
                    intOf(p, "server.payoutRank", 12),
                    intOf(p, "server.payoutPhoto", 4));
        }

        private static int intOf(Properties p, String key, int dflt) {
            String v = p.getProperty(key);
            return v == null || v.isBlank() ? dflt : Integer.parseInt(v.trim());
        }

        private static Long longOrNull(Properties p, String key) {
            String v = p.getProperty(key);
            return v == null || v.isBlank() ? null : Long.parseLong(v.trim());
        }
    }

    private final Settings settings;
    private final LongSupplier clock;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final String expectedAuth;
    private GameState state;
    private HttpServer http;
    private ExecutorService executor;
    private SocketHub socket;

    public StandInServer() {
        this(Settings.fromSystemProperties());
    }

    public StandInServer(Settings settings) {
        this(settings, System::currentTimeMillis);
    }

    /** @param clock the server's clock in epoch milliseconds (tests may drive it). */
    public StandInServer(Settings settings, LongSupplier clock) {
        this.settings = settings;
        this.clock = clock;
        this.expectedAuth = authorizationFor(settings.secret());
    }

    /** The Authorization header value the app sends for a given device secret. */
    public static String authorizationFor(String secret) {
        return "Basic " + Base64.getEncoder().encodeToString(("ANDAR-BAHAR:" + secret).getBytes(StandardCharsets.ISO_8859_1));
    }

    public synchronized StandInServer start() throws IOException {
        if (http != null) return this;
        return start(new GameState(settings, clock));
    }

    /** Starts again after stop() with the state it had: the same server back after an outage. */
    public synchronized StandInServer resume() throws IOException {
        if (http != null) return this;
        return start(state == null ? new GameState(settings, clock) : state);
    }

    private StandInServer start(GameState kept) throws IOException {
        state = kept;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, settings.port()), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        int socketPort = settings.socketPort() != 0 ? settings.socketPort() : freePort(loopback);
        socket = new SocketHub(state, socketPort);
        try {
            socket.start();
        } catch (RuntimeException e) {
            http = null;
            executor.shutdownNow();
            throw new IOException("socket.io endpoint did not start on port " + socketPort, e);
        }
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
        if (socket != null) {
            socket.stop();
            socket = null;
        }
    }

    public synchronized int getPort() {
        if (http == null) throw new IllegalStateException("not started");
        return http.getAddress().getPort();
    }

    public synchronized int getSocketPort() {
        if (socket == null) throw new IllegalStateException("not started");
        return socket.port();
    }

    /** Base URL for Retrofit, e.g. http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public String socketUrl() {
        return "http://127.0.0.1:" + getSocketPort();
    }

    public synchronized GameState state() {
        return state;
    }

    public Settings settings() {
        return settings;
    }

    private static int freePort(InetAddress address) throws IOException {
        try (ServerSocket s = new ServerSocket(0, 1, address)) {
            return s.getLocalPort();
        }
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            URI uri = ex.getRequestURI();
            String path = uri.getPath().replaceAll("/+$", "");
            if (path.equals("/download") && method.equals("GET")) {
                send(ex, 200, "text/plain; charset=utf-8", "Stand-in server: no app download here.\n");
                return;
            }
            if (!expectedAuth.equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                sendJson(ex, 401, Map.of("error", "unauthorized"));
                return;
            }
            String tz = ex.getRequestHeaders().getFirst("Time_Zone");
            GameState s = state;
            if (method.equals("GET") && path.equals("/api/app/update")) {
                String v = query(uri.getRawQuery()).get("version");
                int version;
                try {
                    version = Integer.parseInt(v == null ? "" : v.trim());
                } catch (NumberFormatException e) {
                    sendJson(ex, 400, Map.of("error", "version must be a number"));
                    return;
                }
                sendJson(ex, 200, s.update(version, "http://127.0.0.1:" + getPort() + "/download"));
                return;
            }
            if (!method.equals("POST")) {
                sendJson(ex, path.startsWith("/api/") ? 405 : 404, Map.of("error", "no such endpoint"));
                return;
            }
            Map<String, String> body;
            try {
                body = body(ex.getRequestBody());
            } catch (RuntimeException e) {
                sendJson(ex, 400, Map.of("error", "body must be a JSON object"));
                return;
            }
            Object answer = switch (path) {
                case "/api/login" -> s.login(body);
                case "/api/mpin/verify" -> s.verifyMPin(body);
                case "/api/game/time" -> s.gameTime(body, tz);
                case "/api/game/bet" -> s.bet(body);
                case "/api/game/total-bets" -> s.totalBets(body);
                case "/api/game/drawn-cards" -> s.drawnCards(body);
                case "/api/players/online" -> s.onlinePlayers(body);
                case "/api/players/list" -> s.playerList(body, tz);
                case "/api/wallet" -> s.wallet(body, tz);
                case "/api/records" -> s.userRecords(body, tz);
                case "/api/otp" -> s.otp(body);
                case "/api/security/change" -> s.checkStatus(body);
                case "/api/player/update" -> s.updatePlayer(body);
                case "/api/player/create" -> s.createPlayer(body);
                case "/api/credentials" -> s.setCredentials(body);
                default -> null;
            };
            if (answer == null) sendJson(ex, 404, Map.of("error", "no such endpoint"));
            else sendJson(ex, 200, answer);
        } catch (RuntimeException e) {
            sendJson(ex, 500, Map.of("error", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> body(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> out = new HashMap<>();
        if (text.isBlank()) return out;
        JsonObject obj = JsonParser.parseString(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : obj.entrySet()) {
            JsonElement v = e.getValue();
            out.put(e.getKey(), v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return out;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            String k = java.net.URLDecoder.decode(i < 0 ? part : part.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : java.net.URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8);
            out.put(k, v);
        }
        return out;
    }

    private void sendJson(HttpExchange ex, int code, Object body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", gson.toJson(body));
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ------------------------------------------------------------------ main

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer().start();
        System.out.println("Stand-in game server (in memory, 127.0.0.1 only)");
        System.out.println("HTTP      " + server.baseUrl() + "  (port " + server.getPort() + ")");
        System.out.println("Socket.IO " + server.socketUrl() + "  (port " + server.getSocketPort() + ")");
        System.out.println("Authorization: " + authorizationFor(server.settings().secret()));
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop, "stand-in-stop"));
    }
}
