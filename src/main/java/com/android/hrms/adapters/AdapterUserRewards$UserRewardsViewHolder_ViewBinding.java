/*
 * Binds the views of a reward-row holder by resource id and later clears them. The constructor
 * assigns each of the holder's view fields from the row's view tree, and unbind sets those fields
 * back to null. unbind may run only once per binding object.
 */
package com.android.hrms.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.hrms.android.R;

/**
 * ButterKnife.bind looks this class up by the holder's binary class name plus "_ViewBinding", so
 * renaming either class breaks that lookup.
 */
public class AdapterUserRewards$UserRewardsViewHolder_ViewBinding implements Unbinder {
    private AdapterUserRewards.UserRewardsViewHolder target;

    public AdapterUserRewards$UserRewardsViewHolder_ViewBinding(AdapterUserRewards.UserRewardsViewHolder target,
                                                                View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class. The quoted field name appears in that error message.
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
        target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tvFullName, "field 'tvFullName'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
        target.tvRequestType = Utils.findRequiredViewAsType(source, R.id.tvRequestType, "field 'tvRequestType'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.tvRequestPoints = Utils.findRequiredViewAsType(source, R.id.tvRequestPoints, "field 'tvRequestPoints'", TextView.class);
        target.tvRewardDate = Utils.findRequiredViewAsType(source, R.id.tvRewardDate, "field 'tvRewardDate'", TextView.class);
        target.tvApprovedReject = Utils.findRequiredViewAsType(source, R.id.tvApprovedReject, "field 'tvApprovedReject'", TextView.class);
        target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btnApprove, "field 'btnApprove'", Button.class);
        target.btnReject = Utils.findRequiredViewAsType(source, R.id.btnReject, "field 'btnReject'", Button.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AdapterUserRewards.UserRewardsViewHolder target = this.target;
        // A second unbind is an error, not a no-op.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind fail the check above.
        this.target = null;

        // Nulling every field lets the holder drop its view references once unbound, so its views
        // are no longer held through it.
        target.tvId = null;
        target.tvFullName = null;
        target.tvDepartment = null;
        target.tvRequestType = null;
        target.tvDescription = null;
        target.tvRequestPoints = null;
        target.tvRewardDate = null;
        target.tvApprovedReject = null;
        target.btnApprove = null;
        target.btnReject = null;
        target.swipeLayout = null;
        target.rlParent = null;
    }
}
