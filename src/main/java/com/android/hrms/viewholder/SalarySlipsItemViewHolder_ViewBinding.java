/*
 * Fills the year, month and download button fields of a SalarySlipsItemViewHolder from the row
 * view and clears them on unbind. Each lookup must find a view of the stated type under its id, or
 * the constructor throws an exception naming the field.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class SalarySlipsItemViewHolder_ViewBinding implements Unbinder {
  private SalarySlipsItemViewHolder target;

  public SalarySlipsItemViewHolder_ViewBinding(SalarySlipsItemViewHolder target, View source) {
    this.target = target;

    target.tvSalaryYear = Utils.findRequiredViewAsType(source, R.id.tvSalaryYear, "field 'tvSalaryYear'", TextView.class);
    target.tvSalaryMonth = Utils.findRequiredViewAsType(source, R.id.tvSalaryMonth, "field 'tvSalaryMonth'", TextView.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btnDownload, "field 'btnDownload'", Button.class);
  }

  @Override
  public void unbind() {
    SalarySlipsItemViewHolder target = this.target;
    // unbind is one-shot: target is cleared before the fields, so a repeat call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSalaryYear = null;
    target.tvSalaryMonth = null;
    target.btnDownload = null;
  }
}
