/*
 * Binds the header text view of a ViewHolderHolidaysHeader and nulls it on unbind. The lookup
 * throws if the row lacks a TextView under tvHolidaysHeader. A second unbind throws, since the
 * first call clears target.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class ViewHolderHolidaysHeader_ViewBinding implements Unbinder {
  private ViewHolderHolidaysHeader target;

  public ViewHolderHolidaysHeader_ViewBinding(ViewHolderHolidaysHeader target, View source) {
    this.target = target;

    target.tvHolidaysHeader = Utils.findRequiredViewAsType(source, R.id.tvHolidaysHeader, "field 'tvHolidaysHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderHolidaysHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHolidaysHeader = null;
  }
}
