/*
 * Connects the leaves fragment's list, empty-text, no-internet and refresh views to its fields,
 * and wires the retry button to reloadFragment. Each lookup uses the required-view helpers, so
 * binding stops at the first view that is missing or has the wrong type. unbind sets those fields
 * to null, removes the retry listener, and throws IllegalStateException if the bindings were
 * already cleared.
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

public class MyDepartmentLeavesFragment_ViewBinding implements Unbinder {
    private MyDepartmentLeavesFragment target;

    /**
     * Holds the retry button until unbind, so its click listener can be removed there.
     */
    private View view7f090065;

    @UiThread
    public MyDepartmentLeavesFragment_ViewBinding(final MyDepartmentLeavesFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerViewMyLeaves = Utils.findRequiredViewAsType(source, R.id.recyclerViewMyLeaves, "field 'recyclerViewMyLeaves'", RecyclerView.class);
        target.tvLeaveListEmpty = Utils.findRequiredViewAsType(source, R.id.tvLeaveListEmpty, "field 'tvLeaveListEmpty'", TextView.class);
        target.relative_noInternet = Utils.findRequiredViewAsType(source, R.id.relative_noInternet, "field 'relative_noInternet'", RelativeLayout.class);
        target.noInternet = Utils.findRequiredViewAsType(source, R.id.noInternet, "field 'noInternet'", LottieAnimationView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btnRetry, "method 'reloadFragment'");
        view7f090065 = view;
        // The debouncing listener keeps rapid repeated taps from calling reloadFragment more than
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
        MyDepartmentLeavesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind reaches the exception instead of
        // running again.
        this.target = null;

        target.recyclerViewMyLeaves = null;
        target.tvLeaveListEmpty = null;
        target.relative_noInternet = null;
        target.noInternet = null;
        target.swipeRefreshLayout = null;

        // Clearing the listener releases the button's hold on the fragment after its views are
        // unbound.
        view7f090065.setOnClickListener(null);
        view7f090065 = null;
    }
}
