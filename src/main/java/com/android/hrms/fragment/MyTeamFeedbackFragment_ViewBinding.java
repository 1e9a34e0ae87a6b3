package com.android.hrms.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

/**
 * Binds the team member list and its empty text into MyTeamFeedbackFragment; a missing id fails at
 * bind time with the field name in the message.
 */
public class MyTeamFeedbackFragment_ViewBinding implements Unbinder {
  private MyTeamFeedbackFragment target;

  @UiThread
  public MyTeamFeedbackFragment_ViewBinding(MyTeamFeedbackFragment target, View source) {
    this.target = target;

    target.recyclerViewMyTeamMemberList = Utils.findRequiredViewAsType(source, R.id.recyclerViewMyTeamMemberList, "field 'recyclerViewMyTeamMemberList'", RecyclerView.class);
    target.tvNoHolidays = Utils.findRequiredViewAsType(source, R.id.tvNoHolidays, "field 'tvNoHolidays'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamFeedbackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewMyTeamMemberList = null;
    target.tvNoHolidays = null;
  }
}
