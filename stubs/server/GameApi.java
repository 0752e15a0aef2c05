/* Part of the platform server's stand-in (see PlatformServer): the content routes - games, home pages, specials, gifts,
 * open servers, play-together groups, news, comments, likes, downloads and sharing. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

abstract class GameApi extends Store {
    /** Query keys that pick games by a flag of theirs. */
    private static final String[][] FLAGS = {{"hot", "hot"}, {"like", "like"}, {"is_new", "new"}, {"remd", "remd"},
            {"is_level", "level"}, {"is_fine", "fine"}};
    /** HomePageData's game columns and the flag that fills each. */
    private static final String[][] COLUMNS = {{"hotgame", "hot"}, {"newgame", "new"}, {"newrmd", "remd"},
            {"finegame", "fine"}, {"levelgame", "level"}, {"likegame", "like"}};

    GameApi(String json) {
        super(json);
        on("game/list", r -> page(r, games(r)));
        on("game/search", r -> page(r, games(r)));
        on("game/detail", r -> detail(r, need("games", "gameid", r.s("game_id"), "游戏")));
        on("game/gametype", r -> page(r, all("types")));
        on("game/speciallist", r -> page(r, where("specials", s -> str(s, "classify").equals(r.s("classify")))
                .stream().map(s -> special(s, g -> g)).collect(Collectors.toList())));
        on("game/special/games", r -> page(r, specialGames(need("specials", "topic_id", r.s("topic_id"), "专题"))));
        on("home/index", r -> home(g -> true));
        on("home/bt", r -> home(g -> n(g, "is_bt") == 2));
        on("home/rate", r -> home(g -> num(g, "rate") > 0));
        on("home/top", r -> page(r, flagged("fine")));
        on("home/h5", r -> page(r, where("specials", s -> n(s, "classify") == 3).stream()
                .map(s -> special(s, g -> h5Game(r, g))).collect(Collectors.toList())));
        on("game/like", this::likeGame);

        on("gift/list", this::gifts);
        on("gift/detail", r -> {
            JsonObject g = need("gifts", "gift_id", r.s("gift_id"), "礼包");
            JsonObject d = pick(g, "gift_id,game_id,title,content,scope,func,condition,total_cnt,remain_cnt,start_time");
            d.add("ent_time", g.get("end_time"));
            d.addProperty("icon", str(game(str(g, "game_id")), "icon"));
            d.addProperty("code", codeOf(r, g));
            return d;
        });
        on("user/gift/add", this::claim);
        on("user/gift/list", r -> page(r, sorted(mine("claims", r), desc("create_time")).stream()
                .map(c -> gift(r, find("gifts", "gift_id", str(c, "gift_id")))).collect(Collectors.toList())));

        on("gameserver/level", r -> {
            List<JsonObject> l = servers(s -> str(s, "game_id").equals(r.s("game_id")));
            return o("today", part(l, 1), "will", part(l, 2), "opened", part(l, 3));
        });
        on("gameserver/list", r -> page(r, when(servers(s -> true), r.i("server_type", 1))));

        on("game/playlist", r -> {
            String id = r.s("game_id");
            return page(r, where("groups", q -> id.isEmpty() || str(q, "game_id").equals(id))
                    .stream().map(this::group).collect(Collectors.toList()));
        });
        on("game/playdetail", r -> {
            if (!r.s("gq_id").isEmpty()) {
                // the detail page shows start_time as it comes: a date text
                JsonObject q = group(need("groups", "gq_id", r.s("gq_id"), "一起玩"));
                q.addProperty("start_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(n(q, "start_time") * 1000L)));
                return q;
            }
            String id = r.s("game_id");
            return page(r, where("games", g -> find("groups", "game_id", str(g, "gameid")) != null
                    && (id.isEmpty() || str(g, "gameid").equals(id))));
        });

        on("app/news/list", r -> {
            String type = r.s("type").isEmpty() ? r.s("catalog") : r.s("type");
            String gid = r.s("gameid").isEmpty() ? r.s("game_id") : r.s("gameid");
            return page(r, sorted(where("news", x -> (type.isEmpty() || str(x, "type").equals(type))
                    && (gid.isEmpty() || str(x, "game_id").equals(gid))), desc("start_time")).stream()
                    .map(x -> pick(x, "news_id,game_id,title,img,start_time,end_time")).collect(Collectors.toList()));
        });

        on("v8/comments/list", r -> page(r, sorted(where("comments", c -> str(c, "object_id").equals(r.s("object_id"))
                && str(c, "type_name").equals(r.s("type_name").isEmpty() ? "game" : r.s("type_name"))), desc("create_time"))
                .stream().map(c -> comment(r, c)).collect(Collectors.toList())));
        on("v8/comments/add", r -> {
            JsonObject u = r.me();
            if (r.s("content").isEmpty()) throw new Refused(400, "请输入评论内容");
            if ("game".equals(r.s("type_name")) && game(r.s("object_id")) != null) rate(game(r.s("object_id")), r.i("star_cnt", 0));
            add("comments", o("id", newId(""), "object_id", r.s("object_id"), "type_name", r.s("type_name"),
                    "parent_id", r.s("parent_id"), "_user", str(u, "username"), "content", r.s("content"),
                    "star_cnt", r.i("star_cnt", 0), "like_cnt", 0, "create_time", now()));
            return o("status", 1);
        });
        on("comments/like", r -> {
            JsonObject c = need("comments", "id", r.s("comment_id"), "评论");
            boolean like = "2".equals(r.s("type"));
            if (like != likes(c, r.me())) {
                toggle(c, "_likers", str(r.user, "username"));
                c.addProperty("like_cnt", n(c, "like_cnt") + (like ? 1 : -1));
            }
            return o("status", 1);
        });

        on("game/down", r -> {
            JsonObject g = need("games", "gameid", r.s("game_id"), "游戏");
            g.addProperty("down_cnt", n(g, "down_cnt") + 1);
            if (r.user != null && !listed(str(r.user, "_games"), str(g, "gameid"))) toggle(r.user, "_games", str(g, "gameid"));
            String url = n(g, "classify") == 5 ? str(g, "downlink") : "/apk/" + str(g, "gameid") + ".apk";
            return o("down_cnt", n(g, "down_cnt"), "down_url", url);
        });
        on("share/detail", r -> {
            JsonObject g = game(r.s("game_id"));
            List<JsonObject> inv = r.user == null ? new ArrayList<>() : mine("invites", r);
            return o("share_id", g == null ? 0 : n(g, "gameid"),
                    "title", g == null ? "游戏盒子" : str(g, "gamename"),
                    "content", g == null ? "海量好游戏，邀请好友一起玩" : str(g, "oneword"),
                    "url", "/page/invite?mem_id=" + str(r.user, "mem_id") + "&game_id=" + r.s("game_id"),
                    "share_total", inv.stream().mapToDouble(x -> num(x, "amount")).sum(), "mem_cnt", inv.size(),
                    "rule", "好友通过分享链接注册并充值，您可获得其充值金额的5%作为奖励。");
        });
        on("share/notify", r -> {
            JsonObject u = r.me();
            u.addProperty("_shares", n(u, "_shares") + 1);
            task(u, "share");
            return o("share_cnt", n(u, "_shares"));
        });
        on("game/feedback", r -> {
            if (r.s("content").isEmpty()) throw new Refused(400, "请输入反馈内容");
            add("feedback", o("_user", r.name(), "content", r.s("content"), "linkman", r.s("linkman"), "create_time", now()));
            return "感谢您的反馈";
        });
    }

    // ---- games ----

    List<JsonObject> flagged(String flag) {
        return where("games", g -> listed(str(g, "_flags"), flag));
    }

    /** The games a list or search asks for: keyword, type, BT / discount / H5 and the flag filters, then the rank order. */
    private List<JsonObject> games(Req r) {
        String kw = r.s("keywords").isEmpty() ? r.s("keyword") : r.s("keywords");
        List<JsonObject> l = where("games", g -> (kw.isEmpty() || str(g, "gamename").contains(kw))
                && (r.s("type").isEmpty() || listed(str(g, "_typeids"), r.s("type")))
                && (!"2".equals(r.s("is_bt")) || n(g, "is_bt") == 2)
                && (!"2".equals(r.s("is_rate")) || num(g, "rate") > 0)
                && (!"2".equals(r.s("is_h5")) || n(g, "classify") == 5));
        for (String[] f : FLAGS) if (!r.s(f[0]).isEmpty()) l.removeIf(g -> !listed(str(g, "_flags"), f[1]));
        String rank = r.s("rank_type").isEmpty() ? r.s("head_type") : r.s("rank_type");
        if (!rank.isEmpty()) l.sort(desc("1".equals(rank) ? "down_cnt" : "2".equals(rank) ? "gameid" : "3".equals(rank) ? "star_cnt" : "like_cnt"));
        return l;
    }

    private JsonObject detail(Req r, JsonObject g) {
        JsonObject d = g.deepCopy();
        String id = str(g, "gameid");
        d.add("gift", el(where("gifts", x -> str(x, "game_id").equals(id)).stream().map(x -> gift(r, x)).collect(Collectors.toList())));
        d.add("serlist", el(servers(s -> str(s, "game_id").equals(id))));
        d.add("news", el(where("news", x -> str(x, "game_id").equals(id)).stream()
                .map(x -> pick(x, "news_id,title")).collect(Collectors.toList())));
        d.addProperty("is_like", likes(g, r.user) ? 2 : 1);
        return d;
    }

    private Object home(Predicate<JsonObject> kind) {
        JsonObject d = new JsonObject(), ads = db.getAsJsonObject("ads");
        for (String k : ads.keySet()) d.add(k, o("list", ads.get(k)));
        for (String[] c : COLUMNS) {
            List<JsonObject> l = where("games", g -> kind.test(g) && listed(str(g, "_flags"), c[1]));
            d.add(c[0], o("count", l.size(), "list", l));
        }
        return d;
    }

    private List<JsonObject> specialGames(JsonObject s) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : str(s, "_games").split(",")) if (game(id) != null) l.add(game(id));
        return l;
    }

    private JsonObject special(JsonObject s, Function<JsonObject, JsonObject> shape) {
        JsonObject x = pick(s, "topic_id,topic_name,image,game_id,game_url");
        List<JsonObject> games = specialGames(s);
        x.addProperty("show_cnt", games.size());
        x.add("game_list", el(games.stream().map(shape).collect(Collectors.toList())));
        return x;
    }

    /** A game in the H5 home page's shape (H5SpecialGame). */
    private JsonObject h5Game(Req r, JsonObject g) {
        JsonObject x = pick(g, "icon,gamename,classify,type,size,first_rate,rate,like_cnt,share_cnt,hot_image");
        x.add("game_id", g.get("gameid"));
        x.add("one_word", g.get("oneword"));
        x.add("down_url", g.get("downlink"));
        x.addProperty("is_like", likes(g, r.user) ? 2 : 1);
        List<JsonObject> players = where("users", u -> listed(str(u, "_games"), str(g, "gameid")));
        x.addProperty("user_cnt", n(g, "play_mem_cnt") + players.size());
        x.add("last_player", o("count", players.size(), "list", players.stream()
                .map(u -> o("mem_id", u.get("mem_id"), "mem_avatar", u.get("avatar"), "mem_nickname", u.get("nickname")))
                .collect(Collectors.toList())));
        return x;
    }

    private Object likeGame(Req r) {
        JsonObject g = need("games", "gameid", r.s("game_id"), "游戏");
        boolean like = "2".equals(r.s("type"));
        if (like != likes(g, r.me())) {
            toggle(g, "_likers", str(r.user, "username"));
            g.addProperty("like_cnt", n(g, "like_cnt") + (like ? 1 : -1));
        }
        return o("like_cnt", n(g, "like_cnt"));
    }

    static boolean likes(JsonObject x, JsonObject u) {
        return u != null && listed(str(x, "_likers"), str(u, "username"));
    }

    /** Adds v to or takes it from the comma list in x's key k. */
    static void toggle(JsonObject x, String k, String v) {
        List<String> l = new ArrayList<>(Arrays.asList(str(x, k).split(",")));
        if (!l.remove(v)) l.add(v);
        l.remove("");
        x.addProperty(k, String.join(",", l));
    }

    // ---- gifts ----

    String codeOf(Req r, JsonObject gift) {
        if (r.user == null) return "";
        for (JsonObject c : mine("claims", r)) if (str(c, "gift_id").equals(str(gift, "gift_id"))) return str(c, "code");
        return "";
    }

    JsonObject gift(Req r, JsonObject g) {
        JsonObject x = g.deepCopy();
        x.addProperty("icon", str(game(str(g, "game_id")), "icon"));
        x.addProperty("code", codeOf(r, g));
        x.addProperty("gift_code", codeOf(r, g));
        return x;
    }

    private Object gifts(Req r) {
        String id = r.s("game_id");
        List<JsonObject> l = where("gifts", g -> id.isEmpty() || str(g, "game_id").equals(id));
        if (r.s("classify").isEmpty()) return page(r, l.stream().map(g -> gift(r, g)).collect(Collectors.toList()));
        if ("1".equals(r.s("classify"))) l.sort(desc("start_time"));
        List<JsonObject> byGame = new ArrayList<>();
        for (JsonObject g : l) {
            JsonObject game = game(str(g, "game_id"));
            JsonObject e = byGame.stream().filter(x -> str(x, "game_id").equals(str(g, "game_id"))).findFirst().orElse(null);
            if (e == null) byGame.add(e = o("game_id", str(g, "game_id"), "gamename", str(game, "gamename"),
                    "icon", str(game, "icon"), "gift_cnt", 0, "gift_list", new JsonArray()));
            e.addProperty("gift_cnt", n(e, "gift_cnt") + 1);
            e.getAsJsonArray("gift_list").add(gift(r, g));
        }
        return page(r, byGame);
    }

    /** Claims a gift: one code per user (a second claim returns the same code), the remaining count falls. */
    private Object claim(Req r) {
        JsonObject u = r.me(), g = need("gifts", "gift_id", r.s("gift_id"), "礼包");
        if (codeOf(r, g).isEmpty()) {
            if (n(g, "remain_cnt") <= 0) throw new Refused(400, "礼包已领完");
            if (n(g, "end_time") < now()) throw new Refused(400, "礼包已过期");
            if (n(g, "condition") > 0) points(u, -n(g, "condition"), "领取" + str(g, "gift_name"));
            g.addProperty("remain_cnt", n(g, "remain_cnt") - 1);
            String code = "QX" + str(g, "gift_id") + Long.toString(Math.abs(rnd.nextLong()), 36).toUpperCase().substring(0, 8);
            add("claims", o("_user", str(u, "username"), "gift_id", str(g, "gift_id"), "code", code, "create_time", now()));
        }
        return gift(r, g);
    }

    // ---- open servers, groups, comments ----

    private List<JsonObject> servers(Predicate<JsonObject> p) {
        return sorted(where("servers", p), Comparator.comparingDouble(s -> num(s, "start_time"))).stream().map(s -> {
            JsonObject g = game(str(s, "game_id")), x = s.deepCopy();
            x.addProperty("gamename", str(g, "gamename"));
            x.addProperty("icon", str(g, "icon"));
            x.addProperty("classify", n(g, "classify"));
            return x;
        }).collect(Collectors.toList());
    }

    /** Servers of one date range: 1 today, 2 from tomorrow on, 3 before today (newest first). */
    private List<JsonObject> when(List<JsonObject> l, int which) {
        List<JsonObject> r = l.stream().filter(s -> {
            double t = num(s, "start_time");
            return which == 1 ? t >= today && t < today + 86400 : which == 2 ? t >= today + 86400 : t < today;
        }).collect(Collectors.toList());
        if (which == 3) r.sort(desc("start_time"));
        return r;
    }

    private JsonObject part(List<JsonObject> l, int which) {
        List<JsonObject> p = when(l, which);
        return o("count", p.size(), "list", p);
    }

    private JsonObject group(JsonObject q) {
        JsonObject g = game(str(q, "game_id")), x = q.deepCopy();
        x.addProperty("gamename", str(g, "gamename"));
        x.addProperty("icon", str(g, "icon"));
        x.addProperty("oneword", str(g, "oneword"));
        return x;
    }

    /** Adds a comment's stars (0-10, half stars, the scale of the game's star_cnt) to its game's summary: the average and
     * each star's share (star1 the 5-star share … star5 the 1-star one), the summary so far standing for the game's comments
     * held before this one. */
    private void rate(JsonObject g, int stars) {
        int n = where("comments", c -> str(c, "object_id").equals(str(g, "gameid")) && str(c, "type_name").equals("game")).size();
        g.addProperty("star_cnt", Math.round((num(g, "star_cnt") * n + stars) / (n + 1) * 10) / 10.0);
        for (int k = 1; k <= 5; k++) g.addProperty("star" + k, (num(g, "star" + k) * n + (6 - Math.round(stars / 2.0) == k ? 1 : 0)) / (n + 1));
    }

    private JsonObject comment(Req r, JsonObject c) {
        JsonObject x = c.deepCopy(), u = userByName(str(c, "_user"));
        x.addProperty("nickname", str(u, "nickname"));
        x.addProperty("avatar", str(u, "avatar"));
        x.addProperty("is_like", likes(c, r.user) ? 2 : 1);
        return x;
    }
}
