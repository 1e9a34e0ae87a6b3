package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of deleting, approving or rejecting a reimbursement. Callers compare the status with the
 * int 1 (done) or 0 (refused), so it is a number here.
 */
public class DeleteReimbursementResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
