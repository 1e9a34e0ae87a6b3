/*
 * Maps the reply listing juniors' leaves through Gson into a status text and a list of Datum rows.
 * Each Datum is Serializable, so a whole row can go into a dialog's arguments. Its setters let a
 * row's status and comment be changed in place. swipeOpen is screen state that neither Gson nor
 * Java serialization carries.
 */
package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The leaves of an approver's juniors. A Datum is passed to LeaveCommentDialogFragment as
 * Serializable.
 */
public class MyDepartmentLeaveResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the data key is missing. A present array gives a list whose elements are the rows
     * passed around as Serializable.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public String getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }

    /**
     * leave_type and leave_status are numeric codes as text (the list turns them into labels);
     * dates are "yyyy-MM-dd". leave_status must not be null.
     */
    public static class Datum implements Serializable {

        @SerializedName("leave_id")
        @Expose
        private String leaveId;
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        /**
         * The code stays as text, and no mapping to labels happens in this class.
         */
        @SerializedName("leave_type")
        @Expose
        private String leaveType;
        @SerializedName("leave_status")
        @Expose
        private String leaveStatus;
        @SerializedName("leave_reason")
        @Expose
        private String leaveReason;
        @SerializedName("leave_critical_task")
        @Expose
        private String leaveCriticalTask;
        @SerializedName("leave_res_assignee_name")
        @Expose
        private String leaveResAssigneeName;
        @SerializedName("leave_start_date")
        @Expose
        private String leaveStartDate;
        @SerializedName("leave_end_date")
        @Expose
        private String leaveEndDate;
        @SerializedName("comment")
        @Expose
        private String comment;
        /**
         * Whether the row's swipe actions are open; screen state only, never sent or stored.
         */
        private transient boolean swipeOpen;

        public String getLeaveId() {
            return leaveId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getLeaveType() {
            return leaveType;
        }

        public String getLeaveStatus() {
            return leaveStatus;
        }

        /**
         * Changes only the in-memory row that a list or dialog reads; nothing here sends the value
         * to the server.
         */
        public void setLeaveStatus(String leaveStatus) {
            this.leaveStatus = leaveStatus;
        }

        public String getLeaveReason() {
            return leaveReason;
        }

        public String getLeaveCriticalTask() {
            return leaveCriticalTask;
        }

        public String getLeaveResAssigneeName() {
            return leaveResAssigneeName;
        }

        public String getLeaveStartDate() {
            return leaveStartDate;
        }

        public String getLeaveEndDate() {
            return leaveEndDate;
        }

        public String getComment() {
            return comment;
        }

        /**
         * Like the status setter, this replaces the comment on this row only.
         */
        public void setComment(String comment) {
            this.comment = comment;
        }

        /**
         * Because swipeOpen is transient, a row built by Gson or read back through Java
         * serialization always starts with false, whatever was set here.
         */
        public void setSwipeOpen(boolean swipeOpen) {
            this.swipeOpen = swipeOpen;
        }
    }
}
