/*
 * Connects MyProfileMainFragment's fields to views in its inflated layout and routes taps on the
 * retry button to its reloadFragment method. The constructor does the binding and unbind undoes
 * it, and unbind may run only once per binding.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.hrms.android.R;

public class MyProfileMainFragment_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fragment's fields. The first unbind sets it to null, which
   * is how a second call is detected.
   */
  private MyProfileMainFragment target;

  /**
   * Kept here because the fragment has no field for this button, yet its listener must still be
   * removed in unbind.
   */
  private View btnRetry;

  public MyProfileMainFragment_ViewBinding(final MyProfileMainFragment target, View source) {
    this.target = target;

    View view;
    target.tvPersonalDetails = Utils.findRequiredViewAsType(source, R.id.tvPersonalDetails, "field 'tvPersonalDetails'", TextView.class);
    target.tvJobDetails = Utils.findRequiredViewAsType(source, R.id.tvJobDetails, "field 'tvJobDetails'", TextView.class);
    target.tvBankDetails = Utils.findRequiredViewAsType(source, R.id.tvBankDetails, "field 'tvBankDetails'", TextView.class);
    target.tvRewardDetails = Utils.findRequiredViewAsType(source, R.id.tvRewardDetails, "field 'tvRewardDetails'", TextView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.relative_noInternet = Utils.findRequiredViewAsType(source, R.id.relative_noInternet, "field 'relative_noInternet'", RelativeLayout.class);
    target.noInternet = Utils.findRequiredViewAsType(source, R.id.noInternet, "field 'noInternet'", LottieAnimationView.class);
    // Looked up without a cast because only its click is bound. Butter Knife's required lookups
    // throw if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.btnRetry, "method 'reloadFragment'");
    btnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadFragment();
      }
    });
  }

  @Override
  public void unbind() {
    MyProfileMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPersonalDetails = null;
    target.tvJobDetails = null;
    target.tvBankDetails = null;
    target.tvRewardDetails = null;
    target.ll_main = null;
    target.relative_noInternet = null;
    target.noInternet = null;

    btnRetry.setOnClickListener(null);
    btnRetry = null;
  }
}
