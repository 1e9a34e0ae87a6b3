package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One page of the user's own reward requests; the page itself is a {@link MyRewardData}.
 */
public class MyRewardsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private MyRewardData data;

    public String getStatus() {
        return status;
    }

    public MyRewardData getData() {
        return data;
    }
}
