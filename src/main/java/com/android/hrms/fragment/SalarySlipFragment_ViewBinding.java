/*
 * Wires SalarySlipFragment to its layout. The constructor finds the slip list, empty-state text,
 * header card, no-internet container and animation, assigns them to the fragment, and sends retry
 * clicks to reloadFragment. unbind reverses this by nulling each field and detaching the retry
 * listener, so the fragment's views must not be used after it runs. The constructor is marked for
 * the UI thread.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.hrms.android.R;

public class SalarySlipFragment_ViewBinding implements Unbinder {
  private SalarySlipFragment target;

  private View btnRetryView;

  @UiThread
  public SalarySlipFragment_ViewBinding(final SalarySlipFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or the found view is not of the
    // requested class.
    target.recyclerViewMySalarySlip = Utils.findRequiredViewAsType(source, R.id.recyclerViewMySalarySlip, "field 'recyclerViewMySalarySlip'", RecyclerView.class);
    target.tvSalarySlipListEmpty = Utils.findRequiredViewAsType(source, R.id.tvSalarySlipListEmpty, "field 'tvSalarySlipListEmpty'", TextView.class);
    target.cardSalarySlipHeader = Utils.findRequiredViewAsType(source, R.id.cardSalarySlipHeader, "field 'cardSalarySlipHeader'", CardView.class);
    target.relative_noInternet = Utils.findRequiredViewAsType(source, R.id.relative_noInternet, "field 'relative_noInternet'", RelativeLayout.class);
    target.noInternet = Utils.findRequiredViewAsType(source, R.id.noInternet, "field 'noInternet'", LottieAnimationView.class);
    // The retry button is found without a type check because only its click listener is needed; it
    // is kept in btnRetryView so unbind can detach the listener.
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
    SalarySlipFragment target = this.target;
    // Because target is nulled first, a repeated unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMySalarySlip = null;
    target.tvSalarySlipListEmpty = null;
    target.cardSalarySlipHeader = null;
    target.relative_noInternet = null;
    target.noInternet = null;

    // Detaching the listener stops the retry button from keeping the fragment reachable after
    // unbinding.
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
