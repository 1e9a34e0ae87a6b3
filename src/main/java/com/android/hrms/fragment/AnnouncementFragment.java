/*
 * Collects an announcement title, description and a yes/no email-notification choice, then
 * validates the two text fields and posts them to the add-announcement service. A progress dialog
 * covers the request. On a success status the form is reset and the server message shown; on any
 * other status the message is shown and the form kept. Network failures show a generic error.
 */
package com.android.hrms.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.hrms.activity.MainActivity;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.AddAnnouncementRequest;
import com.android.hrms.api.response.AddAnnouncementResponse;
import com.android.hrms.api.service.AddAnnouncementService;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.ToolbarUtils;
import com.android.hrms.views.CustomEditText;
import com.hrms.android.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnnouncementFragment extends BaseFragment {

    @BindView(R.id.etTitle)
    CustomEditText etTitle;
    @BindView(R.id.etDescription)
    CustomEditText etDescription;
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    @BindView(R.id.rbNo)
    RadioButton rbNo;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_announcement;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ToolbarUtils.setToolbar((MainActivity) getActivity(), ((MainActivity) getActivity()).getActionBarToolbar(), ((MainActivity) getActivity()).getDrawerLayout(), getString(R.string.str_add_announcement));
    }

    @OnClick(R.id.btnSubmitAnnouncement)
    public void submitAnnouncement() {
        if (checkValidation()) {
            // The email flag is true only when Yes is checked; if neither button is checked it is
            // sent as false.
            sendAnnouncement(etTitle.getText().toString(), etDescription.getText().toString(), rbYes.isChecked());
        }
    }

    private void sendAnnouncement(String title, String description, boolean notifyViaEmail) {
        // The dialog is not cancelable, so the user cannot submit again while the request is
        // pending.
        DialogUtils.showProgressDialog(getContext(), "", getString(R.string.please_wait), false);
        // Data is an inner class, so it is built on its own separate request instance and then
        // attached to the request that is sent.
        ApiFactory.providesService(AddAnnouncementService.class).addAnnouncement(new AddAnnouncementRequest().withData(new AddAnnouncementRequest().new Data()
                .withTitle(title)
                .withDescription(description)
                .withNotifyViaEmail(notifyViaEmail)
        )).enqueue(new Callback<AddAnnouncementResponse>() {
            @Override
            public void onResponse(@NonNull Call<AddAnnouncementResponse> call, @NonNull Response<AddAnnouncementResponse> response) {
                // The dialog is dismissed before the view check, so it is not left showing when
                // the user has left the screen in the meantime.
                DialogUtils.dismissProgressDialog();
                if (getView() == null) return;
                // A response with an unsuccessful HTTP code only closes the dialog and shows no
                // message.
                if (response.isSuccessful()) {
                    // The status decides only whether the form is cleared; the server message is
                    // shown in both branches.
                    if (response.body().getStatus().equals(Constants.API_SUCCESS)) {
                        DialogUtils.dismissProgressDialog();
                        setToDefault();
                        showToast(response.body().getMessage());
                    } else {
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<AddAnnouncementResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                if (getView() == null) return;
                showToast(getString(R.string.str_some_thing_went_wrong));
            }
        });
    }

    /**
     * Returns the form to its starting state: empty fields, focus on the title, and No selected so
     * email notification is off again.
     */
    private void setToDefault() {

        etTitle.setText("");
        etTitle.requestFocus();
        etDescription.setText("");
        rbYes.setChecked(false);
        rbNo.setChecked(true);
    }

    private boolean checkValidation() {
        // Title is checked before description, so only the first missing field is reported; text
        // made only of spaces counts as filled.
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            showToast(getString(R.string.please_enter_title));
            return false;
        } else if (TextUtils.isEmpty(etDescription.getText().toString())) {
            showToast(getString(R.string.please_enter_description));
            return false;
        } else {
            return true;
        }
    }
}
