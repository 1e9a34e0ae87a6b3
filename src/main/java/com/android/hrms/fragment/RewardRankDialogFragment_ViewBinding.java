/*
 * Connects RewardRankDialogFragment to its inflated layout for ButterKnife. The constructor looks
 * up the four text views and the close button in the given root view and stores the text views in
 * the fragment's fields. unbind undoes all of this and may run only once.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class RewardRankDialogFragment_ViewBinding implements Unbinder {
  private RewardRankDialogFragment target;

  private View btnCloseView;

  @UiThread
  public RewardRankDialogFragment_ViewBinding(final RewardRankDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout or the view is not a TextView.
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tvFullName, "field 'tvFullName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    target.tvKarmaPoints = Utils.findRequiredViewAsType(source, R.id.tvKarmaPoints, "field 'tvKarmaPoints'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvRank, "field 'tvRank'", TextView.class);
    // The close button is kept in its own field so unbind can remove its listener; the debouncing
    // listener drops repeat taps that come in quick succession.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onViewClicked'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardRankDialogFragment target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFullName = null;
    target.tvDepartment = null;
    target.tvKarmaPoints = null;
    target.tvRank = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
