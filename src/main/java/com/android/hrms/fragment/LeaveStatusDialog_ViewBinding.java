/*
 * Connects LeaveStatusDialog's layout views to its fields and sends cancel and submit clicks to
 * target.onClick. The two clickable views are kept in fields so unbind can remove their listeners.
 * unbind nulls the fields and listeners and may run only once.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class LeaveStatusDialog_ViewBinding implements Unbinder {
  private LeaveStatusDialog target;

  /**
   * Holds the cancel button so its click listener can be removed in unbind.
   */
  private View view7f09005a;

  /**
   * Holds the submit button for the same reason.
   */
  private View view7f090066;

  @UiThread
  public LeaveStatusDialog_ViewBinding(final LeaveStatusDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // a layout change surfaces when the view is bound.
    target.tvLeaveCurrentStatus = Utils.findRequiredViewAsType(source, R.id.tvLeaveCurrentStatus, "field 'tvLeaveCurrentStatus'", TextView.class);
    target.radioGroupLeaveStatus = Utils.findRequiredViewAsType(source, R.id.radioGroupLeaveStatus, "field 'radioGroupLeaveStatus'", RadioGroup.class);
    target.radioButtonApprove = Utils.findRequiredViewAsType(source, R.id.radioButtonApprove, "field 'radioButtonApprove'", RadioButton.class);
    target.radioButtonReject = Utils.findRequiredViewAsType(source, R.id.radioButtonReject, "field 'radioButtonReject'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    view7f09005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view7f090066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveStatusDialog target = this.target;
    // target is nulled on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its views.
    target.tvLeaveCurrentStatus = null;
    target.radioGroupLeaveStatus = null;
    target.radioButtonApprove = null;
    target.radioButtonReject = null;
    target.btnCancel = null;
    target.btnSubmit = null;

    // Removing the listeners drops the anonymous classes that hold the target.
    view7f09005a.setOnClickListener(null);
    view7f09005a = null;
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
  }
}
