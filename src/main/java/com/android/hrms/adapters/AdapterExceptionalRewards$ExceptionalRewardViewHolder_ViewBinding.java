/*
 * Connects an ExceptionalRewardViewHolder to its row layout. The constructor finds the user
 * spinner, reward point field, swipe layout and remove button by id and stores them in the holder,
 * and unbind clears those four fields.
 */
package com.android.hrms.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.hrms.views.CustomEditText;
import com.daimajia.swipe.SwipeLayout;
import com.hrms.android.R;

public class AdapterExceptionalRewards$ExceptionalRewardViewHolder_ViewBinding implements Unbinder {
  private AdapterExceptionalRewards.ExceptionalRewardViewHolder target;

  public AdapterExceptionalRewards$ExceptionalRewardViewHolder_ViewBinding(
      AdapterExceptionalRewards.ExceptionalRewardViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent from the row or its view is of a different class.
    target.spUserName = Utils.findRequiredViewAsType(source, R.id.spUserName, "field 'spUserName'", Spinner.class);
    target.edRewardPoint = Utils.findRequiredViewAsType(source, R.id.edRewardPoint, "field 'edRewardPoint'", CustomEditText.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btnRemove, "field 'btnRemove'", Button.class);
  }

  @Override
  public void unbind() {
    AdapterExceptionalRewards.ExceptionalRewardViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spUserName = null;
    target.edRewardPoint = null;
    target.swipeLayout = null;
    target.btnRemove = null;
  }
}
