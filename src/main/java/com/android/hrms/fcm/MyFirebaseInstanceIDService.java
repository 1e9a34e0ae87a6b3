/*
 * Receives Firebase Cloud Messaging token refreshes and stores the new token locally through
 * FirebaseUtils. When a user id is already saved, it also sends the token, that user id and the
 * device type to the login API. The upload runs asynchronously through Retrofit, and its result is
 * only logged. The token must be saved before saveDeviceToken runs, because the request reads the
 * token back from FirebaseUtils rather than taking it as a parameter.
 */
package com.android.hrms.fcm;

import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.SaveDeviceTokenRequest;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.LogUtils;
import com.android.hrms.utils.SharedPreferenceUtils;
import com.android.hrms.utils.UserPreference;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.hrms.android.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @desc Responsible for FCM
 */
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        LogUtils.LOGE(getClass().getSimpleName(),"Refreshed token received");
        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token) {
        FirebaseUtils.getInstance().saveFCMToken(this,token);
        // With the empty-string default, a missing user_id skips the upload; the id actually sent
        // comes from UserPreference, not from the preference checked here.
        String userId= SharedPreferenceUtils.getInstance(getApplicationContext()).getStringValue("user_id", "");
        if (!userId.equalsIgnoreCase("")) {
            saveDeviceToken(UserPreference.getInstance(this).getUserId());
        }
    }

    private void saveDeviceToken(String userId) {
        // Data is an inner class, so a second SaveDeviceTokenRequest instance is created just to
        // construct it.
        ApiFactory.provideLoginApi().saveDeviceToken(new SaveDeviceTokenRequest().withData(new SaveDeviceTokenRequest().new Data().withUserId(userId).withDeviceToken(FirebaseUtils.getInstance().getFCMToken(this)).withDeviceType(Constants.DEVICE_TYPE))).enqueue(new Callback<CommonMessageResponse>() {
            @Override
            public void onResponse(Call<CommonMessageResponse> call, Response<CommonMessageResponse> response) {
                // The server message is logged only when the HTTP call succeeded but the status
                // field differs from API_SUCCESS; non-2xx responses are not logged.
                if (response.isSuccessful() && !response.body().getStatus().equals(Constants.API_SUCCESS)) {
                    LogUtils.LOGE(getClass().getSimpleName(),response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonMessageResponse> call, Throwable t) {
                // Network or conversion failures log only a generic string resource.
                LogUtils.LOGE(getClass().getSimpleName(),getString(R.string.str_some_thing_went_wrong));
            }
        });
    }
}
