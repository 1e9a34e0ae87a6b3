/*
 * Binds the row views of a reimbursement view holder to its fields and later clears them again.
 * The constructor looks up each view by its id in the row layout and stores it on the holder, and
 * unbind sets every field back to null, so unbind is meant to follow construction exactly once.
 */
package com.android.hrms.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class MyReimbursementAdapter$MyReimbursementViewHolder_ViewBinding implements Unbinder {
    private MyReimbursementAdapter.MyReimbursementViewHolder target;

    /**
     * Each lookup searches source for the id and casts the view to the given class; a view that is
     * absent or of another type makes the lookup throw, with the quoted field name in the message.
     */
    public MyReimbursementAdapter$MyReimbursementViewHolder_ViewBinding(MyReimbursementAdapter.MyReimbursementViewHolder target, View source) {
        this.target = target;

        target.tvReimbursement_date = Utils.findRequiredViewAsType(source, R.id.tvReimbursement_date, "field 'tvReimbursement_date'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.tvPaymentMode = Utils.findRequiredViewAsType(source, R.id.tvPaymentMode, "field 'tvPaymentMode'", TextView.class);
        target.tvApproveTL = Utils.findRequiredViewAsType(source, R.id.tvApproveTL, "field 'tvApproveTL'", TextView.class);
        target.tvApproveHR = Utils.findRequiredViewAsType(source, R.id.tvApproveHR, "field 'tvApproveHR'", TextView.class);
        target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
        target.btnViewBill = Utils.findRequiredViewAsType(source, R.id.btnViewBill, "field 'btnViewBill'", Button.class);
    }

    @Override
    public void unbind() {
        MyReimbursementAdapter.MyReimbursementViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReimbursement_date = null;
        target.tvAmount = null;
        target.tvDescription = null;
        target.tvPaymentMode = null;
        target.tvApproveTL = null;
        target.tvApproveHR = null;
        target.tvCreatedAt = null;
        target.btnDelete = null;
        target.btnViewBill = null;
    }
}
