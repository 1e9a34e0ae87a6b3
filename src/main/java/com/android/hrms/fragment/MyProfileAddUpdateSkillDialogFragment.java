/*
 * Dialog that lets the user pick a skill plus years and months of experience, then hands the three
 * chosen spinner positions to a listener. The caller passes the skill list and the preselected
 * year and month as arguments. onViewCreated fills the three spinners from them and switches the
 * confirm label to update when either value is non-zero. The listener comes from the host context
 * in onAttach or from setmOnListener, and onClick calls it only after validation passes.
 */
package com.android.hrms.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.hrms.base.BaseDialogFragment;
import com.hrms.android.R;

import java.util.ArrayList;

public class MyProfileAddUpdateSkillDialogFragment extends BaseDialogFragment {

    @BindView(R.id.spinnerSkills)
    Spinner spinnerSkills;
    @BindView(R.id.spinnerYear)
    Spinner spinnerYear;
    @BindView(R.id.spinnerMonth)
    Spinner spinnerMonth;
    @BindView(R.id.btnAddUpdateSkill)
    Button btnAddUpdateSkill;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    /**
     * Receiver of the chosen positions. It stays null unless the host implements the interface or
     * setmOnListener is called, and onAttach overwrites any earlier value when the host implements
     * it.
     */
    private onClickListener monClickListener;
    /**
     * Preselected year and month, used directly as spinner positions because item i of each list
     * reads i years or months; for example YEAR 3 selects "3 Year". They must lie within 0–29 and
     * 0–11 to match an item.
     */
    int year;
    int month;
    ArrayList<String> data = new ArrayList<>();

    public MyProfileAddUpdateSkillDialogFragment() {
        // Required empty public constructor
    }

    public static MyProfileAddUpdateSkillDialogFragment newInstance() {
        return new MyProfileAddUpdateSkillDialogFragment();
    }


    @Override
    public int getLayoutResource() {
        return R.layout.layout_add_update_skill;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // A bundle without this key yields null here, which leaves the skills spinner without
            // an adapter below.
            data = (ArrayList<String>) getArguments().getSerializable("data_value");
            month = getArguments().getInt("MONTH");
            year = getArguments().getInt("YEAR");
        }

        if (data != null) {
            ArrayAdapter<String> skillsAdapter = new ArrayAdapter<String>(getContext(),
                    android.R.layout.simple_spinner_dropdown_item, data);
            spinnerSkills.setAdapter(skillsAdapter);
            spinnerSkills.setSelection(0, true);
        }

        ArrayAdapter<String> yearAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, getYearArrayList());
        spinnerYear.setAdapter(yearAdapter);
        spinnerYear.setSelection(year, true);


        ArrayAdapter<String> monthAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item, getMonthArrayList());
        spinnerMonth.setAdapter(monthAdapter);
        spinnerMonth.setSelection(month, true);

        // Zero in both fields keeps the add label, so an existing skill of exactly 0 years and 0
        // months still shows as an add.
        if (month != 0 || year != 0)
            btnAddUpdateSkill.setText(getString(R.string.str_update_skill));

    }

    @OnClick({R.id.btnAddUpdateSkill, R.id.btnCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAddUpdateSkill:
                // Without a listener set by onAttach or setmOnListener, or while "Select Skill" is
                // chosen, the confirm button does nothing and the dialog stays open.
                if (monClickListener != null && isUserSelectionValid()) {
                    // Dismissal is requested before the listener runs. The callback takes skill,
                    // month, year in that order, which differs from the order the spinners are
                    // declared.
                    dismiss();
                    monClickListener.onSelectPosition(spinnerSkills.getSelectedItemPosition(),
                            spinnerMonth.getSelectedItemPosition(), spinnerYear.getSelectedItemPosition());
                }

                break;
            case R.id.btnCancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the dialog exists: the window is stretched to full screen width, with height
        // fitted to its content, and centred.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setGravity(Gravity.CENTER);
    }

    private boolean isUserSelectionValid() {
        // Position 0 is the placeholder entry, so only a real skill passes; otherwise a toast asks
        // for one and false is returned.
        if (spinnerSkills.getSelectedItemPosition() == 0) {
            showToast(getString(R.string.str_valid_skill));
            return false;
        }
        return true;
    }

    /**
     * Builds 30 labels, "0 Year" to "29 Year", so a position equals a year count.
     */
    private ArrayList<String> getYearArrayList() {
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < 30; i++) {
            list.add(i + " Year");
        }
        return list;
    }

    /**
     * Builds 12 labels, "0 Month" to "11 Month", with position equal to month count.
     */
    private ArrayList<String> getMonthArrayList() {
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        for (int i = 0; i < 12; i++) {
            list.add(i + " Month");
        }
        return list;
    }


    //for transferring selected items to parent activity
    public interface onClickListener {

        public void onSelectPosition(int skillPosition, int monthPosition, int yearPosition);
    }

    public void setmOnListener(onClickListener listener) {
        this.monClickListener = listener;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof onClickListener)
            monClickListener = (onClickListener) context;
    }
}
