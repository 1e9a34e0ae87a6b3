/*
 * Builds the JSON body for Gson through chained setters. Each with method stores its value and
 * returns the same object, so a caller creates the request, makes a Data through that request,
 * fills the three fields and passes the Data to withData.
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that registers the device's push token for the user (device_type "1" is Android).
 * Sent as {"data": {"user_id", "device_token", "device_type"}}.
 */
public class SaveDeviceTokenRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    public SaveDeviceTokenRequest withData(Data data) {
        this.data = data;
        return this;
    }

    /**
     * Inner, non-static class, so it is created as request.new Data(); any field left unset stays
     * null.
     */
    public class Data {

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("device_token")
        @Expose
        private String deviceToken;
        @SerializedName("device_type")
        @Expose
        private String deviceType;

        public Data withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Data withDeviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
            return this;
        }

        public Data withDeviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

    }
}
