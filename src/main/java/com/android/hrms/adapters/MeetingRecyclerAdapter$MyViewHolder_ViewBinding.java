/*
 * Binds the six views of a meeting-row holder by resource id and clears them on unbind. Each
 * lookup throws if the id is absent from the layout or holds a view of another type. A second
 * unbind throws, because target is nulled the first time.
 */
package com.android.hrms.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class MeetingRecyclerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MeetingRecyclerAdapter.MyViewHolder target;

  public MeetingRecyclerAdapter$MyViewHolder_ViewBinding(MeetingRecyclerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message of a failed lookup.
    target.tvByWhom = Utils.findRequiredViewAsType(source, R.id.tv_by_whom, "field 'tvByWhom'", TextView.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    MeetingRecyclerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's view references so its views are no longer held through it.
    target.tvByWhom = null;
    target.tvSubject = null;
    target.tvLocation = null;
    target.tvTime = null;
    target.btnEdit = null;
    target.btnCancel = null;
  }
}
