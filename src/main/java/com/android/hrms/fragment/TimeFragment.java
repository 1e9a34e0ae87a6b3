/*
 * Shows an employee's time log for a date range. When the view is created, the range defaults to
 * the first of the current month through today. The log is requested over Retrofit and shown in a
 * horizontal, snapping list with left and right arrows. Two date labels open pickers whose
 * listeners share one Calendar and keep the start no later than the end, and the submit button
 * sends whatever the labels show. The user id comes from shared preferences, so they are loaded
 * before any request, and without connectivity the content cards are hidden and a retry button
 * recreates the fragment.
 */
package com.android.hrms.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hrms.activity.MainActivity;
import com.android.hrms.adapters.AdapterTimeLog;
import com.android.hrms.analytics.GoogleAnalyticsHelper;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.EmployeeTimeLogRequest;
import com.android.hrms.api.response.TimeLogData;
import com.android.hrms.api.response.TimeLogResponse;
import com.android.hrms.api.service.EmployeeTimeLogService;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.NetworkUtils;
import com.android.hrms.utils.ToolbarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hrms.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimeFragment extends BaseFragment {

  private static final String TAG = TimeFragment.class.getSimpleName();

  /**
   * Current range bounds as chosen in the pickers; each listener checks the picked day against the
   * other bound, and openDatePickerDialog opens the picker on them.
   */
  private Date mStartDate = new Date();
  private Date mEndDate = new Date();
  /**
   * Scratch calendar shared by both pickers and updateLabel: a listener writes the picked day into
   * it and updateLabel formats it, so the label must be updated right after the set, before
   * another picker reuses it.
   */
  private Calendar mCalendar = Calendar.getInstance();
  private AdapterTimeLog mAdapterTimeLog;
  public SharedPreferences sharedPreferences;

  @BindView(R.id.parentScrollView)
  NestedScrollView parentScrollView;
  @BindView(R.id.rvTimeLog)
  RecyclerView rvTimeLog;
  @BindView(R.id.tvTotalTime)
  TextView tvTotalTime;
  @BindView(R.id.tvStartDate)
  TextView tvStartDate;
  @BindView(R.id.tvEndDate)
  TextView tvEndDate;
  @BindView(R.id.cardViewTimeLog)
  CardView cardViewTimeLog;
  @BindView(R.id.calndarCard)
  CardView calndarCard;
  @BindView(R.id.linerTimeLog)
  LinearLayout linerTimeLog;
  @BindView(R.id.ivLeft)
  ImageView ivLeft;
  @BindView(R.id.ivRight)
  ImageView ivRight;
  /**
   * Last enqueued request, kept so onDestroy can cancel it.
   */
  private Call<JsonObject> mCall;
  @BindView(R.id.relative_noInternet)
  RelativeLayout relative_noInternet;
  @BindView(R.id.noInternet)
  LottieAnimationView noInternet;

  public TimeFragment() {}

  public static TimeFragment newInstance() {
    TimeFragment fragment = new TimeFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_time;
  }

  /**
   * Only year, month and day are replaced, so the time of day comes from the date the picker was
   * opened with; a start later than mEndDate is rejected and leaves mStartDate and the label
   * unchanged.
   */
  final DatePickerDialog.OnDateSetListener startDateListener = new DatePickerDialog.OnDateSetListener() {

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {

      mCalendar.set(Calendar.YEAR, year);
      mCalendar.set(Calendar.MONTH, monthOfYear);
      mCalendar.set(Calendar.DATE, dayOfMonth);

      if (mCalendar.getTime().getTime() <= mEndDate.getTime()) {

        mStartDate = mCalendar.getTime();
        updateLabel(tvStartDate);
      } else
        showToast("End date must be greater than start date");
    }

  };
  /**
   * Accepts an end day only if it is not before mStartDate, otherwise shows a toast and keeps the
   * old end.
   */
  final DatePickerDialog.OnDateSetListener endDateListener = new DatePickerDialog.OnDateSetListener() {

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
      mCalendar.set(Calendar.YEAR, year);
      mCalendar.set(Calendar.MONTH, monthOfYear);
      mCalendar.set(Calendar.DATE, dayOfMonth);

      if (mCalendar.getTime().getTime() >= mStartDate.getTime()) {
        mEndDate = mCalendar.getTime();
        updateLabel(tvEndDate);
      } else
        showToast("End date must be greater than start date");
    }
  };

  /**
   * Orders entries by ascending log date parsed as yyyy-MM-dd HH:mm:ss; an entry whose date fails
   * to parse counts as 0 and so sorts ahead of any later date.
   */
  private Comparator<TimeLogData> timeLogDataComparator = new Comparator<TimeLogData>() {

    @Override
    public int compare(TimeLogData o1, TimeLogData o2) {
      long date1 = getTimeInLong(o1.getLogDate(), "yyyy-MM-dd HH:mm:ss");
      long date2 = getTimeInLong(o2.getLogDate(), "yyyy-MM-dd HH:mm:ss");
      if (date1 > date2) {

        return 1;
      } else if (date2 > date1) {

        return -1;
      } else {
        return 0;
      }
    }
  };

  /**
   * Returns epoch milliseconds, or 0 when the string does not match the format.
   */
  private long getTimeInLong(String sDate, String format) {
    SimpleDateFormat sdf = new SimpleDateFormat(format);
    Date date;
    try {
      date = sdf.parse(sDate);
      return date.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
      return 0;
    }
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Assigned before initViews, which immediately calls getEmployeeLogApiCall and reads the user
    // id from these preferences.
    sharedPreferences =
      getActivity().getSharedPreferences("hrms_sharedPreferences", Context.MODE_PRIVATE);
    ToolbarUtils.setToolbar(
      (MainActivity) getActivity(),
      ((MainActivity) getActivity()).getActionBarToolbar(),
      ((MainActivity) getActivity()).getDrawerLayout(),
      getString(R.string.nav_time));

    // initViews already starts the request; the check below only decides which views are visible,
    // and getEmployeeLogApiCall makes its own check.
    initViews();

    if (NetworkUtils.isInternetAvailable(getContext())) {
      relative_noInternet.setVisibility(View.GONE);
      calndarCard.setVisibility(View.VISIBLE);
      cardViewTimeLog.setVisibility(View.VISIBLE);
    } else {
      calndarCard.setVisibility(View.GONE);
      cardViewTimeLog.setVisibility(View.GONE);
      relative_noInternet.setVisibility(View.VISIBLE);
      noInternet.playAnimation();
    }
  }

  /**
   * Replaces this screen with a fresh TimeFragment once the network is back, so the default range
   * and the first request are set up again.
   */
  @OnClick(R.id.btnRetry)
  public void reloadFragment() {

    if (NetworkUtils.checkNetwork(getContext())) {
      MainActivity.pushFragments((AppCompatActivity) getActivity(),
        new TimeFragment(), false, false,
        TimeFragment.class.getSimpleName());
    }
  }

  private LinearLayoutManager layoutManager = null;

  /**
   * mEndDate is captured before the shared Calendar is moved to day 1 for mStartDate, so on the
   * 17th the range becomes the 1st to the 17th of the same month, and the first request is sent
   * from here.
   */
  private void initViews() {
    layoutManager = new LinearLayoutManager(getContext(),
        LinearLayoutManager.HORIZONTAL, false);
    rvTimeLog.setLayoutManager(layoutManager);
    mAdapterTimeLog = new AdapterTimeLog(getContext());
    rvTimeLog.setAdapter(mAdapterTimeLog);
    rvTimeLog.setFocusable(false);

    // Makes one entry settle in place after a fling instead of stopping between entries.
    SnapHelper startSnapHelper = new LinearSnapHelper();
    startSnapHelper.attachToRecyclerView(rvTimeLog);

    // Locale.US keeps the digits ASCII, as in updateLabel, since these dates are sent as the request.
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    Calendar calendarTodayDate = Calendar.getInstance();

    // end date is today
    mEndDate.setTime(calendarTodayDate.getTimeInMillis());
    String todayDate = formatter.format(calendarTodayDate.getTime());

    calendarTodayDate.set(Calendar.DAY_OF_MONTH, 1);

    // start date is the first day of the current month
    mStartDate.setTime(calendarTodayDate.getTimeInMillis());
    String firstDate = formatter.format(calendarTodayDate.getTime());

    // set first date of the month as start date in the field
    tvStartDate.setText(firstDate);
    // set today date as end date in the field
    tvEndDate.setText(todayDate);

    // call to get data based on the calculated start and end date
    getEmployeeLogApiCall(firstDate, todayDate);

    // Keeps the arrows in step with scrolling: left hides when the first entry is first visible,
    // and right hides when the last entry is. With 5 entries, firstPos 4 gives lastPos 5, equal to
    // the count, so the right arrow hides.
    rvTimeLog.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);

        if (layoutManager == null) return;

        int firstPos = layoutManager.findFirstVisibleItemPosition();

        if (firstPos == 0) {
          ivLeft.setVisibility(View.GONE);
        } else {
          ivLeft.setVisibility(View.VISIBLE);
        }

        int lastPos = firstPos + 1;
        if (lastPos == layoutManager.getItemCount()) {
          ivRight.setVisibility(View.GONE);
        } else {
          ivRight.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  /**
   * Needs connectivity and a non-empty stored user id; if either is missing it returns with no
   * request and no progress dialog. Otherwise it sends the given yyyy-MM-dd strings, and the modal
   * dialog it shows is dismissed by both callbacks.
   */
  private void getEmployeeLogApiCall(String startDate, String endDate) {

    if (!NetworkUtils.isInternetAvailable(getContext())) {
      showToast("No Internet");
      return;
    }

    String sUserId = sharedPreferences.getString("userid", "");

    if (TextUtils.isEmpty(sUserId)) {
      Log.d(TAG, "getEmployeeLogApiCall: User is is empty");
      return;
    }

    EmployeeTimeLogRequest request = new EmployeeTimeLogRequest();
    // Data is an inner class, so it is created through the request instance.
    EmployeeTimeLogRequest.Data data = request.new Data();
    data.setUserid(sUserId);
    data.setStartdate(startDate);
    data.setEnddate(endDate);
    request.setData(data);
    // Kept in mCall so onDestroy can cancel it; a newer call replaces the reference to an older
    // one.
    mCall = ApiFactory.
                providesService(EmployeeTimeLogService.class).
                getEmployeeTimeLog(request);
    DialogUtils.showProgressDialog(getContext(), "",
            getString(R.string.please_wait), false);
    mCall.enqueue(new Callback<JsonObject>() {
      @Override
      public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        Log.d(TAG, "onResponse() called with: call = [" + call + "], response = [" + response + "]");
        DialogUtils.dismissProgressDialog();
        // The raw JSON body is mapped to TimeLogResponse; when that yields null nothing on screen
        // changes.
        TimeLogResponse timeLogResponse = new Gson().fromJson(response.body(), TimeLogResponse.class);
        if (timeLogResponse != null) {
          if (timeLogResponse.getStatus().equals(Constants.API_SUCCESS)) {
            cardViewTimeLog.setVisibility(View.VISIBLE);
            linerTimeLog.setVisibility(View.VISIBLE);
            if (timeLogResponse.getData() != null) {
              ArrayList<TimeLogData> modalList = new ArrayList<>(timeLogResponse.getData());
              // Sorted on a copy, so the response's own list keeps its order and the adapter
              // receives the sorted one.
              Collections.sort(modalList, timeLogDataComparator);
              mAdapterTimeLog.setData(modalList);
            }

            // The total label changes only when a value is present; otherwise the previous total
            // stays.
            if (!TextUtils.isEmpty(timeLogResponse.getTotalHours())) {
              tvTotalTime.setText(getString(R.string.total_hours_formatted,
                timeLogResponse.getTotalHours()));
            }

            // Returns the list to its first, oldest entry after each successful load.
            layoutManager.scrollToPositionWithOffset(0, 0);
          } else {
            cardViewTimeLog.setVisibility(View.GONE);
            linerTimeLog.setVisibility(View.INVISIBLE);
            showToast(timeLogResponse.getMessage());
          }
        }
      }

      @Override
      public void onFailure(Call<JsonObject> call, Throwable t) {
        // Only the dialog is dismissed; the previous list and labels stay as they were.
        DialogUtils.dismissProgressDialog();
        Log.d(TAG, "onFailure() called with: call = [" + call + "], t = [" + t + "]");
      }
    });
  }

  private void updateHeight() {

    parentScrollView.postDelayed(new Runnable() {
      @Override
      public void run() {
        Log.d(TAG, "updateParentLayout() called with: cardViewTimeLog height = [" + cardViewTimeLog.getMeasuredHeight() + "]");
        Log.d(TAG, "updateParentLayout() called with: parentScrollView height = [" + parentScrollView.getMeasuredHeight() + "]");
        Log.d(TAG, "updateParentLayout() called with: rvTimeLog height = [" + rvTimeLog.getMeasuredHeight() + "]");
      }
    }, 1000);
  }

  /**
   * Formats mCalendar, not the stored Date, so it shows the right day only when called directly
   * after a listener sets mCalendar; the text matters beyond display because onSubmitButtonClicked
   * sends the labels as they are.
   */
  private void updateLabel(TextView textView) {

    String myFormat = "yyyy-MM-dd";

    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
    String date = sdf.format(mCalendar.getTime());
    textView.setText(date);
  }

  @OnClick(R.id.tvStartDate)
  void onClickStartDate() {

    openDatePickerDialog(mStartDate, startDateListener);
  }

  @OnClick(R.id.tvEndDate)
  void onClickEndDate() {

    openDatePickerDialog(mEndDate, endDateListener);
  }

  /**
   * Sends the label text as the range, so the labels, not mStartDate and mEndDate, decide what is
   * requested.
   */
  @OnClick(R.id.btnSubmit)
  void onSubmitButtonClicked() {

    getEmployeeLogApiCall(tvStartDate.getText().toString(), tvEndDate.getText().toString());
  }

  /**
   * Both arrows share this handler, which picks the direction from the clicked view's id.
   */
  @OnClick({R.id.ivLeft, R.id.ivRight})
  public void viewOnClick(View view) {

    final int id = view.getId();

    switch (id) {

      case R.id.ivLeft:
        itemPrev();
        break;

      case R.id.ivRight:
        itemNext();
        break;
    }
  }

  /**
   * Scrolls one entry past the first visible one, but only while that position is inside the item
   * count.
   */
  private void itemNext() {
    if (rvTimeLog != null && layoutManager != null) {
      int firstPos = layoutManager.findFirstVisibleItemPosition();
      firstPos = firstPos + 1;
      if (firstPos < layoutManager.getItemCount()) {
        rvTimeLog.smoothScrollToPosition(firstPos);
      }
    }
  }

  /**
   * Scrolls to the entry before the first visible one; at position 0 nothing happens.
   */
  private void itemPrev() {
    if (rvTimeLog != null && layoutManager != null) {
      int firstPos = layoutManager.findFirstVisibleItemPosition();
      firstPos = firstPos - 1;

      if (firstPos >= 0) {
        rvTimeLog.smoothScrollToPosition(firstPos);
      }
    }
  }

  // Show date picker dialog
  private void openDatePickerDialog(Date date, DatePickerDialog.OnDateSetListener dateSetListener) {

    // Loads the bound being edited into the shared calendar so the dialog opens on that day and
    // the listener keeps its time of day.
    mCalendar.setTime(date);

    DatePickerDialog datepickerdialog = new DatePickerDialog(getContext(),
            dateSetListener, mCalendar.get(Calendar.YEAR),
            mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));

    Calendar calendar = Calendar.getInstance();

    // Caps both pickers at the current moment, so neither bound can be a future day.
    datepickerdialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());

    datepickerdialog.show();

  }

  @Override
  public void onDestroy() {

    super.onDestroy();

    // Cancels a request still in flight so its response is not applied after the fragment is
    // destroyed.
    if (mCall != null) {
      mCall.cancel();
      mCall = null;
    }
  }

  @Override
  public void onResume() {

    super.onResume();

    // Reports this screen to analytics each time it resumes.
    GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.nav_time));
  }
}
