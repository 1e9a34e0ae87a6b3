/*
 * Gson maps the user reward-point response into this model: a status and message as strings, and a
 * data object holding the user's rank, reward points and karma points. All three values are
 * strings, unlike the Integer rank in RewardRankResponse.RankList.
 */
package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserRewardPointResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private UserRewardPointData data;



    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UserRewardPointData getData() {
        return data;
    }

    public void setData(UserRewardPointData data) {
        this.data = data;
    }


    /**
     * A non-static inner class, so any instance built in Java code needs an enclosing
     * UserRewardPointResponse. Rank and both point counts are kept as strings, so any numeric use
     * needs parsing by the caller.
     */
    public class UserRewardPointData {
        @SerializedName("rank")
        @Expose
        private String rank;

        @SerializedName("reward_points")
        @Expose
        private String rewardPoints;

        @SerializedName("karma_points")
        @Expose
        private String karmaPoints;

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getRewardPoints() {
            return rewardPoints;
        }

        public void setRewardPoints(String rewardPoints) {
            this.rewardPoints = rewardPoints;
        }

        public String getKarmaPoints() {
            return karmaPoints;
        }

        public void setKarmaPoints(String karmaPoints) {
            this.karmaPoints = karmaPoints;
        }
    }

}
