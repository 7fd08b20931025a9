// Stands in for the app's CRM backend: contracts and their signing flow, lease bills due and paid, payers.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.CrmServer.fail;
import static backend.CrmServer.need;

/** Contract status: 1 waiting for signatures, 2 done, 3 revoked, 4 ended, 5 expired, 7 refused. Bill line status: 1 paid, 2 due, 3 overdue, 4 bad debt. */
final class SalesApi {
    private SalesApi() {}

    static void register(CrmServer s) {
        s.on("POST", "contract/list", r -> r.page(r.db.where("contracts", c -> visible(r, c)
                        && switch (r.num("status")) { case 0 -> true; case -1 -> J.i(c, "status") > 2; default -> J.i(c, "status") == r.num("status"); }
                        && J.contains(J.s(r.db.customer(J.i(c, "storeId")), "name"), r.str("storeName")))
                .stream().sorted(Comparator.comparing((JsonObject c) -> J.s(c, "createTime")).reversed()).collect(Collectors.toList()))
                .stream().map(c -> contract(r, c)).collect(Collectors.toList()));
        s.on("GET", "contract/{id}", r -> contract(r, need(r.db.find("contracts", r.pid("id")), "合同不存在")));
        s.on("POST", "contract/add", r -> {
            JsonObject st = need(r.db.customer(r.num("storeId")), "客户不存在");
            // type 2: a signed paper contract registered with its photos (AddContractActivity), no signing flow
            boolean paper = r.num("type") == 2, legal = r.str("signType").equals("1");
            if (!paper && (legal ? !r.has("legalPersonName") || !r.has("legalPersonPhone") : !r.has("userName") || !r.has("userPhone")))
                throw fail(legal ? "请填写法人姓名和电话" : "请填写经办人姓名和电话");
            if (!paper && !r.has("orgName")) throw fail("请填写签署公司");
            JsonObject c = r.body.deepCopy();
            c.remove("storeName");
            c.addProperty("storeId", J.i(st, "id"));
            c.addProperty("status", paper ? 2 : 1);
            c.addProperty("createUserId", r.uid());
            c.addProperty("createTime", Store.nowStr());
            if (!r.has("maintainSalesUserId")) c.addProperty("maintainSalesUserId", r.uid());
            r.db.insert("contracts", c);
            if (!paper) c.addProperty("flowId", UUID.randomUUID().toString().replace("-", ""));
            c.addProperty("orderCode", "HT" + Store.today().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", J.i(c, "id")));
            r.db.log(5, J.i(st, "id"), r.user, r.srv.name(r.uid()) + "新增合同" + J.s(c, "orderCode"));
            r.msg = paper ? "合同已登记" : "合同已提交，等待签署";
            return J.i(c, "id");
        });
        s.on("GET", "contract/revokeFlows/{flowId}", r -> {
            JsonObject c = byFlow(r);
            if (J.i(c, "status") != 1) throw fail("只有待签署的合同可以撤销");
            c.addProperty("status", 3);
            r.msg = "撤销成功";
            return null;
        });
        s.on("GET", "contract/download/{flowId}", r -> document(r, byFlow(r)));
        s.on("GET", "contract/preview/{id}", r -> document(r, need(r.db.find("contracts", r.pid("id")), "合同不存在")));
        s.on("GET", "contract/share/{id}", r -> {
            JsonObject c = need(r.db.find("contracts", r.pid("id")), "合同不存在");
            if (J.i(c, "status") != 1) throw fail("只有待签署的合同可以分享");
            return document(r, c) + "?flowId=" + J.s(c, "flowId");
        });

        s.on("POST", "lease/leaseBill/collectionList", r -> r.page(sorted(lineRows(r, (b, l) -> switch (r.str("crmStatus")) {
            case "2", "3" -> J.s(l, "status").equals(r.str("crmStatus"));
            case "4" -> J.d(l, "receivedAmount") > 0 && J.d(l, "receivedAmount") < J.d(l, "billAmount");
            default -> !J.s(l, "status").equals("1");
        }, "collectionEndTime"), "collectionEndTime", false)));
        s.on("POST", "lease/leaseBill/paidList", r -> r.page(sorted(lineRows(r, (b, l) -> J.d(l, "receivedAmount") > 0
                && J.has(l, "writeOffTime") && !Store.date(J.s(l, "writeOffTime")).isBefore(Store.today().minusDays(30)), "writeOffTime"),
                "writeOffTime", true)));
        s.on("GET", "lease/leaseBill/detail/{id}", r -> bill(r, need(r.db.find("bills", r.pid("id")), "账单不存在")));
        s.on("POST", "lease/payerInfo/list", r -> payers(r, r.num("sourceId")));
        s.on("POST", "lease/payerInfo/add", r -> {
            need(r.db.customer(r.num("sourceId")), "客户不存在");
            if (!r.has("linkMan") || !r.str("linkPhone").matches("1\\d{10}")) throw fail("请填写付款人姓名和正确的手机号");
            JsonObject p = J.o("sourceId", r.num("sourceId"), "type", "1", "status", "0", "pusher", "1", "createUserId", r.uid(),
                    "createTime", Store.nowStr());
            J.put(p, r.body, "billId", "linkMan", "linkPhone", "position", "pusher", "remark", "status");
            r.db.insert("payers", p);
            r.msg = "添加成功";
            return payers(r, r.num("sourceId"));
        });
        s.on("POST", "lease/payerInfo/edit", r -> {
            JsonObject p = need(r.db.find("payers", r.num("id")), "付款人不存在");
            if (r.has("linkPhone") && !r.str("linkPhone").matches("1\\d{10}")) throw fail("手机号格式不正确");
            J.put(p, r.body, "linkMan", "linkPhone", "position", "pusher", "remark", "status");
            p.addProperty("modifyTime", Store.nowStr());
            r.msg = "修改成功";
            return payers(r, J.i(p, "sourceId"));
        });
    }

    private static boolean visible(CrmServer.Req r, JsonObject c) {
        return J.b(r.user, "admin") || J.i(c, "createUserId") == r.uid() || J.i(c, "maintainSalesUserId") == r.uid()
                || J.i(r.db.customer(J.i(c, "storeId")), "saleUserId") == r.uid();
    }

    private static JsonObject byFlow(CrmServer.Req r) {
        return r.db.table("contracts").stream().filter(c -> J.s(c, "flowId").equals(r.p.get("flowId"))).findFirst()
                .orElseThrow(() -> fail("签署流程不存在"));
    }

    /** Writes the contract as a page into the file store and answers its address. */
    private static String document(CrmServer.Req r, JsonObject c) {
        JsonObject v = contract(r, c);
        StringBuilder h = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(J.s(v, "orderCode"))
                .append("</title></head><body><h2>").append(J.s(v, "name")).append("</h2><table>");
        String[][] rows = {{"合同编号", "orderCode"}, {"签署公司", "orgName"}, {"客户", "storeName"}, {"地址", "storeAddress"},
                {"设备类型", "equipmentType"}, {"标准月租", "standardMonthlyRent"}, {"实际月租", "actualMonthlyRent"},
                {"押金", "cashPledge"}, {"合同年限", "contractYears"}, {"维护销售", "saleUserName"}, {"创建时间", "createTime"}};
        for (String[] row : rows) h.append("<tr><td>").append(row[0]).append("</td><td>").append(J.s(v, row[1])).append("</td></tr>");
        String key = "contracts/" + J.s(v, "orderCode") + ".html";
        r.db.files.put(key, h.append("</table></body></html>").toString().getBytes(StandardCharsets.UTF_8));
        return r.srv.url(key);
    }

    /** A contract in every shape the app reads (ContractBean, ContractListBean, ContractListDetailBean, ContractDetailBean, Contract). */
    static JsonObject contract(CrmServer.Req r, JsonObject c) {
        JsonObject st = r.db.customer(J.i(c, "storeId")), v = c.deepCopy();
        int sale = J.i(c, "maintainSalesUserId");
        List<JsonObject> copiers = new ArrayList<>();
        for (JsonElement e : J.a(c, "copierList"))
            copiers.add(J.o("id", copiers.size() + 1, "contractId", J.i(c, "id"), "name", J.s(e.getAsJsonObject(), "name"),
                    "phone", J.s(e.getAsJsonObject(), "phone"), "accountId", "", "createTime", J.s(c, "createTime"),
                    "modifyTime", "", "orderBy", "", "remark", ""));
        double total = 0;
        List<String> names = new ArrayList<>();
        for (JsonElement e : J.a(c, "contractProductList")) {
            JsonObject p = e.getAsJsonObject();
            names.add(J.s(p, "name"));
            total += (J.has(p, "buyUnitPrice") ? J.d(p, "buyUnitPrice") : J.d(p, "shopPrice")) * Math.max(1, J.d(p, "buyQty"));
        }
        v.add("copierList", J.arr(copiers));
        v.add("contractProductList", J.a(c, "contractProductList"));
        v.add("imageArr", J.arr(J.strs(J.a(c, "imageArr")).stream().map(r.srv::url).collect(Collectors.toList())));
        v.add("attachArr", J.a(c, "attachArr"));
        v.addProperty("name", J.has(c, "name") ? J.s(c, "name") : J.s(st, "name") + "租赁合同");
        v.addProperty("storeName", J.s(st, "name"));
        v.addProperty("storeImage", r.srv.url(J.s(st, "image")));
        v.addProperty("storeAddress", J.has(c, "storeAddress") ? J.s(c, "storeAddress") : J.s(st, "address"));
        v.addProperty("storeLevels", J.s(st, "levels"));
        v.addProperty("storeType", J.s(st, "type"));
        v.addProperty("storeStatus", J.s(st, "status"));
        v.addProperty("maintainSalesUserId", sale);
        v.addProperty("saleUserName", sale > 0 ? r.srv.name(sale) : J.s(c, "saleUserName"));
        v.addProperty("materials", String.join("、", names));
        v.addProperty("materialsTotalPrice", J.money(total));
        v.addProperty("contractTime", J.s(c, "createTime"));
        v.addProperty("type", J.has(c, "type") ? J.i(c, "type") : 1);
        for (String k : new String[]{"accountId", "orgId", "remark", "orderBy", "modifyTime", "billMailingAddress", "lotionType",
                "preferentialWay", "saleType", "signType", "equipmentType", "standardMonthlyRent", "actualMonthlyRent", "billAmount",
                "cashPledge", "legalPersonName", "legalPersonPhone", "userName", "userPhone", "orgName", "flowId", "orderCode"})
            v.addProperty(k, J.s(c, k));
        v.addProperty("sourceFrom", "APP");
        v.addProperty("systemFrom", "CRM");
        v.addProperty("modifyUserId", 0);
        return v;
    }

    // ---- lease bills: each bill of a customer holds lines (periods)

    /** All bill lines of a customer. */
    static List<JsonObject> lines(Store db, int storeId) {
        List<JsonObject> l = new ArrayList<>();
        db.where("bills", b -> J.i(b, "userStoreId") == storeId).forEach(b -> J.a(b, "lines").forEach(x -> l.add(x.getAsJsonObject())));
        return l;
    }

    static long overdueDays(JsonObject line) {
        return J.s(line, "status").equals("3") ? Math.max(0, ChronoUnit.DAYS.between(Store.date(J.s(line, "collectionEndTime")), Store.today())) : 0;
    }

    private static List<JsonObject> sorted(List<JsonObject> l, String key, boolean desc) {
        Comparator<JsonObject> c = Comparator.comparing(v -> J.s(v, key));
        return l.stream().sorted(desc ? c.reversed() : c).collect(Collectors.toList());
    }

    interface LinePredicate { boolean test(JsonObject bill, JsonObject line); }

    /** Bill lines passing the filters the bill lists send (type, scope or dates on dateKey, name, departments, sales). */
    private static List<JsonObject> lineRows(CrmServer.Req r, LinePredicate p, String dateKey) {
        LocalDate today = Store.today(), from = null, to = null;
        switch (r.str("collectionScope")) {
            case "5" -> { from = today; to = today; }
            case "6" -> { from = today.with(DayOfWeek.MONDAY); to = from.plusDays(6); }
            case "7" -> { from = today.withDayOfMonth(1); to = today.withDayOfMonth(today.lengthOfMonth()); }
            default -> { from = Store.date(r.str("collectionStartTime")); to = Store.date(r.str("collectionEndTime")); }
        }
        LocalDate f = from, t = to;
        List<Integer> sales = J.ints(r.arr("maintainSalesUserIdArr")), depts = J.ints(r.arr("deptIdArr"));
        Predicate<JsonObject> store = st -> st != null && J.contains(J.s(st, "name"), r.str("storeName"))
                && (sales.isEmpty() || sales.contains(J.i(st, "saleUserId")))
                && (depts.isEmpty() || J.ints(J.a(r.db.user(J.i(st, "saleUserId")), "deptIds")).stream().anyMatch(depts::contains));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : r.db.table("bills")) {
            JsonObject st = r.db.customer(J.i(b, "userStoreId"));
            if (!store.test(st) || (r.has("billType") && !J.s(b, "type").equals(r.str("billType")))) continue;
            for (JsonElement e : J.a(b, "lines")) {
                JsonObject l = e.getAsJsonObject();
                LocalDate d = Store.date(J.s(l, dateKey));
                if (!p.test(b, l) || !inScope(r, l) || (f != null && (d == null || d.isBefore(f))) || (t != null && (d == null || d.isAfter(t)))) continue;
                rows.add(line(r, b, l, st));
            }
        }
        return rows;
    }

    /** The bill-due tabs' scopes 1 to 4: due within 7 days, overdue up to 7 days, overdue, seriously overdue (as the home counters count). */
    private static boolean inScope(CrmServer.Req r, JsonObject l) {
        long due = CustomerApi.daysTo(J.s(l, "collectionEndTime")), late = overdueDays(l);
        return switch (r.str("collectionScope")) {
            case "1" -> !J.s(l, "status").equals("1") && due >= 0 && due <= 7;
            case "2" -> J.s(l, "status").equals("3") && late <= 7;
            case "3" -> J.s(l, "status").equals("3");
            case "4" -> late > J.i(r.db.config, "seriousOverdueDays");
            default -> true;
        };
    }

    /** One bill line as CollectionListBean and PaidLisetBean read it. */
    private static JsonObject line(CrmServer.Req r, JsonObject b, JsonObject l, JsonObject st) {
        double amount = J.d(l, "billAmount"), got = J.d(l, "receivedAmount");
        JsonObject v = J.o("id", J.i(l, "id"), "leaseBillLineId", J.i(l, "id"), "parentId", J.i(b, "id"), "userStoreId", J.i(st, "id"),
                "storeName", J.s(st, "name"), "userStoreName", J.s(st, "name"), "storeImage", r.srv.url(J.s(st, "image")),
                "serialNumber", J.s(l, "serialNumber"), "leaseBillLineNo", J.s(b, "leaseBillNo") + "-" + J.s(l, "serialNumber"),
                "collectionStartTime", J.s(l, "collectionStartTime"), "collectionEndTime", J.s(l, "collectionEndTime"),
                "billAmount", J.money(amount), "receivedAmount", J.money(got), "uncollectedAmount", J.money(amount - got),
                "writeOffAmount", J.money(got), "writeOffTime", J.s(l, "writeOffTime"), "actualWriteOffTime", J.s(l, "writeOffTime"),
                "appliedWriteOffAmount", "0", "status", J.s(l, "status"), "overdueDays", overdueDays(l), "type", J.s(b, "type"),
                "lineType", J.has(l, "lineType") ? J.s(l, "lineType") : "1", "paymentMethod", J.i(b, "paymentMethod"),
                "commissionFlag", J.s(l, "commissionFlag"), "maintainSalesUserName", r.srv.name(J.i(st, "saleUserId")),
                "linkPhone", payers(r, J.i(st, "id")).stream().map(p -> J.s(p, "linkPhone")).findFirst().orElse(""),
                "payerInfos", payers(r, J.i(st, "id")));
        return v;
    }

    private static JsonObject bill(CrmServer.Req r, JsonObject b) {
        JsonObject st = r.db.customer(J.i(b, "userStoreId")), v = b.deepCopy();
        int sale = J.i(st, "saleUserId");
        JsonObject seller = r.db.user(sale);
        double due = 0, got = 0;
        long overdue = 0;
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : J.a(b, "lines")) {
            JsonObject l = e.getAsJsonObject(), lv = new JsonObject();
            due += J.d(l, "billAmount");
            got += J.d(l, "receivedAmount");
            overdue += overdueDays(l);
            for (String k : new String[]{"serialNumber", "collectionStartTime", "collectionEndTime", "status", "writeOffTime",
                    "commissionFlag", "lineType", "remark", "pauseStartTime", "pauseEndTime", "freeUserId", "pauseUserId",
                    "refundUserId", "depositAgainstRentUserId", "writeOffUserId", "submissionDepositAgainstRentTime",
                    "submissionFreeTime", "submissionPauseTime", "submissionRefundTime", "orderBy"}) lv.addProperty(k, J.s(l, k));
            lv.addProperty("id", J.i(l, "id"));
            lv.addProperty("parentId", J.s(b, "id"));
            lv.addProperty("userStoreId", J.s(st, "id"));
            lv.addProperty("leaseBillLineNo", J.s(b, "leaseBillNo") + "-" + J.s(l, "serialNumber"));
            lv.addProperty("billAmount", J.money(J.d(l, "billAmount")));
            lv.addProperty("receivedAmount", J.money(J.d(l, "receivedAmount")));
            lv.addProperty("uncollectedAmount", J.money(J.d(l, "billAmount") - J.d(l, "receivedAmount")));
            lv.addProperty("overdueDays", String.valueOf(overdueDays(l)));
            for (String k : new String[]{"freeDays", "pauseDays", "lineCount"}) lv.addProperty(k, J.has(l, k) ? J.s(l, k) : "0");
            for (String k : new String[]{"monthlyRent", "actualMonthlyRent", "cashPledge", "paymentMethod", "preferentialWay", "equipmentNo"})
                lv.addProperty(k, J.s(b, k));
            for (String k : new String[]{"appliedWriteOffAmount", "badDebtsAmount", "freeAmount", "refundAmount"}) lv.addProperty(k, "0");
            lv.addProperty("billStatus", J.s(l, "status"));
            lv.addProperty("writeOffUserName", r.srv.name(J.i(l, "writeOffUserId")));
            lines.add(lv);
        }
        v.remove("lines");
        v.add("leaseBillLines", J.arr(lines));
        v.add("payerInfos", J.arr(payers(r, J.i(st, "id"))));
        v.addProperty("storeName", J.s(st, "name"));
        v.addProperty("storeImage", r.srv.url(J.s(st, "image")));
        for (String k : new String[]{"address", "city", "district", "state"}) v.addProperty(k, J.s(st, k));
        v.addProperty("userStoreRemark", J.s(st, "remark"));
        v.addProperty("maintainSalesUserId", sale);
        v.addProperty("maintainSalesUserName", J.s(seller, "name"));
        v.addProperty("developSalesUserId", J.i(st, "createUserId"));
        v.addProperty("developSalesUserName", r.srv.name(J.i(st, "createUserId")));
        JsonObject dept = r.srv.dept(J.ints(J.a(seller, "deptIds")).stream().findFirst().orElse(0));
        v.addProperty("deptName", J.s(dept, "name"));
        v.addProperty("deptIdStr", J.s(dept, "id"));
        v.addProperty("salesSupervisorName", r.db.table("users").stream().filter(u -> J.b(u, "admin")).map(u -> J.s(u, "name")).findFirst().orElse(""));
        v.addProperty("totalReceivableAmount", J.money(due));
        v.addProperty("totalReceivedAmount", J.money(got));
        v.addProperty("totalUncollectedAmount", J.money(due - got));
        v.addProperty("totalOverdueDays", overdue);
        for (String k : new String[]{"switchCount", "totalFreeAmount", "totalFreeDays", "totalPauseDays", "brandId"}) if (!v.has(k)) v.addProperty(k, 0);
        for (String k : new String[]{"historyEquipmentNo", "paymentAccount", "agreedPayDateDesc", "lateFee", "standard", "brandName",
                "equipmentName", "preferentialWay", "repaymentDate"}) v.addProperty(k, J.s(b, k));
        return v;
    }

    private static List<JsonObject> payers(CrmServer.Req r, int storeId) {
        return r.db.where("payers", p -> J.i(p, "sourceId") == storeId).stream().map(p -> {
            JsonObject v = p.deepCopy();
            for (String k : new String[]{"linkMan", "linkPhone", "position", "pusher", "remark", "status", "type", "createTime", "modifyTime", "orderBy"})
                v.addProperty(k, J.s(p, k));
            v.addProperty("createUserId", J.i(p, "createUserId"));
            v.addProperty("modifyUserId", J.i(p, "createUserId"));
            v.addProperty("uniqueKey", "payer-" + J.i(p, "id"));
            return v;
        }).collect(Collectors.toList());
    }
}
