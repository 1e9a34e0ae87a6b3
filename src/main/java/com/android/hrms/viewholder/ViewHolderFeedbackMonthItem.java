/*
 * Row holder for a month entry in the feedback list. It holds one text view bound to the same
 * tvFeedbackItem id as ViewHolderFeedbackItem.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.hrms.base.BaseViewHolder;
import com.hrms.android.R;

public class ViewHolderFeedbackMonthItem extends BaseViewHolder {
    @BindView(R.id.tvFeedbackItem)
    public TextView tvFeedbackItem;

    public ViewHolderFeedbackMonthItem(View itemView) {
        super(itemView);
    }


}
