package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for giving a user a negative reward (AddNegativeRewardActivity). Sent as {"data":
 * {"user_id", "reward_point", "description"}}.
 */
public class AddNegativeRewardRequest {

    @SerializedName("data")
    @Expose
    private AddNegativeRewardData data;

    public void setData(AddNegativeRewardData data) {
        this.data = data;
    }

    /**
     * Inner, non-static class, so it is created as request.new AddNegativeRewardData().
     */
    public class AddNegativeRewardData {

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("reward_point")
        @Expose
        private String rewardPoint;
        @SerializedName("description")
        @Expose
        private String description;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setRewardPoint(String rewardPoint) {
            this.rewardPoint = rewardPoint;
        }

        public void setDescription(String description) {
            this.description = description;
        }

    }
}
