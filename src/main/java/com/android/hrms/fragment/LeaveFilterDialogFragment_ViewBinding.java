/*
 * Connects LeaveFilterDialogFragment's layout views to its fields, sending clicks on cancel, apply
 * and close to target.onClick. The three clickable views are kept in fields so unbind can remove
 * their listeners. unbind clears the fields and listeners and may run only once per binding.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class LeaveFilterDialogFragment_ViewBinding implements Unbinder {
  private LeaveFilterDialogFragment target;

  /**
   * Holds the cancel button so unbind can remove its listener.
   */
  private View view7f09005a;

  private View view7f090058;

  private View view7f0900de;

  @UiThread
  public LeaveFilterDialogFragment_ViewBinding(final LeaveFilterDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; castView throws if the view is
    // not of the given type.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    view7f09005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onClick handles all three views and tells them apart by the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnApplyFilter, "field 'btnApplyFilter' and method 'onClick'");
    target.btnApplyFilter = Utils.castView(view, R.id.btnApplyFilter, "field 'btnApplyFilter'", Button.class);
    view7f090058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Spinners take no listener here, so they are bound without keeping a view field.
    target.spinnerLeaveStatus = Utils.findRequiredViewAsType(source, R.id.spinnerLeaveStatus, "field 'spinnerLeaveStatus'", Spinner.class);
    target.spinnerUsers = Utils.findRequiredViewAsType(source, R.id.spinnerUsers, "field 'spinnerUsers'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view7f0900de = view;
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
    LeaveFilterDialogFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnApplyFilter = null;
    target.spinnerLeaveStatus = null;
    target.spinnerUsers = null;
    target.ivClose = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the fragment is
    // not kept alive through its views.
    view7f09005a.setOnClickListener(null);
    view7f09005a = null;
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
  }
}
