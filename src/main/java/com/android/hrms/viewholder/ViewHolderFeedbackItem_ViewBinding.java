/*
 * Looks up the text view, rating bar and button of a ViewHolderFeedbackItem in the row view and
 * nulls them on unbind.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class ViewHolderFeedbackItem_ViewBinding implements Unbinder {
  private ViewHolderFeedbackItem target;

  public ViewHolderFeedbackItem_ViewBinding(ViewHolderFeedbackItem target, View source) {
    this.target = target;

    target.tvFeedbackItem = Utils.findRequiredViewAsType(source, R.id.tvFeedbackItem, "field 'tvFeedbackItem'", TextView.class);
    // The RatingBar type check means a layout with another widget under ratingFeedback fails here,
    // with an exception naming the field, instead of failing later on a cast.
    target.ratingFeedback = Utils.findRequiredViewAsType(source, R.id.ratingFeedback, "field 'ratingFeedback'", RatingBar.class);
    target.btnFeedback = Utils.findRequiredViewAsType(source, R.id.btnFeedback, "field 'btnFeedback'", Button.class);
  }

  @Override
  public void unbind() {
    ViewHolderFeedbackItem target = this.target;
    // Guards against a second unbind. Target is cleared just below, before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeedbackItem = null;
    target.ratingFeedback = null;
    target.btnFeedback = null;
  }
}
