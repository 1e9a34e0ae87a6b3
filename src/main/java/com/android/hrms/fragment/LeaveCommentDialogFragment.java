/*
 * Shows a comment box for one leave and passes the field to a host-supplied listener. The leave
 * from the arguments is read in onCreate, and its current comment is placed in the box once the
 * view exists. Submit passes the field on only if the comment is not blank and a listener has been
 * set. Cancel only dismisses.
 */
package com.android.hrms.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.hrms.api.response.MyDepartmentLeaveResponse;
import com.android.hrms.base.BaseDialogFragment;
import com.hrms.android.R;

/**
 * Lets an approver add or change the comment on a junior's leave. The leave comes in the arguments
 * under "data_value" (MyDepartmentLeavesFragment). Submit hands the comment field to the listener,
 * whose call stores the comment and redraws the row.
 */
public class LeaveCommentDialogFragment extends BaseDialogFragment {

    @BindView(R.id.edittextLeaveComment)
    EditText edittextLeaveComment;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    private MyDepartmentLeaveResponse.Datum mLeave;
    private onClickListener monClickListener;

    public static LeaveCommentDialogFragment newInstance() {
        return new LeaveCommentDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing arguments leave mLeave null, so the box starts empty.
            mLeave = (MyDepartmentLeaveResponse.Datum) getArguments().getSerializable("data_value");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRoundedWindowToView();
        // An existing comment is shown so it can be updated.
        if (mLeave != null) {
            edittextLeaveComment.setText(mLeave.getComment());
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_leave_comment;
    }

    @OnClick({R.id.btnCancel, R.id.btnSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnSubmit:
                // A blank or whitespace-only comment shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(edittextLeaveComment.getText().toString().trim())) {
                    showToast(getString(R.string.error_enter_comment));
                } else if (monClickListener != null) {
                    // The listener runs before dismiss(), so it can still read the field's text.
                    // With no listener set, Submit does nothing and the dialog stays open.
                    monClickListener.onSubmit(edittextLeaveComment);
                    dismiss();
                }
                break;
        }
    }

    /**
     * The listener is held only in this instance, not in the arguments. A dialog the system
     * recreates therefore has none until this is called again.
     */
    public void setmOnListener(onClickListener listener) {
        this.monClickListener = listener;
    }

    public interface onClickListener {
        void onSubmit(EditText edittextLeaveComment);
    }
}
