/*
 * Lets the user create a meeting or, when the arguments carry an existing meeting flagged for
 * edit, update it. onCreate keeps the arguments, and onViewCreated then fills the form from them,
 * sets the toolbar title and builds the time, duration and location choices. The member picker
 * hands its selection back through shared preferences, which onResume reads each time the screen
 * returns. The two date pickers write into one shared Calendar and into startDt and endDt.
 * Submitting runs the network, field, spinner and end-date checks in turn, converts both dates to
 * yyyy-MM-dd and sends one request to the add or the update endpoint, closing the screen when the
 * server reports status "1".
 */
package com.android.hrms.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.hrms.activity.MainActivity;
import com.android.hrms.analytics.GoogleAnalyticsHelper;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.AddMeetingRequest;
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
import com.android.hrms.views.CustomEditText;
import com.hrms.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.android.hrms.utils.LogUtils.LOGE;
import static com.android.hrms.utils.LogUtils.makeLogTag;

/**
 * Implements OnTouchListener only so that touching either spinner hides the soft keyboard.
 */
public class AddMeetingFragment extends BaseFragment implements View.OnTouchListener {

    private static final String LOG_TAG = makeLogTag(AddMeetingFragment.class);
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.tvStartDate)
    CustomEditText tvStartDate;
    @BindView(R.id.tvEndDate)
    CustomEditText tvEndDate;
    @BindView(R.id.etMeetingDescription)
    CustomEditText etMeetingDescription;
    @BindView(R.id.etMeetingSubject)
    EditText etMeetingSubject;
    @BindView(R.id.spinnerMeetingTime)
    Spinner spinnerMeetingTime;
    @BindView(R.id.spinnerMeetingDuration)
    Spinner spinnerMeetingDuration;
    @BindView(R.id.tvMeetingLocation)
    AutoCompleteTextView tvMeetingLocation;
    @BindView(R.id.tvAddmembers)
    TextView tvAddmembers;
    @BindView(R.id.lin_add_members)
    LinearLayout lin_add_members;
    private DatePickerDialog mDatePickerDialogEndDate;
    /**
     * Shared by both date listeners, both updateLabel overloads and the initial date of each
     * picker dialog, so each dialog opens on whatever day was picked last.
     */
    private Calendar myCalendar = Calendar.getInstance();
    /**
     * Sets only year, month and day, so the time of day stays as myCalendar already had it. Stores
     * the result in endDt and shows it in the end field.
     */
    final DatePickerDialog.OnDateSetListener endDate = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            endDt = myCalendar.getTime();
            updateLabel(tvEndDate);
        }

    };
    /**
     * Both default to the moment the fragment was created; edit mode replaces them with the stored
     * meeting dates, and startDt sets the lowest day the end picker allows.
     */
    private Date startDt = new Date();
    private Date endDt = new Date();
    /**
     * Picking a start day also writes that same day into the end field and enables it, so a
     * one-day meeting needs only one pick; endDt itself is not changed here.
     */
    final DatePickerDialog.OnDateSetListener startDate = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            startDt = myCalendar.getTime();
            updateLabel(tvStartDate);
            updateLabel(tvEndDate);
            // isEndDateSelected treats this enabled state as meaning an end date has been chosen.
            tvEndDate.setEnabled(true);
        }
    };
    private String userId;
    private String strTitle;
    private String strStartDate;
    private String strEndDate;
    private String strMeetingSubject;
    private String strMeetingDescription;
    private String strMeetingDuration;
    private String strMeetingTime;
    /**
     * Comma-separated member ids with the trailing ", " removed; set in onResume or when edit data
     * is loaded.
     */
    private String strMembers;
    private ArrayList<String> listFilterTypeDuration;
    private ArrayList<String> listFilterTypeTime;
    private ArrayList<String> listFilterTypeLocation;
    private Bundle bundle = null;
    /**
     * True only after edit data has loaded; it selects the spinner preselection, the progress
     * text, whether meetingId is sent and which endpoint is called.
     */
    private boolean isMeetingForEdit = false;
    private MeetingResponse.Datum meetData = null;
    /**
     * Count onItemSelected callbacks per spinner, so the first callback, which the spinner
     * delivers for its initial selection, does not overwrite the stored time or duration.
     */
    private int forTime = 0, forDuration = 0;


    @OnClick(R.id.tvStartDate)
    public void chooseStartDate() {
        hideSoftKeyboard(getActivity());
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getContext(), startDate, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        // A minimum of the current time greys out past days, while today stays selectable.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());

        datePickerDialog.show();
    }

    @OnClick(R.id.tvEndDate)
    public void chooseEndDate() {
        hideSoftKeyboard(getActivity());
        mDatePickerDialogEndDate = new DatePickerDialog(getContext(), endDate,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));

        // The end dialog can't go before the chosen start day, and it opens on myCalendar's date,
        // which is normally the start day just picked.
        mDatePickerDialogEndDate.getDatePicker().setMinDate(startDt.getTime());
        mDatePickerDialogEndDate.show();
    }

    @Override
    public void onResume() {
        super.onResume();

        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.add_meeting));
        // Coming back from the member picker rebuilds the form: the picked dates are restored, the
        // end field's enabled state is not.
        if (tvStartDate.length() > 0) {
            tvEndDate.setEnabled(true);
        }

        // The member picker sets this flag; while it is false, the member text and strMembers are
        // left as they are.
        if (SharedPreferenceUtils.getInstance(getContext()).getBooleanValue("is_for_meeting", false)) {
            if(tvAddmembers != null) {
                String strData = SharedPreferenceUtils.getInstance(getContext()).getStringValue("meeting_user_string", "");
                // Both stored values end with ", ", so two characters are cut: "id1, id2, "
                // becomes "id1, id2". An empty value is shown empty without trimming.
                if (!TextUtils.isEmpty(strData))
                    strData = strData.substring(0, strData.length() - 2);
                tvAddmembers.setText(strData);

                strMembers = SharedPreferenceUtils.getInstance(getContext()).getStringValue("meeting_user_id", "");
                if (!TextUtils.isEmpty(strMembers)) {
                    strMembers = strMembers.substring(0, strMembers.length() - 2);
                    LOGE("strMember", strMembers);
                }
            }
        }
    }

    @OnClick(R.id.btnSubmit)
    public void submitMeeting() {
        if (NetworkUtils.checkNetwork(getContext())) {
            if (checkValidation()) {
                if (isTimeAndDurationSelected()) {
                    if(isEndDateSelected()) {
                        formatDateCallAPI();
                    }
                }
            } else {
                showToast(getString(R.string.str_fill_details_add_leave));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for onViewCreated, which needs the bound views before it can apply the edit data.
        bundle = getArguments();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_add_meeting;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Defaults to the signed-in user; edit data may replace it with the meeting's own user id.
        userId = UserPreference.getInstance(getContext()).getUserId();
        strTitle = getString(R.string.add_meeting);
        // Must run before the toolbar call so the edit title is used, and before the spinners are
        // built so that isMeetingForEdit and the stored time and duration are already known.
        if (bundle != null)
            setDatafromBundleForMeeting();

        ToolbarUtils.setInnerToolbar((MainActivity) getActivity(), ((MainActivity) getActivity()).getActionBarToolbar(),
                ((MainActivity) getActivity()).getDrawerLayout(), strTitle);

        // Opens the member picker with is_for_meeting set; its selection comes back through shared
        // preferences and is read in onResume when this fragment shows again.
        lin_add_members.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddMemberFragment fragment = new AddMemberFragment();

                Bundle bundle = new Bundle();
                bundle.putBoolean("is_for_meeting", true);
                fragment.setArguments(bundle);

                BaseAppCompatActivity.pushFragments((AppCompatActivity) getActivity(), fragment, true, true, AddMemberFragment.class.getSimpleName());
            }
        });
        setSpinnersValueAndListener();
    }

    /**
     * Fills the form from a serializable MeetingResponse.Datum under data_value, but only when
     * is_for_edit is true; otherwise nothing changes and the screen stays in add mode. Stored
     * dates are yyyy-MM-dd and are shown as dd/MM/yyyy.
     */
    private void setDatafromBundleForMeeting() {
        boolean isDataForEdit = bundle.getBoolean("is_for_edit", false);
        if (isDataForEdit) {
            meetData = (MeetingResponse.Datum) bundle.getSerializable("data_value");
            if (meetData != null) {
                //data is not null...
                isMeetingForEdit = true;

                strTitle = getString(R.string.str_edit_meeting);

                userId = meetData.getUserId();
                tvStartDate.setText(DateTimeUtil.getConvertedDate("yyyy-MM-dd", "dd/MM/yyyy",meetData.getScheduleDate()));
                tvEndDate.setText(DateTimeUtil.getConvertedDate("yyyy-MM-dd","dd/MM/yyyy",meetData.getEndDate()));
                startDt  = DateTimeUtil.getDate("yyyy-MM-dd",meetData.getScheduleDate());
                endDt= DateTimeUtil.getDate("yyyy-MM-dd",meetData.getEndDate());
                tvMeetingLocation.setText(meetData.getLocation());
                etMeetingSubject.setText(meetData.getSubject());
                etMeetingDescription.setText(meetData.getDescription());

                strMeetingTime = meetData.getScheduleTime();
                strMeetingDuration = meetData.getMeetingDuration();

                // Members are built from the meeting only when no selection is pending in
                // preferences, so a choice made in the picker is not replaced. The field and
                // strMembers lose the trailing ", ", while the keys that onResume and the picker
                // read keep it, as the picker itself writes them.
                if (!SharedPreferenceUtils.getInstance(getContext()).getBooleanValue("is_for_meeting", false)) {
                    if (meetData.getMemberDetails().size() > 0) {
                        String listUserString = "";
                        String listUserId = "";
                        for (MeetingResponse.MemberDetail detail : meetData.getMemberDetails()) {
                            listUserString += detail.getFirstName() + " " + detail.getLastName() + ", ";
                            listUserId += detail.getUserId() + ", ";
                        }
                        strMembers = listUserId;
                        tvAddmembers.setText(listUserString.substring(0, listUserString.length() - 2));
                        strMembers = strMembers.substring(0, strMembers.length() - 2);
                        LOGE("listUserString", listUserString);
                        LOGE("listUserId", listUserId);
                        SharedPreferenceUtils.getInstance(getContext()).setValue("meeting_user_id", listUserId);
                        SharedPreferenceUtils.getInstance(getContext()).setValue("meeting_user_string", listUserString);
                    }
                }
                // Edit mode already has both dates, so the end field can be used at once.
                tvEndDate.setEnabled(true);
            }
        }
    }

    // Set spinners
    private void setSpinnersValueAndListener() {
        // Time choices come from array_time. In edit mode, the entry equal to the stored schedule
        // time is preselected, and with no exact match the spinner stays on position 0.
        listFilterTypeTime = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.array_time)));
        ArrayAdapter<String> adapterTime = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, listFilterTypeTime);
        spinnerMeetingTime.setAdapter(adapterTime);
        if (isMeetingForEdit) {
            for (int position = 0; position < listFilterTypeTime.size(); position++) {
                if (strMeetingTime.equals(listFilterTypeTime.get(position))) {
                    spinnerMeetingTime.setSelection(position);
                    break;
                }
            }
        }

        listFilterTypeDuration = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.array_duration)));

        ArrayAdapter<String> adapterDuration = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, listFilterTypeDuration);
        spinnerMeetingDuration.setAdapter(adapterDuration);
        if (isMeetingForEdit) {
            for (int position = 0; position < listFilterTypeDuration.size(); position++) {
                // Entries are compared by their first space-separated word, so an entry like "30
                // minutes" matches a stored "30".
                if (strMeetingDuration.equals(listFilterTypeDuration.get(position).split(" ")[0])) {
                    spinnerMeetingDuration.setSelection(position);
                    break;
                }
            }
        }

        spinnerMeetingTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skips the first callback; every later callback copies the chosen entry,
                // including position 0.
                forTime++;
                if (forTime > 1) {
                    strMeetingTime = listFilterTypeTime.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerMeetingDuration.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                forDuration++;
                // Besides skipping the first callback, this never copies position 0, so
                // strMeetingDuration keeps its last real value; isTimeAndDurationSelected blocks
                // submission on position 0 anyway.
                if (forDuration > 1 && position != 0) {
                    strMeetingDuration = listFilterTypeDuration.get(position).split(" ")[0];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // onTouch returns false, so the dropdown still opens after the keyboard is hidden.
        spinnerMeetingTime.setOnTouchListener(this);
        spinnerMeetingDuration.setOnTouchListener(this);
        //set locations...
        listFilterTypeLocation = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.array_location)));
        // The locations only suggest text; any typed location is accepted and sent as it is.
        ArrayAdapter<String> adapterType = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, listFilterTypeLocation);
        tvMeetingLocation.setAdapter(adapterType);
    }

    /**
     * The fields hold dd/MM/yyyy, while the request wants yyyy-MM-dd. If either field fails to
     * parse, the stack trace is printed and the previous strStartDate and strEndDate are sent,
     * which are null before the first successful parse.
     */
    private void formatDateCallAPI() {

        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Date date1 = sdf.parse(tvStartDate.getText().toString());
            Date date2 = sdf.parse(tvEndDate.getText().toString());
            strStartDate = df.format(date1);
            strEndDate = df.format(date2);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        addMeeting(userId, strStartDate, strEndDate, etMeetingSubject.getText().toString(), etMeetingDescription.getText().toString(),
                strMeetingDuration, strMeetingTime, tvMeetingLocation.getText().toString(), strMembers);
    }

    // Check if any field is empty or not
    private boolean checkValidation() {
        // Checks only the text fields; the spinner choices and the end field's enabled state are
        // checked separately by submitMeeting.
        return (!TextUtils.isEmpty(etMeetingDescription.getText().toString()) &&
                !TextUtils.isEmpty(tvStartDate.getText().toString()) &&
                !TextUtils.isEmpty(tvEndDate.getText().toString()) &&
                !TextUtils.isEmpty(tvMeetingLocation.getText().toString()) &&
                !TextUtils.isEmpty(etMeetingSubject.getText().toString()) && !TextUtils.isEmpty(tvAddmembers.getText().toString()));
    }

    private boolean isEndDateSelected() {

        // Start-date selection and edit loading enable the end field, and clear disables it.
        if (!tvEndDate.isEnabled()) {
            showToast(getString(R.string.str_select_end_dt));
            return false;
        } else {
            return true;
        }
    }

    private boolean isTimeAndDurationSelected() {
        // ArrayAdapter item ids equal their positions, so id 0 means the first entry is still
        // selected, which counts as no choice.
        if (spinnerMeetingTime.getSelectedItemId() == 0) {
            showToast(getString(R.string.str_select_meeting_time));
            return false;
        } else if (spinnerMeetingDuration.getSelectedItemId() == 0) {
            showToast(getString(R.string.str_select_meeting_duration));
            return false;
        }
        return true;
    }

    /**
     * Returns three days from now, moved forward to Monday if that lands on a weekend: Saturday
     * gets two more days and Sunday one, so a Wednesday gives Saturday plus two, the next Monday.
     */
    private long getValidDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 3);
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, 2);
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }

    private void updateLabel(TextView tvDate) {
        String myFormat = "dd/MM/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        tvDate.setText(sdf.format(myCalendar.getTime()));
    }

    private void updateLabel(TextView tvDate, int minDays) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        // Moves the shared calendar to that day as well, so the next picker dialog opens there.
        myCalendar.setTime(new Date(getValidDate()));
        tvDate.setText(sdf.format(getValidDate()));
    }
    // Click of Clear button

    @OnClick(R.id.btnClear)
    public void clear() {
        // Position 0 is the entry that isTimeAndDurationSelected rejects. Preferences, strMembers,
        // startDt, endDt and myCalendar keep their values.
        spinnerMeetingTime.setSelection(0);
        spinnerMeetingDuration.setSelection(0);
        tvEndDate.setEnabled(false);
        etMeetingDescription.setText("");
        etMeetingSubject.setText("");
        tvAddmembers.setText("");
        tvMeetingLocation.setText("");
        tvStartDate.setText("");
        tvEndDate.setText("");
    }
    // Hide keyboard on touch

    public void hideSoftKeyboard(Activity activity) {
        try {
            // Any exception, including the one from a null activity when the fragment is detached,
            // is caught and printed, so callers need no checks of their own.
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one add or update request with the given values, and sends nothing without network.
     * The progress dialog is shown before the call and dismissed in both callbacks.
     */
    private void addMeeting(final String userId, final String startDate, final String endDate, final String subject, final String description,
                            final String duration, final String time, final String location, final String members) {

        if (NetworkUtils.checkNetwork(getContext())) {
            String progressMessage = getString(R.string.str_adding_your_meeting);
            if (isMeetingForEdit) {
                progressMessage = getString(R.string.str_updating_your_meeting);
            }
            DialogUtils.showProgressDialog(getContext(), "", progressMessage, false);

            // Spaces are stripped from the member ids, so "id1, id2" is sent as "id1,id2".
            AddMeetingRequest addMeetingRequest = new AddMeetingRequest().withData(new AddMeetingRequest().new Data()
                    .withUserid(userId)
                    .withDescription(description)
                    .withEndDate(endDate)
                    .withLocation(location)
                    .withScheduleDate(startDate)
                    .withMeetingDuration(duration)
                    .withSubject(subject)
                    .withScheduleTime(time)
                    .withMembers(members.replace(" ", "")));

            // Update requests carry the stored meeting's id; add requests leave it unset.
            if (isMeetingForEdit) {
                //add meetingId in request...
                addMeetingRequest.getData().setMeetingId(meetData.getMeetingId());
            }

            MeetingService meetingService = ApiFactory.providesService(MeetingService.class);
            Call<CommonMessageResponse> call = null;
            if (isMeetingForEdit) {
                //call for update meeting...
                call = meetingService.updateMeeting(addMeetingRequest);
            } else {
                //add new meeting...
                call = meetingService.addMeeting(addMeetingRequest);
            }
            call.enqueue(new Callback<CommonMessageResponse>() {
                @Override
                public void onResponse(Call<CommonMessageResponse> call, Response<CommonMessageResponse> response) {
                    DialogUtils.dismissProgressDialog();
                    // A reply after the user left the form finds no view or activity.
                    if (getView() == null) return;
                    if (response.isSuccessful()) {
                        // Status "1" means success: the pending member selection is cleared from
                        // preferences, the activity result is set to OK and this fragment is
                        // popped. Any other status only shows the server message, and a non-2xx
                        // response shows nothing.
                        if (response.body().getStatus().equals(Constants.API_SUCCESS)) {
                            SharedPreferenceUtils.getInstance(getContext()).setValue("meeting_user_string", "");
                            SharedPreferenceUtils.getInstance(getContext()).setValue("meeting_user_id", "");
                            showToast(response.body().getMessage());
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().getSupportFragmentManager().popBackStack();
                        } else {
                            showToast(response.body().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonMessageResponse> call, Throwable t) {
                    DialogUtils.dismissProgressDialog();
                    if (getView() == null) return;
                    // Retry calls addMeeting again with the original dates, but rereads subject,
                    // description, location, time, duration and members from the current form and
                    // fields.
                    DialogUtils.showConfirmDialog(getContext(), getString(R.string.str_error_occurred), (dialog, which) -> {
                        addMeeting(userId, startDate, endDate, etMeetingSubject.getText().toString(), etMeetingDescription.getText().toString(),
                                strMeetingDuration, strMeetingTime, tvMeetingLocation.getText().toString(), strMembers);
                        dialog.dismiss();
                    }, (dialog, which) -> {
                        dialog.dismiss();
                    }, getString(R.string.str_retry), getString(R.string.str_cancel));
                }
            });
        }
    }

    // Hide keyboard when touch is initiated on the spinners
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so the spinner still handles the touch and opens its dropdown.
        hideSoftKeyboard(getActivity());
        return false;
    }
}
