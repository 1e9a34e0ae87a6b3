/*
 * Stand-in for the app's HR server: profile areas of the replacement server (skills, documents, salary
 * slips, time punches, feedback). Not the real server.
 */
package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Comparator;
import java.util.List;

import static hrserver.HrData.s;
import static hrserver.HrServer.fail;
import static hrserver.HrServer.ok;

/**
 * user/getSkillList, GET user/getAllSkills, user/addSkill (upsert by user and skill), user/deleteSkill,
 * user/uploadDocument (multipart: user_id, document_name, document file), user/getDocumentList,
 * user/deleteDocument, apiv2/getSalarySlips, apiv2/employLog, apiv2/getFeedback (the records of the
 * userid sent, newest first; who asks is not checked).
 */
final class ProfileApi {

    /** Worked time beyond this per day counts as extra. */
    private static final Duration WORK_DAY = Duration.ofHours(9);

    private final HrServer server;
    private final HrData data;

    ProfileApi(HrServer server) {
        this.server = server;
        data = server.data;
        server.route("user/getAllSkills", req -> ok("Skill list", data.list("skills").deepCopy()));
        server.route("user/getSkillList", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject us : data.where("user_skills", u -> s(u, "user_id").equals(req.str("userid")))) {
                JsonObject row = HrData.pick(us, "uskill_id", "skill_id", "ex_month", "ex_year");
                row.addProperty("name", s(data.find("skills", "skill_id", s(us, "skill_id")), "name"));
                rows.add(row);
            }
            return ok(rows.size() == 0 ? "No skills added yet" : "Skill list", rows);
        });
        server.route("user/addSkill", this::addSkill);
        server.route("user/deleteSkill", req -> {
            JsonObject us = data.find("user_skills", "uskill_id", req.str("uskill_id"));
            if (us == null) {
                return fail("Skill not found");
            }
            data.remove("user_skills", us);
            return ok("Skill deleted successfully", null);
        });
        server.route("user/uploadDocument", this::uploadDocument);
        server.route("user/getDocumentList", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject doc : data.where("documents", d -> s(d, "user_id").equals(req.str("userid")))) {
                JsonObject row = HrData.pick(doc, "document_id", "user_id", "document_name");
                row.addProperty("document_url", server.url(s(doc, "document_url")));
                rows.add(row);
            }
            return ok(rows.size() == 0 ? "No documents uploaded yet" : "Document list", rows);
        });
        server.route("user/deleteDocument", req -> {
            JsonObject doc = data.find("documents", "document_id", req.str("document_id"));
            if (doc == null || !req.str("user_id").isEmpty() && !req.str("user_id").equals(s(doc, "user_id"))) {
                return fail("Document not found");
            }
            data.remove("documents", doc);
            return ok("Document deleted successfully", null);
        });
        server.route("apiv2/getSalarySlips", req -> {
            List<JsonObject> slips = data.where("salary_slips", d -> s(d, "user_id").equals(req.str("userid")));
            if (slips.isEmpty()) {
                return fail("No salary slips found");
            }
            slips.sort(Comparator.comparing((JsonObject d) -> HrData.n(d, "year") * 100 + HrData.n(d, "month")).reversed());
            JsonArray rows = new JsonArray();
            for (JsonObject slip : slips) {
                JsonObject row = HrData.pick(slip, "month", "year");
                row.addProperty("filename", server.url(s(slip, "filename")));
                rows.add(row);
            }
            return ok("Salary slips", rows);
        });
        server.route("apiv2/employLog", this::timeLog);
        server.route("apiv2/getFeedback", req -> {
            List<JsonObject> records = data.where("feedback", f -> s(f, "user_id").equals(req.str("userid")));
            if (records.isEmpty()) {
                return fail("No feedback found");
            }
            records.sort(Comparator.comparing((JsonObject f) -> s(f, "created_time")).reversed());
            JsonArray rows = new JsonArray();
            records.forEach(f -> rows.add(f.deepCopy()));
            return ok("Feedback list", rows);
        });
    }

    private JsonObject addSkill(HrServer.Req req) {
        String userId = req.str("user_id");
        String skillId = req.str("skill");
        if (data.user(userId) == null) {
            return fail("Unknown user");
        }
        if (data.find("skills", "skill_id", skillId) == null) {
            return fail("Please select a valid skill");
        }
        List<JsonObject> existing = data.where("user_skills",
                u -> s(u, "user_id").equals(userId) && s(u, "skill_id").equals(skillId));
        JsonObject us = existing.isEmpty() ? new JsonObject() : existing.get(0);
        us.addProperty("user_id", userId);
        us.addProperty("skill_id", skillId);
        us.addProperty("ex_month", String.valueOf(req.num("exp_month", 0)));
        us.addProperty("ex_year", String.valueOf(req.num("exp_year", 0)));
        if (existing.isEmpty()) {
            data.insert("user_skills", "uskill_id", us);
            return ok("Skill added successfully", null);
        }
        return ok("Skill updated successfully", null);
    }

    private JsonObject uploadDocument(HrServer.Req req) {
        Multipart.Part file = req.file();
        if (data.user(req.str("user_id")) == null) {
            return fail("Unknown user");
        }
        if (file == null) {
            return fail("Please choose a document");
        }
        JsonObject doc = new JsonObject();
        doc.addProperty("user_id", req.str("user_id"));
        doc.addProperty("document_name", req.str("document_name").isEmpty() ? file.fileName : req.str("document_name"));
        doc.addProperty("document_url", server.storeFile(file.fileName, file.contentType, file.bytes));
        data.insert("documents", "document_id", doc);
        return ok("Document uploaded successfully", null);
    }

    /**
     * Punches summed per day over [startdate, enddate]: first to last punch (gross), IN-to-OUT spans
     * (nPunch), the rest (out time) and work beyond {@link #WORK_DAY} (extra), as "HH:mm" texts; the
     * day's punches as employ_logs (a JSON text).
     */
    private JsonObject timeLog(HrServer.Req req) {
        LocalDate start = HrData.date(req.str("startdate"));
        LocalDate end = HrData.date(req.str("enddate"));
        if (data.user(req.str("userid")) == null) {
            return fail("Unknown user");
        }
        if (start == null || end == null || end.isBefore(start)) {
            return fail("Please select a valid date range");
        }
        JsonArray days = new JsonArray();
        Duration total = Duration.ZERO;
        Duration extraTotal = Duration.ZERO;
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            String date = day.toString();
            List<JsonObject> punches = data.where("time_punches",
                    p -> s(p, "user_id").equals(req.str("userid")) && s(p, "date").equals(date));
            if (punches.isEmpty()) {
                continue;
            }
            punches.sort(Comparator.comparing((JsonObject p) -> s(p, "ETime")));
            Duration inside = Duration.ZERO;
            LocalTime lastIn = null;
            JsonArray logs = new JsonArray();
            for (JsonObject p : punches) {
                LocalTime time = LocalTime.parse(s(p, "ETime"));
                if (HrData.n(p, "EntryExitType") == 0) {
                    lastIn = lastIn == null ? time : lastIn;
                } else if (lastIn != null) {
                    inside = inside.plus(Duration.between(lastIn, time));
                    lastIn = null;
                }
                JsonObject punch = HrData.pick(p, "device_name", "EntryExitType", "ETime");
                logs.add(punch);
            }
            Duration gross = Duration.between(LocalTime.parse(s(punches.get(0), "ETime")),
                    LocalTime.parse(s(punches.get(punches.size() - 1), "ETime")));
            Duration extra = inside.compareTo(WORK_DAY) > 0 ? inside.minus(WORK_DAY) : Duration.ZERO;
            total = total.plus(inside);
            extraTotal = extraTotal.plus(extra);
            JsonObject row = new JsonObject();
            row.addProperty("log_date", date + " 00:00:00");
            row.addProperty("gross_work_hours", hours(gross));
            row.addProperty("total_out_time", hours(gross.minus(inside)));
            row.addProperty("nPunch_work_hours", hours(inside));
            row.addProperty("extra_work_hours", hours(extra));
            row.addProperty("employ_logs", logs.toString());
            days.add(row);
        }
        JsonObject reply = ok(days.size() == 0 ? "No time log found for these dates" : "Time log", days);
        reply.addProperty("totalHours", hours(total));
        reply.addProperty("extraTotalHours", hours(extraTotal));
        return reply;
    }

    private static String hours(Duration d) {
        return String.format("%02d:%02d", d.toHours(), d.toMinutes() % 60);
    }
}
