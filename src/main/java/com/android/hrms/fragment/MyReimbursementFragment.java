/*
 * Shows the signed-in user's reimbursement claims as a paged list and lets the user add a claim,
 * delete one or open its receipt. onViewCreated wires the list, the scroll listener and
 * pull-to-refresh, then getReimbursementList either shows the offline panel or calls
 * callReimbursementListAPI for page 1. Every list request reads the shared pageNo field and the
 * mIsLoadMoreRequested flag. Page 1 clears the adapter, later pages are appended behind a loading
 * row, and a full page of 15 with a next page unlocks the next scroll load. listMyReimbursement
 * mirrors the adapter rows so that click positions map back to claims, and a delete starts again
 * from page 1.
 */
package com.android.hrms.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.android.hrms.adapters.MyReimbursementAdapter;
import com.android.hrms.analytics.GoogleAnalyticsHelper;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.MyReimbursementListRequest;
import com.android.hrms.api.response.DeleteReimbursementResponse;
import com.android.hrms.api.response.ReimbursementListResponse;
import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.EndlessRecyclerViewScrollListener;
import com.android.hrms.utils.NetworkUtils;
import com.android.hrms.utils.ToolbarUtils;
import com.android.hrms.utils.UserPreference;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hrms.android.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the adapter's click listener, so delete and view-bill taps on a row come back through
 * onItemClick with that row's position.
 */
public class MyReimbursementFragment extends BaseFragment implements MyReimbursementAdapter.OnItemClickListener {
    @BindView(R.id.listMyReimbursement)
    RecyclerView recyclerViewMyReimbursement;

    @BindView(R.id.tvReimbursementListEmpty)
    TextView tvReimbursementListEmpty;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.fabAddReimbursement)
    FloatingActionButton fabAddReimbursement;

    @BindView(R.id.relative_noInternet)
    RelativeLayout relative_noInternet;

    /**
     * Intent extra key that onItemClick uses to hand a row's receipt value to WebViewActivity.
     */
    public static String EXTRA_PDF_URL = "EXTRA_PDF_URL";

    @BindView(R.id.noInternet)
    LottieAnimationView noInternet;

    /**
     * Calls onLoadMore as the user scrolls the list, and is reset before every page 1 load so its
     * scroll tracking starts again along with the rows.
     */
    private EndlessRecyclerViewScrollListener mEndlessRecyclerViewScrollListener;
    MyReimbursementAdapter myReimbursementAdapter;
    /**
     * Next page to request from the server, starting at 1. It only advances after a full page of
     * 15 arrives, and pull-to-refresh, the retry dialog and a successful delete set it back to 1.
     */
    private int pageNo = 1;
    private String username;
    /**
     * Holds the same rows as the adapter in the same order, so onItemClick can look up a claim by
     * adapter position.
     */
    private List<ReimbursementListResponse.Data.ReimbursementList> listMyReimbursement = new ArrayList<>();
    /**
     * While true, onLoadMore starts no request. It is set before the first load and whenever a
     * scroll load starts, and is cleared only after a full page that has a next page, so at most
     * one scroll-driven request is pending at a time.
     */
    private boolean mIsLoadMoreRequested = false;

    Unbinder unbinder;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When getIsLeaveUsers is "1", the My Reimbursement drawer toolbar is not set here. For
        // every other user the host activity is cast to MainActivity, so in that case this
        // fragment must live inside MainActivity.
        if (!UserPreference.getInstance(getContext()).getUserData().getIsLeaveUsers().equals("1")) {
            ToolbarUtils.setToolbar(((MainActivity) getActivity()), ((MainActivity) getActivity()).getActionBarToolbar(), ((MainActivity) getActivity()).getDrawerLayout(), getString(R.string.str_title_my_reimbursement));
        }
        fabAddReimbursement.setVisibility(View.VISIBLE);
        relative_noInternet.setVisibility(View.GONE);
        tvReimbursementListEmpty.setVisibility(View.GONE);
        // Set before the first request so that scroll events during the initial page 1 load cannot
        // start a second request.
        mIsLoadMoreRequested = true;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mEndlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                Log.d("Total: ", "" + myReimbursementAdapter.getItemCount());
                // The load is posted to the RecyclerView, so the adapter changes after the current
                // scroll callback has returned. The flag check then drops the call if a load is
                // already pending.
                recyclerViewMyReimbursement.post(new Runnable() {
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
        recyclerViewMyReimbursement.setLayoutManager(layoutManager);
        // The adapter must exist before getReimbursementList runs, because
        // callReimbursementListAPI clears it or adds a loading row straight away.
        myReimbursementAdapter = new MyReimbursementAdapter(getActivity());
        myReimbursementAdapter.setOnItemClickListener(this);
        recyclerViewMyReimbursement.addOnScrollListener(mEndlessRecyclerViewScrollListener);
        // A reset listener together with page 1 is the fresh start that callReimbursementListAPI
        // expects for the first load.
        mEndlessRecyclerViewScrollListener.resetState();
        pageNo = 1;
        getReimbursementList();

        // A pull resets to page 1, so the request clears the adapter and the listener before
        // loading. It bypasses the offline panel in getReimbursementList; when offline, the page 1
        // branch stops the spinner instead.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                callReimbursementListAPI(UserPreference.getInstance(getContext()).getUserId());
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_reimbursement;
    }

    public void onClick() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Bind the fragment with ButterKnife
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind the fragment from ButterKnife
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen view on every resume, not only the first time the fragment is shown.
        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.add_reimbursement));
    }

    /**
     * Pushes AddReimbursementFragment through BaseAppCompatActivity.pushFragments, with the
     * username field under the "username" argument and the class's simple name as the tag.
     */
    @OnClick(R.id.fabAddReimbursement)
    public void addReimbursement() {
        AddReimbursementFragment addReimbursementFragment = new AddReimbursementFragment();
        Bundle args = new Bundle();
        args.putString("username", username);
        addReimbursementFragment.setArguments(args);
        BaseAppCompatActivity.pushFragments(((AppCompatActivity) getActivity()), addReimbursementFragment, true, true, AddReimbursementFragment.class.getSimpleName());
    }

    /**
     * Chooses between the list and the offline panel once, at view creation. Online, it shows the
     * swipe container and loads the current page. Offline, it hides the list and the add button
     * and plays the no-internet animation, leaving the retry button to recover.
     */
    private void getReimbursementList() {
        if (NetworkUtils.checkNetwork(getActivity())) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            relative_noInternet.setVisibility(View.GONE);
            callReimbursementListAPI(UserPreference.getInstance(getContext()).getUserId());
        } else {
            swipeRefreshLayout.setVisibility(View.GONE);
            fabAddReimbursement.setVisibility(View.GONE);
            relative_noInternet.setVisibility(View.VISIBLE);
            noInternet.playAnimation();
        }
    }

    /**
     * Recovers from the offline panel by pushing a new fragment instance, chosen by the same
     * getIsLeaveUsers flag as the toolbar check. That is DepartmentAdminReimbursementFragment when
     * the flag is "1", otherwise a fresh MyReimbursementFragment. While still offline, the tap
     * does nothing and the panel stays.
     */
    @OnClick(R.id.btnRetry)
    public void reloadFragment() {
        if (NetworkUtils.checkNetwork(getContext())) {
            if (UserPreference.getInstance(getContext()).getUserData().getIsLeaveUsers().equals("1")) {
                MainActivity.pushFragments((AppCompatActivity) getActivity(), new DepartmentAdminReimbursementFragment(), false, false, DepartmentAdminReimbursementFragment.class.getSimpleName());
            } else {
                MainActivity.pushFragments((AppCompatActivity) getActivity(), new MyReimbursementFragment(), false, false, MyReimbursementFragment.class.getSimpleName());
            }
        }
    }

    /**
     * Loads page pageNo for userid and merges it into both the adapter and listMyReimbursement.
     * Page 1 resets the scroll listener and clears the adapter first. Later pages show a loading
     * row, which the status 1 and non-1 status paths remove.
     */
    private void callReimbursementListAPI(final String userid) {
        if (NetworkUtils.checkNetwork(getContext())) {
            tvReimbursementListEmpty.setVisibility(View.GONE);
            if (pageNo == 1) {
                mEndlessRecyclerViewScrollListener.resetState();
                myReimbursementAdapter.clearItems();
            } else {
                myReimbursementAdapter.addLoadingProgress();
            }

            // The page number is sent as a string. For example, after page 1 and page 2 both came
            // back full, the next scroll load sends "3".
            ApiFactory.myReimbursementList().getMyReimbursementList(new MyReimbursementListRequest().withData(new MyReimbursementListRequest().new Data()
                    .withUserid(userid).withPageNo(String.valueOf(pageNo))))
                    .enqueue(new Callback<ReimbursementListResponse>() {

                        @Override
                        public void onResponse(Call<ReimbursementListResponse> call, Response<ReimbursementListResponse> response) {
                            try {
                                // The spinner is stopped first on every HTTP response. The null
                                // check covers a response that arrives after unbind has cleared
                                // the view fields.
                                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                                // A non-2xx response changes no rows and shows no message; only
                                // the progress dialog is dismissed below.
                                if (response.isSuccessful()) {
                                    if (response.body().getStatus() == 1) {
                                        // Removes the loading row that a page after 1 added before
                                        // its request.
                                        myReimbursementAdapter.hideLoadingProgress();
                                        recyclerViewMyReimbursement.setVisibility(View.VISIBLE);
                                        // Page 1 starts the list again and later pages are
                                        // appended; onItemClick reads positions from this list, so
                                        // it must match what the adapter shows.
                                        if (pageNo == 1) {
                                            listMyReimbursement.clear();
                                        }
                                        listMyReimbursement.addAll(response.body().getData().getReimbursementList());
                                        myReimbursementAdapter.addItems(response.body().getData().getReimbursementList());
                                        recyclerViewMyReimbursement.setAdapter(myReimbursementAdapter);
                                        if (response.body().getData().getNextPage() != 0) {
                                            // Paging continues only when a full page of 15 came
                                            // back. A short page leaves mIsLoadMoreRequested true,
                                            // so no more scroll loads happen.
                                            if (response.body().getData().getReimbursementList().size() == 15) {
                                                mIsLoadMoreRequested = false;
                                                // Example: page 1 returns 15 rows and a nonzero next
                                                // page, so pageNo becomes 2 and the next scroll load
                                                // asks for page 2. If page 2 then returns 9 rows,
                                                // pageNo stays 2 and scrolling loads nothing more.
                                                pageNo = pageNo + 1;
                                            }
                                        }
                                    } else {
                                        // A status other than 1 for page 1 hides the list and shows
                                        // the empty text, until a later answer brings rows again; for
                                        // a later page the rows already shown stay.
                                        myReimbursementAdapter.hideLoadingProgress();
                                        if (pageNo == 1) {
                                            recyclerViewMyReimbursement.setVisibility(View.GONE);
                                            tvReimbursementListEmpty.setVisibility(View.VISIBLE);
                                        }
                                        // The server's message is shown as a toast for every
                                        // status other than 1, whatever the page.
                                        showToast(response.body().getMessage());
                                    }
                                }
                                // Reached by all three branches above, whether or not a dialog is
                                // showing.
                                DialogUtils.dismissProgressDialog();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ReimbursementListResponse> call, Throwable t) {
                            DialogUtils.dismissProgressDialog();
                            // The progress dialog is closed even after the view is gone, but
                            // stopping the spinner and showing the retry dialog need a live view.
                            if (getView() == null) return;
                            swipeRefreshLayout.setRefreshing(false);
                            // The retry dialog restarts from page 1, not from the page that
                            // failed, so a failed scroll load reloads the whole list.
                            showRetryDialog(userid, pageNo);
                        }
                    });
        } else {
            // When offline, a page 1 request still clears the rows, stops a pull's spinner and
            // shows the empty text; later pages do nothing.
            if (pageNo == 1) {
                myReimbursementAdapter.clearItems();
                swipeRefreshLayout.setRefreshing(false);
                tvReimbursementListEmpty.setVisibility(myReimbursementAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks the user to retry after a request failure. Retry sets the field pageNo to 1, so the
     * reload clears the adapter and paging starts over; Cancel only closes the dialog and keeps
     * the current rows.
     */
    private void showRetryDialog(final String userid, final int pageNo) {
        DialogUtils.showConfirmDialog(getContext(), getString(R.string.str_error_occurred), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MyReimbursementFragment.this.pageNo = 1;
                callReimbursementListAPI(userid);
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
     * Maps a button tap in a row back to its claim through listMyReimbursement. Delete passes the
     * claim's id to deleteReimbursementAPI at once, with no confirmation. View bill opens
     * WebViewActivity with the receipt value under EXTRA_PDF_URL. Other views and isLongClick are
     * ignored.
     */
    @Override
    public void onItemClick(View view, int position, boolean isLongClick) {
        if (view.getId() == R.id.btnDelete) {
            deleteReimbursementAPI(listMyReimbursement.get(position).getReimbursementId());
        } else if (view.getId() == R.id.btnViewBill) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra(EXTRA_PDF_URL, listMyReimbursement.get(position).getReciept());
            Log.d("EXTRA_PDF_URL", listMyReimbursement.get(position).getReciept());
            startActivity(intent);
        }
    }

    /**
     * Deletes one claim by id behind a progress dialog. On status 1 it empties the rows and
     * reloads page 1, so positions line up with the server again. Offline, it does nothing and
     * shows no message. A non-1 status or a non-2xx response only closes the dialog, and a failure
     * shows the error's message as a toast.
     */
    private void deleteReimbursementAPI(String id) {
        if (NetworkUtils.checkNetwork(getContext())) {
            DialogUtils.showProgressDialog(getContext(), "", getString(R.string.please_wait), false);
            ApiFactory.deleteReimbursement().deleteReimbursement(new MyReimbursementListRequest().withData(new MyReimbursementListRequest().new Data()
                    .withReimbursementId(id))).enqueue(new Callback<DeleteReimbursementResponse>() {
                @Override
                public void onResponse(Call<DeleteReimbursementResponse> call, Response<DeleteReimbursementResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus() == 1) {
                            DialogUtils.dismissProgressDialog();
                            // Both row lists are cleared together, so onItemClick cannot reach a
                            // removed claim while page 1 reloads.
                            myReimbursementAdapter.clearItems();
                            listMyReimbursement.clear();
                            pageNo = 1;
                            callReimbursementListAPI(UserPreference.getInstance(getContext()).getUserId());
                            showToast(response.body().getMessage());
                        }
                    }
                    DialogUtils.dismissProgressDialog();
                }

                @Override
                public void onFailure(Call<DeleteReimbursementResponse> call, Throwable t) {
                    DialogUtils.dismissProgressDialog();
                    showToast(t.getMessage());
                }
            });
        }
    }
}
