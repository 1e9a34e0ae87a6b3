/*
 * Fills the name and date text views of a ViewHolderHolidays from the row view and clears them on
 * unbind. Both ids must resolve to TextViews, or the constructor throws.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class ViewHolderHolidays_ViewBinding implements Unbinder {
  private ViewHolderHolidays target;

  public ViewHolderHolidays_ViewBinding(ViewHolderHolidays target, View source) {
    this.target = target;

    target.tvHolidaysName = Utils.findRequiredViewAsType(source, R.id.tvHolidaysName, "field 'tvHolidaysName'", TextView.class);
    target.tvHolidaysDate = Utils.findRequiredViewAsType(source, R.id.tvHolidaysDate, "field 'tvHolidaysDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderHolidays target = this.target;
    // unbind works once per binding. This check turns a repeat call into an IllegalStateException
    // rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHolidaysName = null;
    target.tvHolidaysDate = null;
  }
}
