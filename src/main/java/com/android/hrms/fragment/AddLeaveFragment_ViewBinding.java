/*
 * Binds views from an inflated AddLeaveFragment layout to the fragment's fields and wires four
 * click handlers, in the ButterKnife Unbinder pattern. The constructor looks up each required view
 * by id and fails if one is missing or of the wrong type. It stores the clickable views so unbind
 * can detach their listeners later. Clicks go through DebouncingOnClickListener, so a quick double
 * tap runs the handler once. unbind must be called once, after the view is torn down; it nulls
 * every bound field and listener and throws on a second call.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.hrms.views.CustomEditText;
import com.hrms.android.R;

public class AddLeaveFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private AddLeaveFragment target;

    /**
     * These four views are kept only so unbind can remove their click listeners.
     */
    private View viewStartDate;
    private View viewEndDate;
    private View viewSubmit;
    private View viewClear;

    public AddLeaveFragment_ViewBinding(final AddLeaveFragment target, View source) {
        this.target = target;

        // Reused for each view that both fills a field and takes a listener, so one lookup can be
        // cast, stored and wired.
        View view;
        target.etCriticalTaskName = Utils.findRequiredViewAsType(source, R.id.etCriticalTaskName, "field 'etCriticalTaskName'", CustomEditText.class);
        target.linerResponsible = Utils.findRequiredViewAsType(source, R.id.linerResponsible, "field 'linerResponsible'", LinearLayout.class);
        target.linerLayoutCriticalTask = Utils.findRequiredViewAsType(source, R.id.linerLayoutCriticalTask, "field 'linerLayoutCriticalTask'", LinearLayout.class);
        target.spinnerLeaveTaskResponsible = Utils.findRequiredViewAsType(source, R.id.spinnerLeaveTaskResponsible, "field 'spinnerLeaveTaskResponsible'", Spinner.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
        // The description names both the field and the method, so an error for a missing id points
        // at both.
        view = Utils.findRequiredView(source, R.id.tvStartDate, "field 'tvStartDate' and method 'chooseStartDate'");
        target.tvStartDate = Utils.castView(view, R.id.tvStartDate, "field 'tvStartDate'", CustomEditText.class);
        viewStartDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseStartDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEndDate, "field 'tvEndDate' and method 'chooseEndDate'");
        target.tvEndDate = Utils.castView(view, R.id.tvEndDate, "field 'tvEndDate'", CustomEditText.class);
        viewEndDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseEndDate();
            }
        });
        target.etReasonForLeave = Utils.findRequiredViewAsType(source, R.id.etReasonForLeave, "field 'etReasonForLeave'", EditText.class);
        target.spinnerLeaveType = Utils.findRequiredViewAsType(source, R.id.spinnerLeaveType, "field 'spinnerLeaveType'", Spinner.class);
        // Submit and clear have no fields on the fragment; only their click listeners are bound.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'addLeave'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addLeave();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnClear, "method 'clear'");
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clear();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the member, so the lines below still reach the
        // fragment.
        AddLeaveFragment target = this.target;
        // A second unbind finds target already null and fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field so the fragment no longer holds the destroyed views.
        target.etCriticalTaskName = null;
        target.linerResponsible = null;
        target.linerLayoutCriticalTask = null;
        target.spinnerLeaveTaskResponsible = null;
        target.tvUser = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.etReasonForLeave = null;
        target.spinnerLeaveType = null;

        // Each anonymous listener holds the fragment, so listeners are removed before the view
        // references are dropped to keep the views from keeping it reachable.
        viewStartDate.setOnClickListener(null);
        viewStartDate = null;
        viewEndDate.setOnClickListener(null);
        viewEndDate = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
    }
}
