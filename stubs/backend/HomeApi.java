// Stands in for the app's CRM backend: home statistics and reminder counters computed from the store, push reminders.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.CrmServer.fail;
import static backend.CrmServer.need;

final class HomeApi {
    private HomeApi() {}

    static void register(CrmServer s) {
        s.on("POST", "homePage/impReminderOverview", HomeApi::overview);
        s.on("POST", "homePage/impReminderOther", HomeApi::overview);
        s.on("POST", "message/remindMsg", r -> r.page(r.db.where("messages", m -> J.i(m, "userId") == r.uid()).stream()
                        .sorted(Comparator.comparing((JsonObject m) -> J.i(m, "id")).reversed()).collect(Collectors.toList()))
                .stream().map(m -> {
                    JsonObject v = J.o("comments", "", "templateTag", "1", "sourceSystem", "CRM", "subType", null, "remark", null,
                            "modifyTime", "", "orderBy", "");
                    J.put(v, m, "id", "userId", "title", "content", "type", "source", "createTime", "comments", "templateTag");
                    v.addProperty("isRead", J.b(m, "isRead"));
                    return v;
                }).collect(Collectors.toList()));
        s.on("GET", "message/hasReadRemindMsg/{id}", r -> {
            JsonObject m = need(r.db.find("messages", r.pid("id")), "消息不存在");
            if (J.i(m, "userId") != r.uid()) throw fail("消息不存在");
            m.addProperty("isRead", true);
            return null;
        });
        s.on("GET", "message/unReadRemindMsgCount", r ->
                String.valueOf(r.db.where("messages", m -> J.i(m, "userId") == r.uid() && !J.b(m, "isRead")).size()));
    }

    /** impReminderOtherBean: figures of the period (1 today, 2 this week, 3 this month), the month, and the reminder counters. */
    private static JsonObject overview(CrmServer.Req r) {
        LocalDate today = Store.today(), month = today.withDayOfMonth(1);
        LocalDate from = switch (r.str("periodScope")) { case "1" -> today; case "2" -> today.with(DayOfWeek.MONDAY); default -> month; };
        List<Integer> sales = J.ints(r.arr("maintainSalesUserIdArr")), depts = J.ints(r.arr("deptIdArr"));
        Predicate<JsonObject> scope = st -> st != null && (sales.isEmpty() || sales.contains(J.i(st, "saleUserId")))
                && (depts.isEmpty() || J.ints(J.a(r.db.user(J.i(st, "saleUserId")), "deptIds")).stream().anyMatch(depts::contains));
        JsonObject v = new JsonObject();
        for (boolean monthly : new boolean[]{false, true}) {
            LocalDate f = monthly ? month : from;
            String suffix = monthly ? "BySameMonth" : "";
            Predicate<String> in = t -> Store.date(t) != null && !Store.date(t).isBefore(f) && !Store.date(t).isAfter(today);
            List<JsonObject> signed = r.db.where("contracts", c -> J.i(c, "status") == 2 && in.test(J.s(c, "createTime"))
                    && scope.test(r.db.customer(J.i(c, "storeId"))));
            long installed = finished(r, "D06", in, scope), teardown = finished(r, "D07", in, scope);
            double newAmount = 0, oldAmount = 0;
            for (JsonObject b : r.db.table("bills")) {
                if (!scope.test(r.db.customer(J.i(b, "userStoreId")))) continue;
                for (JsonElement e : J.a(b, "lines")) {
                    JsonObject l = e.getAsJsonObject();
                    if (!in.test(J.s(l, "writeOffTime"))) continue;
                    if (J.s(l, "commissionFlag").equals("0")) newAmount += J.d(l, "receivedAmount");
                    else oldAmount += J.d(l, "receivedAmount");
                }
            }
            v.addProperty("signingCustomerNum" + suffix, String.valueOf(signed.stream().map(c -> J.i(c, "storeId")).distinct().count()));
            v.addProperty("installedCustomerNum" + suffix, String.valueOf(installed));
            v.addProperty("teardownCustomerNum" + suffix, String.valueOf(teardown));
            v.addProperty("collectionAmount" + suffix, J.money(newAmount + oldAmount));
            v.addProperty("rentGrowthAmount" + suffix, J.money(signed.stream().mapToDouble(c -> J.d(c, "actualMonthlyRent")).sum()));
            if (!monthly) {
                v.addProperty("netIncrease", String.valueOf(installed - teardown));
                v.addProperty("newCustomersCollectionAmount", J.money(newAmount));
                v.addProperty("oldCustomersCollectionAmount", J.money(oldAmount));
            }
        }
        long due = 0, overdue = 0, serious = 0;
        for (JsonObject b : r.db.table("bills")) {
            if (!scope.test(r.db.customer(J.i(b, "userStoreId")))) continue;
            for (JsonElement e : J.a(b, "lines")) {
                JsonObject l = e.getAsJsonObject();
                if (J.s(l, "status").equals("2")) due++;
                if (J.s(l, "status").equals("3")) overdue++;
                if (SalesApi.overdueDays(l) > J.i(r.db.config, "seriousOverdueDays")) serious++;
            }
        }
        v.addProperty("pendingPaymentNum", String.valueOf(due));
        v.addProperty("overdueNum", String.valueOf(overdue));
        v.addProperty("seriousOverdueNum", String.valueOf(serious));
        v.addProperty("soonReturnHighSeasNum", String.valueOf(r.db.where("stores", st -> CustomerApi.mine(r, st, "1")
                && CustomerApi.daysTo(J.s(st, "returnHighSeasTime")) <= 7).size()));
        v.addProperty("incompleteWorkOrderNum", String.valueOf(r.db.where("workOrders", o -> ServiceApi.inState(o, 2)
                && scope.test(r.db.customer(J.i(o, "storeId")))).size()));
        v.addProperty("focusUserStoreNum", String.valueOf(r.db.where("collections", c -> J.i(c, "userId") == r.uid()).size()));
        return v;
    }

    /** Distinct customers with a finished work order of this type in the period. */
    private static long finished(CrmServer.Req r, String type, Predicate<String> in, Predicate<JsonObject> scope) {
        return r.db.where("workOrders", o -> J.s(o, "dispatchType").equals(type) && ServiceApi.inState(o, 3)
                        && in.test(J.s(o, "finishTime")) && scope.test(r.db.customer(J.i(o, "storeId"))))
                .stream().map(o -> J.i(o, "storeId")).distinct().count();
    }
}
