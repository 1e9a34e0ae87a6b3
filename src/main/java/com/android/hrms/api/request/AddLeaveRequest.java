/*
 * Holds the leave application body, which Gson writes under a single data key. Callers create Data
 * through an outer instance, fill it with chained with* setters and pass it to withData; each
 * setter returns the same object, so one expression builds the whole body. All values, dates
 * included, are strings, so their format is whatever the caller passes.
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for applying for a leave, and for editing one (then leave_id is set). Sent as
 * {"data": {"userid", "startdate", "enddate", "leavetype", "reason", "criticaltask",
 * "resassignee", "leave_id"}}.
 */
public class AddLeaveRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    public AddLeaveRequest withData(Data data) {
        this.data = data;
        return this;
    }

    /**
     * Inner, non-static class, so it is created as request.new Data().
     */
    public class Data {

        /**
         * The JSON keys must match what the server expects exactly, so the SerializedName values
         * cannot be renamed along with the fields.
         */
        @SerializedName("userid")
        @Expose
        private String userid;
        @SerializedName("startdate")
        @Expose
        private String startdate;
        @SerializedName("enddate")
        @Expose
        private String enddate;
        @SerializedName("leavetype")
        @Expose
        private String leavetype;
        @SerializedName("reason")
        @Expose
        private String reason;
        @SerializedName("criticaltask")
        @Expose
        private String criticaltask;
        @SerializedName("resassignee")
        @Expose
        private String resassignee;
        /**
         * No constructor sets any field, so this stays null unless withLeaveId is called.
         */
        @SerializedName("leave_id")
        @Expose
        private String leaveId;

        /**
         * Each with* method returns this Data, so calls chain; calling one twice keeps only the
         * last value.
         */
        public Data withUserid(String userid) {
            this.userid = userid;
            return this;
        }

        public Data withStartdate(String startdate) {
            this.startdate = startdate;
            return this;
        }

        public Data withEnddate(String enddate) {
            this.enddate = enddate;
            return this;
        }

        public Data withLeavetype(String leavetype) {
            this.leavetype = leavetype;
            return this;
        }

        public Data withReason(String reason) {
            this.reason = reason;
            return this;
        }

        public Data withCriticaltask(String criticaltask) {
            this.criticaltask = criticaltask;
            return this;
        }

        public Data withResassignee(String resassignee) {
            this.resassignee = resassignee;
            return this;
        }

        public Data withLeaveId(String leaveId) {
            this.leaveId = leaveId;
            return this;
        }

    }
}
