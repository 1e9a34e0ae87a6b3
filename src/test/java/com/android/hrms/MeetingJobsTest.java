/*
 * Robolectric tests log in as different users, open the meeting screen from the navigation drawer,
 * and drive its calendar, meeting list, add/edit form, member picker and detail dialog. They check
 * rows, toasts and button visibility. After each click the helpers idle the main looper so
 * follow-up work runs before any assertion, and await(...) waits on conditions that depend on
 * replies from the test server. Some cases point the "hrms.api.url" system property at a silent
 * local socket or an unknown path to cause failures or HTTP error answers, and restore the
 * server's base URL in a finally block. Fragments are found by tag, day cells by walking the
 * calendar's view tree, and list rows by their subject text.
 */
package com.android.hrms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.hrms.activity.MainActivity;
import com.android.hrms.utils.DialogUtils;
import com.google.android.material.navigation.NavigationView;
import com.hrms.android.R;
import com.pchmn.materialchips.ChipsInput;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;

/** M1–M5: meetings. */
public class MeetingJobsTest extends HrTestBase {

    @Test
    public void myMeetingsForTheChosenDay() {
        // Today's list must contain this subject. The row's organiser, location and visible edit
        // button are then read from that row.
        View screen = openMeetings(login("tl.rahul", "tl@123"));
        View row = awaitRow(screen, "Sprint planning");
        assertEquals("Rahul Verma", text(row, R.id.tv_by_whom));
        assertEquals("Board Room", text(row, R.id.tv_location));
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_edit).getVisibility());

        // On the next day the row belongs to another organiser, so both the edit and cancel
        // buttons are gone.
        pickDay(screen, 1);
        row = awaitRow(screen, "Project review");
        assertEquals("Vikram Rao", text(row, R.id.tv_by_whom));
        assertEquals(View.GONE, row.findViewById(R.id.btn_edit).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btn_cancel).getVisibility());

        // Three days ahead there are no meetings: the empty text becomes visible and the list
        // itself is hidden, so the list's visibility is checked only after the empty text shows.
        pickDay(screen, 3);
        await(() -> screen.findViewById(R.id.tvMeetingListEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.rv_meetings).getVisibility());
    }

    @Test
    public void meetingDetailsDialog() {
        MainActivity main = login("tl.rahul", "tl@123");
        awaitRow(openMeetings(main), "Sprint planning").performClick();
        idle();
        // idle() above lets the row click's fragment transaction run, so the dialog fragment
        // already exists under this tag.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("MeetingDetailDialogFragment");
        View view = dialog.getView();
        // The pattern gives a two-digit day and month and a four-digit year, joined by dashes.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertEquals("Sprint planning", text(view, R.id.tvMeetingSubject));
        assertEquals(today + " To " + today, text(view, R.id.tvStartToEnd).replace('\u00a0', ' ').trim().replaceAll(" +", " "));
        assertEquals("Anita Desai, Karan Mehta", text(view, R.id.tvMeetingMembers));
        assertEquals("30", text(view, R.id.tvMeetingDuration));
        // For this meeting the linerMeetingMom section stays hidden.
        assertEquals(View.GONE, view.findViewById(R.id.linerMeetingMom).getVisibility());
        tap(view, R.id.btn_close);
        // The close button must remove the fragment, not merely hide its dialog, because isAdded()
        // is checked.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void scheduleAMeetingWithMembers() {
        // An employee schedules a meeting for today with two members picked through the member
        // picker.
        MainActivity main = login("emp.priya", "emp@123");
        tap(openMeetings(main), R.id.fab_add_meeting);
        View form = screen(main, "AddMeetingFragment");
        ((EditText) form.findViewById(R.id.etMeetingSubject)).setText("Demo day");
        ((EditText) form.findViewById(R.id.etMeetingDescription)).setText("Show the new portal");
        pickToday(form);
        ((Spinner) form.findViewById(R.id.spinnerMeetingTime)).setSelection(5);
        ((Spinner) form.findViewById(R.id.spinnerMeetingDuration)).setSelection(2);
        ((EditText) form.findViewById(R.id.tvMeetingLocation)).setText("Cafeteria");
        // Runs work queued on the main looper by the form input before the members picker is
        // opened.
        idle();
        tap(form, R.id.lin_add_members);
        View picker = screen(main, "AddMemberFragment");
        // The typed text only has to match part of a name, in any case; addChip takes the first
        // suggestion.
        addChip(picker, "anita");
        addChip(picker, "Kar");
        tap(picker, R.id.btnSubmit);
        form = screen(main, "AddMeetingFragment");
        // The picker hands the chosen members back to the form as names joined by a comma and a
        // space, in the order they were added.
        assertEquals("Anita Desai, Karan Mehta", text(form, R.id.tvAddmembers));

        tap(form, R.id.btnSubmit);
        // A successful submit shows the toast and returns to the meeting list, where the new row
        // appears for today.
        assertEquals("Meeting scheduled successfully", awaitToast());
        View row = awaitRow(screen(main, "MeetingFragment"), "Demo day");
        assertEquals("Priya Nair", text(row, R.id.tv_by_whom));
        // Time spinner position 5 shows as 11:00 AM in the row. Duration position 2 shows as 30 in
        // the details below.
        assertEquals("11:00 AM", text(row, R.id.tv_time));
        row.performClick();
        idle();
        View details = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("MeetingDetailDialogFragment")).getView();
        assertEquals("Anita Desai, Karan Mehta", text(details, R.id.tvMeetingMembers));
        assertEquals("30", text(details, R.id.tvMeetingDuration));
    }

    @Test
    public void meetingFormChecksToast() throws IOException {
        MainActivity main = login("emp.priya", "emp@123");
        tap(openMeetings(main), R.id.fab_add_meeting);
        View form = screen(main, "AddMeetingFragment");
        tap(form, R.id.btnSubmit);
        // With every field empty the form is refused at once with the str_fill_details_add_leave
        // toast, so the latest toast can be read without waiting.
        assertEquals(main.getString(R.string.str_fill_details_add_leave), ShadowToast.getTextOfLatestToast());

        // the picker left before its user list fails
        try (ServerSocket silent = new ServerSocket(0)) {
            // Binding a ServerSocket to port 0 takes a free port. Requests sent to it get no
            // reply, so the picker's request is still pending when Cancel closes the picker.
            System.setProperty("hrms.api.url", "http://127.0.0.1:" + silent.getLocalPort() + "/api/");
            tap(form, R.id.lin_add_members);
            tap(screen(main, "AddMemberFragment"), R.id.btnCancel);
        } finally {
            System.setProperty("hrms.api.url", server.getBaseUrl());
        }
        // The socket closes when the try block ends, so the pending request fails. settle() then
        // lets that failure reach the app while the form, not the picker, is shown.
        settle();
        form = screen(main, "AddMeetingFragment");

        tap(form, R.id.lin_add_members);
        View picker = screen(main, "AddMemberFragment");
        // A picker submit with no chips is refused with a toast and the picker stays open, so the
        // same picker view is used to add a chip.
        tap(picker, R.id.btnSubmit);
        assertEquals(main.getString(R.string.srt_select_meeting_members), ShadowToast.getTextOfLatestToast());
        addChip(picker, "Anita");
        tap(picker, R.id.btnSubmit);

        form = screen(main, "AddMeetingFragment");
        ((EditText) form.findViewById(R.id.etMeetingSubject)).setText("Lunch");
        ((EditText) form.findViewById(R.id.etMeetingDescription)).setText("Team lunch");
        ((EditText) form.findViewById(R.id.tvMeetingLocation)).setText("Cafeteria");
        pickToday(form);
        tap(form, R.id.btnSubmit);
        // With subject, description, location and date filled, the time is checked next and the
        // duration after it; each refusal is a toast.
        assertEquals(main.getString(R.string.str_select_meeting_time), ShadowToast.getTextOfLatestToast());
        ((Spinner) form.findViewById(R.id.spinnerMeetingTime)).setSelection(3);
        // Lets the time spinner's selection settle before submitting again.
        idle();
        tap(form, R.id.btnSubmit);
        assertEquals(main.getString(R.string.str_select_meeting_duration), ShadowToast.getTextOfLatestToast());

        // the screen turns before the reply to its submit (a day no other case shows)
        ((Spinner) form.findViewById(R.id.spinnerMeetingDuration)).setSelection(2);
        tap(form, R.id.tvStartDate);
        // DatePickerDialog months are zero-based, hence getMonthValue() - 1 in the update below.
        LocalDate later = LocalDate.now().plusDays(60);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(later.getYear(), later.getMonthValue() - 1, later.getDayOfMonth());
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The click is not followed by idle(). The activity is recreated while the submit's reply
        // is still pending, and settle() delivers that reply to the old screen. The case ends
        // without assertions, so it passes if that late reply is handled without throwing.
        form.findViewById(R.id.btnSubmit).performClick();
        main.recreate();
        settle();
    }

    @Test
    public void editMyMeetingKeepsItsMembers() {
        MainActivity main = login("emp.karan", "emp@123");
        View screen = openMeetings(main);
        // The list forty days ahead holds a meeting this user can edit.
        pickDay(screen, 40);
        tap(awaitRow(screen, "Release planning"), R.id.btn_edit);
        View form = screen(main, "AddMeetingFragment");
        assertEquals("Release planning", ((EditText) form.findViewById(R.id.etMeetingSubject)).getText().toString());
        // The edit form opens filled from the stored meeting, including its members.
        assertEquals("Anita Desai, Priya Nair", text(form, R.id.tvAddmembers));

        tap(form, R.id.lin_add_members);
        View picker = screen(main, "AddMemberFragment");
        ChipsInput chips = picker.findViewById(R.id.chips_input);
        // The picker marks the existing members only after its data loads, so the count waits for
        // the first chip before checking for exactly two.
        await(() -> chips.getSelectedChipList().size() > 0);
        assertEquals(2, chips.getSelectedChipList().size());
        addChip(picker, "Vik");
        tap(picker, R.id.btnSubmit);
        form = screen(main, "AddMeetingFragment");
        // The added member is appended after the two kept ones.
        assertEquals("Anita Desai, Priya Nair, Vikram Rao", text(form, R.id.tvAddmembers));
        ((EditText) form.findViewById(R.id.tvMeetingLocation)).setText("Board Room");
        tap(form, R.id.btnSubmit);
        assertEquals("Meeting updated successfully", awaitToast());

        View row = awaitRow(screen(main, "MeetingFragment"), "Release planning");
        assertEquals("Board Room", text(row, R.id.tv_location));
        row.performClick();
        idle();
        View details = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("MeetingDetailDialogFragment")).getView();
        assertEquals("Anita Desai, Priya Nair, Vikram Rao", text(details, R.id.tvMeetingMembers));
        tap(details, R.id.btn_close);

        // Opened again later, the screen starts on today, not on the edited meeting's day.
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.menu_dashboard, 0);
        // Waiting for today's meeting proves the calendar reopened on today rather than on the day
        // chosen forty days ahead.
        awaitRow(openMeetings(main), "Sprint planning");
    }

    @Test
    public void cancelMyMeeting() {
        MainActivity main = login("emp.priya", "emp@123");
        View screen = openMeetings(main);
        // The list 41 days ahead holds a cancellable meeting of this user.
        pickDay(screen, 41);
        View row = awaitRow(screen, "Vendor demo");
        // The current adapter instance is kept to tell later when the list has been rebuilt with a
        // new adapter.
        RecyclerView.Adapter<?> shown = ((RecyclerView) screen.findViewById(R.id.rv_meetings)).getAdapter();
        // HTTP error answers to another day's list and to the cancel leave this list shown and usable
        System.setProperty("hrms.api.url", server.getBaseUrl() + "missing/");
        try {
            // Under the error URL, both the other day's list request and the cancel request fail.
            // The row captured above must stay in place and keep its Cancel label.
            pickDay(screen, 42);
            settle();
            tap(row, R.id.btn_cancel);
            settle();
        } finally {
            System.setProperty("hrms.api.url", server.getBaseUrl());
        }
        assertEquals("Cancel", text(row, R.id.btn_cancel));
        // With the server URL restored, the same row's cancel now succeeds and the row changes in
        // place.
        tap(row, R.id.btn_cancel);
        assertEquals("Meeting cancelled successfully", awaitToast());
        assertCancelled(awaitRow(screen, "Vendor demo"));

        pickDay(screen, 41);
        // Waits for an adapter other than the one kept before, so assertCancelled checks a row
        // reloaded from the server, not the stale one.
        await(() -> ((RecyclerView) screen.findViewById(R.id.rv_meetings)).getAdapter() != shown);
        assertCancelled(awaitRow(screen, "Vendor demo"));

        // the screen turns before another day's list arrives
        pickDay(screen, 40);
        // Recreating right after picking a day leaves that day's list answer to arrive after the
        // screen has changed; settle() delivers it.
        main.recreate();
        settle();
    }

    @Test
    public void rowsShowTheirOwnButtonsAndAPastMeetingCannotBeEdited() {
        MainActivity main = login("pm.vikram", "pm@123");
        View screen = openMeetings(main);
        // Two days back is in the past; that day's list includes this user's meetings.
        pickDay(screen, -2);
        awaitRow(screen, "Test planning");
        RecyclerView list = screen.findViewById(R.id.rv_meetings);
        // Only attached rows are searched, so the list scrolls 30 pixels at a time, at most 200
        // times, until the wanted row is bound.
        for (int i = 0; i < 200 && row(list, "Budget review") == null; i++) {
            list.scrollBy(0, 30);
            idle();
        }
        View row = awaitRow(screen, "Budget review");
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_edit).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_cancel).getVisibility());
        assertEquals(main.getString(R.string.str_cancel), text(row, R.id.btn_cancel));

        tap(row, R.id.btn_edit);
        // On a past meeting the edit button shows a toast instead of opening the form.
        assertEquals(main.getString(R.string.str_past_meeting), ShadowToast.getTextOfLatestToast());
    }

    /**
     * A cancelled row hides edit and shows a disabled button labelled Cancelled.
     */
    private static void assertCancelled(View row) {
        assertEquals(View.GONE, row.findViewById(R.id.btn_edit).getVisibility());
        assertFalse(row.findViewById(R.id.btn_cancel).isEnabled());
        assertEquals("Cancelled", text(row, R.id.btn_cancel));
    }

    /** Opens the meeting screen from the drawer once the dashboard shown before has its answer. */
    private static View openMeetings(MainActivity main) {
        // Waits for the dashboard's progress dialog to disappear so the drawer action is not taken
        // while the dashboard is still loading.
        idle();
        await(() -> !DialogUtils.isProgressDialogVisible());
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.menu_meeting, 0);
        return screen(main, "MeetingFragment");
    }

    /** The view of the resumed fragment with that tag, once it shows. */
    private static View screen(MainActivity main, String tag) {
        // The fragment must exist, be resumed and have a view; a fragment that is only added or
        // still being created does not count.
        await(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.isResumed() && f.getView() != null;
        });
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Opens the form's start-date picker and confirms the day it offers, today. */
    private static void pickToday(View form) {
        // The date picker opens on today, so confirming without changing it keeps today.
        tap(form, R.id.tvStartDate);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Types into the member picker and taps the first suggestion. */
    private static void addChip(View picker, String typed) {
        ChipsInput chips = picker.findViewById(R.id.chips_input);
        // The count taken before the tap proves each call adds exactly one chip.
        int before = chips.getSelectedChipList().size();
        chips.getEditText().setText(typed);
        // getmFilterableListView is the chips input's suggestion list; it becomes visible once the
        // typed text has matches.
        ListView suggestions = chips.getmFilterableListView();
        await(() -> suggestions.getVisibility() == View.VISIBLE);
        // performItemClick with a null view, position 0 and id 0 selects the first suggestion.
        suggestions.performItemClick(null, 0, 0);
        assertEquals(before + 1, chips.getSelectedChipList().size());
    }

    /** Taps the day that is today plus the given days on the meeting calendar. */
    private static void pickDay(View screen, int daysFromToday) {
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls over month ends, so day 25 plus 40 days lands correctly in a later
        // month.
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        CalendarDay target = CalendarDay.from(day);
        MaterialCalendarView calendar = screen.findViewById(R.id.calender_view);
        await(calendar::isEnabled);
        // Moving the calendar to the target month without animation lets the matching day cell be
        // created.
        calendar.setCurrentDate(target, false);
        await(() -> dayView(calendar, target) != null);
        dayView(calendar, target).performClick();
    }

    /**
     * Depth-first search of the view tree for a shown day cell whose date equals the target. The
     * cell class is matched by simple name and its date is read by reflection.
     */
    private static View dayView(View view, CalendarDay target) {
        if (view.getClass().getSimpleName().equals("DayView") && view.isShown()) {
            try {
                Method getDate = view.getClass().getMethod("getDate");
                // Reflective failures become an AssertionError, so the test fails instead of
                // continuing with a null cell.
                getDate.setAccessible(true);
                if (target.equals(getDate.invoke(view))) {
                    return view;
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        // Children are searched in order; the first match wins, and null means no shown cell for
        // that date.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = dayView(((ViewGroup) view).getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the meeting list shows a row with that subject and returns it. */
    private static View awaitRow(View screen, String subject) {
        RecyclerView list = screen.findViewById(R.id.rv_meetings);
        await(() -> row(list, subject) != null);
        return row(list, subject);
    }

    /**
     * Only rows currently attached to the RecyclerView are searched; rows scrolled out of view are
     * not found.
     */
    private static View row(RecyclerView list, String subject) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (subject.equals(text(list.getChildAt(i), R.id.tv_subject))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        // Fails with a ClassCastException if the id is not a TextView, and with a
        // NullPointerException if it is absent.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks a view and lets the click's follow-ups run (ButterKnife ignores a second click until then). */
    private static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        // Runs the work queued on the main looper, so click handlers, fragment transactions and
        // posted callbacks finish before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
