/*
 * Binds the comment field and both buttons of RewardCommentDialogFragment from the dialog's view
 * and sends clicks on either button to its single onClick, which tells them apart by view id. A
 * missing or wrongly typed view fails at bind time, with the field name in the message. unbind
 * clears the target's fields and detaches the listeners; calling it twice throws.
 */
package com.android.hrms.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class RewardCommentDialogFragment_ViewBinding implements Unbinder {
    private RewardCommentDialogFragment target;

    /**
     * Button views kept so unbind can detach their listeners after the target's fields are already
     * null.
     */
    private View btnCancelView;
    private View btnSubmitView;

    @UiThread
    public RewardCommentDialogFragment_ViewBinding(final RewardCommentDialogFragment target, View source) {
        this.target = target;

        View view;
        target.edtRewardComment = Utils.findRequiredViewAsType(source, R.id.edtRewardComment, "field 'edtRewardComment'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onClick'");
        target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
        btnCancelView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a double tap on a button reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardCommentDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtRewardComment = null;
        target.btnCancel = null;
        target.btnSubmit = null;

        // The anonymous listeners hold the captured target, so detaching them releases the
        // fragment from its views.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
