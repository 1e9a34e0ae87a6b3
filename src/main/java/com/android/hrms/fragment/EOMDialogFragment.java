/*
 * Shows one EomList entry in a dialog. newInstance puts the entry into the arguments as a
 * Parcelable, onCreate reads it back into mData, and onViewCreated rounds the window and fills the
 * text views from it. The close button only dismisses the dialog. Passing the entry through the
 * arguments lets it be restored when the fragment is recreated.
 */
package com.android.hrms.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.hrms.api.response.EOMResponse;
import com.android.hrms.base.BaseDialogFragment;
import com.hrms.android.R;

public class EOMDialogFragment extends BaseDialogFragment {

    /**
     * The same key must be used by newInstance to write the entry and by onCreate to read it.
     */
    private static final String EXTRA_EOM_DATA = "EXTRA_EOM_DATA";

    @BindView(R.id.tvId)
    TextView tvId;
    @BindView(R.id.tvEmployeeName)
    TextView tvEmployeeName;
    @BindView(R.id.tvPoints)
    TextView tvPoints;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.tvMonth)
    TextView tvMonth;

    private EOMResponse.EomList mData;

    public static EOMDialogFragment newInstance(EOMResponse.EomList data) {
        EOMDialogFragment dialogFragment = new EOMDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_EOM_DATA,data);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, mData stays null and onViewCreated leaves the views as the layout
        // defines them.
        if (getArguments() != null) {
            mData = getArguments().getParcelable(EXTRA_EOM_DATA);
        }
    }

    @OnClick(R.id.btnClose)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called before the data is filled in, whether or not mData is present.
        setRoundedWindowToView();
        if (mData != null) {
            setViewData();
        }
    }

    /**
     * Called only when mData is non-null, so it does not check for null itself.
     */
    private void setViewData() {
        tvDescription.setText(mData.getDescriptions());
        tvEmployeeName.setText(mData.getName());
        tvMonth.setText(mData.getMonth());
        tvPoints.setText(mData.getKarmaPoints());

    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_fragment_eom;
    }
}
