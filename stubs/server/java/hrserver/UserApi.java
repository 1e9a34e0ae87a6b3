/*
 * Stand-in for the app's HR server: the user lists of the replacement server (all users, a lead's
 * juniors). Not the real server.
 */
package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static hrserver.HrServer.ok;

/** GET apiv2/getAllUsers and apiv2/getAllJuniorUsers (data.feedback_users). */
final class UserApi {

    UserApi(HrServer server) {
        HrData data = server.data;
        server.route("apiv2/getAllUsers", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject user : data.where("users", u -> true)) {
                JsonObject row = HrData.pick(user, "user_id", "first_name", "last_name", "department_id", "email");
                row.addProperty("department_name", data.departmentName(user));
                rows.add(row);
            }
            return ok("User list", rows);
        });
        server.route("apiv2/getAllJuniorUsers", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject user : data.juniors(req.str("userid"))) {
                rows.add(HrData.pick(user, "user_id", "first_name", "last_name"));
            }
            JsonObject juniors = new JsonObject();
            juniors.add("feedback_users", rows);
            return ok("Junior users", juniors);
        });
    }
}
