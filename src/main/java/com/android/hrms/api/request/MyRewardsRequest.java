package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for one page of the user's own reward requests. Sent as {"data": {"page",
 * "user_id"}}.
 */
public class MyRewardsRequest {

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
