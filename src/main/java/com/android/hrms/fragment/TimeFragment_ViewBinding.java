/*
 * Connects TimeFragment's bound fields and click handlers to the inflated layout. The constructor
 * looks up each id in the source view, casts it and assigns the fragment field, and gives the
 * clickable views debouncing listeners that call the fragment's handlers. unbind reverses that by
 * clearing every field and listener, and it may run only once per binding.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.hrms.android.R;

public class TimeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as released.
   */
  private TimeFragment target;

  /**
   * Clickable views are held here, apart from the fragment's fields, so unbind can remove their
   * listeners; the retry and submit buttons are held only here.
   */
  private View startDateView;

  private View endDateView;

  private View leftView;

  private View rightView;

  private View retryView;

  private View submitView;

  public TimeFragment_ViewBinding(final TimeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field when the id is missing or has
    // another type, so the layout and the fields must match.
    target.parentScrollView = Utils.findRequiredViewAsType(source, R.id.parentScrollView, "field 'parentScrollView'", NestedScrollView.class);
    target.rvTimeLog = Utils.findRequiredViewAsType(source, R.id.rvTimeLog, "field 'rvTimeLog'", RecyclerView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tvTotalTime, "field 'tvTotalTime'", TextView.class);
    // A view that is both a field and a click target is found once, cast to the field type, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.tvStartDate, "field 'tvStartDate' and method 'onClickStartDate'");
    target.tvStartDate = Utils.castView(view, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndDate, "field 'tvEndDate' and method 'onClickEndDate'");
    target.tvEndDate = Utils.castView(view, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEndDate();
      }
    });
    target.cardViewTimeLog = Utils.findRequiredViewAsType(source, R.id.cardViewTimeLog, "field 'cardViewTimeLog'", CardView.class);
    target.calndarCard = Utils.findRequiredViewAsType(source, R.id.calndarCard, "field 'calndarCard'", CardView.class);
    target.linerTimeLog = Utils.findRequiredViewAsType(source, R.id.linerTimeLog, "field 'linerTimeLog'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'viewOnClick'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    leftView = view;
    // Both arrow listeners pass on the clicked view, since viewOnClick picks the direction from
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'viewOnClick'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.relative_noInternet = Utils.findRequiredViewAsType(source, R.id.relative_noInternet, "field 'relative_noInternet'", RelativeLayout.class);
    target.noInternet = Utils.findRequiredViewAsType(source, R.id.noInternet, "field 'noInternet'", LottieAnimationView.class);
    // Retry and submit are click targets only and have no fragment field.
    view = Utils.findRequiredView(source, R.id.btnRetry, "method 'reloadFragment'");
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onSubmitButtonClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TimeFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentScrollView = null;
    target.rvTimeLog = null;
    target.tvTotalTime = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.cardViewTimeLog = null;
    target.calndarCard = null;
    target.linerTimeLog = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.relative_noInternet = null;
    target.noInternet = null;

    // Listeners are removed too, because each one captures the fragment and would otherwise keep
    // calling into it from the views.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    retryView.setOnClickListener(null);
    retryView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
