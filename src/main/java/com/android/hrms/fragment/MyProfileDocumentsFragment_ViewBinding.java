/*
 * Binds the document form's views from an inflated layout into a MyProfileDocumentsFragment, wires
 * its click handlers, and undoes both on unbind. The constructor looks up each required view,
 * casts it and stores it on the target. It also keeps the three clickable views in view7f0900a7,
 * view7f090066 and view7f090065 so that unbind can detach their listeners later. edtDocumentSelect
 * and btnSubmit both send clicks to viewOnClick, which must tell them apart by the clicked view,
 * while btnRetry goes to reloadFragment.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hrms.views.CustomEditText;
import com.hrms.android.R;

public class MyProfileDocumentsFragment_ViewBinding implements Unbinder {
  private MyProfileDocumentsFragment target;

  private View view7f0900a7;

  private View view7f090066;

  private View view7f090065;

  /**
   * Each lookup throws if the id is missing or the view has another type, so the layout must
   * contain every one of these views; the quoted string names the field or method in that error.
   */
  public MyProfileDocumentsFragment_ViewBinding(final MyProfileDocumentsFragment target,
      View source) {
    this.target = target;

    View view;
    target.edtDocumentName = Utils.findRequiredViewAsType(source, R.id.edtDocumentName, "field 'edtDocumentName'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.edtDocumentSelect, "field 'edtDocumentSelect' and method 'viewOnClick'");
    target.edtDocumentSelect = Utils.castView(view, R.id.edtDocumentSelect, "field 'edtDocumentSelect'", CustomEditText.class);
    view7f0900a7 = view;
    // The debouncing listener filters rapid repeated clicks, so one tap leads to one viewOnClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'viewOnClick'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view7f090066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewOnClick(clicked);
      }
    });
    target.recyclerDocuments = Utils.findRequiredViewAsType(source, R.id.recyclerDocuments, "field 'recyclerDocuments'", RecyclerView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.relative_noInternet = Utils.findRequiredViewAsType(source, R.id.relative_noInternet, "field 'relative_noInternet'", RelativeLayout.class);
    target.noInternet = Utils.findRequiredViewAsType(source, R.id.noInternet, "field 'noInternet'", LottieAnimationView.class);
    // btnRetry gets no field on the target; its view is kept here only so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.btnRetry, "method 'reloadFragment'");
    view7f090065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reloadFragment();
      }
    });
  }

  @Override
  public void unbind() {
    MyProfileDocumentsFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtDocumentName = null;
    target.edtDocumentSelect = null;
    target.btnSubmit = null;
    target.recyclerDocuments = null;
    target.ll_main = null;
    target.relative_noInternet = null;
    target.noInternet = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, so these views no
    // longer keep it reachable.
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
    view7f090065.setOnClickListener(null);
    view7f090065 = null;
  }
}
