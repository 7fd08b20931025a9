// Stands in for the app's CRM backend: approvals (workflow processes and tasks; rent, billing, delivery and abort applications).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.CrmServer.fail;
import static backend.CrmServer.need;

/**
 * An instance runs its nodes in order; "cur" is the pending node (-1 when ended). procStatus: "1" approved,
 * "2" rejected, "3" revoked, "4" in approval. handleType: 1 agree, 2 return, 3 reject, 5 transfer, 10 revoke,
 * 11 comment, 12 resubmit, 13 delete comment, 14 urge, 15 batch. Comment types as CommentsApp shows them.
 */
final class WorkflowApi {
    private WorkflowApi() {}

    static void register(CrmServer s) {
        s.on("POST", "workflow/process/list", r -> templates(r, t -> J.contains(J.s(t, "processName"), r.str("processName"))));
        s.on("POST", "workflow/process/queryList", r -> templates(r, t -> true));
        s.on("POST", "workflow/process/todoList", r -> {
            List<JsonObject> rows = rows(r, i -> J.s(i, "procStatus").equals("4") && J.i(node(i, J.i(i, "cur")), "userId") == r.uid(),
                    i -> node(i, J.i(i, "cur")));
            return J.o("rows", r.page(rows), "total", String.valueOf(rows.size()));
        });
        s.on("POST", "workflow/process/finishedList", r -> r.page(rows(r, i -> handledBy(i, r.uid()) != null, i -> handledBy(i, r.uid()))));
        s.on("POST", "workflow/process/copyList", r -> r.page(rows(r, i -> J.ints(J.a(i, "copyIds")).contains(r.uid())
                && (!r.has("readFlag") || J.ints(J.a(i, "readIds")).contains(r.uid()) == r.str("readFlag").equals("1")), i -> null)));
        s.on("POST", "workflow/process/ownList", r -> r.page(rows(r, i -> J.i(i, "startUserId") == r.uid(),
                i -> J.i(i, "cur") >= 0 ? node(i, J.i(i, "cur")) : null)));
        s.on("GET", "workflow/instance/detail/{procInsId}", r -> detail(r, instance(r, r.p.get("procInsId"))));
        s.on("POST", "workflow/task/returnList", r -> {
            JsonObject in = r.db.table("instances").stream().filter(i -> J.s(node(i, J.i(i, "cur")), "taskId").equals(r.str("taskId")))
                    .findFirst().orElseThrow(() -> fail("任务不存在或已处理"));
            List<JsonObject> l = new ArrayList<>();
            for (int k = 0; k < J.i(in, "cur"); k++) l.add(J.o("id", J.s(node(in, k), "key"), "name", J.s(node(in, k), "name")));
            return l;
        });
        s.on("POST", "workflow/task/handle", r -> {
            String type = r.str("handleType");
            if (type.equals("15")) {
                int n = 0;
                for (JsonElement t : r.arr("tasks")) {
                    JsonObject task = t.getAsJsonObject();
                    handle(r, instance(r, J.s(task, "procInsId")), r.num("subType") == 1 ? "1" : "3", J.s(task, "taskId"));
                    n++;
                }
                r.msg = "已处理" + n + "条审批";
                return null;
            }
            return handle(r, instance(r, r.str("procInsId")), type, r.str("taskId"));
        });

        s.on("POST", "rentApply/list", r -> applies(r, 1));
        s.on("POST", "billApply/list", r -> applies(r, 2));
        s.on("POST", "deliveryApply/list", r -> applies(r, 3));
        s.on("POST", "stopCooperation/list", r -> applies(r, 4));
        s.on("POST", "bill/list", r -> r.page(r.db.where("approvals", a -> J.i(a, "type") == 2 && J.i(a, "status") == 2
                && (r.num("type") == 0 || J.i(a.getAsJsonObject("apply"), "type") == r.num("type"))))
                .stream().map(a -> apply(r, a)).collect(Collectors.toList()));
        s.on("POST", "deliveryApply/add", r -> {
            JsonObject st = need(r.db.customer(r.num("storeId")), "客户不存在");
            if (!r.has("receivingLinkName") || !r.has("receivingLinkPhone")) throw fail("请填写收货人信息");
            JsonObject flow = r.db.config.getAsJsonObject("flows").getAsJsonObject("3");
            JsonObject a = J.o("type", 3, "status", 1, "storeId", J.i(st, "id"), "createUserId", r.uid(), "createTime", Store.nowStr(),
                    "title", r.srv.name(r.uid()) + "的发货申请", "approverIds", J.a(flow, "approverIds"), "copyIds", J.a(flow, "copyIds"),
                    "apply", r.body.deepCopy());
            r.db.insert("approvals", a);
            r.msg = "提交成功";
            return J.i(a, "id");
        });
        // AddBillInformationActivity asks this path with a customer's id: an id that is no approval's is read as a customer's (the two never share an id: Store.newId)
        s.on("GET", "approval/{id}", r -> {
            JsonObject a = r.db.find("approvals", r.pid("id"));
            return a != null ? approval(r, a) : storeApplies(r, need(r.db.customer(r.pid("id")), "审批不存在"));
        });
        s.on("POST", "flow/preview", r -> {
            JsonObject flow = J.has(r.db.config.getAsJsonObject("flows"), r.str("sourceType"))
                    ? r.db.config.getAsJsonObject("flows").getAsJsonObject(r.str("sourceType")) : null;
            need(flow, "未配置审批流程");
            return J.o("itemType", 1, "approvalFlows", J.ints(J.a(flow, "approverIds")).stream().map(u -> person(r, u, "", "")).collect(Collectors.toList()),
                    "copyFlows", J.ints(J.a(flow, "copyIds")).stream().map(u -> person(r, u, "", "")).collect(Collectors.toList()));
        });
    }

    static JsonObject node(JsonObject in, int k) {
        JsonArray n = J.a(in, "nodes");
        return k >= 0 && k < n.size() ? n.get(k).getAsJsonObject() : null;
    }

    private static JsonObject instance(CrmServer.Req r, String id) { return need(r.db.find("instances", id), "流程实例不存在"); }

    private static JsonObject template(CrmServer.Req r, JsonObject in) {
        return r.db.table("templates").stream().filter(t -> J.s(t, "definitionId").equals(J.s(in, "definitionId"))).findFirst().orElse(new JsonObject());
    }

    /** The last node this user finished, or null. */
    private static JsonObject handledBy(JsonObject in, int uid) {
        JsonObject found = null;
        for (JsonElement n : J.a(in, "nodes"))
            if (J.i(n.getAsJsonObject(), "userId") == uid && J.has(n.getAsJsonObject(), "finishTime")) found = n.getAsJsonObject();
        return found;
    }

    private static List<JsonObject> templates(CrmServer.Req r, Predicate<JsonObject> p) {
        Map<String, List<JsonObject>> byCat = new LinkedHashMap<>();
        r.db.where("templates", p).forEach(t -> byCat.computeIfAbsent(J.s(t, "category"), k -> new ArrayList<>()).add(J.o(
                "category", J.s(t, "category"), "definitionId", J.s(t, "definitionId"), "deploymentId", J.s(t, "definitionId"),
                "deploymentTime", "", "description", J.s(t, "processName"), "formId", J.i(t, "formId"), "formName", J.s(t, "processName"),
                "processKey", J.s(t, "processKey"), "processName", J.s(t, "processName"), "sort", J.i(t, "sort"), "suspended", 1,
                "version", 1, "selected", 0)));
        List<JsonObject> l = new ArrayList<>();
        byCat.forEach((c, d) -> l.add(J.o("category", c, "sort", l.size() + 1, "definitionVos", d, "selected", 0)));
        return l;
    }

    /** List rows (WorkFlowListBean / Row) of the instances passing the filters the lists send. */
    private static List<JsonObject> rows(CrmServer.Req r, Predicate<JsonObject> p, java.util.function.Function<JsonObject, JsonObject> task) {
        LocalDate from = switch (r.str("subDateRange")) {
            case "2" -> Store.today().minusDays(7);
            case "3" -> Store.today().minusDays(30);
            case "4" -> Store.date(r.str("subStartDate"));
            default -> null;
        };
        LocalDate to = r.str("subDateRange").equals("4") ? Store.date(r.str("subEndDate")) : null;
        return r.db.where("instances", i -> p.test(i)
                        && (J.contains(J.s(template(r, i), "processName"), r.str("processName")) || J.contains(J.s(i, "title"), r.str("processName")))
                        && J.contains(J.s(template(r, i), "category"), r.str("categoryName"))
                        && (r.num("originatorId") <= 0 || J.i(i, "startUserId") == r.num("originatorId"))
                        && (!r.has("processStatus") || J.s(i, "procStatus").equals(r.str("processStatus")))
                        && (from == null || !Store.date(J.s(i, "createTime")).isBefore(from))
                        && (to == null || !Store.date(J.s(i, "createTime")).isAfter(to)))
                .stream().sorted(Comparator.comparing((JsonObject i) -> J.s(i, "createTime")).reversed())
                .map(i -> row(r, i, task.apply(i))).collect(Collectors.toList());
    }

    private static JsonObject row(CrmServer.Req r, JsonObject in, JsonObject task) {
        JsonObject t = template(r, in);
        int start = J.i(in, "startUserId");
        JsonObject startDept = r.srv.dept(J.ints(J.a(r.db.user(start), "deptIds")).stream().findFirst().orElse(0));
        return J.o("procInsId", J.s(in, "procInsId"), "procDefId", J.s(in, "definitionId"), "deployId", J.s(in, "definitionId"),
                "procDefKey", J.s(t, "processKey"), "procDefName", J.s(t, "processName"), "procDefVersion", 1, "category", J.s(t, "category"),
                "title", J.s(in, "title"), "procStatus", J.s(in, "procStatus"), "createTime", J.s(in, "createTime"),
                "finishTime", task != null ? J.s(task, "finishTime") : J.s(in, "finishTime"),
                "startUserId", String.valueOf(start), "startUserName", r.srv.name(start), "startUserImage", r.srv.avatar(start),
                "startDeptName", J.s(startDept, "name"), "taskId", J.s(task, "taskId"), "taskName", task != null ? J.s(task, "name") : "",
                "taskDefKey", J.s(task, "key"), "assigneeId", task == null ? null : J.i(task, "userId"),
                "assigneeName", task == null ? null : r.srv.name(J.i(task, "userId")), "selected", false);
    }

    private static String nodeStatus(JsonObject in, JsonObject n, int k) {
        if (k == J.i(in, "cur")) return "审批中";
        JsonArray c = J.a(n, "comments");
        String last = c.size() == 0 ? "" : J.s(c.get(c.size() - 1).getAsJsonObject(), "type");
        return !J.has(n, "finishTime") ? "" : switch (last) { case "6" -> "已驳回"; case "2" -> "已退回"; default -> "已同意"; };
    }

    private static JsonObject detail(CrmServer.Req r, JsonObject in) {
        int me = r.uid(), start = J.i(in, "startUserId"), cur = J.i(in, "cur");
        JsonArray read = J.a(in, "readIds");
        if (J.ints(J.a(in, "copyIds")).contains(me) && !J.ints(read).contains(me)) { read.add(me); in.add("readIds", read); }
        List<JsonObject> flow = new ArrayList<>();
        flow.add(flow(r, in, "发起人", start, J.s(in, "createTime"), "", "已提交", J.a(in, "startComments")));
        JsonArray nodes = J.a(in, "nodes");
        for (int k = 0; k < nodes.size(); k++) {
            JsonObject n = nodes.get(k).getAsJsonObject();
            if (cur < 0 && !J.has(n, "finishTime") && J.a(n, "comments").size() == 0) continue;
            flow.add(flow(r, in, J.s(n, "name"), J.i(n, "userId"), J.s(n, "finishTime"), J.s(n, "taskId"), nodeStatus(in, n, k), J.a(n, "comments")));
        }
        if (J.a(in, "copyIds").size() > 0) {
            JsonObject c = flow(r, in, "抄送人", 0, cur < 0 ? J.s(in, "finishTime") : "", "", "", new JsonArray());
            c.add("taskPerformerVos", J.arr(J.ints(J.a(in, "copyIds")).stream().map(u -> J.o("id", u, "name", r.srv.name(u),
                    "image", r.srv.avatar(u), "type", "copy")).collect(Collectors.toList())));
            flow.add(c);
        }
        JsonObject curNode = node(in, cur);
        boolean assignee = curNode != null && J.i(curNode, "userId") == me, starter = start == me;
        String status = J.s(in, "procStatus");
        String button = assignee && starter ? "5" : assignee ? "1" : starter && status.equals("4") ? "2"
                : starter && (status.equals("2") || status.equals("3")) ? "4" : "3";
        JsonObject last = curNode != null ? curNode : node(in, nodes.size() - 1);
        return J.o("procInsId", J.s(in, "procInsId"), "title", J.s(in, "title"), "procStatus", status, "buttonType", button,
                "lastTaskId", J.s(last, "taskId"), "flowList", flow);
    }

    private static JsonObject flow(CrmServer.Req r, JsonObject in, String name, int user, String finish, String taskId, String status, JsonArray comments) {
        List<JsonObject> apps = new ArrayList<>();
        for (JsonElement e : comments) {
            JsonObject c = e.getAsJsonObject();
            int u = J.i(c, "userId");
            apps.add(J.o("id", J.s(c, "id"), "comment", J.s(c, "comment"), "taskId", taskId, "time", J.s(c, "time"),
                    "type", J.s(c, "type"), "userId", u, "userImage", r.srv.avatar(u), "userName", r.srv.name(u), "ifShow", false,
                    "isRead", true, "imageArr", J.strs(J.a(c, "imageArr")).stream().map(r.srv::url).collect(Collectors.toList()),
                    "attachArr", J.a(c, "attachArr")));
        }
        JsonObject dept = r.srv.dept(J.ints(J.a(r.db.user(user), "deptIds")).stream().findFirst().orElse(0));
        return J.o("taskName", name, "taskId", taskId, "taskStatus", status, "procInsId", J.s(in, "procInsId"),
                "assigneeId", user, "assigneeName", r.srv.name(user), "deptName", J.s(dept, "name"),
                "createTime", J.s(in, "createTime"), "finishTime", finish.isEmpty() ? null : finish, "procStatus", J.s(in, "procStatus"),
                "startUserId", J.s(in, "startUserId"), "startUserName", r.srv.name(J.i(in, "startUserId")), "procDefVersion", 1,
                "commentsApp", apps, "ifShow", false,
                "taskPerformerVos", user == 0 ? List.of() : List.of(J.o("id", user, "name", r.srv.name(user), "image", r.srv.avatar(user), "type", "assignee")));
    }

    private static void comment(CrmServer.Req r, JsonObject n, String type, String text) {
        JsonArray c = J.a(n, "comments");
        int id = r.db.table("instances").stream().flatMap(i -> J.a(i, "nodes").asList().stream())
                .flatMap(x -> J.a(x.getAsJsonObject(), "comments").asList().stream()).mapToInt(x -> J.i(x.getAsJsonObject(), "id")).max().orElse(0) + 1;
        JsonObject o = J.o("id", id, "userId", r.uid(), "type", type, "comment", text, "time", Store.nowStr());
        J.put(o, r.body, "imageArr", "attachArr");
        c.add(o);
        n.add("comments", c);
        for (int u : J.ints(r.arr("atUserIdArr")))
            r.db.remind(u, "F01", J.s(r.body, "procInsId"), "审批评论提醒", r.srv.name(r.uid()) + "在审批中提到了你：" + text);
    }

    private static Object handle(CrmServer.Req r, JsonObject in, String type, String taskId) {
        int cur = J.i(in, "cur");
        JsonObject n = node(in, cur);
        boolean starter = J.i(in, "startUserId") == r.uid(), running = J.s(in, "procStatus").equals("4");
        String text = r.str("comment"), title = J.s(in, "title");
        if (List.of("1", "2", "3", "5").contains(type)
                && (n == null || !J.s(n, "taskId").equals(taskId) || J.i(n, "userId") != r.uid())) throw fail("该任务已处理或不属于您");
        if (List.of("10", "14").contains(type) && (!starter || !running)) throw fail("只有发起人可以在审批中撤销或催办");
        if (type.equals("12") && !starter) throw fail("只有发起人可以重新提交");
        switch (type) {
            case "1" -> {
                comment(r, n, "1", text.isEmpty() ? "同意" : text);
                n.addProperty("finishTime", Store.nowStr());
                JsonObject next = node(in, cur + 1);
                if (next == null) end(in, "1");
                else {
                    in.addProperty("cur", cur + 1);
                    next.addProperty("taskId", newTask());
                    r.db.remind(J.i(next, "userId"), "F01", J.s(in, "procInsId"), "待审批提醒", "您有一条待审批：" + title);
                }
                r.msg = "审批通过";
            }
            case "3" -> {
                comment(r, n, "6", text.isEmpty() ? "驳回" : text);
                n.addProperty("finishTime", Store.nowStr());
                end(in, "2");
                r.msg = "已驳回";
            }
            case "2" -> {
                int back = -1;
                for (int k = 0; k < cur; k++) if (J.s(node(in, k), "key").equals(r.str("targetKey"))) back = k;
                if (back < 0) throw fail("请选择退回节点");
                comment(r, n, "2", text);
                n.addProperty("finishTime", Store.nowStr());
                for (int k = back; k <= cur; k++) node(in, k).addProperty("finishTime", "");
                in.addProperty("cur", back);
                node(in, back).addProperty("taskId", newTask());
                r.msg = "已退回";
            }
            case "5" -> {
                JsonObject to = need(r.db.user(r.num("userId")), "请选择转审人");
                comment(r, n, "5", (text.isEmpty() ? "" : text + "，") + "转审给" + J.s(to, "name"));
                n.addProperty("userId", J.i(to, "id"));
                n.addProperty("taskId", newTask());
                r.db.remind(J.i(to, "id"), "F01", J.s(in, "procInsId"), "转审提醒", r.srv.name(r.uid()) + "转给您一条审批：" + title);
                r.msg = "已转审";
            }
            case "10", "12" -> {
                if (running) {
                    comment(r, n != null ? n : in, "10", "撤销");
                    end(in, "3");
                }
                r.msg = type.equals("10") ? "已撤销" : "请重新提交";
                return J.s(in, "definitionId");
            }
            case "14" -> {
                r.db.remind(J.i(n, "userId"), "F01", J.s(in, "procInsId"), "审批催办", r.srv.name(r.uid()) + "催办了审批：" + title);
                r.msg = "催办成功";
            }
            case "11" -> {
                JsonObject on = J.a(in, "nodes").asList().stream().map(JsonElement::getAsJsonObject)
                        .filter(x -> J.s(x, "taskId").equals(taskId)).findFirst().orElse(n != null ? n : node(in, J.a(in, "nodes").size() - 1));
                if (text.isEmpty() && r.arr("imageArr").size() == 0 && r.arr("attachArr").size() == 0) throw fail("请填写评论内容");
                comment(r, on, "11", text);
                r.msg = "评论成功";
            }
            case "13" -> {
                boolean removed = false;
                for (JsonElement x : J.a(in, "nodes"))
                    removed |= J.a(x.getAsJsonObject(), "comments").asList().removeIf(c -> J.s(c.getAsJsonObject(), "id").equals(r.str("commentId"))
                            && J.i(c.getAsJsonObject(), "userId") == r.uid() && J.s(c.getAsJsonObject(), "type").equals("11"));
                if (!removed) throw fail("只能删除自己的评论");
                r.msg = "删除成功";
            }
            default -> throw fail("不支持的操作类型：" + type);
        }
        return null;
    }

    private static void end(JsonObject in, String status) {
        in.addProperty("procStatus", status);
        in.addProperty("cur", -1);
        in.addProperty("finishTime", Store.nowStr());
    }

    private static String newTask() { return "T" + UUID.randomUUID().toString().substring(0, 8); }

    // ---- applications with an approval (v1): type 1 rent, 2 billing, 3 delivery, 4 abort; status 1 applying, 2 approved, 3 rejected, 4 cancelled

    private static List<JsonObject> applies(CrmServer.Req r, int type) {
        return r.page(r.db.where("approvals", a -> J.i(a, "type") == type && (r.num("status") == 0 || J.i(a, "status") == r.num("status"))
                        && (!r.has("storeId") || J.i(a, "storeId") == r.num("storeId")))
                .stream().sorted(Comparator.comparing((JsonObject a) -> J.s(a, "createTime")).reversed()).collect(Collectors.toList()))
                .stream().map(a -> apply(r, a)).collect(Collectors.toList());
    }

    /** The application of an approval (OaRentApplyVo, BillApplyBean, DeliverGoodsBean, StopCooperationBean). */
    static JsonObject apply(CrmServer.Req r, JsonObject a) {
        JsonObject st = r.db.customer(J.i(a, "storeId"));
        JsonObject v = a.getAsJsonObject("apply").deepCopy();
        for (String img : new String[]{"dishwasherImage", "image"}) if (v.has(img)) v.addProperty(img, r.srv.url(J.s(v, img)));
        v.add("imageArr", J.arr(J.strs(J.a(v, "imageArr")).stream().map(r.srv::url).collect(Collectors.toList())));
        v.addProperty("id", J.i(a, "id"));
        v.addProperty("sourceId", J.i(a, "id"));
        v.addProperty("status", J.i(a, "status"));
        v.addProperty("storeId", J.i(a, "storeId"));
        v.addProperty("storeName", J.s(st, "name"));
        v.addProperty("createTime", J.s(a, "createTime"));
        v.addProperty("sallerName", r.srv.name(J.i(st, "saleUserId")));
        return v;
    }

    /** A customer's latest billing application with its latest delivery (the store's own codes when it has none). */
    private static JsonObject storeApplies(CrmServer.Req r, JsonObject st) {
        Comparator<JsonObject> latest = Comparator.comparing((JsonObject a) -> J.s(a, "createTime"));
        JsonObject bill = r.db.where("approvals", a -> J.i(a, "type") == 2 && J.i(a, "storeId") == J.i(st, "id")).stream()
                .max(latest).orElseThrow(() -> fail("该客户暂无账单计费申请"));
        JsonObject v = approval(r, bill);
        JsonObject delivery = r.db.where("approvals", a -> J.i(a, "type") == 3 && J.i(a, "storeId") == J.i(st, "id")).stream()
                .max(latest).map(a -> apply(r, a)).orElse(J.o("storeName", J.s(st, "name"), "storeType", J.s(st, "type"),
                        "storeLevel", J.s(st, "levels"), "storeStatus", J.s(st, "status")));
        v.add("deliveryApply", delivery);
        return v;
    }

    private static JsonObject person(CrmServer.Req r, int u, String time, String action) {
        return J.o("name", r.srv.name(u), "avatar", r.srv.avatar(u), "createTime", time, "action", action, "userId", u);
    }

    /** ApprovalBean: the application with its approvers, copies, creator and comments. */
    private static JsonObject approval(CrmServer.Req r, JsonObject a) {
        List<JsonObject> approvers = new ArrayList<>();
        JsonArray acts = J.a(a, "actions");
        for (int u : J.ints(J.a(a, "approverIds"))) {
            JsonObject act = acts.asList().stream().map(JsonElement::getAsJsonObject).filter(x -> J.i(x, "userId") == u).findFirst().orElse(null);
            approvers.add(person(r, u, J.s(act, "time"), J.s(act, "action")));
        }
        int creator = J.i(a, "createUserId");
        String[] keys = {"rentApply", "billApply", "deliveryApply", "stopCooperationApply"};
        JsonObject v = J.o("id", J.i(a, "id"), "detailId", J.i(a, "id"), "type", J.i(a, "type"), "status", J.i(a, "status"),
                "title", J.s(a, "title"), "subTitle", J.s(r.db.customer(J.i(a, "storeId")), "name"), "storeId", J.s(a, "storeId"),
                "createTime", J.s(a, "createTime"), "createUserId", creator, "nickName", r.srv.name(creator), "avatar", r.srv.avatar(creator),
                "needMyApproval", J.i(a, "status") == 1 && approvers.stream().anyMatch(p -> J.i(p, "userId") == r.uid()
                        && !J.has(p, "action")) ? "1" : "0", "read", "1", "remark", "", "orderBy", "",
                "approveFlows", approvers,
                "copyFlows", J.ints(J.a(a, "copyIds")).stream().map(u -> person(r, u, "", "")).collect(Collectors.toList()),
                "createUserFlow", person(r, creator, J.s(a, "createTime"), "0"),
                "comments", r.db.where("comments", c -> J.i(c, "type") == 1 && J.i(c, "sourceId") == J.i(a, "id")).stream()
                        .map(c -> ServiceApi.comment(r, c, false)).collect(Collectors.toList()));
        v.add(keys[J.i(a, "type") - 1], apply(r, a));
        return v;
    }
}
