/*
 * Assigns the five text views of EOMDialogFragment by id and routes clicks on the close button to
 * onViewClicked, then reverses both in unbind. The close button has no field on the fragment, so
 * viewBtnClose is the only reference kept for removing its listener. A missing or mistyped view
 * makes the constructor throw.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class EOMDialogFragment_ViewBinding implements Unbinder {
  private EOMDialogFragment target;

  private View viewBtnClose;

  public EOMDialogFragment_ViewBinding(final EOMDialogFragment target, View source) {
    this.target = target;

    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.tvEmployeeName = Utils.findRequiredViewAsType(source, R.id.tvEmployeeName, "field 'tvEmployeeName'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    View view;
    // Looked up without a cast, since only its click is bound.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'onViewClicked'");
    viewBtnClose = view;
    // The anonymous listener captures target, so it must be removed in unbind. A debounced
    // listener turns a quick double tap into a single dismiss call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EOMDialogFragment target = this.target;
    // unbind is allowed once; after the first call target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.tvEmployeeName = null;
    target.tvPoints = null;
    target.tvDescription = null;
    target.tvMonth = null;

    // Removing the listener drops the captured fragment reference held by the close button.
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
