/*
 * Row holder for a user skill list: the skill name with year and month text views, Edit and Delete
 * buttons, the bottom_wrapper layout and a SwipeLayout. The btnEdit id feeds a field also named
 * btnEdit here, whereas MyLeavesViewHolder maps the same id to mBtnEdit.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.hrms.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.hrms.android.R;

public class ViewHolderUserSkill extends BaseViewHolder {
    @BindView(R.id.btnEdit)
    public Button btnEdit;

    @BindView(R.id.btnDelete)
    public Button btnDelete;

    @BindView(R.id.bottom_wrapper)
    public LinearLayout bottomWrapper;

    @BindView(R.id.tvUserSkillName)
    public TextView tvUserSkillName;

    @BindView(R.id.tvUserSkillYear)
    public TextView tvUserSkillYear;

    @BindView(R.id.tvUserSkillMonth)
    public TextView tvUserSkillMonth;

    @BindView(R.id.swipeLayout)
    public SwipeLayout swipeLayout;

    public ViewHolderUserSkill(View itemView) {
        super(itemView);
    }
}
