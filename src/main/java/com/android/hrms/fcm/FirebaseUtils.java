package com.android.hrms.fcm;

import android.content.Context;
import android.text.TextUtils;

import com.android.hrms.utils.Constants;
import com.android.hrms.utils.SharedPreferenceUtils;
import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Keeps this device's push (FCM) token in the preferences and asks Firebase for a new one.
 */
public class FirebaseUtils {

    private static FirebaseUtils instance;

    /**
     * Told how a token request went.
     */
    public interface FirebaseTokenCallback {
        void onStartTokenGeneration();

        void onCompleteTokenGeneration(String token);

        void onTokenFailed(String message);
    }

    private FirebaseUtils() {
    }

    public static synchronized FirebaseUtils getInstance() {
        if (instance == null) {
            instance = new FirebaseUtils();
        }
        return instance;
    }

    /**
     * @return the stored token, "" when there is none
     */
    public String getFCMToken(Context context) {
        return SharedPreferenceUtils.getInstance(context).getStringValue(Constants.CONSTANT_FCM_TOKEN, "");
    }

    public void saveFCMToken(Context context, String token) {
        SharedPreferenceUtils.getInstance(context).setValue(Constants.CONSTANT_FCM_TOKEN, token);
    }

    /**
     * Reads the current token from Firebase and reports it to the callback on the calling thread;
     * the callback stores it.
     */
    public void generateToken(FirebaseTokenCallback callback) {
        callback.onStartTokenGeneration();
        String token = FirebaseInstanceId.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            callback.onTokenFailed("No token available");
        } else {
            callback.onCompleteTokenGeneration(token);
        }
    }
}
