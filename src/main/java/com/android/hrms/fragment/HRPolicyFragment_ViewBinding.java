/*
 * Connects HRPolicyFragment's three view fields and its retry button to the inflated layout, and
 * disconnects them again. The constructor looks up each view by id with a type check and assigns
 * it to the fragment. It then wires btnRetry to reloadFragment through a debouncing listener.
 * unbind clears the fields and the listener, and it can succeed only once per binding.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.hrms.android.R;

public class HRPolicyFragment_ViewBinding implements Unbinder {
    private HRPolicyFragment target;

    /**
     * The retry button is kept here only so that unbind can remove its click listener.
     */
    private View view1253;

    @UiThread
    public HRPolicyFragment_ViewBinding(final HRPolicyFragment target, View source) {
        this.target = target;

        View view;
        target.rvHrPolicy = Utils.findRequiredViewAsType(source, R.id.rvHrPolicy, "field 'rvHrPolicy'", RecyclerView.class);
        target.relative_noInternet = Utils.findRequiredViewAsType(source, R.id.relative_noInternet, "field 'relative_noInternet'", RelativeLayout.class);
        target.noInternet = Utils.findRequiredViewAsType(source, R.id.noInternet, "field 'noInternet'", LottieAnimationView.class);
        // The description string names the bound method and appears in the error if btnRetry is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.btnRetry, "method 'reloadFragment'");
        view1253 = view;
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
        HRPolicyFragment target = this.target;
        // A second unbind call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHrPolicy = null;
        target.relative_noInternet = null;
        target.noInternet = null;

        view1253.setOnClickListener(null);
        view1253 = null;
    }
}
