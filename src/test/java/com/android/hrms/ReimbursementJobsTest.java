/*
 * Robolectric tests that drive the reimbursement screens of MainActivity from its drawer against
 * the test server, checking both what the screens show and what the server then holds. Claims are
 * seeded and read back through the app's own ApiFactory calls, so setup and checks use the same
 * request shapes as the screens. A test logs in with openMenu, waits for a list's first answer
 * with list or departmentTab, and then acts on rows. Rows come from rowAt, which scrolls and idles
 * the main looper so the holder is bound. The toast is reset before each action whose toast is
 * checked. The "hrms.api.url" system property is the one shared setting that is switched, and it
 * is always restored in a finally block.
 */
package com.android.hrms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.hrms.activity.MainActivity;
import com.android.hrms.activity.WebViewActivity;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.MyReimbursementListRequest;
import com.android.hrms.api.response.MyDepartmentReimbursementResponse;
import com.android.hrms.api.response.ReimbursementListResponse;
import com.android.hrms.utils.DialogUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.hrms.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/** R1–R6: reimbursements, each from the drawer against the HR server's replacement. */
public class ReimbursementJobsTest extends HrTestBase {

    /**
     * Runs as user 6. Odd-numbered claims get a receipt and even ones do not, so the View bill
     * check can be worked out from the description alone.
     */
    @Test
    public void myReimbursementsAreListedAndPaged() throws IOException {
        // empty at first; after 16 claims a pull shows the list again, page 2 is added to page 1,
        // and each row shows Delete unless approved and View bill only with a receipt
        MainActivity main = openMenu("emp.priya", "emp@123", R.id.menu_reimbursement);
        RecyclerView list = list(main, R.id.listMyReimbursement);
        // An empty answer shows this toast and no adapter, which is why list() also stops waiting
        // on a toast.
        assertEquals("No reimbursements found", awaitToast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tvReimbursementListEmpty).getVisibility());

        for (int i = 1; i <= 16; i++) {
            // For example, i = 3 attaches bill3.png and i = 4 attaches nothing.
            addClaim("6", "Claim " + i, i % 2 == 0 ? null : receipt("bill" + i + ".png"));
        }
        // Approves one of the claims so that at least one row should hide Delete. The row check
        // below reads the approval from the row's text instead of assuming which row it is.
        approve(claims("6").get(0).getReimbursementId(), "1", "2");
        // The pull runs the swipe container's listener directly, the same way a real pull gate
        // would.
        refresh(main.findViewById(R.id.swipeContainer));
        // The first page holds 15 of the 16 claims, so the 16th can only appear after the next
        // page is asked for.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 15);
        assertEquals(View.VISIBLE, list.getVisibility());

        // Reaching 16 proves page 2 was appended to page 1 and did not replace it.
        loadAll(list, 16);
        List<String> seen = new ArrayList<>();
        forEachRow(list, row -> {
            String description = text(row, R.id.tvDescription);
            seen.add(description);
            // Takes the number after the "Claim " prefix. For example, "Claim 12" gives 12, which
            // is even, so View bill must be GONE.
            int n = Integer.parseInt(description.substring("Claim ".length()));
            assertEquals(description, n % 2 == 0 ? View.GONE : View.VISIBLE, row.findViewById(R.id.btnViewBill).getVisibility());
            boolean approved = text(row, R.id.tvApproveHR).equals("Approved");
            assertEquals(description, approved ? View.GONE : View.VISIBLE, row.findViewById(R.id.btnDelete).getVisibility());
        });
        // Each of the 16 rows was visited once, and the first and last claims are both present.
        assertEquals(16, seen.size());
        assertTrue(seen.contains("Claim 1") && seen.contains("Claim 16"));
    }

    @Test
    public void aPageWithoutRowsKeepsTheShownOnesAndAnOfflinePullStops() throws IOException {
        // Seeds before login so the first answer already has a full page of 15 and a second page
        // exists.
        for (int i = 1; i <= 16; i++) {
            addClaim("5", "Meal " + i, null);
        }
        MainActivity main = openMenu("emp.karan", "emp@123", R.id.menu_reimbursement);
        RecyclerView list = list(main, R.id.listMyReimbursement);
        await(() -> list.getAdapter().getItemCount() == 15);
        // the claims are taken away elsewhere, so page 2 answers that there are none
        for (java.util.Iterator<com.google.gson.JsonElement> it = server.table("reimbursements").iterator(); it.hasNext(); ) {
            if (it.next().getAsJsonObject().get("user_id").getAsString().equals("5")) {
                it.remove();
            }
        }
        // Uses the same scroll-to-last, idle, then scroll-a-little steps as loadAll to trigger the
        // end-of-list request.
        list.scrollToPosition(14);
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollBy(0, 50);
        // The empty second page only toasts, and the 15 rows already shown stay on screen.
        assertEquals("No reimbursements found", awaitToast());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(15, list.getAdapter().getItemCount());

        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Clearing the active network makes the screen see itself as offline. The old value is put
        // back in finally so later steps and tests run online.
        shadowOf(cm).setActiveNetworkInfo(null);
        try {
            SwipeRefreshLayout swipe = main.findViewById(R.id.swipeContainer);
            // Refreshing is set on first, so the assertion shows that the offline listener itself
            // switched it off.
            swipe.setRefreshing(true);
            refresh(swipe);
            assertFalse(swipe.isRefreshing());
        } finally {
            shadowOf(cm).setActiveNetworkInfo(online);
        }
    }

    /**
     * Has no assertions. It passes as long as the failed answers arriving after the screen is left
     * throw nothing.
     */
    @Test
    public void failuresAfterTheApproverLeftAreDropped() {
        MainActivity main = openMenu("hr.neha", "hr@123", R.id.menu_user_department_reimbursement);
        RecyclerView team = departmentTab(main);
        // Port 1 on localhost refuses the connection, so both refreshes fail.
        System.setProperty("hrms.api.url", "http://127.0.0.1:1/");
        try {
            // Each list's parent is passed as its swipe container, because refresh reads that
            // container's listener.
            refresh((View) team.getParent());
            refresh((View) main.findViewById(R.id.listMyReimbursement).getParent());
        } finally {
            System.setProperty("hrms.api.url", server.getBaseUrl());
        }
        // Leaves for the holiday screen before the failures are handled, then settle lets the late
        // callbacks run.
        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.menu_holiday));
        main.getSupportFragmentManager().executePendingTransactions();
        settle();
    }

    @Test
    public void addsReimbursementWithReceipt() throws IOException {
        // Runs as user 3, the id that claims("3") reads back below.
        MainActivity main = openMenu("emp.anita", "emp@123", R.id.menu_reimbursement);
        list(main, R.id.listMyReimbursement);
        View form = openForm(main);
        File receipt = receipt("taxi-bill.png");
        fillForm(main, form, receipt);
        click(form, R.id.btnSubmit);
        assertEquals("Reimbursement added successfully", awaitToast());

        RecyclerView list = list(main, R.id.listMyReimbursement);
        // Waits for the new claim to reach the top row of the reloaded list.
        await(() -> list.getChildCount() > 0 && text(list.getChildAt(0), R.id.tvDescription).equals("Cab to airport"));
        View row = list.getChildAt(0);
        assertEquals("Pending", text(row, R.id.tvApproveTL));
        assertEquals("Pending", text(row, R.id.tvApproveHR));
        // Spinner position 2 chosen in fillForm is shown as "Card".
        assertEquals("Card", text(row, R.id.tvPaymentMode));
        ReimbursementListResponse.Data.ReimbursementList stored = claims("3").get(0);
        // pickDate passes month 2 and the server stores 03, because DatePicker months count from
        // zero.
        assertEquals("2024-03-05", stored.getReimbursementDate());
        assertEquals("640.50", stored.getAmount());
        // Downloads the stored receipt with the app's own client and compares it to the uploaded
        // file's content.
        byte[] served = http().newCall(new Request.Builder().url(stored.getReciept()).build()).execute().body().bytes();
        assertEquals(new String(Files.readAllBytes(receipt.toPath())), new String(served));
    }

    @Test
    public void addFormToastsWhatIsMissing() throws IOException {
        MainActivity main = openMenu("emp.karan", "emp@123", R.id.menu_reimbursement);
        list(main, R.id.listMyReimbursement);
        View form = openForm(main);
        // The messages are expected in this order. Each step fills one more field, so the next
        // missing field is reported.
        String[] expected = {"Please select the reimbursement date", "Please enter the amount",
                "Please enter a description", "Please select the payment mode", "Please choose a file"};
        for (int step = 0; step < expected.length; step++) {
            // Step 0 submits an empty form. Step 4 has everything except the file, so it must
            // report the missing file.
            if (step == 1) {
                pickDate(form, 2024, 2, 5);
            } else if (step == 2) {
                ((EditText) form.findViewById(R.id.edtAmount)).setText("100");
            } else if (step == 3) {
                ((EditText) form.findViewById(R.id.edtDescription)).setText("Parking");
            } else if (step == 4) {
                ((Spinner) form.findViewById(R.id.spinnerPaymentModeType)).setSelection(1);
            }
            // Resetting makes awaitToast wait for this click's toast and not the previous step's.
            ShadowToast.reset();
            click(form, R.id.btnSubmit);
            assertEquals(expected[step], awaitToast());
        }
    }

    @Test
    public void deletesMyUnapprovedReimbursement() throws IOException {
        addClaim("3", "Parking at office", null);
        MainActivity main = openMenu("emp.anita", "emp@123", R.id.menu_reimbursement);
        RecyclerView list = list(main, R.id.listMyReimbursement);
        // "Taxi to client" is an existing approved claim of this user, so it must offer no Delete.
        View approved = row(list, "Taxi to client");
        assertEquals(View.GONE, approved.findViewById(R.id.btnDelete).getVisibility());

        row(list, "Parking at office").findViewById(R.id.btnDelete).performClick();
        assertEquals("Reimbursement deleted successfully", awaitToast());
        // After the delete the list reloads. The walk below then checks that the deleted
        // description is gone.
        await(() -> list.getAdapter().getItemCount() > 0);
        forEachRow(list, row -> assertNotEquals("Parking at office", text(row, R.id.tvDescription)));
    }

    @Test
    public void viewsBillInWebView() throws IOException {
        MainActivity main = openMenu("emp.anita", "emp@123", R.id.menu_reimbursement);
        RecyclerView list = list(main, R.id.listMyReimbursement);
        row(list, "Taxi to client").findViewById(R.id.btnViewBill).performClick();
        WebViewActivity web = started(main, WebViewActivity.class);
        String url = web.getIntent().getStringExtra("EXTRA_PDF_URL");
        // The bill URL passed in the extra is loaded through the Google Docs viewer prefix.
        assertEquals("https://docs.google.com/viewer?url=" + url,
                shadowOf((WebView) web.findViewById(R.id.wv)).getLastLoadedUrl());
    }

    @Test
    public void departmentReimbursementsArePagedForHr() throws IOException {
        for (int i = 1; i <= 16; i++) {
            addClaim("4", "Travel " + i, null);
        }
        List<String> expected = new ArrayList<>();
        // Walks the department list through the API as user 1 until nextPage is 0, collecting the
        // order the server gives.
        for (int page = 1; page != 0; ) {
            MyDepartmentReimbursementResponse.Data data = ApiFactory.myReimbursementList()
                    .getMyDepartmentReimbursementList(listRequest("1", page)).execute().body().getData();
            for (MyDepartmentReimbursementResponse.Data.ReimbursementList r : data.getReimbursementList()) {
                expected.add(r.getName() + ": " + r.getDescription());
            }
            page = data.getNextPage();
        }
        MainActivity main = openMenu("hr.neha", "hr@123", R.id.menu_user_department_reimbursement);
        RecyclerView list = departmentTab(main);
        // The screen first shows 15 rows, then loadAll pages on to the full count, and the row
        // order must match the API order exactly.
        await(() -> list.getAdapter().getItemCount() == 15);
        loadAll(list, expected.size());
        List<String> seen = new ArrayList<>();
        forEachRow(list, row -> seen.add(text(row, R.id.tvName) + ": " + text(row, R.id.tvDescription)));
        assertEquals(expected, seen);
        assertTrue(seen.contains("Vikram Rao: Travel 16") && seen.contains("Anita Desai: Team lunch"));
    }

    @Test
    public void teamLeadApprovesAndHrRejects() throws IOException {
        addClaim("5", "Hotel stay", null);
        MainActivity main = openMenu("tl.rahul", "tl@123", R.id.menu_user_department_reimbursement);
        RecyclerView list = departmentTab(main);
        row(list, "Hotel stay").findViewById(R.id.btnApprove).performClick();
        // Runs the looper one task at a time, so the toast is caught while the reload's progress
        // dialog is still up.
        awaitOneByOne(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Reimbursement approved", ShadowToast.getTextOfLatestToast());
        assertTrue("the reload shows its progress", DialogUtils.isProgressDialogVisible());
        await(() -> !DialogUtils.isProgressDialogVisible());
        assertEquals("Approved", text(row(list, "Hotel stay"), R.id.tvApproveTL));

        MainActivity hr = openMenu("hr.neha", "hr@123", R.id.menu_user_department_reimbursement);
        RecyclerView hrList = departmentTab(hr);
        ShadowToast.reset();
        row(hrList, "Hotel stay").findViewById(R.id.btnReject).performClick();
        assertEquals("Reimbursement rejected", awaitToast());
        // The server keeps the lead's approval and HR's rejection as separate fields.
        ReimbursementListResponse.Data.ReimbursementList stored = claims("5").get(0);
        assertEquals("Approved", stored.getApproveByTL());
        assertEquals("Rejected", stored.getApproveByHR());
    }

    // ---- helpers ----

    private static MainActivity openMenu(String user, String password, int menuId) {
        // Logs in, then opens the menu entry as a tap on the drawer item would.
        MainActivity main = login(user, password);
        // Clears toasts from login and the dashboard, so a later awaitToast only sees this
        // screen's toasts.
        ShadowToast.reset();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(menuId, 0);
        return main;
    }

    /** The list of the screen now shown, once its first answer is in. */
    private static RecyclerView list(Activity main, int id) {
        // Stops waiting once the list exists and either has an adapter or a toast has shown, which
        // is what an empty answer produces.
        await(() -> main.findViewById(id) != null && (((RecyclerView) main.findViewById(id)).getAdapter() != null
                || ShadowToast.getLatestToast() != null));
        return main.findViewById(id);
    }

    /** Tab 1 of the approver's screen, once both tabs have their first answer. */
    private static RecyclerView departmentTab(MainActivity main) {
        // The tab layout appears only after the approver screen's fragment is in place.
        await(() -> main.findViewById(R.id.tabLayout) != null);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Waits until the department list has an adapter, the own-list tab has an adapter or its
        // empty text, and no progress dialog is showing.
        await(() -> main.findViewById(R.id.listMyDepartmentReimbursement) != null
                && ((RecyclerView) main.findViewById(R.id.listMyDepartmentReimbursement)).getAdapter() != null
                && (((RecyclerView) main.findViewById(R.id.listMyReimbursement)).getAdapter() != null
                || main.findViewById(R.id.tvReimbursementListEmpty).getVisibility() == View.VISIBLE)
                && !DialogUtils.isProgressDialogVisible());
        // Clears toasts raised while the two tabs loaded.
        ShadowToast.reset();
        return main.findViewById(R.id.listMyDepartmentReimbursement);
    }

    private static View openForm(MainActivity main) {
        // The add button sits inside content_main. The form is ready once its file button exists,
        // and content_main is returned as the form's root.
        click(main.findViewById(R.id.content_main), R.id.fabAddReimbursement);
        await(() -> main.findViewById(R.id.btnChooseFile) != null);
        return main.findViewById(R.id.content_main);
    }

    private static void fillForm(MainActivity main, View form, File receipt) {
        pickDate(form, 2024, 2, 5);
        ((EditText) form.findViewById(R.id.edtAmount)).setText("640.50");
        ((EditText) form.findViewById(R.id.edtDescription)).setText("Cab to airport");
        ((Spinner) form.findViewById(R.id.spinnerPaymentModeType)).setSelection(2);
        click(form, R.id.btnChooseFile);
        // The chooser was started for a result. Feeding the file's URI back through receiveResult
        // stands in for the user picking it.
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
        // Idling lets the result handler run before the shown file name is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(receipt.getName(), text(form, R.id.tvFileName));
    }

    /**
     * month counts from zero, as DatePicker expects.
     */
    private static void pickDate(View form, int year, int month, int day) {
        click(form, R.id.tvReimbursementDate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // Pressing OK runs the date-set listener, and idling lets the chosen date reach the field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a pull on the list does: its refresh listener runs. */
    private static void refresh(View swipe) {
        // Reads the private mListener field of SwipeRefreshLayout and calls it, so the swipe
        // argument must be a SwipeRefreshLayout with a listener already set.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
    }

    /** Scrolls to the end until the list holds count rows (each scroll to the end asks for the next page). */
    private static void loadAll(RecyclerView list, int count) {
        // Each pass asks for one more page. A request that never adds rows fails on await's time
        // limit instead of looping forever.
        while (list.getAdapter().getItemCount() < count) {
            int before = list.getAdapter().getItemCount();
            // Scrolls to the last loaded row, idles so it binds, then nudges the list so the
            // end-of-list check fires.
            list.scrollToPosition(before - 1);
            shadowOf(Looper.getMainLooper()).idle();
            list.scrollBy(0, 50);
            // the loading row (view type 2) stays last until the page is in
            await(() -> list.getAdapter().getItemCount() > before
                    && list.getAdapter().getItemViewType(list.getAdapter().getItemCount() - 1) != 2);
        }
        // Fails if the final page brought more rows than count.
        assertEquals(count, list.getAdapter().getItemCount());
    }

    /** Walks the list from the top, handing each row once to the check. */
    private static void forEachRow(RecyclerView list, java.util.function.Consumer<View> check) {
        // The item count is read on every pass, so rows added during the walk are visited too.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            check.accept(rowAt(list, position));
        }
    }

    /** The row whose description is the given text, scrolled into view. */
    private static View row(RecyclerView list, String description) {
        // Returns the first match from the top, and fails with the description if no row matches.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View row = rowAt(list, position);
            if (text(row, R.id.tvDescription).equals(description)) {
                return row;
            }
        }
        throw new AssertionError("no row " + description);
    }

    private static View rowAt(RecyclerView list, int position) {
        // Scrolling and idling lays out the row at position, so its holder is bound. The assertion
        // names the position if it is not.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Like await, but runs the main looper one task at a time, to look between two callbacks. */
    private static void awaitOneByOne(BooleanSupplier condition) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // The 10-second limit is checked only while the looper is idle, so a steady stream of
        // tasks keeps the wait going.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (!looper.isIdle()) {
                looper.runOneTask();
            } else if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            } else {
                try {
                    // The short sleep lets background network threads post their callbacks before
                    // the looper is checked again.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    private static okhttp3.OkHttpClient http() {
        // Uses the app's own OkHttp client, so requests go out with the app's settings.
        return com.android.hrms.views.App.getInstance().getOkHttpClient();
    }

    private static File receipt(String name) throws IOException {
        // A fresh temp directory for each file lets the same name be used more than once. The
        // content embeds the name, so files with different names differ.
        File file = new File(Files.createTempDirectory("receipt").toFile(), name);
        Files.write(file.toPath(), ("receipt " + name).getBytes());
        return file;
    }

    /** Files a claim through the app's own API class, as the form does. */
    private static void addClaim(String userId, String description, File receipt) throws IOException {
        // The receipt part is null when no file is given. The date, amount and payment mode are
        // fixed, and only a status of "1" passes.
        assertEquals("1", ApiFactory.addReimbursementApi().addReimbursement(
                MultipartBody.Part.createFormData("employee_id", userId),
                receipt == null ? null : MultipartBody.Part.createFormData("reciept", receipt.getName(),
                        RequestBody.create(MediaType.parse("image/png"), receipt)),
                MultipartBody.Part.createFormData("reimbursement_date", "2024-03-01"),
                MultipartBody.Part.createFormData("amount", "100"),
                MultipartBody.Part.createFormData("description", description),
                MultipartBody.Part.createFormData("payment_mode", "Cash")).execute().body().getStatus());
    }

    private static void approve(String claimId, String approverId, String status) throws IOException {
        // Sends the approval through the API object that deleteReimbursement() returns. Here the
        // status is compared as the number 1.
        assertEquals(1, (int) ApiFactory.deleteReimbursement().approveRejectReimbursement(new MyReimbursementListRequest()
                .withData(new MyReimbursementListRequest().new Data().withReimbursementId(claimId)
                        .withUserid(approverId).withApprovalStatus(status))).execute().body().getStatus());
    }

    private static MyReimbursementListRequest listRequest(String userId, int page) {
        // The page number is sent as text.
        return new MyReimbursementListRequest().withData(new MyReimbursementListRequest().new Data()
                .withUserid(userId).withPageNo(String.valueOf(page)));
    }

    /** The user's claims on page 1 as the server now has them, newest first. */
    private static List<ReimbursementListResponse.Data.ReimbursementList> claims(String userId) throws IOException {
        ReimbursementListResponse reply = ApiFactory.myReimbursementList().getMyReimbursementList(listRequest(userId, 1)).execute().body();
        // Any status other than 1, such as for a user with no claims, gives an empty list instead
        // of reading missing data.
        return reply.getStatus() == 1 ? reply.getData().getReimbursementList() : new ArrayList<>();
    }
}
