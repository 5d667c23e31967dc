// Stand-in for the culture server, which cannot be had here. Runs and tests reach it as an
// HTTP proxy: their JVMs set http.proxyHost=127.0.0.1 and http.proxyPort, so every plain-HTTP
// request (whatever its host) arrives here with an absolute URI. It serves from culture-server.json.
package cultureserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A small HTTP server answering the app's culture-server calls from culture-server.json. */
public final class CultureServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String JSON_TYPE = "application/json; charset=utf-8";
    private static final double EARTH_RADIUS_KM = 6371.0;
    private static CultureServer running;

    private final HttpServer httpServer;
    private final ExecutorService executor;
    private final JsonObject data;
    private final byte[] placeholder;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<String, LocalDate> checkIns = new ConcurrentHashMap<>();
    private volatile boolean stopped;

    private CultureServer(int port) throws IOException {
        data = loadData();
        placeholder = readResource("/placeholder.png");
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "culture-server");
            t.setDaemon(true);
            return t;
        });
        httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        httpServer.createContext("/", this::handle);
        httpServer.setExecutor(executor);
        httpServer.start();
    }

    /** Binds 127.0.0.1:port and starts serving on a small thread pool. */
    public static CultureServer start(int port) {
        try {
            return new CultureServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException("culture-server cannot listen on port " + port, e);
        }
    }

    /** Returns the shared instance on the http.proxyPort port, starting it if it is not running. */
    public static synchronized CultureServer ensureRunning() {
        if (running == null || running.stopped) {
            running = start(Integer.getInteger("http.proxyPort", 18765));
        }
        return running;
    }

    /** Stops at once; later requests fail with a connection error. */
    public void stop() {
        stopped = true;
        httpServer.stop(0);
        executor.shutdownNow();
    }

    /** Every request received so far, in order, as "METHOD absolute-url[ body]". */
    public List<String> requests() {
        return List.copyOf(requests);
    }

    /** Forgets the requests received so far. */
    public void clearRequests() {
        requests.clear();
    }

    /** Starts on args[0], else http.proxyPort, else 18765. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("http.proxyPort", 18765);
        start(port);
        System.out.println("culture-server listening on 127.0.0.1:" + port);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            URI uri = ex.getRequestURI();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String url = uri.isAbsolute() ? uri.toString() : "http://" + ex.getRequestHeaders().getFirst("Host") + uri;
            requests.add(method + " " + url + (body.isEmpty() ? "" : " " + body));

            String path = uri.getPath() == null ? "" : uri.getPath();
            String lower = path.toLowerCase(Locale.ROOT);
            if (method.equals("GET") && (lower.endsWith(".png") || lower.endsWith(".jpg")
                    || lower.endsWith(".jpeg") || lower.endsWith(".gif"))) {
                send(ex, 200, "image/png", placeholder);
                return;
            }
            JsonElement reply = null;
            if (method.equals("POST")) {
                switch (path) {
                    case "/advertRecommend/pageAdvertRecommend": reply = adverts(body); break;
                    case "/wechatInformation/queryInformationList.do": reply = information(uri.getRawQuery()); break;
                    case "/activity/recommendActivity.do": reply = activities(body); break;
                    case "/integral/checkDayIntegral": reply = checkIn(body); break;
                    default: break;
                }
            }
            if (reply == null) {
                send(ex, 404, null, new byte[0]);
            } else {
                send(ex, 200, JSON_TYPE, GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private JsonObject adverts(String body) {
        JsonObject req = parseObject(body);
        String position = field(req, "advertPostion");
        String type = field(req, "advertType");
        if (position == null || type == null) {
            return status("0", "参数错误");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("adverts")) {
            JsonObject a = e.getAsJsonObject();
            if (position.equals(field(a, "advertPostion")) && type.equals(field(a, "advertType"))) {
                found.add(a);
            }
        }
        found.sort(Comparator.comparingInt(a -> a.get("advertSort").getAsInt()));
        JsonObject reply = status("1", "查询成功");
        reply.add("data", toArray(found));
        return reply;
    }

    private JsonArray information(String rawQuery) {
        Map<String, String> query = parseQuery(rawQuery);
        String moduleId = query.get("informationModuleId");
        int offset = Math.max(0, number(query.get("pageIndex"), 0));
        int limit = Math.max(0, number(query.get("pageNum"), 10));
        List<JsonObject> page = new ArrayList<>();
        int seen = 0;
        for (JsonElement e : data.getAsJsonArray("information")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("informationModuleId").getAsString().equals(moduleId) && seen++ >= offset
                    && page.size() < limit) {
                page.add(item);
            }
        }
        return toArray(page);
    }

    private JsonObject activities(String body) {
        JsonObject req = parseObject(body);
        Double lat = decimal(field(req, "lat"));
        Double lon = decimal(field(req, "lon"));
        List<JsonObject> list = new ArrayList<>();
        Map<JsonObject, Double> distances = new IdentityHashMap<>();
        for (JsonElement e : data.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            if (lat != null && lon != null) {
                double d = haversineKm(lat, lon, a.get("activityLat").getAsDouble(), a.get("activityLon").getAsDouble());
                distances.put(a, d);
                a.addProperty("distance", String.format(Locale.ROOT, "%.1f", d));
            }
            list.add(a);
        }
        if (!distances.isEmpty()) {
            list.sort(Comparator.comparingDouble(distances::get));
        }
        JsonObject reply = status("1", "查询成功");
        reply.addProperty("pageTotal", "1");
        reply.add("data", toArray(list));
        return reply;
    }

    private JsonObject checkIn(String body) {
        String userId = field(parseObject(body), "userId");
        if (userId == null || userId.isEmpty()) {
            return status("0", "缺少用户");
        }
        LocalDate today = LocalDate.now();
        LocalDate previous = checkIns.put(userId, today);
        return today.equals(previous) ? status("0", "今日已签到") : status("1", "签到成功");
    }

    private static double haversineKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            ex.getResponseBody().write(bytes);
        }
    }

    private static JsonObject status(String status, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static JsonObject parseObject(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The string value of a primitive field, or null when absent, null or not a primitive. */
    private static String field(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static Double decimal(String s) {
        try {
            double d = Double.parseDouble(s.trim());
            return Double.isFinite(d) ? d : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject loadData() throws IOException {
        try (InputStream in = CultureServer.class.getResourceAsStream("/culture-server.json")) {
            if (in == null) {
                throw new IOException("culture-server.json is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static byte[] readResource(String name) throws IOException {
        try (InputStream in = CultureServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException(name + " is not on the class path");
            }
            return in.readAllBytes();
        }
    }
}
