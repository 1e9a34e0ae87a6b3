/*
 * Shows one reward entry in a rounded dialog. The entry travels as a Parcelable in the arguments
 * bundle, so the dialog is created through newInstance. onCreate reads the entry back,
 * onViewCreated fills the text views only when it is present, and the close button dismisses the
 * dialog.
 */
package com.android.hrms.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.hrms.api.response.UserRewardResponse;
import com.android.hrms.base.BaseDialogFragment;
import com.hrms.android.R;

public class UserRewardDetailDialogFragment extends BaseDialogFragment {

    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String EXTRA_REWARD_DATA = "EXTRA_REWARD_DATA";

    private UserRewardResponse.EomList mData;

    public UserRewardDetailDialogFragment() {
    }

    public static UserRewardDetailDialogFragment newInstance(UserRewardResponse.EomList data) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_REWARD_DATA, data);
        UserRewardDetailDialogFragment fragment = new UserRewardDetailDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The entry is read from the arguments, which the platform restores when the fragment is
        // re-created, rather than passed through a constructor.
        if (getArguments() != null)
            mData = getArguments().getParcelable(EXTRA_REWARD_DATA);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRoundedWindowToView();
        if (mData != null) {
            setViewData();
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_fragment_user_reward_detail;
    }

    @BindView(R.id.tvFullName)
    TextView tvFullName;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvRequestType)
    TextView tvRequestType;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvRequestPoints)
    TextView tvRequestPoints;
    @BindView(R.id.tvApprovedReject)
    TextView tvApprovedReject;
    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.tvRewardDate)
    TextView tvRewardDate;

    /**
     * Copies the entry into the views. Points get a space and the localized suffix, so "50"
     * becomes "50 " followed by the str_pts text, and an empty or missing approver shows "-".
     */
    private void setViewData() {

        tvFullName.setText(mData.getFirstName());
        tvDepartment.setText(mData.getDepartmentName());
        tvRequestType.setText(mData.getRequestType());
        tvDescription.setText(mData.getDescription());
        tvRequestPoints.setText(mData.getPoint().concat(" " + getString(R.string.str_pts)));
        tvRewardDate.setText(mData.getRewardDate());

        if (TextUtils.isEmpty(mData.getApprovedBy())) {
            tvApprovedReject.setText("-");
        } else {
            tvApprovedReject.setText(mData.getApprovedBy());
        }
    }

    @OnClick(R.id.btnClose)
    public void onViewClicked() {
        dismiss();
    }
}
