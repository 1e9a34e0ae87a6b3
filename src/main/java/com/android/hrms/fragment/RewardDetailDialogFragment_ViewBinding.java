/*
 * Looks up the six TextViews the detail dialog fills and casts each to its field's type, then
 * wires btnClose to onViewClicked through a debouncing listener. unbind nulls those fields and
 * removes the listener; it clears target first, so a second call throws.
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
public class RewardDetailDialogFragment_ViewBinding implements Unbinder {
  private RewardDetailDialogFragment target;

  private View btnCloseView;

  @UiThread
  public RewardDetailDialogFragment_ViewBinding(final RewardDetailDialogFragment target, View source) {
    this.target = target;

    // view is used only for btnClose, which is bound as a click target and not as a field.
    View view;
    // Each lookup fails with the quoted field name in its message, so a layout without
    // tvReplyDescription, for example, names that field.
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tvReward, "field 'tvReward'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvAppliedDate = Utils.findRequiredViewAsType(source, R.id.tvAppliedDate, "field 'tvAppliedDate'", TextView.class);
    target.tvRequestStatus = Utils.findRequiredViewAsType(source, R.id.tvRequestStatus, "field 'tvRequestStatus'", TextView.class);
    target.tvReplyDescription = Utils.findRequiredViewAsType(source, R.id.tvReplyDescription, "field 'tvReplyDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onViewClicked'");
    btnCloseView = view;
    // Debouncing drops a tap that arrives right after another, so onViewClicked, and with it
    // dismiss, runs once per burst.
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
    RewardDetailDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReward = null;
    target.tvPoints = null;
    target.tvDescription = null;
    target.tvAppliedDate = null;
    target.tvRequestStatus = null;
    target.tvReplyDescription = null;

    // The listener captures the constructor's target rather than the field, so the button would
    // keep the dialog reachable until the listener is removed here.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
