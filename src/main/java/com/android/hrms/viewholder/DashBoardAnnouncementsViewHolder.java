/*
 * Row view holder for dashboard announcements, exposing topic, date and details text views.
 * DashBoardAnnouncementsViewHolder_ViewBinding fills these fields from the row view by id.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.hrms.base.BaseViewHolder;
import com.hrms.android.R;

public class DashBoardAnnouncementsViewHolder extends BaseViewHolder {
    @BindView(R.id.tvListItemTopic)
    public TextView tvListItemTopic;
    @BindView(R.id.tvListItemDate)
    public TextView tvListItemDate;
    @BindView(R.id.tvListItemDetails)
    public TextView tvListItemDetails;

    public DashBoardAnnouncementsViewHolder(View itemView) {
        super(itemView);
    }
}
