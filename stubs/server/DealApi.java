/* Part of the platform server's stand-in (see PlatformServer): account trading (game sub-accounts sold, edited, taken
 * down, collected, bought, cancelled), orders and their pay calls (billing: an order stays unpaid until a test calls
 * PlatformServer.markOrderPaid), wallet records and rebate applications. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

abstract class DealApi extends UserApi {
    /** Goods states as the app's StringUtil.getStatus names them: 1 in review, 2 on sale, 3 taken down, 4 sold, 5 review failed,
     * 6 locked in an unpaid order. Order states: 1 unpaid, 2 paid, 3 cancelled. */
    DealApi(String json) {
        super(json);
        on("account/deal/index", r -> sellData(r));
        on("account/goods/game/list", r -> sellData(r));
        on("account/game/list", r -> page(r, dealGames(r, "1".equals(r.s("is_mine")))));
        on("user/account/game/list", r -> page(r, dealGames(r, true)));
        on("user/account/list", r -> o("list", mine("accounts", r).stream().filter(a -> str(a, "game_id").equals(r.s("game_id")))
                .map(a -> o("mg_mem_id", a.get("mg_mem_id"), "nickname", a.get("nickname"), "is_sell",
                        where("deals", d -> str(d, "mg_mem_id").equals(str(a, "mg_mem_id")) && n(d, "status") != 3 && n(d, "status") != 4).isEmpty() ? 1 : 2))
                .collect(Collectors.toList())));
        on("user/server/list", r -> {
            JsonObject a = account(r, r.s("mg_mem_id"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement s : a.getAsJsonArray("servers")) {
                JsonObject x = s.getAsJsonObject().deepCopy();
                x.add("mg_role_id", x.get("role_id"));
                x.add("mg_mem_id", a.get("mg_mem_id"));
                l.add(x);
            }
            return page(r, l);
        });

        on("account/goods/sell", r -> {
            JsonObject u = r.me(), a = account(r, r.s("mg_mem_id"));
            JsonObject d = o("goods_id", newId(""), "_user", str(u, "username"), "game_id", str(a, "game_id"),
                    "mg_mem_id", str(a, "mg_mem_id"), "status", 2, "create_time", now());
            goods(r, u, a, d);
            add("deals", d);
            return o("status", 1);
        });
        on("account/goods/edit", r -> {
            JsonObject u = r.me(), d = myGoods(r);
            if (n(d, "status") == 6 || n(d, "status") == 4) throw new Refused(400, "交易中或已售出的商品不能编辑");
            goods(r, u, account(r, str(d, "mg_mem_id")), d);
            d.addProperty("status", 2);
            return o("status", 1);
        });
        on("account/goods/cancel", r -> {
            JsonObject d = myGoods(r);
            if (n(d, "status") == 6 || n(d, "status") == 4) throw new Refused(400, "交易中或已售出的商品不能下架");
            d.addProperty("status", 3);
            return o("status", 1);
        });
        on("account/goods/list", this::goodsList);
        on("account/goods/detail", r -> {
            JsonObject d = need("deals", "goods_id", r.s("goods_id"), "商品"), x = goodsOut(r, d);
            x.addProperty("gamename", gameName(str(d, "game_id")));
            x.addProperty("is_mine", str(d, "_user").equals(r.name()) ? 2 : 1);
            return x;
        });
        on("user/goods/like", r -> {
            JsonObject d = need("deals", "goods_id", r.s("goods_id"), "商品");
            if ("2".equals(r.s("is_like")) != likes(d, r.me())) toggle(d, "_likers", str(r.user, "username"));
            return o("status", 1);
        });

        on("account/goods/buy", r -> {
            JsonObject u = r.me(), d = need("deals", "goods_id", r.s("goods_id"), "商品");
            // the buyer's own unpaid order for these goods ("去付款") is given back
            for (JsonObject x : where("orders", x -> str(x, "goods_id").equals(str(d, "goods_id")) && n(x, "status") == 1
                    && str(x, "_user").equals(str(u, "username"))))
                return o("order_id", str(x, "order_id"), "real_amount", str(x, "real_amount"), "token", str(x, "token"));
            if (n(d, "status") != 2) throw new Refused(400, "商品已下架或已售出");
            if (str(d, "_user").equals(str(u, "username"))) throw new Refused(400, "不能购买自己出售的账号");
            d.addProperty("status", 6);
            String id = newId("A" + now());
            add("orders", o("order_id", id, "_user", str(u, "username"), "kind", "account", "goods_id", str(d, "goods_id"),
                    "game_id", str(d, "game_id"), "gamename", gameName(str(d, "game_id")), "product_name", str(d, "title"),
                    "nickname", str(d, "role_name"), "server_name", str(d, "server_name"), "amount", str(d, "price"),
                    "real_amount", str(d, "price"), "real_price", str(d, "price"), "payway", "", "status", 1,
                    "token", newId("T"), "create_time", now()));
            JsonObject order = find("orders", "order_id", id);
            return o("order_id", id, "real_amount", str(d, "price"), "token", str(order, "token"));
        });
        on("account/goods/pay", r -> {
            JsonObject order = myOrder(r);
            if (n(order, "status") != 1) throw new Refused(400, "订单不是待支付状态");
            if (find("payways", "payway", r.s("payway")) == null) throw new Refused(400, "不支持的支付方式");
            order.addProperty("payway", r.s("payway"));
            return o("order_id", str(order, "order_id"), "real_amount", str(order, "real_amount"), "status", "1",
                    "is_native", 2, "token", payToken(r.s("payway"), str(order, "token")));
        });
        on("account/order/cancel", r -> {
            JsonObject order = myOrder(r);
            if (n(order, "status") == 2) throw new Refused(400, "订单已支付，不能取消");
            if (n(order, "status") == 1) {
                order.addProperty("status", 3);
                JsonObject d = find("deals", "goods_id", str(order, "goods_id"));
                if (d != null && n(d, "status") == 6) d.addProperty("status", 2);
            }
            return o("status", 1);
        });
        on("account/order/query", r -> {
            JsonObject order = myOrder(r);
            return o("order_id", str(order, "order_id"), "status", str(order, "status"), "cp_status", n(order, "status") == 2 ? "2" : "1");
        });
        on("account/order/list", r -> page(r, orders(r, "account", r.i("status", 0)).stream().map(x -> {
            JsonObject s = x.deepCopy();
            s.add("goods", o("id", x.get("goods_id")));
            return s;
        }).collect(Collectors.toList())));
        on("account/pay/payway", r -> db.get("payways"));

        on("user/order/list", r -> {
            int st = r.i("status", -1);
            return page(r, orders(r, null, st == 0 ? 3 : st < 0 ? 0 : st));
        });
        on("app/ptb/recharge/record_list", r -> page(r, orders(r, "ptb", 0)));
        on("app/ptb/consume/record_list", r -> page(r, orders(r, null, 2).stream()
                .filter(x -> "ptbpay".equals(str(x, "payway"))).collect(Collectors.toList())));
        on("app/sdk/order/list", r -> page(r, orders(r, "sdk", 0)));

        on("user/rebate/list", r -> {
            r.me();
            return page(r, where("games", g -> !str(g, "rebate_description").isEmpty()).stream()
                    .map(g -> o("game_id", g.get("gameid"), "gamename", g.get("gamename"), "icon", g.get("icon"),
                            "rebate_description", g.get("rebate_description"))).collect(Collectors.toList()));
        });
        on("user/rebate/roles_info", r -> {
            Map<String, JsonObject> byServer = new LinkedHashMap<>();
            for (JsonObject a : mine("accounts", r)) {
                if (!str(a, "game_id").equals(r.s("game_id"))) continue;
                for (JsonElement e : a.getAsJsonArray("servers")) {
                    JsonObject s = e.getAsJsonObject();
                    byServer.computeIfAbsent(str(s, "server_id"), k -> o("server_id", s.get("server_id"),
                            "server_name", s.get("server_name"), "role_list", new JsonArray()))
                            .getAsJsonArray("role_list").add(o("role_id", s.get("role_id"), "role_name", s.get("role_name"),
                            "mg_mem_id", a.get("mg_mem_id")));
                }
            }
            return o("list", new ArrayList<>(byServer.values()));
        });
        on("user/rebate/get_amount", r -> o("real_amount", rebatable(r).stream().mapToDouble(x -> num(x, "real_amount")).sum()));
        on("user/rebate/add", r -> {
            JsonObject u = r.me();
            if (r.s("role_name").isEmpty() && r.s("role_id").isEmpty()) throw new Refused(400, "请选择角色");
            List<JsonObject> l = rebatable(r);
            if (l.isEmpty()) throw new Refused(400, "该时间段内没有可申请返利的充值");
            double sum = l.stream().mapToDouble(x -> num(x, "real_amount")).sum();
            JsonObject g = game(r.s("game_id"));
            double rate = num(g, "mem_rebate") > 0 ? 1 - num(g, "mem_rebate") : 0.1;
            add("rebates", o("id", ++seq, "_user", str(u, "username"), "game_id", r.s("game_id"), "gamename", str(g, "gamename"),
                    "order_id", str(l.get(0), "order_id"), "amount", sum, "real_amount", Math.round(sum * rate * 100) / 100.0,
                    "payname", str(l.get(0), "payway"), "status", "1", "status_txt", "审核中", "role_name", r.s("role_name"),
                    "server_name", r.s("server_name"), "remark", r.s("remark"), "create_time", now(),
                    "_orders", l.stream().map(x -> str(x, "order_id")).collect(Collectors.joining(","))));
            return o("status", 1);
        });
        on("user/rebate/rlist", r -> page(r, sorted(mine("rebates", r), desc("create_time"))));
        on("user/rebate/orderdetail", r -> {
            JsonObject b = mine("rebates", r).stream().filter(x -> str(x, "id").equals(r.s("rebate_id"))).findFirst()
                    .orElseThrow(() -> new Refused(404, "申请记录不存在"));
            return page(r, where("orders", x -> listed(str(b, "_orders"), str(x, "order_id"))).stream()
                    .map(x -> {
                        JsonObject y = pick(x, "order_id,amount,real_amount,create_time");
                        y.add("payname", x.get("payway"));
                        return y;
                    }).collect(Collectors.toList()));
        });
    }

    private JsonObject sellData(Req r) {
        JsonObject u = r.me();
        String name = str(u, "username");
        List<JsonObject> games = dealGames(r, true);
        return o("selling_cnt", where("deals", d -> str(d, "_user").equals(name) && n(d, "status") == 2).size(),
                "like_cnt", where("deals", d -> likes(d, u)).size(),
                "sell_cnt", where("deals", d -> str(d, "_user").equals(name) && n(d, "status") == 4).size(),
                "buy_cnt", orders(r, "account", 2).size(),
                "game_account", o("list", games));
    }

    /** Games of the user's sub-accounts (own), or games with accounts on sale. */
    private List<JsonObject> dealGames(Req r, boolean own) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject g : all("games")) {
            String id = str(g, "gameid");
            int cnt = own ? (int) mine("accounts", r).stream().filter(a -> str(a, "game_id").equals(id)).count()
                    : where("deals", d -> str(d, "game_id").equals(id) && n(d, "status") == 2).size();
            if (cnt > 0) l.add(o("game_id", n(g, "gameid"), "gamename", g.get("gamename"), "icon", g.get("icon"), "count", cnt));
        }
        return l;
    }

    /** The user's sub-account with this mg_mem_id. */
    private JsonObject account(Req r, String id) {
        for (JsonObject a : mine("accounts", r)) if (str(a, "mg_mem_id").equals(id)) return a;
        throw new Refused(404, "小号不存在");
    }

    /** Fills a goods entry from a sell / edit request; the seller confirms with the SMS code sent to the bound phone. */
    private void goods(Req r, JsonObject u, JsonObject a, JsonObject d) {
        if (r.s("title").isEmpty()) throw new Refused(400, "请输入标题");
        if (r.d("price") <= 0) throw new Refused(400, "请输入正确的价格");
        if (str(u, "mobile").isEmpty()) throw new Refused(400, "请先绑定手机");
        check(str(u, "mobile"), r.s("sms-code"));
        JsonObject role = null;
        for (JsonElement s : a.getAsJsonArray("servers")) {
            JsonObject x = s.getAsJsonObject();
            if (role == null || str(x, "server_id").equals(r.s("server_id"))) role = x;
        }
        JsonArray img = new JsonArray();
        String image = r.s("image");
        if (image.startsWith("[")) img = new JsonParser().parse(image).getAsJsonArray();
        else for (String s : image.split(",")) if (!s.isEmpty()) img.add(s);
        d.addProperty("title", r.s("title"));
        d.addProperty("description", r.s("description"));
        d.addProperty("price", r.s("price"));
        d.addProperty("server_id", str(role, "server_id"));
        d.addProperty("server_name", str(role, "server_name"));
        d.addProperty("role_name", str(role, "role_name"));
        d.addProperty("mg_role_id", str(role, "role_id"));
        d.add("image", img);
    }

    private JsonObject myGoods(Req r) {
        JsonObject d = need("deals", "goods_id", r.s("goods_id"), "商品");
        if (!str(d, "_user").equals(str(r.me(), "username"))) throw new Refused(400, "不是您出售的商品");
        return d;
    }

    private JsonObject goodsOut(Req r, JsonObject d) {
        JsonObject x = d.deepCopy();
        JsonObject g = game(str(d, "game_id"));
        x.addProperty("game_name", str(g, "gamename"));
        x.addProperty("icon", str(g, "icon"));
        x.addProperty("is_like", likes(d, r.user) ? 2 : 1);
        x.addProperty("like_cnt", str(d, "_likers").isEmpty() ? 0 : str(d, "_likers").split(",").length);
        return x;
    }

    /** Account goods: status, mine (is_me_sell), collected (is_like), game and keyword filters; sort 1 newest, 2/3 price down/up. */
    private Object goodsList(Req r) {
        int status = r.i("status", 0);
        String kw = r.s("keyword"), gid = r.s("game_id"), me = r.p.containsKey("is_me_sell") || r.p.containsKey("is_like") ? str(r.me(), "username") : "";
        List<JsonObject> l = where("deals", d -> (status <= 0 || n(d, "status") == status)
                && (!r.p.containsKey("is_me_sell") || str(d, "_user").equals(me))
                && (!"2".equals(r.s("is_like")) || likes(d, r.user))
                && (gid.isEmpty() || str(d, "game_id").equals(gid))
                && (kw.isEmpty() || str(d, "title").contains(kw) || gameName(str(d, "game_id")).contains(kw)));
        int sort = r.i("sort_type", 1);
        l.sort(sort == 2 ? desc("price") : sort == 3 ? Comparator.comparingDouble(d -> num(d, "price")) : desc("create_time"));
        return page(r, l.stream().map(d -> goodsOut(r, d)).collect(Collectors.toList()));
    }

    private JsonObject myOrder(Req r) {
        JsonObject order = find("orders", "order_id", r.s("order_id"));
        if (order == null || !str(order, "_user").equals(str(r.me(), "username"))) throw new Refused(404, "订单不存在");
        return order;
    }

    /** The user's orders of a kind (null: all) and state (0: all), newest first. */
    private List<JsonObject> orders(Req r, String kind, int status) {
        return sorted(mine("orders", r), desc("create_time")).stream().filter(x -> (kind == null || kind.equals(str(x, "kind")))
                && (status <= 0 || n(x, "status") == status)).map(x -> {
            JsonObject c = x.deepCopy();
            c.add("username", r.user.get("username"));
            c.add("app_id", x.get("game_id"));
            c.add("ptb_cnt", x.get("amount"));
            return c;
        }).collect(Collectors.toList());
    }

    /** Paid game orders of the user in the asked game and dates that no rebate application holds yet. */
    private List<JsonObject> rebatable(Req r) {
        String used = where("rebates", b -> true).stream().map(b -> str(b, "_orders")).collect(Collectors.joining(","));
        long from = day(r.s("start_date"), 0), to = day(r.s("end_date"), Long.MAX_VALUE - 86400) + 86400;
        return mine("orders", r).stream().filter(x -> "sdk".equals(str(x, "kind")) && n(x, "status") == 2
                && str(x, "game_id").equals(r.s("game_id")) && num(x, "create_time") >= from && num(x, "create_time") < to
                && !listed(used, str(x, "order_id"))).collect(Collectors.toList());
    }

    private static long day(String s, long def) {
        try {
            return LocalDate.parse(s).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The pay token each of the app's pay plug-ins reads: UnionPay's tn and mode, zwxpay's prepay id and page. */
    static String payToken(String payway, String tn) {
        return GSON.toJson("zwxpay".equals(payway) ? o("prepay_id", tn, "prepay_url", "/page/zwxpay?prepay_id=" + tn)
                : o("tn", tn, "mode", "01"));
    }

    /** Billing done outside: the order is paid; a recharge credits the wallet, a bought account changes hands. */
    boolean pay(String orderId) {
        JsonObject order = find("orders", "order_id", orderId);
        if (order == null || n(order, "status") != 1) return false;
        order.addProperty("status", 2);
        order.addProperty("pay_time", now());
        JsonObject buyer = userByName(str(order, "_user"));
        if ("ptb".equals(str(order, "kind"))) buyer.addProperty("ptb_cnt", num(buyer, "ptb_cnt") + num(order, "amount"));
        JsonObject d = find("deals", "goods_id", str(order, "goods_id"));
        if (d != null) {
            d.addProperty("status", 4);
            for (JsonObject a : all("accounts"))
                if (str(a, "mg_mem_id").equals(str(d, "mg_mem_id"))) a.addProperty("_user", str(buyer, "username"));
            for (String[] m : new String[][]{{str(buyer, "username"), "您购买的账号已到账"}, {str(d, "_user"), "您出售的账号已售出"}})
                add("messages", o("id", newId(""), "_user", m[0], "type", "2", "game_id", str(d, "game_id"), "title", m[1],
                        "content", str(d, "title"), "readed", 1, "create_time", now()));
        }
        return true;
    }
}
