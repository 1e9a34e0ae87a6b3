/*
 * Stand-in for the app's HR server: leave types, applying, editing and cancelling leaves, and a team
 * lead's review of his juniors' leaves in the replacement server. Not the real server.
 */
package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;

import static hrserver.HrData.date;
import static hrserver.HrData.s;
import static hrserver.HrServer.fail;
import static hrserver.HrServer.ok;

/**
 * apiv2/leaveTypes, apiv2/addleaves, apiv2/editLeaves, apiv2/cancelLeaves,
 * apiv2/leaveLists, apiv2/myJuniorsLeaveLists,
 * apiv2/updateMyDepartmentLeaveStatus, apiv2/addCommentOnLeaveRq. leave_status: 1 pending, 2 approved,
 * 3 rejected, 4 unapproved; is_cancelled "0"/"1".
 */
final class LeaveApi {

    private static final String[] STATUS_TEXT = {"", "Pending", "Approved", "Rejected", "Unapproved"};

    private final HrData data;

    LeaveApi(HrServer server) {
        data = server.data;
        server.route("apiv2/leaveTypes", req -> ok("Leave types", data.list("leave_types").deepCopy()));
        server.route("apiv2/addleaves", req -> save(req, null));
        server.route("apiv2/editLeaves", req -> {
            JsonObject leave = data.find("leaves", "leave_id", req.str("leave_id"));
            if (leave == null || !s(leave, "user_id").equals(req.str("userid"))) {
                return fail("Leave not found");
            }
            LocalDate start = date(s(leave, "leave_start_date"));
            if (!s(leave, "leave_status").equals("1") || s(leave, "is_cancelled").equals("1")
                    || start == null || start.isBefore(LocalDate.now())) {
                return fail("Only a pending leave in the future can be edited");
            }
            return save(req, leave);
        });
        server.route("apiv2/cancelLeaves", req -> {
            JsonObject leave = data.find("leaves", "leave_id", req.str("leaveid"));
            if (leave == null) {
                return fail("Leave not found");
            }
            if (s(leave, "is_cancelled").equals("1")) {
                return fail("Leave is already cancelled");
            }
            leave.addProperty("is_cancelled", "1");
            return ok("Leave cancelled successfully", null);
        });
        server.route("apiv2/leaveLists", req -> myLeaves(req.str("userid")));
        server.route("apiv2/myJuniorsLeaveLists", this::juniorsLeaves);
        server.route("apiv2/updateMyDepartmentLeaveStatus", this::updateStatus);
        server.route("apiv2/addCommentOnLeaveRq", req -> {
            JsonObject leave = data.find("leaves", "leave_id", req.str("leave_id"));
            if (leave == null) {
                return fail("Leave not found");
            }
            leave.addProperty("comment", req.str("comment"));
            return ok("Comment saved successfully", null);
        });
    }

    /** Adds a pending leave (leave == null) or rewrites a pending one from the request. */
    private JsonObject save(HrServer.Req req, JsonObject leave) {
        String userId = req.str("userid");
        LocalDate start = date(req.str("startdate"));
        LocalDate end = date(req.str("enddate"));
        if (data.user(userId) == null) {
            return fail("Unknown user");
        }
        if (data.find("leave_types", "leave_type_id", req.str("leavetype")) == null) {
            return fail("Please select a valid leave type");
        }
        if (start == null || end == null || end.isBefore(start)) {
            return fail("Please select a valid date range");
        }
        for (JsonObject other : data.where("leaves", l -> s(l, "user_id").equals(userId)
                && !s(l, "is_cancelled").equals("1") && !s(l, "leave_status").equals("3"))) {
            if (other != leave && !end.isBefore(date(s(other, "leave_start_date")))
                    && !start.isAfter(date(s(other, "leave_end_date")))) {
                return fail("You already have a leave on these dates");
            }
        }
        boolean adding = leave == null;
        if (adding) {
            leave = new JsonObject();
            leave.addProperty("user_id", userId);
            leave.addProperty("leave_status", "1");
            leave.addProperty("comment", "");
            leave.addProperty("is_cancelled", "0");
            leave.addProperty("created_time", HrData.now());
        }
        leave.addProperty("leave_type", req.str("leavetype"));
        leave.addProperty("leave_start_date", start.toString());
        leave.addProperty("leave_end_date", end.toString());
        leave.addProperty("leave_reason", req.str("reason"));
        leave.addProperty("leave_critical_task", req.str("criticaltask"));
        leave.addProperty("leave_res_assignee", req.str("resassignee").isEmpty() ? "0" : req.str("resassignee"));
        if (adding) {
            data.insert("leaves", "leave_id", leave);
            return ok("Leave applied successfully", null);
        }
        return ok("Leave updated successfully", null);
    }

    private JsonObject myLeaves(String userId) {
        List<JsonObject> leaves = data.where("leaves", l -> s(l, "user_id").equals(userId));
        if (leaves.isEmpty()) {
            return fail("No leaves found");
        }
        return ok("Leave list", rows(leaves));
    }

    private JsonObject juniorsLeaves(HrServer.Req req) {
        String selected = req.str("selectedUserId");
        String status = req.str("leaveStatus");
        List<JsonObject> juniors = data.juniors(req.str("userid"));
        List<JsonObject> leaves = data.where("leaves", l -> !s(l, "is_cancelled").equals("1")
                && juniors.stream().anyMatch(u -> s(u, "user_id").equals(s(l, "user_id")))
                && (selected.isEmpty() || selected.equals(s(l, "user_id")))
                && (status.isEmpty() || status.equals("0") || status.equals(s(l, "leave_status"))));
        return ok("Leave list", rows(leaves));
    }

    private JsonObject updateStatus(HrServer.Req req) {
        JsonObject leave = data.find("leaves", "leave_id", req.str("leaveid"));
        String status = req.str("leave_status");
        if (leave == null) {
            return fail("Leave not found");
        }
        JsonObject owner = data.user(s(leave, "user_id"));
        if (!s(owner, "lead_id").equals(req.str("userid")) || req.str("userid").isEmpty()) {
            return fail("You can not change the status of this leave");
        }
        if (!status.equals("2") && !status.equals("3")) {
            return fail("Unknown leave status");
        }
        if (s(leave, "is_cancelled").equals("1")) {
            return fail("This leave was cancelled");
        }
        leave.addProperty("leave_status", status);
        leave.addProperty("approved_by", req.str("userid"));
        leave.addProperty("approved_time", HrData.now());
        return ok(status.equals("2") ? "Leave approved successfully" : "Leave rejected successfully", null);
    }

    /** Leave rows for the answers, newest start first, with names and the texts of type and status. */
    private JsonArray rows(List<JsonObject> leaves) {
        leaves.sort(Comparator.comparing((JsonObject l) -> s(l, "leave_start_date")).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject leave : leaves) {
            JsonObject row = leave.deepCopy();
            JsonObject user = data.user(s(leave, "user_id"));
            row.addProperty("first_name", s(user, "first_name"));
            row.addProperty("last_name", s(user, "last_name"));
            row.addProperty("department_name", data.departmentName(user));
            row.addProperty("ltype", s(data.find("leave_types", "leave_type_id", s(leave, "leave_type")), "leave_type"));
            row.addProperty("lstatus", STATUS_TEXT[HrData.n(leave, "leave_status") % STATUS_TEXT.length]);
            row.addProperty("leave_res_assignee_name", data.fullName(s(leave, "leave_res_assignee")));
            rows.add(row);
        }
        return rows;
    }
}
