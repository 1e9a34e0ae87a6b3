/*
 * Connects MyProfileSkillsFragment's fields to views in its layout and forwards taps on the add
 * and retry buttons to the fragment. The constructor binds; unbind clears every field and detaches
 * both listeners, after which a second unbind throws.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.hrms.android.R;

public class MyProfileSkillsFragment_ViewBinding implements Unbinder {
  private MyProfileSkillsFragment target;

  /**
   * Kept so unbind can detach the add button's listener even after the fragment's btnAddNewSkill
   * field has been cleared.
   */
  private View btnAddNewSkillView;

  /**
   * Holds the retry button, which the fragment has no field for, so that its listener can be
   * removed in unbind.
   */
  private View btnRetry;

  public MyProfileSkillsFragment_ViewBinding(final MyProfileSkillsFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerSkills = Utils.findRequiredViewAsType(source, R.id.recyclerSkills, "field 'recyclerSkills'", RecyclerView.class);
    // One lookup serves both the field and the click method, and the view is then cast to Button.
    // The clicked view is passed on so that viewOnClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.btnAddNewSkill, "field 'btnAddNewSkill' and method 'viewOnClick'");
    target.btnAddNewSkill = Utils.castView(view, R.id.btnAddNewSkill, "field 'btnAddNewSkill'", Button.class);
    btnAddNewSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick(p0);
      }
    });
    target.linerLayoutSkills = Utils.findRequiredViewAsType(source, R.id.linerLayoutSkills, "field 'linerLayoutSkills'", LinearLayout.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.relative_noInternet = Utils.findRequiredViewAsType(source, R.id.relative_noInternet, "field 'relative_noInternet'", RelativeLayout.class);
    target.noInternet = Utils.findRequiredViewAsType(source, R.id.noInternet, "field 'noInternet'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.btnRetry, "method 'reloadFragment'");
    btnRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadFragment();
      }
    });
  }

  @Override
  public void unbind() {
    MyProfileSkillsFragment target = this.target;
    // target is null only after an earlier unbind, so this check makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSkills = null;
    target.btnAddNewSkill = null;
    target.linerLayoutSkills = null;
    target.ll_main = null;
    target.relative_noInternet = null;
    target.noInternet = null;

    btnAddNewSkillView.setOnClickListener(null);
    btnAddNewSkillView = null;
    btnRetry.setOnClickListener(null);
    btnRetry = null;
  }
}
