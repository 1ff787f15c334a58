// Stand-in for the app's API server (network/ApiService.kt, about 50 calls), which cannot be had:
// a small working server on the JDK's com.sun.net.httpserver. Every call answers the HttpResult
// envelope {"code", "msg", "data"}: code 0 success, 1 failure (the app shows msg), 401 expired or
// unknown token. State lives in memory, seeded from stubs/server/seed.json (system property
// api.seed overrides the path). SMS codes go to this log and to lastSmsCode(phone). It also serves
// the images, avatars, m3u8 playlists with small segments and the APK/ad files its answers name.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class ApiServer {
    public static final int OK = 0, FAIL = 1, TOKEN_INVALID = 401;
    private static final long DAY = 86_400_000L;
    private static final Object NOT_FOUND = new Object();

    // Seed data (field names as in seed.json)
    static class Category { int id; String name, en_name; }
    static class Video { int id, tid, star, hit, episodes = 1, shareFrom; boolean updating; String name, genre, area, year, actor, director, note, label, content; List<String> tags = new ArrayList<>(); }
    static class Ad { int id; String name, link, downloadUrl; }
    static class Banner { int cid, video, ad; String title; }
    static class Topic { int id, cid, first, ad; String name; List<Integer> videos = new ArrayList<>(); }
    static class HotTopic { int id; String name, addtime, content; List<Integer> videos = new ArrayList<>(); }
    static class Task { int id, coin; String title, msg; boolean dayTask; }
    static class Vip { int id, coin, day; String title, text; }
    static class Msg { int time; String content; }
    static class SeedUser { String phone, password, name, invitation; int coin; }
    static class SeedComment { String phone, msg; int vid, agree, type, rid; }
    static class Danmu { int vid, index, time; String content; }
    static class Seed {
        JsonObject version, splash, share; int cacheMax = 3; JsonElement indexTypes;
        List<Category> categories; List<Video> videos; List<Ad> ads; List<Banner> banners; List<Topic> topics;
        List<HotTopic> hotTopics; LinkedHashMap<String, Integer> hotWords; List<Task> tasks; List<Vip> vips;
        List<Msg> messages; List<SeedUser> users; List<SeedComment> comments; List<Danmu> danmaku;
    }

    // Live state
    static class User {
        int id, coin, signDays, cacheUsed; String phone, password, name, avatar = "img/avatar.png", sex = "保密", invitation, usedCode, cacheDay = "";
        final Map<Integer, String> taskDay = new HashMap<>();
        final Map<Integer, Long> vipUntil = new HashMap<>();
        final Set<Integer> favs = new LinkedHashSet<>(), unlocked = new HashSet<>();
        final LinkedHashMap<Integer, int[]> playLog = new LinkedHashMap<>();
        final List<Map<String, Object>> coinLog = new ArrayList<>();
        final List<Msg> messages = new ArrayList<>();
        final List<Object[]> invites = new ArrayList<>();
    }
    static class Session { User user; long until; }
    static class Comment { int id, type, vid, rid, uid, baseAgree, reply; String msg, time; final Set<Integer> agrees = new HashSet<>(); }
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg, null, false, false); this.code = code; }
    }

    private final Gson gson = new Gson();
    private final Seed seed;
    private final Map<Integer, Video> videos = new LinkedHashMap<>();
    private final Map<Integer, Topic> topics = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<User> userList = new ArrayList<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String[]> sms = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    private final Map<String, List<Danmu>> danmaku = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Set<String> installs = new LinkedHashSet<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final List<String> errorUrls = new ArrayList<>();
    private final Random random = new Random();
    private int versionNum, uploads;
    private boolean holdSegments;
    private String versionName;
    private HttpServer http;
    private String base;

    private ApiServer(Seed s) {
        seed = s;
        versionNum = s.version.get("versionNum").getAsInt();
        versionName = s.version.get("version").getAsString();
        for (Video v : s.videos) videos.put(v.id, v);
        for (Topic t : s.topics) topics.put(t.id, t);
        for (SeedUser su : s.users) {
            User u = newUser(su.phone, su.password);
            u.name = su.name; u.coin = su.coin; u.invitation = su.invitation;
        }
        for (SeedComment c : s.comments) {
            addComment(users.get(c.phone), c.type, c.vid, c.rid, c.msg).baseAgree = c.agree;
            if (c.rid > 0) comments.get(c.rid - 1).reply++;
        }
        for (Danmu d : s.danmaku) danmaku.computeIfAbsent(d.vid + "/" + d.index, k -> new ArrayList<>()).add(d);
    }

    // ---- Java API for tests and the start command ----

    /** Starts the server on the port (0 = a free one), seeded from the data file. */
    public static ApiServer start(int port) throws IOException {
        Seed s;
        try (Reader r = Files.newBufferedReader(Paths.get(System.getProperty("api.seed", "stubs/server/seed.json")), UTF_8)) {
            s = new Gson().fromJson(r, Seed.class);
        }
        ApiServer a = new ApiServer(s);
        a.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        a.http.createContext("/", a::handle);
        a.http.setExecutor(Executors.newCachedThreadPool());
        a.http.start();
        a.base = "http://127.0.0.1:" + a.port() + "/";
        log("listening on " + a.base);
        return a;
    }

    public int port() { return http.getAddress().getPort(); }

    /** The base URL, ending in "/": what api.base.url should be set to. */
    public String url() { return base; }

    public void stop() {
        http.stop(0);
        ((ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The last SMS validation code sent to this phone, or null. */
    public synchronized String lastSmsCode(String phone) { return lastSms.get(phone); }

    /** Changes what getVersion answers (the app offers an update when versionNum is above its versionCode). */
    public synchronized void setVersion(int versionNum, String version) {
        this.versionNum = versionNum;
        this.versionName = version;
    }

    /** The installs reported through tj, each "qid/mcode". */
    public synchronized Set<String> installs() { return new LinkedHashSet<>(installs); }

    /** The feedback posted through sendError, oldest first. */
    public synchronized List<Map<String, Object>> feedback() { return new ArrayList<>(feedback); }

    /** The URLs reported through postErrorUrl, oldest first. */
    public synchronized List<String> errorUrls() { return new ArrayList<>(errorUrls); }

    /** While held, video segments wait to be served, so downloads stay running or queued until released. */
    public synchronized void holdSegments(boolean hold) {
        holdSegments = hold;
        notifyAll();
    }

    private synchronized void awaitSegments() {
        while (holdSegments) try { wait(); } catch (InterruptedException e) { return; }
    }

    /** Makes the token expire now, so the next call with it gets the token-invalid code. */
    public synchronized void expireToken(String token) {
        Session s = sessions.get(token);
        if (s != null) s.until = 0;
    }

    /** Adds a user (password as the app sends it, an MD5 hex), as the seed's users are added. */
    public synchronized void addUser(String phone, String password, int coin) {
        newUser(phone, password).coin = coin;
    }

    public static void main(String[] args) throws Exception {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (!path.startsWith("index/")) {
                serveFile(ex, path);
                return;
            }
            Map<String, String> p = params(ex);
            Object data;
            synchronized (this) { data = api(path, p); }
            if (data == NOT_FOUND) send(ex, 404, "text/plain", new byte[0]);
            else send(ex, 200, "application/json; charset=utf-8", envelope(OK, "success", data));
        } catch (ApiError e) {
            send(ex, 200, "application/json; charset=utf-8", envelope(e.code, e.getMessage(), null));
        } catch (RuntimeException e) {
            log(path + " failed: " + e);
            send(ex, 200, "application/json; charset=utf-8", envelope(FAIL, "服务器错误", null));
        }
    }

    private byte[] envelope(int code, String msg, Object data) {
        return gson.toJson(m("code", code, "msg", msg, "data", data)).getBytes(UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        decode(ex.getRequestURI().getRawQuery(), p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] body = ex.getRequestBody().readAllBytes();
        if (type.startsWith("multipart/form-data")) multipart(body, type, p);
        else decode(new String(body, UTF_8), p);
        return p;
    }

    private static void decode(String query, Map<String, String> p) {
        if (query == null || query.isEmpty()) return;
        for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    /** File parts are kept byte for byte as ISO-8859-1 text under their name, with "name.filename". */
    private static void multipart(byte[] body, String type, Map<String, String> p) {
        String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1");
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (file.find()) {
                p.put(name.group(1) + ".filename", file.group(1));
                p.put(name.group(1), content);
            } else p.put(name.group(1), new String(content.getBytes(ISO_8859_1), UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String[] s = path.split("/");
        if (path.matches("img/[\\w.-]+\\.png")) {
            send(ex, 200, "image/png", files.computeIfAbsent(path, ApiServer::png));
        } else if (path.startsWith("avatar/") && files.containsKey(path)) {
            String ext = path.substring(path.lastIndexOf('.') + 1);
            send(ex, 200, "image/" + (ext.equals("jpg") ? "jpeg" : ext), files.get(path));
        } else if (path.matches("m3u8/\\d+/\\d+/index\\.m3u8")) {
            StringBuilder b = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:0\n");
            for (int n = 0; n < 3; n++) b.append("#EXTINF:4.0,\nseg").append(n).append(".ts\n");
            send(ex, 200, "application/vnd.apple.mpegurl", b.append("#EXT-X-ENDLIST\n").toString().getBytes(UTF_8));
        } else if (path.matches("m3u8/\\d+/\\d+/seg\\d\\.ts")) {
            awaitSegments();
            byte[] ts = new byte[188 * 16];  // MPEG-TS packets: sync byte, then filler
            int fill = Integer.parseInt(s[1]) + Integer.parseInt(s[2]) * 7 + s[3].charAt(3);
            for (int k = 0; k < ts.length; k++) ts[k] = (byte) (k % 188 == 0 ? 0x47 : fill);
            send(ex, 200, "video/mp2t", ts);
        } else if (path.matches("download/[\\w.-]+")) {
            byte[] b = new byte[8192];  // a small zip-looking body
            b[0] = 'P'; b[1] = 'K'; b[2] = 3; b[3] = 4;
            for (int k = 4; k < b.length; k++) b[k] = (byte) (k * 31 + path.hashCode());
            send(ex, 200, "application/vnd.android.package-archive", b);
        } else if (path.startsWith("share/") || path.startsWith("invite/")) {
            send(ex, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>酷视频</title></head><body><h3>酷视频</h3>"
                    + "<a href=\"" + base + "download/cool_video.apk\">下载酷视频</a></body></html>").getBytes(UTF_8));
        } else send(ex, 404, "text/plain", new byte[0]);
    }

    private static byte[] png(String name) {
        int w = 320, h = 180, rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[w * h];
        Arrays.fill(px, rgb);
        img.setRGB(0, 0, w, h, px, 0, w);
        try {
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            ImageIO.write(img, "png", o);
            return o.toByteArray();
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    // ---- The API ----

    private Object api(String path, Map<String, String> p) {
        switch (path) {
            // -- account --
            case "index/user/getValidate": {
                String phone = phone(p), type = str(p, "type");
                if (type.equals("register") && users.containsKey(phone)) throw fail("该手机号已注册");
                if (type.equals("retrieve") && !users.containsKey(phone)) throw fail("该手机号未注册");
                if (!type.equals("register") && !type.equals("retrieve")) throw fail("验证码类型错误");
                String code = String.format("%06d", random.nextInt(1_000_000));
                sms.put(phone + "/" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
                lastSms.put(phone, code);
                log("SMS to " + phone + " (" + type + "): validation code " + code);
                return null;
            }
            case "index/user/register": {
                String phone = phone(p), password = str(p, "password");
                if (users.containsKey(phone)) throw fail("该手机号已注册");
                checkCode(phone, "register", str(p, "validate"));
                if (password.isEmpty()) throw fail("请输入密码");
                User u = newUser(phone, password);
                message(u, "欢迎加入酷视频！你的邀请码是" + u.invitation);
                return session(u);
            }
            case "index/user/login": {
                User u = users.get(phone(p));
                if (u == null) throw fail("该手机号未注册");
                if (!u.password.equalsIgnoreCase(str(p, "password"))) throw fail("密码错误");
                return session(u);
            }
            case "index/user/retrieve": {
                String phone = phone(p), password = str(p, "password");
                User u = users.get(phone);
                if (u == null) throw fail("该手机号未注册");
                checkCode(phone, "retrieve", str(p, "validate"));
                if (password.isEmpty()) throw fail("请输入密码");
                u.password = password;
                sessions.values().removeIf(s -> s.user == u);
                return null;
            }
            case "index/user/logout": {
                user(p, true);
                sessions.remove(str(p, "token"));
                return null;
            }
            case "index/user/getUserInfo": {
                User u = user(p, true);
                return m("name", u.name, "avatar", url(u.avatar), "sex", u.sex, "coin", String.valueOf(u.coin), "invitation", u.invitation);
            }
            case "index/user/resetName": {
                User u = user(p, true);
                String name = str(p, "name");
                if (name.isEmpty()) throw fail("昵称不能为空");
                if (name.length() > 8) throw fail("昵称不能超过8个字");
                u.name = name;
                return null;
            }
            case "index/user/setAvatar": {
                User u = user(p, true);
                String f = p.get("avatar"), fn = p.getOrDefault("avatar.filename", "");
                if (f == null || f.isEmpty()) throw fail("请选择头像");
                String ext = fn.matches(".*\\.[A-Za-z0-9]{1,5}") ? fn.substring(fn.lastIndexOf('.') + 1).toLowerCase() : "jpg";
                String file = "avatar/u" + u.id + "_" + (++uploads) + "." + ext;
                files.put(file, f.getBytes(ISO_8859_1));
                u.avatar = file;
                return m("avatar", url(file));
            }
            case "index/index/getShareInfo": {
                User u = user(p, false);
                String code = u == null ? "" : u.invitation;
                return m("code", code, "url", url("invite/" + code), "title", seed.share.get("title").getAsString(), "content", seed.share.get("content").getAsString());
            }
            case "index/user/useInvCode": {
                User u = user(p, true);
                String code = str(p, "code");
                User inviter = userList.stream().filter(x -> x.invitation.equalsIgnoreCase(code)).findFirst().orElseThrow(() -> fail("邀请码不存在"));
                if (inviter == u) throw fail("不能填写自己的邀请码");
                if (u.usedCode != null) throw fail("你已经填写过邀请码");
                u.usedCode = code;
                addCoins(u, 100, "填写邀请码");
                Task t = task(2);
                addCoins(inviter, t.coin, t.title);
                inviter.taskDay.put(2, today());
                inviter.invites.add(0, new Object[]{u, now()});
                message(inviter, "好友" + u.name + "填写了你的邀请码，+" + t.coin + "咸鱼币");
                return null;
            }
            case "index/user/myInv": {
                User u = user(p, true);
                int size = Math.max(1, num(p, "size", 10)), count = u.invites.size();
                return m("nav", m("page", num(p, "page", 1), "maxpage", Math.max(1, (count + size - 1) / size), "count", count, "size", size), "num", count,
                        "list", map(page(u.invites, p), i -> m("name", ((User) i[0]).name, "avatar", url(((User) i[0]).avatar), "time", i[1])));
            }
            // -- coins, tasks, VIP --
            case "index/user/getCoinInfo": {
                User u = user(p, true);
                return m("coinNum", u.coin, "list", page(u.coinLog, p));
            }
            case "index/user/getTaskInfo": {
                User u = user(p, true);
                return m("user", m("invitation", u.invites.size(), "coin", u.coin, "sign", u.signDays), "list", map(seed.tasks, t -> m("id", t.id,
                        "title", t.title, "msg", t.msg, "coin", t.coin, "dayTask", t.dayTask, "status", today().equals(u.taskDay.get(t.id)))));
            }
            case "index/user/completeTask": {
                User u = user(p, true);
                Task t = task(num(p, "id", 0));
                if (t == null) throw fail("任务不存在");
                if (t.id == 2) throw fail("好友填写你的邀请码后自动完成");
                if (today().equals(u.taskDay.get(t.id))) throw fail(t.id == 1 ? "今天已经签到过了" : "今日已完成该任务");
                award(u, t);
                return null;
            }
            case "index/user/getVipList": {
                User u = user(p, true);
                return m("coin", u.coin, "vipList", map(seed.vips, v -> m("id", v.id, "title", v.title, "coin", v.coin, "day", v.day, "text", v.text,
                        "isBuy", u.coin >= v.coin, "isOpen", active(u, v.id))));
            }
            case "index/user/buyVip": {
                User u = user(p, true);
                int id = num(p, "id", 0);
                Vip v = seed.vips.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> fail("特权不存在"));
                if (u.coin < v.coin) throw fail("咸鱼币不足");
                addCoins(u, -v.coin, "兑换" + v.title);
                u.vipUntil.put(id, Math.max(System.currentTimeMillis(), u.vipUntil.getOrDefault(id, 0L)) + v.day * DAY);
                message(u, "你已开通" + v.title + "，有效期" + v.day + "天");
                return null;
            }
            case "index/user/isVip": {
                User u = user(p, true);
                int id = num(p, "id", 1);
                if (!hasVip(u, id)) throw fail("请先在兑换中心开通" + seed.vips.stream().filter(v -> v.id == id).map(v -> v.title).findFirst().orElse("VIP"));
                return null;
            }
            case "index/user/useCache": {
                User u = user(p, true);
                int n = Math.max(0, num(p, "num", 0));
                if (hasVip(u, 3)) return m("maxNum", -1, "num", -1);
                if (!today().equals(u.cacheDay)) { u.cacheDay = today(); u.cacheUsed = 0; }
                if (u.cacheUsed + n > seed.cacheMax) throw fail("今日缓存次数不足，开通缓存特权可无限缓存");
                u.cacheUsed += n;
                return m("maxNum", seed.cacheMax, "num", seed.cacheMax - u.cacheUsed);
            }
            // -- lists of the user --
            case "index/user/favorite": {
                User u = user(p, true);
                String type = str(p, "type");
                if (type.equals("toggle")) {
                    int id = video(num(p, "id", 0)).id;
                    if (!u.favs.remove(id)) u.favs.add(id);
                } else if (type.equals("delete")) {
                    for (String id : str(p, "id").split(",")) if (!id.isBlank()) u.favs.remove(Integer.valueOf(id.trim()));
                } else throw fail("操作类型错误");
                return null;
            }
            case "index/user/favoriteList": {
                User u = user(p, true);
                int cid = num(p, "id", 0);
                List<Video> l = map(reversed(u.favs), videos::get);
                l.removeIf(v -> cid > 0 && v.tid != cid);
                return m("list", map(page(l, p), v -> m("id", v.id, "name", v.name, "preview", img(v), "isChecked", false, "isShow", false)));
            }
            case "index/video/playLog": {
                User u = user(p, true);
                Video v = video(num(p, "vid", 0));
                u.playLog.remove(v.id);
                u.playLog.put(v.id, new int[]{num(p, "per", 0), num(p, "index", 1), num(p, "time", 0)});
                Task t = task(3);
                if (t != null && !today().equals(u.taskDay.get(3))) award(u, t);
                return null;
            }
            case "index/video/getPlayLog": {
                User u = user(p, true);
                return map(reversed(u.playLog.keySet()), id -> {
                    Video v = videos.get(id);
                    int[] l = u.playLog.get(id);
                    return m("id", id, "name", v.name, "preview", img(v), "per", l[0], "index", l[1], "playertime", l[2], "isChecked", false, "isShow", false);
                });
            }
            case "index/video/removePlayLog": {
                User u = user(p, true);
                for (String id : str(p, "ids").split(",")) if (!id.isBlank()) u.playLog.remove(Integer.valueOf(id.trim()));
                return null;
            }
            case "index/index/systemMsg": {
                User u = user(p, true);
                List<Msg> l = new ArrayList<>(u.messages);
                l.addAll(seed.messages);
                l.sort((a, b) -> b.time - a.time);
                return m("list", page(l, p));
            }
            case "index/index/sendError": {
                User u = user(p, false);
                if (str(p, "text").isEmpty()) throw fail("请填写问题描述");
                if (str(p, "qq").isEmpty()) throw fail("请填写QQ号");
                feedback.add(m("user", u == null ? "" : u.phone, "video", num(p, "id", 0), "title", str(p, "title"), "text", str(p, "text"),
                        "qq", str(p, "qq"), "mail", str(p, "mail"), "time", now()));
                log("feedback: " + feedback.get(feedback.size() - 1));
                return null;
            }
            // -- app shell --
            case "index/index/getVersion":
                return m("versionNum", versionNum, "version", versionName, "downloadUrl", url("download/cool_video.apk"), "desc", seed.version.get("desc").getAsString());
            case "index/index/tj": {
                installs.add(num(p, "qid", 0) + "/" + str(p, "mcode"));
                log("install reported: qid " + num(p, "qid", 0) + ", device " + str(p, "mcode") + " (" + installs.size() + " installs)");
                return null;
            }
            case "index/index/getStartAd": {
                JsonObject s = seed.splash;
                return m("switch", s.get("switch").getAsBoolean(), "preview", url(s.get("preview").getAsString()), "url", url(s.get("url").getAsString()),
                        "downloadUrl", url(s.get("downloadUrl").getAsString()));
            }
            // -- browsing --
            case "index/index/category":
                return m("list", seed.categories);
            case "index/index/slide": {
                int cid = num(p, "id", 0), i = 0;
                List<Object> l = new ArrayList<>();
                for (Banner b : seed.banners) {
                    i++;
                    if (b.cid != cid) continue;
                    Ad a = b.ad > 0 ? ad(b.ad) : null;
                    l.add(m("preview", url("img/banner" + i + ".png"), "value", a != null ? url(a.link) : String.valueOf(b.video), "title", b.title,
                            "isPublic", a != null, "downloadUrl", a != null ? url(a.downloadUrl) : ""));
                }
                return m("cateId", String.valueOf(cid), "list", l);
            }
            case "index/index/topic": {
                int cid = num(p, "id", 0);
                List<Topic> l = new ArrayList<>(topics.values());
                l.removeIf(t -> t.cid != cid);
                return m("list", map(page(l, p), t -> m("id", t.id, "name", t.name, "first", t.first > 0 ? card(video(t.first)) : null,
                        "list", map(t.videos, id -> card(video(id))), "ad", t.ad > 0 ? adVo(ad(t.ad)) : null)));
            }
            case "index/index/topicList": {
                Topic t = topics.get(num(p, "id", 0));
                if (t == null) throw fail("专题不存在");
                List<Integer> ids = new ArrayList<>(t.videos);
                if (t.first > 0 && !ids.contains(t.first)) ids.add(0, t.first);
                return m("id", t.id, "name", t.name, "list", map(page(ids, p), id -> card(video(id))));
            }
            case "index/index/topicRand": {
                // id is a home topic (its category's videos) or, from the topic screen, a film (the other films)
                int id = num(p, "id", 0);
                Topic t = topics.get(id);
                List<Video> pool = new ArrayList<>(videos.values());
                pool.removeIf(v -> t == null ? v.id == id : t.cid != 0 && v.tid != t.cid);
                Collections.shuffle(pool, random);
                return m("id", id, "name", t == null ? "相关推荐" : t.name, "list", map(pool.subList(0, Math.min(pool.size(), Math.max(1, num(p, "size", 6)))), this::card));
            }
            case "index/index/hotTopic":
                return m("list", map(page(seed.hotTopics, p), h -> m("id", h.id, "name", h.name, "preview", url("img/h" + h.id + ".png"), "addtime", h.addtime)));
            case "index/index/topicDetail": {
                User u = user(p, false);
                int id = num(p, "id", 0);
                HotTopic h = seed.hotTopics.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> fail("专题不存在"));
                List<Comment> cs = select(c -> c.type == 1 && c.rid == 0 && h.videos.contains(c.vid));
                return m("topic", m("name", h.name, "content", h.content, "comment", cs.size(), "agree", cs.stream().mapToInt(ApiServer::agree).sum()),
                        "list", map(h.videos.subList(0, Math.min(h.videos.size(), num(p, "size", 4))), vid -> {
                            Map<String, Object> c = card(video(vid));
                            c.put("favorite", u != null && u.favs.contains(vid));
                            return c;
                        }));
            }
            case "index/video/rank": {
                int cid = num(p, "id", 0);
                List<Video> l = new ArrayList<>(videos.values());
                l.removeIf(v -> cid != 0 && v.tid != cid);
                l.sort((a, b) -> b.hit - a.hit);
                List<Map<String, Object>> out = map(l, this::card);
                for (int i = 0; i < out.size(); i++) out.get(i).put("rank", i + 1);
                return m("list", page(out, p));
            }
            case "index/video/indexTypes":
                return seed.indexTypes;
            case "index/video/index": {
                String area = str(p, "area"), type = str(p, "type"), year = str(p, "year"), sort = str(p, "sort");
                List<Video> l = new ArrayList<>(videos.values());
                l.removeIf(v -> !any(area) && !v.area.equals(area) || !any(year) && !v.year.equals(year)
                        || !any(type) && !type.equals(type.contains(":") ? v.tid + ":" + v.genre : String.valueOf(v.tid)));
                l.sort(sort.equals("1") ? (a, b) -> b.hit - a.hit : sort.equals("2") ? (a, b) -> b.star != a.star ? b.star - a.star : b.hit - a.hit
                        : (a, b) -> b.year.equals(a.year) ? b.id - a.id : b.year.compareTo(a.year));
                return m("list", map(page(l, p), this::card));
            }
            case "index/index/hotSearch": {
                int cid = num(p, "id", 0);
                if (cid == 0) {
                    List<String> words = new ArrayList<>(seed.hotWords.keySet());
                    words.sort((a, b) -> seed.hotWords.get(b) - seed.hotWords.get(a));
                    return map(words.subList(0, Math.min(10, words.size())), w -> m("name", w,
                            "label", videos.values().stream().filter(v -> v.name.equals(w)).map(v -> v.label).findFirst().orElse("")));
                }
                List<Video> l = new ArrayList<>(videos.values());
                l.removeIf(v -> v.tid != cid);
                l.sort((a, b) -> b.hit - a.hit);
                return map(l.subList(0, Math.min(10, l.size())), v -> m("name", v.name, "label", v.label));
            }
            case "index/index/search": {
                String kw = str(p, "keyword"), k = kw.toLowerCase();
                if (kw.isEmpty()) throw fail("请输入搜索内容");
                if (num(p, "page", 1) == 1) seed.hotWords.merge(kw, 1, Integer::sum);
                List<Video> l = new ArrayList<>(videos.values());
                l.removeIf(v -> !(v.name + "|" + v.actor + "|" + v.director + "|" + String.join("|", v.tags)).toLowerCase().contains(k));
                return m("list", map(page(l, p), this::card));
            }
            // -- video --
            case "index/video/hit":
                video(num(p, "id", 0)).hit++;
                return null;
            case "index/video/detail":
                return detail(video(num(p, "id", 0)), user(p, false));
            case "index/index/shareVideo":
                user(p, true).unlocked.add(video(num(p, "id", 0)).id);
                return null;
            case "index/video/postErrorUrl":
                errorUrls.add(str(p, "url"));
                log("play error reported: " + str(p, "url"));
                return null;
            case "index/video/getComment": {
                User u = user(p, false);
                int id = num(p, "id", 0), rid = num(p, "rid", 0), type = num(p, "type", 0);
                List<Comment> l, hot = new ArrayList<>();
                if (rid != 0) l = select(c -> c.rid == rid);
                else {
                    l = select(c -> c.rid == 0 && c.type == type && c.vid == id);
                    Collections.reverse(l);
                    hot = new ArrayList<>(l);
                    hot.removeIf(c -> agree(c) == 0);
                    hot.sort((a, b) -> agree(b) - agree(a));
                    hot = hot.subList(0, Math.min(3, hot.size()));
                    if (num(p, "sort", 0) == 1) l.sort((a, b) -> agree(b) - agree(a));
                }
                return m("list", map(page(l, p), c -> commentVo(c, u)), "hot", map(hot, c -> commentVo(c, u)));
            }
            case "index/video/sendComment": {
                User u = user(p, true);
                String msg = str(p, "msg");
                if (msg.isEmpty()) throw fail("评论内容不能为空");
                int rid = num(p, "rid", 0);
                if (rid != 0) {
                    Comment parent = comment(rid), root = parent.rid == 0 ? parent : comment(parent.rid);
                    root.reply++;
                    addComment(u, root.type, root.vid, root.id, msg);
                } else addComment(u, num(p, "type", 0), video(num(p, "id", 0)).id, 0, msg);
                return null;
            }
            case "index/video/setAgree": {
                User u = user(p, true);
                Comment c = comment(num(p, "id", 0));
                if (num(p, "status", 1) == 1) c.agrees.add(u.id);
                else c.agrees.remove(u.id);
                return null;
            }
            case "index/video/getDanmu":
                user(p, false);
                return danmaku.getOrDefault(num(p, "vid", 0) + "/" + num(p, "index", 1), List.of());
            case "index/video/sendDanmu": {
                user(p, true);
                Danmu d = new Danmu();
                d.vid = video(num(p, "vid", 0)).id; d.index = num(p, "index", 1); d.time = num(p, "time", 0); d.content = str(p, "content");
                if (d.content.isEmpty()) throw fail("弹幕内容不能为空");
                danmaku.computeIfAbsent(d.vid + "/" + d.index, k -> new ArrayList<>()).add(d);
                return null;
            }
            default:
                return NOT_FOUND;
        }
    }

    private Map<String, Object> detail(Video v, User u) {
        List<Object> series = new ArrayList<>();
        for (int i = 1; i <= v.episodes; i++) {
            String url = url("m3u8/" + v.id + "/" + i + "/index.m3u8");
            series.add(m("index", i, "name", v.episodes == 1 ? v.name : v.name + " 第" + i + "集", "url", url, "reload_url", url + "?reload=1",
                    "number", String.valueOf(i), "isSelected", false, "isStartDownload", false, "isCached", false,
                    "view", v.shareFrom == 0 || i < v.shareFrom || u != null && u.unlocked.contains(v.id), "new", v.updating && i == v.episodes));
        }
        List<Comment> cs = select(c -> c.type == 0 && c.rid == 0 && c.vid == v.id);
        List<Video> like = new ArrayList<>(videos.values());
        like.remove(v);
        like.sort(Comparator.comparing((Video x) -> x.tid != v.tid).thenComparing(x -> -x.hit));
        return m("id", v.id, "name", v.name, "tid", v.tid, "pic", img(v), "spic", img(v), "hit", v.hit, "star", v.star, "actor", v.actor,
                "director", v.director, "year", v.year, "area", v.area, "note", v.note, "letter", "", "pinyin", "", "shareTitle", v.name,
                "shareText", v.content, "addTime", LocalDate.of(Integer.parseInt(v.year), 6, 1).atStartOfDay().toEpochSecond(ZoneOffset.UTC),
                "content", v.content, "comment", cs.size(), "agree", cs.stream().mapToInt(ApiServer::agree).sum(), "isfav", u != null && u.favs.contains(v.id),
                "list", series, "ad", adVo(seed.ads.get(0)), "payerAd", adVo(seed.ads.get(seed.ads.size() - 1)), "share", url("share/video/" + v.id),
                "tag", map(v.tags, t -> m("name", t)), "like", map(like.subList(0, Math.min(6, like.size())), this::card), "label", v.label);
    }

    // ---- helpers ----

    private Map<String, Object> card(Video v) {
        return m("id", v.id, "name", v.name, "hit", v.hit, "star", v.star, "preview", img(v), "note", v.note, "content", v.content, "label", v.label,
                "isAd", false, "url", "", "downloadUrl", "", "actor", v.actor, "tag", String.join(" / ", v.tags));
    }

    private Map<String, Object> adVo(Ad a) {
        return m("id", a.id, "name", a.name, "preview", url("img/ad" + a.id + ".png"), "link", url(a.link), "downloadUrl", url(a.downloadUrl));
    }

    private Map<String, Object> commentVo(Comment c, User viewer) {
        User a = userList.get(c.uid - 1);
        return m("id", c.id, "uid", c.uid, "vId", c.vid, "name", a.name, "avatar", url(a.avatar), "msg", c.msg, "agree", agree(c),
                "isAgree", viewer != null && c.agrees.contains(viewer.id), "time", c.time, "reply", c.reply);
    }

    private User user(Map<String, String> p, boolean required) {
        String t = p.getOrDefault("token", p.getOrDefault("session_token", ""));
        if (t.isEmpty()) {
            if (required) throw new ApiError(FAIL, "请先登录");
            return null;
        }
        Session s = sessions.get(t);
        if (s == null || s.until < System.currentTimeMillis()) {
            sessions.remove(t);
            throw new ApiError(TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return s.user;
    }

    private Map<String, Object> session(User u) {
        Session s = new Session();
        s.user = u;
        s.until = System.currentTimeMillis() + 30 * DAY;
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, s);
        return m("token", token, "lasttime", s.until / 1000);
    }

    private User newUser(String phone, String password) {
        User u = new User();
        u.id = userList.size() + 1;
        u.phone = phone;
        u.password = password;
        u.name = "用户" + phone.substring(phone.length() - 4);
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        do {
            StringBuilder b = new StringBuilder("KU");
            for (int i = 0; i < 4; i++) b.append(abc.charAt(random.nextInt(abc.length())));
            u.invitation = b.toString();
        } while (userList.stream().anyMatch(x -> x.invitation.equals(u.invitation)));
        users.put(phone, u);
        userList.add(u);
        return u;
    }

    private void checkCode(String phone, String type, String code) {
        String[] s = sms.get(phone + "/" + type);
        if (s == null || !s[0].equals(code)) throw fail("验证码错误");
        sms.remove(phone + "/" + type);
        if (Long.parseLong(s[1]) < System.currentTimeMillis()) throw fail("验证码已过期，请重新获取");
    }

    private Comment addComment(User u, int type, int vid, int rid, String msg) {
        Comment c = new Comment();
        c.id = comments.size() + 1; c.uid = u.id; c.type = type; c.vid = vid; c.rid = rid; c.msg = msg; c.time = now();
        comments.add(c);
        return c;
    }

    private Comment comment(int id) {
        if (id < 1 || id > comments.size()) throw fail("评论不存在");
        return comments.get(id - 1);
    }

    private List<Comment> select(Predicate<Comment> f) { return comments.stream().filter(f).collect(Collectors.toList()); }

    private static int agree(Comment c) { return c.baseAgree + c.agrees.size(); }

    private void award(User u, Task t) {
        u.taskDay.put(t.id, today());
        addCoins(u, t.coin, t.title);
        if (t.id == 1) u.signDays++;
    }

    private void addCoins(User u, int n, String why) {
        u.coin += n;
        u.coinLog.add(0, m("msg", why, "number", n, "time", now()));
    }

    private void message(User u, String text) {
        Msg m = new Msg();
        m.time = Integer.parseInt(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
        m.content = text;
        u.messages.add(0, m);
    }

    private static boolean active(User u, int vip) { return u.vipUntil.getOrDefault(vip, 0L) > System.currentTimeMillis(); }

    /** VIP id 4 (VIP会员) includes every other privilege. */
    private static boolean hasVip(User u, int vip) { return active(u, vip) || active(u, 4); }

    private Task task(int id) { return seed.tasks.stream().filter(t -> t.id == id).findFirst().orElse(null); }

    private Ad ad(int id) { return seed.ads.stream().filter(a -> a.id == id).findFirst().orElseThrow(() -> fail("广告不存在")); }

    private Video video(int id) {
        Video v = videos.get(id);
        if (v == null) throw fail("视频不存在");
        return v;
    }

    private String img(Video v) { return url("img/v" + v.id + ".png"); }

    private String url(String path) { return path.startsWith("http") ? path : base + path; }

    private static String phone(Map<String, String> p) {
        String phone = str(p, "phone");
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return phone;
    }

    private static String str(Map<String, String> p, String k) { return p.getOrDefault(k, "").trim(); }

    private static int num(Map<String, String> p, String k, int def) {
        String v = str(p, k);
        try {
            return v.isEmpty() ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw fail("参数错误：" + k);
        }
    }

    private static boolean any(String filter) { return filter.isEmpty() || filter.equals("0"); }

    private static <T> List<T> page(List<T> l, Map<String, String> p) {
        int size = Math.max(1, num(p, "size", 10)), from = (Math.max(1, num(p, "page", 1)) - 1) * size;
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
    }

    private static <T> List<T> reversed(Collection<T> c) {
        List<T> l = new ArrayList<>(c);
        Collections.reverse(l);
        return l;
    }

    private static <T, R> List<R> map(Collection<T> c, Function<T, R> f) { return c.stream().map(f).collect(Collectors.toList()); }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static ApiError fail(String msg) { return new ApiError(FAIL, msg); }

    private static String today() { return LocalDate.now().toString(); }

    private static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")); }

    private static void log(String msg) { System.out.println("[api-server] " + msg); }
}
