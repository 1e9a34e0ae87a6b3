/*
 * Looks up AddRewardActivity's three text fields, its two buttons and its toolbar under a root
 * view and writes them into the activity. Both buttons send taps to the activity's shared
 * onClick(View). unbind() reverses this in a fixed order: activity fields first, then the two
 * click listeners, then the base class's bindings. After that, the binding cannot be used again.
 */
package com.android.hrms.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.hrms.base.BaseAppCompatActivity_ViewBinding;
import com.android.hrms.views.CustomEditText;
import com.hrms.android.R;

/**
 * Binds AddRewardActivity's form and routes clicks on its clear and submit buttons to
 * onClick(View), then clears both again in unbind().
 */
public class AddRewardActivity_ViewBinding extends BaseAppCompatActivity_ViewBinding {
  /**
   * Becomes null in unbind(), and that null is how a repeated unbind() is detected.
   */
  private AddRewardActivity target;

  /**
   * A separate reference, because unbind() clears target.btnClear before it removes this view's
   * listener.
   */
  private View btnClearView;

  private View btnSubmitView;

  public AddRewardActivity_ViewBinding(AddRewardActivity target) {
    // Searches the whole window, starting from its decor view, for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  public AddRewardActivity_ViewBinding(final AddRewardActivity target, View source) {
    // Binds the base activity's views first; this class then adds only the reward form.
    super(target, source);

    this.target = target;

    View view;
    target.edReward = Utils.findRequiredViewAsType(source, R.id.edReward, "field 'edReward'", CustomEditText.class);
    target.edRewardPoint = Utils.findRequiredViewAsType(source, R.id.edRewardPoint, "field 'edRewardPoint'", CustomEditText.class);
    target.edDescription = Utils.findRequiredViewAsType(source, R.id.edDescription, "field 'edDescription'", CustomEditText.class);
    // Throws if the layout has no btnClear, naming both the field and the onClick method in the
    // message.
    view = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear' and method 'onClick'");
    target.btnClear = Utils.castView(view, R.id.btnClear, "field 'btnClear'", Button.class);
    btnClearView = view;
    // Because debouncing is shared across ButterKnife listeners, a Clear tap also briefly blocks
    // Submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // The debouncing listener drops a rapid second tap, so a double tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarAddReward = Utils.findRequiredViewAsType(source, R.id.toolbarAddReward, "field 'toolbarAddReward'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AddRewardActivity target = this.target;
    // A repeated unbind() fails here instead of clearing fields or listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edReward = null;
    target.edRewardPoint = null;
    target.edDescription = null;
    target.btnClear = null;
    target.btnSubmit = null;
    target.toolbarAddReward = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    // The base class releases its own views after this class has released its views.
    super.unbind();
  }
}
