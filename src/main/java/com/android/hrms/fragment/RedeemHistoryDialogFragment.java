/*
 * Builds a detail dialog from one HistoryList entry. newInstance stores the entry as a Parcelable
 * under a private key, onCreate reads it back, and onViewCreated rounds the window and fills the
 * four text views. The close button only dismisses and reports nothing to the caller.
 */
package com.android.hrms.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.hrms.api.response.RedeemHistoryResponse;
import com.android.hrms.base.BaseDialogFragment;
import com.android.hrms.utils.Constants;
import com.hrms.android.R;

/**
 * Dialog showing one redemption from the redeem history. The entry is passed in the arguments so
 * it survives re-creation of the dialog.
 */
public class RedeemHistoryDialogFragment extends BaseDialogFragment {

    private static final String EXTRA_HISTORY_DATA = "EXTRA_HISTORY_DATA";

    @BindView(R.id.tvProduct)
    TextView tvProduct;
    @BindView(R.id.tvPoints)
    TextView tvPoints;
    @BindView(R.id.tvAppliedDate)
    TextView tvAppliedDate;
    @BindView(R.id.tvRequestStatus)
    TextView tvRequestStatus;

    private RedeemHistoryResponse.HistoryList mData;

    /**
     * A null entry is stored as is; mData then stays null and the text views keep what the layout
     * gives them.
     */
    public static RedeemHistoryDialogFragment newInstance(RedeemHistoryResponse.HistoryList data) {
        RedeemHistoryDialogFragment dialogFragment = new RedeemHistoryDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_HISTORY_DATA, data);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mData = getArguments().getParcelable(EXTRA_HISTORY_DATA);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRoundedWindowToView();
        // setViewData writes into the bound views, so it has to run once the view exists and not
        // from onCreate.
        if (mData != null) {
            setViewData();
        }
    }

    /**
     * Status codes as in the list: 0 pending, 1 approved, 2 rejected, 3 cancelled, anything else
     * pending.
     */
    private void setViewData() {
        tvProduct.setText(mData.getName());
        // A points value of 150 shows as 150, a space, and then the str_pts text.
        tvPoints.setText(mData.getPoints() + " " + getString(R.string.str_pts));
        tvAppliedDate.setText(mData.getAppliedDate());
        // String.valueOf turns the status into text so it can match the String constants in the
        // case labels; a null status object becomes "null" and lands in the default.
        switch (String.valueOf(mData.getStatus())) {
            case Constants.REWARD_REQUEST_CODE.APPROVED:
                tvRequestStatus.setText(R.string.str_approved);
                break;
            case Constants.REWARD_REQUEST_CODE.REJECTED:
                tvRequestStatus.setText(R.string.str_rejected);
                break;
            case Constants.REWARD_REQUEST_CODE.CANCELLED:
                tvRequestStatus.setText(R.string.str_canclled);
                break;
            default:
                tvRequestStatus.setText(R.string.str_pending);
                break;
        }
    }

    @OnClick(R.id.btnClose)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public int getLayoutResource() {
        // This layout must hold every id the view binding looks up, or binding throws.
        return R.layout.dialog_fragment_redeem_history;
    }
}
