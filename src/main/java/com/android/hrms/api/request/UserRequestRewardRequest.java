package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for one page of the reward requests the user may approve or reject. Sent as
 * {"data": {"page", "user_id"}}.
 */
public class UserRequestRewardRequest {

    @SerializedName("data")
    @Expose
    private UserRequestRewardData data;

    public void setData(UserRequestRewardData data) {
        this.data = data;
    }

    /**
     * Inner, non-static class, so it is created as request.new UserRequestRewardData().
     */
    public class UserRequestRewardData {

        @SerializedName("page")
        @Expose
        private String page;
        @SerializedName("user_id")
        @Expose
        private String userId;

        public void setPage(String page) {
            this.page = page;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }
}
