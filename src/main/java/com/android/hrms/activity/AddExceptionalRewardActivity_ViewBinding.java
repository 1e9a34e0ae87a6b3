/*
 * Connects AddExceptionalRewardActivity to its layout. The constructor looks up each required view
 * by id, stores it in the matching field, and routes clicks on btnAddMore and ivAddReward to the
 * activity's onClick. unbind undoes this by nulling the fields and detaching both listeners, and
 * it can succeed only once per binding.
 */
package com.android.hrms.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.hrms.base.BaseAppCompatActivity_ViewBinding;
import com.android.hrms.views.CustomEditText;
import com.hrms.android.R;

public class AddExceptionalRewardActivity_ViewBinding extends BaseAppCompatActivity_ViewBinding {
  private AddExceptionalRewardActivity target;

  /**
   * Kept so unbind can remove the listener set on this button.
   */
  private View btnAddMoreView;

  /**
   * ivAddReward has no field on the activity, so this reference is the only way unbind can reach
   * it.
   */
  private View ivAddRewardView;

  public AddExceptionalRewardActivity_ViewBinding(AddExceptionalRewardActivity target) {
    // Searches the window's decor view, so the layout must already be in place; a required view
    // that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddExceptionalRewardActivity_ViewBinding(final AddExceptionalRewardActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvExceptionalRewards = Utils.findRequiredViewAsType(source, R.id.rvExceptionalRewards, "field 'rvExceptionalRewards'", RecyclerView.class);
    target.tvUserPoints = Utils.findRequiredViewAsType(source, R.id.tvUserPoints, "field 'tvUserPoints'", TextView.class);
    target.edDescription = Utils.findRequiredViewAsType(source, R.id.edDescription, "field 'edDescription'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.btnAddMore, "field 'btnAddMore' and method 'onClick'");
    target.btnAddMore = Utils.castView(view, R.id.btnAddMore, "field 'btnAddMore'", Button.class);
    btnAddMoreView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarExceptionalReward = Utils.findRequiredViewAsType(source, R.id.toolbarExceptionalReward, "field 'toolbarExceptionalReward'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ivAddReward, "method 'onClick'");
    ivAddRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddExceptionalRewardActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvExceptionalRewards = null;
    target.tvUserPoints = null;
    target.edDescription = null;
    target.btnAddMore = null;
    target.toolbarExceptionalReward = null;

    btnAddMoreView.setOnClickListener(null);
    btnAddMoreView = null;
    ivAddRewardView.setOnClickListener(null);
    ivAddRewardView = null;

    super.unbind();
  }
}
