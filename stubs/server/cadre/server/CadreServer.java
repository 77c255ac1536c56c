// Stand-in for the app's backend: answers every UserApi/ContentApi endpoint, the detail pages and uploads from an in-memory store seeded by seed.json.
package cadre.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.ImStore;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public class CadreServer {

    /** One endpoint: answers the call's data, or throws {@link Fail}. */
    interface Handler {
        JsonElement handle(Call c) throws Exception;
    }

    /** An error answer: HTTP status, envelope code and message. */
    static final class Fail extends RuntimeException {
        final int status;
        final int code;

        Fail(int status, int code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }
    }

    static Fail err(String msg) {
        return new Fail(200, 0, msg);
    }

    /** The request: query, JSON body and path segments merged into one object, plus the signed-in user. */
    static final class Call {
        final JsonObject in = new JsonObject();
        JsonObject user;

        String s(String key) {
            return str(in, key);
        }

        String need(String key, String msg) {
            String v = s(key);
            if (v == null || v.trim().isEmpty()) throw err(msg);
            return v;
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key));
            } catch (Exception e) {
                return def;
            }
        }

        String uid() {
            return str(user, "userId");
        }
    }

    private static final class Route {
        String method;
        String[] segs;
        boolean open;
        Handler h;
        int params;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Content-type ids of the app (details?type=, praise/comment/collection info types) -> collection. */
    private static final String TYPES = "0:news,2:works,3:glimpses,4:resultsShows,5:typicals,6:branchActivities,7:partyNews,"
            + "8:learningData,11:teams,12:services,13:lifeHealth,14:golden,15:classrooms,16:periodicals,17:notices,18:helpDocs";

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    /**
     * Every record lives only in these in-memory lists and nothing is written to disk, so stopping
     * the server loses all changes, and reset brings back the seed.
     */
    private final Map<String, List<JsonObject>> db = new LinkedHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /**
     * Uploads stay in this map and are served back by this same server under /files/, so their
     * URLs stop working once it stops.
     */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<Integer, String> types = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();
    private final String base;

    private CadreServer() throws IOException {
        // Unlike a deployed backend, it listens only on loopback, at a free port the OS picks;
        // callers learn the address from baseUrl.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        for (String t : TYPES.split(",")) types.put(Integer.valueOf(t.split(":")[0]), t.split(":")[1]);
        loadSeed();
        files.put("cover.png", placeholderPng());
        userRoutes();
        contentRoutes();
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    public static CadreServer start() {
        try {
            CadreServer s = new CadreServer();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        CadreServer s = start();
        System.out.println("CadreServer running at " + s.baseUrl() + "  (API: " + s.baseUrl() + "android/, Ctrl-C stops)");
    }

    /** Drops what was stored and signed in since the start, and loads the seed again. */
    public synchronized void reset() {
        db.clear();
        tokens.clear();
        smsCodes.clear();
        try {
            loadSeed();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A copy of what a collection holds now (e.g. "users", "linkmen", "suggestions", "works", "comments", "files"). */
    public synchronized List<JsonObject> stored(String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : col(collection)) out.add(o.deepCopy());
        return out;
    }

    /** The last SMS code sent to this phone, or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Signs an account in without a password (for tests that start behind the sign-in screen). */
    public synchronized String tokenFor(String userAccount) {
        JsonObject u = first(col("users"), o -> userAccount.equals(str(o, "userAccount")));
        if (u == null) throw new IllegalArgumentException("no account " + userAccount);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(u, "userId"));
        return token;
    }

    /**
     * How the app encodes a password before sending it (LoginActivity, SetPasswordActivity): lowercase hex MD5.
     * The server keeps accounts' passwords in this form.
     */
    static String encodePassword(String plain) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(plain.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ endpoints

    private void userRoutes() {
        open("POST", "OAuth/login", c -> {
            String account = c.need("userAccount", "请输入账号");
            String pwd = c.need("userPassword", "请输入密码");
            JsonObject u = first(col("users"), o -> account.equals(str(o, "userAccount")) || account.equals(str(o, "mobile")));
            if (u == null || !pwd.equals(str(u, "password"))) throw err("账号或密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, str(u, "userId"));
            u.addProperty("lastVisitTime", now());
            JsonObject r = new JsonObject();
            r.addProperty("token", token);
            r.add("userInfo", userView(u));
            return r;
        });
        open("POST", "user/register", c -> {
            String phone = c.need("phone", "请输入手机号");
            String pwd = c.need("password", "请输入密码");
            checkSms(phone, c.s("code"));
            if (userByMobile(phone) != null) throw err("该手机号已注册");
            JsonObject u = new JsonObject();
            u.addProperty("userId", "u" + ids.incrementAndGet());
            u.addProperty("userAccount", phone);
            u.addProperty("mobile", phone);
            u.addProperty("realName", empty(c.s("name")) ? phone : c.s("name"));
            u.addProperty("headImg", c.s("avatar"));
            u.addProperty("unionid", c.s("unionid"));
            u.addProperty("userType", 1);
            u.addProperty("password", encodePassword(pwd));
            col("users").add(u);
            imAccount(u);
            return userView(u);
        });
        open("POST", "User/pwd/retrieve", c -> {
            String mobile = c.need("mobile", "请输入手机号");
            checkSms(mobile, c.s("checkCode"));
            JsonObject u = userByMobile(mobile);
            if (u == null) throw err("该手机号未注册");
            u.addProperty("password", c.need("newPwd", "请输入密码"));
            return null;
        });
        open("GET", "System/sms/send", c -> {
            String mobile = c.need("mobile", "请输入手机号");
            if ("1".equals(c.s("type")) && userByMobile(mobile) == null) throw err("该手机号未注册");
            if ("2".equals(c.s("type")) && userByMobile(mobile) != null) throw err("该手机号已被使用");
            String code = String.format("%06d", random.nextInt(1000000));
            // The code is only kept in memory and printed to standard output; no SMS reaches the
            // phone, so tests read it back through smsCode.
            smsCodes.put(mobile, code);
            System.out.println("[CadreServer] SMS code for " + mobile + ": " + code);
            return null;
        });
        on("POST", "User/modify/head", c -> {
            c.user.addProperty("headImg", c.need("headImg", "请上传头像"));
            return c.user.get("headImg");
        });
        on("POST", "User/modify/mobile", c -> {
            String mobile = c.need("mobile", "请输入手机号");
            checkSms(mobile, c.s("checkCode"));
            JsonObject other = userByMobile(mobile);
            if (other != null && other != c.user) throw err("该手机号已被使用");
            c.user.addProperty("mobile", mobile);
            return null;
        });
        on("PUT", "User/pwd/modify", c -> {
            String mobile = c.need("mobile", "请输入手机号");
            if (!mobile.equals(str(c.user, "mobile"))) throw err("手机号与当前账号不符");
            checkSms(mobile, c.s("checkCode"));
            c.user.addProperty("password", c.need("newPwd", "请输入密码"));
            return null;
        });
        on("GET", "OAuth/user_info", c -> userView(c.user));
        on("POST", "User/linkman", c -> {
            JsonObject o = pick(c, "realName", "linkTel", "headImg");
            need(o, "realName", "请输入紧急联系人名称");
            need(o, "linkTel", "请输入紧急联系人电话");
            o.addProperty("userId", c.uid());
            add("linkmen", o);
            return null;
        });
        on("GET", "User/linkman/list", c -> arr(c, filter(c, "linkmen", "@user")));
        on("DELETE", "User/linkman/{id}", c -> {
            col("linkmen").remove(own(c, "linkmen", c.s("id")));
            return null;
        });
        on("PUT", "User/linkman/{id}", c -> {
            JsonObject o = own(c, "linkmen", c.s("id"));
            JsonObject upd = pick(c, "realName", "linkTel", "headImg");
            for (Map.Entry<String, JsonElement> e : upd.entrySet()) o.add(e.getKey(), e.getValue());
            return null;
        });
        on("GET", "User/head_osskey", c -> new JsonPrimitive("head/" + c.uid() + "/"));
        on("POST", "Cadre/friend/tel_book", c -> {
            String kw = c.s("keyword") == null ? "" : c.s("keyword").trim();
            JsonArray out = new JsonArray();
            for (JsonObject u : filter(c, "users", "companyId")) {
                if (!(kw.isEmpty() || contains(u, kw, "realName", "mobile", "userAccount"))) continue;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"userId", "realName", "mobile", "headImg", "dutiesName"}) o.add(k, u.get(k));
                o.add("cadreId", u.get("userId"));
                String name = str(u, "realName");
                o.addProperty("nameIndex", name == null || name.isEmpty() ? "#" : name.substring(0, 1));
                out.add(o);
            }
            return out;
        });
    }

    private void contentRoutes() {
        // news, notices, party branch
        page("News/pagelist", "news", "regionCode");
        detail("News/{id}", "news");
        on("POST", "News/banner", c -> arr(c, where(col("banners"), "positionType", "0")));
        page("Notice/pagelist", "notices", "companyId");
        detail("Notice/{id}", "notices");
        on("GET", "System/region/{parentId}/list", c -> arr(c, filter(c, "regions", "parentId")));
        on("GET", "Branch/{branchId}", c -> view(c, find("branches", c.s("branchId"))));
        on("GET", "Branch/{branchId}/cadre_list", c -> arr(c, filter(c, "branchMembers", "branchId")));
        page("Branch/activities/pagelist", "branchActivities", "branchId");
        detail("Branch/activities/{id}", "branchActivities");
        page("PartyBuilding/pagelist", "partyNews", "companyId", "infoState");
        detail("PartyBuilding/{id}", "partyNews");
        page("LearningData/pagedList", "learningData", "themeId=learningThemeId");
        detail("LearningData/{id}", "learningData");
        on("GET", "LearningData/android_data/{companyId}", c -> group(c, filter(c, "learningData", "companyId"),
                "learningThemeId", "learningThemeName", "themeId", "themeName", "learningDataList"));
        // works community and golden years
        on("POST", "UserWorks", c -> {
            JsonArray files = c.in.has("list") && c.in.get("list").isJsonArray() ? c.in.getAsJsonArray("list") : new JsonArray();
            if (empty(c.s("content")) && files.size() == 0) throw err("您还没有添加要发布的内容");
            JsonObject w = pick(c, "content");
            w.add("attachmentList", files);
            if (files.size() > 0) {
                w.add("fileType", files.get(0).getAsJsonObject().get("fileType"));
                w.add("fileUrl", files.get(0).getAsJsonObject().get("fileUrl"));
            }
            author(w, c.user, "userId", "realName", "headImg");
            counters(w);
            add("works", w);
            return null;
        });
        on("POST", "UserWorks/pagelist", c -> {
            String type = c.s("type");
            List<JsonObject> l = "2".equals(type) ? where(col("works"), "userId", c.uid()) : new ArrayList<>(col("works"));
            l.sort("1".equals(type) ? Comparator.comparingInt((JsonObject o) -> num(o, "praiseCount")).reversed()
                    : Comparator.comparing((JsonObject o) -> first(o, "publishTime")).reversed());
            return page(c, l);
        });
        detail("UserWorks/{worksId}", "works");
        on("DELETE", "UserWorks/{worksId}", c -> {
            JsonObject w = own(c, "works", c.s("worksId"));
            col("works").remove(w);
            col("comments").removeIf(o -> str(w, "id").equals(str(o, "infoId")));
            return null;
        });
        on("POST", "UserWorks/reply", c -> {
            JsonObject cm = commentOnMyWork(c, c.need("commentId", "评论不存在"));
            cm.addProperty("reply", c.need("content", "请输入回复内容"));
            cm.addProperty("replyMark", true);
            cm.addProperty("replyTime", now());
            return null;
        });
        on("POST", "UserWorks/commnet/reply/delete", c -> {
            JsonObject cm = commentOnMyWork(c, c.need("commentId", "评论不存在"));
            cm.add("reply", JsonNull.INSTANCE);
            cm.addProperty("replyMark", false);
            cm.add("replyTime", JsonNull.INSTANCE);
            return null;
        });
        on("DELETE", "UserWorks/comment/{commentId}", c -> {
            JsonObject cm = find("comments", c.s("commentId"));
            JsonObject w = findOrNull("works", str(cm, "infoId"));
            if (!c.uid().equals(str(cm, "commentUserId")) && (w == null || !c.uid().equals(str(w, "userId")))) throw err("无权删除该评论");
            col("comments").remove(cm);
            if (w != null) w.addProperty("commentCount", Math.max(0, num(w, "commentCount") - 1));
            return null;
        });
        on("POST", "UserWorks/comment/latest/list", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject cm : where(col("comments"), "commentInfoType", "2")) {
                JsonObject w = findOrNull("works", str(cm, "infoId"));
                if (w == null || !c.uid().equals(str(w, "userId"))) continue;
                JsonObject o = cm.deepCopy();
                o.add("headImg", cm.get("userAvater"));
                o.add("userWorksId", w.get("id"));
                o.add("userWorksContent", w.get("content"));
                for (String k : new String[]{"attachmentList", "fileType", "fileUrl", "praiseCount", "browseCount", "commentCount"}) o.add(k, w.get(k));
                out.add(o);
            }
            return page(c, out);
        });
        page("GoldenYears/pagedList", "golden", "goldenYearsThemeId", "companyId");
        detail("GoldenYears/{goldenId}", "golden");
        on("GET", "GoldenYears/android_data/{companyId}", c -> {
            JsonObject r = new JsonObject();
            r.add("bannerList", arr(c, where(col("banners"), "positionType", "1")));
            r.add("goldenYearsDataList", group(c, filter(c, "golden", "companyId"),
                    "goldenYearsThemeId", "goldenYearsThemeName", "themeId", "themeName", "goldenYearsList"));
            return r;
        });
        // praise, comments, collections
        on("POST", "InfoHandle/praise", c -> {
            JsonObject item = byType(c.s("praiseInfoType"), c.need("infoId", "内容不存在"));
            boolean on = toggle(c, "praises", item, "praiseInfoType");
            item.addProperty("praiseCount", Math.max(0, num(item, "praiseCount") + (on ? 1 : -1)));
            JsonObject r = new JsonObject();
            r.addProperty("praiseCount", num(item, "praiseCount"));
            r.addProperty("praiseMark", on);
            return r;
        });
        on("POST", "InfoHandle/comment/pagelist", c -> page(c, filter(c, "comments", "infoId", "commentInfoType", "status")));
        on("POST", "InfoHandle/comment", c -> {
            JsonObject item = byType(c.s("commentInfoType"), c.need("infoId", "内容不存在"));
            JsonObject cm = pick(c, "infoId", "commentInfoType");
            cm.addProperty("content", c.need("content", "请输入评论内容"));
            cm.addProperty("status", 1);
            cm.add("infoTitle", item.has("title") ? item.get("title") : item.get("content"));
            author(cm, c.user, "commentUserId", "realName", "userAvater");
            add("comments", cm);
            item.addProperty("commentCount", num(item, "commentCount") + 1);
            return null;
        });
        on("POST", "InfoHandle/colletion/pagedlist", c -> page(c, filter(c, "collections", "@user", "collectionInfoType")));
        on("GET", "InfoHandle/collection/type_list", c -> arr(c, col("collectionTypes")));
        on("POST", "InfoHandle/collection", c -> {
            JsonObject item = byType(c.s("collectionInfoType"), c.need("infoId", "内容不存在"));
            boolean on = toggle(c, "collections", item, "collectionInfoType");
            JsonObject r = new JsonObject();
            r.addProperty("collectionMark", on);
            return r;
        });
        // elderly university
        on("GET", "ElderlyUniversity/region/list", c -> arr(c, col("elderlyRegions")));
        on("GET", "ElderlyUniversity/region/{regionCode}", c -> {
            List<JsonObject> l = filter(c, "schools", "regionCode");
            if (l.isEmpty()) throw err("暂无该地区老年大学信息");
            return view(c, l.get(0));
        });
        on("GET", "ElderlyUniversity/teacher/listByRegionCode/{regionCode}", c -> arr(c, filter(c, "teachers", "regionCode")));
        on("GET", "NetworkClassroom/android_data/{regionCode}", c -> group(c, filter(c, "classrooms", "regionCode"),
                "networkClassroomThemeId", "networkClassroomThemeName", "themeId", "themeName", "networkClassroomList"));
        page("NetworkClassroom/list", "classrooms", "networkClassroomThemeId");
        detail("NetworkClassroom/{id}", "classrooms");
        page("ResultsShow/list", "resultsShows", "regionCode");
        detail("ResultsShow/{id}", "resultsShows");
        // volunteering, honour roll, suggestions
        on("GET", "Team/Theme/List", c -> {
            JsonArray out = arr(c, col("teamThemes"));
            for (JsonElement e : out) {
                JsonObject t = e.getAsJsonObject();
                t.addProperty("teamCount", where(col("teams"), "teamThemeId", str(t, "id")).size());
            }
            return out;
        });
        page("Team/pagedList", "teams", "teamThemeId");
        detail("Team/{id}", "teams");
        page("ActivityGlimpse/pagedList", "glimpses", "companyId");
        detail("ActivityGlimpse/{id}", "glimpses");
        on("POST", "Typical/android_data", c -> group(c, filter(c, "typicals", "companyId"),
                "typicalThemeId", "typicalThemeName", "themeId", "themeName", "typicalList"));
        page("Typical/pagedList", "typicals", "typicalThemeId");
        detail("Typical/{id}", "typicals");
        on("GET", "Suggestion/theme/list", c -> arr(c, col("suggestionThemes")));
        page("Suggestion/pagedList", "suggestions");
        page("Suggestion/mypagedList", "suggestions", "@user");
        on("POST", "Suggestion", c -> {
            JsonObject theme = findOrNull("suggestionThemes", c.need("suggestionThemeId", "请选择类别"));
            if (theme == null) throw err("请选择类别");
            JsonObject s = pick(c, "suggestionThemeId");
            s.addProperty("content", c.need("content", "请输入内容"));
            s.add("suggestionThemeName", theme.get("name"));
            s.addProperty("status", 0);
            s.addProperty("replyMark", false);
            s.addProperty("bestMark", false);
            author(s, c.user, "userId", "userName", "userHeadImg");
            add("suggestions", s);
            return null;
        });
        on("DELETE", "Suggestion/{id}", c -> {
            col("suggestions").remove(own(c, "suggestions", c.s("id")));
            return null;
        });
        // periodicals
        on("GET", "Periodical/setting", c -> view(c, col("periodicalSetting").get(0)));
        on("GET", "Periodical/type/list", c -> arr(c, col("periodicalTypes")));
        page("Periodical/info/pagedlist", "periodicals", "periodicalTypeId=periodicaTypeId");
        detail("Periodical/info/{id}", "periodicals");
        // services, health, life assistant
        on("GET", "Service/android_data", c -> {
            JsonObject r = new JsonObject();
            r.add("bannerList", arr(c, where(col("banners"), "positionType", "2")));
            r.add("serviceList", group(c, col("services"), "serviceThemeId", "serviceThemeName", "themeId", "themeName", "serviceList"));
            return r;
        });
        page("Service/pagedList", "services", "serviceThemeId");
        detail("Service/{id}", "services");
        on("GET", "LifeHealth/android_data/{companyId}", c -> group(c, filter(c, "lifeHealth", "companyId"),
                "themeId", "themeName", "themeId", "themeName", "lifeHealthList"));
        page("LifeHealth/android_pagelist", "lifeHealth", "themeId");
        detail("LifeHealth/{id}", "lifeHealth");
        on("GET", "QuickService/theme/detail_list", c -> group(c, col("quickServices"),
                "quickServiceThemeId", "quickServiceThemeName", "themeId", "name", "quickServiceList"));
        // pension insurance: the signed-in user's records
        for (String p : new String[]{"account_info:ylAccounts", "salary_pay:ylSalaries", "over_year_pay:ylOldPayments",
                "this_year_pay:ylNowPayments", "this_year_annuity:ylAnnuities", "callwait_Info:ylCallWaits"}) {
            String coll = p.split(":")[1];
            on("GET", "Yanglao/" + p.split(":")[0], c -> arr(c, filter(c, coll, "@user")));
        }
        on("GET", "Yanglao/user_info", c -> {
            List<JsonObject> l = filter(c, "ylUsers", "@user");
            if (l.isEmpty()) throw err("获取信息失败");
            return view(c, l.get(0));
        });
        // leisure: games, opera, books, video, radio
        page("Game/pagelist", "games");
        on("POST", "Drama/drama/androidlist", c -> group(c, col("dramas"),
                "dramaTypeId", "dramaTypeName", "dramaTypeId", "dramaTypeName", "dramaList"));
        page("Drama/drama/pagelist", "dramas", "dramaTypeId");
        on("POST", "Book/books/androidlist", c -> group(c, col("books"), "bookTypeId", "bookTypeName", "bookTypeId", "bookTypeName", "bookList"));
        page("Book/books/pagelist", "books", "bookTypeId");
        on("GET", "Book/books/{id}", c -> {
            JsonObject b = view(c, find("books", c.s("id")));
            boolean onShelf = first(col("shelf"), o -> c.uid().equals(str(o, "userId")) && c.s("id").equals(str(o, "bookId"))) != null;
            b.addProperty("shelfMark", onShelf);
            b.addProperty("isOnShelf", onShelf);
            JsonObject mark = first(col("bookmarks"), o -> c.uid().equals(str(o, "userId")) && c.s("id").equals(str(o, "bookId")));
            if (mark != null) {
                b.add("bookMarkId", mark.get("id"));
                b.add("catalogueId", mark.get("catalogueId"));
                b.add("countPos", mark.get("countPos"));
            }
            b.addProperty("curUserId", c.uid());
            return b;
        });
        page("Book/catalogue/list", "chapters", "bookId");
        on("POST", "Book/detail/get", c -> {
            List<JsonObject> l = where(filter(c, "chapters", "bookId"), "index", c.need("catalogueId", "章节不存在"));
            if (l.isEmpty()) throw err("章节不存在");
            return view(c, l.get(0));
        });
        on("POST", "Book/shelf/add", c -> {
            String book = find("books", c.need("bookId", "书籍不存在")).get("id").getAsString();
            col("shelf").removeIf(o -> c.uid().equals(str(o, "userId")) && book.equals(str(o, "bookId")));
            JsonObject o = pick(c, "bookId");
            o.addProperty("userId", c.uid());
            add("shelf", o);
            return null;
        });
        on("POST", "Book/shelf/delete", c -> {
            String book = c.need("bookId", "书籍不存在");
            col("shelf").removeIf(o -> c.uid().equals(str(o, "userId")) && book.equals(str(o, "bookId")));
            return null;
        });
        on("POST", "Book/bookmark/add", c -> {
            String book = find("books", c.need("bookId", "书籍不存在")).get("id").getAsString();
            col("bookmarks").removeIf(o -> c.uid().equals(str(o, "userId")) && book.equals(str(o, "bookId")));
            JsonObject o = pick(c, "bookId", "catalogueId", "countPos");
            o.addProperty("userId", c.uid());
            add("bookmarks", o);
            return null;
        });
        page("OnlineVideo/pagelist", "videos", "videoType", "videoThemeId=themeId");
        on("GET", "OnlineVideo/TV", c -> group(c, where(col("videos"), "videoType", "1"), "themeId", "themeName", "themeId", "themeName", "dataList"));
        on("GET", "OnlineVideo/video", c -> group(c, where(col("videos"), "videoType", "2"), "themeId", "themeName", "themeId", "themeName", "dataList"));
        page("OnlineRadio/pagelist", "radios", "themeId");
        on("GET", "OnlineRadio/radio", c -> group(c, col("radios"), "themeId", "themeName", "themeId", "themeName", "dataList"));
        // emergency, contacts, messages, help, misc
        on("POST", "EmergencyTel/list", c -> arr(c, col("emergencyTels")));
        on("POST", "Manager/list", c -> arr(c, filter(c, "managers", "companyId")));
        on("POST", "IM/group/create", c -> {
            JsonObject g = pick(c, "name", "memberList");
            need(g, "name", "请输入群名称");
            g.addProperty("ownerId", c.uid());
            add("imGroups", g);
            // Made on the messaging service too, with its members, as the backend does.
            String groupId = "@TGS#" + str(g, "id");
            List<String> members = new ArrayList<>();
            if (g.has("memberList") && g.get("memberList").isJsonArray()) {
                for (JsonElement m : g.getAsJsonArray("memberList")) members.add(m.getAsString());
            }
            ImStore.createGroup(groupId, str(g, "name"), c.uid(), members);
            return new JsonPrimitive(groupId);
        });
        page("SysMsg/pagelist", "sysMsgs", "@user");
        on("POST", "SysMsg/sysmsg/read", c -> {
            for (JsonObject m : filter(c, "sysMsgs", "@user")) {
                if (!m.has("readBy")) m.add("readBy", new JsonArray());
                if (!read(m, c.uid())) m.getAsJsonArray("readBy").add(c.uid());
            }
            return null;
        });
        on("GET", "SysMsg/sysmsg/noread/count", c -> {
            List<JsonObject> unread = new ArrayList<>();
            for (JsonObject m : filter(c, "sysMsgs", "@user")) if (!read(m, c.uid())) unread.add(m);
            JsonObject r = new JsonObject();
            r.addProperty("sysMsgCount", unread.size());
            if (!unread.isEmpty()) {
                r.add("msgTitle", unread.get(0).get("msgTitle"));
                r.add("creatorTime", unread.get(0).get("creatorTime"));
            }
            r.addProperty("replySuggestionCount", where(where(col("suggestions"), "userId", c.uid()), "replyMark", "true").size());
            int open = 0;
            for (JsonObject cm : where(where(col("comments"), "commentInfoType", "2"), "replyMark", "false")) {
                JsonObject w = findOrNull("works", str(cm, "infoId"));
                if (w != null && c.uid().equals(str(w, "userId"))) open++;
            }
            r.addProperty("userWorksCommentCount", open);
            return r;
        });
        on("POST", "HelpDocument/list", c -> arr(c, filter(c, "helpDocs", "helpDocumentClient")));
        open("POST", "AppVersion/newapp", c -> {
            JsonObject latest = null;
            for (JsonObject v : filter(c, "appVersions", "appType", "os")) {
                if (latest == null || num(v, "version") > num(latest, "version")) latest = v;
            }
            if (latest == null) throw err("暂无版本信息");
            JsonObject r = latest.deepCopy();
            r.addProperty("updateMark", num(latest, "version") > c.i("version", 0));
            return r;
        });
    }

    // ------------------------------------------------------------------ route table

    private void on(String method, String path, Handler h) {
        Route r = new Route();
        r.method = method;
        r.segs = path.split("/");
        r.h = h;
        for (String s : r.segs) if (s.startsWith("{")) r.params++;
        routes.add(r);
    }

    private void open(String method, String path, Handler h) {
        on(method, path, h);
        routes.get(routes.size() - 1).open = true;
    }

    private void page(String path, String coll, String... filters) {
        on("POST", path, c -> page(c, filter(c, coll, filters)));
    }

    private void detail(String path, String coll) {
        String var = path.substring(path.indexOf('{') + 1, path.indexOf('}'));
        on("GET", path, c -> {
            JsonObject o = find(coll, c.s(var));
            o.addProperty("browseCount", num(o, "browseCount") + 1);
            return view(c, o);
        });
    }

    private Route match(String method, String[] segs, JsonObject in) {
        Route best = null;
        for (Route r : routes) {
            if (!r.method.equals(method) || r.segs.length != segs.length) continue;
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) ok = r.segs[i].startsWith("{") || r.segs[i].equals(segs[i]);
            if (ok && (best == null || r.params < best.params)) best = r;
        }
        if (best != null) {
            for (int i = 0; i < segs.length; i++) {
                String s = best.segs[i];
                if (s.startsWith("{")) in.addProperty(s.substring(1, s.length() - 1), segs[i]);
            }
        }
        return best;
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            byte[] body = readAll(ex.getRequestBody());
            Call c = new Call();
            parseQuery(ex.getRequestURI().getRawQuery(), c.in);
            if (path.equals("/details")) {
                detailPage(ex, c);
                return;
            }
            if (path.startsWith("/files/") && method.equals("GET")) {
                byte[] f = files.get(decode(path.substring(7)));
                if (f == null) throw new Fail(404, 404, "文件不存在");
                send(ex, 200, guessType(path), f);
                return;
            }
            String p = path.startsWith("/android/") ? path.substring(9) : path.substring(1);
            if ((p.equals("upload") || p.startsWith("upload/")) && !method.equals("GET")) {
                String key = p.length() > 7 ? decode(p.substring(7)) : null;
                sendJson(ex, 200, envelope(1, "success", new JsonPrimitive(upload(ex, key, body))));
                return;
            }
            if (body.length > 0) {
                JsonElement j = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (j.isJsonObject()) for (Map.Entry<String, JsonElement> e : j.getAsJsonObject().entrySet()) c.in.add(e.getKey(), e.getValue());
            }
            String[] segs = p.split("/");
            for (int i = 0; i < segs.length; i++) segs[i] = decode(segs[i]);
            JsonElement data;
            synchronized (this) {
                Route r = match(method, segs, c.in);
                if (r == null) throw new Fail(404, 404, "接口不存在: " + method + " " + p);
                if (!r.open) {
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
                    String uid = token == null ? null : tokens.get(token);
                    c.user = uid == null ? null : first(col("users"), o -> uid.equals(str(o, "userId")));
                    if (c.user == null) throw new Fail(401, 401, "登录已过期，请重新登录");
                }
                data = r.h.handle(c);
            }
            sendJson(ex, 200, envelope(1, "success", data));
        } catch (Fail f) {
            sendJson(ex, f.status, envelope(f.code, f.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, envelope(500, String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject o) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** details?id=..&&type=..: the item's title and content as a small HTML page. */
    private void detailPage(HttpExchange ex, Call c) throws IOException {
        JsonObject o;
        synchronized (this) {
            o = byTypeOrNull(c.s("type"), c.s("id"));
        }
        if (o == null) {
            send(ex, 404, "text/html; charset=utf-8", "<html><body><p>内容不存在</p></body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String title = first(o, "title", "name", "msgTitle", "realName");
        String content = null;
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if ((e.getKey().equals("content") || e.getKey().endsWith("Content")) && e.getValue().isJsonPrimitive()) {
                content = e.getValue().getAsString();
                break;
            }
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1><p class=\"source\">" + esc(first(o, "source", "realName")) + " " + esc(first(o, "publishTime", "creatorTime"))
                + "</p><div class=\"content\">" + (content == null ? "" : content) + "</div></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Stores an uploaded file and answers its public URL. Multipart: the part with a filename (or else the first
     * part), keyed by a "key" form field if there is one; otherwise the raw body. The key may also be the URL path.
     */
    private String upload(HttpExchange ex, String key, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String name = null;
        if (type != null && type.startsWith("multipart/") && type.contains("boundary=")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            byte[] data = null;
            for (int start = raw.indexOf(boundary); start >= 0; start = raw.indexOf(boundary, start)) {
                int headEnd = raw.indexOf("\r\n\r\n", start);
                int next = headEnd < 0 ? -1 : raw.indexOf("\r\n" + boundary, headEnd + 4);
                if (next < 0) break;
                String head = raw.substring(start, headEnd);
                byte[] value = raw.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
                int fn = head.indexOf("filename=\"");
                if (fn >= 0 && name == null) {
                    name = head.substring(fn + 10, head.indexOf('"', fn + 10));
                    data = value;
                } else if (fn < 0 && head.contains("name=\"key\"") && empty(key)) {
                    key = new String(value, StandardCharsets.UTF_8).trim();
                } else if (data == null) {
                    data = value;
                }
                start = next + 2;
            }
            if (data != null) body = data;
        }
        if (key == null || key.isEmpty()) key = "upload/" + ids.incrementAndGet() + "_" + (name == null ? "file" : name.replaceAll("[^\\w.-]", "_"));
        files.put(key, body);
        String url = base + "files/" + key;
        synchronized (this) {
            JsonObject o = new JsonObject();
            o.addProperty("key", key);
            o.addProperty("url", url);
            o.addProperty("size", body.length);
            add("files", o);
        }
        return url;
    }

    // ------------------------------------------------------------------ store helpers

    private List<JsonObject> col(String name) {
        return db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private JsonObject add(String coll, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", ids.incrementAndGet());
        String t = now();
        if (!o.has("creatorTime")) o.addProperty("creatorTime", t);
        if (!o.has("publishTime")) o.addProperty("publishTime", t);
        col(coll).add(0, o);
        return o;
    }

    private JsonObject findOrNull(String coll, String id) {
        return id == null ? null : first(col(coll), o -> id.equals(str(o, "id")) || id.equals(str(o, "noticeId")));
    }

    private JsonObject find(String coll, String id) {
        JsonObject o = findOrNull(coll, id);
        if (o == null) throw err("内容不存在");
        return o;
    }

    /** An item of the user's own (userId matches), for edits and deletes. */
    private JsonObject own(Call c, String coll, String id) {
        JsonObject o = find(coll, id);
        if (!c.uid().equals(str(o, "userId"))) throw err("无权操作");
        return o;
    }

    private JsonObject byTypeOrNull(String type, String id) {
        String coll = null;
        try {
            coll = types.get(Integer.valueOf(type.trim()));
        } catch (Exception notANumber) {
            // no type: look in every content collection
        }
        if (coll != null) return findOrNull(coll, id);
        for (String any : types.values()) if (findOrNull(any, id) != null) return findOrNull(any, id);
        return null;
    }

    private JsonObject byType(String type, String id) {
        JsonObject o = byTypeOrNull(type, id);
        if (o == null) throw err("内容不存在");
        return o;
    }

    private JsonObject commentOnMyWork(Call c, String commentId) {
        JsonObject cm = find("comments", commentId);
        JsonObject w = findOrNull("works", str(cm, "infoId"));
        if (w == null || !c.uid().equals(str(w, "userId"))) throw err("无权操作");
        return cm;
    }

    /** Praise / collection on and off: answers whether the user now has it. */
    private boolean toggle(Call c, String coll, JsonObject item, String typeKey) {
        String id = str(item, item.has("id") ? "id" : "noticeId");
        JsonObject mine = first(col(coll), o -> c.uid().equals(str(o, "userId")) && id.equals(str(o, "infoId")));
        if (mine != null) {
            col(coll).remove(mine);
            return false;
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", c.uid());
        o.addProperty("infoId", id);
        o.add(typeKey, c.in.get(typeKey));
        o.add("collectionType", c.in.get(typeKey));
        o.add("infoType", item.get("infoType"));
        o.addProperty("title", first(item, "title", "name", "content"));
        for (String k : new String[]{"coverPhoto", "externalLink", "source"}) o.add(k, item.get(k));
        add(coll, o);
        return true;
    }

    /**
     * Items of a collection matching the request: "key" (request key = item field), "key=field", "@user". A key
     * the request leaves out or empty does not filter; one it sends as null keeps only items without that field.
     */
    private List<JsonObject> filter(Call c, String coll, String... specs) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : col(coll)) {
            boolean keep = true;
            for (String spec : specs) {
                String key = spec.split("=")[0];
                String want = spec.equals("@user") ? c.uid() : c.s(key);
                String field = spec.equals("@user") ? "userId" : spec.contains("=") ? spec.split("=")[1] : spec;
                if (want != null && !want.isEmpty() && o.has(field) && !want.equals(str(o, field))) keep = false;
                if (want == null && c.in.has(key) && c.in.get(key).isJsonNull() && str(o, field) != null) keep = false;
            }
            if (keep) out.add(o);
        }
        return out;
    }

    private static List<JsonObject> where(List<JsonObject> l, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) {
            String v = str(o, field);
            if (value.equals(v) || (v == null && value.equals("false"))) out.add(o);
        }
        return out;
    }

    private static JsonObject first(List<JsonObject> l, Predicate<JsonObject> p) {
        for (JsonObject o : l) if (p.test(o)) return o;
        return null;
    }

    /** RespList: the page asked for (pageIndex from 1), sorted by the request's order {key, order} if any. */
    private JsonObject page(Call c, List<JsonObject> items) {
        List<JsonObject> l = new ArrayList<>(items);
        if (c.in.has("order") && c.in.get("order").isJsonObject()) {
            JsonObject ord = c.in.getAsJsonObject("order");
            String key = str(ord, "key");
            Comparator<JsonObject> cmp = Comparator.comparing(o -> first(o, key));
            l.sort("desc".equalsIgnoreCase(str(ord, "order")) ? cmp.reversed() : cmp);
        }
        int index = Math.max(1, c.i("pageIndex", 1));
        int size = Math.max(1, c.i("pageSize", 10));
        int from = Math.min(l.size(), (index - 1) * size);
        JsonObject r = new JsonObject();
        r.addProperty("pageIndex", index);
        r.addProperty("pageSize", size);
        r.addProperty("total", l.size());
        r.add("data", arr(c, l.subList(from, Math.min(l.size(), from + size))));
        return r;
    }

    private JsonArray arr(Call c, List<JsonObject> items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(view(c, o));
        return a;
    }

    /** Items grouped by a theme field, in first-seen order: [{outId, outName, outList:[...]}]. */
    private JsonArray group(Call c, List<JsonObject> items, String key, String name, String outId, String outName, String outList) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject o : items) {
            JsonObject g = groups.computeIfAbsent(String.valueOf(str(o, key)), k -> {
                JsonObject n = new JsonObject();
                n.add(outId, o.get(key));
                n.add(outName, o.get(name));
                n.add(outList, new JsonArray());
                return n;
            });
            g.getAsJsonArray(outList).add(view(c, o));
        }
        JsonArray a = new JsonArray();
        for (JsonObject g : groups.values()) a.add(g);
        return a;
    }

    /** What the client sees of a stored item: a copy with the user's own marks, without secrets. */
    private JsonObject view(Call c, JsonObject o) {
        JsonObject v = o.deepCopy();
        v.remove("password");
        String uid = c.uid();
        if (v.has("readBy")) {
            v.addProperty("readMark", read(o, uid));
            v.remove("readBy");
        }
        String id = str(o, o.has("id") ? "id" : "noticeId");
        if (uid != null && id != null && (o.has("browseCount") || o.has("praiseCount"))) {
            v.addProperty("praiseMark", first(col("praises"), p -> uid.equals(str(p, "userId")) && id.equals(str(p, "infoId"))) != null);
            v.addProperty("collectionMark", first(col("collections"), p -> uid.equals(str(p, "userId")) && id.equals(str(p, "infoId"))) != null);
            if (o.has("userId")) v.addProperty("displayDeleteButton", uid.equals(str(o, "userId")));
        }
        return v;
    }

    /** Whether this user has read the system message: each user keeps a read mark of their own on a shared one. */
    private static boolean read(JsonObject m, String uid) {
        return m.has("readBy") ? m.getAsJsonArray("readBy").contains(new JsonPrimitive(uid)) : "true".equals(str(m, "readMark"));
    }

    /** Registers the account with the messaging service, as the backend does: its signature and its name. */
    private static void imAccount(JsonObject u) {
        if (!u.has("iM_Usersig")) u.addProperty("iM_Usersig", "sig-" + str(u, "userId"));
        ImStore.setName(str(u, "userId"), str(u, "realName"));
    }

    private JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        return v;
    }

    private JsonObject userByMobile(String mobile) {
        return first(col("users"), o -> mobile.equals(str(o, "mobile")));
    }

    private void checkSms(String phone, String code) {
        if (code == null || code.isEmpty()) throw err("请输入验证码");
        if (!code.equals(smsCodes.get(phone))) throw err("验证码错误");
        smsCodes.remove(phone);
    }

    private static JsonObject pick(Call c, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (c.in.has(k)) o.add(k, c.in.get(k));
        return o;
    }

    private static void need(JsonObject o, String key, String msg) {
        if (empty(str(o, key))) throw err(msg);
    }

    private static void author(JsonObject o, JsonObject user, String idKey, String nameKey, String headKey) {
        o.add(idKey, user.get("userId"));
        o.add(nameKey, user.get("realName"));
        o.add(headKey, user.get("headImg"));
    }

    private static void counters(JsonObject o) {
        for (String k : new String[]{"praiseCount", "commentCount", "browseCount"}) o.addProperty(k, 0);
    }

    private static boolean contains(JsonObject o, String kw, String... keys) {
        for (String k : keys) if (str(o, k) != null && str(o, k).contains(kw)) return true;
        return false;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) if (str(o, k) != null) return str(o, k);
        return "";
    }

    private static int num(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (Exception e) {
            return 0;
        }
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void parseQuery(String q, JsonObject into) {
        if (q == null) return;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            into.addProperty(decode(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : decode(kv.substring(eq + 1)));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String guessType(String path) {
        String p = path.toLowerCase();
        return p.endsWith(".png") ? "image/png" : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg"
                : p.endsWith(".mp4") ? "video/mp4" : p.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
    }

    private static byte[] placeholderPng() throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, new Color(0xC6, 0x28, 0x28).getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** seed.json from the classpath (cadre/server/seed.json), the system property cadre.seed, or stubs/server. */
    private void loadSeed() throws IOException {
        String text;
        try (InputStream in = CadreServer.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                text = new String(readAll(in), StandardCharsets.UTF_8);
            } else {
                File f = new File(System.getProperty("cadre.seed", "stubs/server/cadre/server/seed.json"));
                text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            }
        }
        JsonObject seed = JsonParser.parseString(text.replace("${base}", base)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            for (JsonElement item : e.getValue().getAsJsonArray()) col(e.getKey()).add(item.getAsJsonObject());
        }
        for (JsonObject u : col("users")) if (u.has("password")) u.addProperty("password", encodePassword(str(u, "password")));
        for (JsonObject u : col("users")) if (u.has("iM_Usersig")) imAccount(u);
    }
}
