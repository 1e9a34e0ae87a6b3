/*
 * Binds the eleven views of a department reimbursement row into the matching fields of its view
 * holder, and later clears them. The constructor looks up each view by id under the given root and
 * casts it to its declared type. ButterKnife fails the lookup with an exception if a required view
 * is missing or has another type, so the layout and the holder's fields must stay in step. unbind
 * nulls every field and may run only once per binding.
 */
package com.android.hrms.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class MyDepartmentReimbursementAdapter$MyReimbursementViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which marks the binding as cleared.
   */
  private MyDepartmentReimbursementAdapter.MyReimbursementViewHolder target;

  /**
   * Must run on the UI thread because it reads the view hierarchy under source; every lookup
   * starts from that root.
   */
  @UiThread
  public MyDepartmentReimbursementAdapter$MyReimbursementViewHolder_ViewBinding(
      MyDepartmentReimbursementAdapter.MyReimbursementViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvReimbursement_date = Utils.findRequiredViewAsType(source, R.id.tvReimbursement_date, "field 'tvReimbursement_date'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvPaymentMode = Utils.findRequiredViewAsType(source, R.id.tvPaymentMode, "field 'tvPaymentMode'", TextView.class);
    target.tvApproveTL = Utils.findRequiredViewAsType(source, R.id.tvApproveTL, "field 'tvApproveTL'", TextView.class);
    target.tvApproveHR = Utils.findRequiredViewAsType(source, R.id.tvApproveHR, "field 'tvApproveHR'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btnApprove, "field 'btnApprove'", Button.class);
    target.btnReject = Utils.findRequiredViewAsType(source, R.id.btnReject, "field 'btnReject'", Button.class);
    target.btnViewBill = Utils.findRequiredViewAsType(source, R.id.btnViewBill, "field 'btnViewBill'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDepartmentReimbursementAdapter.MyReimbursementViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind each binding
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a failure partway through still
    // leaves the binding marked as cleared.
    this.target = null;

    target.tvName = null;
    target.tvReimbursement_date = null;
    target.tvAmount = null;
    target.tvDescription = null;
    target.tvPaymentMode = null;
    target.tvApproveTL = null;
    target.tvApproveHR = null;
    target.tvCreatedAt = null;
    target.btnApprove = null;
    target.btnReject = null;
    target.btnViewBill = null;
  }
}
