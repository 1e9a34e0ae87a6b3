/*
 * Maps one page of the approver's reimbursement reply through Gson. An integer status and a
 * message sit beside Data, which holds the page's rows and the next page number. A caller reads
 * nextPage to decide whether to ask for more. Each ReimbursementList row carries the claim, both
 * approval texts and the receipt link.
 */
package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the reimbursements an approver may decide on. Callers compare the status with the
 * int 1.
 */
public class MyDepartmentReimbursementResponse {

    /**
     * This is a boxed Integer. A reply without status leaves it null, and comparing null with the
     * int 1 unboxes it and throws a NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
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

        @SerializedName("reimbursement_list")
        @Expose
        private List<ReimbursementList> reimbursementList = null;
        /**
         * Boxed like the status, so unboxing a missing value throws a NullPointerException. That
         * is why it must be present.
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
         * your_approval is this approver's decision as text, hr_approval HR's; reciept is the
         * absolute URL of the bill, or "" when none was attached.
         */
        public static class ReimbursementList {

            @SerializedName("reimbursement_id")
            @Expose
            private String reimbursementId;
            @SerializedName("name")
            @Expose
            private String name;
            @SerializedName("reimbursement_date")
            @Expose
            private String reimbursementDate;
            /**
             * The amount and reimbursement_date arrive as text, and this class does no number or
             * date parsing.
             */
            @SerializedName("amount")
            @Expose
            private String amount;
            @SerializedName("description")
            @Expose
            private String description;
            @SerializedName("payment_mode")
            @Expose
            private String paymentMode;
            @SerializedName("your_approval")
            @Expose
            private String yourApproval;
            /**
             * The field begins with a lower-case h while the getter is getHRApproval. Gson maps by
             * the SerializedName, so the field's own spelling does not affect parsing.
             */
            @SerializedName("hr_approval")
            @Expose
            private String hRApproval;
            @SerializedName("created_at")
            @Expose
            private String createdAt;
            /**
             * Check for "" and not only null to tell whether a bill exists. An absent key leaves
             * null instead of "".
             */
            @SerializedName("reciept")
            @Expose
            private String reciept;

            public String getReimbursementId() {
                return reimbursementId;
            }

            public String getName() {
                return name;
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

            public String getYourApproval() {
                return yourApproval;
            }

            public String getHRApproval() {
                return hRApproval;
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
