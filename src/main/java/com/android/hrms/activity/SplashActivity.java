/*
 * Plays a bundled splash video full screen, then opens the main screen when a user id is stored,
 * or the login screen otherwise. Meanwhile it starts Crashlytics and logs the current FCM token.
 * While a UserPreference flag is unset, a background thread deletes the Firebase instance id and
 * asks for a new token. This activity receives the token callbacks and saves the new token.
 */
package com.android.hrms.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.fcm.FirebaseUtils;
import com.android.hrms.utils.LogUtils;
import com.android.hrms.utils.SharedPreferenceUtils;
import com.android.hrms.utils.UserPreference;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.hrms.android.R;

import io.fabric.sdk.android.Fabric;

import java.io.IOException;

public class SplashActivity extends BaseAppCompatActivity implements FirebaseUtils.FirebaseTokenCallback {
    FrameLayout conainer;
    VideoView videoView;


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flags are set before the video starts, so it plays without the status
        // bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        videoView = findViewById(R.id.videoView);
        // raw resource id of the splash video
        Uri path = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash);
        videoView.setVideoURI(path);
        // Navigation happens when the video reaches its end.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override

            public void onCompletion(MediaPlayer mp) {
                startNextActivity();
            }
        });
        videoView.start();

        Fabric.with(this, new Crashlytics());
        LogUtils.LOGI(getClass().getSimpleName(), FirebaseUtils.getInstance().getFCMToken(getApplicationContext()));
        // The token reset runs only while the version-code flag is false.
        if (UserPreference.getInstance(this).getIsVersionCodeChecked() == false) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The flag is set before the delete, so if deleteInstanceId throws an
                        // IOException the flag stays true and the reset is not tried again.
                        UserPreference.getInstance(SplashActivity.this).setVersionCodeChecked(true);
                        // deleteInstanceId is a blocking call, which is why this work runs on a
                        // separate thread.
                        FirebaseInstanceId.getInstance().deleteInstanceId();
                        FirebaseUtils.getInstance().generateToken(SplashActivity.this);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }

    }

    @Override
    public void onStartTokenGeneration() {

    }

    public void startNextActivity() {
        // A non-empty stored user_id routes to MainActivity; otherwise the login screen opens.
        if (!SharedPreferenceUtils.getInstance(this).getStringValue(
                "user_id", "").equalsIgnoreCase("")) {
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP together with finish() removes the splash, so Back does not return to it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {

            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void onCompleteTokenGeneration(String token) {
        // Saves the freshly generated token through FirebaseUtils.
        FirebaseUtils.getInstance().saveFCMToken(this, token);
        LogUtils.LOGE("Token", token);
    }

    @Override
    public void onTokenFailed(String message) {
        // Each failure immediately asks for another token, with no limit on attempts.
        FirebaseUtils.getInstance().generateToken(SplashActivity.this);
    }
}
