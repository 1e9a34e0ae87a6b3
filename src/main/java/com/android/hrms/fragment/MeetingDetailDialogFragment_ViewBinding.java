/*
 * Connects MeetingDetailDialogFragment's layout views to its fields and sends close-button clicks
 * to target.onViewClicked. Only the close button takes a listener, so it is the only view kept for
 * unbind. unbind nulls every bound field, removes the listener and may run only once per binding.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class MeetingDetailDialogFragment_ViewBinding implements Unbinder {
  private MeetingDetailDialogFragment target;

  /**
   * Holds the close button so unbind can remove its click listener.
   */
  private View view7f09006d;

  @UiThread
  public MeetingDetailDialogFragment_ViewBinding(final MeetingDetailDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is of another type.
    // Every view here is therefore required, including tvDates and llInfo.
    target.tvDates = Utils.findRequiredViewAsType(source, R.id.tvDates, "field 'tvDates'", TextView.class);
    target.tvStartToEnd = Utils.findRequiredViewAsType(source, R.id.tvStartToEnd, "field 'tvStartToEnd'", TextView.class);
    target.tvMeetingSubject = Utils.findRequiredViewAsType(source, R.id.tvMeetingSubject, "field 'tvMeetingSubject'", TextView.class);
    target.tvMeetingTime = Utils.findRequiredViewAsType(source, R.id.tvMeetingTime, "field 'tvMeetingTime'", TextView.class);
    target.tvMeetingDuration = Utils.findRequiredViewAsType(source, R.id.tvMeetingDuration, "field 'tvMeetingDuration'", TextView.class);
    target.tvMeetingMembers = Utils.findRequiredViewAsType(source, R.id.tvMeetingMembers, "field 'tvMeetingMembers'", TextView.class);
    target.tvMeetingDescription = Utils.findRequiredViewAsType(source, R.id.tvMeetingDescription, "field 'tvMeetingDescription'", TextView.class);
    target.tvMeetingMom = Utils.findRequiredViewAsType(source, R.id.tvMeetingMom, "field 'tvMeetingMom'", TextView.class);
    target.linerMeetingMom = Utils.findRequiredViewAsType(source, R.id.linerMeetingMom, "field 'linerMeetingMom'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    // The close button is bound to both a field and a click method, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", AppCompatButton.class);
    view7f09006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click view is not passed on, because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingDetailDialogFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all eleven fields lets the fragment drop its view references.
    target.tvDates = null;
    target.tvStartToEnd = null;
    target.tvMeetingSubject = null;
    target.tvMeetingTime = null;
    target.tvMeetingDuration = null;
    target.tvMeetingMembers = null;
    target.tvMeetingDescription = null;
    target.tvMeetingMom = null;
    target.linerMeetingMom = null;
    target.llInfo = null;
    target.btnClose = null;

    // Removing the listener drops the anonymous class that holds the target.
    view7f09006d.setOnClickListener(null);
    view7f09006d = null;
  }
}
