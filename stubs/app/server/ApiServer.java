// Stand-in for the app's backend (not available): a small in-memory HTTP server on 127.0.0.1 that answers
// the app's API (form and multipart POSTs under the base URL: users by phone with an SMS code it issued,
// posts, comments, praises, collections, follows, messages, tasks, coins, medals, goods, orders), the OSS
// STS call and the object PUT/GET the OSS SDK makes, and the images, pages and files its answers name.
// State lives in memory and changes for real; star/* answers come from Sky.
package app.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public class ApiServer {
    public static final String BASE_URL_PROPERTY = "app.baseUrl";
    public static final String STS_URL_PROPERTY = "app.stsUrl";
    static final int PAGE = 10;
    static final String BUCKET = "uploads";
    static final String[] MEDALS = {"", "初次发帖", "热心评论", "广交星友", "坚持签到"};

    static class User {
        int id, gold, integral, unreadComment, unreadPraise, unreadFollow;
        String mobile, name, avatar, profile = "", wear = "", regdate;
        final Map<String, Integer> done = new HashMap<>();
        final Set<LocalDate> signed = new TreeSet<>();
        final Map<Integer, Integer> medals = new HashMap<>();
        final List<Map<String, Object>> log = new ArrayList<>();
        final Set<Long> collects = new LinkedHashSet<>();
    }

    static class Post {
        long id, time;
        int uid, cateId;
        String title, content, position, jumpH5Url = "";
        List<Map<String, Object>> imgs, videos = List.of();
    }

    static class Comment {
        long id, postId, parentId, topId, time;
        int fromUid, toUid, focmt;
        String content;
    }

    static class Goods {
        long id;
        int type, points, inventory;
        double price, freight;
        Double marketPrice;
        String title, specifName;
        List<Object[]> options = new ArrayList<>();
    }

    static class Order {
        long id, goodsId, time;
        int uid, type, points, payStatus, orderStatus;
        double price, freight;
        String sn, title, litpic, specif, name, mobile, address, express = "", expressNumber = "";
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Long, Post> posts = new LinkedHashMap<>();
    private final Map<Long, Comment> comments = new LinkedHashMap<>();
    private final Map<String, Long> praises = new LinkedHashMap<>();
    private final Map<String, Long> follows = new LinkedHashMap<>();
    private final Map<Long, Goods> goods = new LinkedHashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Set<String> stsTokens = new HashSet<>();
    private long nextId = 1000;
    private int nextUid = 10001;
    private HttpServer http;
    private ExecutorService executor;
    public int latestVersionCode, latestUpdateType = 1;
    public String latestVersionName = "", latestVersionNotes = "";

    public ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        User station = new User();
        station.id = 10000;
        station.name = "星空观测站";
        station.avatar = url() + "img/avatar-10000.png";
        station.regdate = LocalDate.now().toString();
        users.put(station.id, station);
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 12; i++) {
            List<Map<String, Object>> imgs = new ArrayList<>();
            for (int k = 1; k <= 1 + i % 3; k++) imgs.add(m("url", url() + "img/post-" + i + "-" + k + ".png?w=800&h=600", "width", 800, "height", 600));
            Post t = addPost(station.id, "观测日志 #" + i, "第" + i + "篇观测日志：今晚的星空记录。", "深空", imgs, now - (13 - i) * 3600000L);
            // one video post (cateId 1) and one web post (cateId 2), both served here
            if (i == 10) {
                t.cateId = 1;
                t.videos = List.of(m("imgUrl", url() + "img/video-" + i + ".png?w=160&h=120", "imgWidth", 160, "imgHeight", 120,
                        "videoUrl", url() + "files/clip.mp4"));
            } else if (i == 9) {
                t.cateId = 2;
                t.jumpH5Url = url() + "page/topic-" + t.id;
            }
        }
        addGoods("星空主题帆布袋", 1, 30, 0, 0, null, 50, "颜色", new Object[]{"黑色", 30, 0.0, 20}, new Object[]{"白色", 30, 0.0, 30});
        addGoods("手机天文望远镜支架", 3, 100, 19.9, 6, 39.0, 20, null);
        addGoods("星座图鉴", 2, 0, 39.0, 0, 59.0, 10, null);
        addGoods("月球灯", 1, 200, 0, 0, null, 5, "尺寸", new Object[]{"12cm", 200, 0.0, 3}, new Object[]{"15cm", 260, 0.0, 2});
    }

    /** Starts a server and points the app's base URL and STS URL at it. */
    public static ApiServer startForApp() throws IOException {
        ApiServer server = new ApiServer();
        server.start();
        System.setProperty(BASE_URL_PROPERTY, server.url());
        System.setProperty(STS_URL_PROPERTY, server.url() + "oss/sts");
        return server;
    }

    public void start() {
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The base URL, with a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last SMS code issued to mobile (what the phone would receive). */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** What the shop's staff do: the order leaves the warehouse. */
    public synchronized void shipOrder(long orderId, String express, String number) {
        Order o = orders.get(orderId);
        o.orderStatus = 5;
        o.express = express;
        o.expressNumber = number;
    }

    /** What the payment provider's notice does: the order is paid. */
    public synchronized void markPaid(long orderId) {
        Order o = orders.get(orderId);
        o.payStatus = 1;
        o.orderStatus = 4;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, page - 1) * PAGE;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE)));
    }

    static Map<String, Object> ok(Object data, String msg) {
        return m("code", 0, "msg", msg, "data", data);
    }

    static Map<String, Object> ok(Object data) {
        return ok(data, "");
    }

    static Map<String, Object> fail(String msg) {
        return m("code", 1, "msg", msg);
    }

    static int i(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long l(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String fmt(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1), method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            if (path.startsWith(BUCKET + "/") || path.startsWith("files/")) {
                object(ex, method, path, body);
                return;
            }
            if (path.startsWith("img/")) {
                // the original of an image is its URL with "_y" appended (after the size query here)
                send(ex, 200, "image/png", png(path, Math.max(1, i(p.getOrDefault("w", "120"))), Math.max(1, i(p.getOrDefault("h", "120").replace("_y", "")))));
                return;
            }
            if (path.startsWith("page/")) {
                send(ex, 200, "text/html; charset=utf-8", html(path.substring(5)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), p, files);
            else form(new String(body, StandardCharsets.UTF_8), p);
            Object answer = route(path, p, files);
            if (answer == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }

    static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static void multipart(byte[] body, String boundary, Map<String, String> p, Map<String, byte[]> files) {
        Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\"");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher mt = name.matcher(head < 0 ? "" : part.substring(0, head));
            if (!mt.find()) continue;
            byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, head).contains("filename=")) files.put(mt.group(1), value);
            else p.put(mt.group(1), new String(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * Unlike OSS, which checks the Authorization signature that the access key secret makes on
     * each PUT, this stub accepts a PUT on the security token header alone. It never looks at the
     * signature, the key id or the host.
     */
    private void object(HttpExchange ex, String method, String path, byte[] body) throws Exception {
        if ("PUT".equals(method)) {
            synchronized (this) {
                if (!stsTokens.contains(ex.getRequestHeaders().getFirst("x-oss-security-token"))) {
                    send(ex, 403, "application/xml", "<Error><Code>InvalidSecurityToken</Code></Error>".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                objects.put(path, body);
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
            send(ex, 200, "application/xml", new byte[0]);
            return;
        }
        byte[] data;
        synchronized (this) {
            data = path.startsWith("files/") ? fileBytes(path) : objects.get(path);
        }
        if (data == null) send(ex, 404, "text/plain", "no such object".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, path.endsWith(".mp4") ? "video/mp4" : path.startsWith("files/") ? "application/octet-stream" : "image/jpeg", data);
    }

    static String md5(byte[] data) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
    }

    static byte[] fileBytes(String path) throws IOException {
        // a 2 s video clip (160x120 H.264) beside this file
        if (path.endsWith(".mp4")) return ApiServer.class.getResourceAsStream("clip.mp4").readAllBytes();
        byte[] data = new byte[64 * 1024];
        new Random(path.hashCode()).nextBytes(data);
        return data;
    }

    static byte[] png(String name, int w, int h) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[w * h];
        Arrays.fill(pixels, name.hashCode() & 0xFFFFFF);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private synchronized String html(String name) {
        Post post = name.startsWith("topic-") ? posts.get(l(name.substring(6))) : null;
        String title = post != null ? post.title : Map.of("user", "用户协议", "private", "隐私政策", "about", "关于我们", "share", "分享", "starmap", "星图").getOrDefault(name, name);
        String body = "starmap".equals(name)
                ? "<button onclick=\"app_js.downloadApk('" + url() + "files/starmap.apk','" + title + "','',65536)\">下载</button>"
                : "<p>" + (post != null ? post.content : title) + "</p>";
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    private synchronized Object route(String path, Map<String, String> p, Map<String, byte[]> files) throws Exception {
        long now = System.currentTimeMillis();
        User me = users.get(i(p.getOrDefault("uid", p.getOrDefault("fromUid", p.get("fuid")))));
        String base = url();
        switch (path) {
            case "oss/sts": {
                String token = UUID.randomUUID().toString();
                stsTokens.add(token);
                return ok(m("accessKeyId", "STS." + Long.toHexString(random.nextLong()), "accessKeySecret", UUID.randomUUID().toString(),
                        "securityToken", token, "endPoint", base.substring(0, base.length() - 1), "bucket", BUCKET, "upTopicDir", "topic",
                        "imgDomain", base + BUCKET));
            }
            case "system/start":
                return ok(m("privateAgreementUrl", base + "page/private", "userAgreementUrl", base + "page/user", "aboutUsUrl", base + "page/about",
                        "privateSettingUrl", base + "page/private", "shareUrl", base + "page/share", "shareTile", "星空", "shareDec", "一起看星星",
                        "shareImg", base + "img/share.png", "indexShowPos", "0", "xTDownUrl", base + "page/starmap", "startAdId", "splash"));
            case "system/versioninfo":
                return ok(i(p.get("versioncode")) < latestVersionCode
                        ? m("updateType", latestUpdateType, "title", latestVersionName, "content", latestVersionNotes, "downloadUrl", base + "files/update.apk") : m("updateType", 0));
            case "user/sendsms": {
                if (p.getOrDefault("mobile", "").isEmpty()) return fail("手机号不能为空");
                smsCodes.put(p.get("mobile"), String.format("%06d", random.nextInt(1000000)));
                return ok(null, "验证码已发送");
            }
            case "user/login": {
                String mobile = p.getOrDefault("mobile", "");
                if (!mobile.isEmpty() && p.getOrDefault("captcha", "").equals(smsCodes.get(mobile))) {
                    smsCodes.remove(mobile);
                    User u = users.values().stream().filter(x -> mobile.equals(x.mobile)).findFirst().orElse(null);
                    if (u == null) {
                        u = new User();
                        u.id = nextUid++;
                        u.mobile = mobile;
                        u.name = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
                        u.avatar = base + "img/avatar-" + u.id + ".png";
                        u.regdate = LocalDate.now().toString();
                        users.put(u.id, u);
                    }
                    Map<String, Object> mission = reward(u, "login", "每日登录", 1, 10, 5), data = userJson(u);
                    data.put("mission", mission);
                    return ok(data);
                }
                return fail("验证码错误");
            }
        }
        if (path.startsWith("star/")) {
            Object feed = star(path.substring(5), p, now, base);
            return feed == null ? null : ok(feed);
        }
        if (path.startsWith("points/")) return shop(path.substring(7), p, me, base);
        switch (path) {
            case "topic/index": {
                List<Post> list = new ArrayList<>(posts.values());
                if ("3".equals(p.get("type"))) list.removeIf(t -> me == null || !follows.containsKey(me.id + ":" + t.uid));
                list.sort("1".equals(p.get("type")) || "3".equals(p.get("type")) ? Comparator.comparingLong((Post t) -> -t.time) : recommended());
                return ok(page(list, i(p.get("page"))).stream().map(this::topic).collect(Collectors.toList()));
            }
            case "topic/detail": {
                Post t = posts.get(l(p.get("id")));
                if (t == null) return fail("帖子不存在");
                Map<String, Object> data = topic(t);
                data.put("isFollow", me == null ? 0 : relation(me.id, t.uid));
                data.put("commentList", commentPage(t.id, false, 1));
                return ok(data);
            }
            case "topic/cmtlist": {
                boolean sub = "1".equals(p.get("cmt"));
                long id = l(p.get("id"));
                int count = (int) comments.values().stream().filter(c -> sub ? c.topId == id && c.id != id : c.postId == id).count();
                return ok(m("cmtCount", count, "commentList", commentPage(id, sub, i(p.get("page")))));
            }
            case "topic/getCollect":
                if (me == null) return fail("用户不存在");
                List<Long> ids = new ArrayList<>(me.collects);
                java.util.Collections.reverse(ids);
                ids.removeIf(id -> !posts.containsKey(id));
                return ok(page(ids, i(p.get("page"))).stream().map(id -> topic(posts.get(id))).collect(Collectors.toList()));
            case "user/detail": {
                if (me == null) return fail("用户不存在");
                return ok(m("userId", me.id, "userName", me.name, "avatar", me.avatar, "profile", me.profile, "level", level(me),
                        "isFollow", relation(i(p.get("fuid")), me.id), "medal", medals(me)));
            }
            case "user/isFoll":
                return ok(m("isFollow", relation(i(p.get("fuid")), i(p.get("tuid")))));
            case "user/topic":
                if (me == null) return fail("用户不存在");
                return ok(page(userRows(me, i(p.get("type"))), i(p.get("page"))));
            case "user/getFoll": {
                if (me == null) return fail("用户不存在");
                boolean fans = "2".equals(p.get("type"));
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map.Entry<String, Long> f : follows.entrySet()) {
                    String[] ft = f.getKey().split(":");
                    int other = i(ft[fans ? 0 : 1]);
                    if (i(ft[fans ? 1 : 0]) != me.id) continue;
                    User o = users.get(other);
                    rows.add(0, m("userId", o.id, "avatar", o.avatar, "userName", o.name, "level", level(o), "wearMedals", o.wear,
                            "profile", o.profile, "followType", relation(me.id, o.id), "followTime", fmt(f.getValue())));
                }
                return ok(page(rows, i(p.get("page"))));
            }
            case "user/cmttopic":
                if (me == null) return fail("用户不存在");
                return ok(page(comments.values().stream().filter(c -> c.toUid == me.id && c.fromUid != me.id)
                        .sorted(Comparator.comparingLong(c -> -c.time)).map(c -> {
                            User from = users.get(c.fromUid);
                            Comment parent = comments.get(c.parentId);
                            return m("userId", from.id, "userAvatar", from.avatar, "userName", from.name, "timeStamp", fmt(c.time), "commentText", c.content,
                                    "secCmtInfo", parent == null ? "" : parent.content, "topicInfo", topicInfo(posts.get(c.postId)));
                        }).collect(Collectors.toList()), i(p.get("page"))));
            case "user/praise": {
                if (me == null) return fail("用户不存在");
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map.Entry<String, Long> pr : praises.entrySet()) {
                    String[] ut = pr.getKey().split(":");
                    Post t = posts.get(l(ut[1]));
                    User from = users.get(i(ut[0]));
                    if (t == null || t.uid != me.id || from.id == me.id) continue;
                    rows.add(0, m("fromUid", from.id, "fromUserAvatar", from.avatar, "fromUserName", from.name, "timeStamp", fmt(pr.getValue()),
                            "text", "赞了你的帖子", "commentInfo", "", "topicInfo", topicInfo(t)));
                }
                return ok(page(rows, i(p.get("page"))));
            }
            case "user/index":
                if (me == null) return fail("用户不存在");
                Map<String, Object> mission = reward(me, "login", "每日登录", 1, 10, 5), data = userJson(me);
                data.put("mission", mission);
                return ok(data);
        }
        if (me == null) return fail("请先登录");
        return act(path, p, files, me, now, base);
    }

    /** Calls that change the signed-in user's state. */
    private Object act(String path, Map<String, String> p, Map<String, byte[]> files, User me, long now, String base) {
        switch (path) {
            case "topic/push": {
                User from = me;
                long parentId = l(p.get("commentId"));
                if (parentId == 0) {
                    List<Map<String, Object>> imgs = new ArrayList<>();
                    List<?> sent = gson.fromJson(p.getOrDefault("imgList", "[]"), List.class);
                    for (Object o : sent == null ? List.of() : sent) {
                        Map<?, ?> im = (Map<?, ?>) o;
                        imgs.add(m("url", im.get("url"), "width", ((Number) im.get("width")).intValue(), "height", ((Number) im.get("height")).intValue()));
                    }
                    String content = p.getOrDefault("content", "");
                    String title = content.split("\n")[0];
                    Post t = addPost(from.id, title.length() > 20 ? title.substring(0, 20) : title, content, p.getOrDefault("position", ""), imgs, now);
                    return ok(m("id", "" + t.id, "cateId", 0, "jumpH5Url", "", "mission", reward(from, "post", "发帖", 2, 10, 10)), "发布成功");
                }
                Comment parent = comments.get(parentId);
                Post t = posts.get(parent != null ? parent.postId : l(p.get("rootPid")));
                if (t == null) return fail("帖子不存在");
                Comment c = new Comment();
                c.id = nextId++;
                c.postId = t.id;
                c.parentId = parentId;
                c.topId = parent == null ? c.id : parent.topId;
                c.fromUid = from.id;
                c.toUid = p.containsKey("toUid") && i(p.get("toUid")) != 0 ? i(p.get("toUid")) : parent != null ? parent.fromUid : t.uid;
                c.focmt = i(p.get("focmt"));
                c.content = p.getOrDefault("content", "");
                c.time = now;
                comments.put(c.id, c);
                User to = users.get(c.toUid);
                if (to != null && to != from) to.unreadComment++;
                return ok(m("id", "" + c.id, "cateId", 0, "jumpH5Url", "", "mission", reward(from, "comment", "评论", 4, 5, 5)), "评论成功");
            }
            case "topic/praise": {
                Post t = posts.get(l(p.get("id")));
                if (t == null) return fail("帖子不存在");
                String key = me.id + ":" + t.id;
                if ("1".equals(p.get("type")) && !praises.containsKey(key)) {
                    praises.put(key, now);
                    if (t.uid != me.id) users.get(t.uid).unreadPraise++;
                } else if ("2".equals(p.get("type"))) praises.remove(key);
                return ok(null);
            }
            case "topic/collect":
                if (!posts.containsKey(l(p.get("id")))) return fail("帖子不存在");
                if ("1".equals(p.get("type"))) me.collects.add(l(p.get("id")));
                else me.collects.remove(l(p.get("id")));
                return ok(null);
            case "user/deltopic": {
                long cid = l(p.get("cid"));
                Post t = posts.get(cid);
                Comment c = comments.get(cid);
                if (t != null && t.uid == me.id) {
                    posts.remove(cid);
                    comments.values().removeIf(x -> x.postId == cid);
                } else if (c != null && c.fromUid == me.id) comments.values().removeIf(x -> x.id == cid || x.topId == cid);
                else return fail("无法删除");
                return ok(null);
            }
            case "user/addFoll":
            case "user/delFoll": {
                User from = users.get(i(p.get("fuid"))), to = users.get(i(p.get("tuid")));
                if (from == null || to == null || from == to) return fail("无法关注");
                Object mission = null;
                if (path.equals("user/addFoll")) {
                    if (follows.putIfAbsent(from.id + ":" + to.id, now) == null) to.unreadFollow++;
                    mission = reward(from, "follow", "关注", 1, 5, 5);
                } else follows.remove(from.id + ":" + to.id);
                return ok(m("returnType", relation(from.id, to.id), "mission", mission));
            }
            case "user/delmsg": {
                int type = i(p.get("typeId"));
                if (type == 1) me.unreadComment = 0;
                if (type == 2) me.unreadPraise = 0;
                if (type == 3) me.unreadFollow = 0;
                return ok(null);
            }
            case "user/editnick": {
                String nick = p.getOrDefault("nick", "").trim();
                if (nick.isEmpty()) return fail("昵称不能为空");
                if (users.values().stream().anyMatch(u -> u != me && nick.equals(u.name))) return fail("昵称已被使用");
                me.name = nick;
                return ok(m("userName", nick), "修改成功");
            }
            case "user/editProfile":
                me.profile = p.getOrDefault("profile", "");
                return ok(m("profile", me.profile), "修改成功");
            case "user/editavatar": {
                byte[] img = files.get("imgName");
                if (img == null || img.length == 0) return fail("请选择图片");
                String key = BUCKET + "/avatar/" + me.id + "-" + (nextId++) + ".jpg";
                objects.put(key, img);
                me.avatar = base + key;
                return ok(m("avatar", me.avatar), "修改成功");
            }
            case "user/receiveMedal": {
                int id = i(p.get("medalId")), state = medalState(me, id);
                if ("2".equals(p.get("type")) && state == 1) me.medals.put(id, 2);
                else if ("3".equals(p.get("type")) && state >= 2) {
                    me.medals.replaceAll((k, v) -> v == 3 ? 2 : v);
                    me.medals.put(id, 3);
                    me.wear = base + "img/medal-" + id + ".png";
                } else return fail("没有达到条件");
                return ok(medals(me));
            }
            case "user/getMissLog":
                return ok(page(me.log.stream().filter(r -> (int) r.get("1".equals(p.get("type")) ? "gold" : "integral") > 0).collect(Collectors.toList()), i(p.get("page"))));
            case "mission/index": {
                int level = level(me);
                LocalDate today = LocalDate.now();
                List<Object> week = new ArrayList<>();
                for (int d = -3; d <= 3; d++) week.add(m("day", today.plusDays(d).getMonthValue() + "." + today.plusDays(d).getDayOfMonth(), "type", me.signed.contains(today.plusDays(d)) ? 1 : 0));
                return ok(m("userInfo", m("userId", me.id, "avatar", me.avatar, "wearMedals", me.wear, "userName", me.name, "nowLevel", level, "nextLevel", level + 1,
                                "scoreTotal", level * 100, "scoreRange", level * 100 - me.integral, "gold", me.gold, "integral", me.integral),
                        "userSign", m("keepDay", streak(me), "data", week),
                        "todayTask", m("login", done(me, "login"), "post", done(me, "post"), "share", done(me, "share"), "comment", done(me, "comment"),
                                "sign", done(me, "sign"), "follow", done(me, "follow")),
                        "firstTask", m("register", 1, "post", posts.values().stream().anyMatch(t -> t.uid == me.id) ? 1 : 0,
                                "follow", follows.keySet().stream().anyMatch(k -> k.startsWith(me.id + ":")) ? 1 : 0, "wechat", 0)));
            }
            case "mission/signIn": {
                if (!me.signed.add(LocalDate.now())) return ok(m("missionStatus", 0, "reward", m("gold", 0, "integral", 0), "isLevel", 0, "levelGrade", level(me)), "今天已签到");
                int keep = streak(me);
                Map<String, Object> r = reward(me, "sign", "签到", 1, 20 + 5 * Math.min(6, keep - 1), 10);
                if (keep > 1 && (int) r.get("missionStatus") == 1) r.put("missionStatus", 3);
                return ok(r);
            }
            case "mission/share":
                return ok(reward(me, "share", "分享", 1, 5, 5));
        }
        return null;
    }

    private Object shop(String path, Map<String, String> p, User me, String base) {
        switch (path) {
            case "province": {
                List<Object> tree = new ArrayList<>();
                for (String prov : "北京市:北京市=东城区,西城区,朝阳区,海淀区;上海市:上海市=黄浦区,徐汇区,浦东新区;广东省:广州市=越秀区,天河区|深圳市=福田区,南山区;浙江省:杭州市=西湖区,余杭区|宁波市=海曙区,鄞州区".split(";")) {
                    List<Object> cities = new ArrayList<>();
                    for (String city : prov.split(":")[1].split("\\|"))
                        cities.add(m("label", city.split("=")[0], "children", Arrays.stream(city.split("=")[1].split(",")).map(d -> m("label", d)).collect(Collectors.toList())));
                    tree.add(m("label", prov.split(":")[0], "children", cities));
                }
                return ok(tree);
            }
            case "index":
                return ok(m("userGold", me == null ? 0 : me.gold, "pointsList", page(new ArrayList<>(goods.values()), i(p.get("page"))).stream()
                        .map(g -> m("id", g.id, "title", g.title, "litpic", base + "img/goods-" + g.id + ".png", "points", g.points, "price", g.price, "type", g.type))
                        .collect(Collectors.toList())));
            case "detail": {
                Goods g = goods.get(l(p.get("id")));
                if (g == null) return fail("商品不存在");
                List<Object> specif = g.options.isEmpty() ? List.of() : List.of(m("specifName", g.specifName, "specifParam", g.options.stream()
                        .map(o -> m("name", o[0], "points", o[1], "price", o[2], "inventory", o[3])).collect(Collectors.toList())));
                return ok(m("id", g.id, "title", g.title, "litpic", base + "img/goods-" + g.id + ".png", "type", g.type, "points", g.points, "price", g.price,
                        "marketPrice", g.marketPrice, "freight", g.freight, "inventory", g.inventory, "userGold", me == null ? 0 : me.gold,
                        "details", List.of(base + "img/goods-" + g.id + "-1.png?w=750&h=750", base + "img/goods-" + g.id + "-2.png?w=750&h=750"), "specif", specif));
            }
        }
        if (me == null) return fail("请先登录");
        if ("orderlist".equals(path))
            return ok(page(orders.values().stream().filter(x -> x.uid == me.id).sorted(Comparator.comparingLong(x -> -x.time))
                    .map(x -> m("id", x.id, "orderSn", x.sn, "orderPrice", String.format("%.2f", total(x)), "title", x.title, "specif", x.specif,
                            "litpic", x.litpic, "orderStatus", x.orderStatus, "payStatus", x.payStatus)).collect(Collectors.toList()), i(p.get("page"))));
        if ("subbuy".equals(path)) return buy(p, me, base);
        Order o = orders.get(l(p.get("id")));
        if (o == null || o.uid != me.id) return fail("订单不存在");
        switch (path) {
            case "orderpay":
                if (o.orderStatus != 1) return fail("订单状态已改变");
                if (p.get("name") != null) o.name = p.get("name");
                if (p.get("mobile") != null) o.mobile = p.get("mobile");
                if (p.get("address") != null) o.address = p.get("address");
                return ok(m("orderId", o.id, "wxPaySign", paySign(o)));
            case "orderop":
                if ("1".equals(p.get("type")) && o.orderStatus == 1) {
                    o.orderStatus = 2;
                    me.gold += o.points;
                    Goods g = goods.get(o.goodsId);
                    g.inventory++;
                    g.options.stream().filter(x -> x[0].equals(o.specif)).forEach(x -> x[3] = (int) x[3] + 1);
                } else if ("2".equals(p.get("type")) && o.orderStatus == 5) o.orderStatus = 6;
                else return fail("订单状态不允许此操作");
                return ok(m("orderId", o.id, "payStatus", o.payStatus, "orderStatus", o.orderStatus));
            case "orderdetail":
                return ok(m("orderId", o.id, "payStatus", o.payStatus, "orderStatus", o.orderStatus, "type", o.type, "litpic", o.litpic, "title", o.title,
                        "goodsPoints", o.points, "goodsPrice", o.price, "orderPoints", o.points, "orderPrice", total(o), "freight", o.freight,
                        "specif", o.specif, "name", o.name, "mobile", o.mobile, "address", o.address, "express", o.express, "expressNumber", o.expressNumber,
                        "addTime", fmt(o.time)));
        }
        return null;
    }

    static double total(Order o) {
        return BigDecimal.valueOf(o.price).add(BigDecimal.valueOf(o.freight)).doubleValue();
    }

    private Object buy(Map<String, String> p, User me, String base) {
        Goods g = goods.get(l(p.get("id")));
        if (g == null) return fail("商品不存在");
        Object[] opt = g.options.stream().filter(x -> x[0].equals(p.get("specif"))).findFirst().orElse(null);
        int points = opt == null ? g.points : (int) opt[1], stock = opt == null ? g.inventory : (int) opt[3];
        double price = opt == null ? g.price : (double) opt[2];
        if (me.gold < points) return fail("金币不足");
        if (stock <= 0 || g.inventory <= 0) return fail("库存不足");
        me.gold -= points;
        g.inventory--;
        if (opt != null) opt[3] = stock - 1;
        Order o = new Order();
        o.id = nextId++;
        o.time = System.currentTimeMillis();
        o.sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.time)) + o.id;
        o.uid = me.id;
        o.goodsId = g.id;
        o.type = g.type;
        o.title = g.title;
        o.litpic = base + "img/goods-" + g.id + ".png";
        o.points = points;
        o.price = price;
        o.freight = g.freight;
        o.specif = p.getOrDefault("specif", "");
        o.name = p.get("name");
        o.mobile = p.get("mobile");
        o.address = p.get("address");
        boolean free = price + g.freight == 0;
        o.payStatus = free ? 1 : 0;
        o.orderStatus = free ? 4 : 1;
        orders.put(o.id, o);
        return ok(m("orderId", o.id, "wxPaySign", free ? null : paySign(o)));
    }

    /**
     * The sign here is the uppercased MD5 of this map's toString in insertion order, with no
     * merchant key. WeChat Pay instead signs the parameters sorted by name as key=value pairs
     * joined with '&', with the merchant key appended.
     */
    private Map<String, Object> paySign(Order o) {
        Map<String, Object> sign = m("appid", "wx-standin", "partnerid", "standin", "prepayid", "prepay" + o.id + "-" + (nextId++), "package", "Sign=WXPay",
                "noncestr", UUID.randomUUID().toString().replace("-", ""), "timestamp", "" + System.currentTimeMillis() / 1000);
        try {
            sign.put("sign", md5(sign.toString().getBytes(StandardCharsets.UTF_8)).toUpperCase());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return sign;
    }

    private Object star(String path, Map<String, String> p, long now, String base) {
        Sky sky = new Sky(p, base);
        switch (path) {
            case "index": {
                List<Post> newest = new ArrayList<>(posts.values());
                newest.sort(Comparator.comparingLong(t -> -t.time));
                List<Post> top = new ArrayList<>(posts.values());
                top.sort(recommended());
                return sky.index(now, page(top, 1).stream().map(this::topic).collect(Collectors.toList()),
                        newest.size() > 0 ? headline(newest.get(0)) : null, newest.size() > 1 ? headline(newest.get(1)) : null);
            }
            case "planet":
                return sky.planetPage(now);
            case "moon": {
                long t = l(p.get("time"));
                t = t == 0 ? now : t < 100000000000L ? t * 1000 : t;
                int type = i(p.get("type"));
                return m("moonsInfo", sky.moons(t + (type == 0 ? -2 : type == 1 ? -7 : 1) * 86400000L, 7));
            }
            case "stastion":
                return sky.stations(now);
            case "nebula":
                return sky.nebula(now, Math.max(1, i(p.get("t"))), i(p.get("st")), Math.max(1, i(p.get("p"))));
            case "astroCal": {
                long t = l(p.get("time"));
                return sky.calendar(t == 0 ? now : t);
            }
        }
        return null;
    }

    private Map<String, Object> headline(Post t) {
        return m("id", "" + t.id, "title", t.title, "url", "", "img", t.imgs.isEmpty() ? "" : t.imgs.get(0).get("url"), "date", fmt(t.time));
    }

    private Comparator<Post> recommended() {
        return Comparator.comparingInt((Post t) -> -praiseCount(t.id)).thenComparingLong(t -> -t.time);
    }

    private Post addPost(int uid, String title, String content, String position, List<Map<String, Object>> imgs, long time) {
        Post t = new Post();
        t.id = nextId++;
        t.uid = uid;
        t.title = title;
        t.content = content;
        t.position = position;
        t.imgs = imgs;
        t.time = time;
        posts.put(t.id, t);
        return t;
    }

    private void addGoods(String title, int type, int points, double price, double freight, Double marketPrice, int inventory, String specifName, Object[]... options) {
        Goods g = new Goods();
        g.id = nextId++;
        g.title = title;
        g.type = type;
        g.points = points;
        g.price = price;
        g.freight = freight;
        g.marketPrice = marketPrice;
        g.inventory = inventory;
        g.specifName = specifName;
        g.options.addAll(Arrays.asList(options));
        goods.put(g.id, g);
    }

    private int praiseCount(long postId) {
        return (int) praises.keySet().stream().filter(k -> k.endsWith(":" + postId)).count();
    }

    /** Follow state of a toward b: 1 following, 3 mutual, 2 followed by b, 0 none. */
    private int relation(int a, int b) {
        boolean ab = follows.containsKey(a + ":" + b), ba = follows.containsKey(b + ":" + a);
        return ab ? (ba ? 3 : 1) : ba ? 2 : 0;
    }

    static int level(User u) {
        return 1 + u.integral / 100;
    }

    private int done(User u, String task) {
        return u.done.getOrDefault(LocalDate.now() + task, 0);
    }

    /** A rewarded action: under the daily limit it adds gold and points and a log row. */
    private Map<String, Object> reward(User u, String task, String label, int limit, int gold, int integral) {
        int before = level(u);
        if (done(u, task) >= limit) return m("missionStatus", 0, "reward", m("gold", 0, "integral", 0), "isLevel", 0, "levelGrade", before);
        u.done.merge(LocalDate.now() + task, 1, Integer::sum);
        u.gold += gold;
        u.integral += integral;
        u.log.add(0, m("task", label, "inTime", fmt(System.currentTimeMillis()), "gold", gold, "integral", integral));
        return m("missionStatus", 1, "reward", m("gold", gold, "integral", integral), "isLevel", level(u) > before ? 1 : 0, "levelGrade", level(u));
    }

    private static int streak(User u) {
        LocalDate d = u.signed.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (u.signed.contains(d.minusDays(n))) n++;
        return n;
    }

    /** 0 locked, 1 can be claimed, 2 owned, 3 worn. */
    private int medalState(User u, int id) {
        if (u.medals.containsKey(id)) return u.medals.get(id);
        boolean unlocked = id == 1 ? posts.values().stream().anyMatch(t -> t.uid == u.id)
                : id == 2 ? comments.values().stream().anyMatch(c -> c.fromUid == u.id)
                : id == 3 ? follows.keySet().stream().anyMatch(k -> k.startsWith(u.id + ":"))
                : id == 4 && u.signed.size() >= 3;
        return unlocked ? 1 : 0;
    }

    private List<Object> medals(User u) {
        List<Object> list = new ArrayList<>();
        for (int id = 1; id < MEDALS.length; id++) list.add(m("medalId", id, "imgUrl", url() + "img/medal-" + id + ".png", "type", medalState(u, id)));
        return list;
    }

    private Map<String, Object> userJson(User u) {
        return m("userId", u.id, "userName", u.name, "avatar", u.avatar, "gold", u.gold, "integral", u.integral, "level", level(u), "regdate", u.regdate,
                "posts", posts.values().stream().filter(t -> t.uid == u.id).count(), "isSign", u.signed.contains(LocalDate.now()) ? 1 : 0,
                "wearMedals", u.wear, "fans", follows.keySet().stream().filter(k -> k.endsWith(":" + u.id)).count(),
                "follow", follows.keySet().stream().filter(k -> k.startsWith(u.id + ":")).count(), "status", 1, "profile", u.profile,
                "meesage", m("comment", u.unreadComment, "praise", u.unreadPraise, "follow", u.unreadFollow), "medal", medals(u));
    }

    private Map<String, Object> topic(Post t) {
        User a = users.get(t.uid);
        return m("id", "" + t.id, "title", t.title, "content", t.content, "authorUid", t.uid, "authorName", a.name, "authorAvatar", a.avatar,
                "authorLevel", level(a), "authorWearMedals", a.wear, "praiseNum", praiseCount(t.id),
                "replyNum", comments.values().stream().filter(c -> c.postId == t.id).count(), "cateId", t.cateId, "jumpH5Url", t.jumpH5Url, "position", t.position,
                "curTimestamp", fmt(t.time), "lastTimeFormat", fmt(t.time), "commentId", t.id, "rootPid", 0, "imgListwh", t.imgs, "videoList", t.videos);
    }

    private Map<String, Object> topicInfo(Post t) {
        if (t == null) return null;
        Map<String, Object> full = topic(t);
        List<?> imgs = (List<?>) full.get("imgListwh");
        return m("id", full.get("id"), "title", t.title, "cateId", t.cateId, "jumpH5Url", t.jumpH5Url, "imgListwh", imgs,
                "imgList", imgs.stream().map(im -> ((Map<?, ?>) im).get("url")).collect(Collectors.toList()));
    }

    /** Top-level comments of a post (newest first, each with its replies), or the replies under a top comment (oldest first). */
    private List<Object> commentPage(long id, boolean replies, int page) {
        List<Comment> list = comments.values().stream().filter(c -> replies ? c.topId == id && c.id != id : c.postId == id && c.topId == c.id)
                .sorted(Comparator.comparingLong(c -> replies ? c.time : -c.time)).collect(Collectors.toList());
        return page(list, page).stream().map(this::comment).collect(Collectors.toList());
    }

    private Map<String, Object> comment(Comment c) {
        User a = users.get(c.fromUid), to = users.get(c.toUid);
        List<Object> sons = c.topId != c.id ? List.of() : comments.values().stream().filter(x -> x.topId == c.id && x.id != c.id)
                .map(this::comment).collect(Collectors.toList());
        return m("id", "" + c.id, "commentId", c.id, "rootPid", c.postId, "authorUid", c.fromUid, "authorName", a.name, "authorAvatar", a.avatar,
                "authorLevel", level(a), "authorWearMedals", a.wear, "content", c.content, "curTimestamp", fmt(c.time), "focmt", c.focmt,
                "toUid", c.toUid, "toUserName", to == null ? "" : to.name, "praiseNum", 0, "replyNum", sons.size(), "sonCmt", sons);
    }

    /** A user's posts (type 1) or comments and replies (type 2: 2 on a post, 3 on a comment). */
    private List<Object> userRows(User u, int type) {
        List<Object> rows = new ArrayList<>();
        if (type == 1) {
            posts.values().stream().filter(t -> t.uid == u.id).sorted(Comparator.comparingLong(t -> -t.time)).forEach(t -> rows.add(
                    m("commentId", t.id, "type", 1, "timeStamp", fmt(t.time), "userAvatar", u.avatar, "userName", u.name, "text", "发布了帖子",
                            "commentText", t.content, "topicInfo", topicInfo(t))));
            return rows;
        }
        comments.values().stream().filter(c -> c.fromUid == u.id).sorted(Comparator.comparingLong(c -> -c.time)).forEach(c -> {
            Comment parent = comments.get(c.parentId);
            rows.add(m("commentId", c.id, "type", parent == null ? 2 : 3, "timeStamp", fmt(c.time), "userAvatar", u.avatar, "userName", u.name,
                    "text", parent == null ? "评论了帖子" : "回复了评论", "commentText", c.content, "topicInfo", topicInfo(posts.get(c.postId)),
                    "commentInfo", parent == null ? null : m("title", parent.content)));
        });
        return rows;
    }
}
