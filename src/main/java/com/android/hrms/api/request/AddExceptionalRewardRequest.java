package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Request body for giving exceptional points to several users at once
 * (AddExceptionalRewardActivity). Sent as {"data": {"user_data", "description", "login_id"}}.
 */
public class AddExceptionalRewardRequest {

    @SerializedName("data")
    @Expose
    private AddExceptionalRewardData data;

    public void setData(AddExceptionalRewardData data) {
        this.data = data;
    }

    /**
     * Inner, non-static class, so it is created as request.new AddExceptionalRewardData().
     */
    public class AddExceptionalRewardData {

        @SerializedName("user_data")
        @Expose
        private ArrayList<UserData> userData;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("login_id")
        @Expose
        private String loginId;

        public void setUserData(ArrayList<UserData> userData) {
            this.userData = userData;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

    }

    /**
     * One row of user_data: the points for one user. Inner, non-static: request.new UserData().
     */
    public class UserData {

        @SerializedName("reward_point")
        @Expose
        private String rewardPoint;
        @SerializedName("user_ids")
        @Expose
        private String userIds;

        public void setRewardPoint(String rewardPoint) {
            this.rewardPoint = rewardPoint;
        }

        public void setUserIds(String userIds) {
            this.userIds = userIds;
        }

    }
}
