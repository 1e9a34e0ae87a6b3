/*
 * Assigns AnnouncementFragment's two text fields and two radio buttons from the given root view.
 * It routes clicks on the submit button to submitAnnouncement through a debouncing listener that
 * suppresses rapid repeated taps. unbind clears the fields, detaches the listener and marks the
 * binding cleared, and a second call throws.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.hrms.views.CustomEditText;
import com.hrms.android.R;

public class AnnouncementFragment_ViewBinding implements Unbinder {
  private AnnouncementFragment target;

  /**
   * Kept only so unbind can remove the submit button's listener.
   */
  private View submitAnnouncementView;

  @UiThread
  public AnnouncementFragment_ViewBinding(final AnnouncementFragment target, View source) {
    this.target = target;

    View view;
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", CustomEditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", CustomEditText.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rbYes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rbNo, "field 'rbNo'", RadioButton.class);
    // The submit button has no field in the fragment, so it is looked up only to attach the
    // listener; a missing id fails with the quoted description.
    view = Utils.findRequiredView(source, R.id.btnSubmitAnnouncement, "method 'submitAnnouncement'");
    submitAnnouncementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitAnnouncement();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etDescription = null;
    target.rbYes = null;
    target.rbNo = null;

    submitAnnouncementView.setOnClickListener(null);
    submitAnnouncementView = null;
  }
}
