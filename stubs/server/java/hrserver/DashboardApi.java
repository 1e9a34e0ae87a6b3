/*
 * Stand-in for the app's HR server: dashboard, announcements, holidays and HR policies of the
 * replacement server. Not the real server.
 */
package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;

import static hrserver.HrData.date;
import static hrserver.HrData.s;
import static hrserver.HrServer.fail;
import static hrserver.HrServer.ok;

/**
 * apiv2/appDashboardListing (top-level lists announcements, birthday_lits, upcomingleaves_list,
 * meeting_lits), apiv2/addAnnouncement, GET apiv2/holidaysList, GET apiv2/getAllPolicies.
 */
final class DashboardApi {

    /** How far ahead the dashboard looks for leaves and meetings. */
    private static final int DAYS_AHEAD = 30;

    private final HrData data;

    DashboardApi(HrServer server) {
        data = server.data;
        server.route("apiv2/appDashboardListing", this::dashboard);
        server.route("apiv2/addAnnouncement", req -> {
            if (req.str("title").trim().isEmpty() || req.str("description").trim().isEmpty()) {
                return fail("Please enter the title and the description");
            }
            JsonObject announcement = new JsonObject();
            announcement.addProperty("title", req.str("title").trim());
            announcement.addProperty("description", req.str("description").trim());
            announcement.addProperty("created_time", HrData.now());
            announcement.addProperty("notify_via_email", req.str("notify_via_email").equals("true") ? "1" : "0");
            data.insert("announcements", "announcement_id", announcement);
            return ok("Announcement added successfully", null);
        });
        server.route("apiv2/holidaysList", req -> {
            JsonObject lists = new JsonObject();
            for (String type : new String[] {"fixed", "flexible", "swapped"}) {
                JsonArray rows = new JsonArray();
                for (JsonObject h : data.where("holidays", h -> s(h, "type").equals(type))) {
                    rows.add(HrData.pick(h, "festival_name", "festival_date"));
                }
                lists.add(type + "_holidays", rows);
            }
            return ok("Holiday list", lists);
        });
        server.route("apiv2/getAllPolicies", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : data.list("policies")) {
                JsonObject row = HrData.pick(e.getAsJsonObject(), "policies_name");
                row.addProperty("policies_url", server.url(s(e.getAsJsonObject(), "policies_url")));
                rows.add(row);
            }
            return ok("Policy list", rows);
        });
    }

    /**
     * Announcements (newest first), today's birthdays, leaves starting within {@link #DAYS_AHEAD} days
     * that are neither cancelled nor rejected, and the user's meetings from today on.
     */
    private JsonObject dashboard(HrServer.Req req) {
        String userId = req.str("userid");
        if (data.user(userId) == null) {
            return fail("Unknown user");
        }
        LocalDate today = LocalDate.now();
        JsonObject reply = ok("Dashboard", null);

        List<JsonObject> announcements = data.where("announcements", a -> true);
        announcements.sort(Comparator.comparing((JsonObject a) -> s(a, "created_time")).reversed());
        JsonArray rows = new JsonArray();
        announcements.forEach(a -> rows.add(HrData.pick(a, "title", "description", "created_time")));
        reply.add("announcements", rows);

        JsonArray birthdays = new JsonArray();
        for (JsonObject u : data.where("users", u -> s(u, "birthdate").endsWith(today.toString().substring(4)))) {
            birthdays.add(HrData.pick(u, "first_name", "last_name"));
        }
        reply.add("birthday_lits", birthdays);

        List<JsonObject> leaves = data.where("leaves", l -> !s(l, "is_cancelled").equals("1")
                && !s(l, "leave_status").equals("3") && date(s(l, "leave_start_date")) != null
                && !date(s(l, "leave_start_date")).isBefore(today)
                && !date(s(l, "leave_start_date")).isAfter(today.plusDays(DAYS_AHEAD)));
        leaves.sort(Comparator.comparing((JsonObject l) -> s(l, "leave_start_date")));
        JsonArray upcoming = new JsonArray();
        for (JsonObject leave : leaves) {
            JsonObject user = data.user(s(leave, "user_id"));
            JsonObject row = HrData.pick(user, "first_name", "last_name");
            long days = ChronoUnit.DAYS.between(date(s(leave, "leave_start_date")), date(s(leave, "leave_end_date"))) + 1;
            row.addProperty("date_diff", "(" + days + (days == 1 ? " day)" : " days)"));
            row.addProperty("leave_name", s(data.find("leave_types", "leave_type_id", s(leave, "leave_type")), "leave_type"));
            row.addProperty("leave_date", s(leave, "leave_start_date"));
            row.addProperty("department_name", data.departmentName(user));
            upcoming.add(row);
        }
        reply.add("upcomingleaves_list", upcoming);

        List<JsonObject> meetings = data.where("meetings", m -> !s(m, "status").equals("1")
                && (s(m, "user_id").equals(userId) || MeetingApi.members(m).contains(userId))
                && !date(s(m, "end_date")).isBefore(today)
                && !date(s(m, "schedule_date")).isAfter(today.plusDays(DAYS_AHEAD)));
        meetings.sort(Comparator.comparing((JsonObject m) -> s(m, "schedule_date") + s(m, "schedule_time")));
        JsonArray meetingRows = new JsonArray();
        for (JsonObject m : meetings) {
            JsonObject row = HrData.pick(data.user(s(m, "user_id")), "first_name", "last_name");
            row.add("location", m.get("location"));
            row.add("schedule_date", m.get("schedule_date"));
            row.add("schedule_time", m.get("schedule_time"));
            row.add("subject", m.get("subject"));
            meetingRows.add(row);
        }
        reply.add("meeting_lits", meetingRows);
        return reply;
    }
}
