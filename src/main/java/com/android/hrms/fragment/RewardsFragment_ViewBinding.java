/*
 * Wires RewardsFragment to its layout. The constructor finds the reward list, the no-internet
 * container and its animation, and routes clicks on the retry button to reloadFragment. unbind
 * nulls those fields again. Each lookup fails if the id is missing or the view has another type.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.hrms.android.R;

public class RewardsFragment_ViewBinding implements Unbinder {
  private RewardsFragment target;

  private View btnRetryView;

  @UiThread
  public RewardsFragment_ViewBinding(final RewardsFragment target, View source) {
    this.target = target;

    View view;
    target.rvRewards = Utils.findRequiredViewAsType(source, R.id.rvRewards, "field 'rvRewards'", RecyclerView.class);
    target.relative_noInternet = Utils.findRequiredViewAsType(source, R.id.relative_noInternet, "field 'relative_noInternet'", RelativeLayout.class);
    target.noInternet = Utils.findRequiredViewAsType(source, R.id.noInternet, "field 'noInternet'", LottieAnimationView.class);
    // The retry button is kept in btnRetryView so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.btnRetry, "method 'reloadFragment'");
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadFragment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardsFragment target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRewards = null;
    target.relative_noInternet = null;
    target.noInternet = null;

    // Removing the listener stops the retry button from holding a reference to the fragment after
    // unbinding.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
