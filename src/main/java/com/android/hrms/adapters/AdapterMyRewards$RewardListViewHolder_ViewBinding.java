/*
 * Connects the ten view fields of AdapterMyRewards.RewardListViewHolder to the views of one
 * inflated row and later releases them. ButterKnife.bind in the holder's constructor finds this
 * class by the holder's name and builds it, which fills every field at once. unbind nulls the same
 * fields and may run only once per instance.
 */
package com.android.hrms.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.hrms.android.R;

/**
 * Class AdapterMyRewards - RewardListViewHolder_ViewBinding
 * 
 */
public class AdapterMyRewards$RewardListViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound; unbind sets it to null, which also marks the binding as
   * cleared.
   */
  private AdapterMyRewards.RewardListViewHolder target;

  public AdapterMyRewards$RewardListViewHolder_ViewBinding(
      AdapterMyRewards.RewardListViewHolder target, View source) {
    this.target = target;

    // Each lookup must find the id in source with the stated type, or ButterKnife throws and names
    // the field from the quoted text. A layout missing any of these ids therefore fails when the
    // holder is built, not when it is bound.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tvReward, "field 'tvReward'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvRequestStatus = Utils.findRequiredViewAsType(source, R.id.tvRequestStatus, "field 'tvRequestStatus'", TextView.class);
    target.tvAppliedDate = Utils.findRequiredViewAsType(source, R.id.tvAppliedDate, "field 'tvAppliedDate'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterMyRewards.RewardListViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.tvReward = null;
    target.tvPoints = null;
    target.tvDescription = null;
    target.tvRequestStatus = null;
    target.tvAppliedDate = null;
    target.btnEdit = null;
    target.btnCancel = null;
    target.swipeLayout = null;
    target.rlParent = null;
  }
}
