/*
 * Connects the ranking list, empty view and toolbar fields of RewardRankActivity to views in its
 * layout, and clears them on unbind. Without a given view, the lookups search the window's decor
 * view, and each throws if its id is missing or of the wrong type.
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

public class RewardRankActivity_ViewBinding extends BaseAppCompatActivity_ViewBinding {
  private RewardRankActivity target;

  @UiThread
  public RewardRankActivity_ViewBinding(RewardRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardRankActivity_ViewBinding(RewardRankActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvRewardRank = Utils.findRequiredViewAsType(source, R.id.rvRewardRank, "field 'rvRewardRank'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarRewardRank, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RewardRankActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled before the superclass releases its own bindings.
    target.rvRewardRank = null;
    target.emptyView = null;
    target.toolbar = null;

    super.unbind();
  }
}
