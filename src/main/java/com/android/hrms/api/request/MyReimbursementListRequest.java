package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body shared by the reimbursement list, delete and approve calls; each call sets only the
 * keys it needs. Sent as {"data": {"userid", "page_no", "reimbursement_id", "approval_status"}}.
 */
public class MyReimbursementListRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public MyReimbursementListRequest withData(Data data) {
        this.data = data;
        return this;
    }

    /**
     * Inner, non-static class, so it is created as request.new Data().
     */
    public class Data {

        @SerializedName("userid")
        @Expose
        private String userid;
        @SerializedName("page_no")
        @Expose
        private String pageNo;
        @SerializedName("reimbursement_id")
        @Expose
        private String reimbursementId;
        @SerializedName("approval_status")
        @Expose
        private String approvalStatus;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public Data withUserid(String userid) {
            this.userid = userid;
            return this;
        }

        public String getPageNo() {
            return pageNo;
        }

        public void setPageNo(String pageNo) {
            this.pageNo = pageNo;
        }

        public Data withPageNo(String pageNo) {
            this.pageNo = pageNo;
            return this;
        }

        public String getReimbursementId() {
            return reimbursementId;
        }

        public void setReimbursementId(String reimbursementId) {
            this.reimbursementId = reimbursementId;
        }

        public Data withReimbursementId(String reimbursementId) {
            this.reimbursementId = reimbursementId;
            return this;
        }

        public String getApprovalStatus() {
            return approvalStatus;
        }

        public void setApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
        }

        public Data withApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
            return this;
        }

    }
}
