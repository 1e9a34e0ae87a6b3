/*
 * Row view holder for one leave entry of the user. It holds text views for type, dates, status,
 * reason, comments, critical task and assignee, two pairs of edit and cancel buttons, a
 * RelativeLayout, a SwipeLayout and three LinearLayout sections, each filled by the id in its
 * annotation.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.hrms.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.hrms.android.R;

public class MyLeavesViewHolder extends BaseViewHolder {
    @BindView(R.id.tvLeaveType)
    public TextView tvLeaveType;

    @BindView(R.id.tvStartToEnd)
    public TextView tvStartToEnd;
    @BindView(R.id.tvLeaveStatus)
    public TextView tvLeaveStatus;
    /**
     * The field and id names cross over here: mBtnEdit and mBtnCancel bind ids btnEdit and
     * btnCancel, while btnEdit and btnCancel below bind ids btn_edit and btn_cancel.
     */
    @BindView(R.id.btnEdit)
    public Button mBtnEdit;
    @BindView(R.id.btnCancel)
    public Button mBtnCancel;
    @BindView(R.id.relativeMyLeave)
    public RelativeLayout relativeMyLeave;
    @BindView(R.id.swipeLayout)
    public SwipeLayout swipeLayout;
    @BindView(R.id.tvLeaveReason)
    public TextView tvLeaveReason;
    @BindView(R.id.btn_edit)
    public Button btnEdit;
    @BindView(R.id.btn_cancel)
    public Button btnCancel;
    @BindView(R.id.tvLeaveComments)
    public TextView tvLeaveComments;
    /**
     * This annotation applies to linerAssignedTo despite the blank line in between.
     */
    @BindView(R.id.linerAssignedTo)

    public LinearLayout linerAssignedTo;
    @BindView(R.id.linerCriticalTask)
    public LinearLayout linerCriticalTask;
    /**
     * Container for the comments section, paired with the tvLeaveComments text view above.
     */
    @BindView(R.id.linerLeaveComments)
    public LinearLayout linerLeaveComments;
    @BindView(R.id.tvCriticalTask)
    public TextView tvCriticalTask;
    @BindView(R.id.tvAssignedTo)
    public TextView tvAssignedTo;

    public MyLeavesViewHolder(View itemView) {
        super(itemView);
    }
}
