/*
 * Looks up sixteen views in a leave-list row and stores them in the public fields of a
 * MyLeavesViewHolder, then clears them again on unbind. The constructor does every lookup at once
 * against the source view. A row layout that lacks any of these ids, or holds a view of another
 * type under one, therefore fails at construction rather than later when the field is used. unbind
 * clears the stored holder reference before nulling the fields, so each binding can be undone only
 * once.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.hrms.android.R;

public class MyLeavesViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and cleared by unbind, which reads null here
   * as "bindings already cleared".
   */
  private MyLeavesViewHolder target;

  public MyLeavesViewHolder_ViewBinding(MyLeavesViewHolder target, View source) {
    this.target = target;

    target.tvStartToEnd = Utils.findRequiredViewAsType(source, R.id.tvStartToEnd, "field 'tvStartToEnd'", TextView.class);
    target.tvLeaveType = Utils.findRequiredViewAsType(source, R.id.tvLeaveType, "field 'tvLeaveType'", TextView.class);
    target.tvLeaveStatus = Utils.findRequiredViewAsType(source, R.id.tvLeaveStatus, "field 'tvLeaveStatus'", TextView.class);
    target.tvLeaveReason = Utils.findRequiredViewAsType(source, R.id.tvLeaveReason, "field 'tvLeaveReason'", TextView.class);
    // Two pairs of button ids are bound. The btn_edit id feeds btnEdit while the btnEdit id feeds
    // mBtnEdit, and likewise for the cancel buttons, so each pair points at two distinct views.
    // Keep the id-to-field pairing intact when renaming.
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.tvLeaveComments = Utils.findRequiredViewAsType(source, R.id.tvLeaveComments, "field 'tvLeaveComments'", TextView.class);
    target.linerLeaveComments = Utils.findRequiredViewAsType(source, R.id.linerLeaveComments, "field 'linerLeaveComments'", LinearLayout.class);
    target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'mBtnEdit'", Button.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'mBtnCancel'", Button.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.relativeMyLeave = Utils.findRequiredViewAsType(source, R.id.relativeMyLeave, "field 'relativeMyLeave'", RelativeLayout.class);
    target.tvCriticalTask = Utils.findRequiredViewAsType(source, R.id.tvCriticalTask, "field 'tvCriticalTask'", TextView.class);
    target.tvAssignedTo = Utils.findRequiredViewAsType(source, R.id.tvAssignedTo, "field 'tvAssignedTo'", TextView.class);
    target.linerCriticalTask = Utils.findRequiredViewAsType(source, R.id.linerCriticalTask, "field 'linerCriticalTask'", LinearLayout.class);
    target.linerAssignedTo = Utils.findRequiredViewAsType(source, R.id.linerAssignedTo, "field 'linerAssignedTo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyLeavesViewHolder target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartToEnd = null;
    target.tvLeaveType = null;
    target.tvLeaveStatus = null;
    target.tvLeaveReason = null;
    target.btnEdit = null;
    target.btnCancel = null;
    target.tvLeaveComments = null;
    target.linerLeaveComments = null;
    target.mBtnEdit = null;
    target.mBtnCancel = null;
    target.swipeLayout = null;
    target.relativeMyLeave = null;
    target.tvCriticalTask = null;
    target.tvAssignedTo = null;
    target.linerCriticalTask = null;
    target.linerAssignedTo = null;
  }
}
