/*
 * Shows one leave record in a dialog: its status, date range, type, reason, employee name and
 * department, plus an optional critical-task section and assignee section. The record arrives as a
 * Serializable argument under "data_value" and is read in onCreate. onViewCreated then rounds the
 * window and fills the views, but only if a record was found. The close button dismisses the
 * dialog.
 */
package com.android.hrms.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.hrms.api.response.UserLeavesResponse;
import com.android.hrms.base.BaseDialogFragment;
import com.android.hrms.utils.DateTimeUtil;
import com.hrms.android.R;

public class LeaveDetailDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tvLeaveStatus)
    TextView tvLeaveStatus;
    @BindView(R.id.tvDates)
    TextView tvDates;
    @BindView(R.id.tvStartToEnd)
    TextView tvStartToEnd;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvLeaveType)
    TextView tvLeaveType;
    @BindView(R.id.tvLeaveReason)
    TextView tvLeaveReason;
    @BindView(R.id.tvCriticalTask)
    TextView tvCriticalTask;
    @BindView(R.id.tvAssignedTo)
    TextView tvAssignedTo;
    @BindView(R.id.linerCriticalTask)
    public LinearLayout linerCriticalTask;
    @BindView(R.id.linerAssignedTo)
    public LinearLayout linerAssignedTo;
    @BindView(R.id.tvLeaveTypeTitle)
    TextView tvLeaveTypeTitle;
    @BindView(R.id.tvLeaveStatusTitle)
    TextView tvLeaveStatusTitle;
    @BindView(R.id.tvLeaveReasonTitle)
    TextView tvLeaveReasonTitle;
    /**
     * Stays null when there are no arguments or no "data_value" entry. In that case the views keep
     * whatever the layout gives them.
     */
    private UserLeavesResponse.Data data = null;

    /**
     * Takes no record. The caller must set an arguments Bundle holding a UserLeavesResponse.Data
     * under "data_value" before the dialog is created, or the dialog opens empty.
     */
    public static LeaveDetailDialogFragment newInstance() {
        return new LeaveDetailDialogFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRoundedWindowToView();
        if (data != null) {
            setViewData();
        }
    }

    private void setViewData() {
        // Reformats the server's year-month-day dates into day-month-year order for display.
        String startDate = DateTimeUtil.getConvertedDate("yyyy-MM-dd", "dd-MM-yyyy", data.getLeaveStartDate());
        String endDate = DateTimeUtil.getConvertedDate("yyyy-MM-dd", "dd-MM-yyyy", data.getLeaveEndDate());
        tvLeaveStatus.setText(data.getLstatus());
        // Only the word "To" is wrapped in a black font tag, with two non-breaking spaces on each
        // side. Html.fromHtml turns this into styled text, so both dates keep the TextView's own
        // color.
        String startToEndLeaveDate = startDate + " " + "<font color='#000000'>" + "&nbsp;&nbsp;" + "To" + "&nbsp;&nbsp;" + "</font> " + endDate;
        tvStartToEnd.setText(Html.fromHtml(startToEndLeaveDate));
        tvLeaveType.setText(data.getLtype());
        tvLeaveReason.setText(data.getLeaveReason());
        tvUser.setText(data.getFirstName() + " " + data.getLastName());
        tvDepartment.setText(data.getDepartmentName());
        tvCriticalTask.setText(data.getLeaveCriticalTask());
        tvAssignedTo.setText(data.getLeaveResAssigneeName());
        // These two checks only ever make a section visible. When the text is empty, the section
        // is left as the layout declares it.
        if (!TextUtils.isEmpty(data.getLeaveCriticalTask())) {
            linerCriticalTask.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(data.getLeaveResAssigneeName())) {
            linerAssignedTo.setVisibility(View.VISIBLE);
        }
        // An assignee id of "0" hides both sections even when text is present, overriding the
        // checks above. A missing (null) id leaves them as the checks above set them.
        if ("0".equals(data.getLeaveResAssignee())) {
            linerCriticalTask.setVisibility(View.GONE);
            linerAssignedTo.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_leave_detail_dialog;
    }

    /**
     * The close button does nothing except dismiss the dialog.
     */
    @OnClick(R.id.btn_close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onViewCreated, so data is already loaded when setViewData fills the
        // views.
        if (getArguments() != null) {
            data = (UserLeavesResponse.Data) getArguments().getSerializable("data_value");
        }
    }
}
