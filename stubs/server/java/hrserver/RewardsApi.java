/*
 * Stand-in for the app's HR server: rewards of the replacement server (points, reward requests and
 * their approval, redeeming products, rank, employees of the month, exceptional and negative points).
 * Not the real server.
 */
package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static hrserver.HrData.n;
import static hrserver.HrData.s;
import static hrserver.HrServer.fail;
import static hrserver.HrServer.ok;

/**
 * apiv2/getUserRewardPointDetails, getMyRewards, addReward, editReward, cancelReward,
 * getUserRequestRewardList, changeStatusOfUserReward, getRewardProducts, redeemReward, redeemHistory,
 * cancelRedeem, getRewardRank, getEOMList, getNegativeRewardUserList, addExceptionalReward,
 * addNegativeReward. Request and redeem status: 0 pending, 1 approved, 2 rejected, 3 cancelled. A user
 * record holds karma_points (rank), reward_points (redeemable) and, for a PM, pm_reward_points (the
 * exceptional-rewards pool). Lists are paged 15 a page, next_page 0 at the end.
 */
final class RewardsApi {

    private static final int PAGE_SIZE = 15;
    private static final String TL_ROLE_ID = "13";
    private static final String PM_ROLE_ID = "20";

    private final HrServer server;
    private final HrData data;

    RewardsApi(HrServer server) {
        this.server = server;
        data = server.data;
        server.route("apiv2/getUserRewardPointDetails", req -> {
            JsonObject user = data.user(req.str("user_id"));
            if (user == null) {
                return fail("Unknown user");
            }
            JsonObject points = HrData.pick(user, "karma_points", "reward_points");
            points.addProperty("rank", String.valueOf(rank(user)));
            return ok("Reward points", points);
        });
        server.route("apiv2/getMyRewards", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : newestFirst(data.where("reward_requests", r -> s(r, "user_id").equals(req.str("user_id"))))) {
                rows.add(myRewardRow(r));
            }
            return ok("My rewards", HrData.page(rows, req.num("page", 1), PAGE_SIZE, "reward_list"));
        });
        server.route("apiv2/addReward", req -> saveReward(req, null));
        server.route("apiv2/editReward", req -> {
            JsonObject request = data.find("reward_requests", "id", req.str("reward_id"));
            if (request == null || !s(request, "user_id").equals(req.str("user_id"))) {
                return fail("Reward request not found");
            }
            if (!s(request, "request_status").equals("0")) {
                return fail("Only a pending reward request can be edited");
            }
            return saveReward(req, request);
        });
        server.route("apiv2/cancelReward", req -> {
            JsonObject request = data.find("reward_requests", "id", req.str("reward_id"));
            if (request == null) {
                return fail("Reward request not found");
            }
            if (!s(request, "request_status").equals("0")) {
                return fail("Only a pending reward request can be cancelled");
            }
            request.addProperty("request_status", "3");
            return ok("Reward request cancelled", null);
        });
        server.route("apiv2/getUserRequestRewardList", req -> {
            JsonObject me = data.user(req.str("user_id"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : newestFirst(data.where("reward_requests",
                    r -> level(me, r) > 0 && !s(r, "request_status").equals("3")))) {
                rows.add(teamRow(r));
            }
            return ok("Team rewards", HrData.page(rows, req.num("page", 1), PAGE_SIZE, "eom_list"));
        });
        server.route("apiv2/changeStatusOfUserReward", this::changeStatus);
        server.route("apiv2/getRewardProducts", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : data.list("reward_products")) {
                JsonObject row = HrData.pick(e.getAsJsonObject(), "id", "name", "descriptions", "points");
                row.addProperty("image", server.url(s(e.getAsJsonObject(), "image")));
                rows.add(row);
            }
            return ok("Reward products", HrData.page(rows, req.num("page", 1), PAGE_SIZE, "reward_list"));
        });
        server.route("apiv2/redeemReward", this::redeem);
        server.route("apiv2/redeemHistory", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : newestFirst(data.where("redeems", r -> s(r, "user_id").equals(req.str("user_id"))))) {
                rows.add(HrData.pick(r, "id", "name", "points", "applied_date", "status"));
            }
            return ok("Redeem history", HrData.page(rows, req.num("page", 1), PAGE_SIZE, "history_list"));
        });
        server.route("apiv2/cancelRedeem", req -> {
            JsonObject redeem = data.find("redeems", "id", req.str("redeem_id"));
            if (redeem == null || !s(redeem, "user_id").equals(req.str("user_id"))) {
                return fail("Redeem request not found");
            }
            if (!s(redeem, "status").equals("0")) {
                return fail("Only a pending redeem request can be cancelled");
            }
            redeem.addProperty("status", "3");
            add(data.user(req.str("user_id")), "reward_points", n(redeem, "points"));
            return ok("Redeem request cancelled, points returned", null);
        });
        server.route("apiv2/getRewardRank", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject user : byKarma()) {
                JsonObject row = new JsonObject();
                row.addProperty("Full_Name", data.fullName(s(user, "user_id")));
                row.addProperty("Department", data.departmentName(user));
                row.addProperty("Karma_Points", s(user, "karma_points"));
                row.addProperty("Rank", rank(user));
                rows.add(row);
            }
            return ok("Reward rank", HrData.page(rows, req.num("page", 1), PAGE_SIZE, "rank_list"));
        });
        server.route("apiv2/getEOMList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : newestFirst(data.where("eom", e -> true))) {
                rows.add(HrData.pick(e, "id", "Name", "Karma_Points", "Descriptions", "Month"));
            }
            return ok("Employees of the month", HrData.page(rows, req.num("page", 1), PAGE_SIZE, "eom_list"));
        });
        server.route("apiv2/getNegativeRewardUserList", req -> {
            JsonObject me = data.user(req.str("user_id"));
            JsonArray rows = new JsonArray();
            for (JsonObject user : data.where("users", u -> levelOf(me, u) > 0)) {
                rows.add(HrData.pick(user, "user_id", "first_name", "last_name"));
            }
            return ok("Users", rows);
        });
        server.route("apiv2/addExceptionalReward", this::exceptional);
        server.route("apiv2/addNegativeReward", req -> {
            JsonObject user = data.user(req.str("user_id"));
            int points = req.num("reward_point", -1);
            if (user == null || points <= 0) {
                return fail("Please select a user and enter valid points");
            }
            add(user, "karma_points", -points);
            add(user, "reward_points", -Math.min(points, n(user, "reward_points")));
            return ok("Negative points added", null);
        });
    }

    private JsonObject saveReward(HrServer.Req req, JsonObject request) {
        if (data.user(req.str("user_id")) == null) {
            return fail("Unknown user");
        }
        if (req.str("reward").isEmpty() || req.num("points", 0) <= 0) {
            return fail("Please enter the reward and valid points");
        }
        boolean adding = request == null;
        if (adding) {
            request = new JsonObject();
            request.addProperty("user_id", req.str("user_id"));
            request.addProperty("request_status", "0");
            request.addProperty("applied_date", HrData.now().substring(0, 10));
            request.addProperty("replay_description", "");
            request.addProperty("approved_by", "");
            request.addProperty("approved_id", "");
        }
        request.addProperty("reward", req.str("reward"));
        request.addProperty("points", String.valueOf(req.num("points", 0)));
        request.addProperty("descriptions", req.str("descriptions"));
        if (adding) {
            data.insert("reward_requests", "id", request);
            return ok("Reward request sent", null);
        }
        return ok("Reward request updated", null);
    }

    /**
     * Approve ("1") or reject ("2") a request. The owner's lead decides a pending one; the lead's lead
     * (a PM) may still decide one a TL approved (approved_id "13"). Approval credits the points; a
     * PM's rejection of a TL-approved request takes them back.
     */
    private JsonObject changeStatus(HrServer.Req req) {
        JsonObject request = data.find("reward_requests", "id", req.str("row_id"));
        JsonObject approver = data.user(req.str("login_id"));
        String status = req.str("status");
        int level = level(approver, request);
        if (request == null || level == 0) {
            return fail("You can not change this reward request");
        }
        if (!status.equals("1") && !status.equals("2")) {
            return fail("Unknown status");
        }
        String old = s(request, "request_status");
        boolean secondLevel = (old.equals("1") || old.equals("2")) && s(request, "approved_id").equals(TL_ROLE_ID)
                && s(approver, "role_id").equals(PM_ROLE_ID);
        if (!old.equals("0") && !secondLevel) {
            return fail("This reward request was already processed");
        }
        JsonObject owner = data.user(s(request, "user_id"));
        int points = n(request, "points");
        if (status.equals("1") && !old.equals("1")) {
            add(owner, "karma_points", points);
            add(owner, "reward_points", points);
        } else if (status.equals("2") && old.equals("1")) {
            add(owner, "karma_points", -points);
            add(owner, "reward_points", -Math.min(points, n(owner, "reward_points")));
        }
        request.addProperty("request_status", status);
        request.addProperty("approved_by", data.fullName(s(approver, "user_id")));
        request.addProperty("approved_id", s(approver, "role_id"));
        request.addProperty("replay_description", req.str("reject_description"));
        return ok(status.equals("1") ? "Reward request approved" : "Reward request rejected", null);
    }

    private JsonObject redeem(HrServer.Req req) {
        JsonObject user = data.user(req.str("user_id"));
        JsonObject product = data.find("reward_products", "id", req.str("product_id"));
        if (user == null || product == null) {
            return fail("Reward product not found");
        }
        int points = n(product, "points");
        if (n(user, "reward_points") < points) {
            return fail("You do not have enough reward points to redeem " + s(product, "name"));
        }
        add(user, "reward_points", -points);
        JsonObject redeem = new JsonObject();
        redeem.addProperty("user_id", s(user, "user_id"));
        redeem.addProperty("product_id", s(product, "id"));
        redeem.addProperty("name", s(product, "name"));
        redeem.addProperty("points", String.valueOf(points));
        redeem.addProperty("applied_date", HrData.now().substring(0, 10));
        redeem.addProperty("status", "0");
        data.insert("redeems", "id", redeem);
        return ok("Redeem request sent for " + s(product, "name"), null);
    }

    /** Points from a PM's exceptional pool (exceptional_rewards_module "2") to several users. */
    private JsonObject exceptional(HrServer.Req req) {
        JsonObject pm = data.user(req.str("login_id"));
        if (pm == null || !s(pm, "exceptional_rewards_module").equals("2")) {
            return fail("You can not give exceptional rewards");
        }
        JsonElement rows = req.data.get("user_data");
        if (rows == null || !rows.isJsonArray() || rows.getAsJsonArray().size() == 0) {
            return fail("Please add at least one user");
        }
        int total = 0;
        for (JsonElement e : rows.getAsJsonArray()) {
            int points = HrData.n(e.getAsJsonObject(), "reward_point");
            if (points <= 0 || levelOf(pm, data.user(s(e.getAsJsonObject(), "user_ids"))) == 0) {
                return fail("Please select users of your team and enter valid points");
            }
            total += points;
        }
        if (total > n(pm, "pm_reward_points")) {
            return fail("Not enough points in your pool: " + s(pm, "pm_reward_points") + " left");
        }
        for (JsonElement e : rows.getAsJsonArray()) {
            JsonObject user = data.user(s(e.getAsJsonObject(), "user_ids"));
            int points = HrData.n(e.getAsJsonObject(), "reward_point");
            add(user, "karma_points", points);
            add(user, "reward_points", points);
        }
        add(pm, "pm_reward_points", -total);
        JsonObject reply = ok("Exceptional rewards given", null);
        reply.addProperty("pm_reward_points", s(pm, "pm_reward_points"));
        return reply;
    }

    /** 1 when the request's owner is a junior of the user, 2 a junior's junior, else 0. */
    private int level(JsonObject user, JsonObject request) {
        return request == null ? 0 : levelOf(user, data.user(s(request, "user_id")));
    }

    private int levelOf(JsonObject lead, JsonObject user) {
        if (lead == null || user == null || s(lead, "user_id").equals(s(user, "user_id"))) {
            return 0;
        }
        String leadId = s(lead, "user_id");
        if (s(user, "lead_id").equals(leadId)) {
            return 1;
        }
        return s(data.user(s(user, "lead_id")), "lead_id").equals(leadId) ? 2 : 0;
    }

    private JsonObject myRewardRow(JsonObject r) {
        JsonObject row = new JsonObject();
        row.addProperty("id", s(r, "id"));
        row.addProperty("Reward", s(r, "reward"));
        row.addProperty("Points", s(r, "points"));
        row.addProperty("Descriptions", s(r, "descriptions"));
        row.addProperty("Request_Status", s(r, "request_status"));
        row.addProperty("Applied_Date", s(r, "applied_date"));
        row.addProperty("Replay_Description", s(r, "replay_description"));
        return row;
    }

    private JsonObject teamRow(JsonObject r) {
        JsonObject owner = data.user(s(r, "user_id"));
        JsonObject row = HrData.pick(r, "id", "reward_id", "user_id", "approved_by", "approved_id");
        row.addProperty("first_name", data.fullName(s(r, "user_id")));
        row.addProperty("department_name", data.departmentName(owner));
        row.addProperty("request_type", s(r, "reward"));
        row.addProperty("description", s(r, "descriptions"));
        row.addProperty("point", s(r, "points"));
        row.addProperty("reward_date", s(r, "applied_date"));
        row.addProperty("status", s(r, "request_status"));
        return row;
    }

    /** Users by karma, highest first. */
    private List<JsonObject> byKarma() {
        List<JsonObject> users = data.where("users", u -> true);
        users.sort(Comparator.comparingInt((JsonObject u) -> n(u, "karma_points")).reversed());
        return users;
    }

    /** 1 + the number of users with more karma (equal karma, equal rank). */
    private int rank(JsonObject user) {
        return 1 + data.where("users", u -> n(u, "karma_points") > n(user, "karma_points")).size();
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt((JsonObject r) -> n(r, "id")).reversed());
        return rows;
    }

    private static void add(JsonObject user, String key, int points) {
        user.addProperty(key, String.valueOf(n(user, key) + points));
    }
}
