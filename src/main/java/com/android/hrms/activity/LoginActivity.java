/*
 * Runs the login screen. A button tap checks connectivity and non-empty fields, then posts a
 * LoginRequest. On success it copies the returned user data into UserPreference and a private
 * preferences file, registers the cached FCM token and opens MainActivity. Rejected logins are
 * counted in "failed_attempts", and at 5 or more the attempt is reported through WrongEmailService
 * instead. The fingerprint row opens OneTouchLoginDialog, whose success callback replays the
 * stored credentials through the same request path. The Firebase callbacks cache generated tokens
 * for later registration.
 */
package com.android.hrms.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hrms.analytics.GoogleAnalyticsHelper;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.LoginAttemptsRequest;
import com.android.hrms.api.request.LoginRequest;
import com.android.hrms.api.request.SaveDeviceTokenRequest;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.api.response.LoginResponse;
import com.android.hrms.api.service.WrongEmailService;
import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.fcm.FirebaseUtils;
import com.android.hrms.fragment.OneTouchLoginDialog;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.LogUtils;
import com.android.hrms.utils.NetworkUtils;
import com.android.hrms.utils.SharedPreferenceUtils;
import com.android.hrms.utils.UserPreference;
import com.hrms.android.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseAppCompatActivity implements FirebaseUtils.FirebaseTokenCallback, OneTouchLoginDialog.OnFingerPrintAuth {
    private static final String LOG_TAG = LogUtils.makeLogTag(LoginActivity.class);

    public static final String EXTRA_USER_NAME = "EXTRA_USER_NAME";
    public static final String EXTRA_PASS = "EXTRA_PASS";

    @BindView(R.id.etUsername)
    EditText etUsername;

    @BindView(R.id.btnLogin)
    Button btnLogin;

    @BindView(R.id.rlLoginWithTouch)
    RelativeLayout rlLoginWithTouch;

    @BindView(R.id.etPassword)
    EditText etPassword;

    @BindView(R.id.animationView)
    LottieAnimationView animationView;

    @BindView(R.id.mainCard)
    CardView mainCard;

    @BindView(R.id.noInternet)
    LottieAnimationView noInternet;

    @BindView(R.id.logo)
    ImageView logo;

    /**
     * Private preferences file named by SHARED_PREFERENCE; after each successful login it receives
     * the username, password and user id.
     */
    public SharedPreferences sharedPreferences;
    public static final String SHARED_PREFERENCE = "hrms_sharedPreferences";
    private static final int REQUEST_USE_FINGERPRINT = 102;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here creates LoginActivity_ViewBinding, which fills the view fields and attaches
        // the click handler used by login().
        ButterKnife.bind(LoginActivity.this);

        sharedPreferences = getSharedPreferences(SHARED_PREFERENCE, Context.MODE_PRIVATE);

        // The fingerprint row and its animation appear only when one-touch auth is enabled in
        // UserPreference.
        if (UserPreference.getInstance(this).isOneTouchAuth()) {
            animationView.playAnimation();
            rlLoginWithTouch.setVisibility(View.VISIBLE);
        } else {
            rlLoginWithTouch.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btnLogin,R.id.rlLoginWithTouch})
    public void login(View view) {
        // Both the login button and the fingerprint row are wired to this method, so the view id
        // selects the action.
        switch (view.getId()) {
            case R.id.btnLogin:
                // Connectivity is checked before the fields; with no connection the noInternet
                // animation plays and no request is sent.
                if (NetworkUtils.isInternetAvailable(this)) {
                    noInternet.setVisibility(View.GONE);
                    if (isEmpty(etUsername) || isEmpty(etPassword)) {
                        showToast(getString(R.string.str_fill_details_login));
                    } else {
                        // The button stays disabled while the request is in flight. Every failure
                        // path turns it back on, and the success path finishes the activity.
                        btnLogin.setEnabled(false);
                        loginRequestApi(etUsername.getText().toString(), etPassword.getText().toString());
                    }
                } else {
                    noInternet.setVisibility(View.VISIBLE);
                    noInternet.playAnimation();
                }
                break;
            case R.id.rlLoginWithTouch:
                showOneTouchLoginDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Shows a progress dialog and sends the login asynchronously. Each completion path dismisses
     * the dialog: the success branch, the under-limit failure branch, onFailure, and the callbacks
     * of callBlockEmailAPI when the limit is reached.
     */
    private void loginRequestApi(final String username, final String password) {

        // Data is an inner class, so creating it needs an enclosing LoginRequest; that instance is
        // separate from the request built below.
        LoginRequest.Data data = new LoginRequest().new Data();
        data.withPassword(password);
        data.withUserName(username);
        LoginRequest request = new LoginRequest();
        request.withData(data);
        DialogUtils.showProgressDialog(LoginActivity.this, "", getString(R.string.please_wait), false);
        ApiFactory.provideLoginApi().getLoginService(request)
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {

                        // A non-2xx HTTP status goes to onFailure with a null throwable, which
                        // re-enables the button and shows the generic error.
                        if (response.isSuccessful()) {
                            LoginResponse loginResponse = response.body();
                            if (loginResponse.getStatus().equals(Constants.API_SUCCESS)) {

                                DialogUtils.dismissProgressDialog();

                                LoginResponse.Data data = loginResponse.getData();

                                // Saves the credentials as the one-touch pair that
                                // onOneTouchLoginSuccess later sends back through this method.
                                UserPreference.getInstance(baseActivity).setOneTouchId(username);
                                UserPreference.getInstance(baseActivity).setOneTouchPassword(password);

                                UserPreference.getInstance(baseActivity).setUserId(data.getUserId());
                                UserPreference.getInstance(baseActivity).setUserId(data.getUserId());
                                UserPreference.getInstance(baseActivity).setEmail(data.getEmail());
                                UserPreference.getInstance(baseActivity).setFirstName(data.getFirstName());
                                UserPreference.getInstance(baseActivity).setLastName(data.getLastName());
                                UserPreference.getInstance(baseActivity).setDepartmentId(data.getDepartmentId());
                                UserPreference.getInstance(baseActivity).setUserRole(data.getRoleName());
                                UserPreference.getInstance(baseActivity).setUserRoleId(data.getRoleId());
                                UserPreference.getInstance(baseActivity).setPMExceptionalRewardPoints(data.getPmRewardPoints());
                                UserPreference.getInstance(baseActivity).setExceptionalRewardsModule(data.getExceptionalRewardsModule());
                                UserPreference.getInstance(baseActivity).save(loginResponse);

                                sharedPreferences.edit().putString("username", username).apply();
                                sharedPreferences.edit().putString("password", password).apply();
                                sharedPreferences.edit().putString("userid", response.body().getData().getUserId()).apply();

                                // The device token is registered only when an FCM token is already
                                // cached; otherwise login continues without registration.
                                if (FirebaseUtils.getInstance().getFCMToken(LoginActivity.this).length() > 0) {
                                    saveDeviceToken(response.body().getData().getUserId());
                                }

                                // Finishing after the start removes the login screen from the back
                                // stack, so Back from MainActivity does not return here.
                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            } else {
                                showToast(response.body().getMessage());
                                // Reads the stored count of rejected logins, defaulting to 0.
                                // Example: rejections 1 to 5 read 0 to 4 and store 1 to 5. The
                                // sixth reads 5 and takes the reporting branch.
                                int failedAttempts = SharedPreferenceUtils.getInstance(LoginActivity.this).getIntValue("failed_attempts", 0);


                                // after too many failed attempts, report them to the server instead of counting further
                                if (failedAttempts >= 5) {
                                    // On the reporting branch the counter is not incremented, and
                                    // the button stays disabled until callBlockEmailAPI's callback
                                    // re-enables it.
                                    btnLogin.setEnabled(false);
                                    callBlockEmailAPI(etUsername.getText().toString(), etPassword.getText().toString());
                                } else {
                                    DialogUtils.dismissProgressDialog();
                                    btnLogin.setEnabled(true);
                                    SharedPreferenceUtils.getInstance(LoginActivity.this).setValue("failed_attempts", failedAttempts + 1);
                                }

                            }
                        } else {
                            onFailure(call, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        btnLogin.setEnabled(true);
                        DialogUtils.dismissProgressDialog();
                        showToast(getString(R.string.str_some_thing_went_wrong));
                    }
                });
    }

    @Override
    public void onCompleteTokenGeneration(String token) {
        FirebaseUtils.getInstance().saveFCMToken(this, token);
        LogUtils.LOGE("Token", token);
    }

    @Override
    public void onTokenFailed(String message) {
        // A failed token request starts another generateToken call; each further failure triggers
        // another attempt.
        FirebaseUtils.getInstance().generateToken(this);
    }

    @Override
    public void onStartTokenGeneration() {

    }

    /**
     * Registers the cached FCM token for the user. The result is only logged, and the login flow
     * never waits for it.
     */
    private void saveDeviceToken(String userId) {

        SaveDeviceTokenRequest request = new SaveDeviceTokenRequest();
        SaveDeviceTokenRequest.Data data = request.new Data();
        data.withDeviceType(Constants.DEVICE_TYPE).withDeviceToken(FirebaseUtils.getInstance().getFCMToken(this)).withUserId(userId);
        request.withData(data);

        ApiFactory.provideLoginApi().saveDeviceToken(request)
                .enqueue(new Callback<CommonMessageResponse>() {
                    @Override
                    public void onResponse(Call<CommonMessageResponse> call, Response<CommonMessageResponse> response) {
                        if (response.isSuccessful()) {
                            if (!response.body().getStatus().equals(Constants.API_SUCCESS)) {
                                LogUtils.LOGE(getClass().getSimpleName(), response.body().getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonMessageResponse> call, Throwable t) {
                        LogUtils.LOGE(getClass().getSimpleName(), getString(R.string.str_some_thing_went_wrong));
                    }
                });
    }

    /**
     * Returns true only for text exactly equal to the empty string, so whitespace-only input
     * counts as filled.
     */
    public static boolean isEmpty(EditText editText) {
        if (editText.getText().toString().equals("")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same exact empty-string check as isEmpty, applied to any TextView.
     */
    public static boolean isEmptyTextView(TextView textView) {
        if (textView.getText().toString().equals("")) {
            return true;
        } else {
            return false;
        }
    }


    private void callBlockEmailAPI(String email, String password) {
        String ip = "";
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

        String android = "Android";
        String chrome = "Chrome";

        LoginAttemptsRequest loginAttemptRequest = new LoginAttemptsRequest();
        LoginAttemptsRequest.Data loginAttempts = loginAttemptRequest.new Data();
        loginAttempts.withUserName(email).withPassword(password).withOs(android).withBrowser(chrome).withIp(ip);
        loginAttemptRequest.withData(loginAttempts);

        ApiFactory.providesService(WrongEmailService.class).getLoginAtteptsService(loginAttemptRequest).enqueue(new Callback<CommonMessageResponse>() {
            @Override
            public void onResponse(Call<CommonMessageResponse> call, Response<CommonMessageResponse> response) {
                DialogUtils.dismissProgressDialog();
                // Only a successful report with API_SUCCESS status resets the counter to 0 and
                // shows the login-failed alert. Otherwise the count stays at 5 or more, so the
                // next rejection reports again.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus().toString().equals(Constants.API_SUCCESS)) {
                    SharedPreferenceUtils.getInstance(LoginActivity.this).setValue("failed_attempts", 0);
                    DialogUtils.showAlertDialog(LoginActivity.this, "", getString(R.string.str_login_failed));
                }
                // The button is re-enabled whatever the report's outcome.
                btnLogin.setEnabled(true);
            }

            @Override
            public void onFailure(Call<CommonMessageResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                btnLogin.setEnabled(true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen view is recorded on every resume, not only on first creation.
        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.login_screen));
    }

    private void showOneTouchLoginDialog() {
        // This activity is the dialog's listener, so the dialog's outcome arrives through
        // onOneTouchLoginSuccess or onOneTouchLoginDismiss.
        OneTouchLoginDialog oneTouchLoginDialog = new OneTouchLoginDialog();
        oneTouchLoginDialog.setmOnFingerPrintAuthListener(this);
        oneTouchLoginDialog.show(getSupportFragmentManager(), OneTouchLoginDialog.class.getSimpleName());

    }

    @Override
    public void onOneTouchLoginSuccess() {
        // Replays the stored one-touch pair through loginRequestApi, so this path also shows the
        // progress dialog and updates the failure counter.
        loginRequestApi(UserPreference.getInstance(baseActivity).getOneTouchId(),UserPreference.getInstance(baseActivity).getOneTouchPassword());
    }

    @Override
    public void onOneTouchLoginDismiss() {

    }
}
