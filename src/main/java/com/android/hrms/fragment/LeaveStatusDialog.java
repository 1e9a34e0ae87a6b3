/*
 * Shows a dialog with approve and reject options and rounded window corners. Cancel dismisses it.
 * Submit checks that one option is chosen and shows a toast when neither is.
 */
package com.android.hrms.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.hrms.base.BaseDialogFragment;
import com.hrms.android.R;

public class LeaveStatusDialog extends BaseDialogFragment {
    private AlertDialog alertDialog;
    private AlertDialog.Builder dialogBuilder;
    @BindView(R.id.tvLeaveCurrentStatus)
    TextView tvLeaveCurrentStatus;
    @BindView(R.id.radioGroupLeaveStatus)
    RadioGroup radioGroupLeaveStatus;
    @BindView(R.id.radioButtonApprove)
    RadioButton radioButtonApprove;
    @BindView(R.id.radioButtonReject)
    RadioButton radioButtonReject;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    public static LeaveStatusDialog newInstance() {
        return new LeaveStatusDialog();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after the view exists, since it styles the dialog window.
        setRoundedWindowToView();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.layout_change_leave_status;
    }


    /**
     * Both buttons share this handler, which switches on the clicked view's id.
     */
    @OnClick({R.id.btnCancel, R.id.btnSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnSubmit:
                // With neither radio button checked, the toast is shown and the dialog stays open.
                if (!radioButtonApprove.isChecked() && !radioButtonReject.isChecked()) {
                    showToast(getString(R.string.str_please_select_status));
                }
        }
    }
}
