/*
 * Connects UserRewardsActivity's list, empty view and toolbar fields to views from its layout and
 * clears them again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails when a view is missing or is of the wrong type.
 */
package com.android.hrms.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.android.hrms.base.BaseAppCompatActivity_ViewBinding;
import com.hrms.android.R;

public class UserRewardsActivity_ViewBinding extends BaseAppCompatActivity_ViewBinding {
  private UserRewardsActivity target;

  public UserRewardsActivity_ViewBinding(UserRewardsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserRewardsActivity_ViewBinding(UserRewardsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvUserRewards = Utils.findRequiredViewAsType(source, R.id.rvUserRewards, "field 'rvUserRewards'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarUserReward, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    UserRewardsActivity target = this.target;
    // unbind may run only once; a second call throws because target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUserRewards = null;
    target.emptyView = null;
    target.toolbar = null;

    // This class's fields are cleared before the parent binding unbinds its own.
    super.unbind();
  }
}
