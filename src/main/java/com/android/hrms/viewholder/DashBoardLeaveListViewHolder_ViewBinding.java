/*
 * Connects a DashBoardLeaveListViewHolder to its row view. The constructor looks up the
 * department, name and leave-type text views, and unbind() clears them.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class DashBoardLeaveListViewHolder_ViewBinding implements Unbinder {
    private DashBoardLeaveListViewHolder target;

    public DashBoardLeaveListViewHolder_ViewBinding(DashBoardLeaveListViewHolder target,
                                                    View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is absent from source or the view is not
        // a TextView.
        target.tvListItemDepartment = Utils.findRequiredViewAsType(source, R.id.tvListItemDepartment, "field 'tvListItemDepartment'", TextView.class);
        target.tvListItemNameBirthday = Utils.findRequiredViewAsType(source, R.id.tvListItemNameBirthday, "field 'tvListItemNameBirthday'", TextView.class);
        target.tvListItemLeaveType = Utils.findRequiredViewAsType(source, R.id.tvListItemLeaveType, "field 'tvListItemLeaveType'", TextView.class);
    }

    @Override
    public void unbind() {
        DashBoardLeaveListViewHolder target = this.target;
        // Unbinding is one-shot; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so the guard above rejects any repeat call before the fields
        // are touched again.
        this.target = null;

        target.tvListItemDepartment = null;
        target.tvListItemNameBirthday = null;
        target.tvListItemLeaveType = null;
    }
}
