/*
 * Stand-in for the app's HR server: the in-memory state of the replacement server, seeded from one
 * data file (stubs/server/hr-data.json). Not the real server.
 */
package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tables of JSON records (one JsonArray per table, records with string values) and the look-ups the
 * area handlers share. In the data file "{today}", "{today+N}" and "{today-N}" stand for dates
 * (yyyy-MM-dd) relative to the day the server starts, "{md}" for today's "MM-dd" and "{year}" for
 * this year, so the seed always has upcoming leaves, today's birthdays and recent time punches.
 */
final class HrData {

    private static final Pattern TODAY = Pattern.compile("\\{today([+-]\\d+)?\\}");

    final JsonObject root;

    private HrData(JsonObject root) {
        this.root = root;
    }

    static HrData load(String path) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        LocalDate today = LocalDate.now();
        Matcher m = TODAY.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            int days = m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", ""));
            m.appendReplacement(out, today.plusDays(days).toString());
        }
        m.appendTail(out);
        String resolved = out.toString().replace("{md}", today.format(DateTimeFormatter.ofPattern("MM-dd")))
                .replace("{year}", String.valueOf(today.getYear()));
        return new HrData(new JsonParser().parse(resolved).getAsJsonObject());
    }

    /** The records of a table (created empty when the file has none). */
    JsonArray list(String table) {
        if (!root.has(table)) {
            root.add(table, new JsonArray());
        }
        return root.getAsJsonArray(table);
    }

    /** The records of a table that pass the test, in stored order. */
    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list(table)) {
            if (test.test(e.getAsJsonObject())) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** The first record of a table whose key equals value, or null. */
    JsonObject find(String table, String key, String value) {
        for (JsonElement e : list(table)) {
            if (s(e.getAsJsonObject(), key).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Appends a record to a table, giving it idKey = highest numeric id + 1; returns the record. */
    JsonObject insert(String table, String idKey, JsonObject record) {
        int max = 0;
        for (JsonElement e : list(table)) {
            try {
                max = Math.max(max, Integer.parseInt(s(e.getAsJsonObject(), idKey)));
            } catch (NumberFormatException ignored) {
                // non-numeric ids do not count
            }
        }
        record.addProperty(idKey, String.valueOf(max + 1));
        list(table).add(record);
        return record;
    }

    void remove(String table, JsonObject record) {
        list(table).remove(record);
    }

    JsonObject user(String userId) {
        return find("users", "user_id", userId);
    }

    /** The users whose lead_id is this user (a team lead's juniors). */
    List<JsonObject> juniors(String leadId) {
        return where("users", u -> s(u, "lead_id").equals(leadId) && !leadId.isEmpty());
    }

    /** The department name of a user record. */
    String departmentName(JsonObject user) {
        return s(find("departments", "department_id", s(user, "department_id")), "department_name");
    }

    /** "first last" of a user id, "" for an unknown one. */
    String fullName(String userId) {
        JsonObject u = user(userId);
        return u == null ? "" : (s(u, "first_name") + " " + s(u, "last_name")).trim();
    }

    /** Now as "yyyy-MM-dd HH:mm:ss", the servers' time-stamp format. */
    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A "yyyy-MM-dd" date (a longer time stamp is cut to its date), or null when it does not parse. */
    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** A string value of a record ("" when absent or null). */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int n(JsonObject o, String key) {
        try {
            return Integer.parseInt(s(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A copy of the record holding only the given keys (missing ones as ""), for answers. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            JsonElement e = o.get(key);
            if (e == null || e.isJsonNull()) {
                copy.addProperty(key, "");
            } else {
                copy.add(key, e.deepCopy());
            }
        }
        return copy;
    }

    /**
     * One page of rows: {"next_page": page+1 or 0 at the end, listKey: [...]} plus curr_page.
     * Pages are 1-based; an absent or bad page number means 1.
     */
    static JsonObject page(List<JsonObject> rows, int page, int size, String listKey) {
        int p = Math.max(page, 1);
        JsonArray list = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(rows.size(), p * size); i++) {
            list.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("curr_page", p);
        data.addProperty("next_page", p * size < rows.size() ? p + 1 : 0);
        data.add(listKey, list);
        return data;
    }
}
