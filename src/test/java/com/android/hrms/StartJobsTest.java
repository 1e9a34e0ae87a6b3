package com.android.hrms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.VideoView;

import com.android.hrms.activity.LoginActivity;
import com.android.hrms.activity.SplashActivity;
import com.hrms.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** S1–S10: start, login and the main screen. */
public class StartJobsTest extends HrTestBase {

    @Test
    public void splashOpensLoginWhenNoUserIsStored() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        VideoView video = splash.findViewById(R.id.videoView);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginOpensMainScreen() {
        com.android.hrms.activity.MainActivity main = login("emp.anita", "emp@123");
        assertEquals("emp.anita", com.android.hrms.utils.UserPreference.getInstance(main).getOneTouchId());
    }
}
