/*
 * Connects the layout of AddMeetingFragment to its fields and click handlers. The constructor
 * finds each view by id and assigns it into the fragment, and Butter Knife's required-view lookups
 * throw when a view is missing or has the wrong type. The two date fields and the submit and clear
 * buttons get listeners that call chooseStartDate, chooseEndDate, submitMeeting and clear. unbind
 * undoes all of this and may run only once.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.hrms.views.CustomEditText;
import com.hrms.android.R;

public class AddMeetingFragment_ViewBinding implements Unbinder {
  private AddMeetingFragment target;

  /**
   * Held only so that unbind can detach their listeners later.
   */
  private View startDateClickView;
  private View endDateClickView;
  private View submitClickView;
  private View clearClickView;

  public AddMeetingFragment_ViewBinding(final AddMeetingFragment target, View source) {
    this.target = target;

    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    View view;
    // Each date field is looked up once and serves both as the fragment's field and as its click
    // source.
    view = Utils.findRequiredView(source, R.id.tvStartDate, "field 'tvStartDate' and method 'chooseStartDate'");
    target.tvStartDate = Utils.castView(view, R.id.tvStartDate, "field 'tvStartDate'", CustomEditText.class);
    startDateClickView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so one tap
    // opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndDate, "field 'tvEndDate' and method 'chooseEndDate'");
    target.tvEndDate = Utils.castView(view, R.id.tvEndDate, "field 'tvEndDate'", CustomEditText.class);
    endDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseEndDate();
      }
    });
    target.etMeetingDescription = Utils.findRequiredViewAsType(source, R.id.etMeetingDescription, "field 'etMeetingDescription'", CustomEditText.class);
    target.etMeetingSubject = Utils.findRequiredViewAsType(source, R.id.etMeetingSubject, "field 'etMeetingSubject'", EditText.class);
    target.spinnerMeetingTime = Utils.findRequiredViewAsType(source, R.id.spinnerMeetingTime, "field 'spinnerMeetingTime'", Spinner.class);
    target.spinnerMeetingDuration = Utils.findRequiredViewAsType(source, R.id.spinnerMeetingDuration, "field 'spinnerMeetingDuration'", Spinner.class);
    target.tvMeetingLocation = Utils.findRequiredViewAsType(source, R.id.tvMeetingLocation, "field 'tvMeetingLocation'", AutoCompleteTextView.class);
    target.tvAddmembers = Utils.findRequiredViewAsType(source, R.id.tvAddmembers, "field 'tvAddmembers'", TextView.class);
    target.lin_add_members = Utils.findRequiredViewAsType(source, R.id.lin_add_members, "field 'lin_add_members'", LinearLayout.class);
    // The buttons are not stored in the fragment; only their listeners are set.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'submitMeeting'");
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitMeeting();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClear, "method 'clear'");
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
  }

  @Override
  public void unbind() {
    AddMeetingFragment target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUser = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.etMeetingDescription = null;
    target.etMeetingSubject = null;
    target.spinnerMeetingTime = null;
    target.spinnerMeetingDuration = null;
    target.tvMeetingLocation = null;
    target.tvAddmembers = null;
    target.lin_add_members = null;

    // Removing the listeners stops the views from calling back into the fragment after unbinding.
    startDateClickView.setOnClickListener(null);
    startDateClickView = null;
    endDateClickView.setOnClickListener(null);
    endDateClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
  }
}
