/*
 * Loads the employees of the month into AdapterEOM, one page per request. onCreate builds the
 * toolbar and list, then asks for page 1. As the user scrolls, the adapter calls onLoadMore, which
 * requests whichever page the previous response named. mCurrentPage is the state that getRequest()
 * and the response callback share, and the callback decides when the adapter is told loading has
 * finished.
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

import com.android.hrms.adapters.AdapterEOM;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.EOMRequest;
import com.android.hrms.api.response.EOMResponse;
import com.android.hrms.api.service.RewardsService;
import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.listener.OnLoadMoreListener;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.hrms.android.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the employees of the month, loading further pages as the user scrolls; tapping a row opens
 * its details (AdapterEOM shows EOMDialogFragment).
 */
public class EOMActivity extends BaseAppCompatActivity implements OnLoadMoreListener {

    @BindView(R.id.rvEOM)
    RecyclerView rvEOM;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.toolbar_common)
    Toolbar toolbar;
    /**
     * Next page to request; it starts at 1 and is taken from the server's next page after each
     * successful response, where 0 means there is nothing more to load.
     */
    private int mCurrentPage = 1;
    /**
     * Created in initViews(); every response callback writes to it, so it must exist before the
     * first request goes out.
     */
    private AdapterEOM mAdapterEOM;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_eom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the API call, because the callback adds rows to mAdapterEOM.
        initViews();
        callGetEOMListApi();
    }

    private void callGetEOMListApi() {
        // Only the first page shows a blocking dialog; later pages load while the list can still
        // be used.
        if (mCurrentPage == 1)
            DialogUtils.showProgressDialog(this, "", "Please Wait...", false);
        ApiFactory.providesService(RewardsService.class).getEOMList(getRequest()).enqueue(new Callback<EOMResponse>() {
            @Override
            public void onResponse(Call<EOMResponse> call, Response<EOMResponse> response) {
                DialogUtils.dismissProgressDialog();
                // Success needs a body whose status, turned into a string, matches
                // Constants.API_SUCCESS, ignoring case.
                if (response.body() != null && String.valueOf(response.body().getStatus()).equalsIgnoreCase(Constants.API_SUCCESS)) {
                    // Example: a request for page 1 that gets back next page 2 makes the next
                    // scroll ask for "2"; a reply of 0 means setLoaded is skipped below.
                    mCurrentPage = response.body().getData().getNextPage();
                    mAdapterEOM.addAll(response.body().getData().getEomList());
                    if (mCurrentPage != 0)
                        mAdapterEOM.setLoaded();
                } else {
                    // A missing body or a non-success status shows the empty view and still tells
                    // the adapter that loading is over.
                    emptyView.setVisibility(View.VISIBLE);
                    mAdapterEOM.setLoaded();
                }
            }

            @Override
            public void onFailure(Call<EOMResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                // mCurrentPage is not changed, so the next onLoadMore asks for the same page
                // again.
                mAdapterEOM.setLoaded();
                showToast(getString(R.string.str_some_thing_went_wrong));
            }
        });
    }

    private EOMRequest getRequest() {
        // Builds {"data": {"page": "3"}} when mCurrentPage is 3; Data is an inner class, so it is
        // created through eomRequest.
        EOMRequest eomRequest = new EOMRequest();
        EOMRequest.Data data = eomRequest.new Data();
        data.setPage(String.valueOf(mCurrentPage));
        eomRequest.setData(data);
        return eomRequest;
    }

    private void initViews() {
        setSupportActionBar(toolbar);
        // The back arrow in the toolbar acts like the system Back button.
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The adapter reads the layout manager in its constructor, so it must be set first.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEOM.setLayoutManager(layoutManager);
        mAdapterEOM = new AdapterEOM(this, rvEOM);
        // Lets the adapter's scroll handling call onLoadMore() on this activity.
        mAdapterEOM.setOnLoadMoreListener(this);
        rvEOM.setAdapter(mAdapterEOM);
    }

    @Override
    public void onLoadMore() {
        // Asks for mCurrentPage, as set by the last successful response.
        callGetEOMListApi();
    }
}
