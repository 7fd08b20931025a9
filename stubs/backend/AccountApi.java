// Stands in for the app's CRM backend: login, accounts, SMS codes, WeChat, organisation, app config and uploads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import static backend.CrmServer.fail;
import static backend.CrmServer.need;

final class AccountApi {
    private static final SecureRandom RND = new SecureRandom();

    private AccountApi() {}

    static void register(CrmServer s) {
        s.on("POST", "login", r -> {
            JsonObject u = r.db.table("users").stream().filter(x -> J.s(x, "account").equals(r.str("account"))
                    && J.s(x, "password").equals(r.str("password"))).findFirst().orElseThrow(() -> fail("账号或密码错误"));
            r.msg = "登录成功";
            return login(r, u);
        });
        s.on("POST", "sms/login", r -> login(r, account(r, checkSms(r))));
        s.on("POST", "logout", r -> {
            r.db.tokens.remove(r.token);
            r.msg = "退出成功";
            return null;
        });
        s.on("POST", "user/edit", r -> {
            JsonObject u = need(r.db.user(r.has("id") ? r.num("id") : r.uid()), "用户不存在");
            if (J.i(u, "id") != r.uid() && !J.b(r.user, "admin")) throw fail("无权修改其他用户");
            J.put(u, r.body, "defaultImg", "name", "sex", "password");
            r.msg = "修改成功";
            return null;
        });
        s.on("POST", "common/sms/code", r -> {
            String account = r.str("account");
            if (!account.matches("1\\d{10}")) throw fail("手机号格式不正确");
            boolean signed = J.strs(J.a(r.db.config, "signKeys")).stream()
                    .anyMatch(k -> CrmServer.md5(account + k).equalsIgnoreCase(r.str("sign")));
            if (!signed) throw fail("签名错误");
            account(r, account);
            String code = String.format("%06d", RND.nextInt(1_000_000)), uuid = UUID.randomUUID().toString();
            r.db.sms.put(uuid, new String[]{account, code});
            CrmServer.LOG.info("SMS code for " + account + ": " + code);
            r.msg = "验证码已发送";
            return uuid;
        });
        s.on("POST", "user/forgetPwd", r -> {
            JsonObject u = account(r, checkSms(r));
            if (r.str("password").length() < 6) throw fail("密码至少6位");
            u.addProperty("password", r.str("password"));
            r.msg = "密码重置成功";
            return null;
        });
        s.on("GET", "user/weixinUerInfo/{code}", r -> {
            String code = r.p.get("code");
            JsonObject w = r.db.table("wxUsers").stream().filter(x -> J.s(x, "code").equals(code)).findFirst().orElse(null);
            if (w == null) w = r.db.insert("wxUsers", J.o("code", code, "openid", "o" + CrmServer.md5(code).substring(0, 27),
                    "nickname", "微信用户", "headimgurl", "p.png", "sex", 0));
            JsonObject v = w.deepCopy();
            v.addProperty("headimgurl", r.srv.url(J.s(w, "headimgurl")));
            return v;
        });
        s.on("GET", "wx/login/{openId}", r -> {
            JsonObject u = r.db.table("users").stream().filter(x -> J.s(x, "openId").equals(r.p.get("openId"))).findFirst().orElse(null);
            r.msg = u == null ? "微信未绑定手机号" : "登录成功";
            return u == null ? null : login(r, u);
        });
        s.on("POST", "wx/bindPhone", r -> {
            JsonObject u = account(r, checkSms(r));
            if (!J.has(r.body, "openId")) throw fail("缺少openId");
            r.db.table("users").forEach(x -> { if (J.s(x, "openId").equals(r.str("openId"))) x.addProperty("openId", ""); });
            u.addProperty("openId", r.str("openId"));
            r.msg = "绑定成功";
            return login(r, u);
        });
        s.on("GET", "user/baseInfo/{id}", r -> {
            JsonObject u = need(r.db.user(r.pid("id")), "用户不存在");
            return J.o("permissions", J.a(u, "permissions"), "user", r.srv.userView(u));
        });
        s.on("GET", "getUserSig/{userId}", r -> {
            JsonObject im = r.db.config.getAsJsonObject("im");
            long expire = 180L * 86400, time = System.currentTimeMillis() / 1000;
            String id = r.p.get("userId");
            String sig = CrmServer.b64(CrmServer.hmac("HmacSHA256", J.s(im, "secretKey"),
                    "TLS.identifier:" + id + "\nTLS.sdkappid:" + J.s(im, "sdkAppId") + "\nTLS.time:" + time + "\nTLS.expire:" + expire + "\n"));
            return CrmServer.b64(J.o("TLS.ver", "2.0", "TLS.identifier", id, "TLS.sdkappid", J.i(im, "sdkAppId"),
                    "TLS.expire", expire, "TLS.time", time, "TLS.sig", sig).toString().getBytes(StandardCharsets.UTF_8));
        });
        s.on("GET", "qiniu/token", r -> J.o("prefix", r.srv.baseUrl() + "files/", "token", r.srv.uploadToken()));
        s.on("POST", "feedback/add", r -> {
            if (!r.has("content")) throw fail("请填写反馈内容");
            JsonObject f = r.body.deepCopy();
            f.addProperty("createUserId", r.uid());
            f.addProperty("createTime", Store.nowStr());
            r.db.insert("feedbacks", f);
            r.msg = "提交成功";
            return null;
        });
        s.on("POST", "version/listAppVersion", r -> r.db.where("versions", v ->
                        (!r.has("type") || J.i(v, "type") == r.num("type")) && (!r.has("platform") || J.i(v, "platform") == r.num("platform")))
                .stream().sorted((a, b) -> Integer.compare(J.i(b, "id"), J.i(a, "id"))).collect(Collectors.toList()));
        s.on("POST", "banner/list", r -> r.db.where("banners", b -> !r.has("source") || J.i(b, "source") == r.num("source"))
                .stream().map(b -> { JsonObject v = b.deepCopy(); v.addProperty("imageUrl", r.srv.url(J.s(b, "imageUrl"))); return v; })
                .collect(Collectors.toList()));
        s.on("GET", "dict/data/type/{dictType}", r -> {
            List<JsonObject> l = new ArrayList<>();
            JsonArray pairs = J.a(r.db.config.getAsJsonObject("dicts"), r.p.get("dictType"));
            for (int k = 0; k < pairs.size(); k++) {
                JsonArray p = pairs.get(k).getAsJsonArray();
                l.add(J.o("dictCode", k + 1, "dictSort", k + 1, "dictType", r.p.get("dictType"), "dictValue", p.get(0),
                        "dictLabel", p.get(1), "isDefault", k == 0 ? "Y" : "N", "default", k == 0, "status", "0", "listClass", "",
                        "cssClass", null, "remark", "", "orderBy", "", "createTime", "", "createUserId", 1, "ifChoose", false));
            }
            return l;
        });
        s.on("GET", "product/list/{dictType}", r -> r.db.where("products", p -> J.s(p, "category").equals(r.p.get("dictType"))));
        s.on("GET", "common/dishwasherType/list", r -> r.db.table("dishwashers").stream()
                .map(d -> { JsonObject v = d.deepCopy(); v.addProperty("image", r.srv.url(J.s(d, "image"))); return v; })
                .collect(Collectors.toList()));
        s.on("GET", "common/internalRepairman/list", r -> r.db.where("users", u -> J.b(u, "repairman")).stream()
                .map(u -> J.o("id", J.i(u, "id"), "name", J.s(u, "name"), "personPhone", J.s(u, "account"),
                        "image", r.srv.url(J.s(u, "defaultImg")), "address", "", "city", "", "district", "", "state", "",
                        "levels", "", "status", "0", "type", "", "isLock", false))
                .collect(Collectors.toList()));
        s.on("GET", "common/treeSelectDeptStaff", r -> {
            if (r.q.containsKey("name")) return r.db.where("users", u -> J.contains(J.s(u, "name"), r.q.get("name")))
                    .stream().map(r.srv::userView).collect(Collectors.toList());
            int root = r.q.containsKey("userCount") ? r.num("userCount") : 1;
            return List.of(tree(r, need(r.srv.dept(root), "部门不存在"), u -> true));
        });
        s.on("POST", "common/treeSelectInternalStaffByPermission", r -> {
            List<Integer> depts = J.ints(r.arr("deptIdArr"));
            boolean all = J.b(r.body, "buildEmployees");
            return List.of(tree(r, r.srv.dept(1), u -> (all || J.b(u, "sales"))
                    && (depts.isEmpty() || J.ints(J.a(u, "deptIds")).stream().anyMatch(depts::contains))));
        });
    }

    /** A department with its sub-departments and the users that pass the filter (TreeBean). */
    private static JsonObject tree(CrmServer.Req r, JsonObject dept, java.util.function.Predicate<JsonObject> users) {
        int id = J.i(dept, "id");
        JsonArray children = new JsonArray();
        int count = 0;
        for (JsonObject d : r.db.where("depts", d -> J.i(d, "parentId") == id)) {
            JsonObject c = tree(r, d, users);
            count += Integer.parseInt(J.s(c, "userCount"));
            children.add(c);
        }
        List<JsonObject> us = r.db.where("users", u -> J.ints(J.a(u, "deptIds")).contains(id) && users.test(u))
                .stream().map(r.srv::userView).collect(Collectors.toList());
        return J.o("id", id, "label", J.s(dept, "name"), "children", children, "users", us, "userCount", String.valueOf(count + us.size()));
    }

    /** Checks {uuid, code} against an issued SMS code; answers the account it was sent to. */
    private static String checkSms(CrmServer.Req r) {
        String[] sent = r.db.sms.get(r.str("uuid"));
        if (sent == null || !sent[1].equals(r.str("code"))) throw fail("验证码错误或已失效");
        if (r.has("account") && !sent[0].equals(r.str("account"))) throw fail("手机号与验证码不匹配");
        r.db.sms.remove(r.str("uuid"));
        return sent[0];
    }

    private static JsonObject account(CrmServer.Req r, String account) {
        return r.db.table("users").stream().filter(x -> J.s(x, "account").equals(account)).findFirst()
                .orElseThrow(() -> fail("该手机号未注册"));
    }

    /** Hands out a token: the LoginBean. */
    private static JsonObject login(CrmServer.Req r, JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        r.db.tokens.put(token, J.i(u, "id"));
        u.addProperty("lastVisitTime", Store.nowStr());
        JsonObject v = r.srv.userView(u);
        J.put(v, u, "createTime", "lastVisitTime");
        v.addProperty("token", token);
        v.addProperty("accountId", "acc-" + J.i(u, "id"));
        v.addProperty("password", "");
        v.addProperty("userType", "00");
        v.addProperty("isLogout", false);
        v.addProperty("isReal", true);
        v.addProperty("isVip", false);
        v.addProperty("loginIp", "127.0.0.1");
        v.add("params", new JsonObject());
        return v;
    }
}
