/*
 * Shows a month calendar above a list of the current user's meetings for one day, fetched from the
 * meeting service each time a day is picked. The starting day is today, or the day stored under
 * "DATE" when the "is_for_date_selection" flag is set; the edit path writes both values before
 * opening AddMeetingFragment, so coming back lands on the same day. Each fetch builds a new
 * MeetingRecyclerAdapter and disables the calendar until the call ends. Item clicks either cancel
 * a meeting or open it for editing. Collapsing the app bar swaps the toolbar title for the
 * selected date.
 */
package com.android.hrms.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.hrms.activity.MainActivity;
import com.android.hrms.adapters.MeetingRecyclerAdapter;
import com.android.hrms.analytics.GoogleAnalyticsHelper;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.MeetingIdRequest;
import com.android.hrms.api.request.MeetingListRequest;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.api.response.MeetingResponse;
import com.android.hrms.api.service.MeetingService;
import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DateTimeUtil;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.NetworkUtils;
import com.android.hrms.utils.SharedPreferenceUtils;
import com.android.hrms.utils.ToolbarUtils;
import com.android.hrms.utils.UserPreference;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hrms.android.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeetingFragment extends BaseFragment {

    @BindView(R.id.calender_view)
    MaterialCalendarView calenderView;

    @BindView(R.id.rv_meetings)
    RecyclerView rvMeetings;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.tvMeetingListEmpty)
    TextView tvMeetingListEmpty;

    private ArrayList<MeetingResponse> mDataSet = new ArrayList<>();
    /**
     * Replaced by every getMeetingListAPI call, even one whose list is not shown;
     * callCancelMeetingAPI updates rows through the adapter the list shows when the cancel is sent.
     */
    private MeetingRecyclerAdapter mMeetingAdapter;

    /**
     * Day whose meetings are requested; it is set before each fetch, so the error dialog's retry
     * reloads this same day.
     */
    private CalendarDay selectedCalendarDay;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_meeting2;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String title=getString(R.string.meeting);
        // The casts need the host activity to be MainActivity and fail for any other host.
        ToolbarUtils.setToolbar((MainActivity) getActivity(), ((MainActivity) (getActivity())).getActionBarToolbar(),
                ((MainActivity) (getActivity())).getDrawerLayout(), getString(R.string.meeting));

        // When the edit path has set this flag, the stored epoch millis choose the initial day
        // instead of today, this once.
        boolean isForDateSelection=SharedPreferenceUtils.getInstance(getContext()).getBooleanValue("is_for_date_selection",false);

        if (isForDateSelection){
            SharedPreferenceUtils.getInstance(getContext()).setValue("is_for_date_selection",false);
            long date=SharedPreferenceUtils.getInstance(getContext()).getLongValue("DATE",0L);
            selectedCalendarDay= CalendarDay.from(new Date(date));
            calenderView.setDateSelected(selectedCalendarDay, true);
        }else {
            selectedCalendarDay= CalendarDay.from(Calendar.getInstance());
            calenderView.setDateSelected(Calendar.getInstance(), true);
        }

        calenderView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // Blocks picking another day while the list request runs; both callbacks (while the
                // view exists) and the offline branch enable it again.
                calenderView.setEnabled(false);
                selectedCalendarDay=date;
                getMeetingListAPI(getFormattedDate(selectedCalendarDay), date.getDay());
            }
        });

        // Initial load for the start day; the listener was attached after setDateSelected, so it
        // fires only on later picks.
        getMeetingListAPI(getFormattedDate(selectedCalendarDay), selectedCalendarDay.getDay());

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when fully expanded and minus the total scroll range when
                // fully collapsed. For example, with a range of 600 an offset of -600 shows the
                // date title.
                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    Log.d("CALENDAR","COLLAPSED");
                    ToolbarUtils.setToolbarTitle(getActivity(),getToolbarDate());
                } else if (verticalOffset == 0) {
                    Log.d("CALENDAR","EXPANDED");
                    ToolbarUtils.setToolbarTitle(getActivity(),title);

                } else {
                    Log.d("CALENDAR","BETWEEN");
                }
            }
        });
    }

    /**
     * Opens an empty AddMeetingFragment and first blanks the two stored meeting_user values, so a
     * user picked in an earlier form does not carry over.
     */
    @OnClick(R.id.fab_add_meeting)
    public void addMeeting() {
        AddMeetingFragment fragment = new AddMeetingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("username", "Meeting");
        fragment.setArguments(bundle);
        SharedPreferenceUtils.getInstance(getContext()).setValue("meeting_user_string","");
        SharedPreferenceUtils.getInstance(getContext()).setValue("meeting_user_id","");
        BaseAppCompatActivity.pushFragments((androidx.appcompat.app.AppCompatActivity) getActivity(), fragment, true, true, AddMeetingFragment.class.getSimpleName());
    }

    /**
     * Formats the selected day as a three-letter month, two-digit day and four-digit year for the
     * collapsed toolbar. Returns an empty string once the views have been unbound.
     */
    private String getToolbarDate() {
        if (calenderView != null) {
            CalendarDay calendarDay = calenderView.getSelectedDate();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");
            return simpleDateFormat.format(calendarDay.getDate());
        }
        return "";
    }

    /**
     * Builds the date string sent to the server, with no zero padding. getMonth is zero-based
     * here, hence the +1: year Y, month index 2 and day 5 give "Y-3-5".
     */
    private String getFormattedDate(CalendarDay selectedDate) {
        String year = String.valueOf(selectedDate.getYear());
        String day = String.valueOf(selectedDate.getDay());
        String month = String.valueOf(selectedDate.getMonth() + 1);
        Log.d("DATE ", "getFormattedDate: " + year + "-" + month + "-" + day);
        return year + "-" + month + "-" + day;
    }

    /**
     * Posts the user id and date to getAllMeetings and fills the list on success. The click
     * listener is attached after the request is queued, but it still comes before any click,
     * because rows appear only once onResponse sets the adapter.
     */
    private void getMeetingListAPI(String date, int day) {
        mMeetingAdapter = new MeetingRecyclerAdapter(getActivity());
        if (NetworkUtils.checkNetwork(getContext())) {
            DialogUtils.showProgressDialog(getContext(), "", getString(R.string.str_meeting_list), false);
            MeetingListRequest.Data data = new MeetingListRequest().new Data()
                    .withUserId(UserPreference.getInstance(getContext()).getUserId())
                    .withMeetingDate(date);
            MeetingListRequest request = new MeetingListRequest().withData(data);
            ApiFactory.providesService(MeetingService.class).getAllMeetings(request)
                    .enqueue(new Callback<MeetingResponse>() {
                        @Override
                        public void onResponse(Call<MeetingResponse> call, Response<MeetingResponse> response) {
                            DialogUtils.dismissProgressDialog();
                            if (getView() == null) return;
                            calenderView.setEnabled(true);
                            // Only status "1" touches the views; any other status leaves the
                            // previous list and empty-text visibility as they were.
                            if (response.body() != null && response.body().getStatus().equals(Constants.API_SUCCESS)) {
                                if (response.body().getData().size() > 0) {
                                    // The whole response goes to the adapter, which later returns
                                    // it through getAllData so a cancelled row can be changed in
                                    // place.
                                    mMeetingAdapter.addItems(response.body());
                                    rvMeetings.setAdapter(mMeetingAdapter);
                                    tvMeetingListEmpty.setVisibility(View.GONE);
                                    rvMeetings.setVisibility(View.VISIBLE);
                                } else {
                                    rvMeetings.setVisibility(View.GONE);
                                    tvMeetingListEmpty.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<MeetingResponse> call, Throwable t) {
                            DialogUtils.dismissProgressDialog();
                            if (getView() == null) return;
                            calenderView.setEnabled(true);
                            // Retry reloads selectedCalendarDay, which the date listener updated
                            // before the call, so it repeats the failed day's request.
                            DialogUtils.showConfirmDialog(getContext(), getString(R.string.str_error_occurred),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            getMeetingListAPI(getFormattedDate(selectedCalendarDay), selectedCalendarDay.getDay());
                                            dialogInterface.dismiss();
                                        }
                                    }, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    }, getString(R.string.str_retry), getString(R.string.str_cancel));
                        }
                    });
        } else {
            // No request is made, so the calendar must not stay disabled
            calenderView.setEnabled(true);
        }


        mMeetingAdapter.setOnItemClickListener(new MeetingRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MeetingResponse.Datum response, int position, boolean isCancel) {
                // The progress dialog shown here is dismissed by either callback in
                // callCancelMeetingAPI.
                if (isCancel) {
                    DialogUtils.showProgressDialog(getContext(), "", "Cancelling your Meeting...", false);
                    MeetingIdRequest.Data data = new MeetingIdRequest().new Data().withMeetingId(response.getMeetingId());
                    MeetingIdRequest request = new MeetingIdRequest().withData(data);
                    callCancelMeetingAPI(request, position);
                } else {

                    // Meetings on an earlier day cannot be edited; only today's or later meetings
                    // open the edit form.
                    if (!isMeetingInPast(response.getScheduleDate())) {
                        AddMeetingFragment fragment = new AddMeetingFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_for_edit", true);
                        bundle.putSerializable("data_value", response);
                        fragment.setArguments(bundle);
                        SharedPreferenceUtils.getInstance(getContext()).setValue("is_for_meeting",false);
                        // These writes make onViewCreated reopen on the currently selected day
                        // when the user returns from the edit form.
                        SharedPreferenceUtils.getInstance(getContext()).setValue("is_for_date_selection",true);
                        SharedPreferenceUtils.getInstance(getContext()).setValue("DATE",calenderView.getSelectedDate().getDate().getTime());
                        MainActivity.pushFragments((androidx.appcompat.app.AppCompatActivity) getActivity(), fragment, true, true, AddMeetingFragment.class.getSimpleName());
                    } else {
                        showToast(getString(R.string.str_past_meeting));
                    }

                }

            }
        });
    }

    /**
     * Compares the meeting's yyyy-MM-dd date with today at midnight, so the time of day plays no
     * part. A schedule date equal to today gives a difference of 0 and is not past; any earlier
     * day gives a negative difference and returns true.
     */
    private boolean isMeetingInPast(String time) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long meetingTime = DateTimeUtil.getDateLong("yyyy-MM-dd", time);
        long currentTime = calendar.getTimeInMillis();
        long diff = (meetingTime - currentTime);
        return (diff < 0);
    }

    /**
     * Sends the cancel request and shows the server's message as a toast. On status "1" it sets
     * status "1" on the row at position and redraws only that row. A failure shows a generic error
     * toast; an HTTP error status shows nothing.
     */
    private void callCancelMeetingAPI(MeetingIdRequest request, int position) {
        final MeetingRecyclerAdapter shownAdapter = (MeetingRecyclerAdapter) rvMeetings.getAdapter();
        ApiFactory.providesService(MeetingService.class).cancelMeeting(request)
                .enqueue(new Callback<CommonMessageResponse>() {
                    @Override
                    public void onResponse(Call<CommonMessageResponse> call, Response<CommonMessageResponse> response) {
                        DialogUtils.dismissProgressDialog();
                        if (getView() == null || response.body() == null) return;
                        showToast(response.body().getMessage());
                        if (response.body().getStatus().equals(Constants.API_SUCCESS)) {
                            shownAdapter.getAllData().getData().get(position).setStatus("1");
                            shownAdapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonMessageResponse> call, Throwable t) {
                        DialogUtils.dismissProgressDialog();
                        if (getView() == null) return;
                        showToast(getString(R.string.str_some_thing_went_wrong));
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen to analytics each time the fragment becomes visible, not only on
        // first creation.
        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.meeting));
    }
}
