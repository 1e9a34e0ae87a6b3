package com.android.hrms.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.android.hrms.activity.LoginActivity;
import com.android.hrms.fcm.FirebaseUtils;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.SharedPreferenceUtils;
import com.android.hrms.utils.UserPreference;
import com.hrms.android.R;

/**
 * Base of every activity: sets the layout given by {@link #getLayoutResource()}, binds its views
 * with ButterKnife, and offers the toolbar, toasts, fragment switching and logout.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    /**
     * This activity, for use as a Context inside listeners and callbacks.
     */
    protected BaseAppCompatActivity baseActivity;

    private Toolbar mActionBarToolbar;

    /**
     * @return the layout this activity shows
     */
    protected abstract int getLayoutResource();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseActivity = this;
        setContentView(getLayoutResource());
        // Finds the activity's _ViewBinding class (or the nearest superclass's) by reflection, so
        // subclasses can use their bound fields right after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * The layout's R.id.toolbar_common toolbar, looked up on first use and made the support action
     * bar unless one is already set; null when the layout has none.
     */
    public Toolbar getActionBarToolbar() {
        if (mActionBarToolbar == null) {
            mActionBarToolbar = findViewById(R.id.toolbar_common);
            if (mActionBarToolbar != null && getSupportActionBar() == null) {
                setSupportActionBar(mActionBarToolbar);
            }
        }
        return mActionBarToolbar;
    }

    /**
     * Short toast; a null message (e.g. a server reply without one) shows nothing.
     */
    public void showToast(String message) {
        if (message != null) {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the fragment in R.id.content_main, replacing the current one.
     *
     * @param shouldAnimate plays the standard open transition (and its reverse when popped)
     * @param shouldAdd     adds the change to the back stack under tag, so Back or
     *                      popBackStack() returns to the previous screen; drawer screens pass
     *                      false, sub-screens (add leave, add meeting, view more ...) true
     */
    public static void pushFragments(AppCompatActivity activity, Fragment fragment, boolean shouldAnimate, boolean shouldAdd, String tag) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (shouldAnimate) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        }
        transaction.replace(R.id.content_main, fragment, tag);
        if (shouldAdd) {
            transaction.addToBackStack(tag);
        }
        // Often called from network callbacks, possibly after the state was saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Ends the session: wipes the stored user data but keeps what belongs to the device (the
     * one-touch login credentials, the push token and its once-per-install reset flag), then opens
     * the login screen as a new task.
     */
    public void logout() {
        SharedPreferenceUtils preferences = SharedPreferenceUtils.getInstance(this);
        boolean oneTouch = preferences.getBooleanValue(Constants.USER.ONE_TOUCH, false);
        String oneTouchId = preferences.getStringValue(Constants.USER.ONE_TOUCH_ID, "");
        String oneTouchPassword = preferences.getStringValue(Constants.USER.ONE_TOUCH_PASSWORD, "");
        String fcmToken = FirebaseUtils.getInstance().getFCMToken(this);
        boolean versionCodeChecked = UserPreference.getInstance(this).getIsVersionCodeChecked();

        UserPreference.getInstance(this).clear();

        UserPreference.getInstance(this).setVersionCodeChecked(versionCodeChecked);

        preferences.setValue(Constants.USER.ONE_TOUCH, oneTouch);
        preferences.setValue(Constants.USER.ONE_TOUCH_ID, oneTouchId);
        preferences.setValue(Constants.USER.ONE_TOUCH_PASSWORD, oneTouchPassword);
        FirebaseUtils.getInstance().saveFCMToken(this, fcmToken);

        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
