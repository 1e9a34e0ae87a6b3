/*
 * Connects a RewardsViewHolder to its row. It stores the title view in the holder and sends taps
 * on the cvPolicyYear view to the holder's onClick, which is the only place that view is used.
 * unbind() fails if it runs twice; otherwise it clears the field and removes the click listener,
 * so the row no longer points back at the holder.
 */
package com.android.hrms.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class AdapterRewards$RewardsViewHolder_ViewBinding implements Unbinder {
  private AdapterRewards.RewardsViewHolder target;

  private View cvPolicyYearClickView;

  @UiThread
  public AdapterRewards$RewardsViewHolder_ViewBinding(
      final AdapterRewards.RewardsViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvPolicyYear, "method 'onClick'");
    cvPolicyYearClickView = view;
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
    AdapterRewards.RewardsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    cvPolicyYearClickView.setOnClickListener(null);
    cvPolicyYearClickView = null;
  }
}
