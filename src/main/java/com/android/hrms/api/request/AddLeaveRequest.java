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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public AddLeaveRequest withData(Data data) {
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
        @SerializedName("leave_id")
        @Expose
        private String leaveId;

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

        public String getStartdate() {
            return startdate;
        }

        public void setStartdate(String startdate) {
            this.startdate = startdate;
        }

        public Data withStartdate(String startdate) {
            this.startdate = startdate;
            return this;
        }

        public String getEnddate() {
            return enddate;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

        public Data withEnddate(String enddate) {
            this.enddate = enddate;
            return this;
        }

        public String getLeavetype() {
            return leavetype;
        }

        public void setLeavetype(String leavetype) {
            this.leavetype = leavetype;
        }

        public Data withLeavetype(String leavetype) {
            this.leavetype = leavetype;
            return this;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public Data withReason(String reason) {
            this.reason = reason;
            return this;
        }

        public String getCriticaltask() {
            return criticaltask;
        }

        public void setCriticaltask(String criticaltask) {
            this.criticaltask = criticaltask;
        }

        public Data withCriticaltask(String criticaltask) {
            this.criticaltask = criticaltask;
            return this;
        }

        public String getResassignee() {
            return resassignee;
        }

        public void setResassignee(String resassignee) {
            this.resassignee = resassignee;
        }

        public Data withResassignee(String resassignee) {
            this.resassignee = resassignee;
            return this;
        }

        public String getLeaveId() {
            return leaveId;
        }

        public void setLeaveId(String leaveId) {
            this.leaveId = leaveId;
        }

        public Data withLeaveId(String leaveId) {
            this.leaveId = leaveId;
            return this;
        }

    }
}
