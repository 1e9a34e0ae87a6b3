/*
 * Wraps up to four reimbursement fields under the JSON key data. Data is an inner class built
 * through a request instance, and every with-method returns this, so each call can set just its
 * own keys in one chain.
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body shared by the reimbursement list, delete and approve calls; each call sets only the
 * keys it needs. Sent as {"data": {"userid", "page_no", "reimbursement_id", "approval_status"}}.
 */
public class MyReimbursementListRequest {

    /**
     * A request with no data set sends an empty object under Gson's defaults.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public MyReimbursementListRequest withData(Data data) {
        this.data = data;
        return this;
    }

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

        public Data withUserid(String userid) {
            this.userid = userid;
            return this;
        }

        /**
         * The page number is sent as a string, so callers convert it, for example 2 becomes "2".
         */
        public Data withPageNo(String pageNo) {
            this.pageNo = pageNo;
            return this;
        }

        public Data withReimbursementId(String reimbursementId) {
            this.reimbursementId = reimbursementId;
            return this;
        }

        public Data withApprovalStatus(String approvalStatus) {
            this.approvalStatus = approvalStatus;
            return this;
        }

    }
}
