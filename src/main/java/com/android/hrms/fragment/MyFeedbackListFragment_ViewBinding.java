/*
 * Connects MyFeedbackListFragment's three annotated view fields to views found by id in source,
 * and sets them back to null on unbind. The swipe layout is looked up by the id swipeContainer.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class MyFeedbackListFragment_ViewBinding implements Unbinder {
  private MyFeedbackListFragment target;

  public MyFeedbackListFragment_ViewBinding(MyFeedbackListFragment target, View source) {
    this.target = target;

    // Each lookup throws if no view has the id or the view has another type.
    target.recyclerViewMyFeedbackList = Utils.findRequiredViewAsType(source, R.id.recyclerViewMyFeedbackList, "field 'recyclerViewMyFeedbackList'", RecyclerView.class);
    target.tvFeedbackListEmpty = Utils.findRequiredViewAsType(source, R.id.tvFeedbackListEmpty, "field 'tvFeedbackListEmpty'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyFeedbackListFragment target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMyFeedbackList = null;
    target.tvFeedbackListEmpty = null;
    target.swipeRefreshLayout = null;
  }
}
