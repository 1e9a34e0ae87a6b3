/*
 * Binds the four views of a ViewHolderProjectRating in declaration order and nulls them on unbind.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class ViewHolderProjectRating_ViewBinding implements Unbinder {
  private ViewHolderProjectRating target;

  public ViewHolderProjectRating_ViewBinding(ViewHolderProjectRating target, View source) {
    this.target = target;

    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tvProjectName, "field 'tvProjectName'", TextView.class);
    target.ratingFeedback = Utils.findRequiredViewAsType(source, R.id.ratingFeedback, "field 'ratingFeedback'", RatingBar.class);
    target.btnFeedback = Utils.findRequiredViewAsType(source, R.id.btnFeedback, "field 'btnFeedback'", Button.class);
    // tvProjectComments is required like the others. A row layout without it throws here, even
    // though the first three views were already bound.
    target.tvProjectComments = Utils.findRequiredViewAsType(source, R.id.tvProjectComments, "field 'tvProjectComments'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderProjectRating target = this.target;
    // Target is set to null before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProjectName = null;
    target.ratingFeedback = null;
    target.btnFeedback = null;
    target.tvProjectComments = null;
  }
}
