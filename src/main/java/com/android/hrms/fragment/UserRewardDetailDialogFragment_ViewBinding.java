/*
 * Wires the reward-detail dialog's views into its fragment and clears them again. The constructor
 * looks up eight TextViews and a close button in the given root view, writes them into the
 * fragment's fields, and attaches a debounced click listener that calls the fragment's
 * onViewClicked. unbind reverses all of this and may run only once: it nulls the stored target and
 * throws if called a second time.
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

public class UserRewardDetailDialogFragment_ViewBinding implements Unbinder {
  private UserRewardDetailDialogFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was attached to.
   */
  private View btnClose;

  @UiThread
  public UserRewardDetailDialogFragment_ViewBinding(final UserRewardDetailDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view is not a TextView, and the
    // quoted string names the field in that error.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tvFullName, "field 'tvFullName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    target.tvRequestType = Utils.findRequiredViewAsType(source, R.id.tvRequestType, "field 'tvRequestType'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvRequestPoints = Utils.findRequiredViewAsType(source, R.id.tvRequestPoints, "field 'tvRequestPoints'", TextView.class);
    target.tvRewardDate = Utils.findRequiredViewAsType(source, R.id.tvRewardDate, "field 'tvRewardDate'", TextView.class);
    target.tvApprovedReject = Utils.findRequiredViewAsType(source, R.id.tvApprovedReject, "field 'tvApprovedReject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onViewClicked'");
    btnClose = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRewardDetailDialogFragment target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.tvFullName = null;
    target.tvDepartment = null;
    target.tvRequestType = null;
    target.tvDescription = null;
    target.tvRequestPoints = null;
    target.tvRewardDate = null;
    target.tvApprovedReject = null;

    // Clearing the listener drops the anonymous class, which holds the captured fragment
    // reference.
    btnClose.setOnClickListener(null);
    btnClose = null;
  }
}
