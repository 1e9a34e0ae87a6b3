/*
 * Robolectric tests that drive the dashboard, view-more, holiday, HR policy, announcement and web
 * view screens against the local test server from HrTestBase. Each test logs in as a seeded user
 * and opens a screen through the navigation drawer. It then runs the main looper until the
 * asynchronous answers are bound and reads rows and views back. The announcement test stores a new
 * row, which is why the server is restarted before each test. Tests that switch the hrms.api.url
 * system property set it back in a finally block, so later tests reach the server again.
 */
package com.android.hrms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.android.hrms.activity.MainActivity;
import com.android.hrms.activity.WebViewActivity;
import com.android.hrms.fragment.HRPolicyFragment;
import com.android.hrms.fragment.ViewMoreDetailsFragment;
import com.android.hrms.utils.DialogUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.hrms.android.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** D1–D6: dashboard, view more, holidays, HR policies, announcements, web view. */
public class DashboardJobsTest extends HrTestBase {

    /** Each test starts from the seeded data (posting an announcement changes the dashboard). */
    @Before
    public void freshServer() throws Exception {
        stopServer();
        startServer();
    }

    /**
     * Calls the activity's drawer handler directly instead of tapping the menu. It then idles the
     * main looper so the fragment transaction and any posted work run before the test looks at
     * content_main.
     */
    private static void open(MainActivity main, int menuId) {
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(menuId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of view textId in each row list listId shows. */
    private static List<String> rows(View root, int listId, int textId) {
        // Only rows that are attached as children are read, so rows laid out off screen are
        // missing. The holiday test uses a tall screen so that all of its rows are attached.
        RecyclerView list = root.findViewById(listId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            // Rows without this view, such as section headers, are skipped instead of causing a
            // failure.
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static TextView text(View root, int id) {
        return root.findViewById(id);
    }

    @Test
    public void dashboardShowsTwoRowsPerSection() {
        MainActivity main = login("emp.anita", "emp@123");
        View root = main.findViewById(R.id.content_main);
        // The dashboard data arrives asynchronously, so the test polls until the first
        // announcement row is bound before comparing.
        await(() -> !rows(root, R.id.recyclerViewAnnouncements, R.id.tvListItemTopic).isEmpty());
        assertEquals(Arrays.asList("Office closed on Friday", "Annual day"),
                rows(root, R.id.recyclerViewAnnouncements, R.id.tvListItemTopic));
        assertEquals("The office stays closed for maintenance.",
                rows(root, R.id.recyclerViewAnnouncements, R.id.tvListItemDetails).get(0).trim());
        // Each section shows at most two rows, and its view-more link stays hidden when there is
        // nothing more. Here two announcements and one meeting fit.
        assertEquals(View.GONE, root.findViewById(R.id.tvReadMoreAnnouncement).getVisibility());
        assertEquals(Arrays.asList("Rahul Verma"), rows(root, R.id.recyclerViewBirthday, R.id.tvListItemName));
        assertEquals(Arrays.asList("Karan Mehta (3 days)", "Anita Desai (2 days)"),
                rows(root, R.id.recyclerViewUpcomingLeaves, R.id.tvListItemNameBirthday));
        // The link's count is the total number of entries in the section, not the number hidden:
        // two leaves are shown and the link reads 3.
        assertEquals("View more (3)", text(root, R.id.tvReadMoreLeaves).getText().toString());
        assertEquals(Arrays.asList("Sprint planning"), rows(root, R.id.recyclerViewMeetingList, R.id.tv_subject));
        assertEquals(View.GONE, root.findViewById(R.id.tvReadMoreMeetings).getVisibility());
    }

    @Test
    public void viewMoreListsTheWholeSection() {
        MainActivity main = login("emp.anita", "emp@123");
        View root = main.findViewById(R.id.content_main);
        // The link becoming visible is the sign that the leaves answer has been bound, so clicking
        // earlier would find it hidden.
        await(() -> root.findViewById(R.id.tvReadMoreLeaves).getVisibility() == View.VISIBLE);
        click(root, R.id.tvReadMoreLeaves);
        shadowOf(Looper.getMainLooper()).idle();
        // The click replaces the dashboard in content_main with a list of the whole section,
        // including the third leave entry that the dashboard left out.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof ViewMoreDetailsFragment);
        assertEquals(Arrays.asList("Karan Mehta (3 days)", "Anita Desai (2 days)", "Karan Mehta (1 day)"),
                rows(main.findViewById(R.id.content_main), R.id.recyclerViewViewMore, R.id.tvListItemNameBirthday));
    }

    @Test
    public void dashboardOfflineShowsPanelAndRetryLoads() {
        login("emp.anita", "emp@123");
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The online network info is kept so that the same network can be put back before Retry is
        // tested.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Login runs while online. Only this newly built activity starts with no active network,
        // so its dashboard shows the no-internet panel instead of the sections.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.findViewById(R.id.content_main);
        assertEquals(View.VISIBLE, root.findViewById(R.id.relative_noInternet).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_Announcement).getVisibility());

        shadowOf(cm).setActiveNetworkInfo(online);
        // Once the network is restored, Retry has to load the sections and hide the panel again.
        click(root, R.id.btnRetry);
        await(() -> !rows(root, R.id.recyclerViewAnnouncements, R.id.tvListItemTopic).isEmpty());
        assertEquals(View.GONE, root.findViewById(R.id.relative_noInternet).getVisibility());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void holidaysShowThreeHeadedSections() {
        MainActivity main = login("emp.anita", "emp@123");
        open(main, R.id.menu_holiday);
        View root = main.findViewById(R.id.content_main);
        // The tall screen qualifier gives the list room to attach all nine rows at once, which the
        // loop below depends on.
        await(() -> ((RecyclerView) root.findViewById(R.id.recyclerViewHolidaysFixed)).getChildCount() > 0);
        List<String> shown = new ArrayList<>();
        RecyclerView list = root.findViewById(R.id.recyclerViewHolidaysFixed);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView header = row.findViewById(R.id.tvHolidaysHeader);
            // Header rows carry tvHolidaysHeader and holiday rows do not, so each row adds either
            // its header text or its holiday name.
            shown.add(header != null ? header.getText().toString() : text(row, R.id.tvHolidaysName).getText().toString());
        }
        assertEquals(Arrays.asList("Fixed Holidays", "Republic Day", "Independence Day", "Gandhi Jayanti",
                "Flexible Holidays", "Holi", "Christmas", "Swapped Holidays", "Diwali (for Saturday)"), shown);
        // The expected date is built for the current year and the default locale, so the day name
        // matches whatever weekday 26 January falls on when the test runs.
        LocalDate republicDay = LocalDate.of(LocalDate.now().getYear(), 1, 26);
        assertEquals("26th Jan, " + republicDay.getYear() + " | "
                        + republicDay.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.getDefault()),
                text(list.getChildAt(1), R.id.tvHolidaysDate).getText().toString());
    }

    @Test
    public void policyTapOpensThePolicy() {
        MainActivity main = login("emp.anita", "emp@123");
        open(main, R.id.menu_hr_policy);
        View root = main.findViewById(R.id.content_main);
        await(() -> rows(root, R.id.rvHrPolicy, R.id.tvPolicyYear).size() == 2);
        assertEquals(Arrays.asList("Leave Policy 2025", "Reimbursement Policy"), rows(root, R.id.rvHrPolicy, R.id.tvPolicyYear));

        RecyclerView policies = root.findViewById(R.id.rvHrPolicy);
        // Forcing a rebind means the next click arrives while the row has no adapter position.
        // Only the click made after the looper has run is expected to open anything.
        policies.getAdapter().notifyDataSetChanged();
        policies.getChildAt(0).performClick();  // before the next layout the row has no position: nothing opens
        shadowOf(Looper.getMainLooper()).idle();
        policies.getChildAt(0).performClick();
        // The expected file URL is the API base with its /api/ segment replaced by /files/.
        String url = server.getBaseUrl().replace("/api/", "/files/leave-policy.pdf");
        WebViewActivity web = started(main, WebViewActivity.class);
        assertEquals(url, web.getIntent().getStringExtra(HRPolicyFragment.EXTRA_PDF_URL));
        // With no browser package installed, the tap starts WebViewActivity. That activity loads
        // the file through a document viewer URL with the file address appended.
        assertEquals("https://docs.google.com/viewer?url=" + url,
                shadowOf((WebView) web.findViewById(R.id.wv)).getLastLoadedUrl());

        PackageInfo chrome = new PackageInfo();
        chrome.packageName = "com.android.chrome";
        // Installing a browser package in the shadow package manager changes the route. The second
        // policy then opens as an intent aimed at that package, with the file URL as its data.
        shadowOf(main.getPackageManager()).installPackage(chrome);
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) root.findViewById(R.id.rvHrPolicy)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(server.getBaseUrl().replace("/api/", "/files/reimbursement-policy.pdf"), tab.getDataString());
    }

    @Test
    public void hrPostsAnAnnouncementThatShowsOnTheDashboard() {
        MainActivity main = login("hr.neha", "hr@123");
        open(main, R.id.menu_announcement);
        View form = main.findViewById(R.id.content_main);
        ((EditText) form.findViewById(R.id.etTitle)).setText("Town hall");
        ((EditText) form.findViewById(R.id.etDescription)).setText("All hands at 4 pm");
        // Choosing Yes before submitting is what the stored notify_via_email value of "1" checks
        // below.
        click(form, R.id.rbYes);
        click(form, R.id.btnSubmitAnnouncement);
        assertEquals("Announcement added successfully", awaitToast());
        // After a successful submit, the form clears its fields and resets the email choice to No.
        assertEquals("", ((EditText) form.findViewById(R.id.etTitle)).getText().toString());
        assertTrue(((RadioButton) form.findViewById(R.id.rbNo)).isChecked());
        // Index 2 is the third stored announcement, after the two seeded ones, so it is the row
        // this submit created.
        JsonObject stored = server.table("announcements").get(2).getAsJsonObject();
        assertEquals("1", stored.get("notify_via_email").getAsString());

        open(main, R.id.menu_dashboard);
        View root = main.findViewById(R.id.content_main);
        await(() -> !rows(root, R.id.recyclerViewAnnouncements, R.id.tvListItemTopic).isEmpty());
        // The new announcement heads the list and pushes one seeded row behind the view-more link.
        // With three announcements, the link becomes visible and reads 3.
        assertEquals(Arrays.asList("Town hall", "Office closed on Friday"),
                rows(root, R.id.recyclerViewAnnouncements, R.id.tvListItemTopic));
        assertEquals("View more (3)", text(root, R.id.tvReadMoreAnnouncement).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvReadMoreAnnouncement).getVisibility());
    }

    @Test
    public void announcementNeedsTitleAndDescription() {
        MainActivity main = login("hr.neha", "hr@123");
        open(main, R.id.menu_announcement);
        View form = main.findViewById(R.id.content_main);
        // Validation checks the title before the description. An empty form reports the title, and
        // a form with only a title reports the description.
        click(form, R.id.btnSubmitAnnouncement);
        assertEquals(main.getString(R.string.please_enter_title), awaitToast());
        ((EditText) form.findViewById(R.id.etTitle)).setText("Town hall");
        click(form, R.id.btnSubmitAnnouncement);
        assertEquals(main.getString(R.string.please_enter_description), awaitToast());
    }

    /** Screens left before their answer or failure only drop their loading dialog; an error answer does too. */
    @Test
    public void screensLeftBeforeTheirAnswerAndErrorAnswer() {
        MainActivity main = login("hr.neha", "hr@123");
        try {
            // The first pass uses the seeded server and the second uses an address on local port
            // 1. In each pass, the test leaves holidays, the dashboard, a submitted announcement
            // and the policies before their answers are processed.
            for (String url : new String[]{server.getBaseUrl(), "http://127.0.0.1:1/api/"}) {
                System.setProperty("hrms.api.url", url);
                passThrough(main, R.id.menu_holiday, R.id.menu_dashboard, R.id.menu_announcement);
                View form = main.findViewById(R.id.content_main);
                ((EditText) form.findViewById(R.id.etTitle)).setText("Town hall");
                ((EditText) form.findViewById(R.id.etDescription)).setText("All hands at 4 pm");
                click(form, R.id.btnSubmitAnnouncement);
                passThrough(main, R.id.menu_hr_policy);
            }
            // With a base under missing/, the dashboard request gets an error answer, and
            // afterwards no progress dialog may still be showing.
            System.setProperty("hrms.api.url", server.getBaseUrl() + "missing/");
            passThrough(main, R.id.menu_dashboard);
            assertFalse(DialogUtils.isProgressDialogVisible());
        } finally {
            // The property is reset even when an assertion fails, so later tests are not left
            // using a bad base URL.
            System.setProperty("hrms.api.url", server.getBaseUrl());
        }
    }

    /** Opens each screen in turn before the main looper runs any answer, then lets all answers in. */
    private static void passThrough(MainActivity main, int... menuIds) {
        for (int id : menuIds) {
            main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(id));
            // Running pending transactions at once puts the next screen in place before the looper
            // delivers the previous screen's answer.
            main.getSupportFragmentManager().executePendingTransactions();
        }
        settle();
    }

    @Test
    public void webViewLoadsImagesDirectlyAndOtherFilesNot() {
        // An image URL is loaded into the WebView as it is. A .docx URL is not loaded at all,
        // which leaves the last loaded URL null.
        String png = server.getBaseUrl().replace("/api/", "/files/mug.png");
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(context(), WebViewActivity.class).putExtra(HRPolicyFragment.EXTRA_PDF_URL, png)).setup().get();
        assertEquals(png, shadowOf((WebView) web.findViewById(R.id.wv)).getLastLoadedUrl());

        web = Robolectric.buildActivity(WebViewActivity.class, new Intent(context(), WebViewActivity.class)
                .putExtra(HRPolicyFragment.EXTRA_PDF_URL, png.replace("mug.png", "notes.docx"))).setup().get();
        assertNull(shadowOf((WebView) web.findViewById(R.id.wv)).getLastLoadedUrl());
    }
}
