/*
 * Shows a paged ranking list for rewards. onCreate sets up the adapter and then fetches page 1.
 * Each load-more callback from the adapter fetches the page held in mCurrentPage, which every
 * successful reply replaces with the server's nextPage. Rows are appended to the adapter, and item
 * clicks are received by this activity.
 */
package com.android.hrms.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.hrms.adapters.AdapterRewardRank;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.RewardRankRequest;
import com.android.hrms.api.response.RewardRankResponse;
import com.android.hrms.api.service.RewardsService;
import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.listener.OnLoadMoreListener;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.hrms.android.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardRankActivity extends BaseAppCompatActivity implements AdapterRewardRank.OnItemClickListener, OnLoadMoreListener {

    public static final String EXTRA_REWARD_DATA = "EXTRA_REWARD_DATA";
    @BindView(R.id.rvRewardRank)
    RecyclerView rvRewardRank;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.toolbarRewardRank)
    Toolbar toolbar;
    private int mCurrentPage = 1;
    private AdapterRewardRank mAdapterRewardRank;
    /**
     * Reassigned to each reply's rank list, so it holds only the most recent page, not every row
     * loaded.
     */
    private ArrayList<RewardRankResponse.RankList> mDataSet;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_reward_rank;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        callGetRewardRankApi();
    }

    private void callGetRewardRankApi() {
        // Only the first page shows the blocking dialog; later pages load without it.
        if (mCurrentPage == 1)
            DialogUtils.showProgressDialog(this, "", "Please Wait...", false);
        ApiFactory.providesService(RewardsService.class).getRewardRank(getRequest()).enqueue(new Callback<RewardRankResponse>() {
            @Override
            public void onResponse(Call<RewardRankResponse> call, Response<RewardRankResponse> response) {
                DialogUtils.dismissProgressDialog();
                // String.valueOf turns a null status into "null", which fails the compare and
                // shows the empty view.
                if (response.body() != null && String.valueOf(response.body().getStatus()).equalsIgnoreCase(Constants.API_SUCCESS)) {
                    // For example, nextPage 2 makes the next onLoadMore send page "2".
                    mCurrentPage = response.body().getData().getNextPage();
                    mDataSet = response.body().getData().getRankList();
                    mAdapterRewardRank.addAll(response.body().getData().getRankList());
                    // The adapter is marked loaded only while the next page is non-zero.
                    if (mCurrentPage != 0)
                        mAdapterRewardRank.setLoaded();
                } else {
                    // A null body or non-success status shows the empty view on any page and still
                    // releases the adapter.
                    emptyView.setVisibility(View.VISIBLE);
                    mAdapterRewardRank.setLoaded();
                }
            }

            @Override
            public void onFailure(Call<RewardRankResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                // A failed call releases the adapter and toasts, but leaves the empty view hidden.
                mAdapterRewardRank.setLoaded();
                showToast(getString(R.string.str_some_thing_went_wrong));
            }
        });
    }

    private RewardRankRequest getRequest() {
        RewardRankRequest rewardRankRequest = new RewardRankRequest();
        RewardRankRequest.RewardRankData data = new RewardRankRequest().new RewardRankData();
        // The page number is sent as a string taken from mCurrentPage when the request is built.
        data.setPage(String.valueOf(mCurrentPage));
        rewardRankRequest.setData(data);
        return rewardRankRequest;
    }

    @Override
    public void onItemClick(View v, RewardRankResponse.RankList object, int position) {

    }

    private void initViews() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Sets the vertical orientation explicitly on the linear layout.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRewardRank.setLayoutManager(layoutManager);
        mAdapterRewardRank = new AdapterRewardRank(this, rvRewardRank);
        // This activity serves as both the click listener and the load-more listener, so scrolling
        // to the end triggers callGetRewardRankApi.
        mAdapterRewardRank.setOnItemClickListener(RewardRankActivity.this);
        mAdapterRewardRank.setOnLoadMoreListener(RewardRankActivity.this);
        rvRewardRank.setAdapter(mAdapterRewardRank);
    }

    @Override
    public void onLoadMore() {
        callGetRewardRankApi();
    }
}
