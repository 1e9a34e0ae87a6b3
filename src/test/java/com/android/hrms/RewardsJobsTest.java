/*
 * Robolectric tests of the Rewards menu and each screen it opens: which entries each role sees,
 * the offline panel, own reward requests, team approval, redeeming, history, ranks, employees of
 * the month, and exceptional and negative points. Server state is seeded and read with post, which
 * sends JSON straight to the test server, and points reads a user's balances the same way so each
 * action can be checked against the stored numbers. Screens are opened through rewardsMenu and
 * open. Rows are read by rows, which lays the list out very tall so every row is a child view, and
 * row waits for a text to appear. Tests that need a failing first load point "hrms.api.url" at a
 * "missing/" path and set it back once the screen has opened.
 */
package com.android.hrms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.hrms.activity.AddExceptionalRewardActivity;
import com.android.hrms.activity.AddNegativeRewardActivity;
import com.android.hrms.activity.AddRewardActivity;
import com.android.hrms.activity.EOMActivity;
import com.android.hrms.activity.MainActivity;
import com.android.hrms.activity.MyRewardsActivity;
import com.android.hrms.activity.RedeemHistoryActivity;
import com.android.hrms.activity.RedeemRewardActivity;
import com.android.hrms.activity.RewardRankActivity;
import com.android.hrms.activity.UserRewardsActivity;
import com.android.hrms.adapters.AdapterUserRewards;
import com.android.hrms.api.response.UserRewardResponse;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.UserPreference;
import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hrms.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** W1–W11: the rewards menu and its screens. */
public class RewardsJobsTest extends HrTestBase {

    @Test
    public void rewardsMenuFollowsModuleAndOfflinePanelRetries() {
        // The PM sees 8 entries and the lead 7, against the 5 an employee sees below.
        assertEquals(8, texts(rewardsMenu(login("pm.vikram", "pm@123")), R.id.tvTitle).size());
        assertEquals(7, texts(rewardsMenu(login("tl.rahul", "tl@123")), R.id.tvTitle).size());
        MainActivity main = login("emp.priya", "emp@123");
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, opening Rewards shows the no-internet panel instead of the list.
        shadowOf(cm).setActiveNetworkInfo(null);
        rewardsMenu(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.relative_noInternet).getVisibility());
        shadowOf(cm).setActiveNetworkInfo(online);
        // Retrying once online loads the employee's five entries and hides the panel.
        tap(main, R.id.btnRetry);
        assertEquals(List.of("Reward", "Redeem Reward", "Redeem History", "Reward Rank", "EOM"),
                texts(main.findViewById(R.id.rvRewards), R.id.tvTitle));
        assertEquals(View.GONE, main.findViewById(R.id.relative_noInternet).getVisibility());
    }

    @Test
    public void myRewardRequestShowsItsDetail() {
        MyRewardsActivity list = open(login("emp.anita", "emp@123"), "Reward", MyRewardsActivity.class);
        RecyclerView rv = list.findViewById(R.id.rvMyRewards);
        await(() -> !rows(rv).isEmpty());
        // Clicks a row whose data was just invalidated, then checks that a normal click on a
        // laid-out row still opens the detail.
        tapBeforeLayout(rv, R.id.rlParent);
        tap(row(rv, R.id.tvDescription, "Helped onboarding"), R.id.rlParent);
        // The detail is a dialog fragment found by its tag once the looper has idled.
        View detail = dialogView(list, "RewardDetailDialogFragment");
        assertEquals("Rejected", text(detail, R.id.tvRequestStatus));
        assertEquals("Part of the job", text(detail, R.id.tvReplyDescription));
    }

    @Test
    public void requestAndEditARewardRefreshesMyList() {
        MainActivity main = login("emp.priya", "emp@123");
        rewardsMenu(main);
        // The first load fails on the missing path, so the list shows its empty view. The URL is
        // restored before adding.
        System.setProperty("hrms.api.url", server.getBaseUrl() + "missing/");
        MyRewardsActivity list = open(main, "Reward", MyRewardsActivity.class);
        await(() -> list.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        System.setProperty("hrms.api.url", server.getBaseUrl());
        RecyclerView rv = list.findViewById(R.id.rvMyRewards);
        tap(list, R.id.ivAddReward);
        AddRewardActivity add = started(list, AddRewardActivity.class);
        tap(add, R.id.btnSubmit);
        // An empty submit only toasts and does not finish the form.
        assertEquals(add.getString(R.string.error_enter_reward), ShadowToast.getTextOfLatestToast());
        submitReward(add, "Team Player", "15");
        View row = row(rv, R.id.tvReward, "Team Player");
        assertEquals("Pending", text(row, R.id.tvRequestStatus));
        assertEquals(View.GONE, list.findViewById(R.id.empty_view).getVisibility());
        // Editing opens the same add form prefilled with the row's values.
        tap(row, R.id.btnEdit);
        AddRewardActivity edit = started(list, AddRewardActivity.class);
        assertEquals("Team Player", ((EditText) edit.findViewById(R.id.edReward)).getText().toString());
        submitReward(edit, "Team Player", "25");
        await(() -> text(row(rv, R.id.tvReward, "Team Player"), R.id.tvPoints).equals("25"));
        // Editing replaced the request instead of adding a second one.
        assertEquals(1, rows(rv).size());
    }

    @Test
    public void cancelAPendingRewardRequestOnTheSecondPage() throws Exception {
        for (int i = 1; i <= 16; i++) {
            // Seeds 16 requests for user 5 directly, so the list must page to show them all.
            post("apiv2/addReward", "{\"user_id\":\"5\",\"reward\":\"Seed " + i + "\",\"points\":\"5\"}");
        }
        MyRewardsActivity list = open(login("emp.karan", "emp@123"), "Reward", MyRewardsActivity.class);
        RecyclerView rv = list.findViewById(R.id.rvMyRewards);
        // 17 rows on screen means the list has gone past its first page.
        await(() -> rows(rv).size() == 17);
        // Index 15 is the 16th row, the oldest seed "Seed 1" per the check below.
        rows(rv).get(15).findViewById(R.id.btnCancel).performClick();
        confirmWithComment(list, "Asked by mistake");
        assertEquals("Reward request cancelled", awaitToast());
        // The cancelled row updates in place, and the row count is unchanged.
        assertEquals("Cancelled", text(rows(rv).get(15), R.id.tvRequestStatus));
        assertEquals("Seed 1", text(rows(rv).get(15), R.id.tvReward));
        assertEquals(17, rows(rv).size());
        // Asks the server for page 2 to confirm that the cancelled request is stored with its new
        // status.
        JsonObject page2 = post("apiv2/getMyRewards", "{\"user_id\":\"5\",\"page\":\"2\"}").getAsJsonObject("data");
        assertEquals("3", page2.getAsJsonArray("reward_list").get(0).getAsJsonObject().get("Request_Status").getAsString());
    }

    @Test
    public void leadApprovesATeamRewardRequestWithAComment() throws Exception {
        // Karma of user 3 is read before approval, so the 50-point gain can be checked exactly.
        int karma = points("3", "karma_points");
        UserRewardsActivity team = open(login("tl.rahul", "tl@123"), "Team Rewards", UserRewardsActivity.class);
        RecyclerView rv = team.findViewById(R.id.rvUserRewards);
        View row = row(rv, R.id.tvDescription, "Shipped the release");
        assertEquals("Anita Desai", text(row, R.id.tvFullName));
        tap(row, R.id.rlParent);
        // Tapping the row's body opens its detail dialog, which shows the requested 50 points.
        assertEquals("50 pts", text(dialogView(team, "RedeemHistoryDialogFragment"), R.id.tvRequestPoints));
        tap(row, R.id.btnApprove);
        confirmWithComment(team, "Great work");
        await(() -> text(row(rv, R.id.tvDescription, "Shipped the release"), R.id.tvApprovedReject).equals("Rahul Verma"));
        assertEquals(karma + 50, points("3", "karma_points"));
        // After the stale-row click, the adapter gets new data below.
        tapBeforeLayout(rv, R.id.btnApprove);
        // a row bound again to a request without points shows none
        ((AdapterUserRewards) rv.getAdapter()).setData(new ArrayList<>(List.of(new Gson().fromJson(
                "{\"description\":\"No points\",\"status\":\"0\"}", UserRewardResponse.EomList.class))));
        assertEquals("", text(row(rv, R.id.tvDescription, "No points"), R.id.tvRequestPoints));
    }

    @Test
    public void aPmCanOverruleALeadsDecisionALeadCannot() throws Exception {
        UserRewardsActivity lead = open(login("tl.rahul", "tl@123"), "Team Rewards", UserRewardsActivity.class);
        SwipeLayout decided = row(lead.findViewById(R.id.rvUserRewards), R.id.tvDescription, "Weekend support")
                .findViewById(R.id.swipeLayout);
        // For the lead, a row already decided cannot be swiped to its buttons.
        assertFalse(decided.isSwipeEnabled());
        int karma = points("5", "karma_points");
        UserRewardsActivity pm = open(login("pm.vikram", "pm@123"), "Team Rewards", UserRewardsActivity.class);
        RecyclerView rv = pm.findViewById(R.id.rvUserRewards);
        View row = row(rv, R.id.tvDescription, "Weekend support");
        // The same decided row stays swipeable for the PM.
        assertTrue(((SwipeLayout) row.findViewById(R.id.swipeLayout)).isSwipeEnabled());
        tap(row, R.id.btnReject);
        confirmWithComment(pm, "Not exceptional");
        await(() -> text(row(rv, R.id.tvDescription, "Weekend support"), R.id.tvApprovedReject).equals("Vikram Rao"));
        // Rejecting the granted request takes its 20 points back from user 5's karma.
        assertEquals(karma - 20, points("5", "karma_points"));
    }

    @Test
    public void redeemAProductNeedsEnoughPoints() throws Exception {
        RedeemRewardActivity shop = open(login("emp.priya", "emp@123"), "Redeem Reward", RedeemRewardActivity.class);
        RecyclerView rv = shop.findViewById(R.id.rvRewardProducts);
        // The balance is read before redeeming, to show that only the successful redeem costs
        // points.
        int before = points("6", "reward_points");
        tapBeforeLayout(rv, R.id.llRedeem);
        row(rv, R.id.tvProductName, "Coffee Mug").findViewById(R.id.llRedeem).performClick();
        assertEquals("Redeem request sent for Coffee Mug", awaitToast());
        ShadowToast.reset();
        // Headphones cost more than the balance left, so only a toast results.
        row(rv, R.id.tvProductName, "Headphones").findViewById(R.id.llRedeem).performClick();
        assertTrue(awaitToast().startsWith("You do not have enough reward points"));
        // Only the mug's 20 points are gone, so the failed redeem deducted nothing.
        assertEquals(before - 20, points("6", "reward_points"));
    }

    @Test
    public void redeemHistoryLoadsTheNextPageShowsDetailAndCancels() throws Exception {
        // Grants user 5 exactly 320 points, enough for the 16 mug redeems below at 20 points each
        // (16 × 20 = 320).
        post("apiv2/addExceptionalReward", "{\"login_id\":\"4\",\"description\":\"seed\","
                + "\"user_data\":[{\"user_ids\":\"5\",\"reward_point\":\"320\"}]}");
        for (int i = 0; i < 16; i++) {
            post("apiv2/redeemReward", "{\"user_id\":\"5\",\"product_id\":\"1\"}");
        }
        RedeemHistoryActivity history = open(login("emp.karan", "emp@123"), "Redeem History", RedeemHistoryActivity.class);
        RecyclerView rv = history.findViewById(R.id.rvRedeemHistory);
        // All 16 redeem requests are shown.
        await(() -> rows(rv).size() == 16);
        int before = points("5", "reward_points");
        tapBeforeLayout(rv, R.id.rlParent);
        rows(rv).get(15).findViewById(R.id.rlParent).performClick();
        View detail = dialogView(history, "RedeemHistoryDialogFragment");
        assertEquals("Coffee Mug", text(detail, R.id.tvProduct));
        assertEquals("20 pts", text(detail, R.id.tvPoints));
        // Cancels the oldest request, the 16th row.
        rows(rv).get(15).findViewById(R.id.btnCancel).performClick();
        confirmWithComment(history, "Changed my mind");
        assertEquals("Redeem request cancelled, points returned", awaitToast());
        assertEquals("Cancelled", text(rows(rv).get(15), R.id.tvRequestStatus));
        // The neighbouring row keeps its Pending status, so only the chosen request changed.
        assertEquals("Pending", text(rows(rv).get(14), R.id.tvRequestStatus));
        // Cancelling returns the mug's 20 points.
        assertEquals(before + 20, points("5", "reward_points"));
    }

    @Test
    public void rankAndEmployeesOfTheMonthShowDetails() {
        MainActivity main = login("emp.anita", "emp@123");
        RewardRankActivity rank = open(main, "Reward Rank", RewardRankActivity.class);
        RecyclerView rv = rank.findViewById(R.id.rvRewardRank);
        await(() -> rows(rv).size() == 6);
        List<String> karma = texts(rv, R.id.tvKarmaPoints);
        // Karma points must not rise from one row to the next, for example 40 then 40 then 35.
        for (int i = 1; i < karma.size(); i++) {
            assertTrue(Integer.parseInt(karma.get(i - 1)) >= Integer.parseInt(karma.get(i)));
        }
        assertEquals("1", text(rows(rv).get(0), R.id.tvRank));
        rows(rv).get(0).findViewById(R.id.rlParent).performClick();
        // The rank dialog shows the same person as the top row.
        assertEquals(text(rows(rv).get(0), R.id.tvFullName), text(dialogView(rank, "RewardRankDialogFragment"), R.id.tvFullName));

        EOMActivity eom = open(main, "EOM", EOMActivity.class);
        RecyclerView eoms = eom.findViewById(R.id.rvEOM);
        await(() -> rows(eoms).size() == 2);
        // The first EOM row is Karan Mehta and the second, opened below, is Anita Desai.
        assertEquals("Karan Mehta", text(rows(eoms).get(0), R.id.tvEmployeeName));
        tapBeforeLayout(eoms, R.id.rlParent);
        rows(eoms).get(1).findViewById(R.id.rlParent).performClick();
        View detail = dialogView(eom, "EOMDialogFragment");
        assertEquals("Anita Desai", text(detail, R.id.tvEmployeeName));
        assertEquals("January 2025", text(detail, R.id.tvMonth));
    }

    @Test
    public void exceptionalPointsComeOutOfThePool() throws Exception {
        AddExceptionalRewardActivity form = open(login("pm.vikram", "pm@123"), "Exceptional Rewards",
                AddExceptionalRewardActivity.class);
        // The PM's pool is read from the stored preferences before giving points.
        int pool = Integer.parseInt(UserPreference.getInstance(form).getPMExceptionalRewardPoints());
        int rahul = points("2", "karma_points");
        RecyclerView rv = form.findViewById(R.id.rvExceptionalRewards);
        await(() -> rows(rv).size() == 1);
        // Row 0 gives 10 points to spinner entry 1 and row 1 gives 5 to entry 2. The checks below
        // show that entry 1 is user 2.
        fillRow(rv, 0, 1, "10");
        tap(form, R.id.btnAddMore);
        fillRow(rv, 1, 2, "5");
        ((EditText) form.findViewById(R.id.edDescription)).setText("Release heroes");
        tap(form, R.id.ivAddReward);
        assertEquals("Exceptional rewards given", awaitToast());
        assertTrue(form.isFinishing());
        // The pool drops by the total given: 10 + 5 = 15.
        assertEquals(String.valueOf(pool - 15), UserPreference.getInstance(form).getPMExceptionalRewardPoints());
        assertEquals(rahul + 10, points("2", "karma_points"));
    }

    @Test
    public void exceptionalRewardFormChecksItsRows() {
        MainActivity main = login("pm.vikram", "pm@123");
        rewardsMenu(main);
        // The user list fails to load on the missing path. The taps below on the broken form must
        // not crash it.
        System.setProperty("hrms.api.url", server.getBaseUrl() + "missing/");
        AddExceptionalRewardActivity broken = open(main, "Exceptional Rewards", AddExceptionalRewardActivity.class);
        await(() -> !DialogUtils.isProgressDialogVisible());
        System.setProperty("hrms.api.url", server.getBaseUrl());
        tap(broken, R.id.btnAddMore);
        tap(broken, R.id.ivAddReward);
        AddExceptionalRewardActivity form = open(main, "Exceptional Rewards", AddExceptionalRewardActivity.class);
        String error = form.getString(R.string.error_enter_data);
        RecyclerView rv = form.findViewById(R.id.rvExceptionalRewards);
        await(() -> rows(rv).size() == 1);
        // Add more with an empty first row is refused with the generic error.
        tap(form, R.id.btnAddMore);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        fillRow(rv, 0, 1, "10");
        tap(form, R.id.btnAddMore);
        // Both rows pick the same user, so adding a third row is refused.
        fillRow(rv, 1, 1, "5");
        ShadowToast.reset();
        tap(form, R.id.btnAddMore);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        fillRow(rv, 1, 3, "5");
        ShadowToast.reset();
        // Submitting with no description is refused, and no row is added or removed.
        tap(form, R.id.ivAddReward);
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals(2, rows(rv).size());
        // 100000 points is more than the pool, so the server's refusal is toasted and the form
        // stays open.
        fillRow(rv, 1, 3, "100000");
        ((EditText) form.findViewById(R.id.edDescription)).setText("Too generous");
        ShadowToast.reset();
        tap(form, R.id.ivAddReward);
        assertTrue(awaitToast().startsWith("Not enough points in your pool"));
        assertFalse(form.isFinishing());
    }

    @Test
    public void negativePointsAreTakenFromTheChosenUser() throws Exception {
        AddNegativeRewardActivity form = open(login("tl.rahul", "tl@123"), "Negative Rewards", AddNegativeRewardActivity.class);
        int karma = points("5", "karma_points");
        Spinner users = form.findViewById(R.id.spUserName);
        // The spinner has three entries, with Karan Mehta at index 2.
        await(() -> users.getCount() == 3);
        assertEquals("Karan Mehta", users.getItemAtPosition(2));
        select(users, 2);
        ((EditText) form.findViewById(R.id.edNegativePoint)).setText("5");
        ((EditText) form.findViewById(R.id.edDescription)).setText("Missed the deadline");
        tap(form, R.id.btnSubmit);
        assertEquals("Negative points added", awaitToast());
        assertTrue(form.isFinishing());
        // Karma of user 5 drops by the 5 points entered.
        assertEquals(karma - 5, points("5", "karma_points"));
    }

    @Test
    public void negativeRewardFormNeedsUserPointsAndDescription() {
        AddNegativeRewardActivity form = open(login("tl.rahul", "tl@123"), "Negative Rewards", AddNegativeRewardActivity.class);
        Spinner users = form.findViewById(R.id.spUserName);
        await(() -> users.getCount() == 3);
        // Checks run in order: user, then points, then description. Each tap fills one more field.
        tap(form, R.id.btnSubmit);
        assertEquals(form.getString(R.string.error_please_select_user), ShadowToast.getTextOfLatestToast());
        select(users, 1);
        tap(form, R.id.btnSubmit);
        assertEquals(form.getString(R.string.error_negative_points), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edNegativePoint)).setText("5");
        tap(form, R.id.btnSubmit);
        assertEquals(form.getString(R.string.error_enter_description), ShadowToast.getTextOfLatestToast());
    }

    /** Opens Rewards from the drawer, once the dashboard's progress dialog is gone, and returns its list. */
    private static RecyclerView rewardsMenu(MainActivity main) {
        // Waits for the dashboard's progress dialog to go before using the drawer.
        await(() -> !DialogUtils.isProgressDialogVisible());
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.menu_rewards, 0);
        // Idling lets the Rewards fragment attach, so its list can be found.
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.rvRewards);
    }

    /** Taps a Rewards menu entry and returns the screen it starts. */
    private static <T extends Activity> T open(MainActivity main, String entry, Class<T> type) {
        RecyclerView menu = main.findViewById(R.id.rvRewards);
        // Reuses the menu already on screen and opens it from the drawer only when it is not
        // there.
        row(menu == null ? rewardsMenu(main) : menu, R.id.tvTitle, entry).performClick();
        return started(main, type);
    }

    /** Clicks view `id` of the first row after the list's data changed, before the next layout: nothing happens. */
    private static void tapBeforeLayout(RecyclerView rv, int id) {
        // The row view is taken before notifyDataSetChanged, so the click lands on a view whose
        // position is now stale.
        View row = rows(rv).get(0);
        rv.getAdapter().notifyDataSetChanged();
        row.findViewById(id).performClick();
    }

    /** Clicks a view once the main looper is idle (ButterKnife drops a second click in one frame). */
    private static void tap(View root, int id) {
        // Idling first moves the click into a new frame, so it is not dropped.
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(id).performClick();
    }

    private static void tap(Activity activity, int id) {
        // Clicks through the window's decor view, so any view in the activity can be found.
        tap(activity.getWindow().getDecorView(), id);
    }

    private static void submitReward(AddRewardActivity form, String reward, String points) {
        ((EditText) form.findViewById(R.id.edReward)).setText(reward);
        ((EditText) form.findViewById(R.id.edRewardPoint)).setText(points);
        ((EditText) form.findViewById(R.id.edDescription)).setText("Mentored the interns");
        tap(form, R.id.btnSubmit);
        // The form finishes only on a successful save, so waiting for that confirms the submit
        // went through.
        await(form::isFinishing);
    }

    /** Accepts the confirmation alert, then types the comment and submits it. */
    private static void confirmWithComment(AppCompatActivity activity, String comment) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The comment dialog carries this tag on every screen that uses this helper, whatever the
        // activity is.
        View dialog = dialogView(activity, "UserRewardsActivity");
        ((EditText) dialog.findViewById(R.id.edtRewardComment)).setText(comment);
        tap(dialog, R.id.btnSubmit);
    }

    /** Picks spinner entry `user` and types the points in row `pos` of the exceptional form. */
    private static void fillRow(RecyclerView rv, int pos, int user, String points) {
        View row = rows(rv).get(pos);
        // select calls the listener, so the row records the user at once.
        select(row.findViewById(R.id.spUserName), user);
        ((EditText) row.findViewById(R.id.edRewardPoint)).setText(points);
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // Calls the listener directly with a null view and the position as id, so the screen sees
        // the pick without waiting for the spinner.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
    }

    private static View dialogView(AppCompatActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        // Idling commits any pending fragment transaction before the tag lookup.
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Lays the list out tall enough for every row and returns the rows. */
    private static List<View> rows(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        // Measures 1080 wide and 100000 tall, so every row up to that height is laid out as a
        // child and getChildAt covers the whole list.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 100000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(rv.getChildAt(i));
        }
        return rows;
    }

    /** Waits for the row whose view `id` shows `text`. */
    private static View row(RecyclerView rv, int id, String text) {
        // A one-slot array lets the lambda hand the matched row back.
        View[] found = new View[1];
        await(() -> {
            for (View row : rows(rv)) {
                if (text(row, id).equals(text)) {
                    found[0] = row;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static List<String> texts(RecyclerView rv, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(rv)) {
            texts.add(text(row, id));
        }
        return texts;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int points(String userId, String key) throws Exception {
        JsonObject data = post("apiv2/getUserRewardPointDetails", "{\"user_id\":\"" + userId + "\"}").getAsJsonObject("data");
        // key chooses the balance, such as karma_points or reward_points.
        return data.get(key).getAsInt();
    }

    /** Sends {"data": data} straight to the server, as a setup step or to read its state. */
    private static JsonObject post(String path, String data) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        // Turning on output makes HttpURLConnection send a POST.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        // The body is the given JSON wrapped as {"data": ...}, in UTF-8.
        connection.getOutputStream().write(("{\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8));
        // Reading the response completes the request. The reader is closed by try-with-resources.
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }
}
