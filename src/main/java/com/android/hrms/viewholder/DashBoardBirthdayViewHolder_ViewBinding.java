/*
 * Connects a DashBoardBirthdayViewHolder to its row view by looking up the name text view, and
 * unbind() clears that field again.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class DashBoardBirthdayViewHolder_ViewBinding implements Unbinder {
    private DashBoardBirthdayViewHolder target;

    public DashBoardBirthdayViewHolder_ViewBinding(DashBoardBirthdayViewHolder target, View source) {
        this.target = target;

        // Throws, naming the field, if tvListItemName is absent from source or is not a TextView.
        target.tvListItemName = Utils.findRequiredViewAsType(source, R.id.tvListItemName, "field 'tvListItemName'", TextView.class);
    }

    @Override
    public void unbind() {
        DashBoardBirthdayViewHolder target = this.target;
        // Unbinding works once only; later calls throw because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvListItemName = null;
    }
}
