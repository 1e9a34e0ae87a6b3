/*
 * Connects AddReimbursementFragment's fields and click handlers to views found in the root view
 * passed to the constructor, and undoes all of it in unbind. Four views get click listeners that
 * call the fragment's chooseStartDate, chooseFile, clear and addReimbursement. The date field is
 * both a bound field and one of those clickable views. The four clickable views are also held here
 * so unbind can remove their listeners, and unbind may run only once.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.hrms.views.CustomEditText;
import com.hrms.android.R;

public class AddReimbursementFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and a null value is what marks the bindings as already cleared.
   */
  private AddReimbursementFragment target;

  /**
   * Held only so unbind can detach this view's click listener; the other three View fields serve
   * the same purpose.
   */
  private View tvReimbursementDateView;

  private View btnChooseFileView;

  private View btnClearView;

  private View btnSubmitView;

  @UiThread
  public AddReimbursementFragment_ViewBinding(final AddReimbursementFragment target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so the same instance can be cast into the field and also
    // given a listener; a missing id fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.tvReimbursementDate, "field 'tvReimbursementDate' and method 'chooseStartDate'");
    target.tvReimbursementDate = Utils.castView(view, R.id.tvReimbursementDate, "field 'tvReimbursementDate'", CustomEditText.class);
    tvReimbursementDateView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap opens the
    // date chooser only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseStartDate();
      }
    });
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edtAmount, "field 'edtAmount'", EditText.class);
    target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edtDescription, "field 'edtDescription'", EditText.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    target.spinnerPaymentModeType = Utils.findRequiredViewAsType(source, R.id.spinnerPaymentModeType, "field 'spinnerPaymentModeType'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btnChooseFile, "method 'chooseFile'");
    btnChooseFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnClear, "method 'clear'");
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'addReimbursement'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addReimbursement();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddReimbursementFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReimbursementDate = null;
    target.edtAmount = null;
    target.edtDescription = null;
    target.tvFileName = null;
    target.spinnerPaymentModeType = null;

    // Listeners are removed before the references are dropped, so the views stop holding handlers
    // that reach the fragment.
    tvReimbursementDateView.setOnClickListener(null);
    tvReimbursementDateView = null;
    btnChooseFileView.setOnClickListener(null);
    btnChooseFileView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
