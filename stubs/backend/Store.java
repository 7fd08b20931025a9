// Stands in for the app's CRM backend database: an in-memory store seeded from seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Tables of JSON records (arrays in the seed) plus config (the other seed entries), files and login state. */
public class Store {
    public static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final DateTimeFormatter D = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final JsonObject config = new JsonObject();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** sms uuid -> {account, code} */
    final Map<String, String[]> sms = new HashMap<>();

    Store() {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            JsonElement v = dates(e.getValue());
            if (v.isJsonArray() && v.getAsJsonArray().size() > 0 && v.getAsJsonArray().get(0).isJsonObject()) {
                List<JsonObject> rows = new ArrayList<>();
                v.getAsJsonArray().forEach(r -> rows.add(r.getAsJsonObject()));
                tables.put(e.getKey(), rows);
            } else config.add(e.getKey(), v);
        }
        config.getAsJsonObject("files").entrySet()
                .forEach(f -> files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString())));
    }

    /** "@d-3" becomes the date-time three days ago, "@D+5" the date in five days. */
    static JsonElement dates(JsonElement v) {
        if (v.isJsonArray()) {
            JsonArray a = new JsonArray();
            v.getAsJsonArray().forEach(x -> a.add(dates(x)));
            return a;
        }
        if (v.isJsonObject()) {
            JsonObject o = new JsonObject();
            v.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), dates(x.getValue())));
            return o;
        }
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().matches("@[dD][+-]\\d+")) {
            String s = v.getAsString();
            long n = Long.parseLong(s.substring(2).replace("+", ""));
            return new JsonPrimitive(s.charAt(1) == 'd' ? now().plusDays(n).format(DT) : today().plusDays(n).format(D));
        }
        return v;
    }

    static LocalDateTime now() { return LocalDateTime.now().withNano(0); }
    static LocalDate today() { return LocalDate.now(); }
    static String nowStr() { return now().format(DT); }

    /** The date part of "yyyy-MM-dd[ HH:mm:ss]", or null. */
    static LocalDate date(String s) {
        return s == null || s.length() < 10 ? null : LocalDate.parse(s.substring(0, 10), D);
    }

    /** Every record of a table (live list: changes show in the store). */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return table(table).stream().filter(p).collect(Collectors.toList());
    }

    /** The record with this id (numeric or text), or null. */
    public JsonObject find(String table, Object id) {
        String key = String.valueOf(id);
        for (JsonObject o : table(table)) {
            JsonElement v = o.get(table.equals("instances") ? "procInsId" : "id");
            if (v != null && !v.isJsonNull() && key.equals(v.getAsString())) return o;
        }
        return null;
    }

    public JsonObject customer(int id) { return find("stores", id); }

    public JsonObject user(int id) { return find("users", id); }

    public byte[] file(String key) { return files.get(key); }

    /** Next free id of a table; approvals and stores (customers) share one sequence, as approval/{id} is also asked with a customer's id. */
    int newId(String table) {
        List<String> shared = List.of("approvals", "stores");
        return (shared.contains(table) ? shared : List.of(table)).stream().flatMap(t -> table(t).stream())
                .mapToInt(o -> J.i(o, "id")).max().orElse(0) + 1;
    }

    JsonObject insert(String table, JsonObject o) {
        o.addProperty("id", newId(table));
        table(table).add(o);
        return o;
    }

    /** Appends an operation log line (adminLog/list) for a record. */
    void log(int type, int sourceId, JsonObject user, String content) {
        insert("adminLogs", J.o("type", type, "sourceId", sourceId, "createUserId", J.i(user, "id"),
                "content", content, "createTime", nowStr()));
    }

    /** Adds a reminder (message/remindMsg) for a user. */
    void remind(int userId, String type, String source, String title, String content) {
        insert("messages", J.o("userId", userId, "type", type, "source", source, "title", title,
                "content", content, "isRead", false, "createTime", nowStr()));
    }
}
