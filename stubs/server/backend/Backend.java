// Stands in for the app's backend: the API hosts the app calls (routed on the path alone, host and
// scheme ignored), the feedback host, the image host and the avatar upload. A small HTTP server on
// 127.0.0.1 that keeps its data in memory, loaded from seed.txt beside it, and answers every request
// from that data and from what earlier requests changed. Tests start it with Backend.start(), which
// points the app at it through the system property api.server, and end it with stop().
// Files: a GET of any path ending in a file name gives the file stored there or a placeholder PNG; a
// POST or PUT there (raw body or multipart) stores the file and answers {"url": "<its URL>"}.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Keeps all server state in public fields. After start, requests read and change that state only
 * inside the block in handle that is synchronized on this instance.
 */
public class Backend {
    /**
     * Every image, avatar and upload URL in an answer is built on this base. An upload answers IMG
     * + path, so a later GET of that same path on this server returns the stored bytes.
     */
    static final String IMG = "http://img.example";
    /**
     * matchstat pairs m.stats[i] with STATS[i], so a seed stats field must give these twelve
     * "home:away" entries in this order. A shorter row throws, and handle answers that throw with
     * error 20002.
     */
    static final String[] STATS = {"possession", "shots", "shoton", "shotoff", "blocked_shots", "corner",
            "cross", "goalkick", "throwin", "foulcommit", "offside", "counter"};
    /**
     * A tv name's index here is the "tv" number in livecast and the last digit of the cast id.
     * Names not in this list still appear in "tvs" but get no livecast entry.
     */
    static final List<String> CASTS = List.of("PPTV", "腾讯视频", "新浪直播", "乐视直播");
    /**
     * Indexed by the position of a squad entry's prefix in "+!-@": '+' substitute, '!' injured,
     * '-' suspended, '@' coach.
     */
    static final String[] ROLES = {"Substitute player", "Injured", "Suspended", "Coach"};
    /**
     * Same index as ROLES. A suspended player gets a null position, written as JSON null.
     */
    static final String[] ROLE_POSITIONS = {"Substitute player", "injured", null, "coach"};
    /**
     * Maps incident kind codes to the incident_type_name that livescore sends. A kind missing here
     * gives null.
     */
    static final Map<String, String> KINDS = pairs("G", "Regular goal", "A", "Assist", "Y", "Yellow card",
            "Y2", "Yellow card 2", "R", "Red card", "SO", "Substitution out", "SI", "Substitution in",
            "P", "Penalty", "PS", "Penalty shootout scored", "EP", "Extratime penalty scored",
            "MP", "Missed penalty", "PM", "Penalty shootout missed", "EM", "Extratime missed penalty",
            "EG", "Extratime Goal", "OG", "Own goal", "EO", "Extratime own goal");
    /**
     * Kinds that count for the scorer's own side in score and topscorer. Own goals (OG, EO) are
     * counted separately, for the other side.
     */
    static final List<String> GOALS = List.of("G", "P", "EG", "EP");
    /**
     * All times go out in UTC with this fixed-width pattern, so their string order equals time
     * order. livematch relies on this when it compares start and end as strings.
     */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);

    /**
     * nature "Lian" makes tableinfo answer one flat table and quizteaminfo add tournamentscore.
     * quiz allows predictions. stages maps stage id to name, in seed order.
     */
    public static class Tour {
        public int id;
        public String nature, template, cn;
        public boolean quiz;
        public Map<Integer, String> stages = new LinkedHashMap<>();
    }

    /**
     * league is the tournament id that allteam filters on. squad order is significant, because a
     * player's id, shirt and pitch position come from its index.
     */
    public static class Team {
        public int id, league, capacity;
        public String en, cn, country, countryCn, formation, venue;
        public List<Player> squad = new ArrayList<>();
    }

    /**
     * posCode is pitch row * 10 + column for starters (11 for the keeper) and 0 for everyone else.
     * eventplayer puts only non-zero codes in the lineup.
     */
    public static class Player {
        public int id, shirt, posCode;
        public Team team;
        public String en, cn, role, position, birthday, height, weight;
    }

    /**
     * ko is the kickoff in epoch milliseconds. hv and av are vote counts that vote() increases.
     * flag "T" marks a top match, while "ET" and "PEN" fix the status once the match has started.
     */
    public static class Match {
        public int id, stage, hv, av;
        public Tour tour;
        public Team home, away;
        public String round, flag, ref, refCn;
        public long ko;
        public List<String> tvs;
        public List<Inc> incs = new ArrayList<>();
        public String[][] stats;
    }

    /**
     * side is 1 for the home team and 2 for the away team. The player is the one the incident
     * belongs to.
     */
    public static class Inc {
        public int min, side;
        public String kind;
        public Player player;
    }

    /**
     * For a video, body holds the video URL; for news, it holds the text. event is 0 when the
     * article is tied to no match.
     */
    public static class Article {
        public int id, event;
        public boolean video;
        public long time;
        public String title, author, original, type, summary, body;
    }

    /**
     * push holds the prematch, goal and result flags as strings. created and mutedUntil are epoch
     * milliseconds; a user counts as muted while mutedUntil is later than the current time.
     */
    public static class User {
        public int id;
        public String email, password, nickname, gender, city, birthday, signature, position, avatar, deviceId;
        public List<Integer> favs = new ArrayList<>();
        public long created, mutedUntil;
        public String[] push = {"1", "1", "1"};
        /** The Weibo token the user shares predictions with (snsshare). */
        public String sinatoken;
    }

    /**
     * kind is "e" for a match, "0" for news or "1" for a video; target is that item's id.
     */
    public static class Comment {
        public int id, target;
        public String kind;
        public User user;
        public long time;
        public String content;
    }

    /**
     * home and away are the predicted goals.
     */
    public static class Quiz {
        public int id, home, away;
        public Match match;
        public User user;
        public long time;
        public String content;
    }

    /**
     * Reference instant for the seed's relative times and for every match status. Because elapsed
     * measures from t0 rather than from the clock, a match's status stays fixed for the life of
     * the server.
     */
    public final long t0 = System.currentTimeMillis();
    public final Map<Integer, Tour> tours = new LinkedHashMap<>();
    public final Map<Integer, Team> teams = new LinkedHashMap<>();
    /**
     * Keyed by team id * 100 + squad index, as team() builds them.
     */
    public final Map<Integer, Player> players = new HashMap<>();
    public final Map<Integer, Match> matches = new LinkedHashMap<>();
    public final List<Article> articles = new ArrayList<>();
    public final List<String[]> cities = new ArrayList<>();
    public final Map<Integer, User> users = new LinkedHashMap<>();
    /**
     * Each pair is {follower, followed}. follow adds {u.id, target}, and brief counts fans on
     * index 1 and followers on index 0.
     */
    public final List<int[]> follows = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Quiz> quizzes = new ArrayList<>();
    /**
     * Keyed by the full request path, not just the file name, holding the bytes of the last upload
     * there.
     */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Match alerts: "u<user id>:<event id>" (or "<device id>:<event id>") to the prematch, goal and result flags. */
    public final Map<String, String[]> checks = new HashMap<>();
    /**
     * The whole parameter map of each accepted voice request, kept as it arrived.
     */
    public final List<Map<String, String>> feedback = new ArrayList<>();
    private HttpServer http;

    /** Starts a server with fresh seed data and points the app at it (system property api.server). */
    public static Backend start() throws IOException {
        // Data is loaded before the server is created, so no request can see a half-filled state.
        Backend b = new Backend();
        b.load();
        // Port 0 lets the system choose a free port on the loopback address. The real port is read
        // back for api.server after start.
        b.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // One context for "/" sends every path to handle, which does its own routing on the last
        // path segment.
        b.http.createContext("/", b::handle);
        b.http.start();
        System.setProperty("api.server", "http://127.0.0.1:" + b.http.getAddress().getPort());
        return b;
    }

    public void stop() {
        http.stop(0);
        // Clears api.server so the app stops pointing at a server that is gone. stop(0) does not
        // wait for exchanges still in progress.
        System.clearProperty("api.server");
    }

    // ---------------------------------------------------------------- seed

    void load() throws IOException {
        // seed.txt is read from the class path next to this class, as UTF-8.
        BufferedReader r = new BufferedReader(new InputStreamReader(Backend.class.getResourceAsStream("seed.txt"), UTF_8));
        String line, sec = "";
        while ((line = r.readLine()) != null) {
            // Blank lines and lines starting with '#' are skipped. A "[...]" line switches the
            // section, and lines in an unlisted section are ignored.
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (line.startsWith("[")) {
                sec = line;
                continue;
            }
            // The -1 limit keeps trailing empty fields, so optional last columns still have an
            // index.
            String[] f = line.split("\\|", -1);
            // Sections resolve ids at load time. Tournaments and teams must come before matches;
            // users before comments; matches and users before quizzes.
            switch (sec) {
                case "[tournaments]": {
                    Tour t = new Tour();
                    t.id = num(f[0]);
                    t.nature = f[1];
                    t.template = f[2];
                    t.cn = f[3];
                    t.quiz = f[4].equals("1");
                    // Stages are written as "id:name;id:name".
                    for (String s : f[5].split(";")) if (!s.isEmpty()) t.stages.put(num(s.split(":")[0]), s.split(":")[1]);
                    tours.put(t.id, t);
                    break;
                }
                case "[teams]":
                    team(f);
                    break;
                case "[matches]":
                    match(f);
                    break;
                case "[news]":
                case "[videos]": {
                    Article a = new Article();
                    a.id = num(f[0]);
                    a.time = when(f[1]);
                    a.title = f[2];
                    a.author = f[3];
                    a.original = f[4];
                    // News lines carry type in f[5] and the text in f[8]. Video lines carry the
                    // video URL in f[5]. Both use f[6] for the match id (may be empty) and f[7]
                    // for the summary.
                    a.video = sec.equals("[videos]");
                    a.type = a.video ? "video" : f[5];
                    a.body = a.video ? f[5] : f[8];
                    a.event = f[6].isEmpty() ? 0 : num(f[6]);
                    a.summary = f[7];
                    articles.add(a);
                    break;
                }
                case "[cities]":
                    cities.add(f);
                    break;
                case "[users]": {
                    User u = new User();
                    u.id = num(f[0]);
                    u.email = f[1];
                    u.password = f[2];
                    u.nickname = f[3];
                    u.gender = f[4];
                    u.city = f[5];
                    // Empty birthday and signature become null, so they are sent as JSON null, not
                    // "".
                    u.birthday = f[6].isEmpty() ? null : f[6];
                    u.signature = f[7].isEmpty() ? null : f[7];
                    u.position = f[8];
                    for (String s : f[9].split(",")) if (!s.isEmpty()) u.favs.add(num(s));
                    // f[10] is days before t0 that the account was created. f[11] is days after t0
                    // that muting ends; "0" or a negative value means not muted. For example, "3"
                    // mutes the user for three days.
                    u.created = t0 - num(f[10]) * 86400000L;
                    u.mutedUntil = t0 + num(f[11]) * 86400000L;
                    // Seeded users get an avatar under the image host, keyed by their id.
                    u.avatar = IMG + "/avatar/" + u.id + ".png";
                    users.put(u.id, u);
                    break;
                }
                case "[follows]":
                    follows.add(new int[] {num(f[0]), num(f[1])});
                    break;
                case "[comments]": {
                    Comment c = new Comment();
                    c.kind = f[0];
                    c.target = num(f[1]);
                    c.user = users.get(num(f[2]));
                    c.time = when(f[3]);
                    c.content = f[4];
                    comments.add(c);
                    break;
                }
                case "[quizzes]": {
                    Quiz q = new Quiz();
                    q.match = matches.get(num(f[0]));
                    q.user = users.get(num(f[1]));
                    q.home = num(f[2].split(":")[0]);
                    q.away = num(f[2].split(":")[1]);
                    q.time = when(f[3]);
                    q.content = f[4];
                    quizzes.add(q);
                    break;
                }
            }
        }
        // ids grow with time, as the since_id paging expects
        comments.sort(Comparator.comparingLong(c -> c.time));
        // Comments are numbered only after sorting by time, so ids grow with time. Ids added later
        // by addComment continue from size + 1.
        for (int i = 0; i < comments.size(); i++) comments.get(i).id = i + 1;
        // Quizzes get the same time-ordered numbering, which quizcomment's since_id paging relies
        // on.
        quizzes.sort(Comparator.comparingLong(q -> q.time));
        for (int i = 0; i < quizzes.size(); i++) quizzes.get(i).id = i + 1;
    }

    /**
     * Squad entries are comma-separated "[prefix]en/cn[/birthday/height/weight]". The keeper must
     * be the first entry, and the outfield starters must follow it unprefixed.
     */
    void team(String[] f) {
        Team t = new Team();
        t.id = num(f[0]);
        t.en = f[1];
        t.cn = f[2];
        t.league = num(f[3]);
        t.country = f[4];
        t.countryCn = f[5];
        t.formation = f[6];
        t.venue = f[7];
        t.capacity = num(f[8]);
        teams.put(t.id, t);
        // The formation such as "4-4-2" becomes the line sizes [4, 4, 2], which place the
        // starters.
        int[] lines = Arrays.stream(t.formation.split("-")).mapToInt(Integer::parseInt).toArray();
        int n = 0;
        for (String s : f[9].split(",")) {
            if (s.isEmpty()) continue;
            Player p = new Player();
            // -1 means no prefix, which makes the player a starter.
            int role = "+!-@".indexOf(s.charAt(0));
            String[] a = (role < 0 ? s : s.substring(1)).split("/", -1);
            p.team = t;
            // n counts every entry, prefixed ones included. For example, team 7's tenth entry gets
            // id 709 and shirt 10.
            p.id = t.id * 100 + n;
            // Coaches get shirt 0.
            p.shirt = role == 3 ? 0 : n + 1;
            p.en = a[0];
            p.cn = a[1];
            // The birthday, height and weight come as a group of three extra parts.
            if (a.length > 2) {
                p.birthday = a[2];
                p.height = a[3];
                p.weight = a[4];
            }
            if (role >= 0) {
                p.role = ROLES[role];
                p.position = ROLE_POSITIONS[role];
            } else if (n == 0) {
                p.role = "Starter";
                p.position = "keeper";
                p.posCode = 11;
            } else {
                // the starters after the keeper fill the formation's lines, back to front: line i
                // takes pitch row 2 + i*8/(lines-1), its players spread over the columns around 5
                int k = n - 1, li = 0;
                while (k >= lines[li]) k -= lines[li++];
                p.role = "Starter";
                // The first line is the defence and the last is the attack; any lines in between
                // are midfield.
                p.position = li == 0 ? "defender" : li == lines.length - 1 ? "forward" : "midfielder";
                // For 4-4-2 the rows are 2, 6 and 10. The defenders get 22, 24, 26 and 28, and the
                // forwards get 104 (5 + 0 - 1 = 4) and 106, centred on column 5. The division is
                // integer division, so for 4-2-3-1 the rows are 2, 4, 7 and 10.
                p.posCode = (2 + li * 8 / (lines.length - 1)) * 10 + 5 + 2 * k - (lines[li] - 1);
            }
            t.squad.add(p);
            players.put(p.id, p);
            n++;
        }
    }

    /**
     * Fields: id, tournament, stage, round, home and away team ids, kickoff, votes "h:a", tv
     * names, flag, "ref/refCn", incidents and stats.
     */
    void match(String[] f) {
        Match m = new Match();
        m.id = num(f[0]);
        m.tour = tours.get(num(f[1]));
        m.stage = num(f[2]);
        m.round = f[3];
        m.home = teams.get(num(f[4]));
        m.away = teams.get(num(f[5]));
        m.ko = when(f[6]);
        // The seed gives vote counts, not the final score. The score is always recounted from the
        // incidents.
        m.hv = num(f[7].split(":")[0]);
        m.av = num(f[7].split(":")[1]);
        m.tvs = f[8].isEmpty() ? List.of() : List.of(f[8].split(","));
        m.flag = f[9];
        m.ref = f[10].split("/")[0];
        m.refCn = f[10].split("/")[1];
        for (String s : f[11].split(",")) {
            if (s.isEmpty()) continue;
            // An incident is "minute side kind who". side "h" is home and any other value is away;
            // who is a squad index, or "out>in" for a substitution.
            String[] a = s.split(" "), who = a[3].split(">");
            Team t = a[1].equals("h") ? m.home : m.away;
            boolean sub = a[2].equals("S");
            // "60 h S 12>15" becomes an SO for home squad index 12 and an SI for index 15, both at
            // minute 60.
            m.incs.add(inc(num(a[0]), t == m.home ? 1 : 2, sub ? "SO" : a[2], t.squad.get(num(who[0]))));
            if (sub) m.incs.add(inc(num(a[0]), t == m.home ? 1 : 2, "SI", t.squad.get(num(who[1]))));
        }
        // Without a stats field, m.stats stays null, and matchstat answers two empty objects.
        if (!f[12].isEmpty()) {
            String[] s = f[12].split(" ");
            m.stats = new String[s.length][];
            for (int i = 0; i < s.length; i++) m.stats[i] = s[i].split(":");
        }
        matches.put(m.id, m);
    }

    /**
     * Builds one incident. side uses the same 1 = home, 2 = away convention as score().
     */
    static Inc inc(int min, int side, String kind, Player p) {
        Inc i = new Inc();
        i.min = min;
        i.side = side;
        i.kind = kind;
        i.player = p;
        return i;
    }

    /** "m-75": minutes from the start; "d-7 20:00": that local time of day, days from the start. */
    long when(String s) {
        // "m-75" gives t0 - 75 minutes. This form is relative to t0, but the "d" form is relative
        // to today's date.
        if (s.startsWith("m")) return t0 + Long.parseLong(s.substring(1)) * 60000;
        // Any prefix other than "m" is read as the day form. "d-1 20:00" means 20:00 yesterday in
        // the system zone.
        String[] a = s.substring(1).split(" ");
        return LocalDate.now().plusDays(num(a[0])).atTime(LocalTime.parse(a[1]))
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // ---------------------------------------------------------------- http

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] in = ex.getRequestBody().readAllBytes(), out;
        String mime = "application/json; charset=utf-8";
        try {
            // Trailing slashes are stripped and the last segment is taken, so "/api/livematch/"
            // routes as "livematch". A name with a dot is treated as a file.
            String name = path.replaceAll("/+$", "");
            name = name.substring(name.lastIndexOf('/') + 1);
            // Every read and write of the shared maps happens under this lock.
            synchronized (this) {
                if (name.contains(".")) {
                    // a file: stored by a POST or PUT, given back (or a placeholder) on a GET
                    if (ex.getRequestMethod().equals("GET")) {
                        // Always labelled PNG, even when stored bytes were uploaded in another
                        // format.
                        mime = "image/png";
                        // A path that was never uploaded gets a generated placeholder, so image
                        // URLs always load.
                        out = files.containsKey(path) ? files.get(path) : png(path);
                    } else {
                        // Any method other than GET stores the file. Storing again at the same
                        // path replaces the earlier file.
                        files.put(path, upload(in, type));
                        out = json(o("url", IMG + path)).getBytes(UTF_8);
                    }
                } else {
                    Map<String, String> p = new HashMap<>();
                    // Query parameters are read first. Form-body parameters of the same name then
                    // overwrite them.
                    form(ex.getRequestURI().getRawQuery(), p);
                    // The body is parsed only when it has no content type or is URL-encoded, so a
                    // JSON or multipart body adds no parameters.
                    if (type == null || type.startsWith("application/x-www-form-urlencoded")) form(new String(in, UTF_8), p);
                    Object r = route(name, p);
                    // A String result starting with '<' is HTML (fun). Other strings, such as
                    // matchstat's "[{}, {}]" or singlenews' "", are sent as they are.
                    if (r instanceof String && ((String) r).startsWith("<")) mime = "text/html; charset=utf-8";
                    out = (r instanceof String ? (String) r : json(r)).getBytes(UTF_8);
                }
            }
        } catch (Exception e) {
            // Any exception while routing, such as a missing seed reference or a bad index,
            // becomes error 20002, still with status 200.
            e.printStackTrace();
            out = json(o("error_code", "20002")).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", mime);
        // Status is always 200, with the error inside the JSON. A length of -1 tells HttpExchange
        // there is no body, where 0 would mean chunked.
        ex.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    static void form(String s, Map<String, String> p) {
        // The query is null when the URL has none.
        if (s == null) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            // Pairs without '=' or with an empty name are skipped.
            if (i <= 0) continue;
            // URL decoding turns an unescaped '+' into a space, which is why auth puts the '+'
            // back.
            String v = URLDecoder.decode(kv.substring(i + 1), UTF_8);
            // a Java null sent as a value arrives as "null" (or missing): absent
            if (!v.equals("null")) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), v);
        }
    }

    /**
     * Raw bodies are stored as they are. For multipart, only the first part's content is kept,
     * from the blank line after its headers to the CRLF before the next boundary.
     */
    static byte[] upload(byte[] in, String type) {
        if (type == null || !type.startsWith("multipart/")) return in;
        // ISO-8859-1 maps each byte to one char and back, so binary content survives the string
        // search unchanged.
        String s = new String(in, ISO_8859_1), b = "--" + type.substring(type.indexOf("boundary=") + 9);
        int from = s.indexOf("\r\n\r\n", s.indexOf(b)) + 4;
        return s.substring(from, s.indexOf("\r\n" + b, from)).getBytes(ISO_8859_1);
    }

    /**
     * Returns a 60x60 single-colour PNG whose colour comes from the path, so the same URL always
     * shows the same image.
     */
    static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        // The mask keeps each channel below 128, and the OR raises it to at least 64. Every
        // channel lands in 64..127: a hash channel of 0x00 becomes 0x40, and 0xff becomes 0x7f.
        int rgb = path.hashCode() & 0x7f7f7f | 0x404040;
        for (int x = 0; x < 60; x++) for (int y = 0; y < 60; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }

    /**
     * num and ip turn a missing or non-numeric parameter into 0 or a default, so a bad id finds
     * nothing rather than throwing.
     */
    Object route(String name, Map<String, String> p) {
        switch (name) {
            case "match_tv": return matchTv();
            case "livematch": return livematch(p);
            case "roundinfo": return roundinfo(num(p.get("tournament_id")));
            // The status is evaluated at t0, so this list stays the same for the life of the
            // server.
            case "runningevent": return matchList(m -> status(m)[0].equals("inprogress"));
            case "tableinfo": return tableinfo(num(p.get("tournament_id")));
            case "topscorer": return topscorer(num(p.get("tournament_id")));
            case "matchinfo": return matchList(m -> m.id == num(p.get("event_id")));
            case "livescore": return livescore(matches.get(num(p.get("event_id"))));
            case "matchstat": return matchstat(matches.get(num(p.get("event_id"))));
            case "eventvideo": return page(articles(a -> a.video && a.event == num(p.get("event_id"))), p);
            case "lastmatch": return lastmatch(p);
            case "eventplayer": return eventplayer(matches.get(num(p.get("event_id"))));
            case "playerinfo": return playerinfo(players.get(num(p.get("player_id"))));
            case "playertotal": return playertotal(players.get(num(p.get("player_id"))));
            case "newslist": return page(articles(a -> !a.video), p);
            case "videolist": return page(articles(a -> a.video), p);
            case "singlenews": return singlenews(p);
            case "newscomments": return commentList(p.get("news_type"), num(p.get("news_id")), p);
            case "comments": return commentList("e", num(p.get("event_id")), p);
            case "city": return cities.stream().map(c -> o("id", num(c[0]), "name", c[1], "province_id", num(c[2]), "zipcode", c[3])).collect(Collectors.toList());
            case "allteam": return allteam(num(p.get("tournament_id")));
            case "vote": return vote(num(p.get("vote_id")));
            case "signup": return signup(p);
            // A failed sign-in gives 20004 here, where the other account routes answer 20005.
            case "myinfo": return auth(p) == null ? o("error_code", "20004") : profile(auth(p));
            case "edituserinfo": return edituserinfo(auth(p), p);
            // Only checks that the email belongs to some user, ignoring case and surrounding
            // spaces. Nothing is changed or sent.
            case "resetpassword": return users.values().stream().anyMatch(u -> u.email.equalsIgnoreCase(p.getOrDefault("email", "").trim()))
                    ? o("status", "ok") : o("error", "Email does not exist", "error_code", "20021");
            case "favteam": return favteam(auth(p), p.getOrDefault("team_ids", ""));
            case "pushsettings": return pushsettings(auth(p), p);
            case "userinfo": return userinfo(p);
            // The target of a follow comes in the parameter follower_id.
            case "follow": return follow(auth(p), ip(p, "follower_id", 0), true);
            case "unfollow": return follow(auth(p), ip(p, "unfollow_id", 0), false);
            case "followers": return people(p, 0);
            case "fans": return people(p, 1);
            case "myfeed": return feed(auth(p), p, false);
            case "myhistory": return feed(auth(p), p, true);
            case "commentevent": return addComment(auth(p), "e", ip(p, "event_id", 0), p);
            // news_type "1" means a video comment; any other value means news ("0").
            case "commentnews": return addComment(auth(p), "1".equals(p.get("news_type")) ? "1" : "0", ip(p, "news_id", 0), p);
            case "checkevent": return checkevent(p);
            case "addcheck": return addcheck(p);
            case "eventquizcount": return eventquizcount(ip(p, "event_id", 0));
            case "eventquizdetail": return eventquizdetail(auth(p), ip(p, "event_id", 0));
            case "myeventquizdetail": return myeventquizdetail(auth(p), matches.get(ip(p, "event_id", 0)));
            case "quizteaminfo": return quizteaminfo(matches.get(ip(p, "event_id", 0)));
            case "quiz": return quiz(auth(p), p);
            case "quizcomment": return quizcomment(p);
            case "snsshare": return snsshare(auth(p), p);
            case "voice": return voice(p);
            case "fun": return fun();
            // Unknown route names get 20010, the same code used for unknown ids.
            default: return o("error_code", "20010");
        }
    }

    // ---------------------------------------------------------------- matches

    long elapsed(Match m) {
        // floorDiv rounds toward minus infinity, so kickoff 30 s after t0 gives -1 (not started).
        // Plain division would give 0 (started).
        return Math.floorDiv(t0 - m.ko, 60000);
    }

    /** status_type, event_status and status_id, from the minutes since kick-off and the seed's ET/PEN flag. */
    String[] status(Match m) {
        // Thresholds in minutes since kickoff: 0-46 first half, 47-61 halftime, 62-108 second
        // half, 109 and more finished. For example, 50 gives "Halftime", status_id 3.
        long e = elapsed(m);
        if (e < 0) return new String[] {"notstarted", "Not started", "1"};
        // Once started, an ET or PEN match stays in progress whatever the minute, and never counts
        // as finished.
        if (m.flag.equals("ET")) return new String[] {"inprogress", "Overtime", "5"};
        if (m.flag.equals("PEN")) return new String[] {"inprogress", "Penalty", "6"};
        if (e < 47) return new String[] {"inprogress", "1st half", "2"};
        if (e < 62) return new String[] {"inprogress", "Halftime", "3"};
        if (e < 109) return new String[] {"inprogress", "2nd half", "4"};
        return new String[] {"finished", "Finished", "7"};
    }

    boolean finished(Match m) {
        return status(m)[0].equals("finished");
    }

    /**
     * The score comes only from incidents. For example, home G, home P and away G give 2:1.
     */
    int[] score(Match m) {
        int[] s = new int[2];
        for (Inc i : m.incs) {
            if (GOALS.contains(i.kind)) s[i.side - 1]++;
            // An own goal carries the side of the player who scored it and counts for the other
            // side: s[2 - 1] is the away score for a home own goal.
            if (i.kind.equals("OG") || i.kind.equals("EO")) s[2 - i.side]++;
        }
        return s;
    }

    String phase(Match m, int min) {
        // The time a phase began, or null until the match reaches it, using the same minute
        // thresholds as status.
        return elapsed(m) >= min ? time(m.ko + min * 60000L) : null;
    }

    Map<String, Object> match(Match m) {
        String[] st = status(m);
        int[] sc = score(m);
        // Scores and spectators are "" before kickoff. Spectators shows the home venue's full
        // capacity.
        boolean on = !st[0].equals("notstarted");
        List<Object> casts = new ArrayList<>();
        for (String tv : m.tvs) {
            int k = CASTS.indexOf(tv);
            // Cast id is the match id * 10 plus the CASTS index. For example, match 42 on the
            // second listed service gives 421.
            if (k >= 0) casts.add(o("id", m.id * 10 + k, "match_id", m.id, "source", "http://live.example/" + m.id + "/" + k + ".m3u8", "tv", k));
        }
        // The vote ids are id * 2 for home and id * 2 + 1 for away; vote() decodes them with /2
        // and %2. GameEnded is set at kickoff + 110 minutes once finished.
        return o("event_id", m.id, "home_id", m.home.id, "away_id", m.away.id, "home_name", m.home.cn,
                "away_name", m.away.cn, "home_team", m.home.en, "away_team", m.away.en,
                "home_score", on ? "" + sc[0] : "", "away_score", on ? "" + sc[1] : "",
                "status_type", st[0], "event_status", st[1], "status_id", num(st[2]),
                "date", time(m.ko), "start_date", time(m.ko), "startdate", time(m.ko),
                "GameStarted", phase(m, 0), "FirstHalfEnded", phase(m, 47), "SecondHalfStarted", phase(m, 62),
                "SecondHalfEnded", phase(m, 109), "GameEnded", st[0].equals("finished") ? time(m.ko + 110 * 60000L) : null,
                "event_venue", m.home.venue, "event_spectators", on ? "" + m.home.capacity : "",
                "referee_name", m.ref, "referee_cn_name", m.refCn,
                "home_formation", m.home.formation, "away_formation", m.away.formation,
                "league_name", m.tour.template, "tournament_template_name", m.tour.template, "round", m.round,
                "home_vote", m.hv, "away_vote", m.av, "home_vote_id", m.id * 2, "away_vote_id", m.id * 2 + 1,
                "video_exsit", articles(a -> a.video && a.event == m.id).size(),
                "news_exsit", articles(a -> !a.video && a.event == m.id).size(),
                "livecast", casts, "tvs", m.tvs);
    }

    List<Match> matches(Predicate<Match> f) {
        // Every match list is in kickoff order, earliest first.
        return matches.values().stream().filter(f).sorted(Comparator.comparingLong(m -> m.ko)).collect(Collectors.toList());
    }

    List<Object> matchList(Predicate<Match> f) {
        return matches(f).stream().map(this::match).collect(Collectors.toList());
    }

    Object matchTv() {
        List<Object> tops = new ArrayList<>();
        // Top matches carry their three newest comments.
        for (Match m : matches(m -> m.flag.equals("T"))) {
            List<Object> cs = comments("e", m.id).stream().limit(3).map(this::comment).collect(Collectors.toList());
            tops.add(o("event_id", m.id, "image", IMG + "/top/" + m.id + ".png", "home_vote", m.hv, "away_vote", m.av, "comments", cs));
        }
        // "Yesterday" is the local date before the server's current date, not relative to t0.
        LocalDate yesterday = LocalDate.now().minusDays(1);
        return o("tops", tops,
                "yesterdaymatch", matchList(m -> finished(m) && localDay(m.ko).equals(yesterday)),
                "tvs", matchList(m -> !finished(m) && !m.tvs.isEmpty()));
    }

    Object livematch(Map<String, String> p) {
        // Match by stage id plus round name, the round being passed as "value".
        if (p.containsKey("tournament_stage_id"))
            return matchList(m -> m.stage == num(p.get("tournament_stage_id")) && m.round.equals(p.get("value")));
        if (p.containsKey("tournament_id")) {
            String start = p.getOrDefault("start", ""), end = p.getOrDefault("end", "");
            // Compared as UTC strings. A missing end is "", and every time sorts after it, so
            // nothing matches. A missing start lets every earlier time through.
            return matchList(m -> m.tour.id == num(p.get("tournament_id")) && time(m.ko).compareTo(start) >= 0 && time(m.ko).compareTo(end) <= 0);
        }
        // With no filter, every match kicking off within 24 hours either side of t0.
        return matchList(m -> Math.abs(m.ko - t0) <= 86400000L);
    }

    /** A tournament's rounds, each from the local day of its first match to the end of the day of its last. */
    Object roundinfo(int tour) {
        Map<String, List<Match>> rounds = new LinkedHashMap<>();
        // Rounds keep the order in which their first match kicks off.
        for (Match m : matches(m -> m.tour.id == tour)) rounds.computeIfAbsent(m.round, k -> new ArrayList<>()).add(m);
        List<Object> out = new ArrayList<>();
        rounds.forEach((r, ms) -> {
            ZoneId z = ZoneId.systemDefault();
            String start = time(localDay(ms.get(0).ko).atStartOfDay(z).toInstant().toEpochMilli());
            // End is one second before the local midnight after the last match's day. Both bounds
            // are local midnights, written out in UTC.
            String end = time(localDay(ms.get(ms.size() - 1).ko).plusDays(1).atStartOfDay(z).toInstant().toEpochMilli() - 1000);
            out.add(o("start", start, "end", end, "round", r, "startdate", start, "enddate", end,
                    "event_round", r, "tournament_stage_id", ms.get(0).stage));
        });
        return out;
    }

    /** Standings of a stage from its finished matches: {team, played, wins, draws, defeits, for, against}, with home/away splits. */
    List<int[]> standings(int stage, Predicate<Match> f) {
        Map<Integer, int[]> rows = new LinkedHashMap<>();
        for (Match m : matches(m -> m.stage == stage)) {
            // Every team of the stage gets a row, even one without a finished match.
            rows.computeIfAbsent(m.home.id, k -> new int[] {k, 0, 0, 0, 0, 0, 0});
            rows.computeIfAbsent(m.away.id, k -> new int[] {k, 0, 0, 0, 0, 0, 0});
            if (!finished(m) || !f.test(m)) continue;
            int[] sc = score(m);
            add(rows.get(m.home.id), sc[0], sc[1]);
            add(rows.get(m.away.id), sc[1], sc[0]);
        }
        List<int[]> out = new ArrayList<>(rows.values());
        // Sorted by points descending, then goal difference (against minus for, ascending), then
        // goals for descending. Remaining ties keep first-appearance order, because List.sort is
        // stable.
        out.sort(Comparator.comparingInt((int[] r) -> -points(r)).thenComparingInt(r -> r[6] - r[5]).thenComparingInt(r -> -r[5]));
        return out;
    }

    static void add(int[] r, int gf, int ga) {
        r[1]++;
        // A 2-1 win adds one played, one win, 2 for and 1 against. Index 3 counts draws and index
        // 4 defeats.
        r[gf > ga ? 2 : gf == ga ? 3 : 4]++;
        r[5] += gf;
        r[6] += ga;
    }

    static int points(int[] r) {
        // Three per win and one per draw; defeats add nothing.
        return r[2] * 3 + r[3];
    }

    List<Object> table(int stage, String name) {
        List<Object> out = new ArrayList<>();
        int rank = 1;
        // Rank is the 1-based position after sorting, sent as a string like the other figures.
        for (int[] r : standings(stage, m -> true)) {
            Team t = teams.get(r[0]);
            out.add(o("rank", "" + rank++, "team_id", t.id, "team", t.en, "cn_name", t.cn, "played", "" + r[1],
                    "wins", "" + r[2], "draws", "" + r[3], "defeits", "" + r[4], "goalsfor", "" + r[5],
                    "goalsagainst", "" + r[6], "points", "" + points(r), "tournament_stage_id", stage, "tournament_stage_name", name));
        }
        return out;
    }

    /** Stages that are played as a table: league stages and cup groups (numbered rounds). */
    List<Integer> tableStages(Tour t) {
        // A stage has a table when any of its matches has an all-digit round. Stages with knockout
        // round names are left out.
        return t.stages.keySet().stream().filter(s -> matches.values().stream()
                .anyMatch(m -> m.stage == s && m.round.matches("\\d+"))).collect(Collectors.toList());
    }

    Object tableinfo(int id) {
        Tour t = tours.get(id);
        List<Object> out = new ArrayList<>();
        if (t == null) return out;
        for (int s : tableStages(t)) {
            // A "Lian" tournament answers the first table stage's rows as one flat list. Other
            // tournaments answer a list of tables, one per table stage.
            if (t.nature.equals("Lian")) return table(s, t.stages.get(s));
            out.add(table(s, t.stages.get(s)));
        }
        return out;
    }

    Object topscorer(int tour) {
        Map<Player, int[]> goals = new LinkedHashMap<>();
        // Counts goal incidents of every match in the tournament, whatever its status. Ties in
        // goals keep the order in which scorers first appear.
        for (Match m : matches(m -> m.tour.id == tour))
            for (Inc i : m.incs)
                if (GOALS.contains(i.kind)) {
                    int[] g = goals.computeIfAbsent(i.player, k -> new int[2]);
                    g[0]++;
                    // Penalty goals in play and in extra time are counted twice: in the total and
                    // here.
                    if (i.kind.equals("P") || i.kind.equals("EP")) g[1]++;
                }
        List<Object> out = new ArrayList<>();
        goals.entrySet().stream().sorted(Comparator.comparingInt(e -> -e.getValue()[0])).forEach(e -> {
            Player p = e.getKey();
            out.add(o("player", p.en, "player_name_cn", p.cn, "team_id", p.team.id, "team_name", p.team.en,
                    "cn_name", p.team.cn, "team_head", IMG + "/team/" + p.team.id + ".png", "goals", e.getValue()[0],
                    "penalities", e.getValue()[1] > 0 ? "" + e.getValue()[1] : null));
        });
        return out;
    }

    Object livescore(Match m) {
        List<Object> out = new ArrayList<>();
        if (m == null) return out;
        List<Inc> incs = new ArrayList<>(m.incs);
        // The sort is stable, so incidents in the same minute keep seed order, and an SO stays
        // before its SI.
        incs.sort(Comparator.comparingInt(i -> i.min));
        for (Inc i : incs) {
            // Kinds that are not assists, substitutions or cards fall into "goal", including
            // missed penalties and own goals.
            String code = i.kind.equals("A") ? "assist" : i.kind.startsWith("S") ? "subst"
                    : i.kind.startsWith("Y") || i.kind.equals("R") ? "card" : "goal";
            // incident_id uses the position in the unsorted seed list, so the same incident keeps
            // its id on every call.
            out.add(o("incident_id", m.id * 100 + m.incs.indexOf(i), "incident_code", code, "incident_type_name", KINDS.get(i.kind),
                    "number", i.side, "elapsed", i.min, "player_name", i.player.en, "player_name_cn", i.player.cn, "pname", i.player.en));
        }
        return out;
    }

    Object matchstat(Match m) {
        if (m == null || m.stats == null) return "[{}, {}]";
        Map<String, Object> h = new LinkedHashMap<>(), a = new LinkedHashMap<>();
        for (int i = 0; i < STATS.length; i++) {
            // A "-" entry in the home column leaves that statistic out for both sides.
            if (m.stats[i][0].equals("-")) continue;
            h.put(STATS[i], m.stats[i][0]);
            a.put(STATS[i], m.stats[i][1]);
        }
        int[][] cards = new int[2][2];
        // Y and Y2 count as yellow and R as red. Row 0 is yellow and row 1 red; the column is the
        // side.
        for (Inc i : m.incs) if (i.kind.startsWith("Y") || i.kind.equals("R")) cards[i.kind.equals("R") ? 1 : 0][i.side - 1]++;
        for (int c = 0; c < 2; c++) {
            // Card keys appear only when the match has at least one card of that colour. For
            // example, two home yellows give "2" and "0".
            if (cards[c][0] + cards[c][1] == 0) continue;
            h.put(c == 0 ? "yellow_cards" : "red_cards", "" + cards[c][0]);
            a.put(c == 0 ? "yellow_cards" : "red_cards", "" + cards[c][1]);
        }
        return List.of(o("number", 1, "codes", h), o("number", 2, "codes", a));
    }

    Map<String, Object> recent(Match m) {
        int[] sc = score(m);
        return o("id", m.id, "startdate", time(m.ko), "date", time(m.ko), "home_cn", m.home.cn, "home_team", m.home.en,
                "away_cn", m.away.cn, "away_team", m.away.en, "home_score", "" + sc[0], "away_score", "" + sc[1],
                "tournamentname", m.tour.cn, "match_name", m.tour.cn, "tournament_stage", m.tour.stages.get(m.stage), "event_round", m.round);
    }

    /** A team's finished matches before a time, newest first. */
    List<Match> lastMatches(int team, long before, int count) {
        // Finished matches that kick off strictly before "before", then taken from the end for
        // newest first, up to count.
        List<Match> l = matches(m -> finished(m) && m.ko < before && (m.home.id == team || m.away.id == team));
        List<Match> out = new ArrayList<>();
        for (int i = l.size() - 1; i >= 0 && out.size() < count; i--) out.add(l.get(i));
        return out;
    }

    Object lastmatch(Map<String, String> p) {
        long before;
        try {
            // start_date must match TIME and is read as UTC. A missing or unparseable value falls
            // back to t0.
            before = Instant.from(TIME.parse(p.get("start_date"))).toEpochMilli();
        } catch (RuntimeException e) {
            before = t0;
        }
        int n = ip(p, "count", 6);
        return o("home_team", lastMatches(num(p.get("team_home")), before, n).stream().map(this::recent).collect(Collectors.toList()),
                "away_team", lastMatches(num(p.get("team_away")), before, n).stream().map(this::recent).collect(Collectors.toList()));
    }

    Object eventplayer(Match m) {
        List<Object> lineup = new ArrayList<>(), all = new ArrayList<>();
        if (m != null)
            for (Team t : List.of(m.home, m.away))
                for (Player p : t.squad) {
                    // The same map object is added to both lists.
                    Map<String, Object> e = o("id", p.id, "number", t == m.home ? 1 : 2, "shirt_number", p.shirt, "pos_code", p.posCode,
                            "position", p.role, "player_name", p.en, "player_name_cn", p.cn);
                    // Only unprefixed starters have a non-zero posCode, so the lineup holds the
                    // keeper and outfield starters.
                    if (p.posCode != 0) lineup.add(e);
                    all.add(e);
                }
        return o("lineup", lineup, "players", all);
    }

    Object playerinfo(Player p) {
        if (p == null) return o("error_code", "20010");
        // Only players whose seed entry gave the extra details get an image URL; others get null.
        return o("image_small", p.birthday == null ? null : IMG + "/player/" + p.id + ".png", "birthday", p.birthday,
                "cn_country", p.team.countryCn, "country", p.team.country, "height", p.height, "weight", p.weight, "position", p.position);
    }

    /**
     * Season rows per competition, counted from the matches the player's team has played. The player screen shows
     * playedlineup/played under 出场/首发, so playedlineup holds the appearances and played the starts.
     */
    Object playertotal(Player p) {
        Map<String, int[]> rows = new LinkedHashMap<>();
        if (p != null)
            for (Match m : matches(m -> (m.home == p.team || m.away == p.team) && elapsed(m) >= 0)) {
                // Starters begin at minute 0 and others at -1 until an SI. Play ends at the match
                // minute, capped at 90, or at the SO minute.
                int in = p.posCode != 0 ? 0 : -1, out = (int) Math.min(90, elapsed(m)), goals = 0, y = 0, r = 0;
                for (Inc i : m.incs) {
                    if (i.player != p) continue;
                    if (i.kind.equals("SI")) in = i.min;
                    if (i.kind.equals("SO")) out = i.min;
                    if (GOALS.contains(i.kind)) goals++;
                    if (i.kind.startsWith("Y")) y++;
                    if (i.kind.equals("R")) r++;
                }
                // Players who never came on get no appearance. For example, a substitute on at 60
                // in a finished match adds 30 minutes, and a starter off at 70 adds 70.
                if (in < 0) continue;
                // Row: appearances, starts, minutes, goals, yellows, reds, grouped by the
                // tournament's template.
                int[] row = rows.computeIfAbsent(m.tour.template, k -> new int[6]);
                row[0]++;
                if (p.posCode != 0) row[1]++;
                row[2] += Math.max(0, out - in);
                row[3] += goals;
                row[4] += y;
                row[5] += r;
            }
        List<Object> out = new ArrayList<>();
        rows.forEach((k, v) -> out.add(o("template_name", k, "played", "" + v[1], "playedlineup", "" + v[0], "min", "" + v[2],
                "goals", v[3], "ycards", "" + v[4], "rcards", "" + v[5])));
        return out;
    }

    Object vote(int id) {
        // vote_id 85 gives match 42 and, being odd, the away count.
        Match m = matches.get(id / 2);
        if (m == null) return o("error_code", "20010");
        if (id % 2 == 0) m.hv++;
        else m.av++;
        return o("status", "ok", "home_vote", m.hv, "away_vote", m.av);
    }

    Object allteam(int tour) {
        List<Object> out = new ArrayList<>();
        for (Team t : teams.values())
            if (t.league == tour)
                out.add(o("team_id", t.id, "team_name", t.en, "cn_name", t.cn, "league_name", tours.get(tour).cn,
                        "small_head", IMG + "/team/" + t.id + "_40.png", "large_head", IMG + "/team/" + t.id + "_60.png"));
        return out;
    }

    // ---------------------------------------------------------------- news, videos, comments

    List<Article> articles(Predicate<Article> f) {
        return articles.stream().filter(f).sorted(Comparator.comparingLong(a -> -a.time)).collect(Collectors.toList());
    }

    Map<String, Object> article(Article a) {
        // Comment kind "1" belongs to videos and "0" to news, the same kinds addComment stores.
        int count = comments(a.video ? "1" : "0", a.id).size();
        if (a.video)
            return o("id", a.id, "author", a.author, "url", a.body, "abstract", a.summary, "title", a.title,
                    "image_small", IMG + "/video/" + a.id + ".png", "original", a.original, "commentcount", count, "date_publish", time(a.time));
        return o("id", a.id, "date_create", time(a.time), "author", a.author, "title", a.title, "date_publish", time(a.time),
                "abstract", a.summary, "original_url", "http://news.example/" + a.id + ".html", "small_image", IMG + "/news/" + a.id + ".png",
                "commentcount", count, "content", a.body, "type", a.type, "original", a.original);
    }

    Object page(List<Article> l, Map<String, String> p) {
        // page is 0-based. page 2 with count 10 skips 20 and returns items 21 to 30.
        int count = ip(p, "count", 10), from = ip(p, "page", 0) * count;
        return l.stream().skip(from).limit(count).map(this::article).collect(Collectors.toList());
    }

    Object singlenews(Map<String, String> p) {
        boolean video = "1".equals(p.get("news_type"));
        List<Article> l = articles(a -> a.video == video && a.id == num(p.get("news_id")));
        // A missing video answers an empty body and a missing news item "{}", both sent raw.
        return l.isEmpty() ? (video ? "" : "{}") : article(l.get(0));
    }

    /** Comments on a match ("e"), news ("0") or video ("1"), newest first. */
    List<Comment> comments(String kind, int target) {
        // Ids grow with time, so ordering by descending id gives newest first.
        return comments.stream().filter(c -> c.kind.equals(kind) && c.target == target)
                .sorted(Comparator.comparingInt(c -> -c.id)).collect(Collectors.toList());
    }

    Object commentList(String kind, int target, Map<String, String> p) {
        // since_id is an exclusive upper bound: since_id 15 with count 10 returns ids 14 downward.
        // The default starts at the newest.
        int since = ip(p, "since_id", Integer.MAX_VALUE);
        return comments(kind, target).stream().filter(c -> c.id < since).limit(ip(p, "count", 10)).map(this::comment).collect(Collectors.toList());
    }

    Map<String, Object> comment(Comment c) {
        return o("id", c.id, "content", c.content, "created_time", time(c.time), "user", brief(c.user));
    }

    // ---------------------------------------------------------------- users

    /** Points of a prediction once its match is over: 3 for the exact score, 1 for the right outcome. */
    String result(Quiz q) {
        // Stays processing while the match is unfinished at t0, including every ET or PEN match.
        if (!finished(q.match)) return "quiz_processing";
        int[] sc = score(q.match);
        if (sc[0] == q.home && sc[1] == q.away) return "quiz_right";
        // Compares only the sign of the goal difference. Predicting 1:1 when the result is 2:2
        // gives quiz_wdd, and 2:0 for a 3:1 result does too.
        return Integer.signum(sc[0] - sc[1]) == Integer.signum(q.home - q.away) ? "quiz_wdd" : "quiz_wrong";
    }

    int integral(Quiz q) {
        String r = result(q);
        return r.equals("quiz_right") ? 3 : r.equals("quiz_wdd") ? 1 : 0;
    }

    Map<String, Object> brief(User u) {
        List<Object> favs = u.favs.stream().map(id -> o("id", id)).collect(Collectors.toList());
        // integral adds up the points of all the user's predictions. fans counts users following
        // u; followers counts users u follows.
        return o("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender, "city", u.city,
                "integral", quizzes.stream().filter(q -> q.user == u).mapToInt(this::integral).sum(),
                "fans", follows.stream().filter(f -> f[1] == u.id).count(),
                "followers", follows.stream().filter(f -> f[0] == u.id).count(),
                "birthday", u.birthday, "signature", u.signature, "created_time", time(u.created),
                "position", u.position, "fav_team", favs);
    }

    // ---------------------------------------------------------------- accounts and social

    /** The user of the credential the app sends: Base64 of "email&password". */
    User auth(Map<String, String> p) {
        try {
            // The MIME decoder skips characters outside the Base64 alphabet. Spaces are turned
            // back into the '+' that form decoding replaced.
            String s = new String(Base64.getMimeDecoder().decode(p.get("auth").replace(' ', '+')), UTF_8);
            // Split at the first '&', so a password may contain '&' but an email may not. A
            // missing auth throws and yields null.
            String email = s.substring(0, s.indexOf('&')), password = s.substring(s.indexOf('&') + 1);
            // Email is compared ignoring case; password must match exactly.
            return users.values().stream().filter(u -> u.email.equalsIgnoreCase(email) && u.password.equals(password)).findFirst().orElse(null);
        } catch (RuntimeException e) {
            return null;
        }
    }

    Map<String, Object> profile(User u) {
        // TreeMap orders the result names alphabetically: quiz_processing, quiz_right, quiz_wdd,
        // quiz_wrong. Only results the user has appear.
        Map<String, Integer> counts = new TreeMap<>();
        for (Quiz q : quizzes) if (q.user == u) counts.merge(result(q), 1, Integer::sum);
        Map<String, Object> r = brief(u);
        r.put("lottery_userCode", "");
        r.put("sns", o("sina", 0));
        r.put("detailintegral", counts.entrySet().stream().map(e -> o("result__name", e.getKey(), "count", e.getValue())).collect(Collectors.toList()));
        return r;
    }

    boolean nickTaken(String nick) {
        return users.values().stream().anyMatch(u -> u.nickname.equalsIgnoreCase(nick));
    }

    Object signup(Map<String, String> p) {
        String email = p.getOrDefault("email", "").trim(), nick = p.getOrDefault("nickname", "").trim(), password = p.getOrDefault("password", "");
        // Checks run in order: missing field 20002, email in use 20001, nickname taken 20003.
        if (email.isEmpty() || nick.isEmpty() || password.isEmpty()) return o("error_code", "20002");
        if (users.values().stream().anyMatch(u -> u.email.equalsIgnoreCase(email))) return o("error_code", "20001");
        if (nickTaken(nick)) return o("error_code", "20003");
        User u = new User();
        // The next id is one above the largest, or 1 with no users. A new user has no avatar,
        // birthday or signature (null) and is never muted.
        u.id = users.keySet().stream().mapToInt(i -> i).max().orElse(0) + 1;
        u.email = email;
        u.password = password;
        u.nickname = nick;
        u.gender = "0";
        u.city = "";
        u.position = "";
        u.created = System.currentTimeMillis();
        users.put(u.id, u);
        return brief(u);
    }

    Object edituserinfo(User u, Map<String, String> p) {
        if (u == null) return o("error_code", "20005");
        String nick = p.getOrDefault("nickname", "").trim();
        // nickTaken also matches the user, so changing only the case of one's own nickname is
        // refused with 20003.
        if (!nick.isEmpty() && !nick.equals(u.nickname)) {
            if (nickTaken(nick)) return o("error_code", "20003");
            u.nickname = nick;
        }
        // Absent parameters keep the stored value. form drops "null" values, so a field can be
        // changed but not cleared this way.
        u.avatar = p.getOrDefault("avatar", u.avatar);
        u.city = p.getOrDefault("city", u.city);
        u.gender = p.getOrDefault("gender", u.gender);
        u.position = p.getOrDefault("position", u.position);
        u.signature = p.getOrDefault("signature", u.signature);
        u.deviceId = p.getOrDefault("device_id", u.deviceId);
        // Teams change only when team_ids is sent; favteam's own answer is discarded in favour of
        // the profile.
        if (p.containsKey("team_ids")) favteam(u, p.get("team_ids"));
        return profile(u);
    }

    /** Sets the favourite teams: at most three known teams, in the order given. */
    Object favteam(User u, String ids) {
        if (u == null) return o("error_code", "20005");
        // Non-numbers become 0 and drop out unless a team 0 exists. Duplicates are removed before
        // the limit, so "5,x,5,9,3,8" gives [5, 9, 3].
        u.favs = Arrays.stream(ids.split(",")).map(Backend::num).filter(teams::containsKey).distinct().limit(3).collect(Collectors.toList());
        return o("status", "ok");
    }

    Object pushsettings(User u, Map<String, String> p) {
        if (u == null) return o("error_code", "20005");
        // Flags left out keep their previous values.
        u.push = new String[] {p.getOrDefault("prematch", u.push[0]), p.getOrDefault("goal", u.push[1]), p.getOrDefault("result", u.push[2])};
        return o("status", "ok");
    }

    boolean following(int a, int b) {
        return follows.stream().anyMatch(f -> f[0] == a && f[1] == b);
    }

    Object userinfo(Map<String, String> p) {
        User u = users.get(ip(p, "user_id", 0));
        if (u == null) return o("error_code", "20010");
        Map<String, Object> r = profile(u);
        // relation is given only when my_id is sent, and says whether my_id follows this user.
        if (p.containsKey("my_id")) r.put("relation", following(ip(p, "my_id", 0), u.id) ? "followed" : "no relation");
        return r;
    }

    /** Follows or unfollows; a failure answer must not hold the letters the client looks for on success. */
    Object follow(User u, int target, boolean on) {
        // Refused when not signed in, targeting oneself, targeting an unknown user, or already in
        // the requested state (following twice or unfollowing a stranger).
        if (u == null || target == u.id || !users.containsKey(target) || following(u.id, target) == on) return o("error_code", "20002");
        if (on) follows.add(new int[] {u.id, target});
        else follows.removeIf(f -> f[0] == u.id && f[1] == target);
        return o("status", "ok");
    }

    /** side 0: the users that user_id follows; side 1: the users that follow user_id. */
    Object people(Map<String, String> p, int side) {
        int id = ip(p, "user_id", 0), count = ip(p, "count", 10);
        // Paged like the other lists, with a 0-based page and a default of 10 per page.
        return follows.stream().filter(f -> f[side] == id).skip((long) ip(p, "page", 0) * count).limit(count)
                .map(f -> brief(users.get(f[1 - side]))).collect(Collectors.toList());
    }

    /** Tasks (coming matches) or history (finished ones, newest first) of the user's teams and predictions. */
    Object feed(User u, Map<String, String> p, boolean history) {
        if (u == null) return List.of();
        int count = ip(p, "count", 10);
        // Matches of the user's favourite teams or with the user's prediction. Tasks are
        // unfinished matches and history finished ones, both judged at t0.
        List<Match> l = matches(m -> finished(m) == history && (u.favs.contains(m.home.id) || u.favs.contains(m.away.id) || quiz(u, m) != null));
        // History is reversed to newest first; tasks stay earliest first.
        if (history) Collections.reverse(l);
        return l.stream().skip((long) ip(p, "page", 0) * count).limit(count).map(m -> {
            Map<String, Object> r = match(m);
            Quiz q = quiz(u, m);
            r.put("id", m.id);
            r.put("event_round", m.round);
            r.put("quiz_result", q == null ? null : result(q));
            if (q != null) {
                r.put("quiz_home", q.home);
                r.put("quiz_away", q.away);
                r.put("quiz_integral", integral(q));
            }
            return r;
        }).collect(Collectors.toList());
    }

    /** A comment on a match ("e"), news ("0") or video ("1"); the answer never echoes the text. */
    Object addComment(User u, String kind, int target, Map<String, String> p) {
        // Check order: not signed in 20005, muted 20024 with its end time, then unknown item or
        // empty text 20002.
        String text = p.getOrDefault("content", "").trim();
        if (u == null) return o("error_code", "20005");
        // Compared with the current clock, so a mute from the seed expires while the server runs.
        if (u.mutedUntil > System.currentTimeMillis()) return o("error_code", "20024", "deadline", time(u.mutedUntil));
        // News and video ids are checked separately, so a news id with kind "1" is refused.
        boolean known = kind.equals("e") ? matches.containsKey(target) : articles.stream().anyMatch(a -> a.id == target && a.video == kind.equals("1"));
        if (!known || text.isEmpty()) return o("error_code", "20002");
        Comment c = new Comment();
        // The list never shrinks, so size + 1 continues the time-ordered ids.
        c.id = comments.size() + 1;
        c.kind = kind;
        c.target = target;
        c.user = u;
        c.time = System.currentTimeMillis();
        c.content = text;
        comments.add(c);
        return o("status", "ok", "id", c.id);
    }

    String checkKey(Map<String, String> p) {
        User u = auth(p);
        // A signed-in user's key wins over the device id. With neither, the key is null.
        String who = u != null ? "u" + u.id : p.getOrDefault("device_id", "");
        return who.isEmpty() ? null : who + ":" + ip(p, "event_id", 0);
    }

    Object checkevent(Map<String, String> p) {
        // A null key is never stored (addcheck refuses it), so it finds nothing and answers "no"
        // with all flags 0.
        String[] f = checks.getOrDefault(checkKey(p), new String[] {"0", "0", "0"});
        return o("have", checks.containsKey(checkKey(p)) ? "yes" : "no", "prematch", num(f[0]), "goal", num(f[1]), "result", num(f[2]));
    }

    Object addcheck(Map<String, String> p) {
        String k = checkKey(p);
        if (k == null || !matches.containsKey(ip(p, "event_id", 0))) return o("error_code", "20002");
        String[] f = {p.getOrDefault("prematch", "0"), p.getOrDefault("goal", "0"), p.getOrDefault("result", "0")};
        // All three flags "0" remove the entry, so checkevent then reports "no".
        if (String.join("", f).equals("000")) checks.remove(k);
        else checks.put(k, f);
        return o("status", "ok");
    }

    Object voice(Map<String, String> p) {
        // Refused with status 0 unless name and content are non-blank and the email contains '@'.
        if (p.getOrDefault("username", "").trim().isEmpty() || p.getOrDefault("content", "").trim().isEmpty()
                || !p.getOrDefault("email", "").contains("@")) return o("status", 0);
        feedback.add(p);
        return o("status", 1);
    }

    // ---------------------------------------------------------------- predictions

    Quiz quiz(User u, Match m) {
        // A user holds at most one prediction per match, since quiz() refuses a second.
        return quizzes.stream().filter(q -> q.user == u && q.match == m).findFirst().orElse(null);
    }

    List<Quiz> quizzes(int event) {
        // Newest first by id, which is also quizcomment's paging order.
        return quizzes.stream().filter(q -> q.match.id == event).sorted(Comparator.comparingInt(q -> -q.id)).collect(Collectors.toList());
    }

    Map<String, Object> quizRecord(Quiz q) {
        return o("id", q.id, "event_id", q.match.id, "team_home", q.home, "team_away", q.away, "content", q.content,
                "integral", integral(q), "result", result(q), "created_time", time(q.time), "user", brief(q.user));
    }

    /** The three most predicted scores, most popular first. */
    List<List<Quiz>> topScores(List<Quiz> l) {
        Map<String, List<Quiz>> g = new LinkedHashMap<>();
        // Groups are formed in newest-first order. Ties in size then favour the score predicted
        // most recently, because the sort is stable.
        for (Quiz q : l) g.computeIfAbsent(q.home + ":" + q.away, k -> new ArrayList<>()).add(q);
        return g.values().stream().sorted(Comparator.comparingInt(x -> -x.size())).limit(3).collect(Collectors.toList());
    }

    Object eventquizcount(int event) {
        List<Quiz> l = quizzes(event);
        // "3" counts predicted home wins, "1" draws and "0" away wins.
        return o("count", o("3", "" + l.stream().filter(q -> q.home > q.away).count(), "1", "" + l.stream().filter(q -> q.home == q.away).count(),
                        "0", "" + l.stream().filter(q -> q.home < q.away).count()),
                "topquiz", topScores(l).stream().map(g -> o("score", g.get(0).home + ":" + g.get(0).away, "team_home", g.get(0).home,
                        "team_away", g.get(0).away, "count", g.size())).collect(Collectors.toList()));
    }

    Object eventquizdetail(User u, int event) {
        List<Quiz> l = quizzes(event);
        // self is null when the request is not signed in or the user has no prediction for the
        // match.
        Quiz self = l.stream().filter(q -> u != null && q.user == u).findFirst().orElse(null);
        return o("quizcount", l.size(), "self", self == null ? null : quizRecord(self),
                "details", topScores(l).stream().map(g -> o("score", g.get(0).home + ":" + g.get(0).away, "count", g.size(),
                        "quiz", g.stream().map(this::quizRecord).collect(Collectors.toList()))).collect(Collectors.toList()));
    }

    Object myeventquizdetail(User u, Match m) {
        Quiz q = u == null ? null : quiz(u, m);
        return q == null ? o("error", "Quiz does not exist") : quizRecord(q);
    }

    /** Creates a prediction; every refusal is worded without the key that the client takes for success. */
    Object quiz(User u, Map<String, String> p) {
        Match m = matches.get(ip(p, "event_id", 0));
        // The checks run in order: unknown user or match 20005, tournament closed (with the ids of
        // open ones), kickoff more than 30 days ahead, then started or already predicted 20006.
        if (u == null || m == null) return o("error_code", "20005");
        if (!m.tour.quiz)
            return o("error", "Quiz is disable.", "quiz", tours.values().stream().filter(t -> t.quiz).map(t -> t.id).collect(Collectors.toList()));
        if (m.ko - System.currentTimeMillis() > 30L * 86400000) return o("error", "Quiz in 30 dyas.");
        // Started is judged at t0, so a match that kicks off while the server runs stays open for
        // predictions.
        if (elapsed(m) >= 0 || quiz(u, m) != null) return o("error_code", "20006");
        Quiz q = new Quiz();
        q.id = quizzes.size() + 1;
        q.match = m;
        q.user = u;
        // Missing or non-numeric goals count as 0.
        q.home = ip(p, "team_home", 0);
        q.away = ip(p, "team_away", 0);
        q.content = p.getOrDefault("content", "");
        q.time = System.currentTimeMillis();
        quizzes.add(q);
        return quizRecord(q);
    }

    Object quizcomment(Map<String, String> p) {
        int since = ip(p, "since_id", Integer.MAX_VALUE);
        return quizzes(ip(p, "event_id", 0)).stream().filter(q -> q.id < since).limit(ip(p, "count", 10)).map(this::quizRecord).collect(Collectors.toList());
    }

    Object snsshare(User u, Map<String, String> p) {
        if (u == null) return o("error_code", "20005");
        // Sharing is on only with sina "1"; any other value clears the stored token.
        u.sinatoken = "1".equals(p.get("sina")) ? p.get("sinatoken") : null;
        return o("status", "ok");
    }

    /** Points, wins, draws, defeats and goals of a team's matches, split into home and away games. */
    Map<String, Object> split(List<Match> ms, Team t, String suffix) {
        // Same row layout as standings. Every match where t is not home is counted as an away
        // game.
        int[] h = new int[7], a = new int[7];
        for (Match m : ms) {
            int[] sc = score(m);
            if (m.home == t) add(h, sc[0], sc[1]);
            else add(a, sc[1], sc[0]);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        for (String side : new String[] {"home", "away"}) {
            int[] x = side.equals("home") ? h : a;
            // Keys join the figure, side and suffix: quizteaminfo's last-six view gives names like
            // "winshome_l6".
            r.put("points" + side + suffix, "" + points(x));
            r.put("wins" + side + suffix, "" + x[2]);
            r.put("draws" + side + suffix, "" + x[3]);
            r.put("defeits" + side + suffix, "" + x[4]);
            r.put("goalsfor" + side + suffix, "" + x[5]);
            r.put("goalsagainst" + side + suffix, "" + x[6]);
        }
        return r;
    }

    Map<String, Object> teamScore(Match m, Team t) {
        List<int[]> table = standings(m.stage, x -> true);
        int rank = 1;
        while (rank <= table.size() && table.get(rank - 1)[0] != t.id) rank++;
        Map<String, Object> r = o("rank", "" + rank);
        r.putAll(split(matches(x -> x.stage == m.stage && finished(x) && (x.home == t || x.away == t)), t, ""));
        return r;
    }

    Object quizteaminfo(Match m) {
        if (m == null) return o("error_code", "20010");
        // Finished meetings before this kickoff in either venue, then reversed to newest first.
        List<Match> h2h = matches(x -> finished(x) && x.ko < m.ko && (x.home == m.home && x.away == m.away || x.home == m.away && x.away == m.home));
        Collections.reverse(h2h);
        List<Match> lh = lastMatches(m.home.id, m.ko, 6), la = lastMatches(m.away.id, m.ko, 6);
        return o("home_name", m.home.cn, "home_team", m.home.en, "away_name", m.away.cn, "away_team", m.away.en,
                "tournamentscore", m.tour.nature.equals("Lian") ? o("home_team", teamScore(m, m.home), "away_team", teamScore(m, m.away)) : null,
                "lastmatch", o("home_team", lh.stream().map(this::recent).collect(Collectors.toList()), "away_team", la.stream().map(this::recent).collect(Collectors.toList())),
                "lastscore", o("home_team", split(lh, m.home, "_l6"), "away_team", split(la, m.away, "_l6")),
                "headtohead", h2h.stream().map(this::recent).collect(Collectors.toList()));
    }

    /** The Fun tab's page: the newest videos and news, as plain HTML. */
    String fun() {
        // Titles are inserted without HTML escaping, newest first.
        return "<html><body><h3>娱乐</h3>" + articles(a -> true).stream().map(a -> "<p>" + a.title + "</p>")
                .collect(Collectors.joining()) + "</body></html>";
    }

    // ---------------------------------------------------------------- helpers

    static String time(long ms) {
        // Always UTC, whatever the system zone.
        return TIME.format(Instant.ofEpochMilli(ms));
    }

    static LocalDate localDay(long ms) {
        // Calendar day in the system zone, used for yesterday's matches and round bounds.
        return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static int num(String s) {
        try {
            // Null input (NullPointerException on trim) and non-numbers both give 0.
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static int ip(Map<String, String> p, String key, int def) {
        try {
            // Like num, but a missing or non-numeric value gives the supplied default.
            return Integer.parseInt(p.get(key).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Arguments alternate key and value, and keys must be Strings. Insertion order is kept, so
        // JSON keys come out in call order, and null values are written as null.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, String> pairs(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** JSON with the separators ", " and ": ", as the client's raw-text checks expect. */
    static String json(Object v) {
        StringBuilder b = new StringBuilder();
        write(b, v);
        return b.toString();
    }

    static void write(StringBuilder b, Object v) {
        // Empty before the first element, so no leading separator is written.
        String sep = "";
        if (v == null) {
            b.append("null");
        } else if (v instanceof Map) {
            b.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                b.append(sep);
                write(b, e.getKey().toString());
                b.append(": ");
                write(b, e.getValue());
                sep = ", ";
            }
            b.append('}');
        } else if (v instanceof Collection) {
            b.append('[');
            for (Object e : (Collection<?>) v) {
                b.append(sep);
                write(b, e);
                sep = ", ";
            }
            b.append(']');
        } else if (v instanceof Number || v instanceof Boolean) {
            // Numbers and booleans go unquoted, so ids are numbers while figures built with "" + x
            // are strings.
            b.append(v);
        } else {
            b.append('"');
            for (char c : v.toString().toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }
}
