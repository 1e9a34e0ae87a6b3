/*
 * Robolectric tests that drive the splash, login and main screens and the two push services
 * against the in-process server from the base class, checking both what the UI shows and what
 * lands in the server's tables. Each test builds its activities itself and uses the base class's
 * login, await, click and settle helpers to wait out background requests. Error cases point
 * hrms.api.url at a path under "missing/" and restore it in a finally block, so a failing
 * assertion cannot leave later tests aimed at that path. The FirebaseUtils token, shared
 * preferences and ShadowToast state persist across the steps of one test.
 */
package com.android.hrms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.android.hrms.activity.LoginActivity;
import com.android.hrms.activity.MainActivity;
import com.android.hrms.activity.SplashActivity;
import com.android.hrms.fcm.FirebaseUtils;
import com.android.hrms.fcm.MyFirebaseInstanceIDService;
import com.android.hrms.fcm.MyFirebaseMessagingService;
import com.android.hrms.fragment.HolidayFragment;
import com.android.hrms.utils.SharedPreferenceUtils;
import com.android.hrms.utils.UserPreference;
import com.android.hrms.views.App;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.hrms.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

/** S1–S10: start, login and the main screen. */
public class StartJobsTest extends HrTestBase {

    /**
     * The application context serves the system services and preference singletons that need no
     * particular activity.
     */
    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Scans the server's users table for the row whose user_name matches exactly. Tests call it
     * again inside await lambdas, so each poll looks the row up afresh.
     */
    private static JsonObject user(String userName) {
        for (JsonElement e : server.table("users")) {
            if (e.getAsJsonObject().get("user_name").getAsString().equals(userName)) {
                return e.getAsJsonObject();
            }
        }
        // A name missing from the fixtures fails the test with that name as the message.
        throw new AssertionError(userName);
    }

    /**
     * Text is set directly on both fields rather than typed, and the button is clicked through the
     * decor view so the app's own listener runs.
     */
    private static void typeAndLogin(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.etUsername)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        // Runs whatever the text changes queued on the main looper before the click reads the
        // fields.
        shadowOf(Looper.getMainLooper()).idle();
        click(login.getWindow().getDecorView(), R.id.btnLogin);
    }

    @Test
    public void splashRoutesByStoredUserAndResetsThePushTokenOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash waits for its video to finish, which Robolectric never plays, so the
        // completion callback is fired by hand with a null player.
        shadowOf((VideoView) splash.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        LoginActivity login = started(splash, LoginActivity.class);
        assertEquals(View.VISIBLE, login.findViewById(R.id.etUsername).getVisibility());
        // The token arrives in the background, so the test polls until it is non-empty before
        // recording it.
        await(() -> !FirebaseUtils.getInstance().getFCMToken(context()).isEmpty());
        String token = FirebaseUtils.getInstance().getFCMToken(context());

        // A stored user_id makes the second splash open the main screen instead of the login form.
        SharedPreferenceUtils.getInstance(context()).setValue("user_id", "3");
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf((VideoView) splash.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The token is unchanged after the second start, so it is reset on the first start only.
        assertEquals(token, FirebaseUtils.getInstance().getFCMToken(context()));
    }

    @Test
    public void loginStoresTheUserAndRegistersThePushToken() {
        // The token is stored before logging in so that registration has a known value to send.
        FirebaseUtils.getInstance().saveFCMToken(context(), "token-1");
        MainActivity main = login("emp.anita", "emp@123");
        // The one-touch id stored is the user name, not the numeric id.
        assertEquals("emp.anita", UserPreference.getInstance(main).getOneTouchId());
        assertEquals(user("emp.anita").get("user_id").getAsString(), UserPreference.getInstance(main).getUserId());
        // Registration runs after the login screen has moved on, so the test polls the server
        // row's device_tokens.
        await(() -> user("emp.anita").getAsJsonArray("device_tokens").contains(new JsonPrimitive("token-1")));
    }

    @Test
    public void loginRefusalsShowWhy() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeAndLogin(login, "emp.anita", "");
        // An empty password is refused locally. The toast is checked without waiting because no
        // request is made.
        assertEquals(login.getString(R.string.str_fill_details_login), ShadowToast.getTextOfLatestToast());

        typeAndLogin(login, "emp.anita", "wrong");
        // A wrong password gets the server's own message, so the toast is awaited and the screen
        // stays open.
        await(() -> "Invalid user name or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        System.setProperty("hrms.api.url", server.getBaseUrl() + "missing/");
        try {
            typeAndLogin(login, "emp.anita", "emp@123");
            // The button is re-enabled only once the failed request has been handled, which marks
            // the moment to check the generic error toast.
            await(() -> login.findViewById(R.id.btnLogin).isEnabled());
        } finally {
            System.setProperty("hrms.api.url", server.getBaseUrl());
        }
        assertEquals(login.getString(R.string.str_some_thing_went_wrong), ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the login shows the no-internet image at once, with a drawable
        // set, instead of calling the server.
        shadowOf(cm).setActiveNetworkInfo(null);
        typeAndLogin(login, "emp.anita", "emp@123");
        assertEquals(View.VISIBLE, login.findViewById(R.id.noInternet).getVisibility());
        assertNotNull(((ImageView) login.findViewById(R.id.noInternet)).getDrawable());
    }

    @Test
    public void sixthFailedLoginIsReported() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each of the six wrong passwords differs. The loop waits until the toast count equals the
        // attempt number, so no attempt starts before the previous answer has been shown.
        for (int i = 0; i < 6; i++) {
            typeAndLogin(login, "emp.karan", "bad" + i);
            // A copy the lambda can capture, since the loop variable is not effectively final.
            int attempt = i;
            await(() -> ("Invalid user name or password".equals(ShadowToast.getTextOfLatestToast())
                    && ShadowToast.shownToastCount() == attempt + 1));
        }
        String reported = login.getString(R.string.str_login_failed);
        // After the sixth failure the app reports the attempt to the server and shows the
        // login-failed dialog.
        await(() -> reported.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        assertEquals(1, server.table("login_attempts").size());
        assertEquals("emp.karan", server.table("login_attempts").get(0).getAsJsonObject().get("user_name").getAsString());
        // The counter is reset to zero after the report. The default of -1 separates a reset
        // counter from a missing key.
        assertEquals(0, SharedPreferenceUtils.getInstance(login).getIntValue("failed_attempts", -1));

        // a report the server does not take still gives the login button back
        SharedPreferenceUtils.getInstance(login).setValue("failed_attempts", 5);
        // With the counter at 5 this failure counts as the sixth again. The URL is swapped after
        // the click so the report goes to the unserved path, and login_attempts stays at one row.
        typeAndLogin(login, "emp.karan", "bad");
        System.setProperty("hrms.api.url", server.getBaseUrl() + "missing/");
        try {
            await(() -> login.findViewById(R.id.btnLogin).isEnabled());
        } finally {
            System.setProperty("hrms.api.url", server.getBaseUrl());
        }
        assertEquals(1, server.table("login_attempts").size());
    }

    @Test
    public void fingerprintLoginAfterTheDashboardOffer() {
        FingerprintManager fingerprints = (FingerprintManager) context().getSystemService(Context.FINGERPRINT_SERVICE);
        ShadowFingerprintManager sensor = Shadow.extract(fingerprints);
        // A detected sensor, one enrolled fingerprint and a secure keyguard make the device look
        // able to use fingerprint login.
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf((KeyguardManager) context().getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);

        MainActivity main = login("emp.priya", "emp@123");
        // The dashboard shows the fingerprint offer as the latest dialog. Accepting it sets the
        // one-touch flag.
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UserPreference.getInstance(main).isOneTouchAuth());

        // After logout a fresh login screen shows the touch option because the one-touch flag is
        // still set.
        main.logout();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.rlLoginWithTouch).getVisibility());
        click(login.getWindow().getDecorView(), R.id.rlLoginWithTouch);
        // The looper is idled so the app has started listening for a fingerprint before the shadow
        // reports a match.
        shadowOf(Looper.getMainLooper()).idle();
        sensor.authenticationSucceeds();
        await(login::isFinishing);
        // The user id comes from the stored one-touch login, with no credentials typed.
        assertEquals(user("emp.priya").get("user_id").getAsString(), UserPreference.getInstance(login).getUserId());
    }

    @Test
    public void tokenRefreshIsSentForTheLoggedInUser() {
        login("emp.anita", "emp@123");
        MyFirebaseInstanceIDService service = Robolectric.setupService(MyFirebaseInstanceIDService.class);
        // The refresh runs for the already logged-in user. The token is read only after the
        // refresh, so the test expects the new value on the server.
        service.onTokenRefresh();
        String token = FirebaseUtils.getInstance().getFCMToken(context());
        await(() -> user("emp.anita").getAsJsonArray("device_tokens").contains(new JsonPrimitive(token)));
    }

    @Test
    public void pushMessageShowsANotificationThatOpensTheMainScreen() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Map<String, String> data = Collections.emptyMap();
        // Only a notification payload is sent, with empty data.
        service.onMessageReceived(new RemoteMessage("hr", data, new RemoteMessage.Notification("Leave", "Approved")));
        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Leave", shadowOf(notification).getContentTitle());
        // The pending intent's saved intent shows the notification opens the main screen.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        // a later message gets its own id, and each notification opens the app once
        Thread.sleep(1100);
        service.onMessageReceived(new RemoteMessage("hr", data, new RemoteMessage.Notification("Meeting", "At 4")));
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
        for (Notification each : shadowOf(manager).getAllNotifications()) {
            // Each content intent is fired once. Nothing is asserted afterwards, so the check is
            // only that sending them does not throw.
            each.contentIntent.send();
        }
    }

    @Test
    public void drawerHeaderShowsUserAndRewardFigures() {
        MainActivity main = login("emp.anita", "emp@123");
        View header = ((NavigationView) main.findViewById(R.id.nav_view)).getHeaderView(0);
        JsonObject anita = user("emp.anita");
        // The header is filled by a background request, so the test waits for the karma text and
        // then compares every figure with the server row.
        await(() -> !((TextView) header.findViewById(R.id.tvKarma)).getText().toString().isEmpty());
        assertEquals(anita.get("first_name").getAsString() + " " + anita.get("last_name").getAsString(),
                ((TextView) header.findViewById(R.id.textUsername)).getText().toString());
        assertEquals(anita.get("karma_points").getAsString(), ((TextView) header.findViewById(R.id.tvKarma)).getText().toString());
        assertEquals(anita.get("reward_points").getAsString(), ((TextView) header.findViewById(R.id.tvRewardPoint)).getText().toString());

        // error answers to the main screen's own requests (header, user lists) leave it open
        System.setProperty("hrms.api.url", server.getBaseUrl() + "missing/");
        try {
            // A second main screen is built while its header and user-list requests go to the
            // unserved path. It must still be open once settled.
            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            assertFalse(again.isFinishing());
        } finally {
            System.setProperty("hrms.api.url", server.getBaseUrl());
        }
    }

    @Test
    public void drawerMenuFollowsTheRoleAndOpensScreens() {
        MainActivity main = login("emp.anita", "emp@123");
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // An employee sees the request item but neither the department leave item nor the
        // announcement item.
        assertTrue(menu.findItem(R.id.menu_user_request).isVisible());
        assertFalse(menu.findItem(R.id.menu_user_department_leave).isVisible());
        assertFalse(menu.findItem(R.id.menu_announcement).isVisible());
        // Navigation waits until the user list has been stored, so the fragment switch does not
        // race the main screen's own requests.
        await(() -> UserPreference.getInstance(main).getUserListData() != null);
        main.onNavigationItemSelected(menu.findItem(R.id.menu_holiday));
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting the holiday item puts a HolidayFragment into content_main once the looper has
        // run the transaction.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof HolidayFragment);

        MainActivity lead = login("tl.rahul", "tl@123");
        menu = ((NavigationView) lead.findViewById(R.id.nav_view)).getMenu();
        // A team lead gets the department leave and reimbursement items in place of the personal
        // reimbursement item, and still no announcements.
        assertTrue(menu.findItem(R.id.menu_user_department_leave).isVisible());
        assertTrue(menu.findItem(R.id.menu_user_department_reimbursement).isVisible());
        assertFalse(menu.findItem(R.id.menu_reimbursement).isVisible());
        assertFalse(menu.findItem(R.id.menu_announcement).isVisible());
        await(() -> UserPreference.getInstance(lead).getAllUserList() != null);

        MainActivity hr = login("hr.neha", "hr@123");
        // Only the HR user sees the announcement item.
        assertTrue(((NavigationView) hr.findViewById(R.id.nav_view)).getMenu().findItem(R.id.menu_announcement).isVisible());
    }

    @Test
    public void logoutUnlinksTheDeviceAndReturnsToLogin() {
        FirebaseUtils.getInstance().saveFCMToken(context(), "token-2");
        MainActivity main = login("emp.anita", "emp@123");
        JsonArray tokens = user("emp.anita").getAsJsonArray("device_tokens");
        // The token must be linked before logout so its removal can be observed.
        await(() -> tokens.contains(new JsonPrimitive("token-2")));
        // The version-check flag is set before logout to show that logout keeps it.
        UserPreference.getInstance(main).setVersionCodeChecked(true);
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        main.onNavigationItemSelected(menu.findItem(R.id.menu_logout));
        // Logout asks for confirmation first, and the test accepts it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(main::isFinishing);
        assertFalse(tokens.contains(new JsonPrimitive("token-2")));
        // Logout clears the user id to an empty string and the user data to null, removes the
        // device token from the server row and opens the login screen.
        assertEquals("", UserPreference.getInstance(main).getUserId());
        assertNull(UserPreference.getInstance(main).getUserData());
        assertTrue(UserPreference.getInstance(main).getIsVersionCodeChecked());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void screensAreReportedToAnalytics() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        java.util.List<Map<String, String>> hits = App.getInstance().getDefaultTracker().getSentHits();
        // The latest hit carries the screen name under the "&cd" key, which Analytics uses for the
        // screen name. After building only the login screen it names that screen.
        Map<String, String> hit = hits.get(hits.size() - 1);
        assertEquals(context().getString(R.string.login_screen), hit.get("&cd"));
    }
}
