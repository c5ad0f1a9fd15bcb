// Stands in for the game's PHP server (api_*.php): answers the app's calls from in-memory state.
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * A small HTTP server on 127.0.0.1 answering every api_*.php call the app makes (form-encoded POST,
 * JSON reply with every value as a string). Users, games, challenges, friends and notifications live
 * in memory. Question images, avatars and shop icons are PNGs drawn on request.
 * Start: {@code java stubs/gameserver/GameServer.java [port]} (else GAME_PORT, else 8765).
 */
public class GameServer {
    static final int MAX_ENERGY = 20, GAME_ENERGY = 3, QUESTIONS = 10, WIN_COINS = 5, AD_DIAMONDS = 5, SPIN_DIAMONDS = 10;
    static final int SPINS_A_DAY = 3, ADS_A_DAY = 5;
    static final long REFILL_MS = 10 * 60 * 1000L, FREEZE_MS = 10000, WINNER_WAIT_MS = 5000;
    static final int[] LEVEL_POINTS = {0, 100, 300, 600, 1000, 1500, 2100, 3000};
    static final int[] LEVEL_WINS = {0, 2, 5, 10, 15, 20, 30, 40};
    static final String OPS = "+-\u00d7\u00f7";
    static final String[] BOT_NAMES = {"Alex", "Maya", "Leo", "Nina", "Omar", "Sara", "Ivan", "Zoe", "Ravi", "Emma"};
    static final String[][] PACKS = {{"diamond_100", "100 Diamonds", "100", "$0.99"}, {"diamond_500", "500 Diamonds", "500", "$3.99"},
            {"diamond_1200", "1200 Diamonds", "1200", "$7.99"}};
    static final String[] REMOVE_ADS = {"remove_ads", "$2.99"};

    /** Announced version / maintenance "yes" / force update "yes"; null reads GAME_VERSION, GAME_MAINTENANCE,
     *  GAME_FORCEUPDATE (system property, then environment) at request time, else 1.4 / no / no. */
    public volatile String version, maintenance, forceUpdate;
    public int port;
    boolean log;
    HttpServer http;
    ExecutorService pool;
    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, Game> games = new HashMap<>();
    final Map<String, Challenge> challenges = new HashMap<>();
    final Random rnd = new Random();
    int nextUser = 1001, nextGame = 1;

    /** One set of questions; posts maps a player's id to {point, time, answers, right answers}. */
    static class Game {
        String queID, flag, p1, p2;
        long ms;
        List<int[]> qs = new ArrayList<>();
        Map<String, String[]> posts = new HashMap<>();
        boolean settled, doubled;
    }

    static class Challenge {
        String code, category, state;
        Game g;
    }

    public static GameServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        GameServer s = new GameServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.pool = Executors.newCachedThreadPool();
        s.http.setExecutor(s.pool);
        s.http.start();
        s.port = s.http.getAddress().getPort();
        return s;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        GameServer s = start(Integer.parseInt(args.length > 0 ? args[0] : conf(null, "GAME_PORT", "8765")));
        s.log = true;
        System.out.println("Game server stand-in listening on http://127.0.0.1:" + s.port + "/");
    }

    /** A user's state (id, username, token, energy, diamond, points, level, hints, friends, ...). */
    public synchronized Map<String, Object> user(String id) {
        return users.get(id);
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port) + "/";
            byte[] body = null;
            String type = "application/json; charset=utf-8";
            if (path.endsWith(".png")) {
                String text;
                synchronized (this) {
                    text = imageText(path.substring(1, path.length() - 4).split("/"));
                }
                if (text != null) {
                    body = png(text, path.startsWith("/q/") ? 600 : 200, path.startsWith("/q/") ? 300 : 200);
                    type = "image/png";
                }
            } else if (path.endsWith(".php")) {
                Map<String, String> f = form(read(ex.getRequestBody()));
                f.put(" auth", auth(ex.getRequestHeaders().get("Authorization")));
                String name = path.substring(path.lastIndexOf('/') + 1, path.length() - 4);
                if (log) System.out.println(name + " " + f);
                Object r;
                synchronized (this) {
                    r = api(name, f, base);
                }
                if (r != null) body = json(r).getBytes("UTF-8");
            }
            int code = body == null ? 404 : 200;
            if (body == null) body = json(m("status", "fail", "error", "Not found: " + path)).getBytes("UTF-8");
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, body.length);
            ex.getResponseBody().write(body);
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    Object api(String name, Map<String, String> f, String base) throws InterruptedException {
        Map<String, Object> u = users.get(f.get("userid"));
        if (u == null) u = byToken(f.get(" auth"));
        switch (name) {
            case "api_version": {
                String v = conf(version, "GAME_VERSION", "1.4");
                return res(m("version", v, "startadrange", 1, "endadrange", 5, "divideby", 2,
                        "forceupdate", conf(forceUpdate, "GAME_FORCEUPDATE", "no"),
                        "forceupdatemessage", "Version " + v + " is out. Please update the game to keep playing.",
                        "contain", "Sharpen your maths, one quiz at a time",
                        "appundermaintenance", conf(maintenance, "GAME_MAINTENANCE", "no"),
                        "appundermaintenancemessage", "The game is under maintenance. Please come back a little later."));
            }
            case "api_get_termandpolicy":
                return m("status", "success", "response", Arrays.asList(
                        m("termcondition", "<h3>Terms</h3><p>Play fair: one account per player. Diamonds, hints and energy have no cash value.</p>"),
                        m("privacy_policy", "<h3>Privacy</h3><p>We keep your name, e-mail, country and game results to run matches and leaderboards.</p>")));
            case "api_add_guestusers": {
                String dev = nz(f.get("deviceid"), "");
                Map<String, Object> g = null;
                for (Map<String, Object> x : users.values())
                    if (!dev.isEmpty() && "guest".equals(x.get("platform")) && dev.equals(x.get("deviceid"))) g = x;
                boolean fresh = g == null;
                if (fresh) {
                    g = newUser(f.get("username"), base);
                    g.put("deviceid", dev);
                    g.put("country", nz(f.get("countryName"), ""));
                }
                return res(login(g, "one", fresh));
            }
            case "api_fbregister": {
                String fb = nz(f.get("fbid"), nz(f.get("email"), ""));
                Map<String, Object> x = null, guest = users.get(f.get("guestid"));
                if (guest != null && !"guest".equals(guest.get("platform"))) guest = null;
                for (Map<String, Object> y : users.values()) if (!fb.isEmpty() && fb.equals(y.get("fbid"))) x = y;
                if (x != null)
                    return res(login(x, "1".equals(x.get("block")) ? "block" : guest != null ? "zero" : "one", false));
                x = guest != null ? guest : newUser(f.get("username"), base);
                x.put("country", nz(f.get("countryName"), ""));
                x.put("platform", nz(f.get("useloginplatform"), "google"));
                x.put("fbid", fb);
                x.put("username", nz(f.get("username"), s(x, "username")));
                x.put("email", nz(f.get("email"), ""));
                String img = nz(f.get("image"), "null");
                if (!img.equals("null")) x.put("image", img);
                return res(login(x, "one", guest == null));
            }
            case "api_generatequestions":
                return questions(newGame(f.get("flag")), u, base);
            case "api_get_botusersquestionllist": {
                Game g = games.get(f.get("queID"));
                return g != null ? questions(g, u, base) : m("status", "fail", "levelstime", 0, "watchadflag", "off", "response", new ArrayList<>());
            }
        }
        if (u == null) return fail("Unknown user");
        String id = s(u, "id");
        switch (name) {
            case "api_get_usersblock":
                return res(m("block", u.get("block")));
            case "api_updatestatususers":
                u.put("online", "1".equals(f.get("online")) ? "1" : "0");
                return m("status", "success", "online", u.get("online"));
            case "api_updatefcmid":
                u.put("fcm", nz(f.get("fcmid"), ""));
                return m("status", "success");
            case "api_updateusersenergynewversion": {
                int e = energy(u), lv = n(u, "level");
                long now = System.currentTimeMillis();
                Map<String, Object> r = m("updateenergy", e, "energy", e, "nexttime", fmt(e < MAX_ENERGY ? (Long) u.get("refillAt") + REFILL_MS : now),
                        "currenttime", fmt(now), "userspoints", u.get("points"), "points", u.get("points"), "hint1", u.get("hint1"),
                        "hint2", u.get("hint2"), "hint3", u.get("hint3"), "skip", u.get("skip"), "usersfreeze", u.get("freeze"), "userlevel", lv,
                        "levelflag", u.get("levelflag"), "removead", u.get("removead"), "diamond", u.get("diamond"), "boostertime", FREEZE_MS,
                        "basicmode", "yes", "moderatemode", lv >= 4 ? "yes" : "no", "advancemode", lv >= 8 ? "yes" : "no",
                        "advanceflag", lv >= 8 ? "yes" : "no", "modemessage", "Reach level 4 to unlock the moderate modes",
                        "advancemessage", "Reach level 8 to unlock the advance mode");
                String[] modes = {"basicplus", "basicminus", "basicrandom", "moderatemulti", "moderatedivi", "moderaterandom", "moderateplus", "moderateminus"};
                for (int i = 0; i < modes.length; i++) {
                    r.put(modes[i] + "flag", lv > i ? "yes" : "no");
                    r.put(modes[i] + "message", "Reach level " + (i + 1) + " to unlock this mode");
                }
                Map<String, Object> out = res(r);
                out.put("error", "");
                return out;
            }
            case "api_playgamereducelife": {
                int need = num(f.get("energy"), GAME_ENERGY), e = energy(u);
                if (e < need)
                    return m("status", "fail", "message", "Not enough energy: " + e + " left, a game needs " + need, "response", Arrays.asList(m("energy", e)));
                u.put("energy", e - need);
                return res(m("energy", e - need));
            }
            case "api_add_bonuscoin":
                grant(u, nz(f.get("reward"), ""));
                return res(m("diamond", u.get("diamond"), "energy", energy(u)));
            case "api_checkspinnerdate_newversion": {
                String flag = day(u, "spin") < SPINS_A_DAY ? "available" : "unavailable";
                return res(m("flag", flag, "flagstatus", flag, "spinnercount", u.get("spin"), "totalspinner", SPINS_A_DAY));
            }
            case "api_spinnergame_newversion": {
                boolean can = day(u, "spin") < SPINS_A_DAY;
                if (can) {
                    inc(u, "spin", 1);
                    grant(u, nz(f.get("reward"), ""));
                }
                return res(m("flag", can ? "success" : "limit", "diamond", u.get("diamond")));
            }
            case "api_checkwatchaddate_newversion":
                return res(m("flag", day(u, "ad") < ADS_A_DAY ? "available" : "unavailable", "watchadcount", u.get("ad")));
            case "api_watchad_newversion": {
                boolean can = day(u, "ad") < ADS_A_DAY;
                if (can) {
                    inc(u, "ad", 1);
                    inc(u, "diamond", AD_DIAMONDS);
                }
                return res(m("flag", can ? "success" : "limit", "diamond", u.get("diamond"), "totalwatchad", u.get("ad")));
            }
            case "api_convertdiamond": {
                String flag = nz(f.get("flag"), "");
                int price = flag.equals("skip") || flag.equals("logic") ? 25 : flag.matches("full|freeze|key") ? 50 : -1, d = n(u, "diamond");
                String err = price < 0 ? "Unknown ability: " + flag : d < price ? "Not enough diamonds: you have " + d + ", this needs " + price : null;
                if (err != null) return m("status", "fail", "response", Arrays.asList(m("errorflag", err, "diamond", d)));
                inc(u, "diamond", -price);
                grant(u, flag);
                return res(m("diamond", u.get("diamond")));
            }
            case "api_usersupdatehint": {
                String ht = nz(f.get("hinttype"), ""), k = ht.equals("fifty") ? "hint1" : ht.equals("full") ? "hint2" : ht.equals("timefreeze") ? "freeze" : ht.equals("skip") ? "skip" : null;
                if (k != null && n(u, k) > 0) inc(u, k, -1);
                return res(m("hinttype", ht, "remain", k == null ? 0 : u.get(k)));
            }
            case "api_get_purchasediamond": {
                List<Object> packs = new ArrayList<>();
                for (String[] p : PACKS)
                    packs.add(m("productid", p[0], "name", p[1], "image", base + "shop/" + p[0] + ".png", "diamond", p[2], "pay", p[3]));
                return m("status", "success", "removeadflag", "yes".equals(u.get("removead")) ? "Yes" : "No",
                        "ad", m("productid", REMOVE_ADS[0], "pay", REMOVE_ADS[1]), "userdiamond", u.get("diamond"), "response", packs);
            }
            case "api_add_purchasplans": {
                String type = nz(f.get("type"), ""), flag = "fail";
                if (!set(u, "orders").add(nz(f.get("orderid"), UUID.randomUUID().toString()))) flag = "duplicate order";
                else if (type.equals(REMOVE_ADS[0])) {
                    u.put("removead", "yes");
                    flag = "success";
                } else for (String[] p : PACKS)
                    if (p[0].equals(type)) {
                        inc(u, "diamond", Integer.parseInt(p[2]));
                        flag = "success";
                    }
                return res(m("flag", flag, "removeadflag", u.get("removead"), "diamond", u.get("diamond")));
            }
            case "api_get_yourbotopponent": {
                Map<String, Object> b = bot(u, base);
                return res(m("Player1ID", id, "PlayerUsernameOne", u.get("username"), "PlayerUsernameImageOne", u.get("image"),
                        "id", b.get("id"), "username", b.get("username"), "image", b.get("image"), "levels", b.get("level")));
            }
            case "api_add_userpointslevelwise_freeze": {
                Game g = games.get(f.get("queID"));
                if (g == null) return res(m("status", "fail", "botanswer", "", "questionlogic", ""));
                if (g.p2 == null) {
                    Map<String, Object> b = users.get(f.get("player2"));
                    g.p2 = s(b != null && b.containsKey("bot") ? b : bot(u, base), "id");
                }
                g.p1 = id;
                g.posts.put(id, new String[]{nz(f.get("point"), "0"), nz(f.get("time"), "0"), "", nz(f.get("rightans"), "0")});
                if (!g.posts.containsKey(g.p2)) botPlays(g);
                settle(g);
                return res(m("status", "success", "botanswer", g.posts.get(g.p2)[2], "questionlogic", logic(g)));
            }
            case "api_get_botwinnerlistnewversion": {
                Game g = games.get(f.get("queID"));
                return g == null || g.p2 == null ? fail("Unknown game") : res(result(g, id));
            }
            case "api_checklogicdoublerewardornot": {
                Game g = games.get(f.get("queID"));
                boolean dbl = g != null && g.settled && !g.doubled && "yes".equalsIgnoreCase(f.get("rewardwatchornot")) && score(g, id) > score(g, other(g, id));
                if (dbl) {
                    g.doubled = true;
                    inc(u, "diamond", WIN_COINS);
                }
                return m("status", "success", "doubled", dbl ? "yes" : "no", "diamond", u.get("diamond"));
            }
            case "api_userschallangequiz": {
                Map<String, Object> p2 = users.get(f.get("player2"));
                String code = nz(f.get("code"), "");
                String err = p2 == null || p2 == u ? "Choose a friend to challenge" : code.isEmpty() || challenges.containsKey(code) ? "This game code is taken, try again" : null;
                if (err != null) return res(m("status", "zero", "errorflag", err));
                Challenge c = new Challenge();
                c.code = code;
                c.category = nz(f.get("category"), "add");
                c.state = "wait";
                c.g = newGame(c.category);
                c.g.p1 = id;
                c.g.p2 = s(p2, "id");
                challenges.put(code, c);
                note(p2, "<b>" + u.get("username") + "</b> challenged you to a " + c.category + " match (game code " + code + ")", "simple", u);
                return res(m("status", "one", "errorflag", ""));
            }
            case "api_usersacceptorrejectquizs": {
                Challenge c = challenges.get(f.get("code"));
                String fl = nz(f.get("flag"), "").toLowerCase();
                if (c == null || !id.equals(c.g.p2) || c.state.equals("left"))
                    return res(m("leftornot", "yes", "flag", fl, "choice", "", "code", nz(f.get("code"), ""), "gamemode", "",
                            "errorflag", c == null || !id.equals(c.g.p2) ? "This challenge no longer exists" : users.get(c.g.p1).get("username") + " has left the game"));
                if (c.state.equals("wait")) c.state = fl.equals("accept") ? "accept" : "reject";
                return res(m("leftornot", "no", "errorflag", "", "flag", c.state, "choice", c.category, "code", c.code, "gamemode", c.category));
            }
            case "api_get_findyouropponent": {
                Challenge c = challenges.get(f.get("code"));
                if (c == null) return m("status", "fail", "flag", "Reject", "response", Arrays.asList(m()));
                boolean invited = id.equals(c.g.p2);
                Map<String, Object> p1 = users.get(invited ? c.g.p2 : c.g.p1), p2 = users.get(invited ? c.g.p1 : c.g.p2);
                return m("status", c.state.equals("accept") ? "success" : c.state.equals("wait") ? "wait" : "fail",
                        "flag", c.state.equals("accept") ? "Accept" : c.state.equals("wait") ? "Wait" : "Reject",
                        "response", Arrays.asList(m("Player1ID", p1.get("id"), "PlayerUsernameOne", p1.get("username"), "PlayerUsernameImageOne", p1.get("image"),
                                "Player2ID", p2.get("id"), "PlayerUsernameTwo", p2.get("username"), "PlayerUsernameImageTwo", p2.get("image"),
                                "choice", c.category, "levels", p2.get("level"))));
            }
            case "api_usersexitsgame": {
                Challenge c = challenges.get(f.get("code"));
                if (c != null && c.state.equals("wait") && id.equals(c.g.p1)) c.state = "left";
                return m("status", "success", "state", c == null ? "none" : c.state);
            }
            case "api_get_questionlist": {
                Challenge c = challenges.get(f.get("code"));
                return c == null ? m("status", "fail", "response", new ArrayList<>()) : questions(c.g, u, base);
            }
            case "api_add_userpoint12": {
                Challenge c = challenges.get(f.get("code"));
                if (c == null) return res(m("status", "fail", "questionlogic", ""));
                c.g.posts.put(id, new String[]{nz(f.get("point"), "0"), nz(f.get("time"), "0"), nz(f.get("userans"), ""), nz(f.get("rightans"), "0")});
                if (c.g.posts.size() == 2) settle(c.g);
                notifyAll();
                return res(m("status", "success", "questionlogic", logic(c.g)));
            }
            case "api_get_winnerlist12": {
                Challenge c = challenges.get(f.get("code"));
                if (c == null) return fail("Unknown game code");
                long end = System.currentTimeMillis() + WINNER_WAIT_MS, left;
                while (c.g.posts.size() < 2 && (left = end - System.currentTimeMillis()) > 0) wait(left);
                settle(c.g);
                return res(result(c.g, id));
            }
            case "api_get_usersleaderboardnewversion": {
                boolean weekly = "weekly".equalsIgnoreCase(f.get("flag"));
                List<Map<String, Object>> all = new ArrayList<>();
                for (Map<String, Object> x : users.values()) if (!x.containsKey("bot")) all.add(x);
                all.sort((a, b) -> period(b, weekly) - period(a, weekly));
                List<Object> page = new ArrayList<>();
                int start = Math.max(0, num(f.get("start"), 0));
                for (int i = start; i < Math.min(all.size(), start + 10); i++) {
                    Map<String, Object> x = all.get(i);
                    page.add(m("userid", x.get("id"), "username", x.get("username"), "image", x.get("image"), "reward", period(x, weekly),
                            "playedmatches", x.get("played"), "totalmatches", x.get("played"), "totalwin", x.get("won"), "totalloss", x.get("lost"),
                            "friendornot", set(u, "friends").contains(s(x, "id")) ? "1" : set(u, "sent").contains(s(x, "id")) || set(x, "sent").contains(id) ? "2" : "0",
                            "avarageans", avg(x), "userlevel", x.get("level"), "liveornot", x.get("online")));
                }
                return m("status", "success", "second", page);
            }
            case "api_get_userprofile":
                return res(m("id", id, "username", u.get("username"), "email", u.get("email"), "image", u.get("image"), "points", u.get("points"),
                        "skip", u.get("skip"), "hint1", u.get("hint1"), "hint2", u.get("hint2"), "hint3", u.get("hint3"), "freeze", u.get("freeze"),
                        "diamond", u.get("diamond"), "energy", energy(u), "totalmatches", u.get("played"), "totalwin", u.get("won"),
                        "totalloss", u.get("lost"), "profileID", "MQ" + id, "totalsendrequest", set(u, "sent").size(), "totalreceiverequest", received(u).size()));
            case "api_get_searchusers": {
                String pid = nz(f.get("profileID"), "").trim();
                Map<String, Object> x = null;
                for (Map<String, Object> y : users.values()) if (!y.containsKey("bot") && ("MQ" + y.get("id")).equalsIgnoreCase(pid)) x = y;
                if (x == null || x == u)
                    return res(m("status", "fail", "errorflag", x == u ? "That is your own profile id" : "No player has the profile id " + pid));
                return res(m("status", "success", "id", x.get("id"), "username", x.get("username"), "points", x.get("points"), "image", x.get("image")));
            }
            case "api_add_sendfriendrequest": {
                Map<String, Object> a = u, b = users.get(f.get("friendid"));
                String aid = s(a, "id"), bid = b == null ? "" : s(b, "id");
                String msg = b == null || a == b ? "Player not found" : set(a, "friends").contains(bid) ? "Already friends"
                        : set(a, "sent").contains(bid) || set(b, "sent").contains(aid) ? "Request already pending" : null;
                if (msg != null) return m("status", "fail", "message", msg);
                set(a, "sent").add(bid);
                note(b, "<b>" + a.get("username") + "</b> sent you a friend request", "follow", a);
                return m("status", "success", "message", "Friend request sent");
            }
            case "api_add_acceptfriendrequest": {
                Map<String, Object> o = users.get(f.get("friendid"));
                String fl = nz(f.get("requestflag"), "");
                if (o == null) return res(m("status", "fail", "message", "Player not found"));
                boolean done = fl.equalsIgnoreCase("Cancel") ? set(u, "sent").remove(s(o, "id")) : set(o, "sent").remove(id);
                if (done && fl.equalsIgnoreCase("Accept")) {
                    set(u, "friends").add(s(o, "id"));
                    set(o, "friends").add(id);
                    note(o, "<b>" + u.get("username") + "</b> accepted your friend request", "simple", u);
                }
                for (Map<String, Object> x : notes(u)) if (o.get("id").equals(x.get("friendid")) && "follow".equals(x.get("type"))) x.put("type", "simple");
                return res(m("status", done ? "success" : "fail", "message", done ? "Friend request " + (fl.equalsIgnoreCase("Cancel") ? "cancelled" : fl.toLowerCase() + "ed") : "No pending request"));
            }
            case "api_get_usersfriendrequestlist": {
                List<Object> r = new ArrayList<>();
                for (Map<String, Object> x : "s".equals(f.get("flag")) ? byIds(set(u, "sent")) : received(u))
                    r.add(m("userid", x.get("id"), "username", x.get("username"), "image", x.get("image"), "point", x.get("points"),
                            "totalplayed", x.get("played"), "totalwin", x.get("won"), "totalloss", x.get("lost"), "avarageans", avg(x)));
                return m("status", r.isEmpty() ? "fail" : "success", "message", r.isEmpty() ? "No requests" : "", "response", r);
            }
            case "api_get_usersfriendslist": {
                List<Object> r = new ArrayList<>();
                for (Map<String, Object> x : byIds(set(u, "friends")))
                    r.add(m("friendid", x.get("id"), "username", x.get("username"), "image", x.get("image"), "point", x.get("points"),
                            "online", "1".equals(x.get("online")) ? "yes" : "no"));
                return m("status", r.isEmpty() ? "fail" : "success", "message", r.isEmpty() ? "No friends yet" : "", "response", r);
            }
            case "api_get_notify":
                return m("status", "success", "usernotication", notes(u));
            case "api_get_usersrichlevelsnewversion": {
                List<Object> r = new ArrayList<>();
                for (int i = 0; i < LEVEL_POINTS.length; i++)
                    r.add(m("levels", i + 1, "levelpoints", LEVEL_POINTS[i], "levelwin", LEVEL_WINS[i], "lockflag", i + 1 > n(u, "level") ? "yes" : "no",
                            "nextlevelpointflag", n(u, "points") < LEVEL_POINTS[i] ? "yes" : "no", "nextlevelwinflag", n(u, "won") < LEVEL_WINS[i] ? "yes" : "no"));
                return m("status", "success", "username", u.get("username"), "points", u.get("points"), "wingame", u.get("won"), "image", u.get("image"), "response", r);
            }
            case "api_get_usersrichlevelevent":
                return res(m("flag", n(u, "level") > 1 ? "success" : "no", "levels", u.get("level")));
            case "api_get_checkuserslevels":
                u.put("levelflag", "no");
                return m("status", "success", "levels", u.get("level"));
        }
        return null;
    }

    // ---- users ----

    Map<String, Object> newUser(String name, String base) {
        String id = String.valueOf(nextUser++);
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", id);
        u.put("username", nz(name, "Player" + id).trim());
        u.put("image", base + "avatar/" + id + ".png");
        u.put("token", UUID.randomUUID().toString().replace("-", ""));
        String[] ints = {"energy", "20", "diamond", "100", "skip", "1", "hint1", "1", "hint2", "1", "hint3", "0", "freeze", "1", "points", "0",
                "level", "1", "played", "0", "won", "0", "lost", "0", "right", "0", "spin", "0", "ad", "0"};
        for (int i = 0; i < ints.length; i += 2) u.put(ints[i], Integer.valueOf(ints[i + 1]));
        String[] strs = {"email", "", "country", "", "platform", "guest", "deviceid", "", "fbid", "", "levelflag", "no", "removead", "no",
                "online", "0", "block", "0", "spinDay", "", "adDay", "", "fcm", ""};
        for (int i = 0; i < strs.length; i += 2) u.put(strs[i], strs[i + 1]);
        u.put("refillAt", System.currentTimeMillis());
        u.put("friends", new LinkedHashSet<String>());
        u.put("sent", new LinkedHashSet<String>());
        u.put("orders", new HashSet<String>());
        u.put("notes", new ArrayList<Map<String, Object>>());
        u.put("days", new HashMap<String, Integer>());
        users.put(id, u);
        return u;
    }

    Map<String, Object> bot(Map<String, Object> u, String base) {
        Map<String, Object> b = newUser(BOT_NAMES[rnd.nextInt(BOT_NAMES.length)] + (10 + rnd.nextInt(90)), base);
        b.put("bot", true);
        b.put("token", "");
        b.put("online", "1");
        b.put("level", Math.max(1, Math.min(LEVEL_POINTS.length, n(u, "level") - 1 + rnd.nextInt(3))));
        return b;
    }

    Map<String, Object> byToken(String auth) {
        for (Map<String, Object> x : users.values()) if (auth != null && !auth.isEmpty() && auth.equals(x.get("token"))) return x;
        return users.get(auth);
    }

    Map<String, Object> login(Map<String, Object> u, String status, boolean fresh) {
        return m("status", status, "id", u.get("id"), "username", u.get("username"), "email", u.get("email"), "FBid", u.get("fbid"),
                "image", u.get("image"), "energy", energy(u), "diamond", u.get("diamond"), "levels", u.get("level"), "accesstoken", u.get("token"),
                "startadrange", 1, "endadrange", 5, "divideby", 2, "usersoldornew", fresh ? "new" : "old");
    }

    /** Energy after the refill (+1 every REFILL_MS up to MAX_ENERGY); refillAt is when the running period began. */
    int energy(Map<String, Object> u) {
        long now = System.currentTimeMillis(), at = (Long) u.get("refillAt");
        int e = n(u, "energy");
        long k = (now - at) / REFILL_MS;
        if (e < MAX_ENERGY && k > 0) {
            e = (int) Math.min(MAX_ENERGY, e + k);
            at += k * REFILL_MS;
        }
        u.put("energy", e);
        u.put("refillAt", e >= MAX_ENERGY ? now : at);
        return e;
    }

    void grant(Map<String, Object> u, String reward) {
        switch (reward) {
            case "coin": inc(u, "diamond", SPIN_DIAMONDS); break;
            case "full": inc(u, "hint2", 1); break;
            case "key": inc(u, "hint1", 1); break;
            case "freeze": inc(u, "freeze", 1); break;
            case "skip": inc(u, "skip", 1); break;
            case "life":
            case "energy": u.put("energy", energy(u) + 1); break;
        }
    }

    /** Today's count for "spin" or "ad", reset when the day changes. */
    int day(Map<String, Object> u, String k) {
        if (!today(0).equals(u.get(k + "Day"))) {
            u.put(k + "Day", today(0));
            u.put(k, 0);
        }
        return n(u, k);
    }

    int period(Map<String, Object> u, boolean weekly) {
        int sum = 0;
        Map<String, Integer> days = get(u, "days");
        for (int i = 0; i < (weekly ? 7 : 1); i++) sum += days.getOrDefault(today(i), 0);
        return sum;
    }

    static int avg(Map<String, Object> u) {
        return n(u, "played") == 0 ? 0 : n(u, "right") / n(u, "played");
    }

    List<Map<String, Object>> received(Map<String, Object> u) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> x : users.values()) if (set(x, "sent").contains(s(u, "id"))) r.add(x);
        return r;
    }

    List<Map<String, Object>> byIds(Set<String> ids) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (String i : ids) r.add(users.get(i));
        return r;
    }

    void note(Map<String, Object> to, String message, String type, Map<String, Object> from) {
        notes(to).add(0, m("message", message, "datetime", fmt(System.currentTimeMillis()), "type", type, "image", from.get("image"), "friendid", from.get("id")));
    }

    // ---- games ----

    Game newGame(String flag) {
        Game g = new Game();
        g.queID = String.valueOf(nextGame++);
        g.flag = nz(flag, "add");
        String ops;
        switch (g.flag) {
            case "minus": ops = "-"; break;
            case "multi": ops = "\u00d7"; break;
            case "divi": ops = "\u00f7"; break;
            case "mix": ops = OPS; break;
            case "addmirandom": ops = "+-"; break;
            case "addsubdiv": ops = "+-\u00f7"; break;
            case "addsubmul": ops = "+-\u00d7"; break;
            default: ops = "+";
        }
        for (int i = 0; i < QUESTIONS; i++) {
            char op = ops.charAt(rnd.nextInt(ops.length()));
            int a, b, ans;
            if (op == '+') {
                a = 1 + rnd.nextInt(20);
                b = 1 + rnd.nextInt(20);
                ans = a + b;
            } else if (op == '-') {
                a = 5 + rnd.nextInt(26);
                b = 1 + rnd.nextInt(a);
                ans = a - b;
            } else if (op == '\u00d7') {
                a = 2 + rnd.nextInt(11);
                b = 2 + rnd.nextInt(11);
                ans = a * b;
            } else {
                b = 2 + rnd.nextInt(11);
                ans = 1 + rnd.nextInt(12);
                a = b * ans;
            }
            g.qs.add(new int[]{a, OPS.indexOf(op), b, ans});
        }
        g.ms = QUESTIONS * (ops.matches("[+-]+") ? 6000L : 9000L);
        games.put(g.queID, g);
        return g;
    }

    Map<String, Object> questions(Game g, Map<String, Object> u, String base) {
        List<Object> r = new ArrayList<>();
        for (int i = 0; i < g.qs.size(); i++)
            r.add(m("id", g.queID + "-" + (i + 1), "question", base + "q/" + g.queID + "/" + (i + 1) + ".png", "queID", g.queID,
                    "qusno", i + 1, "ans", g.qs.get(i)[3], "userslevels", g.flag));
        return m("status", "success", "levelstime", g.ms, "watchadflag", u != null && "yes".equals(u.get("removead")) ? "off" : "on", "response", r);
    }

    static String logic(Game g) {
        StringBuilder sb = new StringBuilder();
        for (int[] q : g.qs) sb.append(sb.length() > 0 ? "," : "").append(q[0]).append(OPS.charAt(q[1])).append(q[2]).append('=').append(q[3]);
        return sb.toString();
    }

    /** The bot answers each question: mostly right (more often at higher levels), sometimes skipped ("-") or wrong. */
    void botPlays(Game g) {
        double right = 0.5 + 0.05 * n(users.get(g.p2), "level");
        StringBuilder ans = new StringBuilder();
        int score = 0, good = 0;
        for (int[] q : g.qs) {
            double r = rnd.nextDouble();
            String a;
            if (r < right) {
                a = String.valueOf(q[3]);
                score += 10;
                good++;
            } else if (r < right + 0.1) a = "-";
            else {
                int w = q[3] + (rnd.nextBoolean() ? 1 : -1) * (1 + rnd.nextInt(3));
                a = String.valueOf(w < 0 ? q[3] + 1 : w);
                score -= 5;
            }
            ans.append(ans.length() > 0 ? "," : "").append(a);
        }
        g.posts.put(g.p2, new String[]{String.valueOf(score), String.valueOf(rnd.nextInt((int) (g.ms / 2000) + 1)), ans.toString(), String.valueOf(good)});
    }

    static String[] post(Game g, String id) {
        String[] p = g.posts.get(id);
        return p != null ? p : new String[]{"0", "0", "", "0"};
    }

    static int score(Game g, String id) {
        return num(post(g, id)[0], 0);
    }

    static String other(Game g, String id) {
        return id.equals(g.p1) ? g.p2 : g.p1;
    }

    /** Books a finished game once: matches, wins, losses, points (positive scores), right answers, winner's coins, level. */
    void settle(Game g) {
        if (g.settled) return;
        g.settled = true;
        for (String id : new String[]{g.p1, g.p2}) {
            Map<String, Object> u = users.get(id);
            if (u == null || u.containsKey("bot")) continue;
            int mine = score(g, id), theirs = score(g, other(g, id)), gain = Math.max(0, mine);
            inc(u, "played", 1);
            if (mine > theirs) {
                inc(u, "won", 1);
                inc(u, "diamond", WIN_COINS);
            } else if (mine < theirs) inc(u, "lost", 1);
            inc(u, "points", gain);
            inc(u, "right", num(post(g, id)[3], 0));
            Map<String, Integer> days = get(u, "days");
            days.put(today(0), days.getOrDefault(today(0), 0) + gain);
            int level = 1;
            while (level < LEVEL_POINTS.length && n(u, "points") >= LEVEL_POINTS[level] && n(u, "won") >= LEVEL_WINS[level]) level++;
            if (level > n(u, "level")) {
                u.put("level", level);
                u.put("levelflag", "yes");
            }
        }
    }

    /** A finished game as the player `me` sees it: UserOne is me, UserTwo the opponent. */
    Map<String, Object> result(Game g, String me) {
        if (!me.equals(g.p2)) me = g.p1;
        String them = other(g, me);
        Map<String, Object> a = users.get(me), b = users.get(them);
        int s1 = score(g, me), s2 = score(g, them);
        return m("UserOne", a.get("username"), "UserTwo", b.get("username"), "WinnerUsername", s1 > s2 ? a.get("username") : s2 > s1 ? b.get("username") : "Draw",
                "PlayerScore1", s1, "PlayerScore2", s2, "PlayerTime1", post(g, me)[1], "PlayerTime2", post(g, them)[1],
                "PlayeroneImage", a.get("image"), "PlayertwoImage", b.get("image"), "winningpoint", Math.max(0, s1), "winningcoins", s1 > s2 ? WIN_COINS : 0,
                "queID", g.queID, "remainenergy", energy(a), "usersoneanswer", post(g, me)[2], "userstwoanswer", post(g, them)[2],
                "useridone", me, "useridtwo", them);
    }

    // ---- images ----

    /** Text for /q/<queID>/<n>.png, /avatar/<id>.png and /shop/<productid>.png. */
    String imageText(String[] p) {
        if (p.length == 3 && p[0].equals("q") && games.containsKey(p[1])) {
            int i = num(p[2], 0) - 1;
            List<int[]> qs = games.get(p[1]).qs;
            return i < 0 || i >= qs.size() ? null : qs.get(i)[0] + " " + OPS.charAt(qs.get(i)[1]) + " " + qs.get(i)[2] + " = ?";
        }
        if (p.length == 2 && p[0].equals("avatar") && users.containsKey(p[1])) return s(users.get(p[1]), "username").substring(0, 1).toUpperCase();
        if (p.length == 2 && p[0].equals("shop")) for (String[] pack : PACKS) if (pack[0].equals(p[1])) return pack[2];
        return null;
    }

    static byte[] png(String text, int w, int h) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(new Color(0x26478D));
        int size = h / 2;
        FontMetrics fm;
        do {
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, size));
            fm = g.getFontMetrics();
            size -= 4;
        } while (fm.stringWidth(text) > w - 20 && size > 8);
        g.drawString(text, (w - fm.stringWidth(text)) / 2, (h - fm.getHeight()) / 2 + fm.getAscent());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- HTTP, JSON and small helpers ----

    /** The Authorization header carries the value (a literal "{auth}" one is skipped); "Bearer " is optional. */
    static String auth(List<String> values) {
        String a = "";
        if (values != null) for (String v : values) if (!v.equals("{auth}")) a = v.startsWith("Bearer ") ? v.substring(7).trim() : v.trim();
        return a;
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int k; (k = in.read(buf)) > 0; ) out.write(buf, 0, k);
        return out.toString("UTF-8");
    }

    static Map<String, String> form(String body) throws IOException {
        Map<String, String> f = new HashMap<>();
        for (String kv : body.split("&")) {
            int i = kv.indexOf('=');
            if (!kv.isEmpty()) f.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return f;
    }

    static String json(Object o) {
        StringBuilder sb = new StringBuilder();
        write(sb, o);
        return sb.toString();
    }

    static void write(StringBuilder sb, Object o) {
        if (o instanceof Map) {
            sb.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (sb.charAt(sb.length() - 1) != '{') sb.append(',');
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (o instanceof Collection) {
            sb.append('[');
            for (Object x : (Collection<?>) o) {
                if (sb.charAt(sb.length() - 1) != '[') sb.append(',');
                write(sb, x);
            }
            sb.append(']');
        } else {
            sb.append('"');
            for (char c : String.valueOf(o == null ? "" : o).toCharArray())
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            sb.append('"');
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static Map<String, Object> res(Object... items) {
        return m("status", "success", "response", new ArrayList<>(Arrays.asList(items)));
    }

    static Map<String, Object> fail(String msg) {
        return m("status", "fail", "error", msg, "flag", "fail", "message", msg,
                "response", Arrays.asList(m("status", "fail", "errorflag", msg, "flag", "fail", "block", "0")));
    }

    static String conf(String value, String key, String def) {
        return value != null ? value : System.getProperty(key) != null ? System.getProperty(key) : System.getenv(key) != null ? System.getenv(key) : def;
    }

    static String nz(String s, String def) {
        return s == null || s.trim().isEmpty() ? def : s;
    }

    static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return def;
        }
    }

    static String s(Map<String, Object> u, String k) {
        return String.valueOf(u.get(k));
    }

    static int n(Map<String, Object> u, String k) {
        return ((Number) u.get(k)).intValue();
    }

    static void inc(Map<String, Object> u, String k, int d) {
        u.put(k, n(u, k) + d);
    }

    @SuppressWarnings("unchecked")
    static <T> T get(Map<String, Object> u, String k) {
        return (T) u.get(k);
    }

    static Set<String> set(Map<String, Object> u, String k) {
        return get(u, k);
    }

    static List<Map<String, Object>> notes(Map<String, Object> u) {
        return get(u, "notes");
    }

    static String fmt(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t));
    }

    static String today(int daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
    }
}
