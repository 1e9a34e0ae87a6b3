/*
 * Row view holder for meeting entries, with four text views for who, subject, location and time
 * plus edit and cancel buttons. DashBoardMeetingsViewHolder_ViewBinding fills them using the
 * snake_case ids named in each annotation.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.android.hrms.base.BaseViewHolder;
import com.hrms.android.R;

public class DashBoardMeetingsViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_by_whom)
    public TextView tvByWhom;
    @BindView(R.id.tv_subject)
    public TextView tvSubject;
    @BindView(R.id.tv_location)
    public TextView tvLocation;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    /**
     * Both buttons are public fields, so code that holds this view holder can attach handlers to
     * them directly.
     */
    @BindView(R.id.btn_edit)
    public Button btnEdit;
    @BindView(R.id.btn_cancel)
    public Button btnCancel;

    public DashBoardMeetingsViewHolder(View itemView) {
        super(itemView);
    }
}
