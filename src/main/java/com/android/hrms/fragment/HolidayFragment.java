/*
 * Shows holidays fetched from the server, laid out under sticky headers. When the view is created
 * it sets the toolbar and then does one of two things: it requests the list, or, when offline, it
 * shows an animated no-internet panel whose retry button pushes a fresh instance. Responses that
 * arrive after the fragment's view is gone are ignored. A successful response becomes three
 * section counts, which are passed together with the raw data to AdapterHolidays. onResume reports
 * the screen to GoogleAnalyticsHelper every time the fragment resumes.
 */
package com.android.hrms.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hrms.activity.MainActivity;
import com.android.hrms.adapters.AdapterHolidays;
import com.android.hrms.analytics.GoogleAnalyticsHelper;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.response.HolidaysResponse;
import com.android.hrms.api.service.HolidaysService;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.model.IModelHolidays;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.NetworkUtils;
import com.android.hrms.utils.ToolbarUtils;
import com.hrms.android.R;

import java.util.ArrayList;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HolidayFragment extends BaseFragment {

    @BindView(R.id.tvNoHolidays)
    TextView tvNoHolidays;
    @BindView(R.id.recyclerViewHolidaysFixed)
    RecyclerView recyclerViewHolidaysFixed;
    @BindView(R.id.relative_noInternet)
    RelativeLayout relative_noInternet;
    @BindView(R.id.noInternet)
    LottieAnimationView noInternet;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_holidays;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is set before the network check, so the title appears both online and
        // offline. The casts require MainActivity as the host, or they throw ClassCastException.
        ToolbarUtils.setToolbar((MainActivity) (getActivity()), ((MainActivity) (getActivity())).getActionBarToolbar(), ((MainActivity) (getActivity())).getDrawerLayout(), getString(R.string.str_holiday));
        if (NetworkUtils.isInternetAvailable(getContext())) {
            relative_noInternet.setVisibility(View.GONE);
            recyclerViewHolidaysFixed.setVisibility(View.VISIBLE);
            callHolidaysListAPI();
        } else {
            recyclerViewHolidaysFixed.setVisibility(View.GONE);
            relative_noInternet.setVisibility(View.VISIBLE);
            noInternet.playAnimation();
        }
    }

    @OnClick(R.id.btnRetry)
    public void reloadFragment() {
        // Nothing happens unless NetworkUtils.checkNetwork returns true. When it does, a fresh
        // instance replaces this one and repeats the check-and-fetch.
        if (NetworkUtils.checkNetwork(getContext())) {
            Fragment fragment = new HolidayFragment();
            MainActivity.pushFragments((AppCompatActivity) (getActivity()), fragment, false, false, HolidayFragment.class.getSimpleName());
        }
    }


    private void callHolidaysListAPI() {
        HolidaysService holidayService = ApiFactory.providesService(HolidaysService.class);
        Call<HolidaysResponse> holidayCall = holidayService.getHolidaysList();

        holidayCall.enqueue(new Callback<HolidaysResponse>() {
            @Override
            public void onResponse(@NonNull Call<HolidaysResponse> call, @NonNull Response<HolidaysResponse> response) {
                // The request is asynchronous. If the user leaves before it returns, getView() is
                // null, so the view updates and toasts are skipped.
                if (getView() == null) return;
                // Retrofit leaves body() null for non-2xx replies, so those replies get the
                // generic error toast.
                if (response.body() == null) {
                    showToast(getString(R.string.str_some_thing_went_wrong));
                    return;
                }
                if (response.body().getStatus().equals(Constants.API_SUCCESS)) {
                    setHolidaysData(response.body());
                } else {
                    // A non-success status shows the server's own message instead of the generic
                    // one.
                    showToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(@NonNull Call<HolidaysResponse> call, Throwable t) {
                if (getView() == null) return;
                showToast(getString(R.string.str_some_thing_went_wrong));
            }
        });
    }


    /**
     * Builds a fresh adapter and StickyHeaderLayoutManager on every call, replacing any previous
     * ones. The adapter receives the count list together with the whole data object.
     */
    private void setHolidaysData(HolidaysResponse holidaysResponse) {
        ArrayList<IModelHolidays> holidaysList = new ArrayList<>();
        ArrayList<Integer> integerArrayList = new ArrayList<>();
        // Counts are stored by index: 0 for fixed, 1 for flexible, 2 for swapped. With 10 fixed, 2
        // flexible and 0 swapped, the list is [10, 2, 0]. Adding at index 1 before index 0 on the
        // empty list would throw IndexOutOfBoundsException, so these lines must stay in this
        // order.
        integerArrayList.add(0, holidaysResponse.getData().getFixedHolidays().size());
        integerArrayList.add(1, holidaysResponse.getData().getFlexibleHolidays().size());
        integerArrayList.add(2, holidaysResponse.getData().getSwappedHolidays().size());
        AdapterHolidays holidaysAdapter = new AdapterHolidays(getContext(), integerArrayList, holidaysResponse.getData());
        holidaysAdapter.setData(holidaysList);
        recyclerViewHolidaysFixed.setLayoutManager(new StickyHeaderLayoutManager());
        recyclerViewHolidaysFixed.setAdapter(holidaysAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking happens in onResume rather than onViewCreated, so coming back to this screen
        // from another activity counts as a new screen view.
        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.str_holiday));
    }
}
