/*
 * Collects a reward title, points and description, checks that none is empty, and sends them to
 * RewardsService as either a new request or an edit of an existing one. onCreate reads the
 * optional parcelable extra before anything else, because the toolbar title, the prefilled fields,
 * the choice of endpoint and whether getRequest sets a reward id all depend on mRewardData. A
 * submit tap runs valid() and then callAddRewardApi(), which builds its body with getRequest() and
 * closes the screen only on a success status.
 */
package com.android.hrms.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.AddRewardRequest;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.api.response.MyRewardData;
import com.android.hrms.api.service.RewardsService;
import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.event.EventMyRewardsRefresh;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.UserPreference;
import com.android.hrms.views.CustomEditText;
import com.hrms.android.R;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for asking for a reward: what it is for, the points and a description. Started with
 * MyRewardsActivity.EXTRA_REWARD_DATA it edits that pending request instead. On success it posts
 * EventMyRewardsRefresh so MyRewardsActivity reloads its list.
 */
public class AddRewardActivity extends BaseAppCompatActivity {

    @BindView(R.id.edReward)
    CustomEditText edReward;
    @BindView(R.id.edRewardPoint)
    CustomEditText edRewardPoint;
    @BindView(R.id.edDescription)
    CustomEditText edDescription;
    @BindView(R.id.btnClear)
    Button btnClear;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.toolbarAddReward)
    Toolbar toolbarAddReward;
    /**
     * The request being edited, or null for a new request.
     */
    private MyRewardData.RewardList mRewardData;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_add_reward;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before initToolBar, which picks the add or edit title from this field;
        // with no extra it stays null and the screen creates a new request.
        mRewardData = getIntent().getParcelableExtra(MyRewardsActivity.EXTRA_REWARD_DATA);
        initToolBar();
        // In edit mode the three fields start with the stored values, so the user changes them
        // rather than retyping them.
        if (mRewardData != null) {
            edReward.setText(mRewardData.getReward());
            edRewardPoint.setText(mRewardData.getPoints());
            edDescription.setText(mRewardData.getDescriptions());
        }
    }

    @OnClick({R.id.btnClear, R.id.btnSubmit})
    public void onClick(View view) {
        // Both buttons share this handler, and the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.btnClear:
                // Clearing leaves mRewardData set, so in edit mode a later submit still edits the
                // same request.
                edReward.setText("");
                edRewardPoint.setText("");
                edDescription.setText("");
                break;
            case R.id.btnSubmit:
                // When valid() fails it has already shown the reason, so nothing more is done
                // here.
                if (valid()) {
                    callAddRewardApi();
                }
                break;
        }
    }

    private void callAddRewardApi() {
        // Both callbacks dismiss this dialog, whatever the outcome.
        DialogUtils.showProgressDialog(this, "", "Please Wait...", false);
        RewardsService apiService = ApiFactory.providesService(RewardsService.class);
        // The same body goes to either endpoint; mRewardData alone decides between adding and
        // editing.
        Call<CommonMessageResponse> call = mRewardData == null
                ? apiService.addReward(getRequest()) : apiService.editReward(getRequest());
        call.enqueue(new Callback<CommonMessageResponse>() {
            @Override
            public void onResponse(Call<CommonMessageResponse> call, Response<CommonMessageResponse> response) {
                DialogUtils.dismissProgressDialog();
                // On a non-success status or a null body the dialog closes with no message, and
                // the screen stays open.
                if (response.body() != null && String.valueOf(response.body().getStatus()).equalsIgnoreCase(Constants.API_SUCCESS)) {
                    showToast(response.body().getMessage());
                    // The refresh event and finish() happen only on success, so a rejected save
                    // neither reloads the list nor leaves the form.
                    EventBus.getDefault().post(new EventMyRewardsRefresh(true));
                    finish();
                }
            }

            @Override
            public void onFailure(Call<CommonMessageResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                // The form keeps its text after a network failure, so the user can tap submit
                // again.
                showToast(getString(R.string.str_some_thing_went_wrong));
            }
        });
    }

    private AddRewardRequest getRequest() {
        AddRewardRequest request = new AddRewardRequest();
        AddRewardRequest.Data data = request.new Data();
        // The user id comes from the stored preference, not from mRewardData.
        data.setUserId(UserPreference.getInstance(this).getUserId());
        // Only an edit names the request it changes.
        if (mRewardData != null)
            data.setRewardId(mRewardData.getId());
        // Text is sent as typed; the points stay a string and are not checked to be numeric here.
        data.setReward(edReward.getText().toString());
        data.setPoints(edRewardPoint.getText().toString());
        data.setDescriptions(edDescription.getText().toString());
        request.setData(data);
        return request;
    }

    /**
     * Checks run in screen order and stop at the first empty field, so only one toast appears at a
     * time.
     */
    private boolean valid() {
        if (TextUtils.isEmpty(edReward.getText().toString())) {
            showToast(getString(R.string.error_enter_reward));
            return false;
        } else if (TextUtils.isEmpty(edRewardPoint.getText().toString())) {
            showToast(getString(R.string.error_enter_reward_points));
            return false;
        } else if (TextUtils.isEmpty(edDescription.getText().toString())) {
            showToast(getString(R.string.error_enter_description));
            return false;
        }
        // Whitespace-only text still passes, since TextUtils.isEmpty only checks for null or zero
        // length.
        return true;
    }

    private void initToolBar() {
        // Set before setSupportActionBar, which then keeps it instead of the activity label.
        toolbarAddReward.setTitle(mRewardData == null ? R.string.str_add_reward : R.string.str_edit_reward);
        setSupportActionBar(toolbarAddReward);
        toolbarAddReward.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        toolbarAddReward.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow leaves like the system back button, discarding unsaved input.
                onBackPressed();
            }
        });
    }
}
