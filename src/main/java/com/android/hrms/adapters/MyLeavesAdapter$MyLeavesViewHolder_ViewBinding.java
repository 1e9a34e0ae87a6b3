/*
 * Binds the sixteen views of a leave row, including its swipe container, into the fields of the
 * leave view holder, and later clears them. The constructor finds each view by id under the source
 * root and casts it to the field's type. ButterKnife throws if a required view is absent or has a
 * different type. Two id pairs differ only in style: btn_edit and btnEdit, and btn_cancel and
 * btnCancel. Each id feeds a separate field, so the holder carries two edit buttons and two cancel
 * buttons. unbind nulls every field and may be called only once.
 */
package com.android.hrms.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.hrms.android.R;

public class MyLeavesAdapter$MyLeavesViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a repeated unbind is detected.
   */
  private MyLeavesAdapter.MyLeavesViewHolder target;

  @UiThread
  public MyLeavesAdapter$MyLeavesViewHolder_ViewBinding(MyLeavesAdapter.MyLeavesViewHolder target,
      View source) {
    this.target = target;

    target.tvStartToEnd = Utils.findRequiredViewAsType(source, R.id.tvStartToEnd, "field 'tvStartToEnd'", TextView.class);
    target.tvLeaveType = Utils.findRequiredViewAsType(source, R.id.tvLeaveType, "field 'tvLeaveType'", TextView.class);
    target.tvLeaveStatus = Utils.findRequiredViewAsType(source, R.id.tvLeaveStatus, "field 'tvLeaveStatus'", TextView.class);
    target.tvLeaveReason = Utils.findRequiredViewAsType(source, R.id.tvLeaveReason, "field 'tvLeaveReason'", TextView.class);
    // The id btn_edit fills btnEdit, while btnEdit further down fills mBtnEdit; the two are
    // separate views.
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.tvLeaveComments = Utils.findRequiredViewAsType(source, R.id.tvLeaveComments, "field 'tvLeaveComments'", TextView.class);
    target.linerLeaveComments = Utils.findRequiredViewAsType(source, R.id.linerLeaveComments, "field 'linerLeaveComments'", LinearLayout.class);
    // The id btnEdit fills mBtnEdit and btnCancel fills mBtnCancel, which are not the btnEdit and
    // btnCancel fields set above.
    target.mBtnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'mBtnEdit'", Button.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'mBtnCancel'", Button.class);
    // SwipeLayout comes from the daimajia swipe library, and the adapter enables, disables and
    // closes its swiping through this field.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.relativeMyLeave = Utils.findRequiredViewAsType(source, R.id.relativeMyLeave, "field 'relativeMyLeave'", RelativeLayout.class);
    target.tvCriticalTask = Utils.findRequiredViewAsType(source, R.id.tvCriticalTask, "field 'tvCriticalTask'", TextView.class);
    target.tvAssignedTo = Utils.findRequiredViewAsType(source, R.id.tvAssignedTo, "field 'tvAssignedTo'", TextView.class);
    target.linerCriticalTask = Utils.findRequiredViewAsType(source, R.id.linerCriticalTask, "field 'linerCriticalTask'", LinearLayout.class);
    target.linerAssignedTo = Utils.findRequiredViewAsType(source, R.id.linerAssignedTo, "field 'linerAssignedTo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLeavesAdapter.MyLeavesViewHolder target = this.target;
    // Throws on a second call, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a partial failure still counts as unbound.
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
