/*
 * Socket.IO v4 (Engine.IO 4) endpoint of the stand-in game server (see StandInServer), for the
 * app's client io.socket:socket.io-client 2.1.0. Built on netty-socketio, bound to 127.0.0.1 only.
 *
 * Identity: on connect the client may name its player in the handshake query (userId, user_id,
 * id, sessionId or token) or in the v4 auth payload (same keys); a login id, phone or current
 * session id is accepted. The app as written sends none: such a connection stays plain
 * (anonymous).
 *
 * Out: "get_user_bet" with one String argument (the app casts args[0] to String), a
 * SocketBetDataDTO-shaped JSON object {betMoney, betSide, cardId, admin, master, dealer, socketId}.
 * It goes to identified connections of the bettor's upper-level players (admin, master, dealer)
 * and to every anonymous connection (the app itself keeps only messages naming its user id).
 *
 * In: "user_bet" (the event name this stand-in gives the app's SocketManager.sendBetMessage, which
 * has none in the app's code) with the app's SocketBetDataDTO JSON (object or string). A message
 * matching a bet already announced after its HTTP placement is dropped (no double count); any
 * other is relayed as "get_user_bet" to the upper-level players it names and to anonymous
 * connections other than the sender.
 */
package server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.HandshakeData;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps two session-id maps, identities and clients, which are filled together on connect and
 * emptied together on disconnect or stop; send walks clients to pick recipients, giving the
 * payload to any session whose identity is empty or in the uppers set. The constructor hooks the
 * hub into GameState before start, so the socket-online check and the bet listener answer from
 * these maps. Both announce and onAppBet build a string-valued map in a fixed key order and pass
 * it to send, and onAppBet also skips the sender's own session.
 */
public final class SocketHub {

    public static final String EVENT_OUT = "get_user_bet";
    public static final String EVENT_IN = "user_bet";
    private static final List<String> ID_KEYS = List.of("userId", "user_id", "id", "sessionId", "token");

    private final GameState state;
    private final Gson gson = new Gson();
    private final int port;
    private final SocketIOServer io;
    /** session id of a connection -> login id ("" = anonymous). */
    private final Map<UUID, String> identities = new ConcurrentHashMap<>();
    private final Map<UUID, SocketIOClient> clients = new ConcurrentHashMap<>();

    SocketHub(GameState state, int port) {
        this.state = state;
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        // A restarted stand-in binds its port again at once, even while old connections wind down.
        config.getSocketConfig().setReuseAddress(true);
        this.io = new SocketIOServer(config);
        io.addConnectListener(this::onConnect);
        io.addDisconnectListener(client -> {
            identities.remove(client.getSessionId());
            clients.remove(client.getSessionId());
        });
        io.addEventListener(EVENT_IN, Object.class, (client, data, ack) -> onAppBet(client, data));
        state.setSocketOnline(loginId -> identities.containsValue(loginId));
        state.setBetListener(this::announce);
    }

    int port() { return port; }

    void start() {
        io.start();
    }

    void stop() {
        io.stop();
        identities.clear();
        clients.clear();
    }

    private void onConnect(SocketIOClient client) {
        HandshakeData hs = client.getHandshakeData();
        String given = null;
        for (String key : ID_KEYS) {
            String v = hs.getSingleUrlParam(key);
            if (v != null && !v.isBlank()) { given = v; break; }
        }
        Object auth = hs.getAuthToken();
        if (given == null && auth instanceof Map<?, ?> map) {
            for (String key : ID_KEYS) {
                Object v = map.get(key);
                if (v != null && !v.toString().isBlank()) { given = v.toString(); break; }
            }
        }
        String loginId = given == null ? null : state.socketUser(given);
        identities.put(client.getSessionId(), loginId == null ? "" : loginId);
        clients.put(client.getSessionId(), client);
    }

    /** A bet accepted over HTTP: tell the bettor's upper-level players. */
    private void announce(GameState.Bet bet) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("betMoney", Long.toString(bet.amount));
        m.put("betSide", Integer.toString(bet.side));
        m.put("cardId", bet.cardId);
        m.put("admin", GameState.ancestorId(bet.player, GameState.ADMIN));
        m.put("master", GameState.ancestorId(bet.player, GameState.MASTER));
        m.put("dealer", GameState.ancestorId(bet.player, GameState.DEALER));
        m.put("socketId", bet.socketId());
        Set<String> uppers = new HashSet<>();
        for (String r : new String[]{"admin", "master", "dealer"}) uppers.add((String) m.get(r));
        send(gson.toJson(m), uppers, null);
    }

    /** The app's own bet message. */
    private void onAppBet(SocketIOClient from, Object data) {
        JsonObject json;
        try {
            json = data instanceof String s ? JsonParser.parseString(s).getAsJsonObject()
                    : gson.toJsonTree(data).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        Set<String> uppers = new HashSet<>();
        for (String k : new String[]{"admin", "master", "dealer"}) uppers.add(text(json, k));
        if (state.claimRelayed(text(json, "cardId"), text(json, "betSide"), text(json, "betMoney"), uppers)) return;
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"betMoney", "betSide", "cardId", "admin", "master", "dealer", "socketId"}) {
            m.put(k, text(json, k));
        }
        send(gson.toJson(m), uppers, from.getSessionId());
    }

    private static String text(JsonObject json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    private void send(String payload, Set<String> uppers, UUID except) {
        for (Map.Entry<UUID, SocketIOClient> e : clients.entrySet()) {
            if (e.getKey().equals(except)) continue;
            String id = identities.getOrDefault(e.getKey(), "");
            if (id.isEmpty() || uppers.contains(id)) e.getValue().sendEvent(EVENT_OUT, payload);
        }
    }
}
