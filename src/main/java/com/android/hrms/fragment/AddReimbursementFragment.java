/*
 * Fills a reimbursement claim and posts it when Submit passes its checks. The date picker, the
 * text fields, the payment-mode spinner and the file chooser fill the form, and mReceiptFile holds
 * the chosen receipt. addReimbursement() runs valid() first, and callAddReimbursementApi() then
 * reads the same views and the file. So a receipt must have been chosen and copied into the cache
 * before Submit does anything. Clear resets every field and drops the file.
 */
package com.android.hrms.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.hrms.activity.MainActivity;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.response.AddLeaveResponse;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.ToolbarUtils;
import com.android.hrms.utils.UserPreference;
import com.android.hrms.views.CustomEditText;
import com.hrms.android.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form for claiming a reimbursement: date, amount, description, payment mode and a receipt file,
 * sent as one multipart request. Pushed from MyReimbursementFragment; on success it pops back, and
 * the list reloads when its view is rebuilt.
 */
public class AddReimbursementFragment extends BaseFragment {

    /**
     * Matched in onActivityResult so that only the chooser's own result is handled there.
     */
    private static final int REQUEST_CHOOSE_FILE = 101;

    @BindView(R.id.tvReimbursementDate)
    CustomEditText tvReimbursementDate;
    @BindView(R.id.edtAmount)
    EditText edtAmount;
    @BindView(R.id.edtDescription)
    EditText edtDescription;
    @BindView(R.id.tvFileName)
    TextView tvFileName;
    @BindView(R.id.spinnerPaymentModeType)
    Spinner spinnerPaymentModeType;

    /**
     * Cache copy of the chosen receipt, or null while none is chosen.
     */
    private File mReceiptFile;
    /**
     * Holds the last picked date and seeds the picker, so reopening the picker starts on that
     * date. On first use it starts on today. clear() does not reset it.
     */
    private Calendar myCalendar = Calendar.getInstance();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_add_reimbursement;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host is cast to MainActivity to reuse its toolbar and drawer. Shown in any other
        // activity, the cast would throw ClassCastException.
        ToolbarUtils.setInnerToolbar((MainActivity) getActivity(), ((MainActivity) getActivity()).getActionBarToolbar(),
                ((MainActivity) getActivity()).getDrawerLayout(), getString(R.string.add_reimbursement));
    }

    @OnClick(R.id.tvReimbursementDate)
    public void chooseStartDate() {
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based like Calendar.MONTH, so it passes straight through. A
                // pick of year Y, month 0, day 7 is shown as "Y-01-07".
                myCalendar.set(year, monthOfYear, dayOfMonth);
                // Locale.US keeps the digits ASCII whatever the device locale. This text is sent
                // unchanged as the reimbursement_date part.
                tvReimbursementDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(myCalendar.getTime()));
            }
        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick(R.id.btnChooseFile)
    public void chooseFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any file type is offered, limited by CATEGORY_OPENABLE to content that can be opened as
        // a stream, which copyToCache reads.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CHOOSE_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser, or a result without a Uri, leaves the earlier choice in place.
        if (requestCode == REQUEST_CHOOSE_FILE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The picked content is copied to a cache File because the multipart body is built
            // from a File. If the copy fails, the field is blanked and valid() asks for a file
            // again.
            mReceiptFile = copyToCache(data.getData());
            tvFileName.setText(mReceiptFile != null ? mReceiptFile.getName() : "");
        }
    }

    @OnClick(R.id.btnClear)
    public void clear() {
        tvReimbursementDate.setText("");
        edtAmount.setText("");
        edtDescription.setText("");
        // Back to position 0, which valid() treats as no mode chosen.
        spinnerPaymentModeType.setSelection(0);
        tvFileName.setText("");
        // Dropping the file makes valid() fail until a new receipt is picked.
        mReceiptFile = null;
    }

    @OnClick(R.id.btnSubmit)
    public void addReimbursement() {
        if (valid()) {
            callAddReimbursementApi();
        }
    }

    /**
     * Checks run in screen order and stop at the first failure, so only one toast appears at a
     * time. Position 0 of the payment modes is the "select" prompt.
     */
    private boolean valid() {
        if (TextUtils.isEmpty(tvReimbursementDate.getText().toString())) {
            showToast(getString(R.string.error_select_reimbursement_date));
            return false;
        } else if (TextUtils.isEmpty(edtAmount.getText().toString().trim())) {
            showToast(getString(R.string.error_enter_amount));
            return false;
        } else if (TextUtils.isEmpty(edtDescription.getText().toString().trim())) {
            showToast(getString(R.string.error_enter_description));
            return false;
        } else if (spinnerPaymentModeType.getSelectedItemPosition() == 0) {
            showToast(getString(R.string.error_select_payment_mode));
            return false;
        } else if (mReceiptFile == null) {
            showToast(getString(R.string.error_choose_file));
            return false;
        }
        return true;
    }

    private void callAddReimbursementApi() {
        // Both callbacks below dismiss this dialog before doing anything else.
        DialogUtils.showProgressDialog(getContext(), "", getString(R.string.please_wait), false);
        // Each field is a separate form-data part. The amount and description are trimmed as in
        // valid(), and payment_mode sends the spinner item's text rather than its position.
        // mReceiptFile is non-null here because valid() checked it.
        ApiFactory.addReimbursementApi().addReimbursement(
                MultipartBody.Part.createFormData("employee_id", UserPreference.getInstance(getContext()).getUserId()),
                MultipartBody.Part.createFormData("reciept", mReceiptFile.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), mReceiptFile)),
                MultipartBody.Part.createFormData("reimbursement_date", tvReimbursementDate.getText().toString()),
                MultipartBody.Part.createFormData("amount", edtAmount.getText().toString().trim()),
                MultipartBody.Part.createFormData("description", edtDescription.getText().toString().trim()),
                MultipartBody.Part.createFormData("payment_mode", spinnerPaymentModeType.getSelectedItem().toString()))
                .enqueue(new Callback<AddLeaveResponse>() {
                    @Override
                    public void onResponse(Call<AddLeaveResponse> call, Response<AddLeaveResponse> response) {
                        DialogUtils.dismissProgressDialog();
                        // A response without a body, such as an HTTP error status, only closes the
                        // dialog and shows no toast.
                        if (response.body() != null) {
                            showToast(response.body().getMessage());
                            // String.valueOf lets the status be compared with
                            // Constants.API_SUCCESS whatever its type. Any other status shows the
                            // server's message and leaves the form filled for correction.
                            if (String.valueOf(response.body().getStatus()).equals(Constants.API_SUCCESS)) {
                                getActivity().getSupportFragmentManager().popBackStack();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AddLeaveResponse> call, Throwable t) {
                        DialogUtils.dismissProgressDialog();
                        // A network or parsing failure keeps every field and the receipt, so the
                        // user can submit again.
                        showToast(getString(R.string.str_some_thing_went_wrong));
                    }
                });
    }

}
