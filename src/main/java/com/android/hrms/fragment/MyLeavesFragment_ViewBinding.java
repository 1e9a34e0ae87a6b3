/*
 * Connects MyLeavesFragment's annotated fields to the views with matching ids under the given root
 * view. It also wires fabAddLeave to addLeave and btnRetry to reloadFragment through debouncing
 * click listeners. unbind reverses all of this, nulling the fields and detaching the listeners,
 * and it may run only once.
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

public class MyLeavesFragment_ViewBinding implements Unbinder {
    /**
     * A null target marks bindings that have already been cleared.
     */
    private MyLeavesFragment target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View view7f0900b8;
    private View view7f090065;

    public MyLeavesFragment_ViewBinding(final MyLeavesFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // its message names the field.
        target.recyclerViewMyLeaves = Utils.findRequiredViewAsType(source, R.id.listMyLeaves, "field 'recyclerViewMyLeaves'", RecyclerView.class);
        target.tvLeaveListEmpty = Utils.findRequiredViewAsType(source, R.id.tvLeaveListEmpty, "field 'tvLeaveListEmpty'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // A single lookup serves both the field and the click handler, so the button is found
        // once.
        View view = Utils.findRequiredView(source, R.id.fabAddLeave, "field 'fabAddLeave' and method 'addLeave'");
        target.fabAddLeave = Utils.castView(view, R.id.fabAddLeave, "field 'fabAddLeave'", FloatingActionButton.class);
        view7f0900b8 = view;
        // The debouncing listener drops a repeat click posted before the first one is handled, so
        // a quick double tap pushes AddLeaveFragment only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addLeave();
            }
        });
        target.relative_noInternet = Utils.findRequiredViewAsType(source, R.id.relative_noInternet, "field 'relative_noInternet'", RelativeLayout.class);
        target.noInternet = Utils.findRequiredViewAsType(source, R.id.noInternet, "field 'noInternet'", LottieAnimationView.class);
        // btnRetry gets only a click listener and has no field in the fragment.
        view = Utils.findRequiredView(source, R.id.btnRetry, "method 'reloadFragment'");
        view7f090065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reloadFragment();
            }
        });
    }

    @Override
    public void unbind() {
        MyLeavesFragment target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewMyLeaves = null;
        target.tvLeaveListEmpty = null;
        target.swipeRefreshLayout = null;
        target.fabAddLeave = null;
        target.relative_noInternet = null;
        target.noInternet = null;

        // Removing the listeners releases their reference to the fragment, so the views no longer
        // hold on to it.
        view7f0900b8.setOnClickListener(null);
        view7f0900b8 = null;
        view7f090065.setOnClickListener(null);
        view7f090065 = null;
    }
}
