/*
 * Builds the JSON body for one approve or reject decision. The caller creates the outer request,
 * makes an ApproveRejectRewardData through that instance, fills it with setters and passes it to
 * setData before Gson serializes the outer object. Each @SerializedName fixes the JSON key, so a
 * Java field can be renamed, but changing an annotation string changes what the server receives.
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for approving (status "1") or rejecting (status "2") a team member's reward
 * request. Sent as {"data": {"login_id", "user_id", "reward_id", "row_id", "status",
 * "reject_description"}}.
 */
public class ApproveRejectRewardRequest {

    /**
     * With Gson's default settings a null field is skipped, so if setData is never called the body
     * is just {}.
     */
    @SerializedName("data")
    @Expose
    private ApproveRejectRewardData data;

    public void setData(ApproveRejectRewardData data) {
        this.data = data;
    }

    /**
     * Inner, non-static class, so it is created as request.new ApproveRejectRewardData().
     */
    public class ApproveRejectRewardData {

        @SerializedName("login_id")
        @Expose
        private String loginId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("reward_id")
        @Expose
        private String rewardId;
        @SerializedName("row_id")
        @Expose
        private String rowId;
        /**
         * The decision code is a String field, so it goes out as a quoted JSON string, not a
         * number.
         */
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("reject_description")
        @Expose
        private String rejectDescription;

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setRewardId(String rewardId) {
            this.rewardId = rewardId;
        }

        public void setRowId(String rowId) {
            this.rowId = rowId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setRejectDescription(String rejectDescription) {
            this.rejectDescription = rejectDescription;
        }

    }
}
