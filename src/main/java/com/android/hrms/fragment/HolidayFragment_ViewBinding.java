/*
 * Attaches HolidayFragment's four view fields and its retry click to the inflated layout, and
 * detaches them again. The constructor resolves each field by id with a type check, and it fails
 * at bind time if a view is absent or of the wrong class. It then wires btnRetry to reloadFragment
 * through a debouncing listener. unbind nulls the fields and the listener and can run only once
 * per binding. After that, the fragment's bound fields are null.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.hrms.android.R;

public class HolidayFragment_ViewBinding implements Unbinder {
    private HolidayFragment target;

    /**
     * The retry button is kept only so that unbind can clear its listener. The fragment has no
     * field for it.
     */
    private View view1253;

    @UiThread
    public HolidayFragment_ViewBinding(final HolidayFragment target, View source) {
        this.target = target;

        View view;
        // tvNoHolidays is bound here, but nothing in HolidayFragment writes to it.
        target.recyclerViewHolidaysFixed = Utils.findRequiredViewAsType(source, R.id.recyclerViewHolidaysFixed, "field 'recyclerViewHolidaysFixed'", RecyclerView.class);
        target.tvNoHolidays = Utils.findRequiredViewAsType(source, R.id.tvNoHolidays, "field 'tvNoHolidays'", TextView.class);
        target.relative_noInternet = Utils.findRequiredViewAsType(source, R.id.relative_noInternet, "field 'relative_noInternet'", RelativeLayout.class);
        target.noInternet = Utils.findRequiredViewAsType(source, R.id.noInternet, "field 'noInternet'", LottieAnimationView.class);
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
        HolidayFragment target = this.target;
        // This guards against a second unbind, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewHolidaysFixed = null;
        target.tvNoHolidays = null;
        target.relative_noInternet = null;
        target.noInternet = null;

        view1253.setOnClickListener(null);
        view1253 = null;
    }
}
