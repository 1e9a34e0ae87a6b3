/*
 * Robolectric tests for the feedback screens opened from the drawer: the month list, one month's
 * ratings and remarks, the team tab and a member's own months. Each test opens the drawer item and
 * advances the main looper's clock past the screen's delayed first load. It then measures and lays
 * out the RecyclerView so that its rows exist to be read. Tapping a row starts a FeedbackActivity,
 * which the tests take from the started intents and inspect. The last test holds the test server's
 * data as a lock to keep answers back while it leaves the pages.
 */
package com.android.hrms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hrms.activity.FeedbackActivity;
import com.android.hrms.activity.MainActivity;
import com.android.hrms.utils.UserPreference;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.hrms.android.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** F1–F2: my feedback by month, one month's feedback, my team and a member's feedback. */
public class FeedbackJobsTest extends HrTestBase {

    @Test
    public void myFeedbackListsMonthsAndOpensOneMonthsScoresProjectsAndRemarks() {
        MainActivity main = openFeedback(login("emp.anita", "emp@123"));
        RecyclerView months = loadedList(main, R.id.recyclerViewMyFeedbackList);
        assertEquals(2, months.getAdapter().getItemCount());
        // The heading is the month of the date ten days before today, formatted in US English, so
        // the expectation does not depend on when the test runs.
        assertEquals("Feedbacks " + LocalDate.now().minusDays(10).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.US)),
                text(months.getChildAt(0), R.id.tvFeedbackItem));

        months.getChildAt(0).performClick();
        FeedbackActivity month = started(main, FeedbackActivity.class);
        RecyclerView scores = laidOut(month.findViewById(R.id.recyclerViewMyFeedback));
        View attendance = scores.getChildAt(0);
        assertEquals("Attendance", text(attendance, R.id.tvFeedbackItem));
        // A full rating of 5 is shown with the label "Very Good" on the row's button.
        assertEquals(5f, ((RatingBar) attendance.findViewById(R.id.ratingFeedback)).getRating(), 0f);
        assertEquals("Very Good", ((Button) attendance.findViewById(R.id.btnFeedback)).getText().toString());
        View project = ((RecyclerView) month.findViewById(R.id.recyclerViewProjectFeedback)).getChildAt(0);
        assertEquals("Project: HR Portal", text(project, R.id.tvProjectName));
        assertEquals("Comment: Delivered early", text(project, R.id.tvProjectComments));
        assertEquals("Comment: Excellent month", text(month.getWindow().getDecorView(), R.id.tvFeedbackComment));
        assertEquals("HR remark: Punctual", text(month.getWindow().getDecorView(), R.id.tvFeedbackHRRemark));
        // An empty BA remark still shows its label, with nothing after the colon.
        assertEquals("BA remark:", text(month.getWindow().getDecorView(), R.id.tvFeedbackBARemark));
    }

    @Test
    public void leadSeesHisTeamAndAMembersFeedback() {
        MainActivity main = openFeedback(login("tl.rahul", "tl@123"));
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView team = loadedList(main, R.id.recyclerViewMyTeamMemberList);
        assertEquals(2, team.getAdapter().getItemCount());
        assertEquals("Karan Mehta", text(team.getChildAt(1), R.id.tvMyTeamMemberName));

        team.getChildAt(1).performClick();
        FeedbackActivity member = started(main, FeedbackActivity.class);
        // The member screen's toolbar title is the member's first name followed by "'s Feedback".
        assertEquals("Karan's Feedback", member.getActionBarToolbar().getTitle().toString());
        RecyclerView months = loadedList(member, R.id.recyclerViewMyFeedbackList);
        assertEquals(1, months.getAdapter().getItemCount());
        months.getChildAt(0).performClick();
        FeedbackActivity month = started(member, FeedbackActivity.class);
        assertEquals("Comment: Improve test coverage", text(month.getWindow().getDecorView(), R.id.tvFeedbackComment));
    }

    /** The team tab reads the juniors' cache it checks: a user with the all-user cache but no juniors asks the server. */
    @Test
    public void teamTabOfUserWithoutJuniorsShowsNoMembers() {
        MainActivity main = login("emp.anita", "emp@123");
        // The test waits for the all-user list to be cached after login, so the team tab runs with
        // that cache present but with no juniors for this user.
        await(() -> UserPreference.getInstance(main).getUserListData() != null);
        openFeedback(main);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        await(() -> main.findViewById(R.id.tvNoHolidays).getVisibility() == View.VISIBLE);
        // No adapter is set and the empty text shows, instead of the team tab listing every user.
        assertNull(((RecyclerView) main.findViewById(R.id.recyclerViewMyTeamMemberList)).getAdapter());
    }

    /** Pages left before their answer or failure take it quietly; error answers leave both tabs empty. */
    @Test
    public void feedbackLeftEarlyAndErrorAnswers() throws Exception {
        MainActivity main = login("emp.anita", "emp@123");
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Reflection is needed because data is a private field of the test server; its object is
        // used as the lock below.
        java.lang.reflect.Field data = hrserver.HrServer.class.getDeclaredField("data");
        data.setAccessible(true);
        // a port that takes connections but never answers; closing it fails the requests
        try (java.net.ServerSocket silent = new java.net.ServerSocket(0)) {
            // There are three passes: a local socket that accepts connections but never answers,
            // the seeded server, and a missing path that gets error answers.
            for (String url : new String[]{"http://127.0.0.1:" + silent.getLocalPort() + "/api/", server.getBaseUrl(), server.getBaseUrl() + "missing/"}) {
                System.setProperty("hrms.api.url", url);
                // the server answers nothing while its data is held, so the pages' first loads wait
                synchronized (data.get(server)) {
                    nav.getMenu().performIdentifierAction(R.id.menu_feedback, 0);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                    // In the error pass the test stays on feedback, which is the state the final
                    // assertions read. In the other passes it moves to announcements before any
                    // answer arrives.
                    if (!url.endsWith("missing/")) {
                        nav.getMenu().performIdentifierAction(R.id.menu_announcement, 0);
                        main.getSupportFragmentManager().executePendingTransactions();
                    }
                }
                // Closing fails the first pass's pending requests. ServerSocket.close does nothing
                // on later passes, because the socket is already closed.
                silent.close();
                settle();
            }
        } finally {
            System.setProperty("hrms.api.url", server.getBaseUrl());
        }
        // The final state is the error pass's feedback screen: the month list shows its empty text
        // and the team tab's empty text stays hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvFeedbackListEmpty).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tvNoHolidays).getVisibility());
    }

    /** Opens the drawer's Feedback item. */
    private static MainActivity openFeedback(MainActivity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.menu_feedback, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Lets the screen's delayed first load run, then waits until the list has laid out rows. */
    private static RecyclerView loadedList(android.app.Activity activity, int id) {
        // idle() runs only messages that are already due, so the clock is advanced by 100 ms to
        // let the delayed first load posted on the main looper run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        await(() -> {
            RecyclerView list = activity.findViewById(id);
            return list.getAdapter() != null && laidOut(list).getChildCount() > 0;
        });
        return activity.findViewById(id);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A measure and layout at a fixed 1080 by 1920 px makes the RecyclerView create its
        // visible child rows, so getChildAt returns rows even if the window has not laid the list
        // out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
