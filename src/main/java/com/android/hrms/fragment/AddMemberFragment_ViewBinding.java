/*
 * Connects AddMemberFragment's view fields and its viewOnClick handler to views in the inflated
 * layout, and disconnects them again on unbind.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hrms.android.R;
import com.pchmn.materialchips.ChipsInput;

public class AddMemberFragment_ViewBinding implements Unbinder {
  private AddMemberFragment target;

  /**
   * Kept so unbind can remove the Submit button's click listener; the next field does the same for
   * Cancel.
   */
  private View view2131296358;

  private View view2131296346;

  public AddMemberFragment_ViewBinding(final AddMemberFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has the wrong type.
    target.mChipsInput = Utils.findRequiredViewAsType(source, R.id.chips_input, "field 'mChipsInput'", ChipsInput.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'viewOnClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view2131296358 = view;
    // Both buttons route to the single viewOnClick, which switches on the clicked id; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'viewOnClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnClick(clickedView);
      }
    });
    target.tvLongPressDelete = Utils.findRequiredViewAsType(source, R.id.tvLongPressDelete, "field 'tvLongPressDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    AddMemberFragment target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the fields are nulled, the fragment's null checks on mChipsInput are what prevent
    // crashes.
    target.mChipsInput = null;
    target.btnSubmit = null;
    target.btnCancel = null;
    target.tvLongPressDelete = null;

    // Removing the listeners drops the buttons' references to the fragment.
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
  }
}
