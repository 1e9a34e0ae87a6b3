/*
 * Connects the list, empty view and toolbar fields of RedeemRewardActivity to views in its layout,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view.
 * Each lookup throws if the id is absent or the view has the wrong type.
 */
package com.android.hrms.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.android.hrms.base.BaseAppCompatActivity_ViewBinding;
import com.hrms.android.R;

public class RedeemRewardActivity_ViewBinding extends BaseAppCompatActivity_ViewBinding {
  private RedeemRewardActivity target;

  @UiThread
  public RedeemRewardActivity_ViewBinding(RedeemRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedeemRewardActivity_ViewBinding(RedeemRewardActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvRewardProducts = Utils.findRequiredViewAsType(source, R.id.rvRewardProducts, "field 'rvRewardProducts'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarRedeemReward, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RedeemRewardActivity target = this.target;
    // A binding can be cleared only once; target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRewardProducts = null;
    target.emptyView = null;
    target.toolbar = null;

    // The superclass clears its own bindings after this class's fields are nulled.
    super.unbind();
  }
}
