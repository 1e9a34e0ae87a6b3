/*
 * Hosts the main screen: a navigation drawer whose menu swaps fragments into the content frame,
 * and a drawer header showing the signed-in user's name, email, role and reward figures. On
 * creation it wires the drawer, picks visible menu items from stored user data, starts
 * asynchronous requests for reward points and user lists, and shows the dashboard unless the
 * activity is being recreated. Menu taps go through onNavigationItemSelected, which remembers the
 * last chosen item so a repeat tap only closes the drawer. Logout asks for confirmation, calls the
 * logout endpoint when online, and then calls logout() whatever the outcome. Back presses close
 * the drawer first, then pop fragments, then require a second press within two seconds to leave.
 */
package com.android.hrms.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;

import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.LogoutRequest;
import com.android.hrms.api.request.UserIdRequest;
import com.android.hrms.api.request.UserRewardPointRequest;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.api.response.UserListResponse;
import com.android.hrms.api.response.UserListResponseAll;
import com.android.hrms.api.response.UserRewardPointResponse;
import com.android.hrms.api.service.LoginService;
import com.android.hrms.api.service.RewardsService;
import com.android.hrms.api.service.UserListService;
import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.fcm.FirebaseUtils;
import com.android.hrms.fragment.AdminFeedbackFragment;
import com.android.hrms.fragment.AnnouncementFragment;
import com.android.hrms.fragment.DashboardFragment;
import com.android.hrms.fragment.DepartmentAdminFragment;
import com.android.hrms.fragment.DepartmentAdminReimbursementFragment;
import com.android.hrms.fragment.HRPolicyFragment;
import com.android.hrms.fragment.HolidayFragment;
import com.android.hrms.fragment.MeetingFragment;
import com.android.hrms.fragment.MyLeavesFragment;
import com.android.hrms.fragment.MyProfileFragment;
import com.android.hrms.fragment.MyReimbursementFragment;
import com.android.hrms.fragment.RewardsFragment;
import com.android.hrms.fragment.SalarySlipFragment;
import com.android.hrms.fragment.TimeFragment;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.NetworkUtils;
import com.android.hrms.utils.UserPreference;
import com.google.android.material.navigation.NavigationView;
import com.hrms.android.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>
 * Includes {@link NavigationView} for managing fragment in activity.
 * </p>
 */
public class MainActivity extends BaseAppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Compared with the stored user role id in setUpDrawer; only a match makes the announcement
     * menu item visible.
     */
    private static final int HR_ROLE_ID = 22;

    /**
     * These three views are assigned by MainActivity_ViewBinding, which finds each by id and fails
     * if one is missing, and sets them back to null on unbind.
     */
    @BindView(R.id.content_main)
    FrameLayout contentMain;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Set by the first back press on the root screen and cleared by a delayed task two seconds
     * later; while it is true, another back press goes to the default handler.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Id of the last menu item acted on. It starts at the dashboard because onCreate shows
     * DashboardFragment, so tapping Dashboard first does not push a second copy.
     */
    private int previousMenuItemId = R.id.menu_dashboard;

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUpDrawer and the header lookups below read navView and drawerLayout, so they must
        // already be assigned when the super call returns.
        setUpDrawer();
        // All three requests are asynchronous: onCreate does not wait, and their callbacks fill
        // the header or save lists later.
        callUserRewardPointApi();
        callAllUserListApi();

        // Only users whose stored isLeaveUsers flag is the string "1" fetch the junior user list;
        // the same flag chooses the department menus in setUpDrawer.
        if (UserPreference.getInstance(this).getUserData().getIsLeaveUsers().equals("1")) {
            callUserListAPI();
        }

        // A non-null bundle means the activity is being recreated and the fragment manager brings
        // back the earlier fragment, so pushing the dashboard again would add a duplicate.
        if (savedInstanceState == null) {
            pushFragments(this, new DashboardFragment(), false, false, DashboardFragment.class.getSimpleName());
        }

        // Header text comes from UserPreference. An empty first or last name becomes "", so with
        // only a first name stored the label is that name plus a trailing space, and with neither
        // it is a single space; a null email or role shows blank.
        View headerLayout = navView.getHeaderView(0);
        TextView tvUsername = headerLayout.findViewById(R.id.textUsername);
        TextView tvEmail = headerLayout.findViewById(R.id.textEmail);
        TextView tvUserRole = headerLayout.findViewById(R.id.textUserRole);
        tvUsername.setText(((TextUtils.isEmpty(UserPreference.getInstance(baseActivity).getFirstName())) ? "" : UserPreference.getInstance(baseActivity).getFirstName()) + " " + ((TextUtils.isEmpty(UserPreference.getInstance(baseActivity).getLastName())) ? "" : UserPreference.getInstance(baseActivity).getLastName()));
        tvEmail.setText((UserPreference.getInstance(baseActivity).getEmail() == null ? "" : UserPreference.getInstance(baseActivity).getEmail()));
        tvUserRole.setText((UserPreference.getInstance(baseActivity).getUserRole() != null) ? UserPreference.getInstance(baseActivity).getUserRole() : "");
    }

    /**
     * Requests the current user's karma, reward points and rank and writes them into the drawer
     * header. The views are looked up before enqueueing so the callback can use them. A missing
     * body, a non-success status or a network failure puts "-" in all three fields, with the
     * server message or a generic error shown as a toast.
     */
    private void callUserRewardPointApi() {

        Call<UserRewardPointResponse> call = ApiFactory.providesService(RewardsService.class).getUserReardPointDetails(getRequest());

        View headerLayout = navView.getHeaderView(0);
        TextView tvKarma = headerLayout.findViewById(R.id.tvKarma);
        TextView tvRewardPoint = headerLayout.findViewById(R.id.tvRewardPoint);
        TextView tvRank = headerLayout.findViewById(R.id.tvRank);
        call.enqueue(new Callback<UserRewardPointResponse>() {
            @Override
            public void onResponse(Call<UserRewardPointResponse> call, Response<UserRewardPointResponse> response) {
                // The status is turned into text and compared ignoring case, so a numeric 1 and a
                // string "1" both count as success.
                if (response.body() != null && String.valueOf(response.body().getStatus()).equalsIgnoreCase(Constants.API_SUCCESS)) {
                    tvKarma.setText(response.body().getData().getKarmaPoints());
                    tvRewardPoint.setText(response.body().getData().getRewardPoints());
                    tvRank.setText(response.body().getData().getRank());
                } else {
                    tvKarma.setText("-");
                    tvRewardPoint.setText("-");
                    tvRank.setText("-");
                    // With no body there is no server message to show, so only the dashes are set.
                    if (response.body() != null) {
                        showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<UserRewardPointResponse> call, Throwable t) {
                tvKarma.setText("-");
                tvRewardPoint.setText("-");
                tvRank.setText("-");
                showToast(getString(R.string.str_some_thing_went_wrong));
            }
        });
    }

    /**
     * Builds the request body: a UserRewardPointRequest whose nested data object holds the stored
     * user id.
     */
    private UserRewardPointRequest getRequest() {
        UserRewardPointRequest userRewardPointRequest = new UserRewardPointRequest();
        UserRewardPointRequest.UserRewardPointData data = new UserRewardPointRequest().new UserRewardPointData();
        data.setUserId(UserPreference.getInstance(this).getUserId());
        userRewardPointRequest.setData(data);
        return userRewardPointRequest;
    }

    /**
     * Fetches the users junior to the current user and caches them through saveFeedBackUsers. A
     * status other than "1" or an empty feedback-user list saves nothing.
     */
    private void callUserListAPI() {

        ApiFactory.providesService(UserListService.class).getAllJuniorUsers(new UserIdRequest()
                .withData(new UserIdRequest().new Data()
                        .withUserid(UserPreference.getInstance(this).getUserId())))
                .enqueue(new Callback<UserListResponseAll>() {
                    @Override
                    public void onResponse(Call<UserListResponseAll> call, Response<UserListResponseAll> response) {
                        if (response.body() != null && response.body().getStatus().equals(Constants.API_SUCCESS) && response.body().getData().getFeedbackUsers().size() > 0) {
                            UserPreference.getInstance(MainActivity.this).saveFeedBackUsers(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserListResponseAll> call, Throwable t) {

                    }
                });
    }


    /**
     * Fetches every user and caches the response through saveUserList, but only when the status is
     * "1" and the list has at least one entry.
     */
    private void callAllUserListApi() {

        ApiFactory.providesService(UserListService.class).getAllUser()
                .enqueue(new Callback<UserListResponse>() {
                    @Override
                    public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {
                        if (response.body() != null && response.body().getStatus().equals(Constants.API_SUCCESS) && response.body().getData().size() > 0) {
                            UserPreference.getInstance(MainActivity.this).saveUserList(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserListResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * Order of back handling: an open drawer is closed, a non-empty fragment back stack is popped
     * by the default handler, and only on the root screen does the two-press exit apply.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                doubleExit();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * The first press sets the flag, shows a hint and schedules its reset after 2000 ms; a press
     * within that window goes to the default back handling, which finishes the activity. Example:
     * presses 1.5 s apart exit, presses 2.5 s apart just show the hint twice.
     */
    private void doubleExit() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        showToast("Please click BACK again to exit");
        // Created on the UI thread where back presses arrive, so the reset runs on that thread
        // too.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * Links the toolbar's drawer toggle to drawerLayout, registers this activity for menu taps,
     * and shows or hides menu items from stored user data.
     */
    private void setUpDrawer() {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, getActionBarToolbar(),
                R.string.navigation_drawer_open, R.string.navigation_drawer_close
        );
        drawerLayout.addDrawerListener(toggle);
        // Makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState();
        if (getActionBarToolbar() != null) {
            getActionBarToolbar().setTitle(R.string.app_name);
        }
        navView.setNavigationItemSelectedListener(this);

        if (navView != null) {
            // Leave users (flag "1") see the department leave menu instead of their own leave
            // requests; everyone else sees the reverse, so exactly one item of the pair is
            // visible.
            if (UserPreference.getInstance(this).getUserData().getIsLeaveUsers().equals("1")) {
                navView.getMenu().findItem(R.id.menu_user_request).setVisible(false);
                navView.getMenu().findItem(R.id.menu_user_department_leave).setVisible(true);
            } else {
                navView.getMenu().findItem(R.id.menu_user_department_leave).setVisible(false);
                navView.getMenu().findItem(R.id.menu_user_request).setVisible(true);
            }

            // Same flag and rule for reimbursements: department reimbursements for leave users,
            // personal reimbursements otherwise.
            if (UserPreference.getInstance(this).getUserData().getIsLeaveUsers().equals("1")) {
                navView.getMenu().findItem(R.id.menu_reimbursement).setVisible(false);
                navView.getMenu().findItem(R.id.menu_user_department_reimbursement).setVisible(true);
            } else {
                navView.getMenu().findItem(R.id.menu_user_department_reimbursement).setVisible(false);
                navView.getMenu().findItem(R.id.menu_reimbursement).setVisible(true);
            }

            // The stored role id is a string, parsed here as an integer before the comparison with
            // HR_ROLE_ID.
            if (Integer.parseInt(UserPreference.getInstance(baseActivity).getUserRoleId()) == HR_ROLE_ID) {
                navView.getMenu().findItem(R.id.menu_announcement).setVisible(true);
            } else {
                navView.getMenu().findItem(R.id.menu_announcement).setVisible(false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar home button opens the drawer; every other item falls through to the default
        // handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                openDrawer();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Returning true shows the tapped item as selected in the navigation view; logout returns
     * false so its item never stays highlighted.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // A repeat tap on the current item only closes the drawer, so the same fragment is not
        // pushed again. Logout is the exception: choosing it stores its id below, so a second
        // logout tap lands here and must still show the confirmation.
        if (previousMenuItemId == id) {
            closeNavMenu();
            if (id == R.id.menu_logout) {
                DialogUtils.showConfirmDialog(
                        baseActivity,
                        getString(R.string.str_logout_confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int index) {
                                dialog.dismiss();
                                callLogoutAPI();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int index) {
                                dialog.dismiss();
                            }
                        });
                return false;
            }
            return true;
        }

        // The drawer is closed before the new screen is pushed, whichever item was chosen.
        closeNavMenu();
        // Stored before the switch, so logout and unknown ids are remembered too even though they
        // push no fragment; the next tap on any screen item then pushes it.
        previousMenuItemId = id;

        // Every screen is pushed with the same two false flags and tagged with its class's simple
        // name; the flags' meaning is defined by pushFragments.
        switch (id) {
            case R.id.menu_dashboard:
                pushFragments(this, new DashboardFragment(), false, false, DashboardFragment.class.getSimpleName());
                break;

            case R.id.menu_reimbursement:
                pushFragments(this, new MyReimbursementFragment(), false, false, MyReimbursementFragment.class.getSimpleName());
                break;

            case R.id.menu_salary_slip:
                pushFragments(this, new SalarySlipFragment(), false, false, SalarySlipFragment.class.getSimpleName());
                break;

            case R.id.menu_holiday:
                pushFragments(this, new HolidayFragment(), false, false, HolidayFragment.class.getSimpleName());
                break;

            case R.id.menu_user_department_leave:
                pushFragments(this, new DepartmentAdminFragment(), false, false, DepartmentAdminFragment.class.getSimpleName());
                break;

            case R.id.menu_user_department_reimbursement:
                pushFragments(this, new DepartmentAdminReimbursementFragment(), false, false, DepartmentAdminReimbursementFragment.class.getSimpleName());
                break;

            case R.id.menu_user_request:
                pushFragments(this, new MyLeavesFragment(), false, false, MyLeavesFragment.class.getSimpleName());
                break;

            case R.id.menu_profile:
                pushFragments(this, new MyProfileFragment(), false, false, MyProfileFragment.class.getSimpleName());
                break;

            case R.id.menu_hr_policy:
                pushFragments(this, new HRPolicyFragment(), false, false, HRPolicyFragment.class.getSimpleName());
                break;

            case R.id.nav_time:
                // TimeFragment is the only screen built through a factory method instead of its
                // constructor.
                pushFragments(this, TimeFragment.newInstance(), false, false, TimeFragment.class.getSimpleName());
                break;

            case R.id.menu_rewards:
                pushFragments(this, new RewardsFragment(), false, false, RewardsFragment.class.getSimpleName());
                break;

            case R.id.menu_announcement:
                pushFragments(this, new AnnouncementFragment(), false, false, AnnouncementFragment.class.getSimpleName());
                break;

            case R.id.menu_meeting:
                pushFragments(this, new MeetingFragment(), false, false, MeetingFragment.class.getSimpleName());
                break;

            case R.id.menu_feedback:
                pushFragments(this, new AdminFeedbackFragment(), false, false, AdminFeedbackFragment.class.getSimpleName());
                break;

            // The confirm button dismisses the dialog and starts logout; the cancel button only
            // dismisses it.
            case R.id.menu_logout:
                DialogUtils.showConfirmDialog(
                        baseActivity,
                        getString(R.string.str_logout_confirm),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int index) {
                                dialog.dismiss();
                                callLogoutAPI();
                            }
                        },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int index) {
                                dialog.dismiss();
                            }
                        });
                return false;

            default:
                return false;
        }
        return true;
    }

    /**
     * Sends the user id and FCM device token to the logout endpoint behind a progress dialog, then
     * calls logout() on success, error status and network failure alike. With no connection it
     * skips the request and calls logout() at once.
     */
    private void callLogoutAPI() {
        if (NetworkUtils.isInternetAvailable(this)) {
            DialogUtils.showProgressDialog(this, "", "Please Wait...", false);
            LogoutRequest request = new LogoutRequest()
                    .withData(new LogoutRequest().new Data().withUserId(UserPreference.getInstance(this).getUserId()).withDeviceToken(FirebaseUtils.getInstance().getFCMToken(this)));
            ApiFactory.providesService(LoginService.class).getLogoutService(request).enqueue(new Callback<CommonMessageResponse>() {
                @Override
                public void onResponse(Call<CommonMessageResponse> call, Response<CommonMessageResponse> response) {
                    // The progress dialog is dismissed in both callbacks before logout() so it is
                    // never left on screen.
                    DialogUtils.dismissProgressDialog();
                    if (response.body() != null) {
                        String.valueOf(response.body().getStatus()).equalsIgnoreCase(Constants.API_SUCCESS);
                    }
                    logout();
                }

                @Override
                public void onFailure(Call<CommonMessageResponse> call, Throwable t) {
                    DialogUtils.dismissProgressDialog();
                    logout();
                }
            });
        } else {
            logout();
        }
    }

    private void closeNavMenu() {
        // Closes the drawer only when the view is assigned and the drawer is open at the start
        // edge.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Gives other classes access to the drawer of this activity.
     */
    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

}
