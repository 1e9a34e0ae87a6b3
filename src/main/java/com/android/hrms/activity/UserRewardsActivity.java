/*
 * Shows the signed-in user's reward requests in a paged list and lets the user approve or reject
 * each one. callGetUserRewardApi fetches one page at a time using mCurrentPage, and each
 * successful response replaces that value with the server's next page. The adapter's load-more
 * callback triggers the next fetch. Approving or rejecting goes through a confirmation alert, then
 * a comment dialog, then a status-change call; on success the list is cleared and reloaded from
 * page 1.
 */
package com.android.hrms.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.hrms.adapters.AdapterUserRewards;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.ApproveRejectRewardRequest;
import com.android.hrms.api.request.UserRequestRewardRequest;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.api.response.UserRewardResponse;
import com.android.hrms.api.response.UserRewardResponse.EomList;
import com.android.hrms.api.service.RewardsService;
import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.fragment.RewardCommentDialogFragment;
import com.android.hrms.listener.OnDialogItemClick;
import com.android.hrms.listener.OnLoadMoreListener;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.UserPreference;
import com.hrms.android.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserRewardsActivity extends BaseAppCompatActivity implements AdapterUserRewards.OnItemClickListener, OnLoadMoreListener {

    public static final String EXTRA_REWARD_DATA = "EXTRA_REWARD_DATA";
    /**
     * The bound view fields are not private because UserRewardsActivity_ViewBinding assigns them
     * directly; making them private would break that assignment.
     */
    @BindView(R.id.rvUserRewards)
    RecyclerView rvUserRewards;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.toolbarUserReward)
    Toolbar toolbar;
    private AdapterUserRewards mAdapterUserRewards;
    private ArrayList<EomList> mDataSet;

    /**
     * Page number sent with the next list request. It starts at 1, takes the server's next-page
     * value after each successful fetch, and is reset to 1 after a status change.
     */
    private int mCurrentPage = 1;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_user_rewards;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the fetch callback adds items to the adapter that initViews creates.
        initViews();
        callGetUserRewardApi();
    }


    private void callGetUserRewardApi() {

        // The blocking progress dialog appears only for the first page, so load-more fetches run
        // without it; the visibility check avoids opening a second dialog.
        if (mCurrentPage == 1 && !DialogUtils.isProgressDialogVisible())
            DialogUtils.showProgressDialog(UserRewardsActivity.this, "", "Please Wait...", false);


        ApiFactory.providesService(RewardsService.class).getUserRequestRewardList(getRequest()).enqueue(new Callback<UserRewardResponse>() {
            @Override
            public void onResponse(Call<UserRewardResponse> call, Response<UserRewardResponse> response) {

                DialogUtils.dismissProgressDialog();
                // String.valueOf lets the check match "1" whether getStatus yields a number or a
                // string; a null body or any other status goes to the empty-view branch.
                if ((response.body() != null) && (String.valueOf(response.body().getStatus()).equalsIgnoreCase(Constants.API_SUCCESS))) {

                    // The server's next page becomes the page of the following request: after page
                    // 1 returns next page 2, the next onLoadMore asks for page 2.
                    mCurrentPage = response.body().getData().getNextPage();
                    // Holds only the latest page's items; the adapter accumulates the full list.
                    mDataSet = response.body().getData().getEomList();
                    mAdapterUserRewards.addAll(response.body().getData().getEomList());
                    // setLoaded is called only when the server reports a further page; when the
                    // next page is 0 it is not called.
                    if (mCurrentPage!=0)
                    mAdapterUserRewards.setLoaded();
                } else {
                    // Shown for any unsuccessful status, including on a later page, and not hidden
                    // again anywhere in this class.
                    emptyView.setVisibility(View.VISIBLE);
                    mAdapterUserRewards.setLoaded();
                }
            }

            @Override
            public void onFailure(Call<UserRewardResponse> call, Throwable t) {
                // mCurrentPage is unchanged on failure, so a later onLoadMore asks for the same
                // page again.
                DialogUtils.dismissProgressDialog();
                mAdapterUserRewards.setLoaded();
                showToast(getString(R.string.str_some_thing_went_wrong));
            }
        });
    }

    private UserRequestRewardRequest getRequest() {
        UserRequestRewardRequest request = new UserRequestRewardRequest();
        // The inner data class needs an enclosing instance, so a separate request object is
        // created just for that; the data is attached to request through setData.
        UserRequestRewardRequest.UserRequestRewardData data= new UserRequestRewardRequest().new UserRequestRewardData();
        data.setPage(String.valueOf(mCurrentPage));
        data.setUserId(UserPreference.getInstance(this).getUserId());
        request.setData(data);
        return request;
    }

    private void initViews() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvUserRewards.setLayoutManager(layoutManager);
        // The adapter receives the RecyclerView as well as the context, and this activity is
        // registered as both the item-click and the load-more listener.
        mAdapterUserRewards = new AdapterUserRewards(this, rvUserRewards);
        mAdapterUserRewards.setOnItemClickListener(this);
        mAdapterUserRewards.setOnLoadMoreListener(this);
        rvUserRewards.setAdapter(mAdapterUserRewards);
    }


    @Override
    public void onItemClick(View view, EomList responseData, int pos) {
        // Only the approve and reject buttons are handled; clicks on other views are ignored.
        switch (view.getId()) {
            case R.id.btnApprove:
                showAlert(true, getString(R.string.apporve_reward_alert), responseData, pos);
                break;
            case R.id.btnReject:
                showAlert(false, getString(R.string.reject_reward_alert), responseData, pos);
                break;
        }

    }

    private void showAlert(final boolean isApproved, String str, EomList responseData, final int pos) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.str_hrms));
        builder.setMessage(str);
        // OK opens the comment dialog rather than sending at once. The status call runs only after
        // that dialog reports a click, and the comment is read from its bundle under
        // EXTRA_REWARD_COMMENT.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RewardCommentDialogFragment fragment = RewardCommentDialogFragment.newInstance();
                fragment.setOnDialogItemClick(new OnDialogItemClick() {
                    @Override
                    public void onDialogItemClick(DialogFragment dialog, View view, Bundle data) {
                        dialog.dismiss();
                        callRewardStatusChangeApi(isApproved, data.getString("EXTRA_REWARD_COMMENT"),responseData,pos);
                    }
                });
                fragment.show(getSupportFragmentManager(), UserRewardsActivity.class.getSimpleName());
            }
        });
        // Cancel dismisses the alert without sending any request.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void callRewardStatusChangeApi(boolean isApproved, String comment, EomList responseData,int pos) {
        DialogUtils.showProgressDialog(UserRewardsActivity.this, "", "Please Wait...", false);
        ApiFactory.providesService(RewardsService.class).changeStatusOfUserReward(getStatusChangeRequest(isApproved,comment,responseData)).enqueue(new Callback<CommonMessageResponse>() {
            @Override
            public void onResponse(Call<CommonMessageResponse> call, Response<CommonMessageResponse> response) {
                DialogUtils.dismissProgressDialog();
                // After a successful change the whole list is reloaded from page 1. The page is
                // reset and the adapter cleared before fetching, so old rows don't remain and the
                // first-page progress dialog shows. A response with any other status only
                // dismisses the dialog.
                if ((response.body() != null) && (String.valueOf(response.body().getStatus()).equalsIgnoreCase(Constants.API_SUCCESS))) {

                    mCurrentPage=1;
                    mAdapterUserRewards.clear();
                    callGetUserRewardApi();

                }
            }

            @Override
            public void onFailure(Call<CommonMessageResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                showToast(getString(R.string.str_some_thing_went_wrong));
            }
        });
    }

    private ApproveRejectRewardRequest getStatusChangeRequest(boolean isApproved, String comment, EomList responseData) {
        ApproveRejectRewardRequest request = new ApproveRejectRewardRequest();
        ApproveRejectRewardRequest.ApproveRejectRewardData data = new ApproveRejectRewardRequest().new ApproveRejectRewardData();

        // loginId is the signed-in user, while userId is the user who owns the reward row.
        data.setLoginId(UserPreference.getInstance(this).getUserId());
        // The comment goes into the reject description field for approvals as well as rejections.
        data.setRejectDescription(comment);
        data.setRewardId(responseData.getRewardId());
        data.setRowId(responseData.getId());
        // Status "1" means approve and "2" means reject.
        if (isApproved)
            data.setStatus(Constants.REWARD_REQUEST_CODE.APPROVED);
        else
            data.setStatus(Constants.REWARD_REQUEST_CODE.REJECTED);
        data.setUserId(responseData.getUserId());

        request.setData(data);

        return request;

    }


    @Override
    public void onLoadMore() {
        // Fetches mCurrentPage, which the previous successful response already advanced.
        callGetUserRewardApi();
    }
}
