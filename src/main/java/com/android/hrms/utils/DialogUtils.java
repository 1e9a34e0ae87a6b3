package com.android.hrms.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.hrms.android.R;

/**
 * The app's progress, alert and confirmation dialogs. One progress dialog at a time is kept, so
 * any caller can dismiss it.
 */
public class DialogUtils {

    private static ProgressDialog progressDialog;

    private DialogUtils() {
    }

    /**
     * Shows a progress dialog, replacing the one already showing.
     */
    @SuppressWarnings("deprecation")
    public static void showProgressDialog(Context context, String title, String message, boolean isCancelable) {
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();
    }

    /**
     * Dismisses the progress dialog if one is showing; safe to call at any time, also after its
     * activity has gone.
     */
    public static void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception ignored) {
            // the window of a finished activity: nothing left to dismiss
        } finally {
            progressDialog = null;
        }
    }

    public static boolean isProgressDialogVisible() {
        return progressDialog != null && progressDialog.isShowing();
    }

    /**
     * A message with a single OK button that closes it.
     */
    public static void showAlertDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.str_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * A question with Yes and No buttons.
     */
    public static void showConfirmDialog(Context context, String message,
                                         DialogInterface.OnClickListener positiveListener,
                                         DialogInterface.OnClickListener negativeListener) {
        showConfirmDialog(context, message, positiveListener, negativeListener,
                context.getString(R.string.str_yes), context.getString(R.string.str_no));
    }

    /**
     * A question with two labelled buttons; it can't be cancelled, so one of the listeners (which
     * dismiss the dialog themselves) always runs.
     */
    public static void showConfirmDialog(Context context, String message,
                                         DialogInterface.OnClickListener positiveListener,
                                         DialogInterface.OnClickListener negativeListener,
                                         String positiveText, String negativeText) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener)
                .setCancelable(false)
                .show();
    }
}
