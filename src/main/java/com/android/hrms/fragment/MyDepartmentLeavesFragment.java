/*
 * Shows the leave requests of the signed-in user's department and lets them approve, reject or
 * comment on each one from a swipeable row. onViewCreated fetches the unfiltered list, and a
 * successful reply is kept in leaveResponse and rebuilt into a new adapter. Each row button first
 * stores its row in mCurrentSelectedPosition; the status or comment call then reads the leave id
 * from leaveResponse at that index and redraws only that row. The filter action opens
 * LeaveFilterDialogFragment with a cached or freshly fetched user list, and the choice sets
 * selectedUser and isFilterApply before the list is fetched again. isFilterApply also decides what
 * pull-to-refresh does and whether the filter action is shown.
 */
package com.android.hrms.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hrms.activity.MainActivity;
import com.android.hrms.analytics.GoogleAnalyticsHelper;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.AddLeaveCommentRequest;
import com.android.hrms.api.request.MyDepartmentLeaveRequest;
import com.android.hrms.api.request.UpdateMyDepartmentLeaveRequest;
import com.android.hrms.api.request.UserIdRequest;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.api.response.MyDepartmentLeaveResponse;
import com.android.hrms.api.response.UserListResponse;
import com.android.hrms.api.service.LeaveService;
import com.android.hrms.api.service.UserListService;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.base.BaseSwipeRecyclerAdapter;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DateTimeUtil;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.LogUtils;
import com.android.hrms.utils.NetworkUtils;
import com.android.hrms.utils.UserPreference;
import com.android.hrms.viewholder.MyDepartmentLeaveHolder;
import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.hrms.android.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyDepartmentLeavesFragment extends BaseFragment implements DepartmentAdminFragment.OnItemClickListener {
    @BindView(R.id.recyclerViewMyLeaves)
    RecyclerView recyclerViewMyLeaves;
    @BindView(R.id.tvLeaveListEmpty)
    TextView tvLeaveListEmpty;
    @BindView(R.id.noInternet)
    LottieAnimationView noInternet;
    @BindView(R.id.relative_noInternet)
    RelativeLayout relative_noInternet;
    /**
     * Replaced by a new adapter on every successful fetch, so listeners that run later check it
     * for null and read the current instance.
     */
    BaseSwipeRecyclerAdapter<MyDepartmentLeaveResponse.Datum, MyDepartmentLeaveHolder> recyclerAdapter;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;


    private TextView tvLeaveCurrentStatus;
    private EditText edittextLeaveComment;
    private ImageView ivClose;
    private Button btnSubmit;
    private Button btnCancel, btnCancelFilter,btnApplyFilter;
    private RadioGroup radioGroupLeaveStatus;
    private RadioButton radioButtonApprove, radioButtonReject;

    private AlertDialog.Builder dialogBuilder;

    /**
     * Index of the row whose button was pressed last, or -1 before any press. The status and
     * comment calls, and their replies, read this field instead of taking the row as a parameter.
     */
    private int mCurrentSelectedPosition = -1;

    /**
     * Body of the last successful list fetch. It stays null until one arrives, and a failed or
     * unsuccessful fetch leaves the earlier value in place.
     */
    private MyDepartmentLeaveResponse leaveResponse = null;
    private AlertDialog.Builder dialogApplyFilter;
    private Spinner spinnerLeaveStatus, spinnerUsers;
    private ArrayList<String> typesOfLeaves;
    private ArrayList<String> typesLeaveId;

    private ArrayList<MyDepartmentLeaveResponse.Datum> arrayListFilterData = new ArrayList<>();
    private ArrayList<UserListResponse.Datum> stringsUsers = new ArrayList<>();

    /**
     * True while a user or status filter chosen in the dialog is in force. It keeps the filter
     * action visible on an empty result and stops pull-to-refresh from fetching the unfiltered
     * list.
     */
    private boolean isFilterApply = false;
    private String TAG = LogUtils.makeLogTag(MyDepartmentLeavesFragment.class);
    /**
     * User id from the last applied filter, or empty when no filter is applied. It is passed back
     * to the filter dialog under "user_id" each time the dialog opens.
     */
    private String selectedUser = "";
    /**
     * Stays null until onCreateOptionsMenu runs, so every other use checks it first.
     */
    private MenuItem menuItem;

    public void onClick() {
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing before inflating stops menu_filter items from being added a second time when
        // the menu is built again.
        menu.clear();
        inflater.inflate(R.menu.menu_filter, menu);
        menuItem = menu.findItem(R.id.action_menu_filter);
        // A list that arrived before this menu was made decides the action as it does there.
        if (leaveResponse != null)
            menuItem.setVisible(leaveResponse.getData().size() > 0 || isFilterApply);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag the fragment gets no onCreateOptionsMenu or onOptionsItemSelected
        // calls, and the filter action never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_menu_filter: {
                // The user list cached in UserPreference lets the dialog open at once. When
                // nothing is cached, callUserListAPI fetches and caches the list and then opens
                // the same dialog with the same listener.
                if (UserPreference.getInstance(getContext()).getUserListData()==null){
                    callUserListAPI();
                }else {
                    LeaveFilterDialogFragment leaveFilterDialogFragment = LeaveFilterDialogFragment.newInstance();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data_value", UserPreference.getInstance(getContext()).getUserListData().getData());
                    bundle.putString("user_id", selectedUser);
                    leaveFilterDialogFragment.setArguments(bundle);
                    leaveFilterDialogFragment.show(getActivity().getSupportFragmentManager(), LeaveFilterDialogFragment.class.getSimpleName());
                    leaveFilterDialogFragment.setmOnListener(new LeaveFilterDialogFragment.onClickListener() {
                        @Override
                        public void onSelectPosition(String selectedUser,String statusCode, boolean isSelected) {
                            // While offline the choice is dropped with no message, and
                            // selectedUser and isFilterApply keep their old values.
                            if (NetworkUtils.checkNetwork(getContext())) {
                                // isSelected true applies the chosen user and status code; false
                                // clears the filter and fetches the list with empty strings for
                                // both.
                                if (isSelected) {
                                    MyDepartmentLeavesFragment.this.selectedUser = selectedUser;
                                    isFilterApply = true;
                                    callMyDepartmentLeaveAPI(getMyLeaveRequest(selectedUser, statusCode));
                                } else {
                                    MyDepartmentLeavesFragment.this.selectedUser = "";
                                    isFilterApply = false;
                                    callMyDepartmentLeaveAPI(getMyLeaveRequest("", ""));
                                }
                            }
                        }
                    });
                }
            }
        }
        return true;
    }

    @OnClick(R.id.noInternet)
    public void reloadFragment() {
        if (NetworkUtils.checkNetwork(getContext()))
            MainActivity.pushFragments((AppCompatActivity) getActivity(), new DepartmentAdminFragment(), false, false, DepartmentAdminFragment.class.getSimpleName());
    }


    private void callUserListAPI() {

        UserListService   userListService = ApiFactory.providesService(UserListService.class);
        UserIdRequest userIdRequest = new UserIdRequest();

        // Request is built but getAllUser() takes no body
        UserIdRequest.Data userData = userIdRequest.new Data().withUserid(UserPreference.getInstance(getContext()).getUserId());
        userIdRequest.withData(userData);

        Call<UserListResponse> userListCall = userListService.getAllUser();
        userListCall.enqueue(new Callback<UserListResponse>() {
            @Override
            public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {
                // The reply can arrive after the view is destroyed; returning early stops the
                // dialog from being shown through a detached fragment.
                if (getView() == null) return;
                if (response.body() != null && response.body().getStatus().equals(Constants.API_SUCCESS)) {
                    // Saving the list means later taps on the filter action open the dialog
                    // without another request.
                    UserPreference.getInstance(getContext()).saveUserList(response.body());
                    LeaveFilterDialogFragment leaveFilterDialogFragment = LeaveFilterDialogFragment.newInstance();
                    Bundle bundle = new Bundle();
                    // Uses the same key as the cached path in onOptionsItemSelected, so the dialog
                    // always reads its user list from "data_value".
                    bundle.putParcelableArrayList("data_value", response.body().getData());
                    bundle.putString("user_id", selectedUser);
                    leaveFilterDialogFragment.setArguments(bundle);
                    leaveFilterDialogFragment.show(getActivity().getSupportFragmentManager(), LeaveFilterDialogFragment.class.getSimpleName());
                    leaveFilterDialogFragment.setmOnListener(new LeaveFilterDialogFragment.onClickListener() {
                        @Override
                        public void onSelectPosition(String selectedUser,String statusCode, boolean isSelected) {
                            if (NetworkUtils.checkNetwork(getContext())) {
                                if (isSelected) {
                                    MyDepartmentLeavesFragment.this.selectedUser = selectedUser;
                                    isFilterApply = true;
                                    callMyDepartmentLeaveAPI(getMyLeaveRequest(selectedUser, statusCode));
                                } else {
                                    MyDepartmentLeavesFragment.this.selectedUser = "";
                                    isFilterApply = false;
                                    callMyDepartmentLeaveAPI(getMyLeaveRequest("", ""));
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UserListResponse> call, Throwable throwable) {
                // A failure is only logged, so from the user's side the filter tap does nothing.
                Log.d(TAG, String.valueOf(throwable.getMessage()));
            }
        });


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each new view starts unfiltered, which matches the empty-string request sent just below.
        isFilterApply = false;
        if (NetworkUtils.checkNetwork(getContext())) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            relative_noInternet.setVisibility(View.GONE);
            callMyDepartmentLeaveAPI(getMyLeaveRequest("",""));
        } else {
            swipeRefreshLayout.setVisibility(View.GONE);
            relative_noInternet.setVisibility(View.VISIBLE);
            // The animation view is bound to reloadFragment, so tapping it is the way to retry
            // from this state.
            noInternet.playAnimation();
        }

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always fetches the unfiltered list. While isFilterApply is true
                // it only stops the spinner, so a refresh does not silently drop an applied filter.
                if (!isFilterApply)
                    callMyDepartmentLeaveAPI(getMyLeaveRequest("",""));
                else
                    swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private MyDepartmentLeaveRequest getMyLeaveRequest(String selectedUser, String statusCode) {
        // Builds the list request from the stored user and department ids plus the two filter
        // values. The unfiltered calls in this class pass empty strings for both the status code
        // and the selected user.
        MyDepartmentLeaveRequest myDepartmentLeaveRequest = new MyDepartmentLeaveRequest();

        MyDepartmentLeaveRequest.Data myDepartmentData = myDepartmentLeaveRequest.new Data().
                withUserid(UserPreference.getInstance(getContext()).getUserId()).
                withDepartmentId(UserPreference.getInstance(getContext()).getDepartmentId()).
                withLeaveStatus(statusCode).
                withSelectedUserId(selectedUser);
        return myDepartmentLeaveRequest.withData(myDepartmentData);
    }


    /**
     * call service for getting the department's leave list
     */
    private void callMyDepartmentLeaveAPI(MyDepartmentLeaveRequest myDepartmentLeaveRequest) {

        LeaveService leaveService = ApiFactory.providesService(LeaveService.class);
        Call<MyDepartmentLeaveResponse> leaveResponseCall = leaveService.getMyDepartmentLeaveService(myDepartmentLeaveRequest);
        leaveResponseCall.enqueue(new Callback<MyDepartmentLeaveResponse>() {
            @Override
            public void onResponse(@NonNull Call<MyDepartmentLeaveResponse> call, @NonNull Response<MyDepartmentLeaveResponse> response) {
                // Skips the reply once the view is gone, because every step below touches bound
                // views.
                if (getView() == null) return;
                swipeRefreshLayout.setRefreshing(false);
                if (response.body() != null && response.body().getStatus().equals(Constants.API_SUCCESS)) {
                    leaveResponse = response.body();
                    setMyDepartmentLeaveData(leaveResponse);
                } else {
                    recyclerViewMyLeaves.setVisibility(View.GONE);
                    tvLeaveListEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<MyDepartmentLeaveResponse> call, @NonNull Throwable t) {
                if (getView() == null) return;
                swipeRefreshLayout.setRefreshing(false);
                // The retry button asks again only when the network is up, and it always requests
                // the unfiltered list.
                DialogUtils.showConfirmDialog(getContext(), getString(R.string.str_error_occurred), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (NetworkUtils.checkNetwork(getContext()))
                            callMyDepartmentLeaveAPI(getMyLeaveRequest("",""));
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, getString(R.string.str_retry), getString(R.string.str_cancel));
            }
        });
    }

    private void setMyDepartmentLeaveData(MyDepartmentLeaveResponse leaveResponse) {

        // With no rows and no filter there is nothing to filter, so the filter action is hidden
        // until rows come; a filter with no rows keeps it, so the filter can be cleared.
        if (leaveResponse.getData().size() == 0 && !isFilterApply) {
            if (menuItem!=null)
                menuItem.setVisible(false);
        } else if (menuItem != null) {
            menuItem.setVisible(true);
        }
        // A new layout manager and adapter are built on every fetch, so any row left swiped open
        // in the old list starts closed.
        recyclerViewMyLeaves.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerAdapter = new BaseSwipeRecyclerAdapter<MyDepartmentLeaveResponse.Datum, MyDepartmentLeaveHolder>(MyDepartmentLeaveHolder.class, R.layout.list_item_dept_leave_item, R.id.swipeLayout) {
            @Override
            protected void populateViewHolder(MyDepartmentLeaveHolder viewHolder, MyDepartmentLeaveResponse.Datum model, int position) {
                viewHolder.tvLeaveReason.setText(model.getLeaveReason());
                // The raw status code is turned into a label by getLeaveStatus; an unknown code
                // shows an empty label.
                viewHolder.tvLeaveStatus.setText(getLeaveStatus(model.getLeaveStatus()));
                viewHolder.tvLeaveUser.setText(model.getFirstName() + " " + model.getLastName());
                viewHolder.tvLeaveType.setText(getLeaveType(model.getLeaveType()));

                // Each optional block, critical task and assignee, is set both ways on every bind,
                // so a recycled holder never shows text from another row.
                if (TextUtils.isEmpty(model.getLeaveCriticalTask())) {
                    viewHolder.linerCriticalTask.setVisibility(View.GONE);
                } else {
                    viewHolder.linerCriticalTask.setVisibility(View.VISIBLE);
                    viewHolder.tvCriticalTask.setText(model.getLeaveCriticalTask());
                }

                if (TextUtils.isEmpty(model.getLeaveResAssigneeName())) {
                    viewHolder.linerAssignedTo.setVisibility(View.GONE);
                } else {
                    viewHolder.linerAssignedTo.setVisibility(View.VISIBLE);
                    viewHolder.tvAssignedTo.setText(model.getLeaveResAssigneeName());
                }

                // The start and end dates are converted from the yyyy-MM-dd pattern to dd-MM-yyyy
                // and joined by a black "To" padded with non-breaking spaces, which Html.fromHtml
                // turns into styled text.
                String startToEnd = DateTimeUtil.getConvertedDate("yyyy-MM-dd", "dd-MM-yyyy", model.getLeaveStartDate()) + " <font color='#000000'>&nbsp;&nbsp;To&nbsp;&nbsp;</font> " + DateTimeUtil.getConvertedDate("yyyy-MM-dd", "dd-MM-yyyy", model.getLeaveEndDate());
                viewHolder.tvStartToEnd.setText(Html.fromHtml(startToEnd));
                // The comment block is hidden and the comment buttons read "Comment" first on every
                // bind. This stops a recycled holder from showing another row's comment or label.
                viewHolder.linerLeaveComments.setVisibility(View.GONE);
                viewHolder.btn_add_comment.setText(getString(R.string.str_comment));
                viewHolder.btnAddComment.setText(getString(R.string.str_comment));
                if (!TextUtils.isEmpty(model.getComment())) {
                    viewHolder.linerLeaveComments.setVisibility(View.VISIBLE);
                    viewHolder.tvLeaveComments.setText(model.getComment());
                    viewHolder.btn_add_comment.setText(getString(R.string.str_comment_update));
                    viewHolder.btnAddComment.setText(getString(R.string.str_comment_update));
                }


                viewHolder.btnAddComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing the swipe layout first means that after the dialog the row is
                        // back in its resting state.
                        viewHolder.swipeLayout.close(true, true);
                        // The position must be stored before the dialog opens, because
                        // callAddUpdateComment reads it once the user submits.
                        mCurrentSelectedPosition = position;

                        LeaveCommentDialogFragment leaveCommentDialogFragment = LeaveCommentDialogFragment.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data_value", model);
                        leaveCommentDialogFragment.setArguments(bundle);
                        leaveCommentDialogFragment.show(getActivity().getSupportFragmentManager(), LeaveDetailDialogFragment.class.getSimpleName());
                        leaveCommentDialogFragment.setmOnListener(new LeaveCommentDialogFragment.onClickListener() {
                            @Override
                            public void onSubmit(EditText editText) {
                                // Keeps the dialog's EditText so callAddUpdateComment can read its
                                // text both when it sends the request and when it stores the
                                // comment after a successful reply.
                                edittextLeaveComment = editText;
                                callAddUpdateComment();
                            }
                        });
                    }
                });

                viewHolder.btnApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewHolder.swipeLayout.close(true, true);
                        // Compares the model's current status; once a status call succeeds, the
                        // model holds the new code, so a second approve only shows a toast and
                        // sends no request.
                        if (model.getLeaveStatus().equals(Constants.LEAVE_STATUS_APPROVED)) {
                            showToast(getString(R.string.str_leave_already_approved));
                        } else {
                            // Set only on the branch that sends a request, so a toast-only tap
                            // leaves the last selected row unchanged.
                            mCurrentSelectedPosition = position;
                            callChangeLeaveStatusAPI(Constants.LEAVE_STATUS_APPROVED);
                        }
                    }
                });

                viewHolder.btnReject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewHolder.swipeLayout.close(true, true);
                        // Same check as approve: a leave that already holds the rejected code is
                        // reported with a toast and no request is sent.
                        if (model.getLeaveStatus().equals(Constants.LEAVE_STATUS_REJECTED)) {
                            showToast(getString(R.string.str_leave_already_rejected));
                        } else {
                            mCurrentSelectedPosition = position;
                            callChangeLeaveStatusAPI(Constants.LEAVE_STATUS_REJECTED);
                        }
                    }
                });

                // The tag carries the bound position so the swipe listener can find its model in
                // the adapter list when the row opens or closes.
                viewHolder.swipeLayout.setTag(position);
                viewHolder.swipeLayout.addSwipeListener(new SimpleSwipeListener() {
                    @Override
                    public void onOpen(SwipeLayout layout) {
                        int position = (int) layout.getTag();
                        // Null is checked because the adapter field may be replaced or not yet
                        // assigned when the swipe event fires.
                        if (recyclerAdapter != null)
                            recyclerAdapter.getList().get(position).setSwipeOpen(true);
                    }

                    @Override
                    public void onClose(SwipeLayout layout) {
                        int position = (int) layout.getTag();
                        if (recyclerAdapter != null)
                            recyclerAdapter.getList().get(position).setSwipeOpen(false);
                    }
                });
            }
        }.setItems(leaveResponse.getData());
        // The new adapter replaces the old one, and the list is shown and the empty message hidden
        // even when the data holds zero rows.
        recyclerViewMyLeaves.setAdapter(recyclerAdapter);
        recyclerViewMyLeaves.setVisibility(View.VISIBLE);
        tvLeaveListEmpty.setVisibility(View.GONE);
    }

    private void callAddUpdateComment() {
        // The progress dialog cannot be cancelled (last argument false); each reply path below
        // dismisses it.
        DialogUtils.showProgressDialog(getContext(), "", getString(R.string.str_updating_leave_comments), false);
        LeaveService leaveService = ApiFactory.providesService(LeaveService.class);
        // The leave id comes from leaveResponse at mCurrentSelectedPosition, so this must run only
        // after a row button has set that index.
        AddLeaveCommentRequest commentRequest = new AddLeaveCommentRequest().withData(new AddLeaveCommentRequest().new Data().withComment(edittextLeaveComment.getText().toString()).withLeaveId(this.leaveResponse.getData().get(this.mCurrentSelectedPosition).getLeaveId()));
        Call<CommonMessageResponse> leaveResponseCall = leaveService.getAddCommentOnLeaveRq(commentRequest);
        leaveResponseCall.enqueue(new Callback<CommonMessageResponse>() {
            @Override
            public void onResponse(Call<CommonMessageResponse> call, Response<CommonMessageResponse> response) {
                DialogUtils.dismissProgressDialog();
                // With no body there is no message to show, so the call ends silently after the
                // progress dialog is closed.
                if (response.body() == null) return;
                showToast(response.body().getMessage());
                if (response.body().getStatus().equals(Constants.API_SUCCESS)) {
                    // After the server accepts it, the comment is written into the local model and
                    // only that row is redrawn. The rebind then shows the comment block and the
                    // update label.
                    leaveResponse.getData().get(mCurrentSelectedPosition).setComment(edittextLeaveComment.getText().toString());
                    recyclerAdapter.notifyItemChanged(mCurrentSelectedPosition);
                }
            }

            @Override
            public void onFailure(Call<CommonMessageResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                showToast(getString(R.string.str_some_thing_went_wrong));
            }
        });
    }

    private void callChangeLeaveStatusAPI(String finalLeaveStatus) {
        // Same pattern as callAddUpdateComment: a blocking progress dialog, a request keyed by the
        // row at mCurrentSelectedPosition, and a one-row refresh on success.
        DialogUtils.showProgressDialog(getContext(), "", getString(R.string.str_updating_leave_status), false);
        LeaveService leaveService = ApiFactory.providesService(LeaveService.class);
        UpdateMyDepartmentLeaveRequest updateMyDepartmentLeaveRequest = new UpdateMyDepartmentLeaveRequest();

        // finalLeaveStatus is one of the two Constants values passed in by the approve and reject
        // buttons.
        UpdateMyDepartmentLeaveRequest.Data data = updateMyDepartmentLeaveRequest.new Data().
                withUserid(UserPreference.getInstance(getContext()).getUserId()).
                withLeaveid(this.leaveResponse.getData().get(this.mCurrentSelectedPosition).getLeaveId()).
                withLeaveStatus(finalLeaveStatus);

        updateMyDepartmentLeaveRequest.withData(data);


        Call<CommonMessageResponse> leaveResponseCall = leaveService.getUpdateMyDepartmentLeaveStatus(updateMyDepartmentLeaveRequest);
        leaveResponseCall.enqueue(new Callback<CommonMessageResponse>() {
            @Override
            public void onResponse(@NonNull Call<CommonMessageResponse> call, @NonNull Response<CommonMessageResponse> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() == null) return;
                showToast(response.body().getMessage());
                if (response.body().getStatus().equals(Constants.API_SUCCESS)) {
                    // Storing the new code locally makes the rebind show the new label, and it
                    // makes the next tap of the same button only show a toast.
                    leaveResponse.getData().get(mCurrentSelectedPosition).setLeaveStatus(finalLeaveStatus);
                    recyclerAdapter.notifyItemChanged(mCurrentSelectedPosition);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CommonMessageResponse> call, @NonNull Throwable t) {
                showToast(getString(R.string.str_some_thing_went_wrong));
                DialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Maps the server's status code to a label; for example "3" gives str_leave_status_rejected.
     * Codes other than "1" to "4" leave the label empty.
     */
    private String getLeaveStatus(String statusCode) {
        String status = "";
        switch (statusCode) {
            case "1":
                status = getString(R.string.str_leave_status_pending);
                break;
            case "2":
                status = getString(R.string.str_leave_status_approved);
                break;
            case "3":
                status = getString(R.string.str_leave_status_rejected);
                break;
            case "4":
                status = getString(R.string.str_leave_status_unapproved);
                break;
        }
        return status;
    }

    /**
     * Codes outside the listed ones give an empty label.
     */
    private String getLeaveType(String leaveTypeCode) {

        String leaveType = "";
        switch (leaveTypeCode) {
            case "3":
                leaveType = getString(R.string.str_leave_type_el);
                break;
            case "4":
                leaveType = getString(R.string.str_leave_type_urgent);
                break;
            case "8":
                leaveType = getString(R.string.str_leave_type_birthday);
                break;
            case "9":
                leaveType = getString(R.string.str_leave_type_anniversary);
                break;
            case "10":
                leaveType = getString(R.string.str_leave_type_marriage);
                break;
            case "13":
                leaveType = getString(R.string.str_leave_type_maternity);
                break;
            case "14":
                leaveType = getString(R.string.str_leave_type_forgot_punch);
                break;
            case "16":
                leaveType = getString(R.string.str_leave_type_event);
                break;
            case "18":
                leaveType = getString(R.string.str_leave_type_exam);
                break;
        }
        return leaveType;
    }

    @Override
    public void onItemClick() {

        if (recyclerAdapter != null) {
            recyclerAdapter.closeAllItems();
            recyclerViewMyLeaves.invalidate();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility value is logged on every call, whether it is true or false.
        super.setUserVisibleHint(isVisibleToUser);

        LogUtils.LOGE(TAG, String.valueOf(isVisibleToUser));

        // When this page stops being visible to the user, all open swipe rows are closed, so it is
        // shown again with every row closed.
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
        // The screen is reported to analytics under the str_my_dept_leave name on every resume,
        // not only the first time it opens.
        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.str_my_dept_leave));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_department_leaves;
    }

}
