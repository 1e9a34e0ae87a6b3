/*
 * Stand-in for the app's HR server: reimbursement claims with receipt uploads and their TL/HR
 * approval in the replacement server. Not the real server.
 */
package hrserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static hrserver.HrData.s;
import static hrserver.HrServer.fail;
import static hrserver.HrServer.ok;

/**
 * reimbursement/addReimbursement (multipart: employee_id, reimbursement_date, amount, description,
 * payment_mode and the receipt file), reimbursement/myReimbursementList,
 * reimbursement/myDepartmentReimbursementList (15 a page, next_page 0 at the end),
 * reimbursement/reimbursementApprove (approval_status "2" approve, "0" reject) and
 * reimbursement/deleteReimbursement. A claim keeps tl_approval and hr_approval as display texts
 * ("Pending", "Approved", "Rejected"); the owner's lead decides the TL column, role 22 (HR) the HR one.
 */
final class ReimbursementApi {

    private static final int PAGE_SIZE = 15;
    private static final String HR_ROLE_ID = "22";

    private final HrServer server;
    private final HrData data;

    ReimbursementApi(HrServer server) {
        this.server = server;
        data = server.data;
        server.route("reimbursement/addReimbursement", this::add);
        server.route("reimbursement/myReimbursementList", req -> {
            String userId = req.str("userid");
            return page(data.where("reimbursements", r -> s(r, "user_id").equals(userId)), req.num("page_no", 1), null);
        });
        server.route("reimbursement/myDepartmentReimbursementList", req -> {
            JsonObject approver = data.user(req.str("userid"));
            return page(data.where("reimbursements", r -> column(approver, r) != null), req.num("page_no", 1), approver);
        });
        server.route("reimbursement/reimbursementApprove", this::approve);
        server.route("reimbursement/deleteReimbursement", req -> {
            JsonObject claim = data.find("reimbursements", "reimbursement_id", req.str("reimbursement_id"));
            if (claim == null || !req.str("userid").isEmpty() && !req.str("userid").equals(s(claim, "user_id"))) {
                return fail("Reimbursement not found");
            }
            if (s(claim, "tl_approval").equals("Approved") || s(claim, "hr_approval").equals("Approved")) {
                return fail("An approved reimbursement can not be deleted");
            }
            data.remove("reimbursements", claim);
            return ok("Reimbursement deleted successfully", null);
        });
    }

    private JsonObject add(HrServer.Req req) {
        String userId = req.str("employee_id");
        if (data.user(userId) == null) {
            return fail("Unknown employee");
        }
        if (HrData.date(req.str("reimbursement_date")) == null || req.str("amount").isEmpty()) {
            return fail("Please enter the date and the amount");
        }
        Multipart.Part file = req.file();
        JsonObject claim = new JsonObject();
        claim.addProperty("user_id", userId);
        for (String key : new String[] {"reimbursement_date", "amount", "description", "payment_mode"}) {
            claim.addProperty(key, req.str(key));
        }
        claim.addProperty("tl_approval", "Pending");
        claim.addProperty("hr_approval", "Pending");
        claim.addProperty("created_at", HrData.now());
        claim.addProperty("reciept", file == null ? "" : server.storeFile(file.fileName, file.contentType, file.bytes));
        data.insert("reimbursements", "reimbursement_id", claim);
        return ok("Reimbursement added successfully", null);
    }

    private JsonObject approve(HrServer.Req req) {
        JsonObject claim = data.find("reimbursements", "reimbursement_id", req.str("reimbursement_id"));
        String column = column(data.user(req.str("userid")), claim);
        if (claim == null || column == null) {
            return fail("You can not approve this reimbursement");
        }
        String status = req.str("approval_status");
        if (!status.equals("2") && !status.equals("0")) {
            return fail("Unknown approval status");
        }
        claim.addProperty(column, status.equals("2") ? "Approved" : "Rejected");
        return ok(status.equals("2") ? "Reimbursement approved" : "Reimbursement rejected", null);
    }

    /** The column ("hr_approval"/"tl_approval") this approver decides for the claim, or null. */
    private String column(JsonObject approver, JsonObject claim) {
        if (approver == null || claim == null || s(claim, "user_id").equals(s(approver, "user_id"))) {
            return null;
        }
        if (s(approver, "role_id").equals(HR_ROLE_ID)) {
            return "hr_approval";
        }
        return s(data.user(s(claim, "user_id")), "lead_id").equals(s(approver, "user_id")) ? "tl_approval" : null;
    }

    /** One page of claims, newest first: the owner's view (approver null) or an approver's. */
    private JsonObject page(List<JsonObject> claims, int pageNo, JsonObject approver) {
        claims.sort(Comparator.comparing((JsonObject r) -> s(r, "created_at")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject claim : claims) {
            JsonObject row = HrData.pick(claim, "reimbursement_id", "reimbursement_date", "amount", "description",
                    "payment_mode", "created_at");
            row.addProperty("reciept", server.url(s(claim, "reciept")));
            if (approver == null) {
                row.addProperty("approve_by_tl", s(claim, "tl_approval"));
                row.addProperty("approve_by_hr", s(claim, "hr_approval"));
            } else {
                row.addProperty("name", data.fullName(s(claim, "user_id")));
                row.addProperty("your_approval", s(claim, column(approver, claim)));
                row.addProperty("hr_approval", s(claim, "hr_approval"));
            }
            rows.add(row);
        }
        if (rows.isEmpty()) {
            return fail("No reimbursements found");
        }
        return ok("Reimbursement list", HrData.page(rows, pageNo, PAGE_SIZE, "reimbursement_list"));
    }
}
