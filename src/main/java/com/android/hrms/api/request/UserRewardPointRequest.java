package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the user's karma, reward points and rank. Sent as {"data": {"user_id"}}.
 */
public class UserRewardPointRequest {

    @SerializedName("data")
    @Expose
    private UserRewardPointData data;

    public void setData(UserRewardPointData data) {
        this.data = data;
    }

    /**
     * Inner, non-static class, so it is created as request.new UserRewardPointData().
     */
    public class UserRewardPointData {

        @SerializedName("user_id")
        @Expose
        private String userId;

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }
}
