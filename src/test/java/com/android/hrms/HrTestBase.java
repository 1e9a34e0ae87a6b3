package com.android.hrms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.android.hrms.activity.LoginActivity;
import com.android.hrms.activity.MainActivity;
import com.android.hrms.utils.DialogUtils;
import com.hrms.android.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import hrserver.HrServer;

/**
 * Starts the HR server's replacement on a free port for each test class, points the app's API
 * setting at it, and clears the app's process-wide singletons between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HrTestBase {

    protected static HrServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HrServer.start("127.0.0.1", 0);
        System.setProperty("hrms.api.url", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void clearSingletons() throws Exception {
        for (String name : new String[]{"com.android.hrms.utils.UserPreference",
                "com.android.hrms.analytics.GoogleAnalyticsHelper", "com.android.hrms.fcm.FirebaseUtils", "com.android.hrms.utils.SharedPreferenceUtils"}) {
            java.lang.reflect.Field field = Class.forName(name).getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        // ButterKnife turns clicks off until a posted runnable runs; a test that ends first leaves them off.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Runs the main looper until the condition holds (Retrofit calls back on it), or fails. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until no request is on its way, then runs the callbacks that came back. */
    protected static void settle() {
        okhttp3.Dispatcher requests = com.android.hrms.views.App.getInstance().getOkHttpClient().dispatcher();
        await(() -> requests.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a toast shows and returns its text. */
    protected static String awaitToast() {
        await(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in through the login screen and returns the main screen it opens. */
    protected static MainActivity login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etUsername)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        await(login::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the dashboard's first answer arrives before the test goes elsewhere, as the loading dialog ensures for a user
        await(() -> !DialogUtils.isProgressDialogVisible());
        return main;
    }

    /** The activity the given one started last, built and resumed. */
    protected static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
    }
}
