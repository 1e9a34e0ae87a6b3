/*
 * Row view holder for dashboard leave entries, exposing department, name and leave-type text
 * views. DashBoardLeaveListViewHolder_ViewBinding fills all three by id.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.hrms.base.BaseViewHolder;
import com.hrms.android.R;

public class DashBoardLeaveListViewHolder extends BaseViewHolder {
    @BindView(R.id.tvListItemDepartment)
    public TextView tvListItemDepartment;
    @BindView(R.id.tvListItemNameBirthday)
    public TextView tvListItemNameBirthday;
    @BindView(R.id.tvListItemLeaveType)
    public TextView tvListItemLeaveType;

    public DashBoardLeaveListViewHolder(View itemView) {
        super(itemView);
    }
}
