/*
 * Lists the signed-in user's salary slips. When online, it posts the stored user id to the salary
 * slip service. On a successful reply with entries, it fills a recycler list where each row shows
 * a month and year and a button that opens the slip file. An empty or unsuccessful reply hides the
 * list and header and shows the empty-state text, and a network failure shows a toast. When
 * offline at start, no request is made and the no-internet animation is shown; retry then replaces
 * the fragment with a fresh one.
 */
package com.android.hrms.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hrms.activity.MainActivity;
import com.android.hrms.activity.WebViewActivity;
import com.android.hrms.analytics.GoogleAnalyticsHelper;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.UserIdRequest;
import com.android.hrms.api.response.SalarySlipsResponse;
import com.android.hrms.api.service.SalarySlipsService;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.base.BaseRecyclerAdapter;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.NetworkUtils;
import com.android.hrms.utils.ToolbarUtils;
import com.android.hrms.utils.UserPreference;
import com.android.hrms.viewholder.SalarySlipsItemViewHolder;
import com.hrms.android.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SalarySlipFragment extends BaseFragment {

    @BindView(R.id.recyclerViewMySalarySlip)
    RecyclerView recyclerViewMySalarySlip;
    @BindView(R.id.tvSalarySlipListEmpty)
    TextView tvSalarySlipListEmpty;
    @BindView(R.id.cardSalarySlipHeader)
    CardView cardSalarySlipHeader;
    @BindView(R.id.relative_noInternet)
    RelativeLayout relative_noInternet;
    @BindView(R.id.noInternet)
    LottieAnimationView noInternet;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity is cast to MainActivity, so this fragment works only inside it.
        ToolbarUtils.setToolbar((MainActivity) getActivity(), ((MainActivity) getActivity()).getActionBarToolbar(), ((MainActivity) getActivity()).getDrawerLayout(), getString(R.string.str_my_salary_slips));
        if (NetworkUtils.checkNetwork(getContext())) {
            relative_noInternet.setVisibility(View.GONE);
            recyclerViewMySalarySlip.setVisibility(View.VISIBLE);
            cardSalarySlipHeader.setVisibility(View.VISIBLE);
            // The list and header are made visible before the request returns; the response
            // handler hides them again if there is nothing to show.
            getMySalarySlips();
        } else {
            recyclerViewMySalarySlip.setVisibility(View.GONE);
            cardSalarySlipHeader.setVisibility(View.GONE);
            relative_noInternet.setVisibility(View.VISIBLE);
            noInternet.playAnimation();
        }
    }

    @OnClick(R.id.btnRetry)
    public void reloadFragment() {
        if (NetworkUtils.checkNetwork(getContext())) {
            SalarySlipFragment salarySlipFragment = new SalarySlipFragment();
            MainActivity.pushFragments((AppCompatActivity) getActivity(), salarySlipFragment, false, false, salarySlipFragment.getClass().getSimpleName());
        }
    }

    private void getMySalarySlips() {
        DialogUtils.showProgressDialog(getContext(), "", getString(R.string.str_getting_your_salary_slips), false);
        // Data is an inner class of UserIdRequest, so a separate UserIdRequest instance is needed
        // just to create it; the outer request then carries that Data with the user id.
        UserIdRequest userIdRequest = new UserIdRequest()
                .withData(new UserIdRequest().new Data()
                        .withUserid(UserPreference.getInstance(getContext()).getUserId()));
        // The callback runs after the network call and touches bound views, so it does nothing
        // more than dismiss the dialog once the user has left the screen.
        ApiFactory.providesService(SalarySlipsService.class).getSalarySlips(userIdRequest).enqueue(new Callback<SalarySlipsResponse>() {
            @Override
            public void onResponse(@NonNull Call<SalarySlipsResponse> call, @NonNull Response<SalarySlipsResponse> response) {
                DialogUtils.dismissProgressDialog();
                if (getView() == null) return;
                // Status "1" means success; any other status, or the null body Retrofit gives for
                // error HTTP codes, is shown the same way as an empty list.
                if (response.body() != null && response.body().getStatus().equals(Constants.API_SUCCESS)) {
                    // A success reply with zero entries is handled the same way as an unsuccessful
                    // one.
                    if (response.body().getData().size() > 0)
                        setSalarySlipsData(response.body());
                    else {
                        recyclerViewMySalarySlip.setVisibility(View.GONE);
                        cardSalarySlipHeader.setVisibility(View.GONE);
                        tvSalarySlipListEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    recyclerViewMySalarySlip.setVisibility(View.GONE);
                    cardSalarySlipHeader.setVisibility(View.GONE);
                    tvSalarySlipListEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<SalarySlipsResponse> call, @NonNull Throwable t) {
                DialogUtils.dismissProgressDialog();
                if (getView() == null) return;
                showToast(getString(R.string.str_some_thing_went_wrong));
            }
        });
    }

    private void setSalarySlipsData(SalarySlipsResponse body) {
        // The layout manager and adapter are created anew each time this runs, replacing any
        // earlier ones.
        recyclerViewMySalarySlip.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseRecyclerAdapter<SalarySlipsResponse.Datum, SalarySlipsItemViewHolder> adapter = new BaseRecyclerAdapter<SalarySlipsResponse.Datum, SalarySlipsItemViewHolder>(SalarySlipsItemViewHolder.class, R.layout.list_item_salary_slip) {
            @Override
            protected void populateViewHolder(SalarySlipsItemViewHolder holder, final SalarySlipsResponse.Datum model, int position) {
                // The adapter binds rows as they scroll into view, and each binding sets a fresh
                // click listener capturing that row's model, so a recycled row opens its own file.
                holder.tvSalaryMonth.setText(getMonthString(model.getMonth()));
                holder.tvSalaryYear.setText(model.getYear());
                holder.btnDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The filename is used as a full URI. If no app can handle it, or
                            // parsing or starting fails for any other reason, the catch opens the
                            // same address in WebViewActivity under HRPolicyFragment's PDF URL key
                            // instead.
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getFilename()));
                            startActivity(i);
                        } catch (Exception e) {
                            Intent i = new Intent(getActivity(), WebViewActivity.class);
                            i.putExtra(HRPolicyFragment.EXTRA_PDF_URL, model.getFilename());
                            startActivity(i);
                        }
                    }
                });
            }
        };
        adapter.setItems(body.getData());
        recyclerViewMySalarySlip.setAdapter(adapter);
        recyclerViewMySalarySlip.setVisibility(View.VISIBLE);
        cardSalarySlipHeader.setVisibility(View.VISIBLE);
        tvSalarySlipListEmpty.setVisibility(View.GONE);
    }

    /**
     * Maps the month numbers "1" to "12" to three-letter names, so "10" gives "Oct". Zero-padded
     * text such as "03", or anything outside that range, gives an empty string, and a null month
     * throws in the switch.
     */
    private String getMonthString(String month) {
        switch (month) {
            case "1":
                return "Jan";
            case "2":
                return "Feb";
            case "3":
                return "Mar";
            case "4":
                return "Apr";
            case "5":
                return "May";
            case "6":
                return "Jun";
            case "7":
                return "Jul";
            case "8":
                return "Aug";
            case "9":
                return "Sep";
            case "10":
                return "Oct";
            case "11":
                return "Nov";
            case "12":
                return "Dec";

        }
        return "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen is reported as another view.
        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.str_my_salary_slips));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_salary_slips;
    }
}
