package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of giving exceptional rewards. Besides status and message it carries the points left in
 * the manager's exceptional pool, which the caller stores for the next request.
 */
public class ExceptionalRewardResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("pm_reward_points")
    @Expose
    private String pmPoint;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getPMpoint() {
        return pmPoint;
    }
}
