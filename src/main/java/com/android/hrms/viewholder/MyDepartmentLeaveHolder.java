/*
 * Row view holder for department leave entries. It holds text views for the user, date range,
 * type, status, reason, comments, critical task and assignee, along with action buttons, a
 * SwipeLayout and several LinearLayout sections. MyDepartmentLeaveHolder_ViewBinding fills every
 * field by the id in its annotation.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;

import com.android.hrms.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.hrms.android.R;

public class MyDepartmentLeaveHolder extends BaseViewHolder {
    @BindView(R.id.tvLeaveUser)
    public TextView tvLeaveUser;
    @BindView(R.id.tvStartToEnd)
    public TextView tvStartToEnd;
    @BindView(R.id.tvLeaveType)
    public TextView tvLeaveType;
    @BindView(R.id.tvLeaveStatus)
    public TextView tvLeaveStatus;
    @BindView(R.id.tvLeaveReason)
    public TextView tvLeaveReason;
    /**
     * Bound to btn_change_leave_status as an AppCompatButton, unlike the plain Button fields
     * below.
     */
    @BindView(R.id.btn_change_leave_status)
    public AppCompatButton btnChangeLeaveStatus;
    /**
     * Two comment buttons exist: this one uses id btn_add_comment, while btnAddComment below uses
     * id btnAddComment.
     */
    @BindView(R.id.btn_add_comment)
    public AppCompatButton btn_add_comment;
    @BindView(R.id.linerLeaveComments)
    public LinearLayout linerLeaveComments;
    @BindView(R.id.tvLeaveComments)
    public TextView tvLeaveComments;
    /**
     * Swipe container from the daimajia swipe library.
     */
    @BindView(R.id.swipeLayout)
    public SwipeLayout swipeLayout;
    /**
     * Approve, reject and add-comment buttons bound as plain Button.
     */
    @BindView(R.id.btnApprove)
    public Button btnApprove;
    @BindView(R.id.btnReject)
    public Button btnReject;
    @BindView(R.id.btnAddComment)
    public Button btnAddComment;
    @BindView(R.id.bottom_wrapper)
    public LinearLayout bottomWrapper;

    /**
     * The assigned-to and critical-task rows each pair a LinearLayout container with a TextView
     * holding the value.
     */
    @BindView(R.id.linerAssignedTo)
    public LinearLayout linerAssignedTo;
    @BindView(R.id.linerCriticalTask)
    public LinearLayout linerCriticalTask;
    @BindView(R.id.tvCriticalTask)
    public TextView tvCriticalTask;
    @BindView(R.id.tvAssignedTo)
    public TextView tvAssignedTo;

    public MyDepartmentLeaveHolder(View itemView) {
        super(itemView);
    }
}
