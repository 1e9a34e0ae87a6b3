package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for cancelling one of the user's pending reward requests. Sent as {"data":
 * {"reward_id"}}.
 */
public class CancelRewardRequest {

    @SerializedName("data")
    @Expose
    private CancelRewardData data;

    public void setData(CancelRewardData data) {
        this.data = data;
    }

    /**
     * Inner, non-static class, so it is created as request.new CancelRewardData().
     */
    public class CancelRewardData {

        @SerializedName("reward_id")
        @Expose
        private String rewardId;

        public void setRewardId(String rewardId) {
            this.rewardId = rewardId;
        }

    }
}
