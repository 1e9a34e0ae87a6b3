/*
 * Robolectric tests for the leave screens, run against the in-process HR server the base class
 * starts. Each test logs in through the real login screen, opens a screen from the navigation
 * drawer, and then taps rows, buttons and spinners. It checks the rendered rows and toasts, and
 * also the rows stored in the server's "leaves" table. Network answers reach the app only when the
 * main looper runs, so helpers end by idling it or awaiting a condition. Some tests point the API
 * URL property at a "missing/" path or an unreachable port to get failures, then restore the real
 * base URL.
 */
package com.android.hrms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.hrms.activity.MainActivity;
import com.android.hrms.adapters.MyLeavesAdapter;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.AddLeaveRequest;
import com.android.hrms.api.response.UserLeavesResponse;
import com.android.hrms.constants.LeaveTypeConstant;
import com.android.hrms.fragment.AddLeaveFragment;
import com.android.hrms.fragment.LeaveCommentDialogFragment;
import com.android.hrms.fragment.LeaveDetailDialogFragment;
import com.android.hrms.fragment.LeaveFilterDialogFragment;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.UserPreference;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hrms.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** L1–L8: my leaves, applying, editing, cancelling, and an approver's department leaves. */
public class LeaveJobsTest extends HrTestBase {

    @Test
    public void myLeavesListAndPullToRefresh() throws Exception {
        // myLeaves signs in with the shared employee password and waits until the list has bound
        // rows, so the counts below read a loaded list.
        MainActivity main = myLeaves("emp.anita");
        RecyclerView list = main.findViewById(R.id.listMyLeaves);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Pending", text(row(list, R.id.tvLeaveReason, "Family function"), R.id.tvLeaveStatus));
        assertEquals("Approved", text(row(list, R.id.tvLeaveReason, "Fever"), R.id.tvLeaveStatus));
        // A loading row while paging binds no leave.
        ((MyLeavesAdapter) list.getAdapter()).addLoadingProgress();
        // With the loading row added, scrolling far past the end makes the adapter bind that row;
        // this passes only if binding it touches no leave data.
        list.scrollBy(0, 10000);
        ((MyLeavesAdapter) list.getAdapter()).hideLoadingProgress();

        // Leaves applied meanwhile from elsewhere come first; a refresh shows each row once.
        applyElsewhere("3", 10, 50, 60);
        // refresh returns only after the spinner stops and the looper has run, so the count below
        // is the reloaded list.
        refresh(list);
        // The two seeded leaves plus the three applied at 10, 50 and 60 days give 5; a refresh
        // that appended instead of replacing would give more.
        assertEquals(5, list.getAdapter().getItemCount());
        // Scrolling down and back hands the approved row's view to a pending one (no view cache).
        list.setItemViewCacheSize(0);
        // With the view cache at zero, scrolling away and back forces holders to be rebound with
        // other positions' leaves, so any state one row left on a reused view shows up here.
        list.scrollBy(0, 10000);
        list.scrollBy(0, -10000);
        // Every visible row, approved or pending, must read "Edit" and be enabled after rebinding.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals("Edit", text(list.getChildAt(i), R.id.btn_edit));
            assertTrue(list.getChildAt(i).findViewById(R.id.btn_edit).isEnabled());
        }

        // A list that was empty shows what a refresh brings.
        MainActivity lead = home("tl.rahul", "tl@123");
        // The lead's first tab holds listMyLeaves, the lead's own leaves, which start empty.
        drawer(lead, R.id.menu_user_department_leave);
        RecyclerView own = lead.findViewById(R.id.listMyLeaves);
        // The list's parent is the SwipeRefreshLayout (pull casts it so), and the empty label is a
        // sibling inside that layout's parent.
        View empty = ((View) own.getParent().getParent()).findViewById(R.id.tvLeaveListEmpty);
        // The empty label appears only after the first load answers with no rows.
        await(() -> empty.getVisibility() == View.VISIBLE);
        // One leave 12 days out for user id 2 becomes the only row after the refresh.
        applyElsewhere("2", 12);
        refresh(own);
        assertEquals(View.VISIBLE, own.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(1, own.getAdapter().getItemCount());

        // The lead's own lead sees no leaves and no filter action; rows bring the action back.
        click(row(own, R.id.tvLeaveReason, "Away"), R.id.btnCancel);
        // The cancel's answer arrives through the looper, so the test waits for its toast before
        // logging in as someone else.
        await(() -> "Leave cancelled successfully".equals(ShadowToast.getTextOfLatestToast()));
        MainActivity pm = home("pm.vikram", "pm@123");
        // departmentTab opens the drawer item and selects tab 1.
        RecyclerView team = departmentTab(pm);
        await(() -> team.getAdapter() != null);
        // Idles once more so the toolbar menu update that follows the load has run before the
        // filter item is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MenuItem filter = ((Toolbar) pm.findViewById(R.id.toolbar_common)).getMenu().findItem(R.id.action_menu_filter);
        // With no leaves in the department list, the filter action is hidden.
        assertFalse(filter.isVisible());
        // A new leave for user id 2 puts a row in this manager's department list, and after the
        // refresh the filter action shows again.
        applyElsewhere("2", 14);
        refresh(team);
        assertTrue(filter.isVisible());
    }

    @Test
    public void rowTapShowsLeaveDetails() {
        MainActivity main = myLeaves("emp.anita");
        // Tapping the row's container opens the detail dialog, which is looked up below by a tag
        // equal to the fragment's simple class name.
        click(row(main.findViewById(R.id.listMyLeaves), R.id.tvLeaveReason, "Fever"), R.id.relativeMyLeave);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View dialog = main.getSupportFragmentManager()
                .findFragmentByTag(LeaveDetailDialogFragment.class.getSimpleName()).getView();
        assertEquals("Anita Desai", text(dialog, R.id.tvUser));
        assertEquals("Engineering", text(dialog, R.id.tvDepartment));
        assertEquals("Urgent", text(dialog, R.id.tvLeaveType));
        assertEquals("Approved", text(dialog, R.id.tvLeaveStatus));
        // This approved record has no assignee section shown.
        assertEquals(View.GONE, dialog.findViewById(R.id.linerAssignedTo).getVisibility());

        // A record that came without its assignee's id opens as well.
        LeaveDetailDialogFragment bare = LeaveDetailDialogFragment.newInstance();
        // The record is built by hand; Gson parses leniently here, so unquoted keys and
        // single-quoted values are accepted. It has an assignee name but no assignee id.
        Bundle args = new Bundle();
        args.putSerializable("data_value", new Gson().fromJson("{leave_start_date:'2030-01-02',leave_end_date:'2030-01-02',"
                + "leave_res_assignee_name:'Karan Mehta'}", UserLeavesResponse.Data.class));
        bare.setArguments(args);
        bare.show(main.getSupportFragmentManager(), "bare");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Even without the assignee id, the section opens showing the name it was given.
        assertEquals(View.VISIBLE, bare.getView().findViewById(R.id.linerAssignedTo).getVisibility());
    }

    @Test
    public void applyForALeave() {
        MainActivity main = myLeaves("emp.priya");
        // openAddLeave returns only once the leave type spinner has an adapter, so the selections
        // below find their entries.
        AddLeaveFragment form = openAddLeave(main);
        View v = form.getView();
        // select compares trimmed entry text and idles after the selection, so listeners that fill
        // other fields have run.
        select(v.findViewById(R.id.spinnerLeaveType), "Earned Leave");
        ((EditText) v.findViewById(R.id.etCriticalTaskName)).setText("Style guide");
        select(v.findViewById(R.id.spinnerLeaveTaskResponsible), "Anita Desai");
        ((EditText) v.findViewById(R.id.etReasonForLeave)).setText("Vacation");
        // The default start date is read before submitting so it can be compared with what the
        // server stores.
        String start = text(v, R.id.tvStartDate);
        click(v, R.id.btnSubmit);
        assertEquals("Leave applied successfully", awaitToast());

        // User id "6" is the id this test expects the server to hold for this employee.
        JsonObject stored = leaves("6", "Vacation").get(0);
        // Status "1" is the stored value that the list shows as "Pending".
        assertEquals("1", stored.get("leave_status").getAsString());
        // The assignee is stored as the chosen colleague's id, "3", not the name.
        assertEquals("3", stored.get("leave_res_assignee").getAsString());
        // The form shows dd/MM/yyyy, while the server stores ISO yyyy-MM-dd; LocalDate converts
        // one into the other for the comparison.
        assertEquals(LocalDate.parse(start, DateTimeFormatter.ofPattern("dd/MM/yyyy")).toString(),
                stored.get("leave_start_date").getAsString());
        RecyclerView list = main.findViewById(R.id.listMyLeaves);
        // The list reloads after the submit asynchronously, so the test waits for the new row to
        // bind.
        await(() -> row(list, R.id.tvLeaveReason, "Vacation") != null);
        assertEquals("Pending", text(row(list, R.id.tvLeaveReason, "Vacation"), R.id.tvLeaveStatus));
    }

    @Test
    public void addLeaveFormChecksToastInOrder() {
        MainActivity main = myLeaves("emp.karan");
        View v = openAddLeave(main).getView();
        // Checks run in order: leave type first, then critical task, then responsible person, then
        // reason. Each failure shows its own toast followed by the general "fill in" toast.
        assertSubmitToasts(v, R.string.str_select_leave_type);
        select(v.findViewById(R.id.spinnerLeaveType), "Earned Leave");
        // Picking a leave type also fills the end date.
        assertFalse(text(v, R.id.tvEndDate).isEmpty());
        assertSubmitToasts(v, R.string.please_enter_critical_task);
        ((EditText) v.findViewById(R.id.etCriticalTaskName)).setText("Handover");
        assertSubmitToasts(v, R.string.str_select_user_);
        select(v.findViewById(R.id.spinnerLeaveTaskResponsible), "Anita Desai");
        assertSubmitToasts(v, R.string.please_enter_leave_reason);

        // This type hides the critical task section and resets the responsible spinner to position
        // 0, so the next failing check is the reason.
        select(v.findViewById(R.id.spinnerLeaveType), "Forget Punching Card");
        assertEquals(View.GONE, v.findViewById(R.id.linerLayoutCriticalTask).getVisibility());
        assertEquals(0, ((Spinner) v.findViewById(R.id.spinnerLeaveTaskResponsible)).getSelectedItemPosition());
        assertSubmitToasts(v, R.string.please_enter_leave_reason);
    }

    @Test
    public void addLeaveFormWithoutItsLeaveTypes() {
        MainActivity main = myLeaves("emp.priya");
        FragmentManager fm = main.getSupportFragmentManager();
        // Left before the types come: their late answer is dropped.
        LeaveTypeConstant.getInstance(main).setTypesOfLeaveRequests(null);
        // With the cached types cleared, opening the form sends a request for them.
        click(main.findViewById(R.id.content_main), R.id.fabAddLeave);
        fm.executePendingTransactions();
        // Popping the form at once leaves that request without a screen; settle then lets its
        // answer arrive and be dropped.
        fm.popBackStackImmediate();
        settle();
        // The types answer with an error status: the dates can still be picked, and a submit asks for a type.
        System.setProperty("hrms.api.url", server.getBaseUrl() + "missing/");
        try {
            // Reopened while the API URL points at a path the server doesn't serve, so the types
            // request gets an error status.
            click(main.findViewById(R.id.content_main), R.id.fabAddLeave);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View v = current(main).getView();
            // The form sets the type listener only once it has set up the spinner, which marks
            // that the error answer was handled.
            await(() -> ((Spinner) v.findViewById(R.id.spinnerLeaveType)).getOnItemSelectedListener() != null);
            // Opens each date picker and confirms its preset date with the positive button.
            for (int date : new int[]{R.id.tvStartDate, R.id.tvEndDate}) {
                click(v, date);
                ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            assertFalse(text(v, R.id.tvEndDate).isEmpty());
            // With no types loaded, a submit stops at the first check.
            assertSubmitToasts(v, R.string.str_select_leave_type);
        } finally {
            // Restored in finally so a failed assertion doesn't leave later tests pointing at the
            // bad path.
            System.setProperty("hrms.api.url", server.getBaseUrl());
        }
    }

    @Test
    public void leaveListsBearErrorStatusesOfflinePullsAndLateAnswers() throws Exception {
        // An offline pull stops its spinner; an error status closes the cancel's progress, and
        // the department list shows its empty text.
        MainActivity main = myLeaves("emp.priya");
        RecyclerView list = main.findViewById(R.id.listMyLeaves);
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the app treat the device as offline; the pull must still
        // stop its spinner, or refresh times out after 30 seconds.
        shadowOf(cm).setActiveNetworkInfo(null);
        try {
            refresh(list);
        } finally {
            // The saved network info is put back even if the refresh fails.
            shadowOf(cm).setActiveNetworkInfo(online);
        }
        MainActivity lead = home("tl.rahul", "tl@123");
        RecyclerView team = departmentTab(lead);
        await(() -> team.getAdapter() != null);
        System.setProperty("hrms.api.url", server.getBaseUrl() + "missing/");
        try {
            // Cancels the first of this employee's rows while the URL is bad; the progress dialog
            // must close on the error status.
            click(list.getChildAt(0), R.id.btnCancel);
            await(() -> !DialogUtils.isProgressDialogVisible());
            refresh(team);
            // A failed department reload shows the empty label.
            assertEquals(View.VISIBLE, ((View) team.getParent().getParent()).findViewById(R.id.tvLeaveListEmpty).getVisibility());
        } finally {
            System.setProperty("hrms.api.url", server.getBaseUrl());
        }
        // A failure, or an answer, that comes after the lead left the screen is dropped.
        for (String url : new String[]{"http://127.0.0.1:1/", server.getBaseUrl()}) {
            RecyclerView again = departmentTab(lead);
            await(() -> again.getAdapter() != null && !DialogUtils.isProgressDialogVisible());
            System.setProperty("hrms.api.url", url);
            // pull does not wait, so both reloads are still pending when the lead navigates away.
            pull(again);
            pull(lead.findViewById(R.id.listMyLeaves));
            System.setProperty("hrms.api.url", server.getBaseUrl());
            NavigationView nav = lead.findViewById(R.id.nav_view);
            // Switching to holidays replaces the leave fragments before their answers arrive.
            lead.onNavigationItemSelected(nav.getMenu().findItem(R.id.menu_holiday));
            lead.getSupportFragmentManager().executePendingTransactions();
            // settle waits until no call is running and then runs their callbacks, which must not
            // touch the gone screens.
            settle();
        }
    }

    @Test
    public void editMyFutureLeaveButNotAPastOne() {
        MainActivity main = myLeaves("emp.anita");
        RecyclerView list = main.findViewById(R.id.listMyLeaves);
        // "Fever" is a past leave, so its edit is refused locally with a toast.
        click(row(list, R.id.tvLeaveReason, "Fever"), R.id.btnEdit);
        assertEquals(main.getString(R.string.str_past_leave), ShadowToast.getTextOfLatestToast());

        // The first form of a session fetches the leave types; the leave's dates stay as they are.
        LeaveTypeConstant.getInstance(main).setTypesOfLeaveRequests(null);
        // With the types cleared, opening the edit form fetches them first.
        click(row(list, R.id.tvLeaveReason, "Family function"), R.id.btnEdit);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AddLeaveFragment form = (AddLeaveFragment) current(main);
        View v = form.getView();
        Spinner type = v.findViewById(R.id.spinnerLeaveType);
        // Waits for the fetched types; the idle after it lets the form select the leave's own
        // type.
        await(() -> type.getAdapter() != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Earned Leave", type.getSelectedItem().toString());
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd/MM/yyyy");
        // The seeded pending leave runs from 5 to 6 days ahead, and the form keeps those dates.
        assertEquals(LocalDate.now().plusDays(5).format(shown), text(v, R.id.tvStartDate));
        assertEquals(LocalDate.now().plusDays(6).format(shown), text(v, R.id.tvEndDate));
        assertEquals("Karan Mehta", ((Spinner) v.findViewById(R.id.spinnerLeaveTaskResponsible)).getSelectedItem().toString());
        ((EditText) v.findViewById(R.id.etReasonForLeave)).setText("Family wedding");
        // Cleared so awaitToast sees the update's toast, not the earlier past-leave one.
        ShadowToast.reset();
        click(v, R.id.btnSubmit);
        assertEquals("Leave updated successfully", awaitToast());
        // The end date is still stored as today plus 6 days in ISO form, under user id 3.
        assertEquals(LocalDate.now().plusDays(6).toString(), leaves("3", "Family wedding").get(0).get("leave_end_date").getAsString());
        await(() -> row(main.findViewById(R.id.listMyLeaves), R.id.tvLeaveReason, "Family wedding") != null);

        // The swipe edit stays offered on an approved leave; the server refuses the change.
        MainActivity karan = myLeaves("emp.karan");
        // "Travel" is an approved leave; its edit button still opens the form.
        click(row(karan.findViewById(R.id.listMyLeaves), R.id.tvLeaveReason, "Travel"), R.id.btnEdit);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View approved = current(karan).getView();
        await(() -> ((Spinner) approved.findViewById(R.id.spinnerLeaveType)).getAdapter() != null);
        click(approved, R.id.btnSubmit);
        // The refusal text comes from the server's answer.
        await(() -> "Only a pending leave in the future can be edited".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cancelMyLeaveShowsTheRowCancelled() {
        MainActivity main = myLeaves("emp.priya");
        RecyclerView list = main.findViewById(R.id.listMyLeaves);
        click(row(list, R.id.tvLeaveReason, "Dentist"), R.id.btnCancel);
        assertEquals("Leave cancelled successfully", awaitToast());
        // The cancel is stored as is_cancelled "1".
        assertEquals("1", leaves("6", "Dentist").get(0).get("is_cancelled").getAsString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View row = row(list, R.id.tvLeaveReason, "Dentist");
        // The row shows the status and the cancelled label joined with "|".
        assertEquals("Pending|" + main.getString(R.string.str_canceled), text(row, R.id.tvLeaveStatus));
        // A cancelled row hides edit and disables cancel.
        assertEquals(View.GONE, row.findViewById(R.id.btn_edit).getVisibility());
        assertFalse(row.findViewById(R.id.btn_cancel).isEnabled());
    }

    @Test
    public void teamLeadFiltersDepartmentLeaves() throws Exception {
        MainActivity main = departmentLeaves();
        RecyclerView list = main.findViewById(R.id.recyclerViewMyLeaves);
        // The lead's department list shows this department's leaves but not the Dentist leave.
        assertNotNull(row(list, R.id.tvLeaveReason, "Family function"));
        assertNotNull(row(list, R.id.tvLeaveReason, "Travel"));
        assertNull(row(list, R.id.tvLeaveReason, "Dentist"));

        LeaveFilterDialogFragment filter = openFilter(main);
        // Applying with no user chosen is refused with a toast.
        click(filter.getView(), R.id.btnApplyFilter);
        assertEquals(main.getString(R.string.str_select_user), ShadowToast.getTextOfLatestToast());
        select(filter.getView().findViewById(R.id.spinnerUsers), "Anita Desai");
        ((Spinner) filter.getView().findViewById(R.id.spinnerLeaveStatus)).setSelection(2);
        // With this user and status position 2, only the "Fever" leave is left.
        click(filter.getView(), R.id.btnApplyFilter);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Fever", text(list.getChildAt(0), R.id.tvLeaveReason));
        // A pull keeps the filter; a filter with no rows keeps the action that clears it.
        refresh(list);
        // After the pull the list still holds one row, so the filter was reapplied.
        assertEquals(1, list.getAdapter().getItemCount());
        filter = openFilter(main);
        select(filter.getView().findViewById(R.id.spinnerUsers), "Anita Desai");
        ((Spinner) filter.getView().findViewById(R.id.spinnerLeaveStatus)).setSelection(3);
        // Status position 3 leaves no rows for this user.
        click(filter.getView(), R.id.btnApplyFilter);
        await(() -> list.getAdapter().getItemCount() == 0);
        // The filter action stays visible so the empty filter can still be changed.
        assertTrue(((Toolbar) main.findViewById(R.id.toolbar_common)).getMenu().findItem(R.id.action_menu_filter).isVisible());
    }

    @Test
    public void teamLeadApprovesAndRejectsOnce() {
        MainActivity main = departmentLeaves();
        RecyclerView list = main.findViewById(R.id.recyclerViewMyLeaves);
        // the row names its leave type
        assertEquals(main.getString(R.string.str_leave_type_urgent), text(row(list, R.id.tvLeaveReason, "Bank work"), R.id.tvLeaveType));
        // Approving stores status "2", and after an idle the row reads "Approved".
        click(row(list, R.id.tvLeaveReason, "Bank work"), R.id.btnApprove);
        assertEquals("Leave approved successfully", awaitToast());
        assertEquals("2", leaves("5", "Bank work").get(0).get("leave_status").getAsString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Approved", text(row(list, R.id.tvLeaveReason, "Bank work"), R.id.tvLeaveStatus));
        // A second approve on the same row only shows the already-approved toast.
        click(row(list, R.id.tvLeaveReason, "Bank work"), R.id.btnApprove);
        assertEquals(main.getString(R.string.str_leave_already_approved), ShadowToast.getTextOfLatestToast());

        // Rejecting stores status "3"; the second reject below gets the already-rejected toast.
        click(row(list, R.id.tvLeaveReason, "Conference"), R.id.btnReject);
        await(() -> "Leave rejected successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", leaves("5", "Conference").get(0).get("leave_status").getAsString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(row(list, R.id.tvLeaveReason, "Conference"), R.id.btnReject);
        assertEquals(main.getString(R.string.str_leave_already_rejected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teamLeadCommentShowsToTheOwner() {
        MainActivity main = departmentLeaves();
        RecyclerView list = main.findViewById(R.id.recyclerViewMyLeaves);
        // Scrolling down and back hands the commented row's view to others (no view cache).
        list.setItemViewCacheSize(0);
        // As above, the zero cache makes every visible row be rebound; the button must say "Update
        // Comment" exactly when the comments section is visible.
        list.scrollBy(0, 100000);
        list.scrollBy(0, -100000);
        for (int i = 0; i < list.getChildCount(); i++) {
            boolean commented = list.getChildAt(i).findViewById(R.id.linerLeaveComments).getVisibility() == View.VISIBLE;
            assertEquals(commented ? "Update Comment" : "Comment", text(list.getChildAt(i), R.id.btnAddComment));
        }
        click(row(list, R.id.tvLeaveReason, "Travel"), R.id.btnAddComment);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The comment dialog is found by class, as it is looked up without a tag.
        View dialog = find(main.getSupportFragmentManager(), LeaveCommentDialogFragment.class).getView();
        ((EditText) dialog.findViewById(R.id.edittextLeaveComment)).setText("Enjoy the trip");
        click(dialog, R.id.btnSubmit);
        assertEquals("Comment saved successfully", awaitToast());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View travel = row(list, R.id.tvLeaveReason, "Travel");
        // After saving, the row shows the new comment and the button switches to its update label.
        assertEquals("Enjoy the trip", text(travel, R.id.tvLeaveComments));
        assertEquals(main.getString(R.string.str_comment_update), text(travel, R.id.btnAddComment));

        // The leave's owner sees the same comment in their own list, read back from the server.
        MainActivity karan = myLeaves("emp.karan");
        View row = row(karan.findViewById(R.id.listMyLeaves), R.id.tvLeaveReason, "Travel");
        assertEquals(View.VISIBLE, row.findViewById(R.id.linerLeaveComments).getVisibility());
        assertEquals("Enjoy the trip", text(row, R.id.tvLeaveComments));
    }

    /** Pulls the list down and waits for the reload. */
    private static void refresh(RecyclerView list) throws Exception {
        // Waits until the app clears the spinner, which it must do on success, error or offline
        // alike.
        SwipeRefreshLayout swipe = pull(list);
        await(() -> !swipe.isRefreshing());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Pulls the list down, without waiting. */
    private static SwipeRefreshLayout pull(RecyclerView list) throws Exception {
        // The list's direct parent must be the SwipeRefreshLayout.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.getParent();
        // The listener is a private field, read by reflection to fire the refresh as a pull would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // setRefreshing shows the spinner without calling the listener, so the listener is then
        // called directly.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        return swipe;
    }

    /** Applies for one-day leaves in so many days through the API, as another device would. */
    private static void applyElsewhere(String userId, int... inDays) throws Exception {
        // Each entry is a number of days from today, giving a one-day leave (start equals end) of
        // type "3" with reason "Away".
        for (int days : inDays) {
            String day = LocalDate.now().plusDays(days).toString();
            // Data is an inner class, so it is created through an AddLeaveRequest instance.
            AddLeaveRequest request = new AddLeaveRequest().withData(new AddLeaveRequest().new Data().withUserid(userId)
                    .withStartdate(day).withEnddate(day).withLeavetype("3").withReason("Away").withCriticaltask("")
                    .withResassignee(""));
            // execute runs the call on the test thread, so the server has the leave before the
            // next step; status "1" is the success answer.
            assertEquals("1", ApiFactory.addLeaveApi().addLeave(request).execute().body().getStatus());
        }
    }

    /** Logs in and waits for the user list the main screen caches (the leave form and filter read it). */
    private static MainActivity home(String user, String password) {
        MainActivity main = login(user, password);
        // The user list is fetched after the main screen opens, so the test waits until it is
        // cached.
        await(() -> UserPreference.getInstance(main).getUserListData() != null);
        return main;
    }

    /** Logs in and opens My Leaves from the drawer, waiting for the list. */
    private static MainActivity myLeaves(String user) {
        // Every employee account uses "emp@123".
        MainActivity main = home(user, "emp@123");
        drawer(main, R.id.menu_user_request);
        RecyclerView list = main.findViewById(R.id.listMyLeaves);
        // Waits for at least one bound row, so a user with no leaves would time out here.
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return main;
    }

    /** Logs the team lead in and opens the department tab of the leave screen. */
    private static MainActivity departmentLeaves() {
        MainActivity main = home("tl.rahul", "tl@123");
        RecyclerView list = departmentTab(main);
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return main;
    }

    /** Opens the department tab of the leave screen. */
    private static RecyclerView departmentTab(MainActivity main) {
        drawer(main, R.id.menu_user_department_leave);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        return main.findViewById(R.id.recyclerViewMyLeaves);
    }

    private static AddLeaveFragment openAddLeave(MainActivity main) {
        click(main.findViewById(R.id.content_main), R.id.fabAddLeave);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AddLeaveFragment form = (AddLeaveFragment) current(main);
        Spinner type = form.getView().findViewById(R.id.spinnerLeaveType);
        // The form fills the type spinner asynchronously; the callers need it filled.
        await(() -> type.getAdapter() != null);
        return form;
    }

    private static LeaveFilterDialogFragment openFilter(MainActivity main) {
        // Fires the toolbar filter item as a tap would; the idle lets the dialog fragment attach.
        shadowOf(main).clickMenuItem(R.id.action_menu_filter);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LeaveFilterDialogFragment filter = find(main.getSupportFragmentManager(), LeaveFilterDialogFragment.class);
        assertNotNull(filter);
        return filter;
    }

    /** Submits the add-leave form: the check's own toast, then the "fill in all" toast. */
    private static void assertSubmitToasts(View form, int message) {
        // Idles first so toasts from earlier selections are shown before the reset and aren't
        // counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowToast.reset();
        click(form, R.id.btnSubmit);
        // Exactly two toasts: the check's own, then the "fill in" toast last.
        assertTrue(ShadowToast.showedToast(form.getContext().getString(message)));
        assertEquals(form.getContext().getString(R.string.str_fill_details_add_leave), ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    private static void drawer(MainActivity main, int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Calls the activity's drawer handler directly, then idles so the new fragment is laid
        // out.
        main.onNavigationItemSelected(nav.getMenu().findItem(itemId));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static Fragment current(MainActivity main) {
        // The screen fragments live in the content_main container.
        return main.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // Returns the first attached fragment of the given class, or null.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Picks the spinner entry whose text is the given one and lets the selection event run. */
    private static void select(Spinner spinner, String item) {
        // Entries are trimmed before comparing; if none matches, the test fails naming the missing
        // entry.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().trim().equals(item)) {
                spinner.setSelection(i);
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /** The list row whose view textId reads text (scrolled into view), or null. */
    private static View row(RecyclerView list, int textId, String text) {
        // Checking the adapter in the loop condition returns null for a list not yet bound.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to each position and idling lays out its row, since off-screen positions
            // have no holder.
            list.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && text.equals(text(holder.itemView, textId))) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The server's stored leaves of a user with this reason. */
    private static List<JsonObject> leaves(String userId, String reason) {
        List<JsonObject> found = new ArrayList<>();
        // Searches the server's stored table directly, comparing user_id and leave_reason as
        // strings.
        for (JsonElement e : server.table("leaves")) {
            JsonObject leave = e.getAsJsonObject();
            if (leave.get("user_id").getAsString().equals(userId) && leave.get("leave_reason").getAsString().equals(reason)) {
                found.add(leave);
            }
        }
        return found;
    }
}
