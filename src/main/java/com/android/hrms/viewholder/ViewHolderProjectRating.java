/*
 * Row holder for rating a project: text views for the project name and comments, a RatingBar and a
 * feedback button. The rating and button ids are shared with ViewHolderFeedbackItem, while
 * tvProjectName and tvProjectComments belong to this row alone.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.android.hrms.base.BaseViewHolder;
import com.hrms.android.R;

public class ViewHolderProjectRating extends BaseViewHolder {
    @BindView(R.id.tvProjectName)
    public TextView tvProjectName;

    @BindView(R.id.ratingFeedback)
    public RatingBar ratingFeedback;

    @BindView(R.id.btnFeedback)
    public Button btnFeedback;

    @BindView(R.id.tvProjectComments)
    public TextView tvProjectComments;

    public ViewHolderProjectRating(View itemView) {
        super(itemView);
    }


}
