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

import com.android.hrms.base.BaseDialogFragment;
import com.android.hrms.listener.OnDialogItemClick;
import com.hrms.android.R;

/**
 * Asks for a comment before a reward or redemption is cancelled, approved or rejected. Submit hands
 * the comment to the listener in a Bundle under EXTRA_REWARD_COMMENT; the listener dismisses the
 * dialog. Cancel only dismisses.
 */
public class RewardCommentDialogFragment extends BaseDialogFragment {

    public static final String EXTRA_REWARD_COMMENT = "EXTRA_REWARD_COMMENT";

    @BindView(R.id.edtRewardComment)
    EditText edtRewardComment;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    private OnDialogItemClick onDialogItemClick;

    public static RewardCommentDialogFragment newInstance() {
        return new RewardCommentDialogFragment();
    }

    public void setOnDialogItemClick(OnDialogItemClick onDialogItemClick) {
        this.onDialogItemClick = onDialogItemClick;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRoundedWindowToView();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_reward_comment;
    }

    @OnClick({R.id.btnCancel, R.id.btnSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnSubmit:
                // An empty comment keeps the dialog open with a toast.
                if (TextUtils.isEmpty(edtRewardComment.getText().toString().trim())) {
                    showToast(getString(R.string.error_enter_comment));
                } else if (onDialogItemClick != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString(EXTRA_REWARD_COMMENT, edtRewardComment.getText().toString().trim());
                    onDialogItemClick.onDialogItemClick(this, view, bundle);
                }
                break;
        }
    }
}
