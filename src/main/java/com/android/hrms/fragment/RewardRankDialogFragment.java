/*
 * Shows one reward-rank entry in a dialog. newInstance stores the entry as a Parcelable in the
 * fragment arguments, and onCreate reads it back into mData. onViewCreated then rounds the window
 * and copies the entry's fields into the four text views once they are bound. Keeping the entry in
 * the arguments rather than in a field set by the caller lets it survive the fragment being
 * recreated. The close button only dismisses the dialog.
 */
package com.android.hrms.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.hrms.api.response.RewardRankResponse;
import com.android.hrms.base.BaseDialogFragment;
import com.hrms.android.R;

public class RewardRankDialogFragment extends BaseDialogFragment {

    private static final String EXTRA_HISTORY_DATA = "EXTRA_HISTORY_DATA";
    @BindView(R.id.tvFullName)
    TextView tvFullName;
    @BindView(R.id.tvDepartment)
    TextView tvDepartment;
    @BindView(R.id.tvKarmaPoints)
    TextView tvKarmaPoints;
    @BindView(R.id.tvRank)
    TextView tvRank;

    /**
     * Null when the fragment was created without arguments or the argument is missing; the text
     * views then keep whatever the layout shows.
     */
    private RewardRankResponse.RankList mData;

    public static RewardRankDialogFragment newInstance(RewardRankResponse.RankList rankList) {
        RewardRankDialogFragment dialogFragment = new RewardRankDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_HISTORY_DATA, rankList);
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
        if (mData != null) {
            setViewData();
        }
    }

    private void setViewData() {
        tvFullName.setText(mData.getFullName());
        tvDepartment.setText(mData.getDepartment());
        tvKarmaPoints.setText(mData.getKarmaPoints());
        // The rank is turned into text with String.valueOf before it is set, so it is shown as its
        // value.
        tvRank.setText(String.valueOf(mData.getRank()));
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_fragment_reward_rank;
    }

    @OnClick(R.id.btnClose)
    public void onViewClicked() {
        dismiss();
    }
}
