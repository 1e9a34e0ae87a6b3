/*
 * Looks up four TextViews by id and casts each to its field's type, then wires btnClose to
 * onViewClicked through a debouncing listener. unbind reverses both steps and clears target first,
 * so a second call throws.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hrms.android.R;

/**
 * Binds the dialog's text views and routes the close button to onViewClicked; every view here is
 * required and a missing id fails at bind time.
 */
public class RedeemHistoryDialogFragment_ViewBinding implements Unbinder {
  private RedeemHistoryDialogFragment target;

  private View btnCloseView;

  @UiThread
  public RedeemHistoryDialogFragment_ViewBinding(final RedeemHistoryDialogFragment target, View source) {
    this.target = target;

    View view;
    // The quoted field name goes into the exception message, so a missing or wrongly typed view
    // names the field that failed.
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tvProduct, "field 'tvProduct'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", TextView.class);
    target.tvAppliedDate = Utils.findRequiredViewAsType(source, R.id.tvAppliedDate, "field 'tvAppliedDate'", TextView.class);
    target.tvRequestStatus = Utils.findRequiredViewAsType(source, R.id.tvRequestStatus, "field 'tvRequestStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onViewClicked'");
    btnCloseView = view;
    // The debouncing listener ignores a tap that comes right after another, so dismiss isn't run
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedeemHistoryDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProduct = null;
    target.tvPoints = null;
    target.tvAppliedDate = null;
    target.tvRequestStatus = null;

    // The anonymous listener holds the constructor's target directly, so the listener itself must
    // be removed to release the dialog.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
