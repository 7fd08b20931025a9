// Stands in for the app's CRM backend: work orders with progress, spare parts and logistics, comments.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static backend.CrmServer.fail;
import static backend.CrmServer.need;

/** Work order status: 1 new, 2 to handle, 3 handled, 4 submitted, 5 checked, 6 passed on, 7 taken back, 8 cancelled. */
final class ServiceApi {
    private ServiceApi() {}

    /** statusAdmin filter of the work order list: 1 new, 2 unfinished, 3 finished. */
    static boolean inState(JsonObject o, int statusAdmin) {
        int s = J.i(o, "status");
        return switch (statusAdmin) { case 1 -> s == 1; case 2 -> s == 2 || s == 6; case 3 -> s >= 3 && s <= 5; default -> true; };
    }

    static void register(CrmServer s) {
        s.on("POST", "workOrder/list", r -> r.page(r.db.where("workOrders", o -> inState(o, r.has("statusAdmin") ? r.num("statusAdmin") : -1)
                        && (!J.b(r.body, "selfData") || J.i(o, "reportUserId") == r.uid())
                        && (r.num("storeId") <= 0 || J.i(o, "storeId") == r.num("storeId"))
                        && (!r.has("dispatchType") || J.s(o, "dispatchType").equals(r.str("dispatchType")))
                        && J.contains(J.s(r.db.customer(J.i(o, "storeId")), "name"), r.str("storeName")))
                .stream().sorted(Comparator.comparing((JsonObject o) -> J.s(o, "reportTime")).reversed()).collect(Collectors.toList()))
                .stream().map(o -> order(r, o)).collect(Collectors.toList()));
        s.on("GET", "workOrder/{id}", r -> {
            JsonObject o = need(r.db.find("workOrders", r.pid("id")), "工单不存在"), v = order(r, o);
            v.add("repairParts", J.arr(r.db.where("parts", p -> J.i(p, "workOrderId") == J.i(o, "id")).stream().map(p -> part(r, p)).collect(Collectors.toList())));
            return v;
        });
        s.on("POST", "workOrder/add", r -> {
            JsonObject st = need(r.db.customer(r.num("storeId")), "客户不存在");
            if (!J.has(r.db.config.getAsJsonObject("dispatchTypes"), r.str("dispatchType"))) throw fail("工单类型错误");
            need(r.db.user(r.num("receiptUserId")), "请选择维修师傅");
            if (!r.has("linkMan") || !r.has("linkPhone")) throw fail("请选择联系人");
            JsonObject o = J.o("storeId", J.i(st, "id"), "status", 1, "reportUserId", r.uid(), "reportTime", Store.nowStr());
            J.put(o, r.body, "dispatchType", "equipmentNo", "linkMan", "linkPhone", "faultType", "faultDesc", "faultImg", "receiptUserId", "model");
            r.db.insert("workOrders", o);
            o.addProperty("repairCode", String.format("WO%06d", J.i(o, "id")));
            progress(r, o, "创建工单", r.srv.name(r.uid()) + "发布了工单，指派给" + r.srv.name(r.num("receiptUserId")));
            r.db.remind(r.num("receiptUserId"), "M01", J.s(o, "id"), "新工单提醒", "您有新的" + type(r, o) + "：" + J.s(st, "name"));
            r.msg = "发布成功";
            return J.i(o, "id");
        });
        s.on("GET", "workOrder/cancel/{id}", r -> {
            JsonObject o = need(r.db.find("workOrders", r.pid("id")), "工单不存在");
            if (J.i(o, "status") != 1) throw fail("只有新任务可以取消");
            if (J.i(o, "reportUserId") != r.uid() && !J.b(r.user, "admin")) throw fail("只能取消自己发布的工单");
            o.addProperty("status", 8);
            o.addProperty("finishTime", Store.nowStr());
            progress(r, o, "取消工单", r.srv.name(r.uid()) + "取消了工单");
            r.msg = "取消成功";
            return null;
        });
        s.on("GET", "workOrder/parts/{id}", r -> part(r, need(r.db.find("parts", r.pid("id")), "备件申请不存在")));
        s.on("GET", "workOrder/processList/{workOrderId}", r -> {
            JsonObject o = need(r.db.find("workOrders", r.pid("workOrderId")), "工单不存在");
            return r.db.where("progress", p -> J.i(p, "workOrderId") == J.i(o, "id")).stream()
                    .map(p -> J.o("id", J.i(p, "id"), "repairId", J.i(o, "id"), "processName", J.s(p, "processName"),
                            "processDesc", J.s(p, "processDesc"), "processTime", J.s(p, "processTime"), "createTime", J.s(p, "processTime"),
                            "processCode", J.s(p, "processName"), "equipmentNo", J.s(o, "equipmentNo"), "userId", J.i(p, "userId"),
                            "modifyTime", "", "orderBy", "", "remark", ""))
                    .collect(Collectors.toList());
        });
        s.on("POST", "express/onlineList", r -> {
            JsonObject e = r.db.table("express").stream().filter(x -> J.s(x, "expressNo").equals(r.str("expressNo"))
                    && (!r.has("expressCom") || J.s(x, "expressCom").equals(r.str("expressCom")))).findFirst().orElseThrow(() -> fail("暂无物流信息"));
            return J.a(e, "traces").asList().stream().map(JsonElement::getAsJsonObject).map(t -> J.o("id", J.i(t, "id"),
                    "expressNo", J.s(e, "expressNo"), "context", J.s(t, "context"), "status", J.s(t, "status"), "time", J.s(t, "time"),
                    "ftime", J.s(t, "time"), "createTime", J.s(t, "time"), "areacode", null, "areaname", null)).collect(Collectors.toList());
        });
        s.on("POST", "comment/list", r -> comments(r));
        s.on("POST", "comment/add", r -> {
            if (!r.has("content") && r.arr("imageArr").size() == 0) throw fail("请输入评论内容");
            if (r.num("replyId") > 0) need(r.db.find("comments", r.num("replyId")), "回复的评论不存在");
            JsonObject c = J.o("type", r.num("type"), "sourceId", r.num("sourceId"), "replyId", Math.max(0, r.num("replyId")),
                    "createUserId", r.uid(), "createTime", Store.nowStr());
            J.put(c, r.body, "content", "imageArr", "attachArr", "atUserIdArr", "atUserRangeArr");
            r.db.insert("comments", c);
            String msgType = r.num("type") == 2 ? "M02" : "C02";
            for (int u : J.ints(J.a(c, "atUserIdArr")))
                r.db.remind(u, msgType, J.s(c, "sourceId"), "评论提醒", r.srv.name(r.uid()) + "@了你：" + J.s(c, "content"));
            r.msg = "评论成功";
            return J.i(c, "id");
        });
        s.on("GET", "comment/delete/{id}", r -> {
            JsonObject c = need(r.db.find("comments", r.pid("id")), "评论不存在");
            if (J.i(c, "createUserId") != r.uid()) throw fail("只能删除自己的评论");
            r.db.table("comments").remove(c);
            r.msg = "删除成功";
            return comments(r, J.i(c, "type"), J.i(c, "sourceId"));
        });
    }

    private static String type(CrmServer.Req r, JsonObject o) {
        return J.s(r.db.config.getAsJsonObject("dispatchTypes"), J.s(o, "dispatchType"));
    }

    private static void progress(CrmServer.Req r, JsonObject o, String name, String desc) {
        r.db.insert("progress", J.o("workOrderId", J.i(o, "id"), "processName", name, "processDesc", desc,
                "processTime", Store.nowStr(), "userId", r.uid()));
    }

    /** A work order (WorkOrderBean, WorkerOrderBean, RepairInfoVo). */
    static JsonObject order(CrmServer.Req r, JsonObject o) {
        JsonObject st = r.db.customer(J.i(o, "storeId")), v = o.deepCopy();
        JsonObject seller = r.db.user(J.i(st, "saleUserId")), receipt = r.db.user(J.i(o, "receiptUserId"));
        int reporter = J.i(o, "reportUserId");
        JsonObject eq = r.db.table("equipments").stream().filter(e -> J.s(e, "equipmentNo").equals(J.s(o, "equipmentNo"))).findFirst().orElse(null);
        for (String k : new String[]{"equipmentNo", "faultDesc", "faultType", "linkMan", "linkPhone", "finishTime", "reportTime", "repairCode"})
            v.addProperty(k, J.s(o, k));
        v.addProperty("faultImg", Arrays.stream(J.s(o, "faultImg").split(";")).filter(x -> !x.isEmpty()).map(r.srv::url).collect(Collectors.joining(";")));
        v.addProperty("faultTypeStr", J.s(r.db.config.getAsJsonObject("faultTypes"), J.s(o, "faultType")));
        v.addProperty("disPatchTypeStr", type(r, o));
        v.addProperty("storeName", J.s(st, "name"));
        v.addProperty("storeImage", r.srv.url(J.s(st, "image")));
        v.addProperty("provinceName", J.s(st, "state"));
        v.addProperty("cityName", J.s(st, "city"));
        v.addProperty("districtName", J.s(st, "district"));
        v.addProperty("addressName", J.s(st, "address"));
        v.addProperty("equipmentName", J.has(eq, "equipmentName") ? J.s(eq, "equipmentName") : "");
        v.addProperty("reportUserName", r.srv.name(reporter));
        v.addProperty("reportUserDefaultImg", r.srv.avatar(reporter));
        v.addProperty("receiptName", J.s(receipt, "name"));
        v.addProperty("receiptAccount", J.s(receipt, "account"));
        v.addProperty("receiptTime", J.s(o, "receiptTime"));
        v.addProperty("saleUserName", J.s(seller, "name"));
        v.addProperty("saleUserAccount", J.s(seller, "account"));
        v.addProperty("isOffline", false);
        v.addProperty("reportFrom", 1);
        for (String k : new String[]{"completionPrescription", "dutyOrder", "weekendHolidayOrder", "faultVideo"}) v.addProperty(k, J.s(o, k));
        return v;
    }

    /** A spare part application (PartsBean, RepairPart). */
    private static JsonObject part(CrmServer.Req r, JsonObject p) {
        JsonObject o = r.db.find("workOrders", J.i(p, "workOrderId")), v = p.deepCopy();
        List<JsonObject> details = J.a(p, "details").asList().stream().map(JsonElement::getAsJsonObject)
                .map(d -> J.o("id", J.i(d, "id"), "partId", J.i(d, "id"), "partName", J.s(d, "partName"), "partNum", J.i(d, "partNum"),
                        "createTime", J.s(p, "createTime"), "modifyTime", "", "orderBy", "", "remark", ""))
                .collect(Collectors.toList());
        v.remove("details");
        v.add("repairPartsDetailList", J.arr(details));
        v.addProperty("repairId", J.i(p, "workOrderId"));
        v.addProperty("applyImg", r.srv.url(J.s(p, "applyImg")));
        v.addProperty("equipmentNo", J.s(o, "equipmentNo"));
        v.addProperty("partName", details.stream().map(d -> J.s(d, "partName")).collect(Collectors.joining("、")));
        v.addProperty("partNum", String.valueOf(details.stream().mapToInt(d -> J.i(d, "partNum")).sum()));
        for (String k : new String[]{"applyReason", "expressCom", "expressNo", "receiverName", "receiverMobile", "receiverState",
                "receiverCity", "receiverDistrict", "receiverAddress", "result", "createTime", "modifyTime", "remark", "orderBy"})
            v.addProperty(k, J.s(p, k));
        v.addProperty("isExpress", J.b(p, "isExpress"));
        return v;
    }

    private static List<JsonObject> comments(CrmServer.Req r) {
        return comments(r, r.has("type") ? r.num("type") : -1, r.has("sourceId") ? r.num("sourceId") : -1);
    }

    /** Comments of a source (all of them for a filter left at -1), newest first, as CommentBean. */
    private static List<JsonObject> comments(CrmServer.Req r, int type, int sourceId) {
        return r.db.where("comments", c -> (type < 0 || J.i(c, "type") == type) && (sourceId < 0 || J.i(c, "sourceId") == sourceId))
                .stream().sorted(Comparator.comparing((JsonObject c) -> J.i(c, "id")).reversed())
                .map(c -> comment(r, c, true)).collect(Collectors.toList());
    }

    /** CommentBean (attachments as text, flat) or, with flat false, Comment of ApprovalBean. */
    static JsonObject comment(CrmServer.Req r, JsonObject c, boolean flat) {
        int u = J.i(c, "createUserId");
        JsonObject replied = r.db.find("comments", J.i(c, "replyId"));
        JsonObject rep = replied == null ? null : J.o("id", J.i(replied, "id"), "content", J.s(replied, "content"),
                "nickName", r.srv.name(J.i(replied, "createUserId")), "createUserId", J.i(replied, "createUserId"));
        String time = J.s(c, "createTime");
        return J.o("id", J.i(c, "id"), "type", J.i(c, "type"), "sourceId", J.i(c, "sourceId"), "content", J.s(c, "content"),
                "createUserId", u, "nickName", r.srv.name(u), "avatar", r.srv.avatar(u), "createTime", time,
                "createTimeFormat", time.length() >= 16 ? time.substring(5, 16) : time, "replyId", J.i(c, "replyId"),
                "repliedComment", rep == null && !flat ? J.o("id", 0, "content", "", "nickName", "") : rep,
                "imageArr", J.strs(J.a(c, "imageArr")).stream().map(r.srv::url).collect(Collectors.toList()),
                "attachArr", flat ? J.arr(J.a(c, "attachArr").asList().stream().map(a -> a.isJsonObject()
                        ? r.srv.url(J.has(a.getAsJsonObject(), "url") ? J.s(a.getAsJsonObject(), "url") : J.s(a.getAsJsonObject(), "key"))
                        : a.getAsString()).collect(Collectors.toList())) : J.a(c, "attachArr"),
                "atUserIdArr", J.strs(J.a(c, "atUserIdArr")), "atUserRangeArr", J.a(c, "atUserRangeArr"),
                "commentAtUserList", J.ints(J.a(c, "atUserIdArr")).stream().map(a -> J.o("commentId", J.i(c, "id"), "userId", a,
                        "userName", r.srv.name(a), "hasRead", 0, "id", a, "orderBy", "", "remark", "")).collect(Collectors.toList()),
                "remark", "", "orderBy", "");
    }
}
