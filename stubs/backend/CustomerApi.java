// Stands in for the app's CRM backend: customers (high sea, private sea, deal), claiming, following, KP contacts, visits, devices, logs.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.CrmServer.fail;
import static backend.CrmServer.need;

/** Store status: "0" high sea, "1" private sea of saleUserId, "2" deal (maintained by saleUserId), "3" returned to the high sea. */
final class CustomerApi {
    private CustomerApi() {}

    static void register(CrmServer s) {
        s.on("POST", "store/list", r -> list(r, x -> J.s(x, "state").contains(r.str("state"))
                && J.s(x, "city").contains(r.str("city")) && J.s(x, "district").contains(r.str("district"))));
        s.on("POST", "store/highSeasList", r -> list(r, CustomerApi::highSea));
        s.on("POST", "store/privateSeasList", r -> list(r, x -> mine(r, x, "1") && switch (r.str("customerStatus")) {
            case "1" -> daysTo(J.s(x, "returnHighSeasTime")) <= 7;
            case "2" -> !J.has(x, "visitTime") || daysTo(J.s(x, "visitTime")) < -7;
            default -> true;
        }));
        s.on("POST", "store/dealList", r -> list(r, x -> mine(r, x, "2") && switch (r.str("customerStatus")) {
            case "4" -> SalesApi.lines(r.db, J.i(x, "id")).stream().anyMatch(l -> J.s(l, "status").equals("3"));
            case "3" -> SalesApi.lines(r.db, J.i(x, "id")).stream().anyMatch(l -> J.d(l, "billAmount") > J.d(l, "receivedAmount"));
            default -> true;
        }));
        s.on("POST", "collectionStore/collections", r -> list(r, x -> collected(r, J.i(x, "id"))));
        s.on("POST", "store/personalList", r -> stores(r, x -> (mine(r, x, "1") || mine(r, x, "2"))
                && (!r.has("storeStatus") || J.s(x, "status").equals(r.str("storeStatus")))
                && (!r.str("dispatchType").equals("D06") || r.db.table("contracts").stream()
                .anyMatch(c -> J.i(c, "storeId") == J.i(x, "id") && J.i(c, "status") == 2)))
                .stream().map(x -> J.o("id", J.i(x, "id"), "name", J.s(x, "name"), "address", J.s(x, "address"),
                        "city", J.s(x, "city"), "district", J.s(x, "district"), "state", J.s(x, "state"), "image", r.srv.url(J.s(x, "image")),
                        "levels", J.s(x, "levels"), "status", J.s(x, "status"), "type", J.s(x, "type"), "isLock", J.b(x, "isLock")))
                .collect(Collectors.toList()));
        s.on("POST", "store/unbindCooperatedList", r -> r.page(stores(r, x -> J.b(x, "cooperated"))).stream()
                .map(x -> view(r, x)).collect(Collectors.toList()));
        s.on("GET", "saleStore/bindCooperatedSeller/{id}", r -> {
            JsonObject st = store(r);
            if (!J.b(st, "cooperated")) throw fail("该客户不可领取");
            st.addProperty("cooperated", false);
            claim(r, st, "领取合作商客户");
            r.msg = "领取成功";
            return null;
        });
        s.on("GET", "saleStore/bindSeller/{id}", r -> {
            JsonObject st = store(r);
            if (!highSea(st)) throw fail("该客户已被" + r.srv.name(J.i(st, "saleUserId")) + "领取");
            if (upperLimit(r)) throw fail("私海客户数量已达上限");
            claim(r, st, "领取客户");
            r.msg = "领取成功";
            return List.of(view(r, st));
        });
        s.on("GET", "saleStore/unBindSeller/{storeId}", r -> {
            JsonObject st = need(r.db.customer(r.pid("storeId")), "客户不存在");
            if (highSea(st) || J.i(st, "saleUserId") != r.uid()) throw fail("只能释放自己的客户");
            st.addProperty("status", "0");
            st.remove("saleUserId");
            st.remove("returnHighSeasTime");
            r.db.log(5, J.i(st, "id"), r.user, r.srv.name(r.uid()) + "释放客户到公海");
            r.msg = "释放成功";
            return null;
        });
        s.on("GET", "collectionStore/collection/{id}", r -> {
            JsonObject st = store(r);
            if (!collected(r, J.i(st, "id"))) r.db.insert("collections", J.o("userId", r.uid(), "storeId", J.i(st, "id")));
            r.db.log(5, J.i(st, "id"), r.user, r.srv.name(r.uid()) + "关注客户");
            r.msg = "关注成功";
            return null;
        });
        s.on("GET", "collectionStore/cancelCollection/{id}", r -> {
            JsonObject st = store(r);
            r.db.table("collections").removeIf(c -> J.i(c, "userId") == r.uid() && J.i(c, "storeId") == J.i(st, "id"));
            r.db.log(5, J.i(st, "id"), r.user, r.srv.name(r.uid()) + "取消关注客户");
            r.msg = "已取消关注";
            return null;
        });
        s.on("GET", "store/{id}", r -> detail(r, store(r)));
        s.on("POST", "store/add", r -> {
            if (!r.has("name")) throw fail("请填写客户名称");
            if (duplicate(r, r.str("name"), 0) != null) throw fail("客户名称已存在");
            JsonObject st = J.o("status", "1", "saleUserId", r.uid(), "createUserId", r.uid(), "createTime", Store.nowStr(),
                    "returnHighSeasTime", Store.now().plusDays(returnDays(r)).format(Store.DT));
            J.put(st, r.body, EDITABLE);
            locate(r, st);
            r.db.insert("stores", st);
            kps(r, st);
            r.db.log(5, J.i(st, "id"), r.user, r.srv.name(r.uid()) + "新增客户");
            r.msg = "新增成功";
            return J.i(st, "id");
        });
        s.on("PUT", "store/edit", r -> {
            JsonObject st = need(r.db.customer(r.num("id")), "客户不存在");
            if (r.has("name") && duplicate(r, r.str("name"), J.i(st, "id")) != null) throw fail("客户名称已存在");
            J.put(st, r.body, EDITABLE);
            locate(r, st);
            kps(r, st);
            r.db.log(5, J.i(st, "id"), r.user, r.srv.name(r.uid()) + "编辑客户信息");
            r.msg = "保存成功";
            return null;
        });
        s.on("DELETE", "store/{storeId}", r -> {
            JsonObject st = need(r.db.customer(r.pid("storeId")), "客户不存在");
            if (J.i(st, "createUserId") != r.uid() && !J.b(r.user, "admin")) throw fail("无权删除该客户");
            r.db.table("stores").remove(st);
            r.db.table("kps").removeIf(k -> J.i(k, "storeId") == J.i(st, "id"));
            r.db.table("collections").removeIf(k -> J.i(k, "storeId") == J.i(st, "id"));
            r.msg = "删除成功";
            return null;
        });
        s.on("POST", "store/checkDuplicate", r -> {
            JsonObject d = duplicate(r, r.str("name"), r.num("id"));
            if (d != null) throw fail("客户名称已存在");
            return null;
        });
        s.on("GET", "store/privateSeasUpperLimit", CustomerApi::upperLimit);
        s.on("POST", "store/bindEquipmentStore", r -> {
            JsonObject st = need(r.db.customer(r.num("storeId")), "客户不存在");
            if (!r.has("equipmentNo")) throw fail("请输入设备编号");
            JsonObject e = r.db.table("equipments").stream().filter(x -> J.s(x, "equipmentNo").equals(r.str("equipmentNo")))
                    .findFirst().orElseGet(() -> r.db.insert("equipments", J.o("equipmentNo", r.str("equipmentNo"),
                            "equipmentName", r.has("equipmentName") ? r.str("equipmentName") : "商用洗碗机", "isSmart", true)));
            e.addProperty("storeId", J.i(st, "id"));
            r.msg = "绑定成功";
            return null;
        });
        s.on("POST", "store/equipments", r -> r.page(r.db.where("equipments", e -> {
            JsonObject st = r.db.customer(J.i(e, "storeId"));
            return st != null && (r.has("storeId") ? J.i(st, "id") == r.num("storeId") : J.i(st, "saleUserId") == r.uid())
                    && J.contains(J.s(st, "name"), r.str("storeName"));
        })).stream().map(e -> equipment(r, e)).collect(Collectors.toList()));
        s.on("GET", "store/equipmentNoList/{storeId}", r -> r.db.where("equipments", e -> J.i(e, "storeId") == r.pid("storeId"))
                .stream().map(e -> J.s(e, "equipmentNo")).collect(Collectors.toList()));
        s.on("GET", "kp/list/{storeId}", r -> kpList(r, r.pid("storeId")));
        s.on("POST", "kp/add", r -> {
            need(r.db.customer(r.num("storeId")), "客户不存在");
            if (!r.has("name") || !r.has("phone")) throw fail("请填写联系人姓名和电话");
            JsonObject k = J.o("storeId", r.num("storeId"));
            J.put(k, r.body, "name", "title", "phone", "wechat");
            r.db.insert("kps", k);
            r.msg = "添加成功";
            return null;
        });
        s.on("POST", "kp/edit", r -> {
            JsonObject k = need(r.db.find("kps", r.num("id")), "联系人不存在");
            J.put(k, r.body, "name", "title", "phone", "wechat");
            r.msg = "修改成功";
            return null;
        });
        s.on("POST", "kp/deleteByIds", r -> {
            List<Integer> ids = J.ints(r.arr("ids"));
            if (ids.isEmpty()) throw fail("请选择联系人");
            r.db.table("kps").removeIf(k -> ids.contains(J.i(k, "id")));
            r.msg = "删除成功";
            return null;
        });
        s.on("GET", "kp/deleteById/{id}", r -> {
            r.db.table("kps").remove(need(r.db.find("kps", r.pid("id")), "联系人不存在"));
            r.msg = "删除成功";
            return null;
        });
        s.on("POST", "visit/list", r -> r.page(r.db.where("visits", v -> (!r.has("storeId") || J.i(v, "storeId") == r.num("storeId"))
                        && (!r.has("stage") || J.i(v, "stage") == r.num("stage"))
                        && (!r.has("startDate") || !day(J.s(v, "date")).isBefore(day(r.str("startDate"))))
                        && (!r.has("endDate") || !day(J.s(v, "date")).isAfter(day(r.str("endDate"))))
                        && (J.contains(J.s(v, "content"), r.str("storeName")) || J.contains(r.srv.name(J.i(v, "createUserId")), r.str("storeName"))))
                .stream().sorted(Comparator.comparing((JsonObject v) -> J.s(v, "date")).reversed()).collect(Collectors.toList()))
                .stream().map(v -> visit(r, v)).collect(Collectors.toList()));
        s.on("GET", "visit/{id}", r -> visit(r, need(r.db.find("visits", r.pid("id")), "拜访记录不存在")));
        s.on("POST", "visit/add", r -> {
            JsonObject st = need(r.db.customer(r.num("storeId")), "客户不存在");
            if (!r.has("content")) throw fail("请填写拜访内容");
            JsonObject v = J.o("storeId", J.i(st, "id"), "createUserId", r.uid(), "createTime", Store.nowStr(),
                    "date", r.has("date") ? r.str("date") : Store.nowStr(), "stage", r.num("stage"));
            J.put(v, r.body, "content", "imageArr", "kpIds");
            r.db.insert("visits", v);
            st.addProperty("visitTime", J.s(v, "date"));
            r.db.log(5, J.i(st, "id"), r.user, r.srv.name(r.uid()) + "新增拜访记录");
            r.msg = "添加成功";
            return J.i(v, "id");
        });
        s.on("POST", "adminLog/list", r -> r.page(r.db.where("adminLogs", l -> (!r.has("sourceId") || J.i(l, "sourceId") == r.num("sourceId"))
                && (!r.has("type") || J.i(l, "type") == r.num("type")))).stream()
                .sorted(Comparator.comparing((JsonObject l) -> J.i(l, "id")).reversed())
                .map(l -> J.o("id", J.i(l, "id"), "content", J.s(l, "content"), "createTime", J.s(l, "createTime"),
                        "createUserId", J.i(l, "createUserId"), "nickName", r.srv.name(J.i(l, "createUserId")),
                        "avatar", r.srv.avatar(J.i(l, "createUserId")), "sourceId", J.i(l, "sourceId"), "type", J.i(l, "type"),
                        "subType", 0, "targetId", 0, "remark", "", "modifyTime", "", "orderBy", ""))
                .collect(Collectors.toList()));
        s.on("GET", "message/importantMessage", r -> r.db.where("stores", x -> mine(r, x, "1")
                        && daysTo(J.s(x, "returnHighSeasTime")) <= 7).stream()
                .map(x -> J.o("type", 1, "targetId", J.i(x, "id"), "title", J.s(x, "name"), "subTitle", "即将退回公海",
                        "tip", "该客户即将在" + Math.max(0, daysTo(J.s(x, "returnHighSeasTime"))) + "天后退回公海",
                        "date", J.s(x, "returnHighSeasTime")))
                .collect(Collectors.toList()));
    }

    private static final String[] EDITABLE = {"name", "image", "address", "state", "city", "district", "adCode", "levels",
            "type", "latitude", "longitude", "remark", "headOfficeName", "isFinancing"};

    /** Places the store at its district (the seed's "districts" table), as the app sends no coordinates. */
    private static void locate(CrmServer.Req r, JsonObject st) {
        JsonObject at = r.db.config.getAsJsonObject("districts").getAsJsonObject(J.s(st, "state") + J.s(st, "city") + J.s(st, "district"));
        if (at != null) J.put(st, at, "latitude", "longitude");
    }

    /** The day of "2024-3-5" or "2024-03-05 10:00" (the app sends days unpadded). */
    private static LocalDate day(String s) { return LocalDate.parse(s.split(" ")[0], DateTimeFormatter.ofPattern("y-M-d")); }

    static boolean highSea(JsonObject st) { return J.s(st, "status").equals("0") || J.s(st, "status").equals("3"); }

    static boolean mine(CrmServer.Req r, JsonObject st, String status) {
        return J.s(st, "status").equals(status) && J.i(st, "saleUserId") == r.uid();
    }

    static boolean collected(CrmServer.Req r, int storeId) {
        return r.db.table("collections").stream().anyMatch(c -> J.i(c, "userId") == r.uid() && J.i(c, "storeId") == storeId);
    }

    /** Days from today to the date (negative when past); a large number when there is none. */
    static long daysTo(String date) {
        return Store.date(date) == null ? 9999 : ChronoUnit.DAYS.between(Store.today(), Store.date(date));
    }

    private static int returnDays(CrmServer.Req r) { return J.i(r.db.config, "returnHighSeasDays"); }

    private static boolean upperLimit(CrmServer.Req r) {
        return r.db.where("stores", x -> mine(r, x, "1")).size() >= J.i(r.db.config, "privateSeasLimit");
    }

    private static void claim(CrmServer.Req r, JsonObject st, String what) {
        st.addProperty("status", "1");
        st.addProperty("saleUserId", r.uid());
        st.addProperty("returnHighSeasTime", Store.now().plusDays(returnDays(r)).format(Store.DT));
        r.db.log(5, J.i(st, "id"), r.user, r.srv.name(r.uid()) + what);
    }

    private static JsonObject duplicate(CrmServer.Req r, String name, int except) {
        return r.db.table("stores").stream().filter(x -> J.s(x, "name").equals(name) && J.i(x, "id") != except).findFirst().orElse(null);
    }

    private static void kps(CrmServer.Req r, JsonObject st) {
        for (String key : new String[]{"kpArr", "kps"})
            r.arr(key).forEach(k -> {
                JsonObject kp = J.o("storeId", J.i(st, "id"));
                J.put(kp, k.getAsJsonObject(), "name", "title", "phone", "wechat");
                r.db.insert("kps", kp);
            });
    }

    private static JsonObject store(CrmServer.Req r) { return need(r.db.customer(r.pid("id")), "客户不存在"); }

    /** Stores passing the filter and the name-or-phone search, newest first. */
    private static List<JsonObject> stores(CrmServer.Req r, Predicate<JsonObject> p) {
        String q = r.str("nameOrPhone");
        return r.db.where("stores", x -> p.test(x) && (J.contains(J.s(x, "name"), q)
                        || r.db.table("kps").stream().anyMatch(k -> J.i(k, "storeId") == J.i(x, "id") && J.contains(J.s(k, "phone"), q))))
                .stream().sorted(Comparator.comparing((JsonObject x) -> J.s(x, "createTime")).reversed()).collect(Collectors.toList());
    }

    private static List<JsonObject> list(CrmServer.Req r, Predicate<JsonObject> p) {
        return r.page(stores(r, p)).stream().map(x -> view(r, x)).collect(Collectors.toList());
    }

    /** A customer as the lists show it (HighSeaCusomerBean). */
    static JsonObject view(CrmServer.Req r, JsonObject st) {
        JsonObject v = st.deepCopy();
        int sale = J.i(st, "saleUserId");
        JsonObject seller = r.db.user(sale);
        long ret = daysTo(J.s(st, "returnHighSeasTime")), pay = daysTo(J.s(st, "repaymentDate"));
        boolean priv = J.s(st, "status").equals("1"), deal = J.s(st, "status").equals("2");
        v.addProperty("image", r.srv.url(J.s(st, "image")));
        v.addProperty("collected", collected(r, J.i(st, "id")));
        v.addProperty("saleName", J.s(seller, "name"));
        v.addProperty("saleUserName", J.s(seller, "name"));
        v.addProperty("saleUserAccount", J.s(seller, "account"));
        v.addProperty("maintainSalesUserId", sale == 0 ? "" : String.valueOf(sale));
        v.addProperty("isPermission", highSea(st) || sale == r.uid() || J.b(r.user, "admin"));
        v.addProperty("isSelf", sale == r.uid());
        v.addProperty("isFinancing", J.b(st, "isFinancing"));
        v.addProperty("isLock", J.b(st, "isLock"));
        v.addProperty("createUserName", r.srv.name(J.i(st, "createUserId")));
        v.addProperty("returnHighSeasDays", priv && ret < 9999 ? String.valueOf(Math.max(0, ret)) : "");
        v.addProperty("returnHighSeasStr", priv && ret < 9999 ? Math.max(0, ret) + "天" : "");
        v.addProperty("repaymentDays", deal && pay < 9999 ? String.valueOf(pay) : "");
        v.addProperty("repaymentStr", deal && pay < 9999 && pay >= 0 ? pay + "天" : "");
        for (String k : new String[]{"address", "city", "district", "state", "levels", "type", "visitTime", "returnHighSeasTime",
                "repaymentDate", "latitude", "longitude", "headOfficeName", "createTime"})
            v.addProperty(k, J.s(st, k));
        return v;
    }

    /** One customer with its contacts, visits, contracts, lease applications and work orders (StoreBean). */
    static JsonObject detail(CrmServer.Req r, JsonObject st) {
        JsonObject v = view(r, st);
        int id = J.i(st, "id");
        v.add("kpArr", J.arr(kpList(r, id)));
        v.add("visits", J.arr(r.db.where("visits", x -> J.i(x, "storeId") == id).stream().map(x -> visit(r, x)).collect(Collectors.toList())));
        v.add("contracts", J.arr(r.db.where("contracts", x -> J.i(x, "storeId") == id).stream().map(x -> SalesApi.contract(r, x)).collect(Collectors.toList())));
        v.add("oaRentApplyVos", J.arr(r.db.where("approvals", x -> J.i(x, "storeId") == id && J.i(x, "type") == 1)
                .stream().map(x -> WorkflowApi.apply(r, x)).collect(Collectors.toList())));
        v.add("repairInfoVos", J.arr(r.db.where("workOrders", x -> J.i(x, "storeId") == id).stream().map(x -> ServiceApi.order(r, x)).collect(Collectors.toList())));
        v.add("userStoreFinancingHistories", J.a(st, "financing"));
        return v;
    }

    static List<JsonObject> kpList(CrmServer.Req r, int storeId) {
        return r.db.where("kps", k -> J.i(k, "storeId") == storeId).stream().map(CustomerApi::kp).collect(Collectors.toList());
    }

    static JsonObject kp(JsonObject k) {
        return J.o("id", J.i(k, "id"), "storeId", J.i(k, "storeId"), "name", J.s(k, "name"), "title", J.s(k, "title"),
                "phone", J.s(k, "phone"), "wechat", J.s(k, "wechat"), "remark", "", "searchValue", "", "modifyTime", "",
                "modifyUserId", "", "params", new JsonObject(), "ifSelect", false);
    }

    static JsonObject visit(CrmServer.Req r, JsonObject v) {
        int u = J.i(v, "createUserId");
        List<Integer> kpIds = J.ints(J.a(v, "kpIds"));
        JsonObject o = J.o("id", J.i(v, "id"), "storeId", J.i(v, "storeId"), "createUserId", u, "nickName", r.srv.name(u),
                "avatar", r.srv.avatar(u), "date", J.s(v, "date"), "createTime", J.s(v, "createTime"), "content", J.s(v, "content"),
                "stage", J.i(v, "stage"), "imageArr", J.strs(J.a(v, "imageArr")).stream().map(r.srv::url).collect(Collectors.toList()),
                "kpArr", r.db.where("kps", k -> kpIds.contains(J.i(k, "id"))).stream().map(CustomerApi::kp).collect(Collectors.toList()),
                "params", new JsonObject(), "lastFlag", false, "reasonable", false);
        for (String k : new String[]{"isAsc", "modifyTime", "modifyUserId", "orderBy", "orderByColumn", "pageNo", "pageNum",
                "pageSize", "remark", "searchValue"}) o.addProperty(k, "");
        return o;
    }

    static JsonObject equipment(CrmServer.Req r, JsonObject e) {
        JsonObject st = r.db.customer(J.i(e, "storeId"));
        JsonObject v = J.o("curMonAcquisitionCounts", 0, "curMonRepairCounts", 0, "todayChangeWater", 0, "todayExcept", 0,
                "todayWash", 0, "isAbnormal", false, "isSmart", false);
        J.put(v, e, "id", "equipmentNo", "equipmentName", "standard", "isSmart", "todayWash", "todayChangeWater",
                "todayExcept", "curMonAcquisitionCounts", "curMonRepairCounts");
        v.addProperty("imgUrl", r.srv.url(J.s(e, "imgUrl")));
        v.addProperty("storeId", J.s(st, "id"));
        v.addProperty("storeName", J.s(st, "name"));
        v.addProperty("storeImage", r.srv.url(J.s(st, "image")));
        v.addProperty("storeCity", J.s(st, "city"));
        v.addProperty("storeDistrict", J.s(st, "district"));
        v.addProperty("storeState", J.s(st, "state"));
        v.addProperty("storeAddress", J.s(st, "address"));
        v.addProperty("orderBy", "");
        return v;
    }
}
