/*
 * Row holder for a feedback list: a text view for the item, a RatingBar for its score and a
 * feedback button. The ratingFeedback and btnFeedback ids are also bound by
 * ViewHolderProjectRating, so both row layouts need them.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.android.hrms.base.BaseViewHolder;
import com.hrms.android.R;

public class ViewHolderFeedbackItem extends BaseViewHolder {
    @BindView(R.id.tvFeedbackItem)
    public TextView tvFeedbackItem;

    @BindView(R.id.ratingFeedback)
    public RatingBar ratingFeedback;

    @BindView(R.id.btnFeedback)
    public Button btnFeedback;

    public ViewHolderFeedbackItem(View itemView) {
        super(itemView);
    }


}
