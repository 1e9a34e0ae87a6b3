/*
 * Connects the reimbursement fragment's view fields and its retry-button click to the inflated
 * layout, and disconnects them again. The constructor looks up each required view in source and
 * casts it to the field's type, so a missing or mistyped view stops binding at once. It also wires
 * btnRetry to reloadFragment. unbind is meant to run once per binding: it sets the target's view
 * fields to null, removes the click listener, and throws IllegalStateException if called again.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.hrms.android.R;

public class MyDepartMentReimbursementFragment_ViewBinding implements Unbinder {
    private MyDepartMentReimbursementFragment target;

    /**
     * Keeps the retry button so unbind can remove its click listener.
     */
    private View view7f090065;

    @UiThread
    public MyDepartMentReimbursementFragment_ViewBinding(final MyDepartMentReimbursementFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerViewMyDepartmentReimbursement = Utils.findRequiredViewAsType(source, R.id.listMyDepartmentReimbursement, "field 'recyclerViewMyDepartmentReimbursement'", RecyclerView.class);
        target.tvListEmpty = Utils.findRequiredViewAsType(source, R.id.tvListEmpty, "field 'tvListEmpty'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.relative_noInternet = Utils.findRequiredViewAsType(source, R.id.relative_noInternet, "field 'relative_noInternet'", RelativeLayout.class);
        target.noInternet = Utils.findRequiredViewAsType(source, R.id.noInternet, "field 'noInternet'", LottieAnimationView.class);
        view = Utils.findRequiredView(source, R.id.btnRetry, "method 'reloadFragment'");
        view7f090065 = view;
        // A debouncing listener keeps rapid repeated taps from calling reloadFragment more than
        // once at a time.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reloadFragment();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDepartMentReimbursementFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call reach the IllegalStateException above.
        this.target = null;

        target.recyclerViewMyDepartmentReimbursement = null;
        target.tvListEmpty = null;
        target.swipeRefreshLayout = null;
        target.relative_noInternet = null;
        target.noInternet = null;

        // Removing the listener drops the button's reference back to the fragment.
        view7f090065.setOnClickListener(null);
        view7f090065 = null;
    }
}
