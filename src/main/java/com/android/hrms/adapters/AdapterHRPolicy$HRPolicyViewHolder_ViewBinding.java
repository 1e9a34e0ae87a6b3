/*
 * Connects an HRPolicyViewHolder to its row. The constructor stores the policy title view in the
 * holder and routes taps on the cvPolicyYear view to the holder's onClick. unbind clears the field
 * and removes the listener.
 */
package com.android.hrms.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class AdapterHRPolicy$HRPolicyViewHolder_ViewBinding implements Unbinder {
  private AdapterHRPolicy.HRPolicyViewHolder target;

  private View cvPolicyYear;

  public AdapterHRPolicy$HRPolicyViewHolder_ViewBinding(
      final AdapterHRPolicy.HRPolicyViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvPolicyYear = Utils.findRequiredViewAsType(source, R.id.tvPolicyYear, "field 'tvPolicyYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvPolicyYear, "method 'onClick'");
    cvPolicyYear = view;
    // DebouncingOnClickListener ignores further taps until the current one has been posted
    // through, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AdapterHRPolicy.HRPolicyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPolicyYear = null;

    cvPolicyYear.setOnClickListener(null);
    cvPolicyYear = null;
  }
}
