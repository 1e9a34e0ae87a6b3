/*
 * Request body that nests a leave identifier, a user identifier and a leave status under a "data"
 * key. The outer wrapper and the inner Data each expose withX methods that return the same object,
 * so the payload is usually assembled as one chain ending in withData.
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateMyDepartmentLeaveRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    /**
    *
    * @return
    * The data
    */
    public Data getData() {
        return data;
    }

    /**
    *
    * @param data
    * The data
    */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Returns this, not a copy, so later changes to the request are seen by every holder of the
     * reference.
     */
    public UpdateMyDepartmentLeaveRequest withData(Data data) {
        this.data = data;
        return this;
    }

    /**
     * Non-static inner class, so an instance exists only with an enclosing request, created as
     * req.new Data().
     */
    public class Data {

        @SerializedName("leaveid")
        @Expose
        private String leaveid;
        @SerializedName("userid")
        @Expose
        private String userid;
        /**
         * The wire key is "leave_status" with an underscore while the Java field is camel-case;
         * the annotation decides what is sent.
         */
        @SerializedName("leave_status")
        @Expose
        private String leaveStatus;

        /**
        *
        * @return
        * The leaveid
        */
        public String getLeaveid() {
            return leaveid;
        }

        /**
        *
        * @param leaveid
        * The leaveid
        */
        public void setLeaveid(String leaveid) {
            this.leaveid = leaveid;
        }

        public Data withLeaveid(String leaveid) {
            this.leaveid = leaveid;
            return this;
        }

        /**
        *
        * @return
        * The userid
        */
        public String getUserid() {
            return userid;
        }

        /**
        *
        * @param userid
        * The userid
        */
        public void setUserid(String userid) {
            this.userid = userid;
        }

        public Data withUserid(String userid) {
            this.userid = userid;
            return this;
        }

        /**
        *
        * @return
        * The leaveStatus
        */
        public String getLeaveStatus() {
            return leaveStatus;
        }

        /**
        *
        * @param leaveStatus
        * The leaveStatus
        */
        public void setLeaveStatus(String leaveStatus) {
            this.leaveStatus = leaveStatus;
        }

        public Data withLeaveStatus(String leaveStatus) {
            this.leaveStatus = leaveStatus;
            return this;
        }

    }
}
