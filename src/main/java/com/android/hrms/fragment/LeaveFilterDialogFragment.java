/*
 * Shows a filter dialog where the user picks a colleague and a leave status, then reports the
 * chosen user id and a status id to a listener. onViewCreated reads the user list and a
 * preselected user id from the arguments and fills the status spinner from a string array. It then
 * builds the user spinner from a "Select User" placeholder at position 0 plus users of the
 * logged-in user's department, leaving out the logged-in user. Apply needs a real user; it
 * dismisses the dialog and sends the ids with flag true. Cancel sends empty ids with flag false
 * and resets both spinners. The listener comes from setmOnListener, or from the host context in
 * onAttach.
 */
package com.android.hrms.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.hrms.adapters.SpinAdapter;
import com.android.hrms.api.response.UserListResponse;
import com.android.hrms.base.BaseDialogFragment;
import com.android.hrms.utils.UserPreference;
import com.hrms.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LeaveFilterDialogFragment extends BaseDialogFragment {
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnApplyFilter)
    Button btnApplyFilter;
    @BindView(R.id.spinnerLeaveStatus)
    Spinner spinnerLeaveStatus;
    @BindView(R.id.spinnerUsers)
    Spinner spinnerUsers;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    /**
     * When the host context implements onClickListener, onAttach replaces any listener already set
     * through setmOnListener.
     */
    private onClickListener monClickListener;
    private ArrayList<String> typesOfLeaves;
    /**
     * Matched to the status spinner by index: position i sends the string at index i. The status
     * array may have at most four items, or get() throws in applyFilter.
     */
    private ArrayList<String> typesLeaveId;
    private ArrayList<UserListResponse.Datum> stringsUsers = new ArrayList<>();
    private boolean isFilterApply = false;
    /**
     * Static, so it keeps the last list given to any instance. The arguments must supply a list
     * before first use, because setUserFilterValues calls size() on it.
     */
    private static ArrayList<UserListResponse.Datum> data;
    /**
     * Id of the user to preselect. When it is empty, the placeholder at position 0 stays selected.
     */
    String selectedUser = "";

    public static LeaveFilterDialogFragment newInstance() {
        return new LeaveFilterDialogFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLeaveTypeArray();
        if (getArguments() != null) {
            // Unchecked cast: the "data_value" argument must hold an ArrayList of
            // UserListResponse.Datum.
            data = (ArrayList<UserListResponse.Datum>) getArguments().getSerializable("data_value");
            selectedUser = getArguments().getString("user_id");
        }
        typesOfLeaves = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.array_leave_status_filter)));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, typesOfLeaves);
        spinnerLeaveStatus.setAdapter(adapter);
        setUserFilterValues(data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the dialog exists, so its window can be sized to full width and content
        // height and centred.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    private void initLeaveTypeArray() {
        typesLeaveId = new ArrayList<>();
        typesLeaveId.add("0");
        typesLeaveId.add("1");
        typesLeaveId.add("2");
        typesLeaveId.add("3");
    }

    /**
     * Example: with users A (dept X), B (dept Y), the logged-in user (dept X) and C (dept X), the
     * list becomes [Select User, A, C]. Departments are compared ignoring case. If selectedUser is
     * C's id, pos becomes 2.
     */
    private void setUserFilterValues(List<UserListResponse.Datum> userList) {
        stringsUsers.clear();
        int pos = 0;
        UserListResponse ur = new UserListResponse();
        UserListResponse.Datum userData = ur.new Datum("Select User");
        stringsUsers.add(userData);
        for (int i = 0; i < userList.size(); i++) {

            if (userList.get(i).getDepartmentName().equalsIgnoreCase(UserPreference.getInstance(getActivity()).getUserData().getDepartmentName())
                    && !userList.get(i).getUserId().equalsIgnoreCase(UserPreference.getInstance(getActivity()).getUserData().getUserId())) {
                stringsUsers.add(userList.get(i));
            }
        }

        // stringsUsers always holds at least the placeholder. The loop starts at 1 so the
        // placeholder is never matched, and if several ids match, the last one wins.
        if (!TextUtils.isEmpty(selectedUser) && stringsUsers != null && stringsUsers.size() > 0) {
            for (int i = 1; i < stringsUsers.size(); i++) {
                if (stringsUsers.get(i).getUserId().equalsIgnoreCase(selectedUser)) {
                    pos = i;
                }
            }
        }


        SpinAdapter adapter = new SpinAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                stringsUsers);
        spinnerUsers.setAdapter(adapter);
        // pos stays 0 when nothing matches, which selects the placeholder.
        spinnerUsers.setSelection(pos);


    }


    @OnClick({R.id.btnCancel, R.id.btnApplyFilter, R.id.ivClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            // Dismisses first, then notifies and resets the spinners in both branches, so a reused
            // instance reopens with no filter.
            case R.id.btnCancel:
                dismiss();
                if (monClickListener != null) {
                    monClickListener.onSelectPosition("", "", false);
                    isFilterApply = false;
                    spinnerUsers.setSelection(0);
                    spinnerLeaveStatus.setSelection(0);
                } else {
                    isFilterApply = false;
                    spinnerUsers.setSelection(0);
                    spinnerLeaveStatus.setSelection(0);

                }
                break;
            case R.id.btnApplyFilter:
                // Position 0 is the placeholder, so apply is refused with a toast and the dialog
                // stays open.
                if (spinnerUsers != null && spinnerUsers.getSelectedItemPosition() != 0) {
                    dismiss();
                    isFilterApply = true;
                    applyFilter();
                } else {
                    showToast(getString(R.string.str_select_user));
                }

                break;

        }

    }

    /**
     * Called only after a real user is chosen, so userId is that user's id. Example: status
     * position 2 gives leaveId "2".
     */
    private void applyFilter() {
        String userId = (spinnerUsers.getSelectedItemPosition() > 0) ? ((UserListResponse.Datum) spinnerUsers.getSelectedItem()).getUserId() : "";
        String leaveId = typesLeaveId.get(spinnerLeaveStatus.getSelectedItemPosition());
        if (monClickListener != null) {
            monClickListener.onSelectPosition(userId, leaveId, true);
        }
    }

    public void setmOnListener(onClickListener listener) {
        this.monClickListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof onClickListener) {
            monClickListener = (onClickListener) context;
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.layout_filter;
    }

    /**
     * flag true means the filter was applied. flag false comes from cancel, with both ids empty.
     */
    public interface onClickListener {
        void onSelectPosition(String user_id, String leave_ID, boolean flag);
    }
}
