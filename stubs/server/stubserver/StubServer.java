package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's own server, which can't be had: plain HTTP on this machine (the JDK's
 * HttpServer and Gson) with login, designers, follow, cancel_follow, goods and pay. Its state is in
 * memory, seeded from stubs/data.json; every answer is computed from the request and that state.
 * The images it lists are all served from stubs/placeholder.png.
 */
public class StubServer {

    /** The billing stand-in behind pay: it charges nothing, so every order stays unpaid. */
    public interface Billing {
        boolean charge(String orderNo, double amount);
    }

    public Billing billing = (orderNo, amount) -> false;

    private final HttpServer http;
    private final JsonArray designers;
    private final JsonArray goods;
    private final Map<String, String> phones = new HashMap<>();
    private final Map<String, Set<String>> follows = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();

    public StubServer(int port) throws IOException {
        JsonObject data = JsonParser.parseString(read("stubs/data.json")).getAsJsonObject();
        designers = data.getAsJsonArray("designers");
        goods = data.getAsJsonArray("goods");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    private static String read(String file) throws IOException {
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] body;
        if (path.startsWith("img/")) {
            body = Files.readAllBytes(Paths.get("stubs/placeholder.png"));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
                }
            }
            String images = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/img/";
            body = answer(path, form, images).toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static JsonObject reply(int code, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static String get(Map<String, String> form, String key) {
        return form.getOrDefault(key, "").trim();
    }

    // Prefixes each named image with this server's image address.
    private static void images(JsonObject item, String images, String... keys) {
        for (String key : keys) {
            JsonElement value = item.get(key);
            if (value.isJsonArray()) {
                JsonArray list = new JsonArray();
                value.getAsJsonArray().forEach(name -> list.add(images + name.getAsString()));
                item.add(key, list);
            } else {
                item.addProperty(key, images + value.getAsString());
            }
        }
    }

    public synchronized JsonObject answer(String path, Map<String, String> form, String images) {
        String phone = phones.get(get(form, "token"));
        Set<String> followed = phone == null ? new HashSet<>() : follows.computeIfAbsent(phone, p -> new HashSet<>());
        switch (path) {
            case "login": {
                if (get(form, "phone").isEmpty() || get(form, "password").isEmpty()) {
                    return reply(0, "手机号和密码不能为空", null);
                }
                String token = UUID.randomUUID().toString();
                phones.put(token, get(form, "phone"));
                JsonObject data = new JsonObject();
                data.addProperty("token", token);
                return reply(1, "登录成功", data);
            }
            case "designers": {
                JsonArray list = new JsonArray();
                for (JsonElement e : designers) {
                    JsonObject designer = e.getAsJsonObject().deepCopy();
                    images(designer, images, "avatar", "image");
                    designer.addProperty("follows", followed.contains(designer.get("uid").getAsString()) ? 1 : 0);
                    list.add(designer);
                }
                return reply(1, "", list);
            }
            case "follow":
            case "cancel_follow": {
                if (phone == null) {
                    return reply(0, "请先登录", null);
                }
                boolean follow = path.equals("follow");
                String uid = get(form, "follow_id");
                if (follow ? !followed.add(uid) : !followed.remove(uid)) {
                    return reply(0, follow ? "已经关注过了" : "还没有关注", null);
                }
                return reply(1, follow ? "关注成功" : "已取消关注", null);
            }
            case "goods": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : goods) {
                    JsonObject item = e.getAsJsonObject();
                    if (matches(item, "type", get(form, "type")) && matches(item, "area", get(form, "area"))
                            && item.get("name").getAsString().contains(get(form, "keyword"))) {
                        item = item.deepCopy();
                        images(item, images, "pic", "banners");
                        list.add(item);
                    }
                }
                // sort: 0 as listed, 1 price low to high, 2 price high to low, 3 most sold first
                Comparator<JsonObject> price = Comparator.comparingDouble(g -> g.get("price").getAsDouble());
                String sort = get(form, "sort");
                if (sort.equals("1")) {
                    list.sort(price);
                } else if (sort.equals("2")) {
                    list.sort(price.reversed());
                } else if (sort.equals("3")) {
                    list.sort(Comparator.comparingInt((JsonObject g) -> g.get("sales").getAsInt()).reversed());
                }
                JsonArray data = new JsonArray();
                list.forEach(data::add);
                return reply(1, "", data);
            }
            case "pay":
                return pay(form);
            default:
                return reply(0, "没有这个接口", null);
        }
    }

    private static boolean matches(JsonObject item, String key, String wanted) {
        return wanted.isEmpty() || item.get(key).getAsString().equals(wanted);
    }

    // Prices come from the server's own goods, numbers from the order.
    private JsonObject pay(Map<String, String> form) {
        if (get(form, "name").isEmpty() || get(form, "location").isEmpty()) {
            return reply(0, "请选择收货地址", null);
        }
        double total = 0;
        for (JsonElement e : JsonParser.parseString(form.getOrDefault("goods", "[]")).getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            for (JsonElement g : goods) {
                if (g.getAsJsonObject().get("id").equals(item.get("id"))) {
                    total += g.getAsJsonObject().get("price").getAsDouble() * item.get("num").getAsInt();
                }
            }
        }
        if (total <= 0) {
            return reply(0, "订单里没有商品", null);
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject order = new JsonObject();
        order.addProperty("order_no", String.format("TZ%06d", orders.size() + 1));
        order.addProperty("time", time);
        order.addProperty("delivery", "快递包邮");
        order.addProperty("total", total);
        order.addProperty("freight", 0);
        boolean paid = billing.charge(order.get("order_no").getAsString(), total);
        order.addProperty("status", paid ? "已支付" : "未支付");
        order.addProperty("pay_time", paid ? time : "-");
        order.addProperty("paid", paid ? total : 0);
        orders.add(order);
        return reply(1, paid ? "支付成功" : "未支付", order);
    }
}
