/*
 * Callback for a click inside a dialog, receiving the dialog, the clicked view and extra data.
 */
package com.android.hrms.listener;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public interface OnDialogItemClick {
   void onDialogItemClick(DialogFragment dialogFragment, View v, Bundle clickData);
}
