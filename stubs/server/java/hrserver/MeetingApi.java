/*
 * Stand-in for the app's HR server: meetings (a day's list, schedule, edit, cancel) in the replacement
 * server. Not the real server.
 */
package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.List;

import static hrserver.HrData.date;
import static hrserver.HrData.s;
import static hrserver.HrServer.fail;
import static hrserver.HrServer.ok;

/**
 * meeting/meetingLists, meeting/addmeeting, meeting/editmeeting, meeting/cancelmeeting. A meeting record
 * holds its creator (user_id), members as "id,id" and status "0" active / "1" cancelled.
 */
final class MeetingApi {

    private static final String[] FIELDS = {"subject", "description", "schedule_date", "end_date", "schedule_time",
            "meeting_duration", "location"};

    private final HrData data;

    MeetingApi(HrServer server) {
        data = server.data;
        server.route("meeting/meetingLists", this::list);
        server.route("meeting/addmeeting", req -> save(req, null));
        server.route("meeting/editmeeting", req -> {
            JsonObject meeting = data.find("meetings", "meeting_id", req.str("meeting_id"));
            if (meeting == null) {
                return fail("Meeting not found");
            }
            if (!s(meeting, "user_id").equals(req.str("userid"))) {
                return fail("Only the creator can edit this meeting");
            }
            return save(req, meeting);
        });
        server.route("meeting/cancelmeeting", req -> {
            JsonObject meeting = data.find("meetings", "meeting_id", req.str("meeting_id"));
            String caller = req.str("user_id").isEmpty() ? req.str("userid") : req.str("user_id");
            if (meeting == null) {
                return fail("Meeting not found");
            }
            if (!caller.isEmpty() && !caller.equals(s(meeting, "user_id"))) {
                return fail("Only the creator can cancel this meeting");
            }
            if (s(meeting, "status").equals("1")) {
                return fail("Meeting is already cancelled");
            }
            meeting.addProperty("status", "1");
            return ok("Meeting cancelled successfully", null);
        });
    }

    /** Meetings on meeting_date ("yyyy-M-d") that the user created or is a member of. */
    private JsonObject list(HrServer.Req req) {
        String userId = req.str("user_id");
        LocalDate day;
        try {
            day = LocalDate.parse(req.str("meeting_date"), DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (DateTimeParseException e) {
            return fail("Please send a valid meeting date");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject m : meetingsOn(day, userId)) {
            rows.add(row(m, userId));
        }
        return ok(rows.size() == 0 ? "No meetings found" : "Meeting list", rows);
    }

    /** Meetings spanning that day where the user is creator or member. */
    private List<JsonObject> meetingsOn(LocalDate day, String userId) {
        return data.where("meetings", m -> (s(m, "user_id").equals(userId) || members(m).contains(userId))
                && !day.isBefore(date(s(m, "schedule_date"))) && !day.isAfter(date(s(m, "end_date"))));
    }

    private JsonObject row(JsonObject meeting, String userId) {
        JsonObject row = HrData.pick(meeting, "meeting_id", "user_id", "schedule_date", "end_date", "schedule_time",
                "meeting_duration", "location", "subject", "description", "mom", "status");
        row.addProperty("member_created_by", data.fullName(s(meeting, "user_id")));
        row.addProperty("iscreatedbyme", s(meeting, "user_id").equals(userId) ? "1" : "0");
        JsonArray members = new JsonArray();
        for (String id : members(meeting)) {
            JsonObject user = data.user(id);
            if (user != null) {
                members.add(HrData.pick(user, "user_id", "first_name", "last_name"));
            }
        }
        row.add("member_details", members);
        return row;
    }

    static List<String> members(JsonObject meeting) {
        return Arrays.asList(s(meeting, "members").replace(" ", "").split(","));
    }

    private JsonObject save(HrServer.Req req, JsonObject meeting) {
        if (data.user(req.str("userid")) == null) {
            return fail("Unknown user");
        }
        LocalDate start = date(req.str("schedule_date"));
        LocalDate end = date(req.str("end_date"));
        if (start == null || end == null || end.isBefore(start)) {
            return fail("Please select a valid date range");
        }
        if (req.str("members").replace(",", "").trim().isEmpty()) {
            return fail("Please select meeting members");
        }
        for (String id : req.str("members").replace(" ", "").split(",")) {
            if (data.user(id) == null) {
                return fail("Unknown meeting member " + id);
            }
        }
        boolean adding = meeting == null;
        if (adding) {
            meeting = new JsonObject();
            meeting.addProperty("user_id", req.str("userid"));
            meeting.addProperty("mom", "");
            meeting.addProperty("status", "0");
        }
        for (String key : FIELDS) {
            meeting.addProperty(key, req.str(key));
        }
        meeting.addProperty("members", req.str("members").replace(" ", ""));
        if (adding) {
            data.insert("meetings", "meeting_id", meeting);
            return ok("Meeting scheduled successfully", null);
        }
        return ok("Meeting updated successfully", null);
    }
}
