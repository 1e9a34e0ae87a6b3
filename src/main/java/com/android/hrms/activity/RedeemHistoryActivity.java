/*
 * Shows the signed-in user's redeem history in a paged list and lets them cancel an entry.
 * onCreate builds the list and loads the first page, and the adapter's load-more callback calls
 * the same loader. That loader always appends rows and stores the server's next page in
 * mCurrentPage, which getRequest sends next. Cancelling goes through a confirmation alert and a
 * comment dialog before the cancel call, and on success the row is updated in place.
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

import com.android.hrms.adapters.AdapterRedeemHistory;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.CancelRedeemRequest;
import com.android.hrms.api.request.RedeemHistoryRequest;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.api.response.RedeemHistoryResponse;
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

/**
 * Acts as its adapter's row-button listener and load-more listener; initViews wires both.
 */
public class RedeemHistoryActivity extends BaseAppCompatActivity implements AdapterRedeemHistory.OnItemClickListener, OnLoadMoreListener {

    @BindView(R.id.rvRedeemHistory)
    RecyclerView rvRedeemHistory;
    @BindView(R.id.toolbarRedeemHistory)
    Toolbar toolbar;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;

    private AdapterRedeemHistory mAdapterRedeemHistory;
    public static final String EXTRA_REWARD_DATA = "EXTRA_REWARD_DATA";

    /**
     * Page sent by the next request: 1 at start, then the next page given by the last successful
     * reply.
     */
    private int mCurrentPage = 1;
    /**
     * Holds only the most recent response's list.
     */
    private ArrayList<RedeemHistoryResponse.HistoryList> mDataSet;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_redeem_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        callRedeemHistoryApi();
    }

    /**
     * Example: the first call sends page 1 behind the progress dialog. A reply with nextPage 2
     * makes the next load-more send page 2 without the dialog and append its rows. A reply with
     * nextPage 0 skips setLoaded.
     */
    private void callRedeemHistoryApi() {
        if (mCurrentPage == 1) {
            DialogUtils.showProgressDialog(this, "", "Please Wait...", false);
        }
        RewardsService apiService = ApiFactory.providesService(RewardsService.class);
        apiService.redeemHistory(getRequest()).enqueue(new Callback<RedeemHistoryResponse>() {
            @Override
            public void onResponse(Call<RedeemHistoryResponse> call, Response<RedeemHistoryResponse> response) {
                DialogUtils.dismissProgressDialog();
                // A null body or any non-success status goes to the else branch, which shows the
                // empty view and calls setLoaded; rows already listed stay.
                if (response.body() != null && String.valueOf(response.body().getStatus()).equalsIgnoreCase(Constants.API_SUCCESS)) {
                    mCurrentPage = response.body().getData().getNextPage();
                    mDataSet = response.body().getData().getHistoryList();
                    // Appends the page; nothing is cleared first.
                    mAdapterRedeemHistory.addAll(response.body().getData().getHistoryList());
                    if (mCurrentPage != 0) {
                        mAdapterRedeemHistory.setLoaded();
                    }
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    mAdapterRedeemHistory.setLoaded();
                }
            }

            @Override
            public void onFailure(Call<RedeemHistoryResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                // A failure leaves mCurrentPage as it was, so the next load-more repeats that
                // page.
                mAdapterRedeemHistory.setLoaded();
                showToast(getString(R.string.str_some_thing_went_wrong));
            }
        });
    }

    /**
     * The inner Data class needs an enclosing instance. The request sends the page as a string
     * plus the user id.
     */
    private RedeemHistoryRequest getRequest() {
        RedeemHistoryRequest request = new RedeemHistoryRequest();

        RedeemHistoryRequest redeemHistoryRequest = new RedeemHistoryRequest();
        RedeemHistoryRequest.Data data = redeemHistoryRequest.new Data();
        data.setPage(String.valueOf(mCurrentPage));
        data.setUserId(UserPreference.getInstance(this).getUserId());

        request.setData(data);
        return request;
    }

    /**
     * Must run before callRedeemHistoryApi, because the callbacks use mAdapterRedeemHistory.
     */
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
        rvRedeemHistory.setLayoutManager(layoutManager);

        mAdapterRedeemHistory = new AdapterRedeemHistory(this, rvRedeemHistory);
        mAdapterRedeemHistory.setOnItemClickListener(this);
        mAdapterRedeemHistory.setOnLoadMoreListener(this);
        rvRedeemHistory.setAdapter(mAdapterRedeemHistory);
    }

    @Override
    public void onItemClick(View view, RedeemHistoryResponse.HistoryList responseData, int position) {
        // Only the cancel button is handled; other child ids do nothing.
        switch (view.getId()) {
            case R.id.btnCancel:
                AlertDialog.Builder builder = new AlertDialog.Builder(RedeemHistoryActivity.this);
                builder.setTitle(getString(R.string.str_hrms));
                builder.setMessage(getString(R.string.cancel_reward_alert));
                // OK opens the comment dialog, and only that dialog's item click starts the cancel
                // call for the captured entry and position.
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        RewardCommentDialogFragment rewardCommentDialogFragment =
                                RewardCommentDialogFragment.newInstance();
                        rewardCommentDialogFragment.setOnDialogItemClick(new OnDialogItemClick() {
                            @Override
                            public void onDialogItemClick(DialogFragment dialog, View view, Bundle bundle) {
                                dialog.dismiss();
                                callCancelRedeemApi(responseData, position);
                            }
                        });
                        rewardCommentDialogFragment.show(getSupportFragmentManager(),
                                UserRewardsActivity.class.getSimpleName());
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                    }
                });
                builder.show();
                break;
        }
    }

    /**
     * Shows a blocking progress dialog for the cancel call. On success the entry object is changed
     * in place, so position must still index that entry when the reply comes.
     */
    private void callCancelRedeemApi(RedeemHistoryResponse.HistoryList responseData, int position) {
        DialogUtils.showProgressDialog(this, "", "Please Wait...", false);
        RewardsService apiService = ApiFactory.providesService(RewardsService.class);
        apiService.cancelRedeem(getCancelRequest(responseData.getId())).enqueue(new Callback<CommonMessageResponse>() {
            @Override
            public void onResponse(Call<CommonMessageResponse> call, Response<CommonMessageResponse> response) {
                DialogUtils.dismissProgressDialog();
                // Any other status only dismisses the dialog and leaves the row as it was.
                if (response.body() != null && String.valueOf(response.body().getStatus()).equalsIgnoreCase(Constants.API_SUCCESS)) {
                    showToast(response.body().getMessage());
                    // Marks the entry's status as "3" locally and redraws its row.
                    responseData.setStatus(Constants.REWARD_REQUEST_CODE.CANCELLED);
                    mAdapterRedeemHistory.notifyItemChanged(position);
                }
            }

            @Override
            public void onFailure(Call<CommonMessageResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                showToast(getString(R.string.str_some_thing_went_wrong));
            }
        });
    }

    /**
     * Unlike the reward cancel request, this one carries the user id along with the redeem id.
     */
    private CancelRedeemRequest getCancelRequest(String redeemId) {
        CancelRedeemRequest request = new CancelRedeemRequest();

        CancelRedeemRequest cancelRedeemRequest = new CancelRedeemRequest();
        CancelRedeemRequest.CancelRedeemData cancelRedeemData = cancelRedeemRequest.new
                CancelRedeemData();
        cancelRedeemData.setRedeemId(redeemId);
        cancelRedeemData.setUserId(UserPreference.getInstance(this).getUserId());

        request.setData(cancelRedeemData);
        return request;
    }

    /**
     * Loads the page held in mCurrentPage and appends it.
     */
    @Override
    public void onLoadMore() {
        callRedeemHistoryApi();
    }
}
