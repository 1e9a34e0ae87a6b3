/*
 * Connects a DashBoardAnnouncementsViewHolder to its row view. The constructor looks up the three
 * text views by id and assigns them to the holder's public fields, and unbind() sets those fields
 * back to null.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class DashBoardAnnouncementsViewHolder_ViewBinding implements Unbinder {
    private DashBoardAnnouncementsViewHolder target;

    public DashBoardAnnouncementsViewHolder_ViewBinding(DashBoardAnnouncementsViewHolder target,
                                                        View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // TextView; the quoted field name appears in its message.
        target.tvListItemTopic = Utils.findRequiredViewAsType(source, R.id.tvListItemTopic, "field 'tvListItemTopic'", TextView.class);
        target.tvListItemDate = Utils.findRequiredViewAsType(source, R.id.tvListItemDate, "field 'tvListItemDate'", TextView.class);
        target.tvListItemDetails = Utils.findRequiredViewAsType(source, R.id.tvListItemDetails, "field 'tvListItemDetails'", TextView.class);
    }

    @Override
    public void unbind() {
        DashBoardAnnouncementsViewHolder target = this.target;
        // A binding can be undone only once, and a second unbind() throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so a repeated call is caught by the check
        // above.
        this.target = null;

        target.tvListItemTopic = null;
        target.tvListItemDate = null;
        target.tvListItemDetails = null;
    }
}
