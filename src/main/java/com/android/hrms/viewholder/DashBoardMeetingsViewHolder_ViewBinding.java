/*
 * Connects a DashBoardMeetingsViewHolder to its row view. The constructor looks up four text views
 * and two buttons by id, and unbind() clears all six fields.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class DashBoardMeetingsViewHolder_ViewBinding implements Unbinder {
    private DashBoardMeetingsViewHolder target;

    public DashBoardMeetingsViewHolder_ViewBinding(DashBoardMeetingsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from source or the view has
        // the wrong type.
        target.tvByWhom = Utils.findRequiredViewAsType(source, R.id.tv_by_whom, "field 'tvByWhom'", TextView.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The buttons are requested as Button, so the views with ids btn_edit and btn_cancel must
        // be Button or a subclass of it.
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    }

    @Override
    public void unbind() {
        DashBoardMeetingsViewHolder target = this.target;
        // Only the first unbind() succeeds; a repeat finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields, so the check above blocks double clearing.
        this.target = null;

        target.tvByWhom = null;
        target.tvSubject = null;
        target.tvLocation = null;
        target.tvTime = null;
        target.btnEdit = null;
        target.btnCancel = null;
    }
}
