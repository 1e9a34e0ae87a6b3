/*
 * Assigns AdminFeedbackFragment's tab layout and pager from the given root view and sets both back
 * to null in unbind, which throws if called a second time.
 */
package com.android.hrms.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.hrms.views.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;
import com.hrms.android.R;

public class AdminFeedbackFragment_ViewBinding implements Unbinder {
  private AdminFeedbackFragment target;

  @UiThread
  public AdminFeedbackFragment_ViewBinding(AdminFeedbackFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The pager is looked up by the id viewpagerLeave but stored in the field viewPager; a missing
    // view or wrong type fails at this lookup.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpagerLeave, "field 'viewPager'", NonSwipeableViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminFeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
