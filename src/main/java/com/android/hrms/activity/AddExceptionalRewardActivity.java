/*
 * Lets a user hand out exceptional reward points to several other users in one submission. Each
 * row of a list pairs one picked user with a point value, and one description covers all rows.
 * onCreate sets up the toolbar and the points balance, then fetches the selectable users, and the
 * row adapter is built with one blank row only when that list arrives. Rows live in the adapter
 * and are copied into mDataSet before adding, removing or building the request, and valid checks
 * mDataSet. A successful submit stores the balance returned by the server in UserPreference and
 * closes the screen.
 */
package com.android.hrms.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.hrms.adapters.AdapterExceptionalRewards;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.AddExceptionalRewardRequest;
import com.android.hrms.api.request.NegativeRewardUserListRequest;
import com.android.hrms.api.response.ExceptionalRewardResponse;
import com.android.hrms.api.response.NegativeUserListResponse;
import com.android.hrms.api.service.RewardsService;
import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.model.ModelExceptionalReward;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.UserPreference;
import com.android.hrms.views.CustomEditText;
import com.hrms.android.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddExceptionalRewardActivity extends BaseAppCompatActivity implements AdapterExceptionalRewards.OnItemClickListener {

    @BindView(R.id.rvExceptionalRewards)
    RecyclerView rvExceptionalRewards;
    @BindView(R.id.tvUserPoints)
    TextView tvUserPoints;
    @BindView(R.id.edDescription)
    CustomEditText edDescription;
    @BindView(R.id.btnAddMore)
    Button btnAddMore;
    @BindView(R.id.toolbarExceptionalReward)
    Toolbar toolbarExceptionalReward;
    /**
     * Working copy of the reward rows; handlers that change rows first refill it from the
     * adapter's data, so its positions match what the list shows.
     */
    private ArrayList<ModelExceptionalReward> mDataSet;
    private AdapterExceptionalRewards mAdapterExceptionalRewards;
    /**
     * Users offered in each row's picker, empty until the user list call succeeds; every new row
     * is created with this same list.
     */
    private ArrayList<NegativeUserListResponse.NegativeRewardResponseData> mUserList;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_add_exceptional_reward;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        callGetUserListApi();
    }

    @OnClick({R.id.btnAddMore, R.id.ivAddReward})
    public void onClick(View view) {
        if (mAdapterExceptionalRewards == null)
            return;
        switch (view.getId()) {
            case R.id.btnAddMore:
                // Refilling from the adapter lets valid see every row now shown before another is
                // appended.
                mDataSet.clear();
                mDataSet.addAll(mAdapterExceptionalRewards.getData());
                // No description is required here; it is demanded only on submit, so rows can be
                // added while the description is still blank.
                if (valid(false)) {
                    // The same new blank row goes into both mDataSet and the adapter, so the
                    // row's edits reach the list that submitting checks.
                    mDataSet.add(new ModelExceptionalReward(mUserList, ""));
                    mAdapterExceptionalRewards.add(mDataSet.get(mDataSet.size() - 1));
                } else
                    showToast(getString(R.string.error_enter_data));
                break;
            case R.id.ivAddReward:
                // mDataSet is not refilled from the adapter here; valid(true) checks the rows as
                // held in mDataSet and also requires a non-empty description.
                if (valid(true)) {
                    callAddExceptionalRewardApi();
                } else
                    showToast(getString(R.string.error_enter_data));
                break;
        }
    }

    /**
     * Returns true only when every row has a picked user and a non-empty point value, no two rows
     * name the same user, and, if needDescription is set, the description is filled in. An empty
     * mDataSet passes the row checks, leaving only the description test.
     */
    private boolean valid(boolean needDescription) {
        for (int i = 0; i < mDataSet.size(); i++) {
            // A row still showing the placeholder title counts as unpicked; the comparison ignores
            // case.
            if (mDataSet.get(i).getUserName() == null || mDataSet.get(i).getRewardPoint() == null ||
                    mDataSet.get(i).getUserName().equalsIgnoreCase(getString(R.string.str_select_user_asterisk)) ||
                    TextUtils.isEmpty(mDataSet.get(i).getRewardPoint())) {
                return false;
            }
        }
        // The same user must not be picked in more than one row
        if (mDataSet.size() > 1) {
            // Each pair is compared twice, as (i, j) and as (j, i). Names compare ignoring case,
            // so two rows titled "A B" and "a b" are rejected as the same user.
            for (int i = 0; i < mDataSet.size(); i++) {
                for (int j = 0; j < mDataSet.size(); j++) {
                    if (i == j) {
                        continue;
                    } else {
                        if (mDataSet.get(i).getUserName() == null || mDataSet.get(i).getRewardPoint() == null ||
                                mDataSet.get(i).getUserName().equalsIgnoreCase(mDataSet.get(j).getUserName())) {
                            return false;
                        }
                    }
                }
            }
        }
        if (needDescription && TextUtils.isEmpty(edDescription.getText().toString())) {
            return false;
        }
        return true;
    }

    /**
     * Sends the built request. On success the balance from getPMpoint replaces the stored PM
     * exceptional reward points and the screen finishes. The message of any non-null body is
     * toasted whatever its status, and a null body only dismisses the dialog.
     */
    private void callAddExceptionalRewardApi() {
        DialogUtils.showProgressDialog(this, "", "Please Wait...", false);
        ApiFactory.providesService(RewardsService.class).addExceptionalReward(getExceptionalRewardRequest()).enqueue(new Callback<ExceptionalRewardResponse>() {
            @Override
            public void onResponse(Call<ExceptionalRewardResponse> call, Response<ExceptionalRewardResponse> response) {
                DialogUtils.dismissProgressDialog();
                // String.valueOf turns getStatus into text, so it can be compared with
                // Constants.API_SUCCESS ignoring case whatever type the status has.
                if (response.body() != null && String.valueOf(response.body().getStatus()).equalsIgnoreCase(Constants.API_SUCCESS)) {
                    UserPreference.getInstance(AddExceptionalRewardActivity.this).setPMExceptionalRewardPoints(response.body().getPMpoint());
                    finish();
                }
                if (response.body() != null) {
                    showToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ExceptionalRewardResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                showToast(getString(R.string.str_some_thing_went_wrong));
            }
        });
    }

    /**
     * Puts the rows, the description text and the logged-in user's id (as login id) into the
     * request. The data object is created as an inner instance of a separate throwaway request,
     * and only exceptionalRewardRequest is returned.
     */
    private AddExceptionalRewardRequest getExceptionalRewardRequest() {
        AddExceptionalRewardRequest exceptionalRewardRequest = new AddExceptionalRewardRequest();
        AddExceptionalRewardRequest.AddExceptionalRewardData addExceptionalRewardData = new AddExceptionalRewardRequest().new AddExceptionalRewardData();
        addExceptionalRewardData.setUserData(setData());
        addExceptionalRewardData.setDescription(edDescription.getText().toString());
        addExceptionalRewardData.setLoginId(UserPreference.getInstance(AddExceptionalRewardActivity.this).getUserId());
        exceptionalRewardRequest.setData(addExceptionalRewardData);
        return exceptionalRewardRequest;
    }

    /**
     * Refills mDataSet from the adapter, then maps each row, in order, to one UserData carrying
     * its reward point and user id; mDataSet stays in sync as a side effect.
     */
    private ArrayList<AddExceptionalRewardRequest.UserData> setData() {
        ArrayList<AddExceptionalRewardRequest.UserData> userList = new ArrayList<>();
        mDataSet.clear();
        mDataSet.addAll(mAdapterExceptionalRewards.getData());
        for (int i = 0; i < mDataSet.size(); i++) {
            AddExceptionalRewardRequest.UserData userData = new AddExceptionalRewardRequest().new UserData();
            userData.setRewardPoint(mDataSet.get(i).getRewardPoint());
            userData.setUserIds(mDataSet.get(i).getUserId());
            userList.add(userData);
        }
        return userList;
    }

    /**
     * The adapter is created only after this list arrives, so mAdapterExceptionalRewards stays
     * null until then, and onClick ignores taps on btnAddMore or ivAddReward while it is.
     */
    private void callGetUserListApi() {
        DialogUtils.showProgressDialog(this, "", "Please Wait...", false);
        ApiFactory.providesService(RewardsService.class).getNegativeRewardUserList(getRequest()).enqueue(new Callback<NegativeUserListResponse>() {
            @Override
            public void onResponse(Call<NegativeUserListResponse> call, Response<NegativeUserListResponse> response) {
                DialogUtils.dismissProgressDialog();
                // Any other status or a null body shows nothing and leaves the screen with no
                // rows.
                if (response.body() != null && String.valueOf(response.body().getStatus()).equalsIgnoreCase(Constants.API_SUCCESS)) {
                    mUserList = response.body().getData();
                    // The first row is added before getUserNameList runs, because that method
                    // reads the user list through mDataSet.get(0).
                    mDataSet.add(new ModelExceptionalReward(mUserList, ""));
                    mAdapterExceptionalRewards = new AdapterExceptionalRewards(AddExceptionalRewardActivity.this, getUserNameList());
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(AddExceptionalRewardActivity.this);
                    mLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    rvExceptionalRewards.setLayoutManager(mLayoutManager);
                    rvExceptionalRewards.setAdapter(mAdapterExceptionalRewards);
                    mAdapterExceptionalRewards.setOnItemClickListener(AddExceptionalRewardActivity.this);
                    mAdapterExceptionalRewards.addAll(mDataSet);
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
     * Builds the picker titles: the placeholder at index 0, then "first last" for each user in row
     * 0's list. A user at list index k therefore appears at title index k + 1, and with no users
     * only the placeholder remains.
     */
    private ArrayList<String> getUserNameList() {
        ArrayList<String> userNameList = new ArrayList<>();
        userNameList.add(getString(R.string.str_select_user_asterisk));
        for (int i = 0; i < mDataSet.get(0).getUserDataSet().size(); i++) {
            userNameList.add(mDataSet.get(0).getUserDataSet().get(i).getFirstName().concat(" " + mDataSet.get(0).getUserDataSet().get(i).getLastName()));
        }
        return userNameList;
    }

    /**
     * Asks for the users that can be picked, identified by the logged-in user's id.
     */
    private NegativeRewardUserListRequest getRequest() {
        NegativeRewardUserListRequest userReward = new NegativeRewardUserListRequest();
        NegativeRewardUserListRequest.NegativeRewardUserData negativeRewardUserData = new NegativeRewardUserListRequest().new NegativeRewardUserData();
        negativeRewardUserData.setUserId(UserPreference.getInstance(this).getUserId());
        userReward.setData(negativeRewardUserData);
        return userReward;
    }

    private void initView() {
        // Both lists are created here, before onCreate starts the user list call whose success
        // callback adds to mDataSet.
        mDataSet = new ArrayList<>();
        mUserList = new ArrayList<>();
        setSupportActionBar(toolbarExceptionalReward);
        toolbarExceptionalReward.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        toolbarExceptionalReward.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Shows the balance held in UserPreference, which a successful submit overwrites.
        tvUserPoints.setText(getString(R.string.str_distribute_exceptional_reward).concat(" " + UserPreference.getInstance(this).getPMExceptionalRewardPoints()));
    }

    @Override
    public void onItemClick(View view, ModelExceptionalReward item, int pos) {
        switch (view.getId()) {
            case R.id.btnRemove:
                // pos indexes the adapter's rows, so mDataSet is refilled from the adapter before
                // removal to keep the positions aligned; the shortened list is then handed back to
                // the adapter.
                mDataSet.clear();
                mDataSet.addAll(mAdapterExceptionalRewards.getData());
                mDataSet.remove(pos);
                mAdapterExceptionalRewards.addAll(mDataSet);
                break;
        }
    }
}
