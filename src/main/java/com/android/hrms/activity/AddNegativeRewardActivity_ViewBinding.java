/*
 * Finds each view AddNegativeRewardActivity needs under a root view and stores it in the
 * activity's fields. It wires the Clear and Submit buttons to the activity's one onClick(View),
 * passing along the view that was tapped. The constructor must run once the layout is in place,
 * because every required lookup throws when its id is missing. unbind() may run only once: it
 * clears the activity's fields, then detaches both listeners, then hands over to the base binding.
 */
package com.android.hrms.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.hrms.base.BaseAppCompatActivity_ViewBinding;
import com.android.hrms.views.CustomEditText;
import com.hrms.android.R;

/**
 * Binds AddNegativeRewardActivity's views and routes clicks on its clear and submit buttons to
 * onClick(View), then clears both again in unbind().
 */
public class AddNegativeRewardActivity_ViewBinding extends BaseAppCompatActivity_ViewBinding {
  /**
   * Kept so unbind() can reach the activity's fields; setting it to null there marks the binding
   * as used up.
   */
  private AddNegativeRewardActivity target;

  /**
   * Kept so unbind() can still detach the listener after the activity's own btnClear field has
   * been cleared.
   */
  private View btnClearView;

  private View btnSubmitView;

  public AddNegativeRewardActivity_ViewBinding(AddNegativeRewardActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AddNegativeRewardActivity_ViewBinding(final AddNegativeRewardActivity target,
      View source) {
    // The base binding runs first, so whatever BaseAppCompatActivity declares is bound before this
    // class's views.
    super(target, source);

    this.target = target;

    View view;
    target.spUserName = Utils.findRequiredViewAsType(source, R.id.spUserName, "field 'spUserName'", Spinner.class);
    target.edNegativePoint = Utils.findRequiredViewAsType(source, R.id.edNegativePoint, "field 'edNegativePoint'", CustomEditText.class);
    target.edDescription = Utils.findRequiredViewAsType(source, R.id.edDescription, "field 'edDescription'", CustomEditText.class);
    // The raw View is fetched once and cast separately, so the same reference both fills the field
    // and carries the listener.
    view = Utils.findRequiredView(source, R.id.btnClear, "field 'btnClear' and method 'onClick'");
    target.btnClear = Utils.castView(view, R.id.btnClear, "field 'btnClear'", Button.class);
    btnClearView = view;
    // ButterKnife shares one debounce across all such listeners, so a tap on Clear also briefly
    // ignores a tap on Submit.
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
    target.toolbarAddNegativeReward = Utils.findRequiredViewAsType(source, R.id.toolbarAddNegativeReward, "field 'toolbarAddNegativeReward'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AddNegativeRewardActivity target = this.target;
    // Calling unbind() a second time throws here, before any field or listener is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spUserName = null;
    target.edNegativePoint = null;
    target.edDescription = null;
    target.btnClear = null;
    target.btnSubmit = null;
    target.toolbarAddNegativeReward = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    // Runs last, after this class has released its own views.
    super.unbind();
  }
}
