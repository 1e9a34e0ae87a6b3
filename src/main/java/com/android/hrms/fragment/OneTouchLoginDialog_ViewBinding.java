/*
 * Connects btnCancel to the dialog while its views exist and removes that link again in unbind,
 * which may run only once.
 */
package com.android.hrms.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hrms.android.R;

/**
 * Routes the cancel button to onCancelClicked; a missing id fails at bind time.
 */
public class OneTouchLoginDialog_ViewBinding implements Unbinder {
  private OneTouchLoginDialog target;

  private View btnCancelView;

  @UiThread
  public OneTouchLoginDialog_ViewBinding(final OneTouchLoginDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClicked'");
    btnCancelView = view;
    // The debouncing listener drops a click that arrives right after one it has handled, so a
    // double tap can't report the dismissal twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OneTouchLoginDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener captures the constructor's target, not the field, so clearing the field alone
    // would leave the button holding the dialog.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
