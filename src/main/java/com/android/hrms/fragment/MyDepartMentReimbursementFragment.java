/*
 * Shows the current user's department reimbursements in a pull-to-refresh list that loads from the
 * server one page at a time, and lets each row be approved, rejected or have its bill opened.
 * onViewCreated sets up the list and its endless-scroll listener, then getReimbursementList checks
 * the network and calls callReimbursementListAPI, which sends pageNo and advances it only when a
 * full page comes back. pageNo and mIsLoadMoreRequested are shared by the scroll listener, the
 * refresh listener, the retry dialog and the approve/reject callback. Each of these except the
 * scroll listener sets pageNo to 1 before reloading, while the scroll listener sends the already
 * advanced value. Approving or rejecting a row clears the adapter and
 * listMyDepartmentReimbursement and then reloads from page 1.
 */
package com.android.hrms.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hrms.activity.MainActivity;
import com.android.hrms.activity.WebViewActivity;
import com.android.hrms.adapters.MyDepartmentReimbursementAdapter;
import com.android.hrms.analytics.GoogleAnalyticsHelper;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.MyReimbursementListRequest;
import com.android.hrms.api.response.DeleteReimbursementResponse;
import com.android.hrms.api.response.MyDepartmentReimbursementResponse;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.EndlessRecyclerViewScrollListener;
import com.android.hrms.utils.NetworkUtils;
import com.android.hrms.utils.UserPreference;
import com.hrms.android.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the adapter's row click listener, so the approve, reject and view-bill buttons of every
 * row are handled in onItemClick.
 */
public class MyDepartMentReimbursementFragment extends BaseFragment implements MyDepartmentReimbursementAdapter.OnItemClickListener {

    @BindView(R.id.listMyDepartmentReimbursement)
    RecyclerView recyclerViewMyDepartmentReimbursement;
    @BindView(R.id.tvListEmpty)
    TextView tvListEmpty;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.noInternet)
    LottieAnimationView noInternet;
    @BindView(R.id.relative_noInternet)
    RelativeLayout relative_noInternet;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    MyDepartmentReimbursementAdapter reimbursementAdapter;

    /**
     * Page number sent with the next list request. It starts at 1 and is increased only after a
     * response with a nonzero next page and exactly 15 items.
     */
    private int pageNo = 1;
    private String username;

    /**
     * Built in onViewCreated around the list's layout manager; its state is reset whenever page 1
     * is requested.
     */
    private EndlessRecyclerViewScrollListener mEndlessRecyclerViewScrollListener;
    /**
     * Holds the items of every page loaded since page 1, so a position from the adapter indexes
     * into this list.
     */
    private List<MyDepartmentReimbursementResponse.Data.ReimbursementList> listMyDepartmentReimbursement = new ArrayList<>();

    /**
     * Keeps the scroll listener from starting a request. It is true while a request may be running
     * or when no further page exists, and only a full page sets it back to false.
     */
    private boolean mIsLoadMoreRequested = false;

    /**
     * Intent extra key under which the receipt address is passed to WebViewActivity.
     */
    public static String EXTRA_PDF_URL = "EXTRA_PDF_URL";


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_department_reimbursement;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvListEmpty.setVisibility(View.GONE);
        // Set before the first load, so scrolling cannot start a second request while page 1 is
        // still loading.
        mIsLoadMoreRequested = true;

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mEndlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                Log.d("Total: ", "" + reimbursementAdapter.getItemCount());
                // The request is posted to run on a later pass of the UI thread instead of inside
                // the scroll callback. The flag is then checked and set in the same step, so only
                // one request per page goes out.
                recyclerViewMyDepartmentReimbursement.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!mIsLoadMoreRequested) {
                            mIsLoadMoreRequested = true;
                            callReimbursementListAPI(UserPreference.getInstance(getContext()).getUserId());
                        }
                    }
                });
            }
        };

        recyclerViewMyDepartmentReimbursement.setLayoutManager(linearLayoutManager);
        // The adapter must exist before getReimbursementList runs, because
        // callReimbursementListAPI clears it or adds a loading row to it before the request is
        // sent.
        reimbursementAdapter = new MyDepartmentReimbursementAdapter(getActivity());
        reimbursementAdapter.setOnItemClickListener(this);
        recyclerViewMyDepartmentReimbursement.addOnScrollListener(mEndlessRecyclerViewScrollListener);
        mEndlessRecyclerViewScrollListener.resetState();

        pageNo = 1;
        // First load of page 1. Later page-1 loads come from pull-to-refresh, the retry dialog or
        // an approval.
        getReimbursementList();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the response replace the list instead of appending to
                // it. mIsLoadMoreRequested is left unchanged and only becomes false again after a
                // full page.
                pageNo = 1;
                getReimbursementList();
            }
        });

    }

    /**
     * Switches between the list container and the no-internet animation before loading. Offline,
     * no request is made and the current pageNo is kept.
     */
    private void getReimbursementList() {
        if (NetworkUtils.checkNetwork(getActivity())) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            relative_noInternet.setVisibility(View.GONE);
            callReimbursementListAPI(UserPreference.getInstance(getContext()).getUserId());
        } else {
            swipeRefreshLayout.setVisibility(View.GONE);
            relative_noInternet.setVisibility(View.VISIBLE);
            noInternet.playAnimation();
        }
    }

    /**
     * Bound to the retry button on the no-internet screen. When the network is back, it pushes a
     * new DepartmentAdminReimbursementFragment through MainActivity.pushFragments; while still
     * offline, the tap does nothing.
     */
    @OnClick(R.id.btnRetry)
    public void reloadFragment() {
        if (NetworkUtils.checkNetwork(getContext())) {
            MainActivity.pushFragments((AppCompatActivity) getActivity(), new DepartmentAdminReimbursementFragment(), false, false, DepartmentAdminReimbursementFragment.class.getSimpleName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields and the retry click handler, so they are set before
        // onViewCreated uses them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, which is why the list callbacks check
        // swipeRefreshLayout or getView before touching the views.
        unbinder.unbind();
    }

    public void onClick() {
    }

    public void onResume() {
        super.onResume();
        // Reports the screen under the add_reimbursement string each time the fragment resumes.
        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.add_reimbursement));
    }

    @Override
    public void onItemClick(View view, int position, boolean isLongClick) {
        if (view.getId() == R.id.btnApprove) {
            approveRejectReimbursementAPI(listMyDepartmentReimbursement.get(position).getReimbursementId(), UserPreference.getInstance(getContext()).getUserId(), "2");
        } else if (view.getId() == R.id.btnReject) {
            approveRejectReimbursementAPI(listMyDepartmentReimbursement.get(position).getReimbursementId(), UserPreference.getInstance(getContext()).getUserId(), "0");
        } else if (view.getId() == R.id.btnViewBill) {
            // A null or empty receipt shows a toast instead of opening the web view.
            if (!TextUtils.isEmpty(listMyDepartmentReimbursement.get(position).getReciept())) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra(EXTRA_PDF_URL, listMyDepartmentReimbursement.get(position).getReciept());
                Log.d("EXTRA_PDF_URL", listMyDepartmentReimbursement.get(position).getReciept());
                startActivity(intent);
            } else {
                showToast("No bill Attached");
            }
        }
    }

    /**
     * Shows a progress dialog, prepares the adapter for the page being fetched, then sends the
     * request asynchronously. For page 1, the scroll state and the rows are cleared first. For
     * later pages, a loading row is added and then removed by hideLoadingProgress when the
     * response arrives.
     */
    private void callReimbursementListAPI(final String userId) {
        if (NetworkUtils.checkNetwork(getContext())) {
            DialogUtils.showProgressDialog(getContext(), "", getString(R.string.please_wait), false);
            tvListEmpty.setVisibility(View.GONE);
            if (pageNo == 1) {
                // reset the paging state and clear the existing items
                mEndlessRecyclerViewScrollListener.resetState();
                reimbursementAdapter.clearItems();
            } else {
                // show the progressbar
                reimbursementAdapter.addLoadingProgress();
            }

            // The request body carries the user id and pageNo as a string. For example, the third
            // page sends "3".
            ApiFactory.myReimbursementList().getMyDepartmentReimbursementList(new MyReimbursementListRequest().withData(new MyReimbursementListRequest().new Data().withUserid(userId).withPageNo(String.valueOf(pageNo)))).enqueue(new Callback<MyDepartmentReimbursementResponse>() {
                @Override
                public void onResponse(@NonNull Call<MyDepartmentReimbursementResponse> call, @NonNull Response<MyDepartmentReimbursementResponse> response) {
                    try {
                        // Checked for null because the response can arrive after onDestroyView has
                        // unbound the views.
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        if (response.isSuccessful()) {

                            // Status 1 means success; any other status shows the server message,
                            // and for page 1 hides the list.
                            if (response.body().getStatus() == 1) {
                                reimbursementAdapter.hideLoadingProgress();
                                recyclerViewMyDepartmentReimbursement.setVisibility(View.VISIBLE);
                                // Page 1 starts the list again; later pages are appended.
                                if (pageNo == 1) {
                                    listMyDepartmentReimbursement.clear();
                                }
                                listMyDepartmentReimbursement.addAll(response.body().getData().getReimbursementList());
                                reimbursementAdapter.addItems(response.body().getData().getReimbursementList());
                                // The adapter is set again after every successful page, with the
                                // new items already added to it.
                                recyclerViewMyDepartmentReimbursement.setAdapter(reimbursementAdapter);

                                // Paging goes on only if the server reports a next page and
                                // a full page of 15 came back. For example, a page of 15 with
                                // nextPage 2 moves pageNo from 1 to 2, while a page of 12 ends the
                                // paging.
                                if (response.body().getData().getNextPage() != 0 && response.body().getData().getReimbursementList().size() == 15) {
                                    mIsLoadMoreRequested = false;
                                    pageNo = pageNo + 1;
                                }
                            } else {
                                // For a later page the rows already shown stay.
                                reimbursementAdapter.hideLoadingProgress();
                                if (pageNo == 1) {
                                    // An unsuccessful status on page 1 swaps the list for the
                                    // empty-state text.
                                    recyclerViewMyDepartmentReimbursement.setVisibility(View.GONE);
                                    tvListEmpty.setVisibility(View.VISIBLE);
                                }
                                showToast(response.body().getMessage());
                            }

                        }
                        // Also runs for non-successful HTTP codes, which only stop the refresh
                        // spinner and close the dialog, with no message or retry.
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        // Any exception while handling the response, for example from a null body,
                        // is printed and not thrown further.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<MyDepartmentReimbursementResponse> call, @NonNull Throwable t) {
                    DialogUtils.dismissProgressDialog();
                    // Returns when the view is already gone, since the bound fields are null after
                    // unbind. The dialog has already been dismissed at this point.
                    if (getView() == null) return;
                    swipeRefreshLayout.setRefreshing(false);
                    showRetryDialog(userId);
                }
            });
        } else {
            // Offline, page 1 is cleared and the empty text shown. For later pages nothing
            // changes, so mIsLoadMoreRequested stays true and scrolling does not try again.
            if (pageNo == 1) {
                reimbursementAdapter.clearItems();
                tvListEmpty.setVisibility(reimbursementAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Retry reloads from page 1 with the same user id; Cancel only closes the dialog.
     */
    private void showRetryDialog(final String userId) {
        DialogUtils.showConfirmDialog(getContext(),getString(R.string.str_error_occurred), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                pageNo = 1;
                callReimbursementListAPI(userId);
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, getString(R.string.str_retry), getString(R.string.str_cancel));
    }

    /**
     * Sends the reimbursement id, the acting user id and the approval status in one request.
     * Offline, nothing is sent and no message is shown.
     */
    private void approveRejectReimbursementAPI(String ReimbursementId, String UserId, String approvalStatus) {
        if (NetworkUtils.checkNetwork(getContext())) {
            DialogUtils.showProgressDialog(getContext(), "", getString(R.string.please_wait), false);

            ApiFactory.deleteReimbursement().approveRejectReimbursement(new MyReimbursementListRequest().withData(new MyReimbursementListRequest()
                    .new Data()
                    .withReimbursementId(ReimbursementId)
                    .withUserid(UserId)
                    .withApprovalStatus(approvalStatus)))
                    .enqueue(new Callback<DeleteReimbursementResponse>() {
                        @Override
                        public void onResponse(Call<DeleteReimbursementResponse> call, Response<DeleteReimbursementResponse> response) {
                            DialogUtils.dismissProgressDialog();
                            if (response.isSuccessful()) {
                                if (response.body().getStatus() == 1) {
                                    DialogUtils.dismissProgressDialog();
                                    // After a successful approval or rejection, both the adapter
                                    // and the backing list are cleared and page 1 is fetched
                                    // again. This keeps row positions matching
                                    // listMyDepartmentReimbursement.
                                    reimbursementAdapter.clearItems();
                                    listMyDepartmentReimbursement.clear();
                                    pageNo = 1;
                                    callReimbursementListAPI(UserPreference.getInstance(getContext()).getUserId());
                                    showToast(response.body().getMessage());
                                } else if (response.body().getStatus() == 0) {
                                    showToast(response.body().getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<DeleteReimbursementResponse> call, Throwable t) {
                            DialogUtils.dismissProgressDialog();
                            // A network or parsing failure shows the throwable's message as a
                            // toast.
                            showToast(t.getMessage());
                        }
                    });
        }
    }
}
