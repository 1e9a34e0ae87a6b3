/*
 * Gson model of the paged reimbursement reply: status and message at the top, and data wrapping
 * one page of claim rows plus the number of the next page. Each row carries one claim's fields as
 * text. Gson fills the fields by reflection from the keys in @SerializedName, so a Java field can
 * be renamed freely but changing a key string breaks the mapping. Only getters are offered, so
 * callers read a parsed reply and never change it.
 */
package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the user's own reimbursements. Callers compare the status with the int 1.
 */
public class ReimbursementListResponse {

    /**
     * A boxed Integer, so a reply without a status key leaves it null, and comparing it with the
     * int 1 then unboxes it and throws a NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the JSON has no data key, so check the status before reading it.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Pages hold 15 rows; next_page is 0 on the last page and must not be null.
     */
    public static class Data {

        /**
         * Stays null rather than empty when the key is absent, because Gson only builds the list
         * when it finds reimbursement_list.
         */
        @SerializedName("reimbursement_list")
        @Expose
        private List<ReimbursementList> reimbursementList = null;
        /**
         * Boxed like status, so a missing next_page throws a NullPointerException wherever it is
         * unboxed to an int.
         */
        @SerializedName("next_page")
        @Expose
        private Integer nextPage;

        public List<ReimbursementList> getReimbursementList() {
            return reimbursementList;
        }

        public Integer getNextPage() {
            return nextPage;
        }

        /**
         * approve_by_tl and approve_by_hr are texts such as "Approved" and must not be null;
         * reciept is the absolute URL of the bill, or "" when none was attached.
         */
        public static class ReimbursementList {

            @SerializedName("reimbursement_id")
            @Expose
            private String reimbursementId;
            @SerializedName("reimbursement_date")
            @Expose
            private String reimbursementDate;
            @SerializedName("amount")
            @Expose
            private String amount;
            @SerializedName("description")
            @Expose
            private String description;
            @SerializedName("payment_mode")
            @Expose
            private String paymentMode;
            @SerializedName("approve_by_tl")
            @Expose
            private String approveByTL;
            @SerializedName("approve_by_hr")
            @Expose
            private String approveByHR;
            @SerializedName("created_at")
            @Expose
            private String createdAt;
            /**
             * An empty string, not null, marks a claim with no bill, so a null check alone does
             * not show whether there is a file to open.
             */
            @SerializedName("reciept")
            @Expose
            private String reciept;

            public String getReimbursementId() {
                return reimbursementId;
            }

            public String getReimbursementDate() {
                return reimbursementDate;
            }

            public String getAmount() {
                return amount;
            }

            public String getDescription() {
                return description;
            }

            public String getPaymentMode() {
                return paymentMode;
            }

            public String getApproveByTL() {
                return approveByTL;
            }

            public String getApproveByHR() {
                return approveByHR;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public String getReciept() {
                return reciept;
            }
        }
    }
}
