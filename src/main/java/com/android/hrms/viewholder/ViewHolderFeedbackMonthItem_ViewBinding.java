/*
 * Binds the one text view of a ViewHolderFeedbackMonthItem and clears it on unbind. A row without
 * tvFeedbackItem, or with a non-TextView under it, makes the constructor throw. Calling unbind
 * twice throws because target is already null.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class ViewHolderFeedbackMonthItem_ViewBinding implements Unbinder {
  private ViewHolderFeedbackMonthItem target;

  public ViewHolderFeedbackMonthItem_ViewBinding(ViewHolderFeedbackMonthItem target, View source) {
    this.target = target;

    target.tvFeedbackItem = Utils.findRequiredViewAsType(source, R.id.tvFeedbackItem, "field 'tvFeedbackItem'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderFeedbackMonthItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeedbackItem = null;
  }
}
