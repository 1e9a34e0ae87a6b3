package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for one page of the reward rank list. Sent as {"data": {"page"}}.
 */
public class RewardRankRequest {

    @SerializedName("data")
    @Expose
    private RewardRankData data;

    public void setData(RewardRankData data) {
        this.data = data;
    }

    /**
     * Inner, non-static class, so it is created as request.new RewardRankData().
     */
    public class RewardRankData {

        @SerializedName("page")
        @Expose
        private String page;

        public void setPage(String page) {
            this.page = page;
        }

    }
}
