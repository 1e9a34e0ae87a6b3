/*
 * Connects MyReimbursementFragment's annotated fields and click methods to the views of its
 * layout. The constructor looks up each required view by id and stores it, cast to the right type,
 * in the target's field. It also attaches debounced click listeners that call addReimbursement for
 * the add button and reloadFragment for the retry button. unbind clears those fields and
 * listeners, and it can run only once.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hrms.android.R;

public class MyReimbursementFragment_ViewBinding implements Unbinder {
  private MyReimbursementFragment target;

  /**
   * Kept so that unbind can detach the click listeners. The retry button has no field in the
   * fragment, so this is the only reference to it here.
   */
  private View addReimbursementView;
  private View btnRetryView;

  public MyReimbursementFragment_ViewBinding(final MyReimbursementFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerViewMyReimbursement = Utils.findRequiredViewAsType(source, R.id.listMyReimbursement, "field 'recyclerViewMyReimbursement'", RecyclerView.class);
    target.tvReimbursementListEmpty = Utils.findRequiredViewAsType(source, R.id.tvReimbursementListEmpty, "field 'tvReimbursementListEmpty'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The add button is looked up once and serves both as the fragment's field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.fabAddReimbursement, "field 'fabAddReimbursement' and method 'addReimbursement'");
    target.fabAddReimbursement = Utils.castView(view, R.id.fabAddReimbursement, "field 'fabAddReimbursement'", FloatingActionButton.class);
    addReimbursementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addReimbursement();
      }
    });
    target.relative_noInternet = Utils.findRequiredViewAsType(source, R.id.relative_noInternet, "field 'relative_noInternet'", RelativeLayout.class);
    target.noInternet = Utils.findRequiredViewAsType(source, R.id.noInternet, "field 'noInternet'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.btnRetry, "method 'reloadFragment'");
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadFragment();
      }
    });
  }

  @Override
  public void unbind() {
    MyReimbursementFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why its list response handler
    // checks swipeRefreshLayout for null.
    target.recyclerViewMyReimbursement = null;
    target.tvReimbursementListEmpty = null;
    target.swipeRefreshLayout = null;
    target.fabAddReimbursement = null;
    target.relative_noInternet = null;
    target.noInternet = null;

    addReimbursementView.setOnClickListener(null);
    addReimbursementView = null;
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
