/*
 * Row view holder for dashboard feedback entries, exposing name and department text views.
 * DashBoardFeedbackViewHolder_ViewBinding fills both by id.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.hrms.base.BaseViewHolder;
import com.hrms.android.R;

public class DashBoardFeedbackViewHolder extends BaseViewHolder {
    @BindView(R.id.tvListItemName)
    public TextView tvListItemName;
    @BindView(R.id.tvListItemDepartment)
    public TextView tvListItemDepartment;
    public DashBoardFeedbackViewHolder(View itemView) {
        super(itemView);
    }
}
