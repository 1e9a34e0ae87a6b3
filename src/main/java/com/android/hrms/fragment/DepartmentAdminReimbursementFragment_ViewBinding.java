/*
 * Assigns DepartmentAdminReimbursementFragment's tab strip and pager by id from the inflated view
 * and nulls them in unbind. It uses the same tabLayout and viewpagerLeave ids as
 * DepartmentAdminFragment's binding. A missing or mistyped view makes the constructor throw, and a
 * second unbind throws IllegalStateException.
 */
package com.android.hrms.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.hrms.views.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;
import com.hrms.android.R;

public class DepartmentAdminReimbursementFragment_ViewBinding implements Unbinder {
  private DepartmentAdminReimbursementFragment target;

  public DepartmentAdminReimbursementFragment_ViewBinding(DepartmentAdminReimbursementFragment target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpagerLeave, "field 'viewPager'", NonSwipeableViewPager.class);
  }

  @Override
  public void unbind() {
    DepartmentAdminReimbursementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
