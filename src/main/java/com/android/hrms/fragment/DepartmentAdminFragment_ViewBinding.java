/*
 * Assigns DepartmentAdminFragment's tab strip and pager from the inflated view by id and clears
 * them again in unbind. findRequiredViewAsType throws if an id is absent or the view is of another
 * type. unbind works only once: a second call throws IllegalStateException because target is
 * already null.
 */
package com.android.hrms.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.hrms.views.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;
import com.hrms.android.R;

public class DepartmentAdminFragment_ViewBinding implements Unbinder {
  private DepartmentAdminFragment target;

  public DepartmentAdminFragment_ViewBinding(DepartmentAdminFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpagerLeave, "field 'viewPager'", NonSwipeableViewPager.class);
  }

  @Override
  public void unbind() {
    DepartmentAdminFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
