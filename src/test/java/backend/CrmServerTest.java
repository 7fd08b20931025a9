package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Drives the backend stand-in over HTTP the way the app does: token header, envelope, one state change per area. */
public class CrmServerTest {
    private CrmServer server;
    private String token;

    @Before
    public void setUp() throws IOException {
        server = CrmServer.start(0);
        JsonObject login = call("POST", "login", "{\"account\":\"13800000000\",\"password\":\"123456\"}");
        assertEquals("200", login.get("code").getAsString());
        token = login.getAsJsonObject("data").get("token").getAsString();
    }

    @After
    public void tearDown() { server.stop(); }

    private JsonObject call(String method, String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream o = c.getOutputStream()) { o.write(body.getBytes(StandardCharsets.UTF_8)); }
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private JsonArray list(String path, String body) throws IOException {
        JsonObject r = call("POST", path, body);
        assertEquals(r.toString(), "200", r.get("code").getAsString());
        JsonElement d = r.get("data");
        return d.isJsonArray() ? d.getAsJsonArray() : d.getAsJsonObject().getAsJsonArray("rows");
    }

    private static boolean has(JsonArray a, String key, String value) {
        for (JsonElement e : a) if (e.getAsJsonObject().get(key).getAsString().equals(value)) return true;
        return false;
    }

    @Test
    public void loginTokenAndLogout() throws IOException {
        assertEquals("张三", call("GET", "user/baseInfo/1", null).getAsJsonObject("data").getAsJsonObject("user").get("name").getAsString());
        String mine = token;
        token = null;
        assertEquals("401", call("GET", "user/baseInfo/1", null).get("code").getAsString());
        assertEquals("500", call("POST", "login", "{\"account\":\"13800000000\",\"password\":\"x\"}").get("code").getAsString());
        token = mine;
        call("POST", "logout", "{}");
        assertEquals("401", call("GET", "store/7", null).get("code").getAsString());
    }

    @Test
    public void customersClaimFollowAndUnknownId() throws IOException {
        assertTrue(has(list("store/highSeasList?pageNo=1&pageSize=10", "{}"), "id", "1"));
        assertEquals("200", call("GET", "saleStore/bindSeller/1", null).get("code").getAsString());
        assertFalse(has(list("store/highSeasList?pageNo=1&pageSize=10", "{}"), "id", "1"));
        assertTrue(has(list("store/privateSeasList?pageNo=1&pageSize=10", "{}"), "id", "1"));
        assertEquals("1", server.store().customer(1).get("saleUserId").getAsString());
        call("GET", "collectionStore/collection/1", null);
        assertTrue(has(list("collectionStore/collections?pageNo=1&pageSize=10", "{}"), "id", "1"));
        JsonObject unknown = call("GET", "store/999", null);
        assertEquals("500", unknown.get("code").getAsString());
        assertEquals("客户不存在", unknown.get("msg").getAsString());
    }

    @Test
    public void approvalAgreeMovesTaskFromTodoToFinished() throws IOException {
        assertTrue(has(list("workflow/process/todoList?pageNo=1&pageSize=10", "{}"), "procInsId", "PI1001"));
        call("POST", "workflow/task/handle", "{\"handleType\":\"1\",\"taskId\":\"T1001\",\"procInsId\":\"PI1001\"}");
        assertFalse(has(list("workflow/process/todoList?pageNo=1&pageSize=10", "{}"), "procInsId", "PI1001"));
        assertTrue(has(list("workflow/process/finishedList?pageNo=1&pageSize=10", "{}"), "procInsId", "PI1001"));
    }

    @Test
    public void commentsContractsAndWorkOrders() throws IOException {
        int id = call("POST", "comment/add", "{\"content\":\"明天上门\",\"type\":2,\"sourceId\":1,\"replyId\":-1}").get("data").getAsInt();
        assertTrue(has(list("comment/list", "{\"type\":2,\"sourceId\":1}"), "content", "明天上门"));
        call("GET", "comment/delete/" + id, null);
        assertFalse(has(list("comment/list", "{\"type\":2,\"sourceId\":1}"), "content", "明天上门"));

        call("POST", "contract/add", "{\"storeId\":4,\"signType\":\"1\",\"legalPersonName\":\"周店长\",\"legalPersonPhone\":\"13911110004\",\"orgName\":\"江南人家\"}");
        assertTrue(has(list("contract/list", "{\"pageNo\":1,\"pageSize\":10,\"status\":1}"), "storeName", "江南人家"));

        assertEquals("200", call("GET", "workOrder/cancel/1", null).get("code").getAsString());
        assertEquals(8, server.store().find("workOrders", 1).get("status").getAsInt());
    }

    @Test
    public void smsCodeResetsPasswordAndUploadStoresFile() throws IOException {
        token = null;
        String sign = CrmServer.md5("13800000000SIGN_KEY_PLACEHOLDER");
        String uuid = call("POST", "common/sms/code", "{\"account\":\"13800000000\",\"sign\":\"" + sign + "\"}").get("data").getAsString();
        call("POST", "user/forgetPwd", "{\"account\":\"13800000000\",\"password\":\"abcdef\",\"uuid\":\"" + uuid
                + "\",\"code\":\"" + server.smsCode("13800000000") + "\"}");
        JsonObject login = call("POST", "login", "{\"account\":\"13800000000\",\"password\":\"abcdef\"}");
        token = login.getAsJsonObject("data").get("token").getAsString();

        String upload = call("GET", "qiniu/token", null).getAsJsonObject("data").get("token").getAsString();
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl()).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(("--XyZ\r\nContent-Disposition: form-data; name=\"token\"\r\n\r\n" + upload + "\r\n--XyZ\r\n"
                + "Content-Disposition: form-data; name=\"key\"\r\n\r\nimg/a.txt\r\n--XyZ\r\n"
                + "Content-Disposition: form-data; name=\"file\"; filename=\"a.txt\"\r\n\r\nhello\r\n--XyZ--\r\n").getBytes(StandardCharsets.UTF_8));
        c.getOutputStream().write(b.toByteArray());
        assertEquals(200, c.getResponseCode());
        assertTrue(c.getHeaderField("X-Reqid") != null);
        assertEquals("img/a.txt", JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("key").getAsString());
        assertEquals("hello", new String(new URL(server.baseUrl() + "files/img/a.txt").openStream().readAllBytes(), StandardCharsets.UTF_8));
    }
}
