/*
 * Connects the seven view fields of AdapterRedeemHistory.RewardListViewHolder to one inflated row
 * and releases them again. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's name. unbind nulls every field and works once per instance.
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
 * Class AdapterRedeemHistory - RewardListViewHolder_ViewBinding
 * 
 */
public class AdapterRedeemHistory$RewardListViewHolder_ViewBinding implements Unbinder {
  private AdapterRedeemHistory.RewardListViewHolder target;

  public AdapterRedeemHistory$RewardListViewHolder_ViewBinding(
      AdapterRedeemHistory.RewardListViewHolder target, View source) {
    this.target = target;

    // Each id must exist in source with the stated type, or ButterKnife throws and names the field
    // from the quoted text, so the row layout must contain all seven.
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tvProduct, "field 'tvProduct'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", TextView.class);
    target.tvRequestStatus = Utils.findRequiredViewAsType(source, R.id.tvRequestStatus, "field 'tvRequestStatus'", TextView.class);
    target.tvAppliedDate = Utils.findRequiredViewAsType(source, R.id.tvAppliedDate, "field 'tvAppliedDate'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterRedeemHistory.RewardListViewHolder target = this.target;
    // A second unbind finds target null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProduct = null;
    target.tvPoints = null;
    target.tvRequestStatus = null;
    target.tvAppliedDate = null;
    target.btnCancel = null;
    target.swipeLayout = null;
    target.rlParent = null;
  }
}
