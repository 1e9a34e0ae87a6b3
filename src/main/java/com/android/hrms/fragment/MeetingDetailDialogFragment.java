/*
 * Shows one meeting's details in a rounded dialog. onCreate reads a MeetingResponse.Datum from the
 * "data_value" argument, and onViewCreated, which runs later, fills the views when it is present.
 * The date range is built as HTML, members are joined into one comma-separated line, and the
 * minutes block appears only when it has text. The close button dismisses the dialog.
 */
package com.android.hrms.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.hrms.api.response.MeetingResponse;
import com.android.hrms.base.BaseDialogFragment;
import com.android.hrms.utils.DateTimeUtil;
import com.hrms.android.R;

public class MeetingDetailDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tvDates)
    TextView tvDates;
    @BindView(R.id.tvStartToEnd)
    TextView tvStartToEnd;
    @BindView(R.id.tvMeetingSubject)
    TextView tvMeetingSubject;
    @BindView(R.id.tvMeetingTime)
    TextView tvMeetingTime;
    @BindView(R.id.tvMeetingDuration)
    TextView tvMeetingDuration;
    @BindView(R.id.tvMeetingMembers)
    TextView tvMeetingMembers;
    @BindView(R.id.tvMeetingDescription)
    TextView tvMeetingDescription;
    @BindView(R.id.tvMeetingMom)
    TextView tvMeetingMom;
    @BindView(R.id.linerMeetingMom)
    LinearLayout linerMeetingMom;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.btn_close)
    AppCompatButton btnClose;
    /**
     * Stays null when no arguments are given. The views then keep their layout defaults.
     */
    private MeetingResponse.Datum data = null;

    public static MeetingDetailDialogFragment newInstance() {
        return new MeetingDetailDialogFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRoundedWindowToView();
        if (data != null) {
            setViewData();
        }

    }

    private void setViewData() {

        // Both dates go from "yyyy-MM-dd" to "dd-MM-yyyy" through DateTimeUtil.
        String fDate=DateTimeUtil.getConvertedDate("yyyy-MM-dd", "dd-MM-yyyy", data.getScheduleDate());

        String tDate=DateTimeUtil.getConvertedDate("yyyy-MM-dd","dd-MM-yyyy",  data.getEndDate());
        // Html.fromHtml renders "To" in black with non-breaking spaces between the two dates.
        String replacedString = fDate + " <font color='#000000'>&nbsp;&nbsp;To&nbsp;&nbsp;</font> " + tDate;
        tvStartToEnd.setText(Html.fromHtml(replacedString));
        tvMeetingDescription.setText(data.getDescription());
        tvMeetingSubject.setText(data.getSubject());
        tvMeetingDuration.setText(data.getMeetingDuration());
        tvMeetingTime.setText(data.getScheduleTime());
        setUserList();
        // The minutes row is made visible only for non-empty text. Otherwise its visibility stays
        // as the layout sets it.
        if (!TextUtils.isEmpty(data.getMom())) {
            linerMeetingMom.setVisibility(View.VISIBLE);
            tvMeetingMom.setText(data.getMom());
        }
    }

    /**
     * Example: members A B and C D build "A B, C D, ", and removing the last two characters gives
     * "A B, C D".
     */
    private void setUserList() {
        String userList = "";
        for (MeetingResponse.MemberDetail membersDetail : data.getMemberDetails()) {
            userList = userList + membersDetail.getFirstName() + " " + membersDetail.getLastName() + ", ";
        }
        // With no members the string is empty and substring is skipped, which would otherwise get
        // a negative end index.
        if (!TextUtils.isEmpty(userList)) {
            userList = userList.substring(0, userList.length() - 2);
        }
        tvMeetingMembers.setText(userList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onViewCreated, so data is ready when the views are filled.
        if (getArguments() != null) {
            data = (MeetingResponse.Datum) getArguments().getSerializable("data_value");
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_meeting_detail_dialog;
    }


    @OnClick(R.id.btn_close)
    public void onViewClicked() {
        dismiss();
    }
}
