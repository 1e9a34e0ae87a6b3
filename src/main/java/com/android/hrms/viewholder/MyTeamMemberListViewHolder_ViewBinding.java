/*
 * Binds the single name text view of a MyTeamMemberListViewHolder from the row view and nulls it
 * again on unbind. The lookup throws with the field's name if the id is absent or is not a
 * TextView. unbind may run only once, since a repeat call finds target already null and throws.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class MyTeamMemberListViewHolder_ViewBinding implements Unbinder {
  private MyTeamMemberListViewHolder target;

  public MyTeamMemberListViewHolder_ViewBinding(MyTeamMemberListViewHolder target, View source) {
    this.target = target;

    target.tvMyTeamMemberName = Utils.findRequiredViewAsType(source, R.id.tvMyTeamMemberName, "field 'tvMyTeamMemberName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTeamMemberListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyTeamMemberName = null;
  }
}
