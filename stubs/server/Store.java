/* Part of the platform server's stand-in (see PlatformServer): its in-memory state, seeded from data.json, and the
 * JSON, paging and account helpers the routes share. */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

abstract class Store {
    interface Route {
        Object on(Req r);
    }

    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its route, its decoded parameters, its uploaded files and the user its token belongs to. */
    final class Req {
        final String route;
        final Map<String, String> p;
        final Map<String, byte[]> files;
        final JsonObject user;
        final String token;

        Req(String route, Map<String, String> p, Map<String, byte[]> files, String token) {
            this.route = route;
            this.token = token;
            this.p = p;
            this.files = files;
            this.user = token == null || token.isEmpty() ? null : tokens.get(token);
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k, int def) {
            return s(k).matches("-?\\d+(\\.\\d*)?") ? (int) d(k) : def;
        }

        double d(String k) {
            try {
                return Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The logged-in user, or the app's "not logged in" answer. */
        JsonObject me() {
            if (user == null) throw new Refused(1002, "请先登录");
            return user;
        }

        String name() {
            return user == null ? "" : str(user, "username");
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    final Map<String, Route> routes = new HashMap<>();
    final JsonObject db;
    final Map<String, JsonObject> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    final Random rnd = new Random();
    int seq = 1000;

    Store(String json) {
        db = new JsonParser().parse(json).getAsJsonObject();
        times(db);
    }

    void on(String route, Route r) {
        routes.put(route, r);
    }

    /** "@d:h" in the seed: d days from today at h o'clock, in epoch seconds. */
    private void times(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) times(x);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) {
                JsonElement v = o.get(k);
                if (v.isJsonPrimitive() && v.getAsString().matches("@-?\\d+:\\d+")) {
                    String[] dh = v.getAsString().substring(1).split(":");
                    o.addProperty(k, today + Long.parseLong(dh[0]) * 86400 + Long.parseLong(dh[1]) * 3600);
                } else {
                    times(v);
                }
            }
        }
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static String str(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int n(JsonObject o, String k) {
        return (int) num(o, k);
    }

    /** The copy of o with the given keys. */
    static JsonObject pick(JsonObject o, String keys) {
        JsonObject r = new JsonObject();
        for (String k : keys.split(",")) if (o.has(k)) r.add(k, o.get(k));
        return r;
    }

    static boolean listed(String csv, String v) {
        return Arrays.asList(csv.split(",")).contains(v);
    }

    // ---- state ----

    List<JsonObject> all(String kind) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(kind)) l.add(e.getAsJsonObject());
        return l;
    }

    List<JsonObject> where(String kind, Predicate<JsonObject> p) {
        return all(kind).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject find(String kind, String key, String value) {
        for (JsonObject x : all(kind)) if (str(x, key).equals(value)) return x;
        return null;
    }

    JsonObject need(String kind, String key, String value, String what) {
        JsonObject x = find(kind, key, value);
        if (x == null) throw new Refused(404, what + "不存在");
        return x;
    }

    void add(String kind, JsonObject x) {
        db.getAsJsonArray(kind).add(x);
    }

    void remove(String kind, JsonObject x) {
        db.getAsJsonArray(kind).remove(x);
    }

    List<JsonObject> mine(String kind, Req r) {
        String u = str(r.me(), "username");
        return where(kind, x -> str(x, "_user").equals(u));
    }

    JsonObject game(String id) {
        return find("games", "gameid", id);
    }

    String gameName(String id) {
        return str(game(id), "gamename");
    }

    JsonObject userByName(String name) {
        for (JsonObject u : all("users"))
            if (!name.isEmpty() && (str(u, "username").equals(name) || str(u, "mobile").equals(name))) return u;
        return null;
    }

    long now() {
        return System.currentTimeMillis() / 1000;
    }

    String newId(String head) {
        return head + (++seq);
    }

    static <T> List<T> sorted(List<T> l, Comparator<T> c) {
        l.sort(c);
        return l;
    }

    static Comparator<JsonObject> desc(String k) {
        return Comparator.comparingDouble((JsonObject x) -> num(x, k)).reversed();
    }

    /** A page of a list in the ListData shape: count of all, list of the page asked (page from 1, offset = page size). */
    JsonObject page(Req r, List<JsonObject> l) {
        int size = r.i("offset", 20), page = Math.max(1, r.i("page", 1));
        if (size <= 0) size = 20;
        int from = (int) Math.min(l.size(), (long) (page - 1) * size);
        return o("count", l.size(), "list", new ArrayList<>(l.subList(from, Math.min(l.size(), from + size))));
    }

    // ---- codes sent by SMS or mail ----

    String send(String target) {
        if (target.isEmpty()) throw new Refused(400, "请输入手机号或邮箱");
        String c = String.valueOf(100000 + rnd.nextInt(900000));
        codes.put(target, c);
        return c;
    }

    void check(String target, String code) {
        if (code.isEmpty() || !code.equals(codes.get(target))) throw new Refused(400, "验证码错误");
        codes.remove(target);
    }

    // ---- points ----

    void points(JsonObject u, int delta, String why) {
        if (n(u, "my_integral") + delta < 0) throw new Refused(400, "积分不足");
        u.addProperty("my_integral", n(u, "my_integral") + delta);
        add("itg", o("_user", str(u, "username"), "ia_name", why, "integral", Math.abs(delta), "itg_type", delta >= 0 ? 1 : 2,
                "create_time", now()));
    }

    /** Marks a one-off or today's task done for u and gives its points, once. */
    void task(JsonObject u, String code) {
        JsonObject t = find("tasks", "ia_code", code);
        if (t == null || taskDone(u, t)) return;
        String mark = "daily".equals(str(t, "type")) ? code + "@" + today : code;
        u.addProperty("_done", str(u, "_done") + "," + mark);
        points(u, n(t, "integral"), str(t, "ia_name"));
    }

    boolean taskDone(JsonObject u, JsonObject t) {
        String code = str(t, "ia_code");
        if ("daily".equals(str(t, "type"))) code += "@" + today;
        return u != null && listed(str(u, "_done"), code);
    }

    boolean signedToday(JsonObject u) {
        return listed(str(u, "_signs"), String.valueOf(today));
    }
}
