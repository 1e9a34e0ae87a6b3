/*
 * Connects a RewardRankViewHolder to the five views of one rank row and releases them again. The
 * constructor looks each view up by id and stores it in the holder. unbind() clears the target
 * first, so a second call fails, and then nulls every field so the holder no longer refers to the
 * row's views. No click handling is set up here.
 */
package com.android.hrms.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class AdapterRewardRank$RewardRankViewHolder_ViewBinding implements Unbinder {
  private AdapterRewardRank.RewardRankViewHolder target;

  @UiThread
  public AdapterRewardRank$RewardRankViewHolder_ViewBinding(
      AdapterRewardRank.RewardRankViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from the row or the view has another type.
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tvFullName, "field 'tvFullName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    target.tvKarmaPoints = Utils.findRequiredViewAsType(source, R.id.tvKarmaPoints, "field 'tvKarmaPoints'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterRewardRank.RewardRankViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFullName = null;
    target.tvDepartment = null;
    target.tvKarmaPoints = null;
    target.tvRank = null;
    target.rlParent = null;
  }
}
