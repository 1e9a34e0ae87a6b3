/*
 * Connects MyFeedbackFragment's annotated view fields to the views found by id in the inflated
 * layout, and clears them again. The constructor fills all seven fields from source. unbind sets
 * them to null so the fragment no longer holds the views, and it can run only once.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class MyFeedbackFragment_ViewBinding implements Unbinder {
  private MyFeedbackFragment target;

  public MyFeedbackFragment_ViewBinding(MyFeedbackFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view has another type, naming
    // the field in the message.
    target.recyclerViewMyFeedback = Utils.findRequiredViewAsType(source, R.id.recyclerViewMyFeedback, "field 'recyclerViewMyFeedback'", RecyclerView.class);
    target.recyclerViewProjectFeedback = Utils.findRequiredViewAsType(source, R.id.recyclerViewProjectFeedback, "field 'recyclerViewProjectFeedback'", RecyclerView.class);
    target.tvFeedbackComment = Utils.findRequiredViewAsType(source, R.id.tvFeedbackComment, "field 'tvFeedbackComment'", TextView.class);
    target.tvFeedbackEventRemark = Utils.findRequiredViewAsType(source, R.id.tvFeedbackEventRemark, "field 'tvFeedbackEventRemark'", TextView.class);
    target.tvFeedbackBARemark = Utils.findRequiredViewAsType(source, R.id.tvFeedbackBARemark, "field 'tvFeedbackBARemark'", TextView.class);
    target.tvFeedbackQARemark = Utils.findRequiredViewAsType(source, R.id.tvFeedbackQARemark, "field 'tvFeedbackQARemark'", TextView.class);
    target.tvFeedbackHRRemark = Utils.findRequiredViewAsType(source, R.id.tvFeedbackHRRemark, "field 'tvFeedbackHRRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFeedbackFragment target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMyFeedback = null;
    target.recyclerViewProjectFeedback = null;
    target.tvFeedbackComment = null;
    target.tvFeedbackEventRemark = null;
    target.tvFeedbackBARemark = null;
    target.tvFeedbackQARemark = null;
    target.tvFeedbackHRRemark = null;
  }
}
