/*
 * Stand-in for the app's HR server: sign-in, device tokens, sign-out and failed-login reports of the
 * replacement server. Not the real server.
 */
package hrserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import static hrserver.HrData.s;
import static hrserver.HrServer.fail;
import static hrserver.HrServer.ok;

/** apiv2/userLogin, apiv2/saveDeviceToken, apiv2/userLogout, apiv2/loginAttempts. */
final class LoginApi {

    /** Keys of a user record that never leave the server. */
    private static final String[] PRIVATE_KEYS = {"password", "device_tokens", "lead_id"};

    private final HrData data;

    LoginApi(HrServer server) {
        data = server.data;
        server.route("apiv2/userLogin", req -> login(req.str("user_name"), req.str("password")));
        server.route("apiv2/saveDeviceToken", this::saveDeviceToken);
        server.route("apiv2/userLogout", this::logout);
        server.route("apiv2/loginAttempts", this::loginAttempts);
    }

    private JsonObject login(String userName, String password) {
        JsonObject user = data.find("users", "user_name", userName.trim());
        if (user == null || !s(user, "password").equals(password)) {
            return fail("Invalid user name or password");
        }
        return ok("Login successful", profile(data, user));
    }

    /** The login answer's data: the user's record without private keys, plus department_name. */
    static JsonObject profile(HrData data, JsonObject user) {
        JsonObject profile = user.deepCopy();
        for (String key : PRIVATE_KEYS) {
            profile.remove(key);
        }
        profile.addProperty("department_name", data.departmentName(user));
        return profile;
    }

    private JsonObject saveDeviceToken(HrServer.Req req) {
        JsonObject user = data.user(req.str("user_id"));
        if (user == null) {
            return fail("Unknown user");
        }
        JsonArray tokens = user.getAsJsonArray("device_tokens");
        JsonPrimitive token = new JsonPrimitive(req.str("device_token"));
        if (!tokens.contains(token)) {
            tokens.add(token);
        }
        return ok("Device token saved", null);
    }

    private JsonObject logout(HrServer.Req req) {
        JsonObject user = data.user(req.str("user_id"));
        if (user == null) {
            return fail("Unknown user");
        }
        user.getAsJsonArray("device_tokens").remove(new JsonPrimitive(req.str("device_token")));
        return ok("Logged out", null);
    }

    private JsonObject loginAttempts(HrServer.Req req) {
        JsonObject attempt = new JsonObject();
        for (String key : new String[] {"user_name", "os", "browser", "ip"}) {
            attempt.addProperty(key, req.str(key));
        }
        data.insert("login_attempts", "id", attempt);
        return ok("Failed login attempts reported", null);
    }
}
