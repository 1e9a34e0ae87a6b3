/*
 * Shows the signed-in user's own reward requests in a paged vertical list, lets them edit or
 * cancel a row, and opens the add screen from a toolbar icon. onCreate registers with the default
 * EventBus, builds the list and loads page 1. The adapter's load-more callback and
 * EventMyRewardsRefresh events both lead back into the same loader, which replaces rows on a fresh
 * load and appends them otherwise. mCurrentPage is shared by the loader and getRequest: each
 * successful reply overwrites it with the server's next page, and the following request sends that
 * page. Cancelling goes through a confirmation alert and a comment dialog before the cancel call,
 * then updates the row in place.
 */
package com.android.hrms.activity;

import android.content.DialogInterface;
import android.content.Intent;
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
import butterknife.OnClick;

import com.android.hrms.adapters.AdapterMyRewards;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.CancelRewardRequest;
import com.android.hrms.api.request.MyRewardsRequest;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.api.response.MyRewardData;
import com.android.hrms.api.response.MyRewardsResponse;
import com.android.hrms.api.service.RewardsService;
import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.event.EventMyRewardsRefresh;
import com.android.hrms.fragment.RewardCommentDialogFragment;
import com.android.hrms.listener.OnDialogItemClick;
import com.android.hrms.listener.OnLoadMoreListener;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.UserPreference;
import com.hrms.android.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as both the row-button listener and the load-more listener of its own adapter; initViews
 * wires both.
 */
public class MyRewardsActivity extends BaseAppCompatActivity implements AdapterMyRewards.OnItemClickListener, OnLoadMoreListener {

    @BindView(R.id.rvMyRewards)
    RecyclerView rvMyRewards;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;

    /**
     * Key under which the edit branch of onItemClick passes the selected row to AddRewardActivity;
     * the receiving screen has to read the same key.
     */
    public static final String EXTRA_REWARD_DATA = "EXTRA_REWARD_DATA";

    private AdapterMyRewards adapterMyRewards;
    /**
     * Page number sent in the next list request. It starts at 1 and a fresh load resets it to 1.
     * After each successful reply it holds the server's next page, and a value of 0 stops
     * setLoaded being called.
     */
    private int mCurrentPage = 1;
    /**
     * Holds only the list from the most recent response, not everything the adapter is showing.
     */
    private ArrayList<MyRewardData.RewardList> mDataSet;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_my_rewards;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // registration from throwing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        initViews();
        callGetMyRewardsApi(false);
    }

    @OnClick(R.id.ivAddReward)
    public void onClick() {
        startActivity(new Intent(this, AddRewardActivity.class));
    }

    /**
     * Delivered on the main thread so it can touch the adapter and views. Only an event whose
     * isRefreshed() is true triggers a reload, and that reload is a fresh page-1 load that clears
     * the list first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(EventMyRewardsRefresh refresh) {
        if (refresh != null) {
            if (refresh.isRefreshed()) {
                callGetMyRewardsApi(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops refresh events from reaching an activity that
        // is being destroyed.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * isNextPage is true only when called from onLoadMore. Example: the first load sends page 1; a
     * reply with nextPage 2 makes the next scroll send page 2 and append its rows; a reply with
     * nextPage 0 leaves setLoaded uncalled after that page.
     */
    private void callGetMyRewardsApi(boolean isNextPage) {
        // A fresh load starts again at the first page
        if (!isNextPage) {
            mCurrentPage = 1;
        }
        // The blocking progress dialog appears only for the first page; later pages load without
        // it.
        if (mCurrentPage == 1) {
            DialogUtils.showProgressDialog(this, "", "Please Wait...", false);
        }
        RewardsService apiService = ApiFactory.providesService(RewardsService.class);
        apiService.getMyRewards(getRequest()).enqueue(new Callback<MyRewardsResponse>() {
            @Override
            public void onResponse(Call<MyRewardsResponse> call, Response<MyRewardsResponse> response) {
                // Dismissed on every reply, including replies for later pages where no dialog was
                // shown.
                DialogUtils.dismissProgressDialog();
                // Status is compared as text, ignoring case, against Constants.API_SUCCESS; a null
                // body or any other status goes to the else branch.
                if (response.body() != null && String.valueOf(response.body().getStatus()).equalsIgnoreCase(Constants.API_SUCCESS)) {
                    mCurrentPage = response.body().getData().getNextPage();
                    mDataSet = response.body().getData().getRewardList();
                    emptyView.setVisibility(View.GONE);
                    // A fresh load clears the old rows first, so a refresh after adding or editing
                    // does not duplicate them; load-more keeps them and appends.
                    if(!isNextPage){
                        adapterMyRewards.clear();
                    }
                    adapterMyRewards.addAll(response.body().getData().getRewardList());
                    if (mCurrentPage != 0) {
                        adapterMyRewards.setLoaded();
                    }
                } else {
                    // An unsuccessful status shows the empty view but leaves rows already listed
                    // in the adapter, and still calls setLoaded.
                    emptyView.setVisibility(View.VISIBLE);
                    adapterMyRewards.setLoaded();
                }
            }

            @Override
            public void onFailure(Call<MyRewardsResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                // A network failure keeps mCurrentPage unchanged, so the next load-more asks for
                // the same page again.
                adapterMyRewards.setLoaded();
                showToast(getString(R.string.str_some_thing_went_wrong));
            }
        });
    }

    /**
     * Builds the list request from the current page, sent as a string, and the user id from
     * UserPreference. mCurrentPage must already hold the page wanted. Data is an inner class, so
     * creating it needs an enclosing MyRewardsRequest instance.
     */
    private MyRewardsRequest getRequest() {
        MyRewardsRequest request = new MyRewardsRequest();

        MyRewardsRequest myRewardsRequest = new MyRewardsRequest();
        MyRewardsRequest.Data data = myRewardsRequest.new Data();
        data.setPage(String.valueOf(mCurrentPage));
        data.setUserId(UserPreference.getInstance(this).getUserId());

        request.setData(data);
        return request;
    }

    /**
     * Must run before the first load, because the response callback uses adapterMyRewards. The
     * adapter is given the RecyclerView itself, and this activity is set as both its item-click
     * listener and its load-more listener.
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
        rvMyRewards.setLayoutManager(layoutManager);

        adapterMyRewards = new AdapterMyRewards(this, rvMyRewards);
        adapterMyRewards.setOnItemClickListener(this);
        adapterMyRewards.setOnLoadMoreListener(this);
        rvMyRewards.setAdapter(adapterMyRewards);
    }

    @Override
    public void onItemClick(View view, MyRewardData.RewardList responseData, int position) {
        // Dispatches on the id of the tapped child view; any id other than the two buttons does
        // nothing.
        switch (view.getId()) {
            case R.id.btnCancel:
                AlertDialog.Builder builder = new AlertDialog.Builder(MyRewardsActivity.this);
                builder.setTitle(getString(R.string.str_hrms));
                builder.setMessage(getString(R.string.cancel_reward_alert));
                // OK does not cancel yet. It opens the comment dialog, and only that dialog's item
                // click starts the cancel call, using the captured row and position.
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        RewardCommentDialogFragment rewardCommentDialogFragment =
                                RewardCommentDialogFragment.newInstance();
                        rewardCommentDialogFragment.setOnDialogItemClick(new OnDialogItemClick() {
                            @Override
                            public void onDialogItemClick(DialogFragment dialog, View view, Bundle bundle) {
                                dialog.dismiss();
                                callCancelRewardApi(responseData, position);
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
            case R.id.btnEdit:
                // Edit hands the row object to AddRewardActivity under EXTRA_REWARD_DATA; putExtra
                // only accepts it because RewardList is Serializable or Parcelable.
                Intent intent = new Intent(this, AddRewardActivity.class);
                intent.putExtra(EXTRA_REWARD_DATA, responseData);
                startActivity(intent);
                break;
        }
    }

    /**
     * After the server confirms, the row is set to request status "3" and redrawn at position.
     */
    private void callCancelRewardApi(MyRewardData.RewardList responseData, int position) {
        // Sends the row's id. On success the row object held by the adapter is changed in place,
        // so position must still point at that row when the reply arrives.
        DialogUtils.showProgressDialog(this, "", "Please Wait...", false);
        RewardsService apiService = ApiFactory.providesService(RewardsService.class);
        apiService.cancelReward(getCancelRequest(responseData.getId())).enqueue(new Callback<CommonMessageResponse>() {
            @Override
            public void onResponse(Call<CommonMessageResponse> call, Response<CommonMessageResponse> response) {
                DialogUtils.dismissProgressDialog();
                // Any other status only dismisses the dialog and leaves the row unchanged.
                if (response.body() != null && String.valueOf(response.body().getStatus()).equalsIgnoreCase(Constants.API_SUCCESS)) {
                    showToast(response.body().getMessage());
                    responseData.setRequestStatus(Constants.REWARD_REQUEST_CODE.CANCELLED);
                    adapterMyRewards.notifyItemChanged(position);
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
     * Wraps the reward id in the inner CancelRewardData, which needs an enclosing instance. Unlike
     * the list request, it sends no user id.
     */
    private CancelRewardRequest getCancelRequest(String rewardId) {
        CancelRewardRequest request = new CancelRewardRequest();

        CancelRewardRequest cancelRewardRequest = new CancelRewardRequest();
        CancelRewardRequest.CancelRewardData cancelRewardData = cancelRewardRequest.new
                CancelRewardData();
        cancelRewardData.setRewardId(rewardId);

        request.setData(cancelRewardData);
        return request;
    }

    /**
     * Called by the adapter when more rows are wanted; it requests the page held in mCurrentPage
     * and appends the result.
     */
    @Override
    public void onLoadMore() {
        callGetMyRewardsApi(true);
    }
}
