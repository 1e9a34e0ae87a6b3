/*
 * Shows the home dashboard. When the device has network, it fetches one combined payload for the
 * stored user id and role id, then fills four sections (announcements, birthdays, upcoming leaves,
 * meetings), each capped at two rows with a "view more" label. When offline, it hides those
 * sections behind a retry panel. The successful payload is kept in a field so a "view more" tap
 * can hand that section's full list to a details fragment. On API 23 and up, it also offers
 * fingerprint login while the stored one-touch flag is off, possibly via a trip to system settings
 * whose result comes back to onActivityResult under request code 0.
 */
package com.android.hrms.fragment;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hrms.activity.MainActivity;
import com.android.hrms.adapters.AdapterDashboardAnnouncements;
import com.android.hrms.adapters.AdapterDashboardBirthday;
import com.android.hrms.adapters.AdapterDashboardMeetings;
import com.android.hrms.adapters.AdapterDashboardUpComingLeave;
import com.android.hrms.analytics.GoogleAnalyticsHelper;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.DashBoardAPIRequest;
import com.android.hrms.api.response.DashboardAPIResponse;
import com.android.hrms.api.service.DashboardAPIService;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.LogUtils;
import com.android.hrms.utils.NetworkUtils;
import com.android.hrms.utils.ToolbarUtils;
import com.android.hrms.utils.UserPreference;
import com.hrms.android.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardFragment extends BaseFragment {

    @BindView(R.id.recyclerViewAnnouncements)
    RecyclerView recyclerViewAnnouncements;
    @BindView(R.id.recyclerViewBirthday)
    RecyclerView recyclerViewBirthday;
    @BindView(R.id.recyclerViewMeetingList)
    RecyclerView recyclerViewMeetingList;
    @BindView(R.id.tvEmptyViewAnnouncements)
    TextView tvEmptyViewAnnouncements;
    @BindView(R.id.tvEmptyViewBirthday)
    TextView tvEmptyViewBirthday;
    @BindView(R.id.tvEmptyViewMeetingList)
    TextView tvEmptyViewMeetingList;
    @BindView(R.id.recyclerViewUpcomingLeaves)
    RecyclerView recyclerViewUpcomingLeaves;
    @BindView(R.id.tvEmptyViewUpcomingLeaves)
    TextView tvEmptyViewUpcomingLeaves;
    @BindView(R.id.tvReadMoreAnnouncement)
    TextView tvReadMoreAnnouncement;
    @BindView(R.id.tvReadMoreBirthday)
    TextView tvReadMoreBirthday;
    @BindView(R.id.tvReadMoreLeaves)
    TextView tvReadMoreLeaves;
    @BindView(R.id.tvReadMoreMeetings)
    TextView tvReadMoreMeetings;
    @BindView(R.id.relative_noInternet)
    RelativeLayout relative_noInternet;
    @BindView(R.id.ll_Announcement)
    LinearLayout ll_Announcement;
    @BindView(R.id.line_announcement)
    View line_announcement;
    @BindView(R.id.ll_Birthday)
    LinearLayout ll_Birthday;
    @BindView(R.id.line_birthday)
    View line_birthday;
    @BindView(R.id.ll_Leaves)
    LinearLayout ll_Leaves;
    @BindView(R.id.line_leaves)
    View line_leaves;
    @BindView(R.id.ll_Meetings)
    LinearLayout ll_Meetings;
    @BindView(R.id.line_meetings)
    View line_meetings;
    @BindView(R.id.noInternet)
    LottieAnimationView noInternet;
    /**
     * Holds the last successful dashboard payload; it stays null until callDashBoardAPI succeeds,
     * and onViewClicked reads it to pass full lists on.
     */
    private DashboardAPIResponse apiResponse = null;

    /**
     * Both managers are assigned only on API 23 and up, in onViewCreated and again inside the
     * "Allow" handler; onActivityResult relies on those earlier assignments.
     */
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;

    @Override
    protected int getLayoutResource() {
        // Every id used by @BindView and @OnClick in this class, including retry_bn, must exist in
        // this layout.
        return R.layout.fragment_dashboard;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The host is cast to MainActivity three times, so this fragment must be hosted by
        // MainActivity; the toolbar and its title are set only on API 19 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            ToolbarUtils.setToolbar((MainActivity) getActivity(), ((MainActivity) getActivity()).getActionBarToolbar(),
                    ((MainActivity) getActivity()).getDrawerLayout(), getString(R.string.dashboard));

        // Nested scrolling is turned off on each list so the lists do not run their own nested
        // scroll and scrolling is left to the enclosing layout.
        recyclerViewAnnouncements.setNestedScrollingEnabled(false);
        recyclerViewMeetingList.setNestedScrollingEnabled(false);
        recyclerViewBirthday.setNestedScrollingEnabled(false);
        recyclerViewUpcomingLeaves.setNestedScrollingEnabled(false);

        // Network is checked once per view creation. Online shows all four sections with their
        // dividers and starts the fetch; offline hides them, shows the no-internet panel with its
        // animation and makes no request. Regaining network later does not refresh the screen by
        // itself; the retry button does.
        if (NetworkUtils.checkNetwork(getContext())) {
            relative_noInternet.setVisibility(View.GONE);
            ll_Announcement.setVisibility(View.VISIBLE);
            line_announcement.setVisibility(View.VISIBLE);
            ll_Birthday.setVisibility(View.VISIBLE);
            line_birthday.setVisibility(View.VISIBLE);
            ll_Leaves.setVisibility(View.VISIBLE);
            line_leaves.setVisibility(View.VISIBLE);
            ll_Meetings.setVisibility(View.VISIBLE);
            line_meetings.setVisibility(View.VISIBLE);
            callDashBoardAPI();
        } else {
            ll_Announcement.setVisibility(View.GONE);
            line_announcement.setVisibility(View.GONE);
            ll_Birthday.setVisibility(View.GONE);
            line_birthday.setVisibility(View.GONE);
            ll_Meetings.setVisibility(View.GONE);
            line_meetings.setVisibility(View.GONE);
            ll_Leaves.setVisibility(View.GONE);
            line_leaves.setVisibility(View.GONE);
            relative_noInternet.setVisibility(View.VISIBLE);
            noInternet.playAnimation();
        }

        // The fingerprint offer runs only when the hardware is detected and the stored one-touch
        // flag is false. Once the flag is saved as true this prompt never returns, while Cancel
        // leaves it false, so the prompt appears again on the next view creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Initializing both Android Keyguard Manager and Fingerprint Manager
            keyguardManager = (KeyguardManager) getContext().getSystemService(Context.KEYGUARD_SERVICE);
            fingerprintManager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                boolean isTouchIdEnable = UserPreference.getInstance(baseActivity).isOneTouchAuth();
                if (!isTouchIdEnable) {
                    // "Allow" re-reads both managers. It then sends the user to system settings
                    // (request code 0) when no fingerprint is enrolled, warns when the screen lock
                    // is not secure, or saves the flag as true; only the last outcome ends the
                    // prompting.
                    DialogUtils.showConfirmDialog(baseActivity, "Do you want to enabled your Touch ID for Login in HRMS app?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            keyguardManager = (KeyguardManager) getContext().getSystemService(Context.KEYGUARD_SERVICE);
                            fingerprintManager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);
                            if (!fingerprintManager.hasEnrolledFingerprints()) {
                                DialogUtils.showConfirmDialog(baseActivity, "Activate and Register Touch ID/PassCode from Settings to log-in with Touch ID/PassCode", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        // Request code 0 is the value onActivityResult matches to
                                        // re-check enrollment when the user comes back from
                                        // settings.
                                        startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                                    }
                                }, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();

                                    }
                                }, "Ok", "Cancel");
                            } else {
                                // Enrolled fingerprints alone are not enough: the flag is saved
                                // only when the keyguard is also secure.
                                if (!keyguardManager.isKeyguardSecure()) {
                                    Toast.makeText(getContext(), "Screen lock is not secure and enable", Toast.LENGTH_LONG).show();
                                } else {
                                    UserPreference.getInstance(getContext()).setOneTouchAuth(true);
                                }
                            }
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();

                        }
                    }, "Allow", "Cancel");
                }
            }
        }
    }

    /**
     * Bound to the retry button of the no-internet panel. With network back, it pushes a fresh
     * DashboardFragment so onViewCreated runs the whole setup again; while still offline, the tap
     * does nothing.
     */
    @OnClick(R.id.retry_bn)
    public void reloadFragment() {
        if (NetworkUtils.checkNetwork(getContext())) {
            MainActivity.pushFragments((AppCompatActivity) getActivity(), new DashboardFragment(), false, false, DashboardFragment.class.getSimpleName());
        }
    }

    /**
     * Sends one request carrying the stored user id and role id and handles the reply
     * asynchronously. The progress dialog is shown here, and each callback dismisses it first,
     * before any early return, so it is cleared whatever the outcome.
     */
    private void callDashBoardAPI() {
        DialogUtils.showProgressDialog(getContext(), "", getString(R.string.please_wait), false);
        DashBoardAPIRequest dashBoardAPIRequest = new DashBoardAPIRequest();
        dashBoardAPIRequest = dashBoardAPIRequest.withData(dashBoardAPIRequest.new Data()
                .withUserid(UserPreference.getInstance(getContext()).getUserId())
                .withRoleid(UserPreference.getInstance(getContext()).getUserRoleId()));

        // Retrofit runs the call off the main thread and, on Android, delivers the callbacks on
        // the main thread, which is what lets them update views.
        Call<DashboardAPIResponse> call = ApiFactory.providesService(DashboardAPIService.class)
                .getDashBoardAPI(dashBoardAPIRequest);
        call.enqueue(new Callback<DashboardAPIResponse>() {
            @Override
            public void onResponse(Call<DashboardAPIResponse> call, Response<DashboardAPIResponse> response) {
                DialogUtils.dismissProgressDialog();
                // Status "1" means success; any other status shows the server's message as a
                // toast, and an error response without a body shows nothing.
                if (getView() == null || response.body() == null) return;
                if (response.body().getStatus().equals(Constants.API_SUCCESS)) {
                    // Stored before rendering so the "view more" handler later has the full,
                    // untrimmed lists.
                    apiResponse = response.body();
                    setUpDashBoardData(apiResponse);
                } else {
                    showToast(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<DashboardAPIResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                // A null view means the fragment's view is already gone when the call fails, so no
                // dialog is shown.
                if (getView() == null) return;
                // Retry calls callDashBoardAPI again, which shows a new progress dialog and
                // enqueues a fresh call; each further failure brings this dialog back, and Cancel
                // leaves the sections as they were.
                DialogUtils.showConfirmDialog(getContext(), getString(R.string.str_error_occurred), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callDashBoardAPI();
                        dialog.dismiss();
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
     * Fills all four sections by the same rule. An empty list hides the RecyclerView and its "view
     * more" label and shows the empty label. One or two items go to the adapter unchanged. More
     * than two are cut to the first two with subList(0, 2), and the "view more" label shows the
     * total. For example, 5 announcements put items 0 and 1 in the adapter and format the label
     * with "5".
     */
    private void setUpDashBoardData(DashboardAPIResponse mDashboardAPIResponse) {

        // Set up recycler view for announcements
        if (mDashboardAPIResponse.getAnnouncements().size() > 0) {
            // A fresh layout manager and adapter are created on every render, replacing whatever
            // the list showed before.
            recyclerViewAnnouncements.setLayoutManager(new LinearLayoutManager(getContext()));

            AdapterDashboardAnnouncements mAnnouncementsAdapter = new AdapterDashboardAnnouncements(getContext(), getString(R.string.str_arg_dashboard));
            if (mDashboardAPIResponse.getAnnouncements().size() > 2) {

                if (mDashboardAPIResponse.getAnnouncements().size() > 2) {
                    // subList returns a view backed by the response list, so the full list kept in
                    // apiResponse is left intact for onViewClicked.
                    mAnnouncementsAdapter.setData(mDashboardAPIResponse.getAnnouncements().subList(0, 2));
                } else {
                    mAnnouncementsAdapter.setData(mDashboardAPIResponse.getAnnouncements());
                }

                tvReadMoreAnnouncement.setVisibility(View.VISIBLE);
                tvReadMoreAnnouncement.setText(getString(R.string.str_view_more_, String.valueOf(mDashboardAPIResponse.getAnnouncements().size())));
            } else {
                mAnnouncementsAdapter.setData(mDashboardAPIResponse.getAnnouncements());
                tvReadMoreAnnouncement.setVisibility(View.GONE);
            }
            recyclerViewAnnouncements.setAdapter(mAnnouncementsAdapter);
            tvEmptyViewAnnouncements.setVisibility(View.GONE);
            recyclerViewAnnouncements.setVisibility(View.VISIBLE);
        } else {
            recyclerViewAnnouncements.setVisibility(View.GONE);
            tvEmptyViewAnnouncements.setVisibility(View.VISIBLE);
            tvReadMoreAnnouncement.setVisibility(View.GONE);
        }

        // Set up recycler view for birthday
        if (mDashboardAPIResponse.getBirthdayLits().size() > 0) {
            recyclerViewBirthday.setLayoutManager(new LinearLayoutManager(getContext()));

            AdapterDashboardBirthday mBirthdayAdapter = new AdapterDashboardBirthday(getContext());
            // Same two-row cap: 3 birthdays show rows 0 and 1 and format the label with "3".
            if (mDashboardAPIResponse.getBirthdayLits().size() > 2) {
                mBirthdayAdapter.setData(mDashboardAPIResponse.getBirthdayLits().subList(0, 2));
                tvReadMoreBirthday.setVisibility(View.VISIBLE);
                tvReadMoreBirthday.setText(getString(R.string.str_view_more_, String.valueOf(mDashboardAPIResponse.getBirthdayLits().size())));
            } else {
                mBirthdayAdapter.setData(mDashboardAPIResponse.getBirthdayLits());
                tvReadMoreBirthday.setVisibility(View.GONE);
            }
            recyclerViewBirthday.setAdapter(mBirthdayAdapter);
            recyclerViewBirthday.setVisibility(View.VISIBLE);
            tvEmptyViewBirthday.setVisibility(View.GONE);
        } else {
            recyclerViewBirthday.setVisibility(View.GONE);
            tvReadMoreBirthday.setVisibility(View.GONE);
            tvEmptyViewBirthday.setVisibility(View.VISIBLE);
        }

        //Set up recycler view for leaves
        if (mDashboardAPIResponse.getUpcomingleavesList().size() > 0) {
            recyclerViewUpcomingLeaves.setLayoutManager(new LinearLayoutManager(getContext()));

            AdapterDashboardUpComingLeave mLeavesAdapter = new AdapterDashboardUpComingLeave(getContext());
            // Exactly 2 upcoming leaves fail this test, so both rows show and the "view more"
            // label is hidden.
            if (mDashboardAPIResponse.getUpcomingleavesList().size() > 2) {
                mLeavesAdapter.setData(mDashboardAPIResponse.getUpcomingleavesList().subList(0, 2));
                tvReadMoreLeaves.setVisibility(View.VISIBLE);
                tvReadMoreLeaves.setText(getString(R.string.str_view_more_, String.valueOf(mDashboardAPIResponse.getUpcomingleavesList().size())));
            } else {
                mLeavesAdapter.setData(mDashboardAPIResponse.getUpcomingleavesList());
                tvReadMoreLeaves.setVisibility(View.GONE);
            }
            recyclerViewUpcomingLeaves.setAdapter(mLeavesAdapter);
            tvEmptyViewUpcomingLeaves.setVisibility(View.GONE);
            recyclerViewUpcomingLeaves.setVisibility(View.VISIBLE);
        } else {
            recyclerViewUpcomingLeaves.setVisibility(View.GONE);
            tvReadMoreLeaves.setVisibility(View.GONE);
            tvEmptyViewUpcomingLeaves.setVisibility(View.VISIBLE);
        }

        // Set up recycler view for meetings

        if (mDashboardAPIResponse.getMeetingLits().size() > 0) {
            recyclerViewMeetingList.setLayoutManager(new LinearLayoutManager(getContext()));

            AdapterDashboardMeetings mMeetingAdapter = new AdapterDashboardMeetings(getContext());

            // Meetings follow the same rule. Every list getter here is used without a null check,
            // so each list in the payload must be non-null for rendering to finish.
            if (mDashboardAPIResponse.getMeetingLits().size() > 2) {
                mMeetingAdapter.setData(mDashboardAPIResponse.getMeetingLits().subList(0, 2));
                tvReadMoreMeetings.setVisibility(View.VISIBLE);
                tvReadMoreMeetings.setText(getString(R.string.str_view_more_, String.valueOf(mDashboardAPIResponse.getMeetingLits().size())));
            } else {
                mMeetingAdapter.setData(mDashboardAPIResponse.getMeetingLits());
                tvReadMoreMeetings.setVisibility(View.GONE);
            }
            recyclerViewMeetingList.setAdapter(mMeetingAdapter);
            tvEmptyViewMeetingList.setVisibility(View.GONE);
            recyclerViewMeetingList.setVisibility(View.VISIBLE);
        } else {
            recyclerViewMeetingList.setVisibility(View.GONE);
            tvReadMoreMeetings.setVisibility(View.GONE);
            tvEmptyViewMeetingList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The bundle carries a title, a numeric section code (1, 2, 3 or 5) under
     * "case_for_getting_list_date", and the whole list from apiResponse rather than the two-row
     * sublist shown on the dashboard.
     */
    @OnClick({R.id.tvReadMoreAnnouncement, R.id.tvReadMoreBirthday, R.id.tvReadMoreLeaves, R.id.tvReadMoreMeetings,})
    public void onViewClicked(View view) {
        ViewMoreDetailsFragment mViewMoreDetailsFragment = new ViewMoreDetailsFragment();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tvReadMoreAnnouncement:
                bundle.putString("title_string", getString(R.string.str_announcements));
                bundle.putInt("case_for_getting_list_date", 1);
                // The cast requires the payload list to be an ArrayList of Parcelable items;
                // putParcelableArrayList then stores it under "list_data".
                bundle.putParcelableArrayList("list_data", (ArrayList<? extends Parcelable>) apiResponse.getAnnouncements());
                mViewMoreDetailsFragment.setArguments(bundle);
                break;
            case R.id.tvReadMoreBirthday:
                bundle.putString("title_string", getString(R.string.str_birthday));
                bundle.putInt("case_for_getting_list_date", 2);
                bundle.putParcelableArrayList("list_data", (ArrayList<? extends Parcelable>) apiResponse.getBirthdayLits());
                mViewMoreDetailsFragment.setArguments(bundle);
                break;
            case R.id.tvReadMoreLeaves:
                bundle.putString("title_string", getString(R.string.str_upcoming_leaves));
                bundle.putInt("case_for_getting_list_date", 3);
                bundle.putParcelableArrayList("list_data", (ArrayList<? extends Parcelable>) apiResponse.getUpcomingleavesList());
                mViewMoreDetailsFragment.setArguments(bundle);
                break;
            case R.id.tvReadMoreMeetings:
                bundle.putString("title_string", getString(R.string.str_meeting));
                bundle.putInt("case_for_getting_list_date", 5);
                bundle.putParcelableArrayList("list_data", (ArrayList<? extends Parcelable>) apiResponse.getMeetingLits());
                mViewMoreDetailsFragment.setArguments(bundle);
                break;
            // An id that matches no case still pushes the details fragment, but with no arguments
            // set.
            default:
                break;
        }
        // The details fragment is pushed with flags true, true (reloadFragment passes false,
        // false) and a tag built by LogUtils.makeLogTag from its simple class name.
        MainActivity.pushFragments((AppCompatActivity) getActivity(), mViewMoreDetailsFragment, true, true, LogUtils.makeLogTag(ViewMoreDetailsFragment.class.getSimpleName()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is reported on every resume, so coming back from settings or from a pushed fragment
        // logs the dashboard screen again.
        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.dashboard));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only code 0 is handled, the code both "Ok" handlers use to open system settings. The
        // logic repeats the "Allow" check: if nothing is enrolled yet, settings are offered again
        // with the same code, so the cycle continues until a fingerprint is enrolled or the user
        // cancels.
        if (requestCode == 0) {
            // Returning from the system settings screen
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Uses the fingerprintManager field assigned in onViewCreated instead of fetching
                // it again.
                if (!fingerprintManager.hasEnrolledFingerprints()) {
                    DialogUtils.showConfirmDialog(baseActivity, "Activate and Register Touch ID/PassCode from Settings to log-in with Touch ID/PassCode", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();

                        }
                    }, "Ok", "Cancel");
                } else {
                    if (!keyguardManager.isKeyguardSecure()) {
                        Toast.makeText(getContext(), "Screen lock is not secure and enable", Toast.LENGTH_LONG).show();
                    } else {
                        // Saving the flag here stops the offer in onViewCreated from appearing
                        // again.
                        UserPreference.getInstance(getContext()).setOneTouchAuth(true);
                    }
                }
            }
        }
    }
}
