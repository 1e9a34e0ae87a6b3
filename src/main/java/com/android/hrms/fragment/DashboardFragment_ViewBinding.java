/*
 * Binds the views of DashboardFragment's layout into the fragment's fields and attaches their
 * click handlers, then undoes both in unbind. The constructor looks up each view by id in the
 * given root view, and a view that is missing or of the wrong type makes it fail. Clicks on the
 * four read-more text views go to the fragment's onViewClicked with the clicked view, and clicks
 * on the retry button go to reloadFragment. Each clickable view is also kept in a private field so
 * that unbind can detach its listener. unbind works only once per instance and leaves every bound
 * fragment field null.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.hrms.android.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private DashboardFragment target;

  /**
   * Kept only so unbind can remove the click listener. The same view is also stored in
   * target.tvReadMoreAnnouncement, but unbind nulls that field before it removes the listeners.
   */
  private View viewTvReadMoreAnnouncement;

  private View viewTvReadMoreLeaves;

  private View viewTvReadMoreBirthday;

  private View viewTvReadMoreMeetings;

  /**
   * The retry button has no matching field on the fragment, so this is the only reference to it,
   * kept for removing its listener.
   */
  private View viewBtnRetry;

  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so that one lookup can both be cast into a fragment field and
    // be saved for unbind.
    View view;
    target.recyclerViewAnnouncements = Utils.findRequiredViewAsType(source, R.id.recyclerViewAnnouncements, "field 'recyclerViewAnnouncements'", RecyclerView.class);
    target.recyclerViewUpcomingLeaves = Utils.findRequiredViewAsType(source, R.id.recyclerViewUpcomingLeaves, "field 'recyclerViewUpcomingLeaves'", RecyclerView.class);
    target.recyclerViewBirthday = Utils.findRequiredViewAsType(source, R.id.recyclerViewBirthday, "field 'recyclerViewBirthday'", RecyclerView.class);
    target.recyclerViewMeetingList = Utils.findRequiredViewAsType(source, R.id.recyclerViewMeetingList, "field 'recyclerViewMeetingList'", RecyclerView.class);
    // findRequiredView throws if the id is absent. The message names both the field and the
    // handler that need this view, so the failure shows which binding required it.
    view = Utils.findRequiredView(source, R.id.tvReadMoreAnnouncement, "field 'tvReadMoreAnnouncement' and method 'onViewClicked'");
    target.tvReadMoreAnnouncement = Utils.castView(view, R.id.tvReadMoreAnnouncement, "field 'tvReadMoreAnnouncement'", TextView.class);
    viewTvReadMoreAnnouncement = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one. All four read-more views
    // share onViewClicked, which gets the clicked view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReadMoreLeaves, "field 'tvReadMoreLeaves' and method 'onViewClicked'");
    target.tvReadMoreLeaves = Utils.castView(view, R.id.tvReadMoreLeaves, "field 'tvReadMoreLeaves'", TextView.class);
    viewTvReadMoreLeaves = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReadMoreBirthday, "field 'tvReadMoreBirthday' and method 'onViewClicked'");
    target.tvReadMoreBirthday = Utils.castView(view, R.id.tvReadMoreBirthday, "field 'tvReadMoreBirthday'", TextView.class);
    viewTvReadMoreBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReadMoreMeetings, "field 'tvReadMoreMeetings' and method 'onViewClicked'");
    target.tvReadMoreMeetings = Utils.castView(view, R.id.tvReadMoreMeetings, "field 'tvReadMoreMeetings'", TextView.class);
    viewTvReadMoreMeetings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmptyViewAnnouncements = Utils.findRequiredViewAsType(source, R.id.tvEmptyViewAnnouncements, "field 'tvEmptyViewAnnouncements'", TextView.class);
    target.tvEmptyViewUpcomingLeaves = Utils.findRequiredViewAsType(source, R.id.tvEmptyViewUpcomingLeaves, "field 'tvEmptyViewUpcomingLeaves'", TextView.class);
    target.tvEmptyViewBirthday = Utils.findRequiredViewAsType(source, R.id.tvEmptyViewBirthday, "field 'tvEmptyViewBirthday'", TextView.class);
    target.tvEmptyViewMeetingList = Utils.findRequiredViewAsType(source, R.id.tvEmptyViewMeetingList, "field 'tvEmptyViewMeetingList'", TextView.class);
    target.ll_Announcement = Utils.findRequiredViewAsType(source, R.id.ll_Announcement, "field 'll_Announcement'", LinearLayout.class);
    // The divider lines are bound as plain View with no cast, so any view type with this id is
    // accepted.
    target.line_announcement = Utils.findRequiredView(source, R.id.line_announcement, "field 'line_announcement'");
    target.ll_Birthday = Utils.findRequiredViewAsType(source, R.id.ll_Birthday, "field 'll_Birthday'", LinearLayout.class);
    target.line_birthday = Utils.findRequiredView(source, R.id.line_birthday, "field 'line_birthday'");
    target.ll_Leaves = Utils.findRequiredViewAsType(source, R.id.ll_Leaves, "field 'll_Leaves'", LinearLayout.class);
    target.line_leaves = Utils.findRequiredView(source, R.id.line_leaves, "field 'line_leaves'");
    target.ll_Meetings = Utils.findRequiredViewAsType(source, R.id.ll_Meetings, "field 'll_Meetings'", LinearLayout.class);
    target.line_meetings = Utils.findRequiredView(source, R.id.line_meetings, "field 'line_meetings'");
    target.relative_noInternet = Utils.findRequiredViewAsType(source, R.id.relative_noInternet, "field 'relative_noInternet'", RelativeLayout.class);
    target.noInternet = Utils.findRequiredViewAsType(source, R.id.noInternet, "field 'noInternet'", LottieAnimationView.class);
    // Looked up without a cast because the fragment holds no field for it; only its click is
    // wired.
    view = Utils.findRequiredView(source, R.id.btnRetry, "method 'reloadFragment'");
    viewBtnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadFragment();
      }
    });
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    // Guards against a second unbind, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the fragment even though it
    // still holds the local copy below.
    this.target = null;

    target.recyclerViewAnnouncements = null;
    target.recyclerViewUpcomingLeaves = null;
    target.recyclerViewBirthday = null;
    target.recyclerViewMeetingList = null;
    target.tvReadMoreAnnouncement = null;
    target.tvReadMoreLeaves = null;
    target.tvReadMoreBirthday = null;
    target.tvReadMoreMeetings = null;
    target.tvEmptyViewAnnouncements = null;
    target.tvEmptyViewUpcomingLeaves = null;
    target.tvEmptyViewBirthday = null;
    target.tvEmptyViewMeetingList = null;
    target.ll_Announcement = null;
    target.line_announcement = null;
    target.ll_Birthday = null;
    target.line_birthday = null;
    target.ll_Leaves = null;
    target.line_leaves = null;
    target.ll_Meetings = null;
    target.line_meetings = null;
    target.relative_noInternet = null;
    target.noInternet = null;

    // Each anonymous listener captures target, so the listeners are removed to stop the views from
    // keeping the fragment reachable after unbind.
    viewTvReadMoreAnnouncement.setOnClickListener(null);
    viewTvReadMoreAnnouncement = null;
    viewTvReadMoreLeaves.setOnClickListener(null);
    viewTvReadMoreLeaves = null;
    viewTvReadMoreBirthday.setOnClickListener(null);
    viewTvReadMoreBirthday = null;
    viewTvReadMoreMeetings.setOnClickListener(null);
    viewTvReadMoreMeetings = null;
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
  }
}
