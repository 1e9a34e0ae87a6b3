/*
 * Lets a user deduct reward points from one picked user, with a point value and a description.
 * onCreate fetches the pickable users and fills a spinner whose first entry is a placeholder, and
 * picking a real entry records that user's id in mUserId. Submit checks that a user is picked and
 * both text fields are filled, sends the request, and closes the screen on success; Clear resets
 * the form.
 */
package com.android.hrms.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.AddNegativeRewardRequest;
import com.android.hrms.api.request.NegativeRewardUserListRequest;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.api.response.NegativeUserListResponse;
import com.android.hrms.api.service.RewardsService;
import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.UserPreference;
import com.android.hrms.views.CustomEditText;
import com.hrms.android.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNegativeRewardActivity extends BaseAppCompatActivity {

    @BindView(R.id.spUserName)
    Spinner spUserName;
    @BindView(R.id.edNegativePoint)
    CustomEditText edNegativePoint;
    @BindView(R.id.edDescription)
    CustomEditText edDescription;
    @BindView(R.id.btnClear)
    Button btnClear;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.toolbarAddNegativeReward)
    Toolbar toolbarAddNegativeReward;
    private ArrayList<NegativeUserListResponse.NegativeRewardResponseData> mDataSet;
    private ArrayAdapter<String> spinnerAdapter;
    private ArrayList<String> mSpinnerDataSet;
    /**
     * Id of the last real user picked, empty until one is. It is not reset when the placeholder is
     * selected again, so valid relies on the spinner position rather than on this field.
     */
    private String mUserId = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_add_negative_reward;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initToolBar();
        // The call is only enqueued here. Retrofit delivers its callback on the main thread after
        // onCreate returns, by which time initViews has created the lists that callback fills.
        callGetUserListApi();
        initViews();
    }

    private void initViews() {
        mDataSet = new ArrayList<>();
        mSpinnerDataSet = new ArrayList<>();
        spUserName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // Position 0 is the "select user" placeholder
                if (pos > 0) {
                    // Spinner entry pos is user pos - 1 in mDataSet because getSpinnerData puts
                    // the placeholder first; picking entry 2 stores the id at mDataSet index 1.
                    mUserId = mDataSet.get(pos - 1).getUserId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @OnClick({R.id.btnClear, R.id.btnSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnClear:
                clearAllViews();
                break;
            case R.id.btnSubmit:
                // Invalid input sends nothing, and valid has already shown the reason.
                if (valid()) {
                    callAddNegativeRewardApi();
                }
                break;
        }
    }

    /**
     * Sends the request built from the form; a success status toasts the server message and
     * finishes the screen. Any other status, or a null body, only dismisses the progress dialog
     * and leaves the form as it is, while a network failure toasts a generic error.
     */
    private void callAddNegativeRewardApi() {
        DialogUtils.showProgressDialog(this, "", "Please Wait...", false);
        ApiFactory.providesService(RewardsService.class).addNegativeReward(getAddNegativeRewardRequest()).enqueue(new Callback<CommonMessageResponse>() {
            @Override
            public void onResponse(Call<CommonMessageResponse> call, Response<CommonMessageResponse> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && String.valueOf(response.body().getStatus()).equalsIgnoreCase(Constants.API_SUCCESS)) {
                    showToast(response.body().getMessage());
                    finish();
                }
            }

            @Override
            public void onFailure(Call<CommonMessageResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                showToast(getString(R.string.str_some_thing_went_wrong));
            }
        });
    }

    private AddNegativeRewardRequest getAddNegativeRewardRequest() {
        AddNegativeRewardRequest addNegativeRewardRequest = new AddNegativeRewardRequest();
        AddNegativeRewardRequest.AddNegativeRewardData addNegativeRewardData =
                new AddNegativeRewardRequest().new AddNegativeRewardData();
        // Only the spinner listener sets mUserId; valid has already made sure a real entry is
        // selected.
        addNegativeRewardData.setUserId(mUserId);
        // The points are sent as the raw text typed, with no parsing here.
        addNegativeRewardData.setRewardPoint(edNegativePoint.getText().toString());
        addNegativeRewardData.setDescription(edDescription.getText().toString());
        addNegativeRewardRequest.setData(addNegativeRewardData);
        return addNegativeRewardRequest;
    }

    /**
     * Checks user, then points, then description, and stops at the first missing one with its own
     * toast. Whitespace-only text counts as filled, since TextUtils.isEmpty tests only for null or
     * zero length.
     */
    private boolean valid() {
        if (spUserName.getSelectedItemPosition() == 0) {
            spUserName.setFocusable(true);
            showToast(getString(R.string.error_please_select_user));
            return false;
        } else if (TextUtils.isEmpty(edNegativePoint.getText().toString())) {
            edNegativePoint.setFocusable(true);
            showToast(getString(R.string.error_negative_points));
            return false;
        } else if (TextUtils.isEmpty(edDescription.getText().toString())) {
            edDescription.setFocusable(true);
            showToast(getString(R.string.error_enter_description));
            return false;
        }
        return true;
    }

    private void callGetUserListApi() {
        DialogUtils.showProgressDialog(this, "", "Please Wait...", false);
        ApiFactory.providesService(RewardsService.class).getNegativeRewardUserList(getRequest()).enqueue(new Callback<NegativeUserListResponse>() {
            @Override
            public void onResponse(Call<NegativeUserListResponse> call, Response<NegativeUserListResponse> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null && String.valueOf(response.body().getStatus()).equalsIgnoreCase(Constants.API_SUCCESS)) {
                    mDataSet.addAll(response.body().getData());
                    spinnerAdapter = new ArrayAdapter<String>(AddNegativeRewardActivity.this,
                            android.R.layout.simple_spinner_dropdown_item, getSpinnerData());
                    spUserName.setAdapter(spinnerAdapter);
                }
            }

            @Override
            public void onFailure(Call<NegativeUserListResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                showToast(getString(R.string.str_some_thing_went_wrong));
            }
        });
    }

    /**
     * Appends the placeholder, then "first last" for each user in mDataSet order, to
     * mSpinnerDataSet and returns that same list; it runs once per successful list response.
     */
    private ArrayList<String> getSpinnerData() {
        mSpinnerDataSet.add(getString(R.string.str_select_user_asterisk));
        for (int i = 0; i < mDataSet.size(); i++)
            mSpinnerDataSet.add(mDataSet.get(i).getFirstName().concat(" " + mDataSet.get(i).getLastName()));
        return mSpinnerDataSet;
    }

    /**
     * Asks for the pickable users, identified by the logged-in user's id.
     */
    private NegativeRewardUserListRequest getRequest() {
        NegativeRewardUserListRequest negativeRewardUserListRequest = new NegativeRewardUserListRequest();
        NegativeRewardUserListRequest.NegativeRewardUserData userData = new NegativeRewardUserListRequest().new NegativeRewardUserData();
        userData.setUserId(UserPreference.getInstance(this).getUserId());
        negativeRewardUserListRequest.setData(userData);
        return negativeRewardUserListRequest;
    }

    private void initToolBar() {
        setSupportActionBar(toolbarAddNegativeReward);
        toolbarAddNegativeReward.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        toolbarAddNegativeReward.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void clearAllViews() {
        // Position 0 brings back the placeholder, which valid treats as no user picked.
        spUserName.setSelection(0);
        edNegativePoint.setText("");
        edDescription.setText("");
    }
}
