package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The leave types. Despite its name this is the answer of TypesOfLeaveService, not a request.
 * AddLeaveFragment compares the status with the int 1.
 */
public class TypesOfLeaveRequest {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public Integer getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * Inner (not static) because AddLeaveFragment builds its placeholder with
     * {@code new TypesOfLeaveRequest().new Data()}. The date rules of the form match the names
     * "Urgent", "Early Leave" and "Forget Punching Card".
     */
    public class Data {

        @SerializedName("leave_type_id")
        @Expose
        private String leaveTypeId;
        @SerializedName("leave_type")
        @Expose
        private String leaveType;

        public String getLeaveTypeId() {
            return leaveTypeId;
        }

        public String getLeaveType() {
            return leaveType;
        }

        public void setLeaveType(String leaveType) {
            this.leaveType = leaveType;
        }

        /**
         * The leave-type spinner is a plain ArrayAdapter, which shows this text.
         */
        @Override
        public String toString() {
            return leaveType;
        }
    }
}
