/*
 * Looks up MeetingFragment's annotated views in the inflated layout, assigns them to its fields,
 * and routes clicks on fab_add_meeting to addMeeting through a debouncing listener. unbind
 * reverses all of this: it nulls the fields and removes the click listener, so the fragment keeps
 * no views after its view is gone. A second unbind throws.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hrms.android.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class MeetingFragment_ViewBinding implements Unbinder {
  private MeetingFragment target;

  /**
   * Kept so unbind can detach the click listener from the same button.
   */
  private View view7f0900ba;

  public MeetingFragment_ViewBinding(final MeetingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view has
    // another type.
    target.calenderView = Utils.findRequiredViewAsType(source, R.id.calender_view, "field 'calenderView'", MaterialCalendarView.class);
    target.rvMeetings = Utils.findRequiredViewAsType(source, R.id.rv_meetings, "field 'rvMeetings'", RecyclerView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvMeetingListEmpty = Utils.findRequiredViewAsType(source, R.id.tvMeetingListEmpty, "field 'tvMeetingListEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_add_meeting, "method 'addMeeting'");
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addMeeting();
      }
    });
  }

  @Override
  public void unbind() {
    MeetingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calenderView = null;
    target.rvMeetings = null;
    target.collapsingToolbar = null;
    target.appBarLayout = null;
    target.tvMeetingListEmpty = null;

    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
  }
}
