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

import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.AddLeaveCommentRequest;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.api.response.MyDepartmentLeaveResponse;
import com.android.hrms.api.service.LeaveService;
import com.android.hrms.base.BaseDialogFragment;
import com.android.hrms.utils.DialogUtils;
import com.hrms.android.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lets an approver add or change the comment on a junior's leave. The leave comes in the arguments
 * under "data_value" (MyDepartmentLeavesFragment). On success the comment is set on that same leave
 * object, so the row shows it when it is next bound.
 */
public class LeaveCommentDialogFragment extends BaseDialogFragment {

    @BindView(R.id.edittextLeaveComment)
    EditText edittextLeaveComment;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    private MyDepartmentLeaveResponse.Datum mLeave;

    public static LeaveCommentDialogFragment newInstance() {
        return new LeaveCommentDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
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
                if (TextUtils.isEmpty(edittextLeaveComment.getText().toString().trim())) {
                    showToast(getString(R.string.error_enter_comment));
                } else {
                    callAddCommentApi(edittextLeaveComment.getText().toString().trim());
                }
                break;
        }
    }

    private void callAddCommentApi(final String comment) {
        DialogUtils.showProgressDialog(getContext(), "", getString(R.string.str_updating_leave_comments), false);
        AddLeaveCommentRequest request = new AddLeaveCommentRequest().withData(
                new AddLeaveCommentRequest().new Data().withComment(comment).withLeaveId(mLeave.getLeaveId()));
        ApiFactory.providesService(LeaveService.class).getAddCommentOnLeaveRq(request).enqueue(new Callback<CommonMessageResponse>() {
            @Override
            public void onResponse(Call<CommonMessageResponse> call, Response<CommonMessageResponse> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    showToast(response.body().getMessage());
                    if (String.valueOf(response.body().getStatus()).equals("1")) {
                        mLeave.setComment(comment);
                        dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMessageResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                showToast(getString(R.string.str_some_thing_went_wrong));
            }
        });
    }
}
