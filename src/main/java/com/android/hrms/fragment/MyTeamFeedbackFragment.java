/*
 * Lists the feedback users returned for the signed-in user and opens FeedbackActivity for the one
 * tapped. After the activity is created, a zero-delay posted task uses the user list cached in
 * UserPreference when there is one. Otherwise it calls the junior-user API, offering a retry
 * dialog when offline or when the call fails. Every result goes through
 * setMyDepartmentMembersList, which appends to myDepartmentUsers and builds a fresh adapter over
 * it. That list is created in onViewCreated, which runs before the posted task.
 */
package com.android.hrms.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.hrms.activity.FeedbackActivity;
import com.android.hrms.analytics.GoogleAnalyticsHelper;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.UserIdRequest;
import com.android.hrms.api.response.UserListResponseAll;
import com.android.hrms.api.service.UserListService;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.base.BaseRecyclerAdapter;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.NetworkUtils;
import com.android.hrms.utils.UserPreference;
import com.android.hrms.viewholder.MyTeamMemberListViewHolder;
import com.hrms.android.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTeamFeedbackFragment extends BaseFragment {

    @BindView(R.id.recyclerViewMyTeamMemberList)
    RecyclerView recyclerViewMyTeamMemberList;

    /**
     * Serves as this screen's empty-state text, shown when the API answers with success and no
     * feedback users.
     */
    @BindView(R.id.tvNoHolidays)
    TextView tvNoHolidays;

    /**
     * Backing list for the adapter. It is recreated in onViewCreated and only ever appended to, so
     * each load adds its members after any already held.
     */
    private ArrayList<UserListResponseAll.FeedbackUser> myDepartmentUsers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myDepartmentUsers = new ArrayList<>();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // With zero delay, the load runs on a later pass of the thread's message loop rather than
        // inside onActivityCreated itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Calls the API only when no junior list is cached; otherwise the cached list is
                // used without a network call.
                if (UserPreference.getInstance(getContext()).getAllUserList() == null) {
                    if (NetworkUtils.checkNetwork(getContext())) {
                        callUserListAPI();
                    } else {
                        // Offline with no cache, Retry calls the API directly without checking the
                        // network again, and Cancel leaves the list empty.
                        DialogUtils.showConfirmDialog(getContext(), getString(R.string.str_check_internet), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callUserListAPI();
                                dialog.dismiss();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }, getString(R.string.str_retry), getString(R.string.str_cancel));
                    }
                } else {
                    setMyDepartmentMembersList(UserPreference.getInstance(getContext()).getAllUserList().getData().getFeedbackUsers());
                }
            }
        }, 0);
    }

    private void callUserListAPI() {
        // The request carries only the stored user id. The result feeds this screen and is not
        // written to UserPreference here.
        ApiFactory.providesService(UserListService.class).getAllJuniorUsers(new UserIdRequest().withData(new UserIdRequest().new Data().withUserid(UserPreference.getInstance(getContext()).getUserId())))
                .enqueue(new Callback<UserListResponseAll>() {
                    @Override
                    public void onResponse(Call<UserListResponseAll> call, Response<UserListResponseAll> response) {
                        // An error response with a null body changes nothing, like any status
                        // other than "1". An empty list shows tvNoHolidays.
                        if (getView() == null || response.body() == null) return;
                        // Status is compared with Constants.API_SUCCESS as a string. Example:
                        // success with 4 feedback users fills the list with those 4 rows.
                        if (response.body().getStatus().equals(Constants.API_SUCCESS) && response.body().getData().getFeedbackUsers().size() > 0) {
                            setMyDepartmentMembersList(response.body().getData().getFeedbackUsers());
                        } else if (response.body().getStatus().equals(Constants.API_SUCCESS)) {
                            tvNoHolidays.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<UserListResponseAll> call, Throwable t) {
                        // The progress dialog is dismissed even if the view is gone, but the retry
                        // dialog needs a live view.
                        DialogUtils.dismissProgressDialog();
                        if (getView() == null) return;
                        DialogUtils.showConfirmDialog(getContext(), getString(R.string.str_error_occurred), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Retry calls the API again directly, so each repeated failure
                                // opens this dialog again.
                                callUserListAPI();
                                dialog.dismiss();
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

    /**
     * Appends the given members to myDepartmentUsers, then sets a new layout manager and a new
     * adapter over the whole list, so calling it twice shows both batches. Each row shows the
     * first and last name joined by one space.
     */
    private void setMyDepartmentMembersList(List<UserListResponseAll.FeedbackUser> feedbackUsers) {
        for (UserListResponseAll.FeedbackUser departmentMember : feedbackUsers) {
            myDepartmentUsers.add(departmentMember);
        }
        recyclerViewMyTeamMemberList.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseRecyclerAdapter<UserListResponseAll.FeedbackUser, MyTeamMemberListViewHolder> memberListAdapter = new BaseRecyclerAdapter<UserListResponseAll.FeedbackUser, MyTeamMemberListViewHolder>(MyTeamMemberListViewHolder.class, R.layout.list_item_my_department_member) {
            @Override
            protected void populateViewHolder(MyTeamMemberListViewHolder viewHolder, final UserListResponseAll.FeedbackUser model, int position) {
                viewHolder.tvMyTeamMemberName.setText(model.getFirstName() + " " + model.getLastName());

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // FeedbackActivity receives a Bundle under the "data" extra, holding
                        // data_value 2 plus the member's first name and user id.
                        Bundle bundle = new Bundle();
                        bundle.putInt("data_value", 2);
                        bundle.putString("first_name", model.getFirstName());
                        bundle.putString("user_id", model.getUserId());
                        Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                        intent.putExtra("data", bundle);
                        startActivity(intent);
                    }
                });
            }
        };

        memberListAdapter.setItems(myDepartmentUsers);
        recyclerViewMyTeamMemberList.setAdapter(memberListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen view on every resume, not only the first.
        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.str_team_feedback));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_team_feedback;
    }
}
