/*
 * Attaches LeaveDetailDialogFragment's fourteen view fields and its close button to the dialog
 * layout, and detaches them on unbind. Each field is found by id with a type check. A missing id
 * or a view of another class therefore fails at bind time, not when setViewData first uses the
 * field. The close button has no field of its own: only the view is kept, in view1245, and its
 * click is forwarded to onViewClicked. unbind nulls every field and the listener, and it throws on
 * a repeat call.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class LeaveDetailDialogFragment_ViewBinding implements Unbinder {
    private LeaveDetailDialogFragment target;

    /**
     * The close button is held only so that unbind can remove its listener.
     */
    private View view1245;

    @UiThread
    public LeaveDetailDialogFragment_ViewBinding(final LeaveDetailDialogFragment target, View source) {
        this.target = target;

        View view;
        // These two LinearLayouts are the sections that setViewData shows or hides, depending on
        // the critical-task text, the assignee name and the assignee id. The rest of the fields
        // are TextViews.
        target.linerCriticalTask = Utils.findRequiredViewAsType(source, R.id.linerCriticalTask, "field 'linerCriticalTask'", LinearLayout.class);
        target.linerAssignedTo = Utils.findRequiredViewAsType(source, R.id.linerAssignedTo, "field 'linerAssignedTo'", LinearLayout.class);
        target.tvDates = Utils.findRequiredViewAsType(source, R.id.tvDates, "field 'tvDates'", TextView.class);
        target.tvStartToEnd = Utils.findRequiredViewAsType(source, R.id.tvStartToEnd, "field 'tvStartToEnd'", TextView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
        target.tvLeaveTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvLeaveTypeTitle, "field 'tvLeaveTypeTitle'", TextView.class);
        target.tvLeaveType = Utils.findRequiredViewAsType(source, R.id.tvLeaveType, "field 'tvLeaveType'", TextView.class);
        target.tvLeaveStatusTitle = Utils.findRequiredViewAsType(source, R.id.tvLeaveStatusTitle, "field 'tvLeaveStatusTitle'", TextView.class);
        target.tvLeaveStatus = Utils.findRequiredViewAsType(source, R.id.tvLeaveStatus, "field 'tvLeaveStatus'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
        target.tvLeaveReasonTitle = Utils.findRequiredViewAsType(source, R.id.tvLeaveReasonTitle, "field 'tvLeaveReasonTitle'", TextView.class);
        target.tvLeaveReason = Utils.findRequiredViewAsType(source, R.id.tvLeaveReason, "field 'tvLeaveReason'", TextView.class);
        target.tvCriticalTask = Utils.findRequiredViewAsType(source, R.id.tvCriticalTask, "field 'tvCriticalTask'", TextView.class);
        target.tvAssignedTo = Utils.findRequiredViewAsType(source, R.id.tvAssignedTo, "field 'tvAssignedTo'", TextView.class);
        // The description string names the target method. It appears in the error if btn_close is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
        view1245 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaveDetailDialogFragment target = this.target;
        // A second unbind fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments every view field on the fragment is null. Any setViewData call
        // made after unbinding would throw, so the views can only be filled while bound.
        target.linerCriticalTask = null;
        target.linerAssignedTo = null;
        target.tvDates = null;
        target.tvStartToEnd = null;
        target.tvUser = null;
        target.tvLeaveTypeTitle = null;
        target.tvLeaveType = null;
        target.tvLeaveStatusTitle = null;
        target.tvLeaveStatus = null;
        target.tvDepartment = null;
        target.tvLeaveReasonTitle = null;
        target.tvLeaveReason = null;
        target.tvCriticalTask = null;
        target.tvAssignedTo = null;

        view1245.setOnClickListener(null);
        view1245 = null;
    }
}
