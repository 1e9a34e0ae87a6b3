/*
 * Shows a paged list of reward products and lets the user redeem one. onCreate builds the adapter
 * in initViews before the first fetch, because both network callbacks use that adapter. Page 1 is
 * requested first. Each later page is requested when the adapter fires its load-more callback,
 * using mCurrentPage, which every successful reply overwrites with the server's next page number.
 * Clicking an item sends a redeem request for that product and the current user, then shows the
 * server's message as a toast.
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

import com.android.hrms.adapters.AdapterRedeemReward;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.RedeemRewardListRequest;
import com.android.hrms.api.request.RedeemRewardRequest;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.api.response.RedeemRewardResponse;
import com.android.hrms.api.service.RewardsService;
import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.listener.OnLoadMoreListener;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.UserPreference;
import com.hrms.android.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedeemRewardActivity extends BaseAppCompatActivity implements AdapterRedeemReward.OnItemClickListener, OnLoadMoreListener {
    @BindView(R.id.rvRewardProducts)
    RecyclerView rvRewardProducts;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.toolbarRedeemReward)
    Toolbar toolbar;
    /**
     * Page number sent with the next list request. It starts at 1 and is replaced by the server's
     * nextPage after each successful reply; a value of 0 stops the setLoaded calls below.
     */
    private int mCurrentPage = 1;
    private AdapterRedeemReward adapterRedeemReward;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_redeem_reward;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        callGetRedeemProductsApi();
    }

    private void callGetRedeemProductsApi() {
        // The blocking dialog appears only for the first page, so load-more fetches run without
        // it, while dismiss is still called on every reply.
        if (mCurrentPage == 1)
            DialogUtils.showProgressDialog(this, "", "Please Wait...", false);
        ApiFactory.providesService(RewardsService.class).getRewardProducts(getRedeemRewardListRequest()).enqueue(new Callback<RedeemRewardResponse>() {
            @Override
            public void onResponse(Call<RedeemRewardResponse> call, Response<RedeemRewardResponse> response) {
                DialogUtils.dismissProgressDialog();
                // The status is turned into text with String.valueOf before a case-insensitive
                // compare, so a null status becomes "null", fails the check and takes the else
                // branch.
                if (response.body() != null && String.valueOf(response.body().getStatus()).equalsIgnoreCase(Constants.API_SUCCESS)) {
                    // The page advances before the items are added; for example, a reply with
                    // nextPage 3 makes the next onLoadMore request page "3".
                    mCurrentPage = response.body().getData().getNextPage();
                    adapterRedeemReward.addAll(response.body().getData().getRewardList());
                    // setLoaded runs only while nextPage is non-zero, so after a reply with
                    // nextPage 0 the adapter is not told that loading finished.
                    if (mCurrentPage != 0)
                        adapterRedeemReward.setLoaded();
                } else {
                    // A null body or a non-success status shows the empty view on any page, not
                    // only the first, and items already added stay in the adapter.
                    emptyView.setVisibility(View.VISIBLE);
                    adapterRedeemReward.setLoaded();
                }
            }

            @Override
            public void onFailure(Call<RedeemRewardResponse> call, Throwable t) {
                // On a network failure the dialog is closed and the adapter released, but the
                // empty view is left as it was.
                DialogUtils.dismissProgressDialog();
                adapterRedeemReward.setLoaded();
                showToast(getString(R.string.str_some_thing_went_wrong));
            }
        });
    }

    private RedeemRewardListRequest getRedeemRewardListRequest() {
        RedeemRewardListRequest redeemRewardListRequest = new RedeemRewardListRequest();
        // The page goes out as a decimal string built from mCurrentPage at the moment the request
        // is made.
        RedeemRewardListRequest.Data data = new RedeemRewardListRequest().new Data();
        data.setPage(String.valueOf(mCurrentPage));
        redeemRewardListRequest.setData(data);
        return redeemRewardListRequest;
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
        rvRewardProducts.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the RecyclerView, and this activity is both its click listener and
        // its load-more listener, which drive redemption and paging.
        adapterRedeemReward = new AdapterRedeemReward(this, rvRewardProducts);
        adapterRedeemReward.setOnItemClickListener(this);
        adapterRedeemReward.setOnLoadMoreListener(this);
        rvRewardProducts.setAdapter(adapterRedeemReward);
    }

    @Override
    public void onItemClick(View view, RedeemRewardResponse.RewardList object, int position) {
        // Each click sends one redeem request for the clicked product; the view and position are
        // not used.
        callRedeemRewardApi(object);
    }

    private void callRedeemRewardApi(RedeemRewardResponse.RewardList object) {
        DialogUtils.showProgressDialog(this, "", "Please Wait...", false);
        ApiFactory.providesService(RewardsService.class).redeemReward(getRedeemRewardRequest(object.getId()))
                .enqueue(new Callback<CommonMessageResponse>() {
                    @Override
                    public void onResponse(Call<CommonMessageResponse> call, Response<CommonMessageResponse> response) {
                        DialogUtils.dismissProgressDialog();
                        if (response.body() != null) {
                            if (String.valueOf(response.body().getStatus()).equalsIgnoreCase(Constants.API_SUCCESS)) {

                            }
                            // The server's message is toasted whether or not the status matched
                            // success.
                            showToast(response.body().getMessage());
                        } else {
                            showToast(getString(R.string.str_some_thing_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonMessageResponse> call, Throwable t) {
                        DialogUtils.dismissProgressDialog();
                        showToast(getString(R.string.str_some_thing_went_wrong));
                    }
                });
    }

    private RedeemRewardRequest getRedeemRewardRequest(String id) {
        RedeemRewardRequest redeemRewardRequest = new RedeemRewardRequest();
        RedeemRewardRequest.Data data = new RedeemRewardRequest().new Data();
        data.setProductId(id);
        // The product id comes from the clicked item and the user id is read from UserPreference
        // when the request is built.
        data.setUserId(UserPreference.getInstance(this).getUserId());
        redeemRewardRequest.setData(data);
        return redeemRewardRequest;
    }

    @Override
    public void onLoadMore() {
        callGetRedeemProductsApi();
    }
}
