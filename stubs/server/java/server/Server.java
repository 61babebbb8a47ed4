package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's backend server (the real one can't be had here): a small HTTP server on
 * 127.0.0.1 that answers the paths of okhttp/Urls with JSON computed from the requests and from the
 * data it keeps in memory (users, real-name checks, orders, topics, replies,
 * likes, views, uploads), loaded afresh from stubs/server/data.json on each start (the property
 * korean.server.data names another file). Uploaded files are served back under "/upload/N.ext", and
 * each "/img/..." path named in the data file as a tiny PNG placeholder; other paths answer 404.
 * Run with {@code java server.Server [port]} (default 8090); tests use {@link #start(int)}.
 */
public class Server {
    /**
     * Page size is fixed here: pagenum 2 gives the rows at zero-based positions 5 to 9.
     */
    static final int PAGE = 5;
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    final HttpServer http;
    final JsonObject db;
    final Map<String, byte[]> uploads = new HashMap<>();
    final Set<String> images = new HashSet<>();
    final Random random = new Random();

    /** Starts a server on the port (0: any free port) with a fresh copy of the data. */
    public static Server start(int port) throws IOException {
        return new Server(port);
    }

    Server(int port) throws IOException {
        // Changes made through requests stay in memory only and are never written back to the data
        // file.
        String raw = new String(Files.readAllBytes(Paths.get(System.getProperty("korean.server.data",
                "stubs/server/data.json"))), UTF_8);
        db = JsonParser.parseString(raw).getAsJsonObject();
        Matcher m = Pattern.compile("/img/[^\";]+").matcher(raw);
        while (m.find()) images.add(m.group());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("server at http://127.0.0.1:" + s.port());
    }

    /**
     * Synchronized, so requests are handled one at a time and the in-memory tables need no other
     * locking.
     */
    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), type = "application/json; charset=UTF-8";
        byte[] out = uploads.get(path);
        if (out != null) {
            type = URLConnection.guessContentTypeFromName(path);
        } else if (images.contains(path)) {
            out = PNG;
            type = "image/png";
        } else {
            JsonObject r = api(path, new Req(ex));
            out = r == null ? null : r.toString().getBytes(UTF_8);
        }
        if (out == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        }
        ex.close();
    }

    JsonObject api(String path, Req q) {
        JsonObject me = row("users", "id", q.p("userid"));
        return switch (path) {
            // 账号
            case "/usergetverify" -> verify(q);
            case "/useradduser" -> row("users", "phone", q.p("phone")) != null ? reply(false, "该手机号已注册") : addUser(q);
            case "/userforget" -> forget(row("users", "phone", q.p("phone")), q);
            case "/userlogin" -> login(row("users", "phone", q.p("phone")), q);
            case "/getuserinfo" -> me == null ? reply(false, "用户不存在") : mark(reply(true, ""), user(me));
            case "/usersignday" -> signDay(me);
            case "/modifyuserinfo" -> headPic(me, q);
            case "/modifyuserinfotwo" -> modifyUser(me, q);
            case "/addrealcheck" -> addReal(me, q);
            case "/getrealinfo" -> real(row("reals", "userid", q.p("userid")));
            // 婚旅
            case "/getweddings" -> list(reply(true, ""), "list", rows("weddings", o -> true));
            case "/getweddingssub" -> list(reply(true, ""), "list", rows("combos", "bigid", q.p("bigid")));
            case "/getwedding" -> wedding(row("combos", "id", q.p("id")));
            case "/getdays" -> list(reply(true, ""), "list", rows("days", "day", q.p("id")));
            case "/modifydays" -> modifyDays(row("combos", "id", q.p("comboid")), q);
            case "/sureorder" -> sureOrder(row("weddingorders", "id", q.p("orderid")), q);
            case "/weddingorders" -> orders("weddingorders", "status", this::weddingOrder, q);
            case "/weddingcancelorder" -> move("weddingorders", "status", q, "01", 3, "订单已取消");
            case "/weddingfinishorder" -> move("weddingorders", "status", q, "2", 4, "订单已完成");
            case "/weddingdeleteorder" -> move("weddingorders", "status", q, "34", -1, "订单已删除");
            // 旅游
            case "/searchspots", "/searchallspots" -> search("spots", q);
            case "/searchshops", "/searchallshops" -> search("shops", q);
            case "/searchsings", "/searchallsings" -> search("sings", q);
            case "/travelgetspot" -> detail(row("spots", "id", q.p("id")));
            case "/travelgetshop" -> detail(row("shops", "id", q.p("id")));
            case "/travelgetsing" -> detail(row("sings", "id", q.p("id")));
            case "/traveladdorder" -> me == null ? reply(false, "请先登录") : addTravelOrder(q);
            case "/travelorders" -> orders("travelorders", "flag", this::travelOrder, q);
            case "/travelcancelorder" -> move("travelorders", "flag", q, "1", 4, "订单已取消");
            case "/travelfinishorder" -> move("travelorders", "flag", q, "2", 3, "订单已确认");
            case "/traveldeleteorder" -> move("travelorders", "flag", q, "47", -1, "订单已删除");
            case "/travelevlorder" -> evaluate(move("travelorders", "flag", q, "3", 7, "评价成功"), q);
            case "/travellog" -> list(reply(true, ""), "agendas", rows("agendas", "orderid", q.p("orderid")));
            // 论坛
            case "/forumsearchboard" -> list(reply(true, ""), "list", rows("boards", o -> true));
            case "/forumgetalltop" -> allTopics(q);
            case "/forumgettopic" -> getTopic(row("topics", "id", q.p("id")), q.p("userid"));
            case "/forumreplytopic" -> me == null ? reply(false, "请先登录") : replyTopic(q);
            case "/forumclickyopic" -> me == null ? reply(false, "请先登录") : like(q.p("topicid"), q.p("userid"));
            case "/formaddtopic" -> me == null ? reply(false, "请先登录") : addTopic(q);
            case "/forumsearchwords" -> topics(q, "topics", rows("topics", o -> s(o, "topic").contains(q.p("searchwords"))
                    || s(o, "content").contains(q.p("searchwords"))), "createdate");
            case "/forummytopics" -> topics(q, "list", rows("topics", "userid", q.p("userid")), "createdate");
            case "/forummyviewtopics" -> topics(q, "list", pick("views", q.p("userid")), null);
            case "/forummyreplytopics" -> topics(q, "list", pick("replies", q.p("userid")), null);
            case "/forumtopicsnew" -> topics(q, "newlist", rows("topics", "userid", q.p("userid")), "createdate");
            case "/forumtopicshot" -> topics(q, "hotlist", rows("topics", "userid", q.p("userid")), "clicknum");
            default -> null;
        };
    }

    // ---------- 账号 ----------

    JsonObject verify(Req q) {
        // No SMS is sent by this stub: the six-digit code is printed to standard output and also
        // returned in "mark", e.g. a random 4321 gives "004321".
        String code = String.format("%06d", random.nextInt(1000000));
        System.out.println("sms to " + q.p("phone") + ": " + code);
        JsonObject r = reply(true, "验证码已发送");
        r.addProperty("mark", code);
        return r;
    }

    JsonObject addUser(Req q) {
        JsonObject u = new JsonObject();
        u.addProperty("id", newId("users"));
        u.addProperty("phone", q.p("phone"));
        u.addProperty("password", q.p("password"));
        u.addProperty("username", q.p("phone"));
        for (String k : new String[]{"age", "headpic", "sex", "signday"}) u.addProperty(k, "");
        u.addProperty("type", "0");
        u.addProperty("money", "0");
        u.addProperty("score", "0");
        u.addProperty("flag", 0);
        u.addProperty("createdate", LocalDateTime.now().format(TIME));
        t("users").add(u);
        return reply(true, "注册成功");
    }

    JsonObject forget(JsonObject u, Req q) {
        if (u == null) return reply(false, "该手机号未注册");
        u.addProperty("password", q.p("password"));
        return reply(true, "密码已重置");
    }

    JsonObject login(JsonObject u, Req q) {
        if (u == null) return reply(false, "该手机号未注册");
        if (!s(u, "password").equals(q.p("password"))) return reply(false, "密码错误");
        return mark(reply(true, "登录成功"), user(u));
    }

    static JsonObject user(JsonObject u) {
        JsonObject c = u.deepCopy();
        c.remove("password");
        c.remove("signday");
        return c;
    }

    JsonObject signDay(JsonObject u) {
        if (u == null) return reply(false, "请先登录");
        String today = LocalDate.now().toString();
        if (today.equals(s(u, "signday"))) return reply(false, "今天已经签到过了");
        u.addProperty("signday", today);
        u.addProperty("score", String.valueOf(Integer.parseInt("0" + s(u, "score")) + 5));
        return reply(true, "签到成功，积分+5");
    }

    JsonObject headPic(JsonObject u, Req q) {
        if (u == null) return reply(false, "用户不存在");
        List<String> pics = save(q, "headpic");
        if (pics.isEmpty()) return reply(false, "请选择头像");
        u.addProperty("headpic", pics.get(0));
        JsonObject r = reply(true, "头像已更新");
        r.addProperty("mark", pics.get(0));
        return r;
    }

    JsonObject modifyUser(JsonObject u, Req q) {
        if (u == null) return reply(false, "用户不存在");
        for (String k : new String[]{"sex", "username"}) if (!q.p(k).isEmpty()) u.addProperty(k, q.p(k));
        return reply(true, "修改成功");
    }

    JsonObject addReal(JsonObject u, Req q) {
        if (u == null) return reply(false, "用户不存在");
        JsonObject old = row("reals", "userid", q.p("userid")), r = new JsonObject();
        if (old != null) t("reals").remove(old);
        r.addProperty("id", newId("reals"));
        r.addProperty("userid", q.p("userid"));
        r.addProperty("realname", q.p("realname"));
        r.addProperty("card", q.p("idcard"));
        r.addProperty("pictures", String.join(";", save(q, "files")));
        r.addProperty("verifyusertime", "");
        t("reals").add(r);
        // The submission counts as checked at once (flag 1), with no review step, and
        // verifyusertime stays empty.
        u.addProperty("flag", 1);
        return reply(true, "提交成功，请等待审核");
    }

    JsonObject real(JsonObject r) {
        return r == null ? reply(false, "尚未提交实名认证") : mark(reply(true, ""), r);
    }

    // ---------- 婚旅 ----------

    JsonObject wedding(JsonObject combo) {
        if (combo == null) return reply(false, "套餐不存在");
        JsonObject r = mark(reply(true, ""), combo);
        return list(r, "mark2", services(combo));
    }

    List<JsonObject> services(JsonObject combo) {
        List<String> ids = List.of(s(combo, "serverids").split(","));
        return rows("services", o -> ids.contains(s(o, "id")));
    }

    JsonObject modifyDays(JsonObject combo, Req q) {
        if (combo == null) return reply(false, "套餐不存在");
        Predicate<JsonObject> same = o -> s(o, "status").equals("0");
        for (String k : new String[]{"comboid", "userid"}) same = same.and(o -> s(o, k).equals(q.p(k)));
        List<JsonObject> found = rows("weddingorders", same);
        JsonObject order = found.isEmpty() ? new JsonObject() : found.get(0);
        if (found.isEmpty()) {
            order.addProperty("id", newId("weddingorders"));
            for (String k : new String[]{"comboid", "userid"}) order.addProperty(k, q.p(k));
            order.addProperty("price", s(combo, "price"));
            order.addProperty("createdate", LocalDateTime.now().format(TIME));
            for (String k : new String[]{"chinesename", "customerphone", "signno", "travelday"}) order.addProperty(k, "");
            order.addProperty("status", 0);
            t("weddingorders").add(order);
        }
        for (String k : new String[]{"ids", "types"}) order.addProperty(k, q.p(k));
        JsonArray days = new JsonArray();
        String[] ids = q.p("ids").split(","), types = q.p("types").split(",");
        for (int i = 0; i < ids.length && i < types.length; i++) {
            JsonObject d = new JsonObject(), day = row("days", "day", ids[i]);
            d.addProperty("daystr", day == null ? ids[i] : s(day, "dayname"));
            d.addProperty("daytype", types[i]);
            days.add(d);
        }
        JsonObject r = wedding(combo);
        r.addProperty("orderid", s(order, "id"));
        r.add("mark3", days);
        r.add("mark4", combo.get("adddays"));
        return r;
    }

    JsonObject sureOrder(JsonObject o, Req q) {
        if (o == null) return reply(false, "订单不存在");
        o.addProperty("travelday", q.p("travelday"));
        o.addProperty("signno", q.p("signno"));
        o.addProperty("customerphone", q.p("customerphone"));
        o.addProperty("chinesename", q.p("customername"));
        o.addProperty("status", 1);
        return mark(reply(true, "订单已提交"), o);
    }

    JsonObject weddingOrder(JsonObject o) {
        JsonObject c = o.deepCopy(), combo = row("combos", "id", s(o, "comboid"));
        c.addProperty("syname", s(combo, "comboname"));
        c.addProperty("syaddress", s(combo, "address"));
        c.addProperty("headpic", s(combo, "headpic"));
        return c;
    }

    /** The user's orders, newest first, of the state asked for ("" = all), one page. */
    JsonObject orders(String table, String state, Function<JsonObject, JsonObject> show, Req q) {
        List<JsonObject> all = rows(table, o -> s(o, "userid").equals(q.p("userid"))
                && (q.p("orderstate").isEmpty() || s(o, state).equals(q.p("orderstate"))));
        all.sort(Comparator.comparingLong((JsonObject o) -> num(o, "id")).reversed());
        return page(reply(true, ""), "list", "pagestate", all.stream().map(show).collect(Collectors.toList()), q);
    }

    /** Moves the order named by "orderid" from one of the states in {@code from} to {@code to} (-1: deletes it). */
    JsonObject move(String table, String state, Req q, String from, int to, String done) {
        JsonObject o = row(table, "id", q.p("orderid"));
        if (o == null || !from.contains(s(o, state))) return reply(false, "订单当前状态不能这样操作");
        if (to < 0) t(table).remove(o);
        else o.addProperty(state, to);
        return reply(true, done);
    }

    // ---------- 旅游 ----------

    JsonObject search(String table, Req q) {
        return page(reply(true, ""), "list", "hasnext",
                rows(table, o -> !q.p("suggestflag").equals("1") || s(o, "suggestflag").equals("1")), q);
    }

    JsonObject detail(JsonObject o) {
        return o == null ? reply(false, "内容不存在") : mark(reply(true, ""), o);
    }

    JsonObject addTravelOrder(Req q) {
        JsonObject o = new JsonObject();
        o.addProperty("id", newId("travelorders"));
        for (String k : new String[]{"time", "begintime", "endtime"}) o.addProperty(k, String.valueOf(
                LocalDate.parse(q.p(k), DateTimeFormatter.ofPattern("y-M-d")).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()));
        o.addProperty("hotel", q.p("hotel"));
        o.addProperty("spotid", q.p("spotids"));
        o.addProperty("shopid", q.p("shopids"));
        o.addProperty("singid", q.p("singids"));
        o.addProperty("userid", q.p("userid"));
        o.addProperty("flag", 0);
        o.addProperty("money", "");
        o.addProperty("evalutephase", "");
        o.addProperty("createdate", String.valueOf(Instant.now().getEpochSecond()));
        t("travelorders").add(o);
        return reply(true, "提交成功");
    }

    JsonObject travelOrder(JsonObject o) {
        JsonObject c = o.deepCopy();
        String[][] kinds = {{"spots", "spotid"}, {"shops", "shopid"}, {"sings", "singid"}};
        for (String[] k : kinds) {
            List<String> ids = List.of(s(o, k[1]).split(","));
            c.addProperty(k[0], rows(k[0], x -> ids.contains(s(x, "id"))).stream()
                    .map(x -> s(x, "name")).collect(Collectors.joining("、")));
        }
        return c;
    }

    JsonObject evaluate(JsonObject r, Req q) {
        if (s(r, "result").equals("1")) row("travelorders", "id", q.p("orderid")).addProperty("evalutephase", q.p("saywords"));
        return r;
    }

    // ---------- 论坛 ----------

    JsonObject getTopic(JsonObject o, String uid) {
        if (o == null) return reply(false, "帖子不存在");
        if (!uid.isEmpty()) {
            JsonObject v = pair("views", s(o, "id"), uid);
            if (v != null) t("views").remove(v);
            t("views").add(link(s(o, "id"), uid));
        }
        JsonObject r = reply(true, ""), topic = topic(o, uid);
        topic.addProperty("createdate", date(o));
        r.add("topic", topic);
        List<JsonObject> replies = new ArrayList<>();
        for (JsonObject x : rows("replies", "topicid", s(o, "id"))) {
            JsonObject c = x.deepCopy(), from = row("users", "id", s(x, "userid"));
            c.addProperty("sendusername", s(from, "username"));
            c.addProperty("tousername", s(row("users", "id", s(x, "replyto")), "username"));
            c.addProperty("headpic", s(from, "headpic"));
            c.addProperty("createdate", date(x));
            replies.add(c);
        }
        return list(r, "replys", replies);
    }

    JsonObject replyTopic(Req q) {
        if (row("topics", "id", q.p("topicid")) == null) return reply(false, "帖子不存在");
        JsonObject x = new JsonObject();
        x.addProperty("id", newId("replies"));
        x.addProperty("replyto", q.p("replytoid"));
        for (String k : new String[]{"topicid", "boardid", "userid", "content"}) x.addProperty(k, q.p(k));
        x.addProperty("createdate", String.valueOf(Instant.now().getEpochSecond()));
        t("replies").add(x);
        return reply(true, "回复成功");
    }

    JsonObject like(String topicid, String uid) {
        JsonObject l = pair("likes", topicid, uid), r = reply(true, l == null ? "点赞成功" : "取消点赞");
        if (l == null) t("likes").add(link(topicid, uid));
        else t("likes").remove(l);
        r.addProperty("mark", l == null ? "1" : "-1");
        return r;
    }

    JsonObject addTopic(Req q) {
        JsonObject o = new JsonObject();
        o.addProperty("id", newId("topics"));
        o.addProperty("userid", q.p("userid"));
        o.addProperty("boardid", q.p("boardid"));
        o.addProperty("topic", q.p("topicname"));
        o.addProperty("content", q.p("content"));
        o.addProperty("flag", "2");
        o.addProperty("pics", String.join(";", save(q, "ppics")));
        o.addProperty("checkperson", q.p("checkperson"));
        o.addProperty("checkname", "");
        o.addProperty("createdate", String.valueOf(Instant.now().getEpochSecond()));
        t("topics").add(o);
        return reply(true, "发布成功");
    }

    /** A page of every topic (or of board "boardid"), newest first, with "hasNext" "1"/"0". */
    JsonObject allTopics(Req q) {
        JsonObject r = topics(q, "topics", rows("topics", o -> q.p("boardid").isEmpty() || s(o, "boardid").equals(q.p("boardid"))), "createdate");
        r.addProperty("hasNext", s(r, "hasnext").equals("Y") ? "1" : "0");
        r.remove("hasnext");
        return r;
    }

    /** A page of topics as the lists show them, sorted by {@code sort} (descending, then the newest) unless it is null. */
    JsonObject topics(Req q, String key, List<JsonObject> found, String sort) {
        List<JsonObject> all = found.stream().map(o -> topic(o, q.p("userid"))).collect(Collectors.toList());
        if (sort != null) all.sort(Comparator.comparingLong((JsonObject o) -> num(o, sort)).thenComparingLong(o -> num(o, "id")).reversed());
        return page(reply(true, ""), key, "hasnext", all, q);
    }

    /** The topics that the user's rows in {@code table} (views, replies) name, the latest first, each once. */
    List<JsonObject> pick(String table, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : rows(table, "userid", uid)) {
            JsonObject o = row("topics", "id", s(x, "topicid"));
            if (o != null) {
                out.remove(o);
                out.add(0, o);
            }
        }
        return out;
    }

    JsonObject topic(JsonObject o, String uid) {
        JsonObject c = o.deepCopy(), u = row("users", "id", s(o, "userid"));
        String id = s(o, "id");
        c.addProperty("username", s(u, "username"));
        c.addProperty("headpic", s(u, "headpic"));
        c.addProperty("clicknum", String.valueOf(rows("likes", "topicid", id).size()));
        c.addProperty("commentnum", String.valueOf(rows("replies", "topicid", id).size()));
        c.addProperty("clickflag", pair("likes", id, uid) == null ? "0" : "1");
        return c;
    }

    JsonObject pair(String table, String topicid, String uid) {
        List<JsonObject> l = rows(table, o -> s(o, "topicid").equals(topicid) && s(o, "userid").equals(uid));
        return l.isEmpty() ? null : l.get(0);
    }

    static JsonObject link(String topicid, String uid) {
        JsonObject o = new JsonObject();
        o.addProperty("topicid", topicid);
        o.addProperty("userid", uid);
        return o;
    }

    static String date(JsonObject o) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(num(o, "createdate")), ZoneId.systemDefault()).format(TIME);
    }

    // ---------- 数据 ----------

    JsonArray t(String table) {
        return db.getAsJsonArray(table);
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : t(table)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> rows(String table, String key, String value) {
        return rows(table, o -> s(o, key).equals(value));
    }

    JsonObject row(String table, String key, String value) {
        List<JsonObject> l = rows(table, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    String newId(String table) {
        // An id is the largest numeric id in the table plus one, or 1 for an empty table.
        return String.valueOf(rows(table, o -> true).stream().mapToLong(o -> num(o, "id")).max().orElse(0) + 1);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long num(JsonObject o, String key) {
        return Long.parseLong("0" + s(o, key));
    }

    static JsonObject reply(boolean ok, String describe) {
        JsonObject r = new JsonObject();
        r.addProperty("result", ok ? "1" : "0");
        r.addProperty("describe", describe);
        r.addProperty("mark", "");
        return r;
    }

    static JsonObject mark(JsonObject r, JsonObject mark) {
        r.add("mark", mark);
        return r;
    }

    static JsonObject list(JsonObject r, String key, List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        r.add(key, a);
        return r;
    }

    /** Page "pagenum" (from 1; all rows when absent) of the rows, with "Y"/"N" in {@code more}. */
    static JsonObject page(JsonObject r, String key, String more, List<JsonObject> all, Req q) {
        int n = q.p("pagenum").isEmpty() ? 0 : Integer.parseInt(q.p("pagenum"));
        list(r, key, n == 0 ? all : all.subList(Math.min(all.size(), (n - 1) * PAGE), Math.min(all.size(), n * PAGE)));
        r.addProperty(more, n > 0 && n * PAGE < all.size() ? "Y" : "N");
        return r;
    }

    /** Keeps the files sent under {@code name} and gives their paths. */
    List<String> save(Req q, String name) {
        List<String> paths = new ArrayList<>();
        for (Part f : q.files.getOrDefault(name, List.of())) {
            int dot = f.name.lastIndexOf('.');
            // Uploads are kept only in memory, numbered by the count already stored plus one; a
            // file name without a dot is served as .jpg.
            String path = "/upload/" + (uploads.size() + 1) + (dot < 0 ? ".jpg" : f.name.substring(dot));
            uploads.put(path, f.data);
            paths.add(path);
        }
        return paths;
    }

    record Part(String name, byte[] data) {
    }

    /** The parameters of a request: query string first, then a url-encoded or multipart body (UTF-8). */
    static class Req {
        final Map<String, List<String>> params = new HashMap<>();
        final Map<String, List<Part>> files = new HashMap<>();

        Req(HttpExchange ex) throws IOException {
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form(new String(body, UTF_8));
            } else if (type.startsWith("multipart/form-data")) {
                String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
                for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
                    int h = part.indexOf("\r\n\r\n");
                    Matcher name = NAME.matcher(h < 0 ? "" : part.substring(0, h));
                    if (!name.find()) continue;
                    String value = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
                    Matcher file = FILE.matcher(part.substring(0, h));
                    if (file.find()) {
                        files.computeIfAbsent(name.group(1), k -> new ArrayList<>())
                                .add(new Part(utf8(file.group(1)), value.getBytes(ISO_8859_1)));
                    } else {
                        add(name.group(1), utf8(value));
                    }
                }
            }
        }

        static String utf8(String latin1) {
            return new String(latin1.getBytes(ISO_8859_1), UTF_8);
        }

        void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                add(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        }

        void add(String key, String value) {
            params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }

        /** The first value of the parameter, "" when absent. */
        String p(String key) {
            List<String> v = params.get(key);
            return v == null ? "" : v.get(0);
        }
    }
}
