/*
 * Loads the signed-in user's leave requests from the server and lists them in a RecyclerView
 * through MyLeavesAdapter, with pull-to-refresh and an add button that opens AddLeaveFragment.
 * onViewCreated builds the list, then calls getAllLeavesAPI, which checks connectivity and either
 * fires myLeavesRequestApi or shows the no-internet panel. A successful response replaces
 * listMyLeaves, and the adapter is attached only at that point, so the list stays blank until the
 * first load. Row clicks come back through onItemClick, which uses the same positions to open
 * details, start an edit, or call callLeaveCancelAPI. That call patches the cached record so the
 * row redraws as cancelled without reloading the list.
 */
package com.android.hrms.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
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
import com.android.hrms.adapters.MyLeavesAdapter;
import com.android.hrms.analytics.GoogleAnalyticsHelper;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.CancelLeaveRequest;
import com.android.hrms.api.request.UserIdRequest;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.api.response.UserLeavesResponse;
import com.android.hrms.api.service.CancelLeaveService;
import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.base.BaseSwipeRecyclerAdapter;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DateTimeUtil;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.LogUtils;
import com.android.hrms.utils.NetworkUtils;
import com.android.hrms.utils.ToolbarUtils;
import com.android.hrms.utils.UserPreference;
import com.android.hrms.viewholder.MyLeavesViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hrms.android.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyLeavesFragment extends BaseFragment implements MyLeavesAdapter.OnItemClickListener {

    /**
     * ButterKnife fills these view fields in onCreateView and sets them back to null in
     * onDestroyView, so they are usable only while the view exists.
     */
    @BindView(R.id.listMyLeaves)
    RecyclerView recyclerViewMyLeaves;
    /**
     * This adapter is the one attached to the list after a load; setRecyclerView creates it, and
     * it must exist before any response arrives because onResponse calls addItems on it.
     */
    private MyLeavesAdapter rcAdapter;
    /**
     * The swipe-row adapter is assigned only in setData and is null until then, which is why
     * setUserVisibleHint checks it before closing rows.
     */
    BaseSwipeRecyclerAdapter<UserLeavesResponse.Data, MyLeavesViewHolder> recyclerAdapter;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tvLeaveListEmpty)
    TextView tvLeaveListEmpty;
    @BindView(R.id.fabAddLeave)
    FloatingActionButton fabAddLeave;
    @BindView(R.id.relative_noInternet)
    RelativeLayout relative_noInternet;
    @BindView(R.id.noInternet)
    LottieAnimationView noInternet;
    Unbinder unbinder;
    /**
     * This holds the rows of the last successful response; positions from onItemClick and
     * callLeaveCancelAPI index into it, so it must hold the same rows, in the same order, as the
     * displayed adapter.
     */
    private List<UserLeavesResponse.Data> listMyLeaves = new ArrayList<>();
    private boolean shouldClick = false;
    private String TAG = LogUtils.makeLogTag(MyLeavesFragment.class);
    /**
     * The display name is built from the first loaded record and passed to AddLeaveFragment; it
     * stays null until a load succeeds with status "1".
     */
    private String username;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must follow the super call because the annotated views are looked up inside the
        // view it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound view fields are null, which is why onResponse null-checks
        // swipeRefreshLayout before using it.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Users whose leave flag is "1" keep the current toolbar; all others get the drawer
        // toolbar titled My Leaves. The casts assume the host activity is MainActivity.
        if (!UserPreference.getInstance(getContext()).getUserData().getIsLeaveUsers().equals("1")) {
            ToolbarUtils.setToolbar((MainActivity) getActivity(), ((MainActivity) getActivity()).getActionBarToolbar(),
                    ((MainActivity) getActivity()).getDrawerLayout(), getString(R.string.str_title_my_leaves));
        }
        // Visibility is reset to the online default first; getAllLeavesAPI hides these again if
        // there is no connection.
        fabAddLeave.setVisibility(View.VISIBLE);
        relative_noInternet.setVisibility(View.GONE);
        tvLeaveListEmpty.setVisibility(View.GONE);
        // The adapter has to be created before the request goes out, since the response callback
        // writes into it.
        setRecyclerView();
        getAllLeavesAPI();
        // Pull-to-refresh calls the request directly, so it skips the list/no-internet panel
        // toggling that getAllLeavesAPI does.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                myLeavesRequestApi(UserPreference.getInstance(getContext()).getUserId());
            }
        });
    }

    /**
     * Connectivity is checked here only to choose between the list screen and the no-internet
     * screen; myLeavesRequestApi checks it again before sending.
     */
    private void getAllLeavesAPI() {
        if (NetworkUtils.checkNetwork(getActivity())) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            relative_noInternet.setVisibility(View.GONE);
            myLeavesRequestApi(UserPreference.getInstance(getContext()).getUserId());
        } else {
            // When offline, the list and the add button are hidden and the animated panel is
            // shown; its retry button is wired to reloadFragment.
            swipeRefreshLayout.setVisibility(View.GONE);
            fabAddLeave.setVisibility(View.GONE);
            relative_noInternet.setVisibility(View.VISIBLE);
            noInternet.playAnimation();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_leaves;
    }

    public void onClick() {

    }

    private void setRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter is not attached here; it is set on the list only after the first successful
        // response.
        recyclerViewMyLeaves.setLayoutManager(llm);
        rcAdapter = new MyLeavesAdapter(getActivity());
        // Registering the fragment as the listener routes row and button taps to onItemClick.
        rcAdapter.setOnItemClickListener(this);
    }

    /**
     * Opens AddLeaveFragment for a new leave and passes username, which is null if no list has
     * loaded yet.
     */
    @OnClick(R.id.fabAddLeave)
    public void addLeave() {
        AddLeaveFragment addLeaves = new AddLeaveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        addLeaves.setArguments(bundle);
        BaseAppCompatActivity.pushFragments((AppCompatActivity) getActivity(), addLeaves,
                true, true, AddLeaveFragment.class.getSimpleName());
    }

    /**
     * Retry does nothing while still offline. Once online, it replaces this screen with a fresh
     * fragment chosen by the same leave flag as the toolbar check: "1" gives
     * DepartmentAdminFragment, and anything else gives a new MyLeavesFragment.
     */
    @OnClick(R.id.btnRetry)
    public void reloadFragment() {
        if (NetworkUtils.checkNetwork(getContext())) {
            if (UserPreference.getInstance(getContext()).getUserData().getIsLeaveUsers().equals("1")) {
                MainActivity.pushFragments((AppCompatActivity) getActivity(), new DepartmentAdminFragment(), false, false, DepartmentAdminFragment.class.getSimpleName());
            } else {
                MainActivity.pushFragments((AppCompatActivity) getActivity(), new MyLeavesFragment(), false, false, MyLeavesFragment.class.getSimpleName());
            }

        }
    }

    /**
     * Sends the user id to the leaves endpoint asynchronously; Retrofit on Android runs the
     * callbacks on the main thread, so they can touch views directly. When offline, only the
     * animation is shown.
     */
    private void myLeavesRequestApi(final String userid) {
        if (NetworkUtils.checkNetwork(getContext())) {
            // Data is an inner class, so a second UserIdRequest is created just to serve as the
            // outer instance for building it.
            ApiFactory.provideMyLeavesApi().getMyLeaves(new UserIdRequest().withData(new UserIdRequest().new Data().withUserid(userid))).enqueue(new Callback<UserLeavesResponse>() {
                @Override
                public void onResponse(Call<UserLeavesResponse> call, Response<UserLeavesResponse> response) {
                    try {
                        // The spinner is stopped on every response, whatever its outcome. The null
                        // check covers a response that arrives after onDestroyView has cleared the
                        // bindings.
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        // A non-2xx response changes nothing on screen apart from the progress
                        // dialog being dismissed.
                        if (response.isSuccessful()) {
                            // Status is the string "1" for success. Any other value hides the
                            // list, shows the empty label and toasts the server's message.
                            if (response.body().getStatus().equals(Constants.API_SUCCESS)) {
                                // listMyLeaves is replaced with this response's list, so later
                                // position lookups read the same rows that were just handed to the
                                // adapter.
                                listMyLeaves = response.body().getData();
                                rcAdapter.clearItems();
                                rcAdapter.addItems(listMyLeaves);
                                recyclerViewMyLeaves.setAdapter(rcAdapter);
                                recyclerViewMyLeaves.setVisibility(View.VISIBLE);
                                tvLeaveListEmpty.setVisibility(View.GONE);
                                // The name joins the first record's first and last names with a
                                // space; for example, first name X and last name Y give "X Y".
                                username = response.body().getData().get(0).getFirstName() + " " + response.body().getData().get(0).getLastName();
                            } else {
                                recyclerViewMyLeaves.setVisibility(View.GONE);
                                tvLeaveListEmpty.setVisibility(View.VISIBLE);
                                showToast(response.body().getMessage());
                            }
                        }
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<UserLeavesResponse> call, Throwable t) {
                    // On a network failure, the spinner stops and a dialog offers to repeat the
                    // request with the same user id; after the user left the screen, nothing is shown.
                    DialogUtils.dismissProgressDialog();
                    if (getView() == null) return;
                    swipeRefreshLayout.setRefreshing(false);
                    showRetryDialog(userid);
                }
            });
        } else {
            // This branch only stops a pull's spinner and shows the animation; the list's
            // visibility is left unchanged.
            swipeRefreshLayout.setRefreshing(false);
            noInternet.setVisibility(View.VISIBLE);
            noInternet.playAnimation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The positive button re-sends the same request and then closes the dialog; the negative
     * button just closes it.
     */
    private void showRetryDialog(final String userId) {
        DialogUtils.showConfirmDialog(getContext(), getString(R.string.str_error_occurred), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                myLeavesRequestApi(userId);
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, getString(R.string.str_retry), getString(R.string.str_cancel));
    }

    private void setData(List<UserLeavesResponse.Data> list) {

        recyclerAdapter = new BaseSwipeRecyclerAdapter<UserLeavesResponse.Data, MyLeavesViewHolder>
                (MyLeavesViewHolder.class, R.layout.myleaves_row_item, R.id.swipeLayout) {
            @Override
            protected void populateViewHolder(final MyLeavesViewHolder holder, final UserLeavesResponse.Data data, final int position) {
                String startDate = DateTimeUtil.getConvertedDate("yyyy-MM-dd", "dd-MM-yyyy", data.getLeaveStartDate());
                String endDate = DateTimeUtil.getConvertedDate("yyyy-MM-dd", "dd-MM-yyyy", data.getLeaveEndDate());
                holder.tvLeaveStatus.setText(data.getLstatus());
                String tvstartToEnd = (startDate + " <font color='#000000'>&nbsp;&nbsp;To&nbsp;&nbsp;</font> " + endDate);
                holder.tvStartToEnd.setText(Html.fromHtml(tvstartToEnd));
                holder.tvLeaveType.setText(data.getLtype());
                holder.tvLeaveReason.setText(data.getLeaveReason());
                holder.tvCriticalTask.setText(data.getLeaveCriticalTask());
                holder.tvAssignedTo.setText(data.getLeaveResAssigneeName());

                holder.btnEdit.setVisibility(View.VISIBLE);
                holder.btnCancel.setVisibility(View.VISIBLE);
                holder.btnCancel.setText(R.string.str_cancel);

                if (data.getIsCancelled().equals("1")) {
                    holder.btnEdit.setVisibility(View.GONE);
                    holder.btnCancel.setText(R.string.str_canceled);
                    holder.tvLeaveStatus.setText(data.getLstatus() + "|" + getString(R.string.str_canceled));
                    holder.btnCancel.setEnabled(false);
                    holder.swipeLayout.setLeftSwipeEnabled(false);
                    holder.swipeLayout.setRightSwipeEnabled(false);
                }

                if (data.getLeaveStatus().equals(Constants.LEAVE_STATUS_APPROVED)) {
                    holder.btnCancel.setVisibility(View.GONE);
                    holder.btnEdit.setVisibility(View.VISIBLE);
                    holder.btnEdit.setText(R.string.str_status_approved);
                    holder.btnEdit.setEnabled(false);
                }
                if (data.getLeaveStatus().equals(Constants.LEAVE_STATUS_REJECTED)) {
                    holder.btnEdit.setVisibility(View.GONE);
                    holder.btnCancel.setText(R.string.str_leave_rejected);
                    holder.btnCancel.setEnabled(false);
                    holder.btnCancel.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(data.getComment())) {
                    holder.tvLeaveComments.setText(data.getComment());
                    holder.linerLeaveComments.setVisibility(View.VISIBLE);
                } else {
                    holder.linerLeaveComments.setVisibility(View.GONE);
                }
                holder.linerCriticalTask.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(data.getLeaveCriticalTask())) {
                    holder.linerCriticalTask.setVisibility(View.VISIBLE);
                }
                holder.linerAssignedTo.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(data.getLeaveResAssigneeName())) {
                    holder.linerAssignedTo.setVisibility(View.VISIBLE);
                }

                if ("0".equals(data.getLeaveResAssignee())) {
                    holder.linerCriticalTask.setVisibility(View.GONE);
                    holder.linerAssignedTo.setVisibility(View.GONE);
                }

                holder.relativeMyLeave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.swipeLayout.close(true, true);
                        LeaveDetailDialogFragment leaveDetailDialog = LeaveDetailDialogFragment.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data_value", data);
                        leaveDetailDialog.setArguments(bundle);
                        leaveDetailDialog.show(getActivity().getSupportFragmentManager(), LeaveDetailDialogFragment.class.getSimpleName());
                    }
                });

                holder.mBtnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.swipeLayout.close(true, true);
                        boolean isPastLeave = isLeaveInPast(data.getLeaveStartDate());
                        if (!isPastLeave) {
                            AddLeaveFragment addLeaves = new AddLeaveFragment();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("is_for_edit", true);
                            bundle.putSerializable("data_value", data);
                            addLeaves.setArguments(bundle);
                            MainActivity.pushFragments((AppCompatActivity) getActivity(), addLeaves, true, true, MyLeavesFragment.class.getSimpleName());
                        } else {
                            showToast(getString(R.string.str_past_leave));
                        }

                    }
                });

                holder.mBtnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        holder.swipeLayout.close(true, true);
                        DialogUtils.showProgressDialog(getContext(), "", "Cancelling your Leave...", false);
                        CancelLeaveRequest cancelLeaveRequest = new CancelLeaveRequest().withData(new CancelLeaveRequest().new Data().withLeaveid(data.getLeaveId()));
                        callLeaveCancelAPI(cancelLeaveRequest, position);
                    }
                });
            }
        }.setmList(list);
        recyclerViewMyLeaves.setAdapter(recyclerAdapter);
        tvLeaveListEmpty.setVisibility(View.GONE);
        recyclerViewMyLeaves.setVisibility(View.VISIBLE);
    }

    // A leave is in the past if it starts before the beginning of today.
    private boolean isLeaveInPast(String leaveStartDate) {
        long startTime = DateTimeUtil.getDateLong("yyyy-MM-dd", leaveStartDate);
        Calendar now = Calendar.getInstance();
        now.set(Calendar.HOUR_OF_DAY, 0);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        // Only a strictly negative difference counts as past, so a start time exactly equal to
        // today's midnight gives 0 and stays editable. One a day earlier gives a negative value
        // and is refused.
        return ((startTime - now.getTimeInMillis()) < 0);
    }

    /**
     * Cancels one leave by its id. If the server returns status "1", the cached record at position
     * is marked cancelled and only that row is redrawn, so it shows its cancelled state without a
     * reload.
     */
    private void callLeaveCancelAPI(CancelLeaveRequest cancelLeaveRequest, final int position) {
        ApiFactory.providesService(CancelLeaveService.class).cancelLeave(cancelLeaveRequest)
                .enqueue(new Callback<CommonMessageResponse>() {
                    @Override
                    public void onResponse(Call<CommonMessageResponse> call, Response<CommonMessageResponse> response) {
                        // The server's message is shown both when the cancel succeeds and when it
                        // is refused.
                        DialogUtils.dismissProgressDialog();
                        if (response.body() == null) return;
                        showToast(response.body().getMessage());
                        // The position must still point at the same record it had when the cancel
                        // was tapped; a reload in between would mark a different row.
                        if (response.body().getStatus().equals(Constants.API_SUCCESS) && listMyLeaves != null) {
                            listMyLeaves.get(position).setIsCancelled("1");
                            rcAdapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonMessageResponse> call, Throwable t) {
                        // On failure, no local state changes, and the row keeps its previous
                        // state.
                        DialogUtils.dismissProgressDialog();
                        showToast(getString(R.string.str_some_thing_went_wrong));
                    }
                });
    }

    /**
     * When the fragment becomes hidden, any swiped-open rows are closed so they do not stay open
     * on return. The null check covers calls made before a swipe adapter exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.LOGE(TAG, String.valueOf(isVisibleToUser));
        if (!isVisibleToUser) {

            if (recyclerAdapter != null) {
                recyclerAdapter.closeAllItems();
                recyclerViewMyLeaves.invalidate();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is reported on every resume, so coming back from AddLeaveFragment or a detail
        // dialog counts again.
        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.str_title_my_leaves));
    }

    /**
     * Chooses the action by the id of the tapped view; position indexes listMyLeaves, so it relies
     * on that list matching the adapter's rows.
     */
    @Override
    public void onItemClick(View view, int position, boolean isLongPress) {
        if (view.getId() == R.id.relativeMyLeave) {
            LeaveDetailDialogFragment leaveDetailDialog = LeaveDetailDialogFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data_value", listMyLeaves.get(position));
            leaveDetailDialog.setArguments(bundle);
            leaveDetailDialog.show(getActivity().getSupportFragmentManager(), LeaveDetailDialogFragment.class.getSimpleName());
        } else if (view.getId() == R.id.btnEdit) {

            // Editing is refused with a toast for any leave whose start date falls before today's
            // midnight.
            boolean isPastLeave = isLeaveInPast(listMyLeaves.get(position).getLeaveStartDate());
            if (!isPastLeave) {
                AddLeaveFragment addLeaves = new AddLeaveFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_for_edit", true);
                // Unlike addLeave, this passes the is_for_edit flag and the whole record instead
                // of the username.
                bundle.putSerializable("data_value", listMyLeaves.get(position));
                addLeaves.setArguments(bundle);
                MainActivity.pushFragments((AppCompatActivity) getActivity(), addLeaves, true, true, MyLeavesFragment.class.getSimpleName());
            } else {
                showToast(getString(R.string.str_past_leave));
            }
        } else if (view.getId() == R.id.btnCancel) {
            // There is no confirmation step; the progress dialog opened here is closed in either
            // callback of callLeaveCancelAPI.
            DialogUtils.showProgressDialog(getContext(), "", "Cancelling your Leave...", false);
            CancelLeaveRequest cancelLeaveRequest = new CancelLeaveRequest().withData(new CancelLeaveRequest().new Data().withLeaveid(listMyLeaves.get(position).getLeaveId()));
            callLeaveCancelAPI(cancelLeaveRequest, position);
        }
    }
}
