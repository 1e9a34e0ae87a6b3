/*
 * Request body that carries four string values (a department, a user, a selected user and a leave
 * status) nested under a "data" key. The outer object and its inner Data both offer withX methods
 * that return the same instance. A call site can therefore build the whole payload in one chain:
 * create the request, create Data from it, set the fields, then pass Data to withData. Fields left
 * unset stay null.
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyDepartmentLeaveRequest {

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
     * Mutates and returns this instance; calling it again replaces the previous Data rather than
     * merging with it.
     */
    public MyDepartmentLeaveRequest withData(Data data) {
        this.data = data;
        return this;
    }

    /**
     * Inner (non-static) class, so it can only be created through an enclosing request, for
     * example req.new Data().
     */
    public class Data {

        /**
         * The annotation text, not the field name, sets the JSON key, so mixed-case keys such as
         * "departmentId" next to all lower-case "userid" must be kept exactly as written even if a
         * field is renamed.
         */
        @SerializedName("departmentId")
        @Expose
        private String departmentId;
        @SerializedName("userid")
        @Expose
        private String userid;
        @SerializedName("selectedUserId")
        @Expose
        private String selectedUserId;
        @SerializedName("leaveStatus")
        @Expose
        private String leaveStatus;

        /**
        *
        * @return
        * The departmentId
        */
        public String getDepartmentId() {
            return departmentId;
        }

        /**
        *
        * @param departmentId
        * The departmentId
        */
        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public Data withDepartmentId(String departmentId) {
            this.departmentId = departmentId;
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
        * The selectedUserId
        */
        public String getSelectedUserId() {
            return selectedUserId;
        }

        /**
        *
        * @param selectedUserId
        * The selectedUserId
        */
        public void setSelectedUserId(String selectedUserId) {
            this.selectedUserId = selectedUserId;
        }

        public Data withSelectedUserId(String selectedUserId) {
            this.selectedUserId = selectedUserId;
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

        /**
         * Like the other withX methods, returns this so the fields can be chained in any order.
         */
        public Data withLeaveStatus(String leaveStatus) {
            this.leaveStatus = leaveStatus;
            return this;
        }

    }
}
