package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for approving (status "1") or rejecting (status "2") a team member's reward
 * request. Sent as {"data": {"login_id", "user_id", "reward_id", "row_id", "status",
 * "reject_description"}}.
 */
public class ApproveRejectRewardRequest {

    @SerializedName("data")
    @Expose
    private ApproveRejectRewardData data;

    public ApproveRejectRewardData getData() {
        return data;
    }

    public void setData(ApproveRejectRewardData data) {
        this.data = data;
    }

    public ApproveRejectRewardRequest withData(ApproveRejectRewardData data) {
        this.data = data;
        return this;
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
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("reject_description")
        @Expose
        private String rejectDescription;

        public String getLoginId() {
            return loginId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getRewardId() {
            return rewardId;
        }

        public void setRewardId(String rewardId) {
            this.rewardId = rewardId;
        }

        public String getRowId() {
            return rowId;
        }

        public void setRowId(String rowId) {
            this.rowId = rowId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getRejectDescription() {
            return rejectDescription;
        }

        public void setRejectDescription(String rejectDescription) {
            this.rejectDescription = rejectDescription;
        }

    }
}
