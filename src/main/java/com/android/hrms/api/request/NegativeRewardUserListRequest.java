package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the users the signed-in user may reward or penalise. Sent as {"data":
 * {"user_id"}}.
 */
public class NegativeRewardUserListRequest {

    @SerializedName("data")
    @Expose
    private NegativeRewardUserData data;

    public void setData(NegativeRewardUserData data) {
        this.data = data;
    }

    /**
     * Inner, non-static class, so it is created as request.new NegativeRewardUserData().
     */
    public class NegativeRewardUserData {

        @SerializedName("user_id")
        @Expose
        private String userId;

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }
}
