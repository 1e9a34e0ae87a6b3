/*
 * Looks up the seven views MyProfileFragment uses, stores them on its fields, and clears them
 * again in unbind. No listeners are attached, so unbinding only nulls the fields. Each lookup
 * throws if the id is missing or the view has another type, so the layout must contain all seven.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.hrms.views.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;
import com.hrms.android.R;

public class MyProfileFragment_ViewBinding implements Unbinder {
  private MyProfileFragment target;

  public MyProfileFragment_ViewBinding(MyProfileFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutMyProfile, "field 'tabLayout'", TabLayout.class);
    // The cast requires viewpagerMyProfile to be a NonSwipeableViewPager in the layout, not a
    // plain ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpagerMyProfile, "field 'viewPager'", NonSwipeableViewPager.class);
    target.relativeLayoutToolbar = Utils.findRequiredViewAsType(source, R.id.relativeLayoutToolbar, "field 'relativeLayoutToolbar'", RelativeLayout.class);
    target.linerLayoutMyProfile = Utils.findRequiredViewAsType(source, R.id.linerLayoutMyProfile, "field 'linerLayoutMyProfile'", LinearLayout.class);
    target.imageViewProfile = Utils.findRequiredViewAsType(source, R.id.imageViewProfile, "field 'imageViewProfile'", ImageView.class);
    target.tvProfileUserName = Utils.findRequiredViewAsType(source, R.id.tvProfileUserName, "field 'tvProfileUserName'", TextView.class);
    target.tvProfileUserEmail = Utils.findRequiredViewAsType(source, R.id.tvProfileUserEmail, "field 'tvProfileUserEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    MyProfileFragment target = this.target;
    // Nulling target first means only the first unbind clears the fields; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.relativeLayoutToolbar = null;
    target.linerLayoutMyProfile = null;
    target.imageViewProfile = null;
    target.tvProfileUserName = null;
    target.tvProfileUserEmail = null;
  }
}
