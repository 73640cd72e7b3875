// Stub: small working replacement for the app's own API server (NetAPI and ScheduleNetAPI at
// MyServiceConfig.BASE_URL, setting "daoban.api.url"), and the web pages of AppConfig. A
// com.sun.net.httpserver server on 127.0.0.1 that really decrypts each request's "content" and
// encrypts each answer with the app's scheme (AESEncrypUtil, MyServiceConfig.AES_KEY), and answers
// from its input and its own small in-memory store: users by login id, VIP goods, orders (never
// paid: no payment service reaches this server), feedback, share settings, the newest release,
// the shift templates and the help pictures (help/<type>.png, plain placeholders it serves itself).
// Started by the tests and the start command: new ApiServer().start(18080).
package com.common.tang.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tang.project.config.MyServiceConfig;
import com.tang.project.utils.AESEncrypUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final int OK = 200;
    private static final int BAD_REQUEST = 400;
    private static final int INVALID = 401;
    private static final int NOT_FOUND = 404;

    /** The newest release this server knows of (the app's version in this tree). */
    private static final int NEWEST_VERSION_CODE = 83;
    private static final String NEWEST_VERSION_NAME = "7.6.83";

    private HttpServer server;
    private ExecutorService executor;

    private final Map<String, User> usersByLogin = new LinkedHashMap<>();
    private final Map<Long, User> usersById = new LinkedHashMap<>();
    private final List<Feedback> feedback = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private long nextUserId = 10001;

    /** One account: the login id (userType + openid or mobile) and what the app shows of it. */
    public static class User {
        public long id;
        public String loginId;
        public int userType;
        public String openid;
        public String nickname;
        public String avatar;
        public String mobile;
        public int vip;
        public String vipExpireDate = "";

        Map<String, Object> toVo() {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("id", id);
            vo.put("nickname", nickname);
            vo.put("avatar", avatar);
            vo.put("userType", userType);
            vo.put("mobile", mobile);
            vo.put("vip", vip);
            vo.put("vipExpireDate", vipExpireDate);
            return vo;
        }
    }

    /** One message sent through api/suggestion. */
    public static class Feedback {
        public long userId;
        public String message;
        public String mobile;
        public String packageName;
        public long time;
    }

    /** One order made by api/payForVipWithWX or api/payForVipWithAli. */
    public static class Order {
        public String orderNo;
        public long userId;
        public long goodsId;
        public int payType;
        public String amount;
        public boolean paid;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port, see getPort()). */
    public synchronized ApiServer start(int port) throws IOException {
        if (server != null) {
            return this;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    public synchronized int getPort() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The address to give the app's setting, e.g. "http://127.0.0.1:18080/". */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    // ---- what the store holds ----

    public synchronized User getUser(long id) {
        return usersById.get(id);
    }

    public synchronized List<Feedback> getFeedback() {
        return Collections.unmodifiableList(new ArrayList<>(feedback));
    }

    public synchronized List<Order> getOrders() {
        return Collections.unmodifiableList(new ArrayList<>(orders));
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        try {
            if (path.startsWith("page/")) {
                String html = page(path.substring("page/".length()));
                if (html == null) {
                    send(exchange, 404, "text/plain; charset=utf-8", "not found");
                } else {
                    send(exchange, 200, "text/html; charset=utf-8", html);
                }
                return;
            }
            if (path.startsWith("help/")) {
                InputStream png = ApiServer.class.getResourceAsStream(path);
                if (png == null) {
                    send(exchange, 404, "text/plain; charset=utf-8", "not found");
                } else {
                    send(exchange, 200, "image/png", png.readAllBytes());
                }
                return;
            }
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain; charset=utf-8", "method not allowed");
                return;
            }
            String body = read(exchange.getRequestBody());
            Map<String, Object> answer = answer(path, body);
            if (answer == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "not found");
                return;
            }
            String cipher = AESEncrypUtil.Encrypt(GSON.toJson(answer), MyServiceConfig.AES_KEY);
            send(exchange, 200, "text/plain; charset=utf-8", cipher);
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8", "server error");
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        send(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The envelope for a call, or null for an unknown path. The body is a ContentRequestBean
     * {content, packageName}; content is the AES text of the request bean's JSON.
     */
    Map<String, Object> answer(String path, String body) {
        JsonObject wrapper;
        JsonObject request;
        try {
            wrapper = JsonParser.parseString(body).getAsJsonObject();
            String plain = AESEncrypUtil.Decrypt(string(wrapper, "content"), MyServiceConfig.AES_KEY);
            if (plain == null) {
                return known(path) ? entity(BAD_REQUEST, "请求无法解密", null) : null;
            }
            request = JsonParser.parseString(plain).getAsJsonObject();
        } catch (RuntimeException e) {
            return known(path) ? entity(BAD_REQUEST, "请求格式错误", null) : null;
        }
        switch (path) {
            case "api/appStart":
                return appStart(request);
            case "api/getUserInfo":
                return userInfo(request);
            case "api/login":
                return login(request);
            case "api/cancelAccount":
                return cancelAccount(request);
            case "api/getShare":
                return entity(OK, "成功", share());
            case "api/getPackageUpdateStatus":
                return updateStatus(request);
            case "api/getPackageStatus":
                return packageStatus(request);
            case "api/getVipInfo":
                return entity(OK, "成功", goods());
            case "api/getServerQQ":
                return entity(OK, "成功", new LinkedHashMap<String, Object>());
            case "api/suggestion":
                return suggestion(request, string(wrapper, "packageName"));
            case "api/payForVipWithWX":
                return payWithWx(request);
            case "api/payForVipWithAli":
                return payWithAli(request);
            case "schedule/getTemplateList":
                return entity(OK, "成功", page(templates()));
            case "schedule/getScheduleList":
                return entity(OK, "成功", page(shifts(null)));
            case "api/getHelpImage":
                return helpImage(string(request, "instructionType"));
            case "api/getPersonalPermission":
            case "api/getFloatImage":
            case "api/getQQImage":
            case "api/getVoiceImage":
            case "api/getAlmanac":
            case "api/getWeather":
                return entity(NOT_FOUND, "暂无此项内容", null);
            default:
                return null;
        }
    }

    /** The help picture of an instruction type: one this server serves itself, or none. */
    private Map<String, Object> helpImage(String type) {
        String png = "help/" + type + ".png";
        if (ApiServer.class.getResource(png) == null) {
            return entity(NOT_FOUND, "暂无此项内容", null);
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("orgImg", getUrl() + png);
        return entity(OK, "成功", vo);
    }

    private static boolean known(String path) {
        return path.startsWith("api/") || path.startsWith("schedule/");
    }

    private static Map<String, Object> entity(int code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", data);
        return map;
    }

    private static String string(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long number(JsonObject object, String name) {
        JsonElement e = object.get(name);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsLong();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    // ---- users ----

    private synchronized Map<String, Object> appStart(JsonObject request) {
        User user = usersById.get(number(request, "userId"));
        return entity(OK, "成功", user == null ? null : user.toVo());
    }

    private synchronized Map<String, Object> userInfo(JsonObject request) {
        User user = usersById.get(number(request, "userId"));
        if (user == null) {
            return entity(INVALID, "用户不存在或未登录", null);
        }
        return entity(OK, "成功", user.toVo());
    }

    /** The login id is the sign-in kind with its openid (the mobile number for kind 1). */
    private synchronized Map<String, Object> login(JsonObject request) {
        int userType = (int) number(request, "userType");
        String openid = string(request, "openid");
        String mobile = string(request, "mobile");
        String key = userType == 1 ? mobile : openid;
        if (key.isEmpty()) {
            return entity(BAD_REQUEST, "缺少登录信息", null);
        }
        String loginId = userType + ":" + key;
        User user = usersByLogin.get(loginId);
        if (user == null) {
            user = new User();
            user.id = nextUserId++;
            user.loginId = loginId;
            user.userType = userType;
            user.openid = openid;
            user.mobile = mobile;
            usersByLogin.put(loginId, user);
            usersById.put(user.id, user);
        }
        if (!string(request, "nickname").isEmpty()) {
            user.nickname = string(request, "nickname");
        }
        if (!string(request, "avatar").isEmpty()) {
            user.avatar = string(request, "avatar");
        }
        return entity(OK, "登录成功", user.toVo());
    }

    private synchronized Map<String, Object> cancelAccount(JsonObject request) {
        User user = usersById.remove(number(request, "userId"));
        if (user == null) {
            return entity(NOT_FOUND, "用户不存在", null);
        }
        usersByLogin.remove(user.loginId);
        return entity(OK, "注销成功", null);
    }

    // ---- feedback ----

    private synchronized Map<String, Object> suggestion(JsonObject request, String packageName) {
        String message = string(request, "message").trim();
        if (message.isEmpty()) {
            return entity(BAD_REQUEST, "反馈内容不可为空", null);
        }
        Feedback item = new Feedback();
        item.userId = number(request, "userId");
        item.message = message;
        item.mobile = string(request, "mobile");
        item.packageName = packageName;
        item.time = System.currentTimeMillis();
        feedback.add(item);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", feedback.size());
        return entity(OK, "感谢您的反馈", data);
    }

    // ---- goods and orders ----

    private static final Object[][] GOODS = {
            // id, subTitle, orgPrice, disPrice, recommend
            {1L, "月度会员", "30", "15", 0},
            {2L, "年度会员", "198", "68", 1},
            {3L, "永久会员", "398", "128", 0},
    };

    private static List<Map<String, Object>> goods() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] g : GOODS) {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("id", g[0]);
            vo.put("subTitle", g[1]);
            vo.put("orgPrice", g[2]);
            vo.put("disPrice", g[3]);
            vo.put("recommend", g[4]);
            list.add(vo);
        }
        return list;
    }

    private static Object[] goodsById(long id) {
        for (Object[] g : GOODS) {
            if ((Long) g[0] == id) {
                return g;
            }
        }
        return null;
    }

    /**
     * An unpaid order for known goods, or null. A guest may order too (the app asks for the login
     * after paying): the order keeps the user id sent, 0 for a guest.
     */
    private Order newOrder(JsonObject request) {
        Object[] g = goodsById(number(request, "goodsId"));
        if (g == null) {
            return null;
        }
        Order order = new Order();
        order.orderNo = "DB" + System.currentTimeMillis() + (orders.size() + 1);
        order.userId = number(request, "userId");
        order.goodsId = (Long) g[0];
        order.payType = (int) number(request, "payType");
        order.amount = (String) g[3];
        orders.add(order);
        return order;
    }

    private synchronized Map<String, Object> payWithWx(JsonObject request) {
        Order order = newOrder(request);
        if (order == null) {
            return entity(BAD_REQUEST, "商品不存在", null);
        }
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("appid", "wx-daoban-local");
        vo.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        vo.put("package", "Sign=WXPay");
        vo.put("mch_id", "local-merchant");
        vo.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        vo.put("prepay_id", "prepay-" + order.orderNo);
        vo.put("sign", sign(vo.toString()));
        return entity(OK, "成功", vo);
    }

    private synchronized Map<String, Object> payWithAli(JsonObject request) {
        Order order = newOrder(request);
        if (order == null) {
            return entity(BAD_REQUEST, "商品不存在", null);
        }
        Object[] g = goodsById(order.goodsId);
        String info = "app_id=local-daoban&method=alipay.trade.app.pay&out_trade_no=" + order.orderNo
                + "&total_amount=" + order.amount + "&subject=" + g[1];
        return entity(OK, "成功", info + "&sign=" + sign(info));
    }

    private static String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- share and release ----

    private Map<String, Object> share() {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("title", "倒班日历");
        vo.put("description", "倒班排班、备忘、闹钟，一个就够了");
        vo.put("url", getUrl() + "page/share.html");
        vo.put("icon", "");
        return vo;
    }

    /** Compares the version code the app sends with the newest release. */
    private Map<String, Object> updateStatus(JsonObject request) {
        long code = number(request, "code");
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("code", NEWEST_VERSION_CODE);
        vo.put("content", code < NEWEST_VERSION_CODE ? "新版本 " + NEWEST_VERSION_NAME + "：排班与天气体验优化" : "");
        vo.put("url", getUrl() + "page/share.html");
        return entity(OK, "成功", vo);
    }

    private static Map<String, Object> packageStatus(JsonObject request) {
        long code = number(request, "code");
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("code", code);
        vo.put("online", code > 0 && code <= NEWEST_VERSION_CODE);
        return entity(OK, "成功", vo);
    }

    // ---- shifts ----

    private static final String[][] SHIFTS = {
            // name, start, end
            {"白班", "08:00", "20:00"},
            {"夜班", "20:00", "08:00"},
            {"早班", "08:00", "16:00"},
            {"中班", "16:00", "00:00"},
            {"休息", "", ""},
    };

    private static final Object[][] TEMPLATES = {
            // id, name, shifts with days in a row
            {"1", "两班倒", new String[]{"白班", "夜班", "休息"}, new int[]{2, 2, 2}},
            {"2", "三班倒", new String[]{"早班", "中班", "夜班", "休息"}, new int[]{2, 2, 2, 2}},
            {"3", "做一休一", new String[]{"白班", "休息"}, new int[]{1, 1}},
            {"4", "做二休一", new String[]{"白班", "休息"}, new int[]{2, 1}},
    };

    private static Map<String, Object> page(List<Map<String, Object>> data) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("more", "0");
        page.put("px", "");
        page.put("data", data);
        return page;
    }

    /** The shift types; for a template (templateId) each with its days in a row. */
    private static List<Map<String, Object>> shifts(Object[] template) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (template == null) {
            for (String[] s : SHIFTS) {
                list.add(shift(s, 1, null));
            }
            return list;
        }
        String[] names = (String[]) template[2];
        int[] days = (int[]) template[3];
        for (int i = 0; i < names.length; i++) {
            for (String[] s : SHIFTS) {
                if (s[0].equals(names[i])) {
                    list.add(shift(s, days[i], (String) template[0]));
                }
            }
        }
        return list;
    }

    private static Map<String, Object> shift(String[] s, int days, String templateId) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("scheduleName", s[0]);
        vo.put("startTime", s[1]);
        vo.put("endTime", s[2]);
        vo.put("days", days);
        if (templateId != null) {
            vo.put("id", templateId);
        }
        return vo;
    }

    private static List<Map<String, Object>> templates() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] t : TEMPLATES) {
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("id", t[0]);
            vo.put("scheduleTemplateName", t[1]);
            vo.put("list", shifts(t));
            list.add(vo);
        }
        return list;
    }

    // ---- web pages ----

    private static String page(String name) {
        switch (name) {
            case "agreement.html":
                return html("用户协议", "欢迎使用倒班日历。使用本应用即表示您同意本协议：您的排班、备忘和闹钟数据保存在本机；"
                        + "登录、会员和意见反馈需要联网，相关信息仅用于提供对应服务。");
            case "privacy.html":
                return html("隐私政策", "我们只收集提供服务所必需的信息：登录时的第三方昵称与头像、设备型号与系统版本、"
                        + "您主动提交的反馈内容。您可以在“我的”中注销账号，注销后账号信息即被删除。");
            case "vip.html":
                return html("会员服务协议", "会员可使用全部主题皮肤、水印编辑等功能。会员自开通之日起按所购时长生效，"
                        + "永久会员长期有效。支付完成前不会开通会员。");
            case "collect_list.html":
                return html("个人信息收集清单", "设备信息：型号、系统版本、应用版本，用于兼容与升级检查；"
                        + "账号信息：昵称、头像，用于登录显示；位置：城市，用于天气显示；反馈内容：用于改进产品。");
            case "share.html":
                return html("倒班日历", "倒班排班、备忘、闹钟，一个就够了。版本 " + NEWEST_VERSION_NAME + "。");
            default:
                return null;
        }
    }

    private static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h2>" + title + "</h2><p>" + text + "</p></body></html>";
    }
}
