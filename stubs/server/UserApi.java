/* Part of the platform server's stand-in (see PlatformServer): accounts and the user's own things - register, login,
 * logout, details, SMS / mail codes, phone and mail bindings, password reset, sign-in, tasks, points, the points shop,
 * messages, uploads, start-up data and invite records. */
package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

abstract class UserApi extends GameApi {
    /** Password-reset tickets handed out by findpwd/sms/check: ticket -> user name. */
    private final Map<String, String> tickets = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();

    UserApi(String json) {
        super(json);
        on("system/appinit", r -> o("help", db.get("help"), "splash", db.get("splash"), "up_info", db.get("up_info"),
                "user_token", r.user == null ? "" : r.token));
        on("help/index", r -> db.get("help"));
        on("v8/app/crash", r -> {
            add("crashes", o("msg", r.s("crash-msg"), "active", r.s("crash-active"), "create_time", now()));
            return o("status", 1);
        });

        on("user/login", r -> {
            JsonObject u = userByName(r.s("mem-username"));
            if (u == null || !str(u, "password").equals(r.p.get("mem-password"))) throw new Refused(400, "账号或密码错误");
            return login(u);
        });
        on("user/register", r -> {
            String name = r.s("mem-username");
            if (!name.matches("[a-zA-Z0-9]{6,16}")) throw new Refused(400, "账号只能由6至16位英文或数字组成");
            return login(newUser(name, r.s("mem-password"), ""));
        });
        on("user/mobile/register", r -> {
            String m = r.s("sms-mobile");
            check(m, r.s("sms-code"));
            return login(newUser(m, r.s("mem-password"), m));
        });
        on("user/loginoauth", r -> {
            throw new Refused(400, "第三方登录不可用");
        });
        on("user/logout", r -> {
            r.me();
            tokens.remove(r.token);
            return new JsonObject();
        });
        on("user/detail", r -> userInfo(r.me()));
        on("user/nickname/update", r -> {
            JsonObject u = r.me();
            if (r.s("nickname").isEmpty()) throw new Refused(400, "昵称不能为空");
            u.addProperty("nickname", r.s("nickname"));
            task(u, "update_nickname");
            return o("status", 1);
        });
        on("user/avatar/update", r -> {
            JsonObject u = r.me();
            if (r.s("avatar").isEmpty()) throw new Refused(400, "头像不能为空");
            u.addProperty("avatar", r.s("avatar"));
            task(u, "upload_portrait");
            return o("avatar", r.s("avatar"));
        });
        on("user/passwd/update", r -> {
            JsonObject u = r.me();
            if (!str(u, "password").equals(r.s("oldpassword"))) throw new Refused(400, "原密码错误");
            u.addProperty("password", password(r.s("password")));
            return o("status", 1);
        });

        on("v8/sms/send", r -> {
            String m = mobile(r.s("sms-mobile"));
            if ("1".equals(r.s("sms-type")) && userByName(m) != null) throw new Refused(400, "该手机号已注册");
            send(m);
            return o("status", 1);
        });
        on("mail/send", r -> {
            if (!r.s("email").matches("[^@\\s]+@[^@\\s]+\\.[a-zA-Z]+")) throw new Refused(400, "请输入正确的邮箱");
            send(r.s("email"));
            return o("status", 1);
        });
        on("findpwd/get/mobile", r -> {
            JsonObject u = userByName(r.s("username"));
            if (u == null) throw new Refused(400, "用户不存在");
            String m = str(u, "mobile");
            if (m.isEmpty()) throw new Refused(400, "该账号未绑定手机，请联系客服");
            return o("mobile", m.substring(0, 3) + "****" + m.substring(m.length() - 4), "real_mobile", m);
        });
        on("findpwd/sms/send", r -> {
            String m = mobile(r.s("sms-mobile"));
            if (userByName(m) == null) throw new Refused(400, "该手机号未绑定账号");
            send(m);
            return o("status", 1);
        });
        on("findpwd/sms/check", r -> {
            String m = r.s("sms-mobile");
            check(m, r.s("sms-code"));
            if (userByName(m) == null) throw new Refused(400, "用户不存在");
            String t = UUID.randomUUID().toString().replace("-", "");
            tickets.put(t, str(userByName(m), "username"));
            return o("verify_token", t);
        });
        on("findpwd/password/reset", r -> {
            String pass = password(r.s("password")), name = tickets.remove(r.s("verify_token"));
            if (name == null) throw new Refused(400, "验证已失效，请重新获取验证码");
            userByName(name).addProperty("password", pass);
            return o("status", 1);
        });
        on("user/phone/bind", r -> {
            JsonObject u = r.me();
            String m = mobile(r.s("mobile"));
            JsonObject other = userByName(m);
            if (other != null && other != u) throw new Refused(400, "该手机号已被其他账号绑定");
            check(m, r.s("code"));
            u.addProperty("mobile", m);
            task(u, "bind_mobile");
            return o("status", 1);
        });
        on("user/phone/unbind", r -> unbind(r, "mobile", r.s("mobile")));
        on("user/mail/bind", r -> {
            JsonObject u = r.me();
            check(r.s("email"), r.s("code"));
            u.addProperty("email", r.s("email"));
            return o("status", 1);
        });
        on("user/mail/unbind", r -> unbind(r, "email", r.s("email")));

        on("user/sign/list", r -> {
            JsonObject u = r.me();
            LocalDate d = LocalDate.now();
            int reward = n(find("tasks", "ia_code", "sign"), "integral"), days = 0;
            List<JsonObject> l = new ArrayList<>();
            for (int i = 1; i <= d.lengthOfMonth(); i++) {
                boolean signed = listed(str(u, "_signs"), String.valueOf(d.withDayOfMonth(i).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()));
                if (signed) days++;
                l.add(o("day", i, "signed", signed ? "2" : "1", "integral", String.valueOf(reward)));
            }
            return o("signdays", days, "list", l);
        });
        on("user/sign/add", r -> {
            JsonObject u = r.me();
            if (signedToday(u)) throw new Refused(400, "今天已经签到过了");
            u.addProperty("_signs", str(u, "_signs") + "," + today);
            task(u, "sign");
            return o("status", "2");
        });
        on("app/integral/task/home", r -> o("daily", tasks(r, "daily"), "one", tasks(r, "one")));
        on("app/user/itg/list", r -> page(r, itg(r)));
        on("user/goldlist", r -> page(r, itg(r).stream().map(x -> {
            JsonObject c = x.deepCopy();
            c.add("act_name", x.get("ia_name"));
            c.add("cnt", x.get("integral"));
            c.add("gold_convert_rate", db.get("itg_ptb_rate"));
            return c;
        }).collect(Collectors.toList())));

        on("app/shop/goods/list", r -> page(r, where("shop", g -> r.i("is_real", 0) <= 0 || r.i("is_real", 0) > 2
                || n(g, "is_real") == r.i("is_real", 0))));
        on("app/shop/goods/detail", r -> {
            JsonObject g = need("shop", "goods_id", r.s("goods_id"), "商品"), d = g.deepCopy();
            d.add("id", g.get("goods_id"));
            d.add("store_cnt", g.get("total_cnt"));
            d.addProperty("mem_times", r.user == null ? 0 : mine("exchanges", r).stream()
                    .filter(x -> str(x, "goods_id").equals(str(g, "goods_id"))).count());
            return d;
        });
        on("app/shop/goods/exchange_rule", r -> db.get("exchange_rule"));
        on("app/shop/goods/exchange", this::exchange);
        on("app/shop/goods/exchange_detail", r -> {
            JsonObject x = find("exchanges", "order_id", r.s("order_id"));
            if (x == null || !str(x, "_user").equals(str(r.me(), "username"))) throw new Refused(404, "兑换记录不存在");
            return x;
        });
        on("app/shop/goods/exchange_ptb", r -> {
            JsonObject u = r.me();
            int cnt = r.i("ptb_cnt", 0);
            if (cnt <= 0) throw new Refused(400, "请输入正确的平台币数量");
            points(u, -cnt * n(db, "itg_ptb_rate"), "兑换平台币");
            u.addProperty("ptb_cnt", num(u, "ptb_cnt") + cnt);
            add("exchanges", o("order_id", newId("E"), "id", seq, "_user", str(u, "username"), "goods_id", "ptb", "goods_name", "平台币",
                    "num", cnt, "integral", cnt * n(db, "itg_ptb_rate"), "is_real", 1, "shipping_status", 2, "create_time", now()));
            return o("status", 1);
        });
        on("app/shop/goods/exchange_list", r -> page(r, sorted(mine("exchanges", r), desc("create_time"))));

        on("msg/list", r -> page(r, sorted(mine("messages", r), desc("create_time")).stream()
                .filter(m -> r.i("type", 0) <= 0 || n(m, "type") == r.i("type", 0)).collect(Collectors.toList())));
        on("user/msg/count", r -> o("count", mine("messages", r).stream()
                .filter(m -> n(m, "readed") == 1 && (r.i("type", 0) <= 0 || n(m, "type") == r.i("type", 0))).count()));
        on("msg/del", r -> {
            List<JsonObject> mine = mine("messages", r);
            int before = mine.size();
            for (String id : r.s("id").split(",")) mine.stream().filter(m -> str(m, "id").equals(id)).forEach(m -> remove("messages", m));
            if (mine("messages", r).size() == before) throw new Refused(404, "消息不存在");
            return "删除成功";
        });

        on("asset/upload", r -> {
            r.me();
            byte[] f = r.files.get("file");
            if (f == null) throw new Refused(400, "请选择要上传的文件");
            String url = "/upload/" + newId("f") + ".png";
            uploads.put(url, f);
            return o("url", url);
        });
        on("user/income/list", r -> page(r, sorted(mine("invites", r), desc("create_time"))));
        on("user/share/memlist", r -> page(r, sorted(mine("invites", r), desc("create_time"))));
    }

    private JsonObject login(JsonObject u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return o("user_token", t);
    }

    private static String password(String p) {
        if (!p.matches("[a-zA-Z0-9]{6,16}")) throw new Refused(400, "密码为6到16位字母或数字");
        return p;
    }

    private static String mobile(String m) {
        if (!m.matches("1\\d{10}")) throw new Refused(400, "请输入正确的手机号");
        return m;
    }

    private JsonObject newUser(String name, String pass, String mobile) {
        if (userByName(name) != null) throw new Refused(400, "该账号已存在");
        int id = all("users").stream().mapToInt(u -> n(u, "mem_id")).max().orElse(0) + 1;
        JsonObject u = o("mem_id", id, "username", name, "password", password(pass), "nickname", name, "avatar", "",
                "mobile", mobile, "email", "", "my_integral", 0, "ptb_cnt", 0, "has_identify", 1, "_done", "", "_signs", "");
        add("users", u);
        add("messages", o("id", newId(""), "_user", name, "type", "2", "game_id", "0", "title", "欢迎来到游戏盒子",
                "content", "注册成功，签到和完成任务可得积分。", "readed", 1, "create_time", now()));
        if (!mobile.isEmpty()) task(u, "bind_mobile");
        return u;
    }

    private JsonObject userInfo(JsonObject u) {
        String name = str(u, "username");
        JsonObject d = pick(u, "mem_id,avatar,username,nickname,my_integral,ptb_cnt,has_identify,mobile,email");
        d.addProperty("gift_cnt", where("claims", c -> str(c, "_user").equals(name)).size());
        d.addProperty("game_cnt", str(u, "_games").isEmpty() ? 0 : str(u, "_games").split(",").length);
        d.addProperty("has_msg", where("messages", m -> str(m, "_user").equals(name) && n(m, "readed") == 1).isEmpty() ? 1 : 2);
        d.addProperty("has_bind_mobile", str(u, "mobile").isEmpty() ? 1 : 2);
        long month = LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        d.addProperty("sign_days", Arrays.stream(str(u, "_signs").split(","))
                .filter(s -> !s.isEmpty() && Long.parseLong(s) >= month).count());
        d.addProperty("has_sign", signedToday(u) ? 2 : 1);
        d.add("itg_ptb_rate", db.get("itg_ptb_rate"));
        return d;
    }

    private Object unbind(Req r, String key, String value) {
        JsonObject u = r.me();
        if (str(u, key).isEmpty() || !str(u, key).equals(value)) throw new Refused(400, "与绑定的不一致");
        check(value, r.s("code"));
        u.addProperty(key, "");
        return o("status", 1);
    }

    private JsonObject tasks(Req r, String type) {
        List<JsonObject> l = where("tasks", t -> str(t, "type").equals(type)).stream().map(t -> {
            JsonObject x = t.deepCopy();
            boolean done = taskDone(r.user, t) || "bind_mobile".equals(str(t, "ia_code")) && !str(r.user, "mobile").isEmpty();
            x.addProperty("finish_flag", done ? 2 : 1);
            x.addProperty("start_time", today);
            x.addProperty("end_time", "daily".equals(type) ? today + 86399 : 0);
            return x;
        }).collect(Collectors.toList());
        return o("count", l.size(), "list", l);
    }

    private List<JsonObject> itg(Req r) {
        int type = r.i("itg_type", 0);
        return sorted(mine("itg", r), desc("create_time")).stream()
                .filter(x -> type != 1 && type != 2 || n(x, "itg_type") == type).collect(Collectors.toList());
    }

    /** Exchanges shop goods for points: too few points or goods left refused. */
    private Object exchange(Req r) {
        JsonObject u = r.me(), g = need("shop", "goods_id", r.s("goods_id"), "商品");
        int num = Math.max(1, r.i("num", 1));
        if (n(g, "remain_cnt") < num) throw new Refused(400, "库存不足");
        boolean real = n(g, "is_real") == 2;
        if (real && (r.s("consignee").isEmpty() || r.s("mobile").isEmpty() || r.s("address").isEmpty()))
            throw new Refused(400, "请填写收货信息");
        points(u, -n(g, "integral") * num, "兑换" + str(g, "goods_name"));
        g.addProperty("remain_cnt", n(g, "remain_cnt") - num);
        String id = newId("E");
        add("exchanges", o("order_id", id, "id", seq, "_user", str(u, "username"), "goods_id", str(g, "goods_id"), "goods_name",
                str(g, "goods_name"), "num", num, "integral", n(g, "integral") * num, "is_real", n(g, "is_real"),
                "consignee", r.s("consignee"), "mobile", r.s("mobile"), "address", r.s("address"),
                "shipping_status", real ? 1 : 2, "flag", 1, "goods_code", real ? "" : "CP" + id,
                "create_time", now()));
        return o("order_id", id);
    }
}
