/*
 * Gson model of the reply listing the user's own leaves: status and message at the top, then a
 * list of leave rows, each a flat set of strings that Gson fills from the JSON keys. A row is
 * Serializable so a screen can put it in a Bundle for the edit form or detail dialog.
 * setIsCancelled is the one mutator, letting a caller flip the cancelled flag of a row it already
 * holds without parsing a new reply.
 */
package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The user's own leaves. A Data is passed in Bundles as Serializable (edit form, detail dialog).
 */
public class UserLeavesResponse {

    /**
     * Text here, so success checks compare strings rather than ints.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no data key, because Gson only builds the list when the key is
     * present.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Dates are "yyyy-MM-dd". ltype and lstatus are the type and status as text; leave_status is
     * the status code ("1" pending, "2" approved, "3" rejected, "4" unapproved). leave_res_assignee
     * is a user id or "0" for none, is_cancelled "0" or "1". Callers call equals on
     * leave_status, leave_res_assignee and is_cancelled, so those must not be null.
     */
    public static class Data implements Serializable {

        @SerializedName("leave_id")
        @Expose
        private String leaveId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        @SerializedName("department_name")
        @Expose
        private String departmentName;
        /**
         * Start and end are both year-first, zero-padded "yyyy-MM-dd" text, so comparing two
         * values as strings orders them the same as the dates they name.
         */
        @SerializedName("leave_start_date")
        @Expose
        private String leaveStartDate;
        @SerializedName("leave_end_date")
        @Expose
        private String leaveEndDate;
        @SerializedName("ltype")
        @Expose
        private String ltype;
        @SerializedName("lstatus")
        @Expose
        private String lstatus;
        /**
         * Checks use equals on the string codes, so "2" and "02" count as different statuses;
         * lstatus is only the display text for this code.
         */
        @SerializedName("leave_status")
        @Expose
        private String leaveStatus;
        @SerializedName("leave_reason")
        @Expose
        private String leaveReason;
        @SerializedName("leave_critical_task")
        @Expose
        private String leaveCriticalTask;
        /**
         * The id here and leave_res_assignee_name below are separate keys; matching a person must
         * use the id, since names need not be unique.
         */
        @SerializedName("leave_res_assignee")
        @Expose
        private String leaveResAssignee;
        @SerializedName("leave_res_assignee_name")
        @Expose
        private String leaveResAssigneeName;
        @SerializedName("comment")
        @Expose
        private String comment;
        /**
         * A "0"/"1" string rather than a boolean, so a flag check is equals("1"), and
         * setIsCancelled must be given the same text form.
         */
        @SerializedName("is_cancelled")
        @Expose
        private String isCancelled;

        public String getLeaveId() {
            return leaveId;
        }

        public String getUserId() {
            return userId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getLeaveStartDate() {
            return leaveStartDate;
        }

        public String getLeaveEndDate() {
            return leaveEndDate;
        }

        public String getLtype() {
            return ltype;
        }

        public String getLstatus() {
            return lstatus;
        }

        public String getLeaveStatus() {
            return leaveStatus;
        }

        public String getLeaveReason() {
            return leaveReason;
        }

        public String getLeaveCriticalTask() {
            return leaveCriticalTask;
        }

        public String getLeaveResAssignee() {
            return leaveResAssignee;
        }

        public String getLeaveResAssigneeName() {
            return leaveResAssigneeName;
        }

        public String getComment() {
            return comment;
        }

        public String getIsCancelled() {
            return isCancelled;
        }

        /**
         * The only setter: it changes this row object in memory and sends nothing to the server.
         */
        public void setIsCancelled(String isCancelled) {
            this.isCancelled = isCancelled;
        }
    }
}
