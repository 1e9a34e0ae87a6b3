/*
 * Shows a rounded fingerprint prompt and passes its outcome to an OnFingerPrintAuth listener set
 * after construction. onResume starts a sensor request tied to a fresh CancellationSignal and
 * onPause cancels it. The authentication callback, the cancel button and the framework's onCancel
 * each close the dialog and call one of the two listener methods.
 */
package com.android.hrms.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.android.hrms.base.BaseDialogFragment;
import com.hrms.android.R;

/**
 * Asks for a fingerprint to log in with the stored one-touch credentials (LoginActivity). Listening
 * runs while the dialog is resumed. A recognised finger dismisses the dialog and reports success;
 * the cancel button or back reports a dismissal.
 */
public class OneTouchLoginDialog extends BaseDialogFragment {

    /**
     * Set only through the setter and not kept in the arguments, so a dialog re-created by the
     * framework has no listener and reports nothing until it is set again.
     */
    private OnFingerPrintAuth mOnFingerPrintAuthListener;
    /**
     * Non-null only between onResume and onPause; a cancelled signal can't be reused, so each
     * resume makes a new one.
     */
    private CancellationSignal mCancellationSignal;

    public void setmOnFingerPrintAuthListener(OnFingerPrintAuth onFingerPrintAuthListener) {
        this.mOnFingerPrintAuthListener = onFingerPrintAuthListener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setRoundedWindowToView();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.dialog_one_touch_login;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Below API 23 no request is started, and only the cancel button or back closes the
        // dialog; the same holds where the system returns no fingerprint service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null) {
                mCancellationSignal = new CancellationSignal();
                // Uses no crypto object, flags 0 and a null handler; the callback overrides only
                // success, so an unrecognised finger or a sensor error leaves the dialog open.
                fingerprintManager.authenticate(null, mCancellationSignal, 0, mAuthenticationCallback, null);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops listening.
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    @OnClick(R.id.btnCancel)
    public void onCancelClicked() {
        // dismiss() does not pass through onCancel, so the dismissal is reported here, once.
        dismiss();
        if (mOnFingerPrintAuthListener != null)
            mOnFingerPrintAuthListener.onOneTouchLoginDismiss();
    }

    /**
     * Back or a touch outside the dialog.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (mOnFingerPrintAuthListener != null)
            mOnFingerPrintAuthListener.onOneTouchLoginDismiss();
    }

    private final FingerprintManager.AuthenticationCallback mAuthenticationCallback = new FingerprintManager.AuthenticationCallback() {
        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            dismiss();
            if (mOnFingerPrintAuthListener != null)
                mOnFingerPrintAuthListener.onOneTouchLoginSuccess();
        }
    };

    public interface OnFingerPrintAuth {
        void onOneTouchLoginSuccess();

        void onOneTouchLoginDismiss();
    }
}
