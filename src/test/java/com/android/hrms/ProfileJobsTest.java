/*
 * Robolectric tests log in, open the profile, its skills and documents tabs, the salary slips and
 * the time log through the drawer's onNavigationItemSelected, and check what these screens show
 * and send. The helpers idle the main looper after each click or navigation, find profile pages by
 * fragment type in the profile's child fragment manager, and find dialogs by tag. List rows are
 * reached by forcing a layout at a fixed 1080 by 4000 size, so lists that are not on screen still
 * have bound rows. Several tests redirect "hrms.api.url" to a silent socket, port 1 on localhost
 * or a "missing/" path to cause failures and HTTP errors, and restore the server's base URL in a
 * finally block. Toasts from checks made on the device are read at once; toasts that follow a
 * server reply are awaited.
 */
package com.android.hrms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.hrms.activity.MainActivity;
import com.android.hrms.activity.WebViewActivity;
import com.android.hrms.adapters.AdapterTimeLog;
import com.android.hrms.api.response.TimeLogData;
import com.android.hrms.fragment.HRPolicyFragment;
import com.android.hrms.fragment.MyProfileAddUpdateSkillDialogFragment;
import com.android.hrms.fragment.MyProfileDocumentsFragment;
import com.android.hrms.fragment.MyProfileFragment;
import com.android.hrms.fragment.MyProfileSkillsFragment;
import com.google.android.material.navigation.NavigationView;
import com.hrms.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Scanner;

/** P1–P5: my profile, skills, documents, salary slips and time log. */
public class ProfileJobsTest extends HrTestBase {

    @Test
    public void profileShowsDecodedDetailsAndRewardFigures() {
        MainActivity main = login("emp.anita", "emp@123");
        View profile = open(main, R.id.menu_profile);
        // The test waits for the reward text, the part that arrives from the reward request,
        // before checking the other sections.
        await(() -> text(profile, R.id.tvRewardDetails).contains("Karma"));
        assertEquals("Anita Desai", text(profile, R.id.tvProfileUserName));
        // Each section shows "Label: value" lines, so contains() checks a single line inside the
        // block.
        assertTrue(text(profile, R.id.tvPersonalDetails).contains("Mobile: 9800000003"));
        assertTrue(text(profile, R.id.tvJobDetails).contains("Department: Engineering"));
        assertTrue(text(profile, R.id.tvBankDetails).contains("Bank Name: State Bank of India"));
        assertTrue(text(profile, R.id.tvBankDetails).contains("UAN No.: 10012345673"));
        assertTrue(text(profile, R.id.tvRewardDetails).contains("Karma: 85"));
        assertTrue(text(profile, R.id.tvRewardDetails).contains("Reward: 60"));

        // the top bar slides up by its height and back
        MyProfileFragment screen = (MyProfileFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_main);
        View bar = profile.findViewById(R.id.relativeLayoutToolbar);
        // A positive height shows the bar has been laid out; otherwise both margin checks below
        // could pass with zero.
        assertTrue(bar.getHeight() > 0);
        screen.toggleTopBar();
        // The first toggle moves the top margin to minus the bar's height, so a bar 168 pixels
        // high ends at -168. The second toggle brings it back to 0.
        assertEquals(-bar.getHeight(), topMarginAfterAnimation(bar));
        screen.toggleTopBar();
        assertEquals(0, topMarginAfterAnimation(bar));
    }

    /** Leaving the profile before its reward request fails; HTTP error answers to its lists. */
    @Test
    public void profileLeftBeforeRewardsFailAndErrorAnswers() throws IOException {
        MainActivity main = login("emp.anita", "emp@123");
        // The profile opens while requests go to a silent socket, so its reward request gets no
        // reply. The URL is restored at once so the salary slip screen loads and replaces the
        // profile.
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty("hrms.api.url", "http://127.0.0.1:" + silent.getLocalPort() + "/api/");
            tab(main, 2, MyProfileSkillsFragment.class);
            System.setProperty("hrms.api.url", server.getBaseUrl());
            RecyclerView slips = open(main, R.id.menu_salary_slip).findViewById(R.id.recyclerViewMySalarySlip);
            // Two slips on screen prove the profile has been left before its reward request ended.
            await(() -> count(slips) == 2);
        } finally {
            System.setProperty("hrms.api.url", server.getBaseUrl());
        }
        // The socket closes when the try block ends, so the reward request fails; settle()
        // delivers that failure after the profile is gone.
        settle();

        // Under the "missing/" path every request gets an HTTP error answer; the skills section
        // must stay hidden instead of showing a broken list.
        System.setProperty("hrms.api.url", server.getBaseUrl() + "missing/");
        try {
            View skills = tab(main, 2, MyProfileSkillsFragment.class);
            settle();
            assertEquals(View.GONE, skills.findViewById(R.id.linerLayoutSkills).getVisibility());
        } finally {
            System.setProperty("hrms.api.url", server.getBaseUrl());
        }
    }

    @Test
    public void skillsAddChangeAndDelete() {
        MainActivity main = login("emp.anita", "emp@123");
        View skills = tab(main, 2, MyProfileSkillsFragment.class);
        RecyclerView list = skills.findViewById(R.id.recyclerSkills);
        // This user starts with two skills.
        await(() -> count(list) == 2);

        // Arguments are skill, months and years: Kotlin with 4 months and 1 year. The new skill
        // appears last, at position 2.
        submitSkill(openAddDialog(main, skills), "Kotlin", 4, 1);
        awaitToastText("Skill added successfully");
        await(() -> count(list) == 3);
        assertEquals("Kotlin", text(row(list, 2), R.id.tvUserSkillName));

        tap(row(list, 1).findViewById(R.id.btnEdit));  // Android, 2 years 0 months
        View edit = dialog(main).getView();
        assertEquals("Update Skill", ((Button) edit.findViewById(R.id.btnAddUpdateSkill)).getText().toString());
        // The update sets 2 months and 5 years, so the row shows year 5 and month 2.
        submitSkill(edit, "Android", 2, 5);
        awaitToastText("Skill updated successfully");
        await(() -> text(row(list, 1), R.id.tvUserSkillYear).equals("5"));
        assertEquals("2", text(row(list, 1), R.id.tvUserSkillMonth));

        // Deleting the first row leaves two skills, with Android moving to the top.
        tap(row(list, 0).findViewById(R.id.btnDelete));
        confirm();
        awaitToastText("Skill deleted successfully");
        await(() -> count(list) == 2);
        assertEquals("Android", text(row(list, 0), R.id.tvUserSkillName));

        // an edit given up leaves the add dialog as it was
        tap(row(list, 0).findViewById(R.id.btnEdit));
        tap(dialog(main).getView().findViewById(R.id.btnCancel));
        View add = openAddDialog(main, skills);
        // After a cancelled edit the add dialog shows the Save label and the year spinner is back
        // at position 0, so the edit's values did not carry over.
        assertEquals("Save", ((Button) add.findViewById(R.id.btnAddUpdateSkill)).getText().toString());
        assertEquals(0, ((Spinner) add.findViewById(R.id.spinnerYear)).getSelectedItemPosition());

        // HTTP error answers change nothing
        System.setProperty("hrms.api.url", server.getBaseUrl() + "missing/");
        try {
            // Both the add and the delete get error answers; after settle() the list still has two
            // rows.
            submitSkill(add, "Kotlin", 1, 1);
            tap(row(list, 0).findViewById(R.id.btnDelete));
            confirm();
            settle();
            assertEquals(2, count(list));
        } finally {
            System.setProperty("hrms.api.url", server.getBaseUrl());
        }
    }

    /** A user without skills still gets the catalogue; "Select Skill" is refused with a toast. */
    @Test
    public void skillDialogChecksAndFirstSkill() {
        // This user has no skills, yet the add dialog still opens with the skill catalogue.
        MainActivity main = login("emp.priya", "emp@123");
        View skills = tab(main, 2, MyProfileSkillsFragment.class);
        View add = openAddDialog(main, skills);
        // "Select Skill" is the spinner's placeholder. Saving it is refused with a toast and the
        // dialog stays added, so the same dialog view is used again below.
        submitSkill(add, "Select Skill", 0, 2);
        assertEquals("Please select a skill", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog(main).isAdded());

        submitSkill(add, "Java", 0, 2);
        awaitToastText("Skill added successfully");
        RecyclerView list = skills.findViewById(R.id.recyclerSkills);
        await(() -> count(list) == 1);
        assertEquals("Java", text(row(list, 0), R.id.tvUserSkillName));
    }

    @Test
    public void documentsUploadViewAndDelete() throws Exception {
        MainActivity main = login("emp.anita", "emp@123");
        View docs = tab(main, 1, MyProfileDocumentsFragment.class);
        RecyclerView list = docs.findViewById(R.id.recyclerDocuments);
        // This user starts with one document.
        await(() -> count(list) == 1);

        ((EditText) docs.findViewById(R.id.edtDocumentName)).setText("Passport");
        // Without a chosen file the upload cannot be submitted; chooseFile supplies one of this
        // name and text.
        chooseFile(main, docs, "passport.pdf", "%PDF passport");
        tap(docs.findViewById(R.id.btnSubmit));
        awaitToastText("Document uploaded successfully");
        await(() -> count(list) == 2);
        // The uploaded document is appended as the second row.
        assertEquals("Passport", text(row(list, 1), R.id.tvUserDocName));

        tap(row(list, 1).findViewById(R.id.btnView));
        // View starts an activity carrying the document's URL in EXTRA_PDF_URL. Reading that URL
        // from the test server proves the uploaded bytes were stored.
        String url = shadowOf(main).getNextStartedActivity().getStringExtra(HRPolicyFragment.EXTRA_PDF_URL);
        try (InputStream in = new URL(url).openStream()) {
            // Scanner with the "\\A" delimiter reads the whole stream as one token.
            assertEquals("%PDF passport", new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }

        tap(row(list, 0).findViewById(R.id.btnDelete));
        confirm();
        awaitToastText("Document deleted successfully");
        await(() -> count(list) == 1);
        // Deleting the older first row leaves the uploaded document alone at position 0.
        assertEquals("Passport", text(row(list, 0), R.id.tvUserDocName));
    }

    @Test
    public void documentFormNeedsNameAndFile() {
        MainActivity main = login("emp.anita", "emp@123");
        View docs = tab(main, 1, MyProfileDocumentsFragment.class);
        // The name is checked before the file, so the first toast asks for the name.
        tap(docs.findViewById(R.id.btnSubmit));
        assertEquals("Please enter the document name", ShadowToast.getTextOfLatestToast());
        ((EditText) docs.findViewById(R.id.edtDocumentName)).setText("Passport");
        tap(docs.findViewById(R.id.btnSubmit));
        assertEquals("Please choose a file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void salarySlipsListAndDownload() {
        MainActivity main = login("emp.anita", "emp@123");
        View screen = open(main, R.id.menu_salary_slip);
        RecyclerView list = screen.findViewById(R.id.recyclerViewMySalarySlip);
        await(() -> count(list) == 2);
        // The first row is the latest slip.
        assertEquals("Feb", text(row(list, 0), R.id.tvSalaryMonth));
        assertEquals("2025", text(row(list, 0), R.id.tvSalaryYear));

        tap(row(list, 0).findViewById(R.id.btnDownload));
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Only the end of the path is compared, because the host and port come from the test
        // server.
        assertTrue(view.getData().toString().endsWith("/files/salary-3-2025-2.pdf"));
    }

    /** Without an app for the URL the slip opens in the app's viewer; no slips show the empty text. */
    @Test
    public void salarySlipFallbackAndEmptyList() {
        MainActivity main = login("emp.anita", "emp@123");
        RecyclerView list = open(main, R.id.menu_salary_slip).findViewById(R.id.recyclerViewMySalarySlip);
        await(() -> count(list) == 2);
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException when no activity
        // resolves the intent. This lets the app's fallback open its own viewer.
        shadowOf(main.getApplication()).checkActivities(true);
        tap(row(list, 1).findViewById(R.id.btnDownload));
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra(HRPolicyFragment.EXTRA_PDF_URL).endsWith("/files/salary-3-2025-1.pdf"));

        // A second user with no salary slips gets the empty text and a hidden list.
        MainActivity other = login("emp.priya", "emp@123");
        View screen = open(other, R.id.menu_salary_slip);
        await(() -> screen.findViewById(R.id.tvSalarySlipListEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerViewMySalarySlip).getVisibility());
    }

    /** A slip list left before its answer or failure takes it quietly; an error answer shows the empty text. */
    @Test
    public void salarySlipLeftEarlyAndErrorAnswer() {
        MainActivity main = login("emp.anita", "emp@123");
        NavigationView nav = main.findViewById(R.id.nav_view);
        try {
            // The first pass uses the real server, so a reply arrives after the screen is left.
            // The second uses port 1 on localhost, so a connection failure arrives instead.
            for (String url : new String[]{server.getBaseUrl(), "http://127.0.0.1:1/api/"}) {
                System.setProperty("hrms.api.url", url);
                main.onNavigationItemSelected(nav.getMenu().findItem(R.id.menu_salary_slip));
                // executePendingTransactions makes each switch happen at once. The slip screen is
                // replaced by announcements before its request ends.
                main.getSupportFragmentManager().executePendingTransactions();
                main.onNavigationItemSelected(nav.getMenu().findItem(R.id.menu_announcement));
                main.getSupportFragmentManager().executePendingTransactions();
                // settle() delivers the late reply or failure to the slip screen that has already
                // been left.
                settle();
            }
            // An HTTP error answer leaves the slip list empty and shows the empty text.
            System.setProperty("hrms.api.url", server.getBaseUrl() + "missing/");
            View screen = open(main, R.id.menu_salary_slip);
            await(() -> screen.findViewById(R.id.tvSalarySlipListEmpty).getVisibility() == View.VISIBLE);
        } finally {
            System.setProperty("hrms.api.url", server.getBaseUrl());
        }
    }

    @Test
    public void timeLogThisMonthThenChosenRange() {
        MainActivity main = login("emp.anita", "emp@123");
        // a locale with digits of its own while the screen is made: the default range still goes
        // out, and shows, in ASCII (the answer is handled after the locale is back)
        Locale shown = Locale.getDefault();
        // Arabic is a locale with digits of its own, so any locale-dependent formatting of the
        // default range would not produce ASCII digits.
        Locale.setDefault(new Locale("ar"));
        try {
            main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_time));
            main.getSupportFragmentManager().executePendingTransactions();
        } finally {
            // The default locale is restored in finally, before the looper runs, so a failing
            // navigation cannot leave it changed for later tests.
            Locale.setDefault(shown);
        }
        shadowOf(Looper.getMainLooper()).idle();
        View screen = main.getSupportFragmentManager().findFragmentById(R.id.content_main).getView();
        RecyclerView days = screen.findViewById(R.id.rvTimeLog);
        LocalDate today = LocalDate.now();
        // The default range runs from the 1st of the month to today: the expected count is 2
        // cards, or 1 when today is the 1st.
        await(() -> count(days) == (today.getDayOfMonth() > 1 ? 2 : 1));
        // LocalDate.toString() gives the ISO year-month-day form in ASCII digits, which is what
        // both fields must show.
        assertEquals(today.withDayOfMonth(1).toString(), text(screen, R.id.tvStartDate));
        assertEquals(today.toString(), text(screen, R.id.tvEndDate));

        pickDate(screen, R.id.tvStartDate, today.minusDays(1));
        tap(screen.findViewById(R.id.btnSubmit));
        // With start moved to yesterday, the total is waited on because it changes only after the
        // submit's reply.
        await(() -> text(screen, R.id.tvTotalTime).equals("Total hours: 19:00"));
        assertEquals(2, count(days));
        View yesterday = row(days, 0);
        assertEquals("Gross work hours: 10:30", text(yesterday, R.id.tvGrossWorkHours));
        assertEquals("Extra work hours: 01:30", text(yesterday, R.id.tvExtraWorkHours));
        RecyclerView punches = yesterday.findViewById(R.id.rvInOutTime);
        // Yesterday has two punches: the first is an IN at the main door, and the second carries
        // the time checked below.
        assertEquals(2, count(punches));
        assertEquals("Main Door", text(row(punches, 0), R.id.tvDoor));
        assertEquals("IN", text(row(punches, 0), R.id.tvInOut));
        assertEquals("19:30", text(row(punches, 1), R.id.tvInOutTime));
        // a day card bound again keeps one divider
        days.getAdapter().notifyDataSetChanged();
        // Only the first card is checked; after rebinding, its punch list still holds exactly one
        // item decoration.
        assertEquals(1, ((RecyclerView) row(days, 0).findViewById(R.id.rvInOutTime)).getItemDecorationCount());

        tap(screen.findViewById(R.id.ivRight));
        LinearLayoutManager layout = (LinearLayoutManager) days.getLayoutManager();
        // The right arrow scrolls one card forward and the left arrow one back; the first visible
        // position changes after layout, so it is awaited.
        await(() -> layout.findFirstVisibleItemPosition() == 1);
        tap(screen.findViewById(R.id.ivLeft));
        await(() -> layout.findFirstVisibleItemPosition() == 0);

        // a card bound again to a day without hours or punches keeps none of the day before
        ((AdapterTimeLog) days.getAdapter()).setData(new ArrayList<>(Arrays.asList(new TimeLogData())));
        assertEquals("", text(row(days, 0), R.id.tvGrossWorkHours));
        assertEquals(0, count(row(days, 0).findViewById(R.id.rvInOutTime)));
    }

    @Test
    public void timeLogRefusesStartAfterEnd() {
        MainActivity main = login("emp.anita", "emp@123");
        View screen = open(main, R.id.nav_time);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // Setting the start and then the end to yesterday is accepted.
        pickDate(screen, R.id.tvStartDate, yesterday);
        pickDate(screen, R.id.tvEndDate, yesterday);
        assertEquals(yesterday.toString(), text(screen, R.id.tvEndDate));
        // Moving the start to today, after the end, is refused with a toast and the start keeps
        // its old value.
        pickDate(screen, R.id.tvStartDate, LocalDate.now());
        assertEquals("End date must be greater than start date", ShadowToast.getTextOfLatestToast());
        assertEquals(yesterday.toString(), text(screen, R.id.tvStartDate));
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** Picks a drawer item and returns the content view it shows. */
    private static View open(MainActivity main, int menuId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Calls the activity's drawer handler directly instead of clicking the menu item.
        main.onNavigationItemSelected(nav.getMenu().findItem(menuId));
        // Runs the fragment transaction and the new screen's creation before the content fragment
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.content_main).getView();
    }

    /** Opens my profile, selects a tab and returns the view of the page of that type. */
    private static View tab(MainActivity main, int position, Class<? extends Fragment> type) {
        // Each call opens the profile again, replacing whatever screen is shown.
        ViewPager pager = open(main, R.id.menu_profile).findViewById(R.id.viewpagerMyProfile);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment profile = main.getSupportFragmentManager().findFragmentById(R.id.content_main);
        // The page is found by type among the profile's child fragments, so it must already be
        // created. Otherwise the AssertionError below fails the test.
        for (Fragment page : profile.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " page");
    }

    /** Clicks "add" until the skill catalogue has arrived and the dialog shows; returns its view. */
    private static View openAddDialog(MainActivity main, View skills) {
        await(() -> {
            // The tap is inside the wait, so "add" is tapped again on each check until the dialog
            // shows; each tap idles the looper first.
            tap(skills.findViewById(R.id.btnAddNewSkill));
            return dialog(main) != null && dialog(main).getView() != null;
        });
        return dialog(main).getView();
    }

    private static DialogFragment dialog(MainActivity main) {
        // The dialog is tagged with its class's simple name; null means it is not shown.
        return (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(MyProfileAddUpdateSkillDialogFragment.class.getSimpleName());
    }

    /** Picks the skill, months and years by their labels in the dialog's spinners and saves. */
    private static void submitSkill(View dialog, String skill, int months, int years) {
        choose(dialog.findViewById(R.id.spinnerSkills), skill);
        // Labels are built from the numbers, so 4 months selects "4 Month" and 1 year selects "1
        // Year".
        choose(dialog.findViewById(R.id.spinnerMonth), months + " Month");
        choose(dialog.findViewById(R.id.spinnerYear), years + " Year");
        tap(dialog.findViewById(R.id.btnAddUpdateSkill));
    }

    private static void choose(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Items are compared with equals(), so only spinner items that equal the label string
            // match. A missing label fails the test.
            if (label.equals(spinner.getAdapter().getItem(i))) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no " + label + " to choose");
    }

    /** Presses "Yes" on the confirm dialog that shows last. */
    private static void confirm() {
        // The latest dialog must be an android.app.AlertDialog; any other dialog makes the cast
        // fail.
        tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Answers the file chooser the documents tab opens with a new file of that name and text. */
    private static void chooseFile(MainActivity main, View docs, String name, String content) throws Exception {
        tap(docs.findViewById(R.id.edtDocumentSelect));
        // Tapping the field must start a GET_CONTENT request for a result. Its intent is taken so
        // the result can be sent back to it.
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        File file = new File(main.getExternalFilesDir(null), name);
        // The file is written to the app's external files directory and returned to the app as a
        // file URI.
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // After the result arrives, the field shows the chosen file's name.
        assertEquals(name, text(docs, R.id.edtDocumentSelect));
    }

    /** Taps a date field and sets that date in the picker it opens. */
    private static void pickDate(View screen, int field, LocalDate date) {
        tap(screen.findViewById(field));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, hence getMonthValue() - 1.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Clicks, then runs the main looper: ButterKnife's click debouncing re-enables clicks there. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitToastText(String expected) {
        // Waits because this toast follows a server reply; reading it once could see an older
        // toast.
        await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static int count(RecyclerView list) {
        // Counts the adapter's items, not laid-out rows, so rows off screen count too; a list
        // without an adapter counts 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The view of a list's row, laid out first so off-screen pages have rows too. */
    private static View row(RecyclerView list, int position) {
        // Exact measure specs give the list a fixed size even when it is not on screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Layout, scroll, then layout again, so the holder for that position is bound.
        // findViewHolderForAdapterPosition returns null, and this throws, if the position still is
        // not laid out.
        list.scrollToPosition(position);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the bar's current animation to its end and returns the bar's top margin. */
    private static int topMarginAfterAnimation(View bar) {
        // getAnimation() must be non-null, so toggleTopBar must start an animation on the bar
        // itself. The margin is then read from the layout params, not from the view's drawn
        // position.
        bar.getAnimation().getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
        return ((ViewGroup.MarginLayoutParams) bar.getLayoutParams()).topMargin;
    }

    private static String text(View root, int id) {
        // Fails with a ClassCastException if the id is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
