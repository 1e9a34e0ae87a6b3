/*
 * Holds the leave type label strings and one process-wide list of leave request types, reached
 * through a single shared instance.
 */
package com.android.hrms.constants;

import android.content.Context;

import com.android.hrms.api.response.TypesOfLeaveRequest;

import java.util.ArrayList;

public class LeaveTypeConstant {

    public static final String LEAVE_TYPE_EL = "Early Leave";
    public static final String LEAVE_TYPE_FORGOT_PUNCH = "Forget Punching Card";
    public static final String LEAVE_TYPE_URGENT = "Urgent";

    /**
     * Static, so every instance reads and writes the same list; it stays null until
     * setTypesOfLeaveRequests is called.
     */
    public static ArrayList<TypesOfLeaveRequest.Data> typesOfLeaveRequests;

    static LeaveTypeConstant leaveTypeConstant = new LeaveTypeConstant();

    /**
     * Always returns the one instance created when the class loads, whatever context is passed.
     */
    public static LeaveTypeConstant getInstance(Context context) {
        return leaveTypeConstant;
    }

    public ArrayList<TypesOfLeaveRequest.Data> getTypesOfLeaveRequests() {
        return typesOfLeaveRequests;
    }

    public void setTypesOfLeaveRequests(ArrayList<TypesOfLeaveRequest.Data> typesOfLeaveRequests) {
        LeaveTypeConstant.typesOfLeaveRequests = typesOfLeaveRequests;
    }
}
