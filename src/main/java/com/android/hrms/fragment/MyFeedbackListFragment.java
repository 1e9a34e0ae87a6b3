/*
 * Lists a user's monthly feedback entries and opens one in FeedbackActivity when it is tapped.
 * onViewCreated chooses the user id and toolbar from the arguments, then loads the list shortly
 * after creation and on each swipe refresh. getMyFeedback sends the request and passes a
 * successful body to setFeedbackData. Each row shows the month of its "created_time", and a tap
 * sends that element's whole JSON object on to the detail screen. A failed request offers a retry.
 */
package com.android.hrms.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.android.hrms.activity.FeedbackActivity;
import com.android.hrms.activity.MainActivity;
import com.android.hrms.analytics.GoogleAnalyticsHelper;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.UserIdRequest;
import com.android.hrms.api.response.ModelNoFeedbackCount;
import com.android.hrms.api.service.FeedbackService;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.base.BaseRecyclerAdapter;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DateTimeUtil;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.NetworkUtils;
import com.android.hrms.utils.ToolbarUtils;
import com.android.hrms.utils.UserPreference;
import com.android.hrms.viewholder.ViewHolderFeedbackMonthItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hrms.android.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFeedbackListFragment extends BaseFragment {

    @BindView(R.id.recyclerViewMyFeedbackList)
    RecyclerView recyclerViewMyFeedbackList;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tvFeedbackListEmpty)
    TextView tvFeedbackListEmpty;

    /**
     * One row per element of the response "data" array, in the same order, because the click
     * handler looks up the element by row position.
     */
    private ArrayList<ModelNoFeedbackCount> arrayListFeedbackDate = new ArrayList<>();
    /**
     * Id sent in the request. It is the logged-in user's id by default and is replaced by the
     * "user_id" argument when arguments are present.
     */
    private String userId;
    private Bundle bundle;
    private String username;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_feedback_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userId = UserPreference.getInstance(getContext()).getUserId();
        // With arguments, the screen shows another user's feedback inside FeedbackActivity, titled
        // with that user's first name. Without them, it is the own-feedback screen inside
        // MainActivity with the drawer toolbar. Each branch casts to its host, so the wrong host
        // throws.
        if (bundle != null) {
            userId = bundle.getString("user_id");
            username = bundle.getString("first_name");
            ToolbarUtils.setInnerToolbar(((FeedbackActivity) getActivity()),
                    ((FeedbackActivity) getActivity()).getActionBarToolbar(), null, getString(R.string.str_user_name_feedback, username));
        } else {
            ToolbarUtils.setToolbar(((MainActivity) getActivity()), ((MainActivity) getActivity()).getActionBarToolbar(), ((MainActivity) getActivity()).getDrawerLayout(), getString(R.string.str_my_feedback));
        }
        // A swipe repeats the request only when a network is available.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkUtils.checkNetwork(getContext())) {
                    getMyFeedback();
                }
            }
        });
        // The first load runs 100 ms after the view is created, on the looper of the thread that
        // created the view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtils.checkNetwork(getContext())) {
                    getMyFeedback();
                }
            }
        }, 100);
    }

    /**
     * Builds a request whose data carries userId, shows a progress dialog and sends the call
     * asynchronously. Both callbacks dismiss the dialog before doing anything else.
     */
    private void getMyFeedback() {
        UserIdRequest userIdRequest = new UserIdRequest();
        UserIdRequest.Data data = new UserIdRequest().new Data().withUserid(userId);
        userIdRequest = userIdRequest.withData(data);
        Call<JsonObject> callGetFeedbackList = ApiFactory.providesService(FeedbackService.class).getFeedbackList(userIdRequest);
        DialogUtils.showProgressDialog(getContext(), "", getString(R.string.str_getting_your_feedback), false);
        callGetFeedbackList.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                DialogUtils.dismissProgressDialog();
                // Stops here if the view was destroyed while the call ran, because the bound views
                // would then be null.
                if (getView() == null) return;
                swipeRefreshLayout.setRefreshing(false);
                // Only a body whose "status" equals Constants.API_SUCCESS fills the list. A null
                // body or any other status shows the empty message instead.
                if (response.body() != null && response.body().get("status").getAsString().equals(Constants.API_SUCCESS)) {
                    setFeedbackData(response.body());
                } else {
                    recyclerViewMyFeedbackList.setVisibility(View.GONE);
                    tvFeedbackListEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                if (getView() == null) return;
                swipeRefreshLayout.setRefreshing(false);
                DialogUtils.showConfirmDialog(getContext(), getString(R.string.str_error_occurred), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Retry calls getMyFeedback again, which shows a new progress dialog and
                        // sends a fresh request.
                        getMyFeedback();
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
     * Rebuilds the rows from "data", clearing the old rows first so a refresh does not append
     * duplicates. jsonArray is final so each row's click handler can read the element at its own
     * position.
     */
    private void setFeedbackData(final JsonObject body) {
        arrayListFeedbackDate.clear();
        final JsonArray jsonArray = body.getAsJsonArray("data").getAsJsonArray();
        for (JsonElement element : jsonArray) {
            arrayListFeedbackDate.add(new ModelNoFeedbackCount(element.getAsJsonObject().get("created_time").getAsString()));
        }
        recyclerViewMyFeedbackList.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseRecyclerAdapter<ModelNoFeedbackCount, ViewHolderFeedbackMonthItem> adapter = new BaseRecyclerAdapter<ModelNoFeedbackCount, ViewHolderFeedbackMonthItem>(ViewHolderFeedbackMonthItem.class, R.layout.list_item_month_feedback) {
            @Override
            protected void populateViewHolder(ViewHolderFeedbackMonthItem viewHolder, ModelNoFeedbackCount model, final int position) {
                viewHolder.tvFeedbackItem.setText(getFormattedStringForData(model.getmFeedbackDate()));
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("data_value", 1);
                        // The string replaces the int stored under the same key, so only the
                        // element's JSON text is passed on, under the "data_value" key that
                        // MyFeedbackFragment reads. The bundle is nested in the intent extra
                        // "data".
                        bundle.putString("data_value", jsonArray.get(position).getAsJsonObject().toString());
                        Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                        intent.putExtra("data", bundle);
                        startActivity(intent);
                    }
                });
            }
        };
        adapter.setItems(arrayListFeedbackDate);
        recyclerViewMyFeedbackList.setAdapter(adapter);
        // A successful load hides any empty message left by an earlier failed or unsuccessful
        // response.
        tvFeedbackListEmpty.setVisibility(View.GONE);
        recyclerViewMyFeedbackList.setVisibility(View.VISIBLE);
    }

    /**
     * Converts a "yyyy-MM-dd HH:mm:ss" timestamp to the full month name and year through
     * DateTimeUtil, and adds the prefix "Feedbacks ".
     */
    public static String getFormattedStringForData(String date) {
        return "Feedbacks " + DateTimeUtil.getConvertedDate("yyyy-MM-dd HH:mm:ss", "MMMM yyyy", date);
    }

    @Override
    public void onResume() {
        super.onResume();
        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.str_my_feedback));
    }
}
