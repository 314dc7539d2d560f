/*
 * In-memory state of the stand-in game server (see StandInServer): the player tree, the rounds and
 * their result cards, the bets, the drawn-card history, each player's ledger, wallet transactions
 * and OTPs. Every answer is computed here from the request values and this state.
 *
 * Request values are positional ("0", "1", ...) exactly as the app builds its maps; the comment on
 * each endpoint method says what each position carries (read from the app's callers). Answers use
 * the JSON field names of the app's DTO classes.
 *
 * Game rules of this stand-in (the app's code does not state them; these are chosen to fit it):
 * - Rounds ("games") of roundSeconds each, numbered 1, 2, ... from the server's clock origin.
 *   Betting closes lockSeconds before a round ends; the round's card is shown from then on and
 *   bets are settled resultSeconds before the round ends.
 * - Each round deals one card: odd rounds to Andar (the app's upper card), even rounds to Bahar
 *   (the bottom card), so rounds 2k-1 and 2k form one Andar/Bahar pair. 152 rounds (76 pairs) make
 *   one shoe, matching the app's 152 small cards; cards come from a shuffled 52-card deck, shuffled
 *   anew when it runs out and at every new shoe.
 * - A bet is on one of the 14 board cards B1..B14 and one side ("0" Andar, "1" Bahar). B1..B13 are
 *   the ranks ace..king; B14 ("photo") is any picture card (jack, queen, king). A bet is settled by
 *   the next card dealt to its side (this round if the side matches, else the next round). A win
 *   credits stake x payoutRank (B1..B13) or stake x payoutPhoto (B14); the stake was debited when
 *   the bet was placed.
 * - A user's open stake on one card and side may not exceed the user's bet limit.
 */
package server;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.LongSupplier;
import java.util.function.Predicate;

public final class GameState {

    public static final String ADMIN = "ADMIN";
    public static final String MASTER = "MASTER";
    public static final String DEALER = "DEALER";
    public static final String USER = "USER";

    public static final int ANDAR = 0;
    public static final int BAHAR = 1;
    public static final int GAMES_PER_SHOE = 152;
    public static final int BOARD_CARDS = 14;
    public static final String PHOTO_CARD = "B14";

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.ROOT);
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ROOT);

    /** One account of the tree admin > master > dealer > user. */
    public static final class Player {
        public final String loginId;
        String password;
        String mpin;
        String name;
        String phone;
        long balance;
        long betLimit;
        boolean active;
        public final String role;
        boolean firstLogin;
        String sessionId;
        final Player parent;
        final List<Player> children = new ArrayList<>();
        long lastSeen;
        long lastLogin;

        Player(String loginId, String password, String mpin, String name, String phone, long balance,
               long betLimit, boolean active, String role, boolean firstLogin, Player parent) {
            this.loginId = loginId;
            this.password = password;
            this.mpin = mpin;
            this.name = name;
            this.phone = phone;
            this.balance = balance;
            this.betLimit = betLimit;
            this.active = active;
            this.role = role;
            this.firstLogin = firstLogin;
            this.parent = parent;
        }

        public long balance() { return balance; }
        public String sessionId() { return sessionId; }
        public String mpin() { return mpin; }
        public String password() { return password; }
        public boolean firstLogin() { return firstLogin; }
        public boolean active() { return active; }
        public long betLimit() { return betLimit; }
        public String name() { return name; }
    }

    /** A placed bet. */
    public static final class Bet {
        public final long id;
        public final Player player;
        public final long game;
        public final String cardId;
        public final int side;
        public final long amount;
        public final long settleGame;
        boolean settled;
        long credit;
        /** True once the app's own socket message for this bet came in (see SocketHub). */
        boolean relayed;
        final long placedAt;

        Bet(long id, Player player, long game, String cardId, int side, long amount, long settleGame, long placedAt) {
            this.id = id;
            this.player = player;
            this.game = game;
            this.cardId = cardId;
            this.side = side;
            this.amount = amount;
            this.settleGame = settleGame;
            this.placedAt = placedAt;
        }

        public String socketId() { return "bet-" + id; }
    }

    record LedgerEntry(long at, String des, long amt, long bal) {}

    record WalletTx(long at, long amount, String type, String counterpart) {}

    record Otp(String code, String issuer, long at) {}

    /** Told about every bet accepted over HTTP (SocketHub sends "get_user_bet"). */
    public interface BetListener {
        void onBet(Bet bet);
    }

    private final StandInServer.Settings settings;
    private final LongSupplier clock;
    private final Random random;
    private final long origin;

    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<Bet> bets = new ArrayList<>();
    private final Map<Player, List<LedgerEntry>> ledger = new HashMap<>();
    private final Map<Player, List<WalletTx>> walletTxs = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final TreeMap<Long, String> cards = new TreeMap<>();
    private final Deque<String> deck = new ArrayDeque<>();
    private long lastDrawnGame = 0;
    private long lastSettledGame = 0;
    /** The first round this server dealt (earlier rounds of the same shoe have no cards). */
    private final long firstGame;
    private long nextBetId = 1;
    private volatile BetListener betListener = bet -> { };
    private volatile Predicate<String> socketOnline = id -> false;

    public GameState(StandInServer.Settings settings, LongSupplier clock) {
        this.settings = settings;
        this.clock = clock;
        this.random = settings.seed() == null ? new SecureRandom() : new Random(settings.seed());
        long roundMs = settings.roundSeconds() * 1000L;
        long now = clock.getAsLong();
        this.origin = settings.originMillis() != null ? settings.originMillis() : now - Math.floorMod(now, roundMs);
        this.lastSettledGame = Math.max(0, gameAt(now) - 1);
        this.lastDrawnGame = lastSettledGame;
        this.firstGame = lastSettledGame + 1;
        seed();
    }

    /*
     * Seeded accounts (login id / password / MPIN / role / parent / balance / bet limit):
     *   admin   / admin123  / 1111 / ADMIN  / -       / 1000000 / 100000
     *   master1 / master123 / 2222 / MASTER / admin   /  100000 /  50000
     *   dealer1 / dealer123 / 3333 / DEALER / master1 /   50000 /  20000
     *   user1   / user1234  / 4444 / USER   / dealer1 /   10000 /   5000
     *   user2   / user2234  / 5555 / USER   / dealer1 /    5000 /   5000  (first login: must set PIN/password)
     * All active. StandInServer's header repeats this table.
     */
    private void seed() {
        Player admin = add(null, "admin", "admin123", "1111", "Admin", "9000000001", 1_000_000, 100_000, ADMIN, false);
        Player master = add(admin, "master1", "master123", "2222", "Master One", "9000000002", 100_000, 50_000, MASTER, false);
        Player dealer = add(master, "dealer1", "dealer123", "3333", "Dealer One", "9000000003", 50_000, 20_000, DEALER, false);
        add(dealer, "user1", "user1234", "4444", "User One", "9000000004", 10_000, 5_000, USER, false);
        add(dealer, "user2", "user2234", "5555", "User Two", "9000000005", 5_000, 5_000, USER, true);
    }

    private Player add(Player parent, String loginId, String password, String mpin, String name, String phone,
                       long balance, long betLimit, String role, boolean firstLogin) {
        Player p = new Player(loginId, password, mpin, name, phone, balance, betLimit, true, role, firstLogin, parent);
        players.put(loginId, p);
        if (parent != null) parent.children.add(p);
        return p;
    }

    void setBetListener(BetListener listener) { this.betListener = listener == null ? bet -> { } : listener; }

    void setSocketOnline(Predicate<String> online) { this.socketOnline = online == null ? id -> false : online; }

    // ------------------------------------------------------------------ lookups and helpers

    public synchronized Player player(String idOrPhone) {
        if (idOrPhone == null || idOrPhone.isBlank()) return null;
        String key = idOrPhone.trim();
        Player p = players.get(key);
        if (p != null) return p;
        for (Player q : players.values()) if (key.equals(q.phone)) return q;
        return null;
    }

    private Player bySession(String sessionId) {
        if (sessionId == null || sessionId.isBlank()) return null;
        for (Player p : players.values()) {
            if (sessionId.equals(p.sessionId) && p.active) return touch(p);
        }
        return null;
    }

    /** A player named by login id (or phone) who is active and logged in. */
    private Player signedIn(String idOrPhone) {
        Player p = player(idOrPhone);
        return p != null && p.active && p.sessionId != null ? touch(p) : null;
    }

    private Player touch(Player p) {
        p.lastSeen = clock.getAsLong();
        return p;
    }

    private static boolean isDescendantOrSelf(Player p, Player ancestor) {
        for (Player q = p; q != null; q = q.parent) if (q == ancestor) return true;
        return false;
    }

    private static Player ancestor(Player p, String role) {
        for (Player q = p.parent; q != null; q = q.parent) if (q.role.equals(role)) return q;
        return null;
    }

    static String ancestorId(Player p, String role) {
        Player a = ancestor(p, role);
        return a == null ? "" : a.loginId;
    }

    private static String childRole(String role) {
        return switch (role) {
            case ADMIN -> MASTER;
            case MASTER -> DEALER;
            case DEALER -> USER;
            default -> null;
        };
    }

    private List<Player> usersUnder(Player p) {
        List<Player> out = new ArrayList<>();
        collectUsers(p, out);
        return out;
    }

    private static void collectUsers(Player p, List<Player> out) {
        if (USER.equals(p.role)) out.add(p);
        for (Player c : p.children) collectUsers(c, out);
    }

    private String newSession() {
        return UUID.randomUUID().toString();
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append((char) ('0' + random.nextInt(10)));
        return sb.toString();
    }

    static ZoneOffset zone(String offsetId, String headerTz) {
        for (String id : new String[]{offsetId, headerTz}) {
            if (id == null || id.isBlank()) continue;
            try {
                return ZoneOffset.of(id.trim());
            } catch (RuntimeException ignored) {
                // try the next one
            }
        }
        return ZoneOffset.UTC;
    }

    private static String time(long millis, ZoneOffset zone) {
        return TIME.format(Instant.ofEpochMilli(millis).atOffset(zone));
    }

    private static String date(long millis, ZoneOffset zone) {
        return DATE.format(Instant.ofEpochMilli(millis).atOffset(zone));
    }

    private static Long parseAmount(String s) {
        if (s == null) return null;
        try {
            long v = Long.parseLong(s.trim());
            return v > 0 ? v : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String get(Map<String, String> m, String key) {
        String v = m.get(key);
        return v == null ? "" : v.trim();
    }

    private void addLedger(Player p, String des, long amt) {
        ledger.computeIfAbsent(p, k -> new ArrayList<>()).add(new LedgerEntry(clock.getAsLong(), des, amt, p.balance));
    }

    // ------------------------------------------------------------------ rounds and cards

    long roundMs() { return settings.roundSeconds() * 1000L; }

    public synchronized long gameAt(long now) {
        return now < origin ? 1 : (now - origin) / roundMs() + 1;
    }

    public long gameStart(long g) { return origin + (g - 1) * roundMs(); }

    public long gameEnd(long g) { return gameStart(g) + roundMs(); }

    public long lockStart(long g) { return gameEnd(g) - settings.lockSeconds() * 1000L; }

    public long resultStart(long g) { return gameEnd(g) - settings.resultSeconds() * 1000L; }

    /** The side a round deals to: odd rounds Andar, even rounds Bahar. */
    public static int sideOf(long g) { return g % 2 == 1 ? ANDAR : BAHAR; }

    /** The card of round g (drawn on first need, all earlier rounds first, so the sequence is fixed). */
    public synchronized String cardOf(long g) {
        while (lastDrawnGame < g) {
            long next = lastDrawnGame + 1;
            if (deck.isEmpty() || (next - 1) % GAMES_PER_SHOE == 0) newDeck();
            cards.put(next, deck.pop());
            lastDrawnGame = next;
        }
        // keep two shoes of history at most
        while (!cards.isEmpty() && cards.firstKey() < g - 2L * GAMES_PER_SHOE) cards.pollFirstEntry();
        return cards.get(g);
    }

    private void newDeck() {
        List<String> d = new ArrayList<>(52);
        for (char suit : new char[]{'C', 'D', 'H', 'S'}) for (int r = 1; r <= 13; r++) d.add(suit + Integer.toString(r));
        Collections.shuffle(d, random);
        deck.clear();
        deck.addAll(d);
    }

    static int rank(String card) { return Integer.parseInt(card.substring(1)); }

    static boolean wins(String boardCard, String dealt) {
        int r = rank(dealt);
        if (PHOTO_CARD.equals(boardCard)) return r >= 11;
        return boardCard.equals("B" + r);
    }

    private boolean revealed(long g, long now) { return g >= 1 && now >= lockStart(g); }

    private String shownCard(long g, long now) { return g >= firstGame && revealed(g, now) ? cardOf(g) : ""; }

    /** Settles every round whose result time has passed. Called before each answer. */
    private void advance(long now) {
        while (resultStart(lastSettledGame + 1) <= now) {
            long g = lastSettledGame + 1;
            String card = cardOf(g);
            for (Bet b : bets) {
                if (b.settled || b.settleGame != g) continue;
                b.settled = true;
                if (wins(b.cardId, card)) {
                    long mult = PHOTO_CARD.equals(b.cardId) ? settings.payoutPhoto() : settings.payoutRank();
                    b.credit = b.amount * mult;
                    b.player.balance += b.credit;
                    addLedger(b.player, "Win " + b.cardId + " " + sideName(b.side) + " game " + g + " (" + card + ")", b.credit);
                }
            }
            lastSettledGame = g;
        }
        // forget settled bets older than two shoes
        long keepFrom = gameAt(now) - 2L * GAMES_PER_SHOE;
        bets.removeIf(b -> b.settled && b.game < keepFrom);
    }

    static String sideName(int side) { return side == ANDAR ? "Andar" : "Bahar"; }

    private List<Bet> openBets(Player scope) {
        List<Bet> out = new ArrayList<>();
        for (Bet b : bets) if (!b.settled && isDescendantOrSelf(b.player, scope)) out.add(b);
        return out;
    }

    private List<Map<String, Object>> totals(List<Bet> open, int side) {
        long[] sums = new long[BOARD_CARDS + 1];
        for (Bet b : open) if (b.side == side) sums[Integer.parseInt(b.cardId.substring(1))] += b.amount;
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 1; i <= BOARD_CARDS; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("card", "B" + i);
            m.put("total", Long.toString(sums[i]));
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> pairCards(long g, long now) {
        long first = g % 2 == 1 ? g : g - 1;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ander", first >= 1 ? shownCard(first, now) : "");
        m.put("bahar", shownCard(first + 1, now));
        return m;
    }

    /** BetApiDTO-shaped outcome of the bets (in scope) settled by round r. */
    private Map<String, Object> outcome(Player scope, long r, long now) {
        Map<String, Object> m = new LinkedHashMap<>();
        long[] win = new long[2], loss = new long[2], pWin = new long[2], pLoss = new long[2];
        if (r >= 1 && revealed(r, now)) {
            String card = cardOf(r);
            for (Bet b : bets) {
                if (b.settleGame != r || !isDescendantOrSelf(b.player, scope)) continue;
                boolean w = wins(b.cardId, card);
                long credit = w ? b.amount * (PHOTO_CARD.equals(b.cardId) ? settings.payoutPhoto() : settings.payoutRank()) : 0;
                if (w) win[b.side] += credit; else loss[b.side] += b.amount;
                if (PHOTO_CARD.equals(b.cardId)) {
                    if (w) pWin[b.side] += credit; else pLoss[b.side] += b.amount;
                }
            }
        }
        m.put("anderWinAmt", Long.toString(win[ANDAR]));
        m.put("anderLossAmt", Long.toString(loss[ANDAR]));
        m.put("baharWinAmt", Long.toString(win[BAHAR]));
        m.put("baharLossAmt", Long.toString(loss[BAHAR]));
        Map<String, Object> pair = r >= 1 ? pairCards(r, now) : Map.of("ander", "", "bahar", "");
        m.put("resAnderCard", pair.get("ander"));
        m.put("resBaharCard", pair.get("bahar"));
        m.put("sessionStatus", "1");
        m.put("photoCardId", PHOTO_CARD);
        m.put("photoAnderWin", Long.toString(pWin[ANDAR]));
        m.put("photoBaharWin", Long.toString(pWin[BAHAR]));
        m.put("photoAnderLoss", Long.toString(pLoss[ANDAR]));
        m.put("photoBaharLoss", Long.toString(pLoss[BAHAR]));
        return m;
    }

    private static Map<String, Object> status(String s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", s);
        return m;
    }

    private static Map<String, Object> sessionStatus(String s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sessionStatus", s);
        return m;
    }

    // ------------------------------------------------------------------ endpoints

    /** login: "0" login id, "1" password -> LoginResponseDTO. */
    public synchronized Map<String, Object> login(Map<String, String> req) {
        Player p = player(get(req, "0"));
        Map<String, Object> m = new LinkedHashMap<>();
        if (p == null || !p.password.equals(get(req, "1"))) {
            m.put("loginStatus", "0");
            return m;
        }
        m.put("loginStatus", "1");
        if (!p.active) {
            m.put("accountStatus", "0");
            return m;
        }
        long now = clock.getAsLong();
        p.sessionId = newSession();
        p.lastLogin = now;
        touch(p);
        m.put("accountStatus", "1");
        m.put("firstLogin", p.firstLogin ? "1" : "0");
        m.put("limit", Long.toString(p.betLimit));
        m.put("name", p.name);
        m.put("role", p.role);
        m.put("sessionId", p.sessionId);
        return m;
    }

    /** verifyMPin: "0" login id, "1" role as stored by the app (not needed), "2" MPIN -> MPinResponseDTO. */
    public synchronized Map<String, Object> verifyMPin(Map<String, String> req) {
        Player p = signedIn(get(req, "0"));
        Map<String, Object> m = new LinkedHashMap<>();
        if (p == null) {
            m.put("loginStatus", "0");
            m.put("status", "0");
            return m;
        }
        m.put("loginStatus", "1");
        if (!p.mpin.equals(get(req, "2"))) {
            m.put("status", "0");
            return m;
        }
        advance(clock.getAsLong());
        m.put("status", "1");
        m.put("sessionId", p.sessionId);
        m.put("limit", Long.toString(p.betLimit));
        m.put("ledgerBal", Long.toString(p.balance));
        m.put("admin", ancestorId(p, ADMIN));
        m.put("master", ancestorId(p, MASTER));
        m.put("agent", ancestorId(p, DEALER));
        return m;
    }

    /** update: the app's version code -> UpdateApiResponse ("2" forced, "1" optional, "3" notice, "0" none). */
    public synchronized Map<String, Object> update(int version, String downloadUrl) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (version < settings.minVersion()) {
            m.put("status", "2");
            m.put("url", downloadUrl);
        } else if (version < settings.latestVersion()) {
            m.put("status", "1");
            m.put("url", downloadUrl);
        } else if (!settings.notice().isEmpty()) {
            m.put("status", "3");
            m.put("info", settings.notice());
        } else {
            m.put("status", "0");
        }
        return m;
    }

    /**
     * gameTime: "0" session id (BlockBetDataCoroutine puts its gameLink there), "1" user id,
     * "2" standard zone offset id, "3" "0" (game time) or "1" (block-bet data) -> GameTimeDTO.
     */
    public synchronized Map<String, Object> gameTime(Map<String, String> req, String headerTz) {
        Player p = bySession(get(req, "0"));
        if (p == null && "1".equals(get(req, "3"))) p = signedIn(get(req, "1"));
        if (p == null) return sessionStatus("0");
        long now = clock.getAsLong();
        advance(now);
        ZoneOffset zone = zone(get(req, "2"), headerTz);
        long g = gameAt(now);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("currentTime", time(now, zone));
        m.put("gameStart", time(gameStart(g), zone));
        m.put("gameEnd", time(gameEnd(g), zone));
        m.put("lockStart", time(lockStart(g), zone));
        m.put("resultStart", time(resultStart(g), zone));
        m.put("nextGameStart", time(gameStart(g + 1), zone));
        m.put("nextGameEnd", time(gameEnd(g + 1), zone));
        m.put("nextLockStart", time(lockStart(g + 1), zone));
        m.put("nextResultStart", time(resultStart(g + 1), zone));
        m.put("sessionStatus", "1");
        m.put("gameId", Long.toString(g));
        m.put("nextgameID", Long.toString(g + 1));
        m.putAll(pairCards(g, now));
        m.put("ledgerBal", Long.toString(p.balance));
        m.put("blockBet", blockedCards(p, g, now));
        List<Bet> open = openBets(p);
        m.put("anderBet", totals(open, ANDAR));
        m.put("baharBet", totals(open, BAHAR));
        m.put("winLoss", outcome(p, revealed(g, now) ? g : g - 1, now));
        m.put("limit", Long.toString(p.betLimit));
        return m;
    }

    private List<String> blockedCards(Player p, long g, long now) {
        List<String> out = new ArrayList<>();
        if (now >= lockStart(g)) {
            for (int i = 1; i <= BOARD_CARDS; i++) out.add("B" + i);
            return out;
        }
        if (!USER.equals(p.role)) return out;
        long[][] stake = new long[2][BOARD_CARDS + 1];
        for (Bet b : openBets(p)) stake[b.side][Integer.parseInt(b.cardId.substring(1))] += b.amount;
        for (int i = 1; i <= BOARD_CARDS; i++) {
            if (stake[ANDAR][i] >= p.betLimit && stake[BAHAR][i] >= p.betLimit) out.add("B" + i);
        }
        return out;
    }

    /**
     * bets: "0" session id, "1" user id, "2" game id, "3" zone offset, "4" card id (B1..B14),
     * "5" amount, "6" side ("0" Andar, "1" Bahar) -> BetApiDTO.
     */
    public Map<String, Object> bet(Map<String, String> req) {
        Bet placed = null;
        Map<String, Object> m;
        synchronized (this) {
            Player p = bySession(get(req, "0"));
            if (p == null) {
                m = sessionStatus("0");
                m.put("betSave", "0");
                return m;
            }
            long now = clock.getAsLong();
            advance(now);
            long g = gameAt(now);
            String cardId = get(req, "4");
            String sideText = get(req, "6");
            Long amount = parseAmount(get(req, "5"));
            String reason = null;
            int cardNo = cardId.matches("B([1-9]|1[0-4])") ? Integer.parseInt(cardId.substring(1)) : -1;
            if (!USER.equals(p.role)) reason = "only players bet";
            else if (!get(req, "2").isEmpty() && !get(req, "2").equals(Long.toString(g))) reason = "not the current game";
            else if (now >= lockStart(g)) reason = "betting closed";
            else if (cardNo < 0) reason = "unknown card";
            else if (!sideText.equals("0") && !sideText.equals("1")) reason = "unknown side";
            else if (amount == null) reason = "bad amount";
            else if (amount > p.balance) reason = "balance too low";
            m = new LinkedHashMap<>();
            m.put("sessionStatus", "1");
            if (reason == null) {
                int side = Integer.parseInt(sideText);
                long open = 0;
                for (Bet b : openBets(p)) if (b.player == p && b.cardId.equals(cardId) && b.side == side) open += b.amount;
                if (open + amount > p.betLimit) reason = "bet limit reached";
                else {
                    long settleGame = sideOf(g) == side ? g : g + 1;
                    placed = new Bet(nextBetId++, p, g, cardId, side, amount, settleGame, now);
                    bets.add(placed);
                    p.balance -= amount;
                    addLedger(p, "Bet " + cardId + " " + sideName(side) + " game " + g, -amount);
                    Map<String, Object> pair = pairCards(g, now);
                    m.put("betSave", "1");
                    m.put("anderWinAmt", "0");
                    m.put("anderLossAmt", "0");
                    m.put("baharWinAmt", "0");
                    m.put("baharLossAmt", "0");
                    m.put("resAnderCard", pair.get("ander"));
                    m.put("resBaharCard", pair.get("bahar"));
                    m.put("photoCardId", PHOTO_CARD);
                    m.put("cardId", cardId);
                    m.put("betMoney", Long.toString(amount));
                    m.put("betSide", sideText);
                }
            }
            if (reason != null) {
                // reason stays server-side: BetApiDTO has no field for it
                m.put("betSave", "0");
                return m;
            }
        }
        betListener.onBet(placed);
        return m;
    }

    /**
     * totalBets: "0" session id (home screen) or login id (online-player sheet), "1" user id or name,
     * "2" the player whose board to total (self or someone below), "3" zone offset -> TotalBetResponseDTO.
     * Totals are over open bets: the player's own (USER) or of every user below (other roles).
     */
    public synchronized Map<String, Object> totalBets(Map<String, String> req) {
        Player actor = bySession(get(req, "0"));
        if (actor == null) actor = signedIn(get(req, "0"));
        if (actor == null) actor = signedIn(get(req, "1"));
        if (actor == null) return sessionStatus("0");
        advance(clock.getAsLong());
        Player target = get(req, "2").isEmpty() ? actor : player(get(req, "2"));
        List<Bet> open = target != null && isDescendantOrSelf(target, actor) ? openBets(target) : List.of();
        Map<String, Object> m = sessionStatus("1");
        m.put("anderBet", totals(open, ANDAR));
        m.put("baharBet", totals(open, BAHAR));
        return m;
    }

    /** drawnCards: "0" session id, "1" user id, "2" game id (cards up to it; blank = up to now) -> DrawnCardsDTO. */
    public synchronized Map<String, Object> drawnCards(Map<String, String> req) {
        Player p = bySession(get(req, "0"));
        if (p == null) p = signedIn(get(req, "1"));
        if (p == null) return sessionStatus("0");
        long now = clock.getAsLong();
        advance(now);
        long g = gameAt(now);
        long upTo = g;
        try {
            if (!get(req, "2").isEmpty()) upTo = Math.min(g, Long.parseLong(get(req, "2")));
        } catch (NumberFormatException ignored) {
            // blank or odd game id: up to now
        }
        long shoeStart = ((g - 1) / GAMES_PER_SHOE) * GAMES_PER_SHOE + 1;
        List<String> ander = new ArrayList<>(), bahar = new ArrayList<>();
        // pairs start at an Andar (odd) round: a lone Bahar card of the first round dealt is left out
        for (long r = Math.max(shoeStart, firstGame + (firstGame + 1) % 2); r <= upTo; r++) {
            if (!revealed(r, now)) break;
            (sideOf(r) == ANDAR ? ander : bahar).add(cardOf(r));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("anderSide", ander);
        m.put("baharSide", bahar);
        m.put("sessionStatus", "1");
        return m;
    }

    /**
     * onlinePlayers: "0" user id, "1" user name, "2" table id (read as page, 1-based), "3" game id
     * (read as page size, default 20), "4" zone offset -> OnlinePlayerResponse (users below the
     * caller seen within onlineSeconds or connected on the socket; total = number of pages).
     */
    public synchronized Map<String, Object> onlinePlayers(Map<String, String> req) {
        Player actor = signedIn(get(req, "0"));
        Map<String, Object> m = new LinkedHashMap<>();
        if (actor == null) {
            m.put("online", List.of());
            m.put("sessionStatus", "0");
            m.put("total", 0);
            return m;
        }
        int page = positiveInt(get(req, "2"), 1);
        int size = positiveInt(get(req, "3"), 20);
        List<Map<String, Object>> online = new ArrayList<>();
        for (Player u : usersUnder(actor)) {
            if (u == actor || !isOnline(u)) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("mno", u.loginId);
            row.put("name", u.name);
            row.put("balance", Long.toString(u.balance));
            online.add(row);
        }
        int pages = (online.size() + size - 1) / size;
        int from = Math.min(online.size(), (page - 1) * size);
        m.put("online", new ArrayList<>(online.subList(from, Math.min(online.size(), from + size))));
        m.put("sessionStatus", "1");
        m.put("total", pages);
        return m;
    }

    private static int positiveInt(String s, int dflt) {
        try {
            int v = Integer.parseInt(s.trim());
            return v > 0 ? v : dflt;
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    boolean isOnline(Player p) {
        return p.sessionId != null && p.active
                && (socketOnline.test(p.loginId) || clock.getAsLong() - p.lastSeen <= settings.onlineSeconds() * 1000L);
    }

    /**
     * playerList: "0" session id, "1" caller's number (may be blank), "2" the player whose accounts
     * to list (blank = the caller), "3" local time, "4" zone offset -> PlayerListDTO (direct children;
     * status "0" for an ended session or a player not under the caller).
     */
    public synchronized Map<String, Object> playerList(Map<String, String> req, String headerTz) {
        Player actor = bySession(get(req, "0"));
        // A session that a newer login replaced has ended: only a request without one is taken by number.
        if (actor == null && get(req, "0").isEmpty()) actor = signedIn(get(req, "1"));
        Map<String, Object> m = new LinkedHashMap<>();
        if (actor == null) {
            m.put("accountList", List.of());
            m.put("status", "0");
            return m;
        }
        Player target = get(req, "2").isEmpty() ? actor : player(get(req, "2"));
        if (target == null || !isDescendantOrSelf(target, actor)) {
            m.put("accountList", List.of());
            m.put("status", "0");
            return m;
        }
        ZoneOffset zone = zone(get(req, "4"), headerTz);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Player c : target.children) list.add(account(c, zone));
        m.put("accountList", list);
        m.put("status", "1");
        return m;
    }

    private Map<String, Object> account(Player c, ZoneOffset zone) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("account_number", USER.equals(c.role) ? "" : Integer.toString(c.children.size()));
        a.put("balance", Long.toString(c.balance));
        a.put("name", c.name);
        a.put("phone_number", c.loginId);
        a.put("active", c.active ? "1" : "0");
        a.put("bet_limit", Long.toString(c.betLimit));
        a.put("role", c.role);
        a.put("mpin", c.mpin);
        a.put("pass", c.password);
        a.put("lastLogin", c.lastLogin == 0 ? "" : date(c.lastLogin, zone) + " " + time(c.lastLogin, zone));
        if (USER.equals(c.role)) a.put("online", isOnline(c) ? "online" : "offline");
        return a;
    }

    /**
     * wallet: "0" session id, "1" caller's login id, "2" "CR" / "DR" / "VIEW", "3" the other player,
     * "4" amount, "5" caller's MPIN, "6" zone offset -> WalletApiDTO (status "1" ok, "2" wrong MPIN,
     * "0" session invalid, "4" refused: not a direct child, bad amount or balance too low).
     * CR moves money from the caller to a direct child, DR back from the child; an admin may credit
     * beyond its own balance. accountList: the other player's wallet transactions, newest first.
     */
    public synchronized Map<String, Object> wallet(Map<String, String> req, String headerTz) {
        Player actor = bySession(get(req, "0"));
        // As for the player list: an ended session is refused ("0").
        if (actor == null && get(req, "0").isEmpty()) actor = signedIn(get(req, "1"));
        Map<String, Object> m = new LinkedHashMap<>();
        if (actor == null) {
            m.put("accountList", List.of());
            m.put("status", "0");
            return m;
        }
        ZoneOffset zone = zone(get(req, "6"), headerTz);
        String type = get(req, "2").toUpperCase(Locale.ROOT);
        Player target = get(req, "3").isEmpty() ? actor : player(get(req, "3"));
        if (target == null || !isDescendantOrSelf(target, actor)) {
            m.put("accountList", List.of());
            m.put("status", "4");
            return m;
        }
        if (type.equals("CR") || type.equals("DR")) {
            if (!actor.mpin.equals(get(req, "5"))) {
                m.put("accountList", List.of());
                m.put("status", "2");
                return m;
            }
            Long amount = parseAmount(get(req, "4"));
            boolean ok = target.parent == actor && amount != null;
            if (ok && type.equals("CR")) ok = ADMIN.equals(actor.role) || actor.balance >= amount;
            if (ok && type.equals("DR")) ok = target.balance >= amount;
            if (!ok) {
                m.put("accountList", List.of());
                m.put("status", "4");
                return m;
            }
            long now = clock.getAsLong();
            if (type.equals("CR")) {
                actor.balance -= amount;
                target.balance += amount;
                addLedger(actor, "Credit to " + target.loginId, -amount);
                addLedger(target, "Credit from " + actor.loginId, amount);
                walletTxs.computeIfAbsent(target, k -> new ArrayList<>()).add(new WalletTx(now, amount, "CR", actor.loginId));
            } else {
                actor.balance += amount;
                target.balance -= amount;
                addLedger(actor, "Debit from " + target.loginId, amount);
                addLedger(target, "Debit to " + actor.loginId, -amount);
                walletTxs.computeIfAbsent(target, k -> new ArrayList<>()).add(new WalletTx(now, -amount, "DR", actor.loginId));
            }
        } else if (!type.equals("VIEW")) {
            m.put("accountList", List.of());
            m.put("status", "4");
            return m;
        }
        List<Map<String, Object>> list = new ArrayList<>();
        List<WalletTx> txs = walletTxs.getOrDefault(target, List.of());
        for (int i = txs.size() - 1; i >= 0; i--) {
            WalletTx t = txs.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("amount", Long.toString(t.amount()));
            row.put("date", date(t.at(), zone));
            row.put("time", time(t.at(), zone));
            list.add(row);
        }
        m.put("accountList", list);
        m.put("status", "1");
        return m;
    }

    /**
     * userRecords: "0" session id, "1" caller's number, "2" day (dd/MM/yyyy), "3" the player whose
     * ledger to show (blank = caller), "4" zone offset, "5" local time, "6" "1" if the day is today
     * -> UserRecordsDTO (that day's ledger rows, newest first; sessionStatus "0" for an ended session).
     */
    public synchronized Map<String, Object> userRecords(Map<String, String> req, String headerTz) {
        Player actor = bySession(get(req, "0"));
        // A session that a newer login replaced has ended: only a request without one is taken by number.
        if (actor == null && get(req, "0").isEmpty()) actor = signedIn(get(req, "1"));
        Map<String, Object> m = new LinkedHashMap<>();
        if (actor == null) {
            m.put("ledger", List.of());
            m.put("sessionStatus", "0");
            return m;
        }
        advance(clock.getAsLong());
        ZoneOffset zone = zone(get(req, "4"), headerTz);
        Player target = get(req, "3").isEmpty() ? actor : player(get(req, "3"));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (target != null && isDescendantOrSelf(target, actor)) {
            LocalDate day;
            try {
                day = LocalDate.parse(get(req, "2"), DATE);
            } catch (RuntimeException e) {
                day = Instant.ofEpochMilli(clock.getAsLong()).atOffset(zone).toLocalDate();
            }
            List<LedgerEntry> entries = ledger.getOrDefault(target, List.of());
            for (int i = entries.size() - 1; i >= 0; i--) {
                LedgerEntry e = entries.get(i);
                if (!Instant.ofEpochMilli(e.at()).atOffset(zone).toLocalDate().equals(day)) continue;
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("des", e.des());
                r.put("date", date(e.at(), zone));
                r.put("time", time(e.at(), zone));
                r.put("bal", Long.toString(e.bal()));
                r.put("amt", Long.toString(e.amt()));
                rows.add(r);
            }
        }
        m.put("ledger", rows);
        m.put("sessionStatus", "1");
        return m;
    }

    /** otp: "0" caller's login id, "1" caller's name, "2" phone of the account to create -> OtpDTO. */
    public synchronized Map<String, Object> otp(Map<String, String> req) {
        Player actor = signedIn(get(req, "0"));
        Map<String, Object> m = new LinkedHashMap<>();
        String phone = get(req, "2");
        if (actor == null || childRole(actor.role) == null || phone.isEmpty()) {
            m.put("status", "0");
            return m;
        }
        String code = digits(4);
        otps.put(phone, new Otp(code, actor.loginId, clock.getAsLong()));
        m.put("otp", code);
        m.put("status", "1");
        return m;
    }

    /** The last OTP issued for a phone (for tests). */
    public synchronized String otpFor(String phone) {
        Otp o = otps.get(phone);
        return o == null ? null : o.code();
    }

    /**
     * checkStatus (security screen): "0" user id, "1" mobile, "2" old value, "3" new value,
     * "4" "MPIN" or anything else for the password -> StatusDTO ("1" changed, "2" old value wrong or
     * new value invalid, "0" not signed in).
     */
    public synchronized Map<String, Object> checkStatus(Map<String, String> req) {
        Player p = signedIn(get(req, "0"));
        if (p == null) p = signedIn(get(req, "1"));
        if (p == null) return status("0");
        String old = get(req, "2"), neu = get(req, "3");
        if ("MPIN".equalsIgnoreCase(get(req, "4"))) {
            if (!p.mpin.equals(old) || !neu.matches("\\d{4}")) return status("2");
            p.mpin = neu;
        } else {
            if (!p.password.equals(old) || neu.length() < 6) return status("2");
            p.password = neu;
        }
        return status("1");
    }

    /**
     * userStatus = update a player (the app's updateAccount): "0" caller's login id, "1" caller's
     * name, "2" new name, "3" the player's number, "4" active "1"/"0", "5" bet limit, "6" caller's
     * MPIN -> StatusDTO ("1" updated, "2" wrong MPIN, "0" not signed in or not the caller's direct
     * child, "3" invalid values). Deactivating ends the player's session.
     */
    public synchronized Map<String, Object> updatePlayer(Map<String, String> req) {
        Player actor = signedIn(get(req, "0"));
        if (actor == null) return status("0");
        Player target = player(get(req, "3"));
        if (target == null || target.parent != actor) return status("0");
        if (!actor.mpin.equals(get(req, "6"))) return status("2");
        Long limit = parseAmount(get(req, "5"));
        String name = get(req, "2");
        if (name.isEmpty() || limit == null || limit % 100 != 0
                || (limit > actor.betLimit && !ADMIN.equals(actor.role))) return status("3");
        target.name = name;
        target.betLimit = limit;
        target.active = "1".equals(get(req, "4"));
        if (!target.active) target.sessionId = null;
        return status("1");
    }

    /**
     * balanceStatus = create a player (the app's createAccount): "0" caller's login id, "1" caller's
     * name, "2" name, "3" phone (becomes the login id), "4" password, "5" bet limit, "6" active
     * "1"/"0", "7" caller's MPIN -> StatusDTO ("1" created, "2" wrong MPIN, "EXIST" phone taken,
     * "0" not signed in or a USER, "3" invalid values). The new player is one level below the
     * caller, starts with balance 0, a generated 4-digit MPIN (shown to the caller in the player
     * list) and must set PIN and password at first login.
     */
    public synchronized Map<String, Object> createPlayer(Map<String, String> req) {
        Player actor = signedIn(get(req, "0"));
        if (actor == null || childRole(actor.role) == null) return status("0");
        if (!actor.mpin.equals(get(req, "7"))) return status("2");
        String phone = get(req, "3");
        if (player(phone) != null) return status("EXIST");
        Long limit = parseAmount(get(req, "5"));
        String name = get(req, "2"), password = get(req, "4");
        if (phone.isEmpty() || name.isEmpty() || password.length() < 6 || limit == null || limit % 100 != 0
                || (limit > actor.betLimit && !ADMIN.equals(actor.role))) return status("3");
        Player p = add(actor, phone, password, digits(4), name, phone, 0, limit, childRole(actor.role), true);
        p.active = "1".equals(get(req, "6"));
        otps.remove(phone);
        return status("1");
    }

    /**
     * submitStatus = set password and MPIN (the app's changePin, used at first login): "0" session
     * id, "1" name, "2" new password, "3" new MPIN -> StatusDTO ("1" saved, "0" session invalid,
     * "3" invalid values).
     */
    public synchronized Map<String, Object> setCredentials(Map<String, String> req) {
        Player p = bySession(get(req, "0"));
        if (p == null) return status("0");
        String pass = get(req, "2"), mpin = get(req, "3");
        if (pass.length() < 6 || !mpin.matches("\\d{4}")) return status("3");
        p.password = pass;
        p.mpin = mpin;
        p.firstLogin = false;
        return status("1");
    }

    // ------------------------------------------------------------------ socket support

    /** Resolves the id a socket client gave (login id, phone or session id) to a login id. */
    synchronized String socketUser(String idOrSession) {
        Player p = player(idOrSession);
        if (p == null) p = bySession(idOrSession);
        return p == null ? null : p.loginId;
    }

    /**
     * Marks the HTTP-placed bet that an app socket message ("user_bet") stands for as relayed and
     * returns true, so the message is not sent twice; false if no such unrelayed bet exists.
     */
    synchronized boolean claimRelayed(String cardId, String betSide, String betMoney, java.util.Set<String> uppers) {
        for (int i = bets.size() - 1; i >= 0; i--) {
            Bet b = bets.get(i);
            if (b.relayed || b.settled) continue;
            if (!b.cardId.equals(cardId) || !Integer.toString(b.side).equals(betSide)
                    || !Long.toString(b.amount).equals(betMoney)) continue;
            java.util.Set<String> mine = new java.util.HashSet<>();
            for (String r : new String[]{ADMIN, MASTER, DEALER}) {
                String id = ancestorId(b.player, r);
                if (!id.isEmpty()) mine.add(id);
            }
            java.util.Set<String> given = new java.util.HashSet<>(uppers);
            given.remove("");
            if (!mine.equals(given)) continue;
            b.relayed = true;
            return true;
        }
        return false;
    }

    public long now() { return clock.getAsLong(); }

    /** For tests: the open bets of a player (own bets for a USER, everyone below for others). */
    public synchronized List<Bet> openBetsOf(String loginId) {
        Player p = player(loginId);
        return p == null ? List.of() : openBets(p);
    }
}
