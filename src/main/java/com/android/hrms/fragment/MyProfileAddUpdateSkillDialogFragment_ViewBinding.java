/*
 * Connects the dialog fragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields and routes clicks on both buttons to the fragment's onClick.
 * unbind reverses this by clearing the fields and removing the click listeners, and it can run
 * only once per binding.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class MyProfileAddUpdateSkillDialogFragment_ViewBinding implements Unbinder {
  private MyProfileAddUpdateSkillDialogFragment target;

  /**
   * Kept so unbind can still remove the listeners after the fragment's fields are cleared.
   */
  private View addUpdateSkillView;
  private View cancelView;

  public MyProfileAddUpdateSkillDialogFragment_ViewBinding(
      final MyProfileAddUpdateSkillDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is missing or the view has
    // the wrong type.
    target.spinnerSkills = Utils.findRequiredViewAsType(source, R.id.spinnerSkills, "field 'spinnerSkills'", Spinner.class);
    target.spinnerYear = Utils.findRequiredViewAsType(source, R.id.spinnerYear, "field 'spinnerYear'", Spinner.class);
    target.spinnerMonth = Utils.findRequiredViewAsType(source, R.id.spinnerMonth, "field 'spinnerMonth'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btnAddUpdateSkill, "field 'btnAddUpdateSkill' and method 'onClick'");
    target.btnAddUpdateSkill = Utils.castView(view, R.id.btnAddUpdateSkill, "field 'btnAddUpdateSkill'", Button.class);
    addUpdateSkillView = view;
    // The debouncing wrapper drops clicks that follow the first until the main thread re-enables
    // clicking, so a fast double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyProfileAddUpdateSkillDialogFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerSkills = null;
    target.spinnerYear = null;
    target.spinnerMonth = null;
    target.btnAddUpdateSkill = null;
    target.btnCancel = null;

    addUpdateSkillView.setOnClickListener(null);
    addUpdateSkillView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
