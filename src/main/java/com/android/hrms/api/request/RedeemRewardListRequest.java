package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for one page of the redeemable reward products. Sent as {"data": {"page"}}.
 */
public class RedeemRewardListRequest {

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

        public void setPage(String page) {
            this.page = page;
        }

    }
}
