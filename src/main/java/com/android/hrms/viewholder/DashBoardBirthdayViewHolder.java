/*
 * Row view holder for dashboard birthday entries, holding a single name text view that
 * DashBoardBirthdayViewHolder_ViewBinding fills by id.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.hrms.base.BaseViewHolder;
import com.hrms.android.R;

public class DashBoardBirthdayViewHolder extends BaseViewHolder {
    @BindView(R.id.tvListItemName)
    public TextView tvListItemName;

    public DashBoardBirthdayViewHolder(View itemView) {
        super(itemView);
    }
}
