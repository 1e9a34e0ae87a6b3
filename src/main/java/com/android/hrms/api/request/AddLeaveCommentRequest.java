/*
 * Puts a Data object under the JSON key data. Callers chain new
 * AddLeaveCommentRequest().withData(request.new Data().withComment(..).withLeaveId(..)), because
 * Data is an inner class and needs an outer instance.
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for commenting on a junior's leave. Sent as {"data": {"comment", "leave_id"}}.
 */
public class AddLeaveCommentRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Returns this so the call can close a chain; under Gson's defaults, a null data is left out
     * of the JSON.
     */
    public AddLeaveCommentRequest withData(Data data) {
        this.data = data;
        return this;
    }

    public class Data {

        @SerializedName("comment")
        @Expose
        private String comment;
        @SerializedName("leave_id")
        @Expose
        private String leaveId;

        public Data withComment(String comment) {
            this.comment = comment;
            return this;
        }

        public Data withLeaveId(String leaveId) {
            this.leaveId = leaveId;
            return this;
        }

    }
}
