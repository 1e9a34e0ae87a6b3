/*
 * Row holder for a team member list, exposing one text view for the member's name.
 * MyTeamMemberListViewHolder_ViewBinding fills it from the tvMyTeamMemberName id.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.hrms.base.BaseViewHolder;
import com.hrms.android.R;

public class MyTeamMemberListViewHolder extends BaseViewHolder {
    @BindView(R.id.tvMyTeamMemberName)
    public TextView tvMyTeamMemberName;

    public MyTeamMemberListViewHolder(View itemView) {
        super(itemView);
    }
}
