/*
 * Connects a DashBoardFeedbackViewHolder to its row view. The constructor looks up the name and
 * department text views, and unbind() releases them.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class DashBoardFeedbackViewHolder_ViewBinding implements Unbinder {
    private DashBoardFeedbackViewHolder target;

    public DashBoardFeedbackViewHolder_ViewBinding(DashBoardFeedbackViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from source or the view is
        // not a TextView.
        target.tvListItemName = Utils.findRequiredViewAsType(source, R.id.tvListItemName, "field 'tvListItemName'", TextView.class);
        target.tvListItemDepartment = Utils.findRequiredViewAsType(source, R.id.tvListItemDepartment, "field 'tvListItemDepartment'", TextView.class);
    }

    @Override
    public void unbind() {
        DashBoardFeedbackViewHolder target = this.target;
        // Only the first unbind() succeeds; a repeat finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields, so the check above also guards against repeats.
        this.target = null;

        target.tvListItemName = null;
        target.tvListItemDepartment = null;
    }
}
