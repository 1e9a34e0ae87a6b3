/*
 * Binds the seven views of a ViewHolderUserSkill from the row view and nulls them all on unbind.
 * Lookups run in field order and stop at the first id that is missing or of the wrong type,
 * throwing with that field's name.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.hrms.android.R;

public class ViewHolderUserSkill_ViewBinding implements Unbinder {
  private ViewHolderUserSkill target;

  public ViewHolderUserSkill_ViewBinding(ViewHolderUserSkill target, View source) {
    this.target = target;

    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    target.bottomWrapper = Utils.findRequiredViewAsType(source, R.id.bottom_wrapper, "field 'bottomWrapper'", LinearLayout.class);
    target.tvUserSkillName = Utils.findRequiredViewAsType(source, R.id.tvUserSkillName, "field 'tvUserSkillName'", TextView.class);
    target.tvUserSkillYear = Utils.findRequiredViewAsType(source, R.id.tvUserSkillYear, "field 'tvUserSkillYear'", TextView.class);
    target.tvUserSkillMonth = Utils.findRequiredViewAsType(source, R.id.tvUserSkillMonth, "field 'tvUserSkillMonth'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the method clear this.target before nulling the fields. A second call
    // then finds null and throws.
    ViewHolderUserSkill target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEdit = null;
    target.btnDelete = null;
    target.bottomWrapper = null;
    target.tvUserSkillName = null;
    target.tvUserSkillYear = null;
    target.tvUserSkillMonth = null;
    // Every field set in the constructor is nulled here. A field added to one method must also be
    // added to the other.
    target.swipeLayout = null;
  }
}
