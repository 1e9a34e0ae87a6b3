/*
 * Builds a form for applying for a new leave or editing an existing one, then sends it to the
 * leave service. Setup runs in lifecycle order: onCreate keeps the arguments, onCreateView binds
 * the views, and onViewCreated fills the responsible-user spinner, reads the edit data, sets the
 * toolbar and loads leave types, either from the shared LeaveTypeConstant cache or from the
 * network. Choosing a leave type sets the default dates and decides which optional sections show.
 * Both date pickers share one Calendar and take their limits from setValidDateAsPerSelection.
 * Submitting validates the fields, reformats the dates and posts an add or edit request.
 */
package com.android.hrms.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.hrms.activity.MainActivity;
import com.android.hrms.analytics.GoogleAnalyticsHelper;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.AddLeaveRequest;
import com.android.hrms.api.request.NegativeRewardUserListRequest;
import com.android.hrms.api.response.AddLeaveResponse;
import com.android.hrms.api.response.TypesOfLeaveRequest;
import com.android.hrms.api.response.UserLeavesResponse;
import com.android.hrms.api.response.UserListResponse;
import com.android.hrms.api.service.AddLeaveService;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.constants.LeaveTypeConstant;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DateTimeUtil;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.LogUtils;
import com.android.hrms.utils.NetworkUtils;
import com.android.hrms.utils.ToolbarUtils;
import com.android.hrms.utils.UserPreference;
import com.android.hrms.views.CustomEditText;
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

/**
 * Form state lives in fields shared by the callbacks: the chosen dates, the shared Calendar, the
 * edit-mode data and the adapter positions of the special leave types.
 */
public class AddLeaveFragment extends BaseFragment {

    private static final String LOG_TAG = LogUtils.makeLogTag(AddLeaveFragment.class);
    @BindView(R.id.spinnerLeaveType)
    Spinner spinnerLeaveType;
    @BindView(R.id.tvStartDate)
    CustomEditText tvStartDate;
    @BindView(R.id.tvEndDate)
    CustomEditText tvEndDate;

    @BindView(R.id.etReasonForLeave)
    EditText etReasonForLeave;
    /**
     * For a new leave, userId is read from preferences; when editing, it comes from the leave
     * itself. The request is sent for this user.
     */
    private String userId, username;
    private ArrayAdapter<TypesOfLeaveRequest> spinnerAdapter;
    Unbinder unbinder;
    public SharedPreferences sharedPreferences;
    private Bundle bundle;
    /**
     * Counts leave-type selection callbacks. onItemSelected ignores the first one, which is the
     * selection the Spinner reports after the listener is attached, so loading the form does not
     * overwrite its dates or hide sections.
     */
    int check = 0;

    @BindView(R.id.etCriticalTaskName)
    CustomEditText etCriticalTaskName;
    @BindView(R.id.spinnerLeaveTaskResponsible)
    Spinner spinnerLeaveTaskResponsible;
    @BindView(R.id.linerResponsible)
    LinearLayout linerResponsible;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.linerLayoutCriticalTask)
    LinearLayout linerLayoutCriticalTask;
    /**
     * Assignee id sent with the request. It stays empty until a user is picked; when editing, it
     * holds the stored assignee.
     */
    private String responsibleUserId = "";
    /**
     * Adapter positions of the Urgent, Early Leave and Forget Punching Card types, found by
     * getPosition. A value of 0 means not found, which is also the placeholder position.
     */
    private int posUrgent = 0, posEarlyLeave = 0,forGotPunch=0;
    private String strTitle = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for setDataFromBundle. A fragment made by newInstance has no arguments, so the
        // bundle is null and no user or edit data is read.
        bundle = getArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sharedPreferences = getActivity().getSharedPreferences("hrms_sharedPreferences", Context.MODE_PRIVATE);
        // Must run before setDataFromBundle, which selects the stored assignee in this spinner in
        // edit mode.
        setUserFilterValues(UserPreference.getInstance(getContext()).getUserListData());
        strTitle = getString(R.string.add_leave);
        // Runs before the toolbar is set because edit mode swaps the title. It also runs before
        // typesOfLeaveRequestApi, which reads isLeaveForEdit and the edit data.
        setDataFromBundle();
        ToolbarUtils.setInnerToolbar((MainActivity) getActivity(), ((MainActivity) getActivity()).getActionBarToolbar(), ((MainActivity) getActivity()).getDrawerLayout(), strTitle);
        // Without a network, the leave-type spinner gets no adapter and no listeners.
        if (NetworkUtils.checkNetwork(getContext())) {
            typesOfLeaveRequestApi();
        }
    }

    public static AddLeaveFragment newInstance() {
        return new AddLeaveFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_add_leave;
    }

    /**
     * The start dialog is rebuilt on each tap. mDatePickerDialogEndDate is also kept in a field,
     * so a later leave-type change can re-apply its limits.
     */
    private DatePickerDialog startDatePickerDialog = null;
    private DatePickerDialog mDatePickerDialogEndDate;

    @OnClick(R.id.tvStartDate)
    public void chooseStartDate() {
        hideSoftKeyboard(getActivity());
        // The dialog opens on myCalendar, which holds the last picked date or the default set for
        // the leave type.
        startDatePickerDialog = new DatePickerDialog(getContext(), startDate, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        // 1 marks the start picker; any other value is treated as the end picker.
        setValidDateAsPerSelection(startDatePickerDialog, 1);
        startDatePickerDialog.show();
    }

    /**
     * Sets the dialog's date limits from the selected leave type. For ordinary types the start may
     * be any day from today on and the end no earlier than startDt, and Early Leave pins the end
     * to startDt. For same-day types both pickers begin at today, and any type other than an exact
     * "Urgent" is also capped at today.
     */
    private void setValidDateAsPerSelection(DatePickerDialog datePickerDialog, int i) {
        TypesOfLeaveRequest.Data data = (TypesOfLeaveRequest.Data) spinnerLeaveType.getSelectedItem();
        if (!isSameDayLeaveSelected(data)) {
            if (i == 1) {
                datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
            } else {
                // posEarlyLeave is 0 when no Early Leave type exists, and position 0 is the
                // placeholder.
                if (posEarlyLeave == spinnerLeaveType.getSelectedItemPosition()) {
                    datePickerDialog.getDatePicker().setMinDate(startDt.getTime());
                    datePickerDialog.getDatePicker().setMaxDate(startDt.getTime());
                } else {
                    datePickerDialog.getDatePicker().setMinDate(startDt.getTime());
                }
            }
        } else {
            if (data.getLeaveType().equals("Urgent")) {
                datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
            } else {
                datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
                datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
            }
        }
    }

    /**
     * Matching ignores case here, but the Urgent branch of setValidDateAsPerSelection compares
     * with exact case. With no leave types loaded there is no selected item (null), which counts
     * as not same-day.
     */
    private boolean isSameDayLeaveSelected(TypesOfLeaveRequest.Data data) {
        return data != null && (data.getLeaveType().equalsIgnoreCase("Urgent") || data.getLeaveType().equalsIgnoreCase("Forget Punching Card"));
    }


    @OnClick(R.id.tvEndDate)
    public void chooseEndDate() {
        hideSoftKeyboard(getActivity());
        mDatePickerDialogEndDate = new DatePickerDialog(getContext(), endDate, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        setValidDateAsPerSelection(mDatePickerDialogEndDate, 2);
        mDatePickerDialogEndDate.show();
    }

    @OnClick(R.id.btnAddLeave)
    public void addLeave() {
        if (NetworkUtils.checkNetwork(getContext())) {
            // The checks run left to right and stop at the first failure. Each one shows its own
            // toast, and the generic toast in the else branch follows it.
            if (isLeaveTypeSelected() && isEndDateSelected() && checkValidation()) {
                formatDateCallAPI();
            } else {
                showToast(getString(R.string.str_fill_details_add_leave));
            }
        }
    }

    /**
     * Fills the responsible-user spinner. The users are sorted by first name, and a blank Datum
     * goes at index 0 as the "no user" entry. Spinner positions therefore index dataUserList
     * directly, which addLeaveApi and setResponsibleUserSpinner rely on. The sorted display names
     * go into stringsUsers behind a "Select User" entry.
     */
    private void setUserFilterValues(UserListResponse userListResponse) {
        stringsUsers.clear();
        stringsUsers.add("Select User");
        ArrayList<String> tempUserList = new ArrayList<>();
        for (UserListResponse.Datum datum : userListResponse.getData()) {
            tempUserList.add(datum.getFirstName() + " " + datum.getLastName());

        }
        // Sorts the list returned by getData in place and keeps it as dataUserList. The comparison
        // uses first names only and is case sensitive, so "bob" sorts after "Zed" because 'b' is
        // greater than 'Z'.
        Collections.sort(dataUserList = userListResponse.getData(), new Comparator<UserListResponse.Datum>() {
            @Override
            public int compare(UserListResponse.Datum datum, UserListResponse.Datum t1) {
                return datum.getFirstName().compareTo(t1.getFirstName());
            }
        });
        dataUserList.add(0, new UserListResponse().new Datum());
        Collections.sort(tempUserList);
        stringsUsers.addAll(tempUserList);
        // ArrayAdapter shows each Datum through its toString.
        ArrayAdapter<UserListResponse.Datum> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, dataUserList);
        spinnerLeaveTaskResponsible.setAdapter(arrayAdapter);
    }

    private NegativeRewardUserListRequest getRequest() {
        NegativeRewardUserListRequest userListRequest = new NegativeRewardUserListRequest();
        NegativeRewardUserListRequest.NegativeRewardUserData negativeRewardUserData = new NegativeRewardUserListRequest().new NegativeRewardUserData();
        negativeRewardUserData.setUserId(UserPreference.getInstance(getContext()).getUserId());
        userListRequest.setData(negativeRewardUserData);
        return userListRequest;
    }

    /**
     * Attaches the leave-type listeners. Positions in the selection callback index the list cached
     * in LeaveTypeConstant, which is the same list that backs the adapter.
     */
    private void setSpinnerEvents() {
        spinnerLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TypesOfLeaveRequest.Data data;
                check++;
                if (check > 1) {
                    switch (position) {
                        case 0:
                            // Choosing the placeholder again, as clear() does, blanks both dates.
                            // The optional sections and the end field's enabled state are left as
                            // they are.
                            tvStartDate.setText("");
                            tvEndDate.setText("");
                            break;

                        default:
                            // Position indexes the cached list that backs the adapter, so data is
                            // the selected item.
                            data = LeaveTypeConstant.getInstance(getActivity()).getTypesOfLeaveRequests().get(position);
                            // A punching-card leave needs no critical task or assignee, so both
                            // sections hide and their values reset. checkValidation skips those
                            // fields for this type too.
                            if (data.getLeaveType().equals(getString(R.string.str_punching_card))) {
                                linerLayoutCriticalTask.setVisibility(View.GONE);
                                linerResponsible.setVisibility(View.GONE);
                                etCriticalTaskName.setText("");
                                spinnerLeaveTaskResponsible.setSelection(0);
                                responsibleUserId = "";
                            } else {
                                linerLayoutCriticalTask.setVisibility(View.VISIBLE);
                                linerResponsible.setVisibility(View.VISIBLE);
                            }
                            // Both labels get the type's default day: today for Urgent, Forget
                            // Punching Card or Early Leave, and getValidDate otherwise. myCalendar
                            // moves to that day, so the pickers open there.
                            updateLabel(tvStartDate, position);
                            updateLabel(tvEndDate, position);
                            tvEndDate.setEnabled(true);

                            // Re-applies same-day limits to an end dialog that was already
                            // created.
                            if (mDatePickerDialogEndDate != null) {
                                TypesOfLeaveRequest.Data leaveTypeSelected = (TypesOfLeaveRequest.Data) spinnerLeaveType.getSelectedItem();
                                if (isSameDayLeaveSelected(leaveTypeSelected)) {
                                    setValidDateAsPerSelection(mDatePickerDialogEndDate, 2);
                                }
                            }
                            break;
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Returning false lets the spinner handle the touch normally after the keyboard is hidden.
        spinnerLeaveType.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard(getActivity());
                return false;
            }
        });

        // The first selection callback is skipped, so without this check an edited punching-card
        // leave would keep both sections visible.
        if (isLeaveForEdit && userEditLeaveData.getLtype().equals(getString(R.string.str_punching_card))) {
            linerLayoutCriticalTask.setVisibility(View.GONE);
            linerResponsible.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the dd/MM/yyyy labels into yyyy-MM-dd for the request, then sends it with the selected
     * type id. Locale.US keeps the digits ASCII whatever the device locale. If either label fails
     * to parse, the stack trace is printed and the empty strings are still passed on.
     */
    private void formatDateCallAPI() {
        TypesOfLeaveRequest.Data data = (TypesOfLeaveRequest.Data) spinnerLeaveType.getSelectedItem();
        String StartDate = "", EndDate = "";
        SimpleDateFormat sdfIn = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Date dtS = sdfIn.parse(tvStartDate.getText().toString());
            Date dtE = sdfIn.parse(tvEndDate.getText().toString());
            StartDate = formatter2.format(dtS);
            EndDate = formatter2.format(dtE);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        LogUtils.LOGE("StartDate->", StartDate);
        LogUtils.LOGE("EndDate->", EndDate);
        addLeaveApi(userId, StartDate, EndDate, data.getLeaveTypeId(), etReasonForLeave.getText().toString().trim(), etCriticalTaskName.getText().toString());
    }

    /**
     * The code here enables tvEndDate when a start date is picked, when a leave type is chosen, or
     * when an existing leave is loaded.
     */
    private boolean isEndDateSelected() {
        if (!tvEndDate.isEnabled()) {
            showToast(getString(R.string.str_select_end_dt));
            return false;
        }
        return true;
    }

    /**
     * Checks the fields in form order and returns at the first gap, each with its own toast. The
     * critical-task and assignee checks apply to every type except the punching-card one; the type
     * is read from the cached list at the spinner's position.
     */
    private boolean checkValidation() {
        if (TextUtils.isEmpty(tvStartDate.getText().toString())) {
            showToast(getString(R.string.please_select_start_date));
            return false;
        }
        if (TextUtils.isEmpty(tvEndDate.getText().toString())) {
            showToast(getString(R.string.please_select_end_date));
            return false;
        }
        if (TextUtils.isEmpty(etCriticalTaskName.getText().toString()) &&
                !LeaveTypeConstant.getInstance(getActivity()).getTypesOfLeaveRequests().get(spinnerLeaveType.getSelectedItemPosition()).getLeaveType().equals(getString(R.string.str_punching_card))) {
            showToast(getString(R.string.please_enter_critical_task));
            return false;
        }
        if (spinnerLeaveTaskResponsible.getSelectedItemPosition() == 0 && !LeaveTypeConstant.getInstance(getActivity()).getTypesOfLeaveRequests().get(spinnerLeaveType.getSelectedItemPosition()).getLeaveType().equals(getString(R.string.str_punching_card))) {
            showToast(getString(R.string.str_select_user_));
            return false;
        }

        if (TextUtils.isEmpty(etReasonForLeave.getText().toString())) {
            showToast(getString(R.string.please_enter_leave_reason));
            return false;
        }


        return true;
    }

    private boolean isLeaveTypeSelected() {
        // The placeholder item is at position 0; with ArrayAdapter the item id equals its
        // position. With no leave types loaded the id is negative (no item).
        if (spinnerLeaveType.getSelectedItemId() <= 0) {
            showToast(getString(R.string.str_select_leave_type));
            return false;
        }
        return true;
    }

    private boolean isStartDateLtEndDate() {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(endDt);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(startDt);
        if ((endDt.getTime() - startDt.getTime()) == 86400000 || cal1.after(cal2) || ((endDt.getTime() - startDt.getTime()) == 0))
            return true;
        else
            return false;
    }

    // Current date + 3 days; if that falls on Saturday add 2 more days, on Sunday add 1 more day
    private long getValidDate() {
        Calendar cal = Calendar.getInstance();
        // Worked example: from a Wednesday, +3 gives Saturday and 2 more give Monday. From a
        // Thursday, +3 gives Sunday and 1 more gives Monday. From a Monday the result is Thursday.
        cal.add(Calendar.DATE, 3);
        if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            cal.add(Calendar.DATE, 2);
        } else if (cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            cal.add(Calendar.DATE, 1);
        }
        return cal.getTimeInMillis();
    }

    /**
     * Writes myCalendar's date into the label. "yyy" is not a two-letter year, so SimpleDateFormat
     * prints the full year, and the text parses back with dd/MM/yyyy in formatDateCallAPI.
     */
    private void updateLabel(TextView textView) {
        String myFormat = "dd/MM/yyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        textView.setText(sdf.format(myCalendar.getTime()));
    }

    private void updateLabel(TextView textView, int pos) {
        Log.e("pos", pos + "");
        Log.e("posUrgent", posUrgent + "");
        // This overload is only reached with pos above 0. So a type whose getPosition lookup fell
        // back to 0 never matches here and gets the getValidDate default.
        if ((pos == posUrgent || pos == forGotPunch || pos==posEarlyLeave)) {
            String myFormat = "dd/MM/yyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            myCalendar.setTime(Calendar.getInstance().getTime());
            textView.setText(sdf.format(myCalendar.getTime()));
        } else {
            String myFormat = "dd/MM/yyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            myCalendar.setTime(new Date(getValidDate()));
            textView.setText(sdf.format(getValidDate()));
        }

    }

    /**
     * Returns the type spinner to its placeholder. Once the first callback has passed, the
     * selection listener then blanks both dates. The critical task and assignee are kept.
     */
    @OnClick(R.id.btnLeaveClear)
    public void clear() {
        spinnerLeaveType.setSelection(0);
        etReasonForLeave.setText("");
    }

    /**
     * The focused view's window token tells the input method which window to hide from; with
     * nothing focused, nothing happens. Any exception, such as one from a null activity, is caught
     * and printed.
     */
    public void hideSoftKeyboard(Activity activity) {
        try {
            View currentFocusedView = activity.getCurrentFocus();
            if (currentFocusedView != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity
                        .getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the mode from the arguments. In edit mode it fills each field from the serialized
     * leave, converting the stored yyyy-MM-dd dates into the label format and into startDt and
     * endDt, and selects the stored assignee. For a new leave, the user id comes from preferences
     * and the name label from UserPreference.
     */
    private void setDataFromBundle() {
        if (bundle != null) {
            isLeaveForEdit = bundle.getBoolean("is_for_edit", false);
            if (isLeaveForEdit) {
                strTitle = getString(R.string.str_edit_leave);
                userEditLeaveData = (UserLeavesResponse.Data) bundle.getSerializable("data_value");
                // In edit mode tvUser shows the stored username, while userId comes from the leave
                // being edited.
                username = sharedPreferences.getString("username", "");
                tvUser.setText(username);
                userId = userEditLeaveData.getUserId();
                responsibleUserId = userEditLeaveData.getLeaveResAssignee();

                etReasonForLeave.setText(userEditLeaveData.getLeaveReason());
                etCriticalTaskName.setText(userEditLeaveData.getLeaveCriticalTask());
                tvStartDate.setText(DateTimeUtil.getConvertedDate("yyyy-MM-dd", "dd/MM/yyyy", userEditLeaveData.getLeaveStartDate()));
                tvEndDate.setText(DateTimeUtil.getConvertedDate("yyyy-MM-dd", "dd/MM/yyyy", userEditLeaveData.getLeaveEndDate()));

                // These seed the end picker's limits, since setValidDateAsPerSelection reads
                // startDt.
                startDt = DateTimeUtil.getDate("yyyy-MM-dd", userEditLeaveData.getLeaveStartDate());
                endDt = DateTimeUtil.getDate("yyyy-MM-dd", userEditLeaveData.getLeaveEndDate());
                tvStartDate.setEnabled(true);
                tvEndDate.setEnabled(true);
                setResponsibleUserSpinner();
            } else {
                userId = sharedPreferences.getString("userid", "");
                username = sharedPreferences.getString("username", "");
                String firstName = UserPreference.getInstance(baseActivity).getFirstName();
                String lastName = UserPreference.getInstance(baseActivity).getLastName();
                tvUser.setText(firstName + " " + lastName);
            }
        }
    }

    private void setResponsibleUserSpinner() {
        // Starts at 1 to skip the blank placeholder. If no user matches, the spinner stays on the
        // placeholder, and addLeaveApi then sends the stored responsibleUserId unchanged.
        for (int i = 1; i < dataUserList.size(); i++) {
            if (dataUserList.get(i).getUserId().equals(responsibleUserId)) {
                spinnerLeaveTaskResponsible.setSelection(i);
                break;
            }
        }
    }


    /**
     * Loads leave types into the spinner. A cached list from LeaveTypeConstant is used as is.
     * Otherwise the list is fetched, a "Select Leave Type" placeholder is put first, and the
     * result is cached for later forms. In both cases the edit-mode selection and the special
     * positions are set before setSpinnerEvents attaches the listeners.
     */
    private void typesOfLeaveRequestApi() {

        if (LeaveTypeConstant.getInstance(getContext()).getTypesOfLeaveRequests() != null && LeaveTypeConstant.getInstance(getContext()).getTypesOfLeaveRequests().size() > 0) {
            spinnerAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item,
                    LeaveTypeConstant.getInstance(getActivity()).getTypesOfLeaveRequests());
            spinnerLeaveType.setAdapter(spinnerAdapter);
            Log.e("pos urgent constant", posUrgent + "");
            if (isLeaveForEdit) {
                // The callback for this initial selection is the one the check counter skips, so
                // the dates loaded for editing stay.
                spinnerLeaveType.setSelection(getPosition(LeaveTypeConstant.getInstance(getContext()).getTypesOfLeaveRequests(), userEditLeaveData.getLtype()));
            }
            posUrgent = getPosition(LeaveTypeConstant.getInstance(getContext()).getTypesOfLeaveRequests(), "Urgent");
            posEarlyLeave = getPosition(LeaveTypeConstant.getInstance(getContext()).getTypesOfLeaveRequests(), "Early Leave");
            forGotPunch = getPosition(LeaveTypeConstant.getInstance(getContext()).getTypesOfLeaveRequests(), "Forget Punching Card");
            setSpinnerEvents();
        } else {
            Call<TypesOfLeaveRequest> call = ApiFactory.provideTypesOfLeavesApi().getTypesOfLeave();
            call.enqueue(new Callback<TypesOfLeaveRequest>() {
                @Override
                public void onResponse(Call<TypesOfLeaveRequest> call, Response<TypesOfLeaveRequest> response) {
                    // After onDestroyView the bound views are gone, so the reply is dropped.
                    if (getView() == null) return;
                    TypesOfLeaveRequest.Data data;
                    // Status 1 marks success. Otherwise nothing is cached and no adapter is set,
                    // though the listeners are still attached below.
                    if (response.body() != null && response.body().getStatus() == 1) {
                        ArrayList<TypesOfLeaveRequest.Data> tempTypesOfLeaveRequests = new ArrayList<>();
                        data = new TypesOfLeaveRequest().new Data();
                        data.setLeaveType("Select Leave Type");

                        tempTypesOfLeaveRequests.add(data);
                        if (response.body().getData().size() > 0) {
                            for (int i = 0; i < response.body().getData().size(); i++) {
                                TypesOfLeaveRequest.Data data1 = response.body().getData().get(i);
                                tempTypesOfLeaveRequests.add(data1);
                            }
                        }
                        // The cache gets the placeholder even when the server sends no types.
                        LeaveTypeConstant.getInstance(getContext()).setTypesOfLeaveRequests(tempTypesOfLeaveRequests);
                        if (response.body().getData().size() > 0) {
                            spinnerAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                                    tempTypesOfLeaveRequests);
                            spinnerLeaveType.setAdapter(spinnerAdapter);
                            if (isLeaveForEdit) {
                                spinnerLeaveType.setSelection(getPosition(tempTypesOfLeaveRequests, userEditLeaveData.getLtype()));
                            }
                            posUrgent = getPosition(tempTypesOfLeaveRequests, "Urgent");
                            posEarlyLeave = getPosition(tempTypesOfLeaveRequests, "Early Leave");
                            forGotPunch = getPosition(tempTypesOfLeaveRequests, "Forget Punching Card");
                            Log.e("pos urgent API", posUrgent + "");
                        }
                    }
                    setSpinnerEvents();
                }

                @Override
                public void onFailure(Call<TypesOfLeaveRequest> call, Throwable t) {
                    // On failure the spinner has no adapter and no listeners are attached.
                    Log.d(LOG_TAG, "spinner filling process failed");
                }
            });
        }
    }

    /**
     * Returns the first index whose type matches ignoring case, so "urgent" finds "Urgent". When
     * nothing matches it returns 0, which is also the placeholder index.
     */
    private int getPosition(final List<TypesOfLeaveRequest.Data> typesOfLeaveRequests, String leaveType) {
        for (int i = 0; i < typesOfLeaveRequests.size(); i++) {
            if (typesOfLeaveRequests.get(i).getLeaveType().equalsIgnoreCase(leaveType)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Shared by both pickers and the default-date logic: each picker opens on it and each pick
     * writes into it. So the end dialog opens on the start date just chosen.
     */
    private Calendar myCalendar = Calendar.getInstance();
    /**
     * Only the day fields are set, so the time of day left in myCalendar carries into endDt.
     */
    final DatePickerDialog.OnDateSetListener endDate = new DatePickerDialog.OnDateSetListener() {


        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            endDt = myCalendar.getTime();
            updateLabel(tvEndDate);
        }

    };

    /**
     * The picker limits read these. Both start at construction time and are replaced by picks or
     * edit data.
     */
    private Date startDt = new Date(), endDt = new Date();
    final DatePickerDialog.OnDateSetListener startDate = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            startDt = myCalendar.getTime();
            updateLabel(tvStartDate);
            // An end label that is already filled is rewritten with the new start date, since
            // myCalendar now holds it.
            if (!TextUtils.isEmpty(tvEndDate.getText().toString())) {
                updateLabel(tvEndDate);
            }
            tvEndDate.setEnabled(true);
        }

    };

    /**
     * Builds and posts the request. An assignee picked in the spinner replaces responsibleUserId;
     * at the placeholder, the earlier value (empty, or the stored assignee) is sent. Edit mode
     * adds the leave id and calls editLeave; otherwise addLeave is called.
     */
    private void addLeaveApi(String userId, String startDate, String endDate, String leaveType, String reason, String criticalTask) {
        Log.e("parameters", "start date: " + startDate + " end date: " + endDate);
        String mes = getString(R.string.str_adding_your_leave);
        if (spinnerLeaveTaskResponsible.getSelectedItemPosition() != 0) {
            responsibleUserId = dataUserList.get(spinnerLeaveTaskResponsible.getSelectedItemPosition()).getUserId();
        }
        if (NetworkUtils.checkNetwork(getContext())) {
            if (isLeaveForEdit) {
                mes = getString(R.string.str_updating_your_leave);
            }
            DialogUtils.showProgressDialog(getContext(), "", mes, false);
            AddLeaveService addLeaveService = ApiFactory.addLeaveApi();
            AddLeaveRequest request;
            if (!isLeaveForEdit) {
                request = new AddLeaveRequest()
                        .withData(new AddLeaveRequest().new Data()
                                .withUserid(userId)
                                .withStartdate(startDate)
                                .withEnddate(endDate)
                                .withLeavetype(leaveType)
                                .withReason(reason)
                                .withCriticaltask(criticalTask)
                                .withResassignee(responsibleUserId));
            } else {
                request = new AddLeaveRequest()
                        .withData(new AddLeaveRequest()
                                .new Data().withUserid(userId)
                                .withStartdate(startDate)
                                .withEnddate(endDate)
                                .withLeavetype(leaveType)
                                .withLeaveId(userEditLeaveData.getLeaveId())
                                .withReason(reason)
                                .withCriticaltask(criticalTask)
                                .withResassignee(responsibleUserId));
            }
            Call<AddLeaveResponse> addLeaveResponseCall = null;
            if (!isLeaveForEdit)
                addLeaveResponseCall = addLeaveService.addLeave(request);
            else
                addLeaveResponseCall = addLeaveService.editLeave(request);
            // Both callbacks dismiss the progress dialog shown above before doing anything else.
            addLeaveResponseCall.enqueue(new Callback<AddLeaveResponse>() {
                @Override
                public void onResponse(Call<AddLeaveResponse> call, Response<AddLeaveResponse> response) {
                    DialogUtils.dismissProgressDialog();
                    // On success the form closes: RESULT_OK goes to the activity and the back
                    // stack pops. A reply outside the 2xx range shows nothing.
                    if (response.isSuccessful()) {
                        AddLeaveResponse addLeaveResponse = response.body();
                        if (addLeaveResponse.getStatus().equals(Constants.API_SUCCESS)) {
                            showToast(response.body().getMessage());
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().getSupportFragmentManager().popBackStack();
                        } else {
                            showToast(response.body().getMessage());
                        }
                    }

                }

                @Override
                public void onFailure(Call<AddLeaveResponse> call, Throwable t) {
                    DialogUtils.dismissProgressDialog();
                    Log.d(LOG_TAG, "Leave addition failed" + t.getCause());
                    // Retry calls addLeaveApi again with the same captured arguments, so it
                    // re-checks the network and shows a new progress dialog. Cancel only closes
                    // the dialog.
                    DialogUtils.showConfirmDialog(getContext(), getString(R.string.str_error_occurred), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(final DialogInterface dialogInterface, final int which) {
                            addLeaveApi(userId, startDate, endDate, leaveType, reason, criticalTask);
                            dialogInterface.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialogInterface, final int which) {
                            dialogInterface.dismiss();
                        }
                    }, getString(R.string.str_retry), getString(R.string.str_cancel));
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound to the view returned by the base class, before onViewCreated uses any of
        // them.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are released here; a leave-type answer that comes later is dropped.
        unbinder.unbind();
    }

    /**
     * Both are set in setDataFromBundle. isLeaveForEdit chooses between add and edit throughout,
     * and userEditLeaveData is read only when it is true.
     */
    private UserLeavesResponse.Data userEditLeaveData = null;
    private boolean isLeaveForEdit = false;
    private ArrayList<String> stringsUsers = new ArrayList<>();
    /**
     * Index 0 is the blank placeholder, and positions match the responsible-user spinner.
     */
    List<UserListResponse.Datum> dataUserList;

    @Override
    public void onResume() {
        super.onResume();
        // The screen is tracked under the add-leave title in edit mode too.
        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.add_leave));
    }
}
