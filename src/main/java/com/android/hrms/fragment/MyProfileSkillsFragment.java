/*
 * Shows and edits the signed-in user's skills: it loads the user's skills from UserSkillService
 * into a swipeable list, then loads the full skill catalogue to prepare the add dialog. Loading
 * starts in onViewCreated only when a network is present; otherwise a no-internet panel with an
 * animation is shown, and its retry button pushes MyProfileFragment. Add and edit both open
 * MyProfileAddUpdateSkillDialogFragment, whose chosen skill, month and year positions go to
 * callAddUpdateSkill. A successful save reloads the user's skills, which also rebuilds the adapter
 * and the add dialog, and delete asks for confirmation before calling the delete service.
 */
package com.android.hrms.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hrms.activity.MainActivity;
import com.android.hrms.analytics.GoogleAnalyticsHelper;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.AddSkillRequest;
import com.android.hrms.api.request.SkillIdRequest;
import com.android.hrms.api.request.UserIdRequest;
import com.android.hrms.api.response.AllSkillResponse;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.api.response.SkillsListResponse;
import com.android.hrms.api.service.UserSkillService;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.base.BaseSwipeRecyclerAdapter;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.LogUtils;
import com.android.hrms.utils.NetworkUtils;
import com.android.hrms.utils.UserPreference;
import com.android.hrms.viewholder.ViewHolderUserSkill;
import com.hrms.android.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProfileSkillsFragment extends BaseFragment {

    @BindView(R.id.recyclerSkills)
    RecyclerView recyclerSkills;
    @BindView(R.id.btnAddNewSkill)
    Button btnAddNewSkill;
    @BindView(R.id.linerLayoutSkills)
    LinearLayout linerLayoutSkills;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.relative_noInternet)
    RelativeLayout relative_noInternet;
    @BindView(R.id.noInternet)
    LottieAnimationView noInternet;

    private Dialog chooseImageOpt = null;
    private BaseSwipeRecyclerAdapter<SkillsListResponse.Datum, ViewHolderUserSkill> recyclerAdapter;
    /**
     * Catalogue from the last successful getAllSkillList; callAddUpdateSkill maps the dialog's
     * skill position to a skill id in it.
     */
    private AllSkillResponse allSkillResponse;
    /**
     * The user's skills from the last successful list call; a successful delete removes rows from
     * its data list.
     */
    private SkillsListResponse skillsResponse;
    private Button btnAddUpdateSkill;
    /**
     * Set to true when a row's edit opens and false when add opens; callAddUpdateSkill reads it
     * when choosing the call.
     */
    private boolean isForUpdate = false;
    /**
     * Names shown in the dialogs: entry 0 is the "Select Skill" placeholder and the entries after
     * it follow catalogue order, which is why skill positions are shifted by one when mapped back.
     * setAllSkillInSpinner rebuilds this same list object in place.
     */
    private ArrayList<String> allSkillList = new ArrayList<String>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_profile_skills;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Chooses between the content and the no-internet panel once the views are bound; with no
     * network nothing is requested and the animation plays until retry.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //  If Internet Available
        if (NetworkUtils.isInternetAvailable(getContext())) {
            relative_noInternet.setVisibility(View.GONE);
            ll_main.setVisibility(View.VISIBLE);
            getUserSkillResponse();
        } else {
            ll_main.setVisibility(View.GONE);
            relative_noInternet.setVisibility(View.VISIBLE);
            noInternet.playAnimation();
        }

    }

    /**
     * Retry acts only when checkNetwork passes, and it replaces the screen with a new
     * MyProfileFragment rather than reloading this fragment.
     */
    @OnClick(R.id.btnRetry)
    public void reloadFragment() {
        if (NetworkUtils.checkNetwork(getContext())) {
            MainActivity.pushFragments((AppCompatActivity) getActivity(), new MyProfileFragment(), false, false, MyProfileFragment.class.getSimpleName());
        }
    }

    /**
     * Builds the save request from dialog positions. Month and year are positions in the lists
     * from getMonthArrayList and getYearArrayList, turned back into their numbers, so month 5
     * gives "5 Month" and then "5". Skill is a position in allSkillList, so skill 3 reads
     * catalogue entry 2. The request carries the stored user id.
     */
    private void callAddUpdateSkill(int skill, int month, int year) {
        AddSkillRequest request = new AddSkillRequest().withData(
                new AddSkillRequest().new Data()
                    .withUserId(UserPreference.getInstance(getContext()).getUserId())
                    .withExpMonth(getMonthArrayList().get(month).split(" ")[0])
                    .withExpYear(getYearArrayList().get(year).split(" ")[0])
                    .withSkill(allSkillResponse.getData().get(skill - 1).getSkillId()));

        UserSkillService service = ApiFactory.providesService(UserSkillService.class);
        //the add skill service is used for both adding and updating
        Call<CommonMessageResponse> call = isForUpdate ? service.getAddSkillService(request) : service.getAddSkillService(request);
        // Any body shows its message as a toast and a null body is ignored; on a successful status
        // the list is fetched again so the rows show the saved values.
        call.enqueue(new Callback<CommonMessageResponse>() {
            @Override
            public void onResponse(Call<CommonMessageResponse> call, Response<CommonMessageResponse> response) {
                if (response.body() == null) return;
                showToast(response.body().getMessage());
                if (response.body().getStatus().equals(Constants.API_SUCCESS)) {
                    getUserSkillResponse();
                }
            }

            @Override
            public void onFailure(Call<CommonMessageResponse> call, Throwable t) {
                showErrorToast();
            }
        });
    }

    /**
     * Labels "0 Year" to "29 Year", so each position equals its number; the list is rebuilt on
     * every call.
     */
    private ArrayList<String> getYearArrayList() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            arrayList.add(i + " Year");
        }
        return arrayList;
    }

    /**
     * Labels "0 Month" to "11 Month", so each position equals its month count.
     */
    private ArrayList<String> getMonthArrayList() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            arrayList.add(i + " Month");
        }
        return arrayList;
    }

    /**
     * Maps a stored month string back to its list position, so "7" gives 7; a value with no match,
     * such as "12", falls back to 0.
     */
    private int setSelectionMonth(String monthSelect) {
        ArrayList<String> monthArrayList = getMonthArrayList();
        int position = 0;

        for (int i = 0; i < monthArrayList.size(); i++) {
            String[] months = monthArrayList.get(i).split(" ");
            if (months[0].equals(monthSelect)) {
                position = i;
                break;
            }
        }

        return position;
    }

    /**
     * Same lookup for years: "3" gives 3, and anything outside 0 to 29 gives 0.
     */
    private int setSelectionYear(String yearSelect) {
        ArrayList<String> yearArrayList = getYearArrayList();
        int position = 0;

        for (int i = 0; i < yearArrayList.size(); i++) {
            String[] years = yearArrayList.get(i).split(" ");
            if (years[0].equals(yearSelect)) {
                position = i;
                break;
            }
        }

        return position;
    }

    /**
     * Fetches the user's skills. Every outcome that still has a view ends by loading the
     * catalogue, either directly here or through setSkillList, so the add dialog is prepared even
     * when the user has no skills or the call fails.
     */
    private void getUserSkillResponse() {
        UserIdRequest request = new UserIdRequest().withData(
                new UserIdRequest().new Data()
                        .withUserid(UserPreference.getInstance(getContext()).getUserId()));
        ApiFactory.providesService(UserSkillService.class).getSkillsListService(request).enqueue(new Callback<SkillsListResponse>() {
            @Override
            public void onResponse(Call<SkillsListResponse> call, Response<SkillsListResponse> response) {
                // A reply after the user left the page finds no view.
                if (getView() == null) return;
                if (response.body() != null && response.body().getStatus().equals(Constants.API_SUCCESS)) {
                    skillsResponse = response.body();
                    if (response.body().getData().size() > 0) {
                        setSkillList(skillsResponse.getData());
                    } else {
                        linerLayoutSkills.setVisibility(View.GONE);
                        getAllSkillList();
                    }
                } else {
                    linerLayoutSkills.setVisibility(View.GONE);
                    getAllSkillList();
                }
            }

            @Override
            public void onFailure(Call<SkillsListResponse> call, Throwable t) {
                // Same guard as in onResponse, because the fragment may lose its view while the
                // call is pending.
                if (getView() == null) return;
                linerLayoutSkills.setVisibility(View.GONE);
                getAllSkillList();
            }
        });
    }

    /**
     * Creates a new adapter on every call, replacing any earlier one, with one swipeable row per
     * skill; edit and delete close the row's swipe first. The catalogue is requested afterwards so
     * that the add dialog matches the latest data.
     */
    private void setSkillList(final List<SkillsListResponse.Datum> skills) {
        recyclerSkills.setLayoutManager(new LinearLayoutManager(getContext()));
        (recyclerAdapter = new BaseSwipeRecyclerAdapter<SkillsListResponse.Datum, ViewHolderUserSkill>(
                ViewHolderUserSkill.class, R.layout.list_item_row_skill, R.id.swipeLayout) {

            @Override
            protected void populateViewHolder(final ViewHolderUserSkill viewHolder, final SkillsListResponse.Datum model, final int position) {
                viewHolder.tvUserSkillName.setText(model.getName());
                viewHolder.tvUserSkillMonth.setText(model.getExMonth());
                viewHolder.tvUserSkillYear.setText(model.getExYear());
                viewHolder.btnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            viewHolder.swipeLayout.close(true, true);
                            // Edit creates its own dialog, leaving the one prepared for adding as
                            // it is; it gets the skill list and the row's YEAR and MONTH.
                            MyProfileAddUpdateSkillDialogFragment newFragment = MyProfileAddUpdateSkillDialogFragment.newInstance();
                            if (newFragment != null) {
                                // Marks the pending save as an update before the dialog can report
                                // a choice.
                                isForUpdate = true;
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data_value", getSkills());
                                // Preselects the row's stored year and month by turning their
                                // strings into dialog positions.
                                bundle.putInt("YEAR", setSelectionYear(model.getExYear()));
                                bundle.putInt("MONTH", setSelectionMonth(model.getExMonth()));
                                newFragment.setArguments(bundle);
                                newFragment.show(getActivity().getSupportFragmentManager(), MyProfileAddUpdateSkillDialogFragment.class.getSimpleName());
                                // The listener is attached after show, and the dialog's choice
                                // goes through callAddUpdateSkill just as an add does.
                                newFragment.setmOnListener(new MyProfileAddUpdateSkillDialogFragment.onClickListener() {
                                    @Override
                                    public void onSelectPosition(int skillPosition, int month, int year) {
                                        selectedSkill = skillPosition;
                                        selectedMonth = month;
                                        selectedYear = year;
                                        callAddUpdateSkill(selectedSkill, selectedMonth, selectedYear);
                                    }
                                });
                            }
                    }
                });

                // Asks for confirmation first; both buttons dismiss the dialog, and only the yes
                // button calls the delete service.
                viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewHolder.swipeLayout.close(true, true);
                        DialogUtils.showConfirmDialog(getContext(), getString(R.string.str_delete_skill),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // position is the adapter position at bind time, used
                                        // later to remove the row from skillsResponse.
                                        callSkillDeleteApi( model.getUskillId(), position);
                                    }
                                }
                                , new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                },
                                getString(R.string.str_yes), getString(R.string.str_no)
                        );

                    }
                });
            }
        }).setItems(skills);

        recyclerSkills.setAdapter(recyclerAdapter);
        linerLayoutSkills.setVisibility(View.VISIBLE);
        this.getAllSkillList();
    }

    /**
     * The add dialog, prepared once the catalogue has loaded; edit opens a dialog of its own.
     */
    MyProfileAddUpdateSkillDialogFragment newFragment;
    /**
     * Last choice reported by either dialog, stored here before it is passed on to
     * callAddUpdateSkill.
     */
    int selectedSkill, selectedYear, selectedMonth;

    /**
     * Loads the full skill catalogue. A failed call, a non-success status or an empty catalogue
     * leaves the add dialog as it was, and any exception while preparing the dialog is only
     * printed.
     */
    private void getAllSkillList() {
        ApiFactory.providesService(UserSkillService.class).getAllSkill()
                .enqueue(new Callback<AllSkillResponse>() {
                    @Override
                    public void onResponse(Call<AllSkillResponse> call, Response<AllSkillResponse> response) {
                        if (response.body() != null && response.body().getStatus().equals(Constants.API_SUCCESS)) {
                            allSkillResponse = response.body();
                            if (allSkillResponse.getData().size() > 0) {
                                try {
                                    setAllSkillInSpinner(allSkillResponse);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AllSkillResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * Rebuilds allSkillList with the placeholder first, then replaces the add dialog with a fresh
     * one whose year and month start at position 0. Until this first runs, newFragment is null and
     * the add button does nothing.
     */
    private void setAllSkillInSpinner(AllSkillResponse response) {
        allSkillList.clear();
        allSkillList.add("Select Skill");
        for (AllSkillResponse.Datum datum : response.getData()) {
            allSkillList.add(datum.getName());
        }
        newFragment = MyProfileAddUpdateSkillDialogFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data_value", getSkills());
        bundle.putInt("YEAR", 0);
        bundle.putInt("MONTH", 0);
        newFragment.setArguments(bundle);
    }

    private ArrayList<String> getSkills() {
        return allSkillList;
    }

    /**
     * Deletes by the row's uskill id. On a successful status the row at position is removed from
     * skillsResponse's list and the adapter is told to redraw; other statuses only show the
     * message, and a failed call is ignored.
     */
    private void callSkillDeleteApi(String skill, final int position) {
        SkillIdRequest request = new SkillIdRequest().withData(
                new SkillIdRequest().new Data()
                        .withUskillId(skill));

        ApiFactory.providesService(UserSkillService.class).getDeleteSkillService(request)
                .enqueue(new Callback<CommonMessageResponse>() {
                    @Override
                    public void onResponse(Call<CommonMessageResponse> call, Response<CommonMessageResponse> response) {
                        if (response.body() == null) return;
                        showToast(response.body().getMessage());

                        if (response.body().getStatus().equals(Constants.API_SUCCESS)) {
                            if (skillsResponse.getData().size() > 0) {
                                LogUtils.LOGE("Position:->", String.valueOf(position));
                                skillsResponse.getData().remove(position);
                                recyclerAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonMessageResponse> call, Throwable t) {
                    }
                });
    }

    /**
     * Add opens the dialog prepared by setAllSkillInSpinner, clearing isForUpdate first; taps made
     * before the catalogue loads are ignored because newFragment is still null.
     */
    @OnClick(value = {R.id.btnAddNewSkill})
    public void viewOnClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddNewSkill:
                if (newFragment != null) {
                    isForUpdate = false;
                    newFragment.show(getActivity().getSupportFragmentManager(), MyProfileAddUpdateSkillDialogFragment.class.getSimpleName());
                    newFragment.setmOnListener(new MyProfileAddUpdateSkillDialogFragment.onClickListener() {
                        @Override
                        public void onSelectPosition(int skillPosition, int month, int year) {
                            selectedSkill = skillPosition;
                            selectedMonth = month;
                            selectedYear = year;
                            callAddUpdateSkill(selectedSkill, selectedMonth, selectedYear);
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Closes any swiped-open rows when the fragment stops being visible; this is skipped until
        // the first adapter exists.
        if (!isVisibleToUser && recyclerAdapter != null) {
            recyclerAdapter.closeAllItems();
        }
    }

    /**
     * Reports the skills screen to analytics each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.str_skill));
    }

}
