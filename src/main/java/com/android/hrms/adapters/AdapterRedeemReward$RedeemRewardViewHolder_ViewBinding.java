/*
 * Connects a RedeemRewardViewHolder to the views of one reward row and later disconnects it. The
 * constructor finds each view by id, stores it in the holder and sends taps on llRedeem to the
 * holder's onClick. unbind() undoes all of this and fails if it is called a second time.
 * ButterKnife.bind finds this class by the holder's binary name plus _ViewBinding, so that name
 * must not change.
 */
package com.android.hrms.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class AdapterRedeemReward$RedeemRewardViewHolder_ViewBinding implements Unbinder {
  private AdapterRedeemReward.RedeemRewardViewHolder target;
  /**
   * Kept only so that unbind() can detach the click listener from the same view.
   */
  private View llRedeemClickView;

  @UiThread
  public AdapterRedeemReward$RedeemRewardViewHolder_ViewBinding(final AdapterRedeemReward.RedeemRewardViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Throws, naming the field given in the text, if the id is missing from the row or the view
    // has another type.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvRedeemPoints = Utils.findRequiredViewAsType(source, R.id.tvRedeemPoints, "field 'tvRedeemPoints'", TextView.class);
    target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tvProductDescription, "field 'tvProductDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llRedeem, "field 'llRedeem' and method 'onClick'");
    target.llRedeem = Utils.castView(view, R.id.llRedeem, "field 'llRedeem'", LinearLayout.class);
    llRedeemClickView = view;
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
    AdapterRedeemReward.RedeemRewardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductImage = null;
    target.tvProductName = null;
    target.tvRedeemPoints = null;
    target.tvProductDescription = null;
    target.llRedeem = null;

    llRedeemClickView.setOnClickListener(null);
    llRedeemClickView = null;
  }
}
