package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for logging out; the device token is dropped from the user. Sent as {"data":
 * {"user_id", "device_token"}}.
 */
public class LogoutRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    public LogoutRequest withData(Data data) {
        this.data = data;
        return this;
    }

    /**
     * Inner, non-static class, so it is created as request.new Data().
     */
    public class Data {

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("device_token")
        @Expose
        private String deviceToken;

        public Data withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Data withDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
            return this;
        }

    }
}
