/*
 * Connects a MyDepartmentLeaveHolder to its row view. The constructor looks up each of the
 * eighteen annotated views by id with its expected type and assigns it to the holder's public
 * field. unbind() sets every one of those fields back to null. The field list here and the
 * @BindView fields in MyDepartmentLeaveHolder must stay in step: a view added to the holder but
 * not looked up here stays null, and one looked up here must exist in the row layout.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.hrms.android.R;

public class MyDepartmentLeaveHolder_ViewBinding implements Unbinder {
    private MyDepartmentLeaveHolder target;

    public MyDepartmentLeaveHolder_ViewBinding(MyDepartmentLeaveHolder target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is missing from source or the view
        // cannot be treated as the given class. The quoted field name appears in its message.
        target.tvLeaveUser = Utils.findRequiredViewAsType(source, R.id.tvLeaveUser, "field 'tvLeaveUser'", TextView.class);
        target.tvStartToEnd = Utils.findRequiredViewAsType(source, R.id.tvStartToEnd, "field 'tvStartToEnd'", TextView.class);
        target.tvLeaveType = Utils.findRequiredViewAsType(source, R.id.tvLeaveType, "field 'tvLeaveType'", TextView.class);
        target.tvLeaveStatus = Utils.findRequiredViewAsType(source, R.id.tvLeaveStatus, "field 'tvLeaveStatus'", TextView.class);
        target.tvLeaveReason = Utils.findRequiredViewAsType(source, R.id.tvLeaveReason, "field 'tvLeaveReason'", TextView.class);
        // Requested as AppCompatButton, so the views with ids btn_change_leave_status and
        // btn_add_comment must be AppCompatButton instances, not just any Button.
        target.btnChangeLeaveStatus = Utils.findRequiredViewAsType(source, R.id.btn_change_leave_status, "field 'btnChangeLeaveStatus'", AppCompatButton.class);
        target.btn_add_comment = Utils.findRequiredViewAsType(source, R.id.btn_add_comment, "field 'btn_add_comment'", AppCompatButton.class);
        target.linerLeaveComments = Utils.findRequiredViewAsType(source, R.id.linerLeaveComments, "field 'linerLeaveComments'", LinearLayout.class);
        target.tvLeaveComments = Utils.findRequiredViewAsType(source, R.id.tvLeaveComments, "field 'tvLeaveComments'", TextView.class);
        // The view with id swipeLayout must be a daimajia SwipeLayout, or this lookup throws.
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
        target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btnApprove, "field 'btnApprove'", Button.class);
        target.btnReject = Utils.findRequiredViewAsType(source, R.id.btnReject, "field 'btnReject'", Button.class);
        // Uses id btnAddComment, which is a different view from btn_add_comment looked up above,
        // even though the two field names differ only in style.
        target.btnAddComment = Utils.findRequiredViewAsType(source, R.id.btnAddComment, "field 'btnAddComment'", Button.class);
        target.bottomWrapper = Utils.findRequiredViewAsType(source, R.id.bottom_wrapper, "field 'bottomWrapper'", LinearLayout.class);
        // The assigned-to and critical-task containers and their text views are all required, so
        // the layout must define them all.
        target.linerAssignedTo = Utils.findRequiredViewAsType(source, R.id.linerAssignedTo, "field 'linerAssignedTo'", LinearLayout.class);
        target.linerCriticalTask = Utils.findRequiredViewAsType(source, R.id.linerCriticalTask, "field 'linerCriticalTask'", LinearLayout.class);
        target.tvCriticalTask = Utils.findRequiredViewAsType(source, R.id.tvCriticalTask, "field 'tvCriticalTask'", TextView.class);
        target.tvAssignedTo = Utils.findRequiredViewAsType(source, R.id.tvAssignedTo, "field 'tvAssignedTo'", TextView.class);
    }

    @Override
    public void unbind() {
        MyDepartmentLeaveHolder target = this.target;
        // Unbinding is one-shot; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so the guard above rejects any repeat call.
        this.target = null;

        target.tvLeaveUser = null;
        target.tvStartToEnd = null;
        target.tvLeaveType = null;
        target.tvLeaveStatus = null;
        target.tvLeaveReason = null;
        target.btnChangeLeaveStatus = null;
        target.btn_add_comment = null;
        target.linerLeaveComments = null;
        target.tvLeaveComments = null;
        target.swipeLayout = null;
        target.btnApprove = null;
        target.btnReject = null;
        target.btnAddComment = null;
        target.bottomWrapper = null;
        target.linerAssignedTo = null;
        target.linerCriticalTask = null;
        target.tvCriticalTask = null;
        target.tvAssignedTo = null;
    }
}
