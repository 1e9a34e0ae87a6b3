package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for asking for a reward, and for editing a pending request (AddRewardActivity);
 * reward_id is empty for a new request. Sent as {"data": {"user_id", "reward_id", "reward",
 * "points", "descriptions"}}.
 */
public class AddRewardRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner, non-static class, so it is created as request.new Data().
     */
    public class Data {

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("reward_id")
        @Expose
        private String rewardId;
        @SerializedName("reward")
        @Expose
        private String reward;
        @SerializedName("points")
        @Expose
        private String points;
        @SerializedName("descriptions")
        @Expose
        private String descriptions;

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setRewardId(String rewardId) {
            this.rewardId = rewardId;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
        }

    }
}
