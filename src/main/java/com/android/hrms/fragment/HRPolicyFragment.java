/*
 * Shows a list of HR policies fetched from the server and opens the one the user picks. When the
 * view is created it sets the toolbar and the list, then does one of two things: it fetches the
 * policies behind a progress dialog, or, if there is no connection, it shows an animated
 * no-internet panel whose retry button replaces this screen with a fresh instance. A tapped row
 * sends its policy URL to a Chrome custom tab when Chrome is installed. Otherwise the URL goes to
 * WebViewActivity under EXTRA_PDF_URL.
 */
package com.android.hrms.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hrms.activity.MainActivity;
import com.android.hrms.activity.WebViewActivity;
import com.android.hrms.adapters.AdapterHRPolicy;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.response.HRPolicyResponse;
import com.android.hrms.api.service.HRPolicyService;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.NetworkUtils;
import com.android.hrms.utils.ToolbarUtils;
import com.hrms.android.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HRPolicyFragment extends BaseFragment implements AdapterHRPolicy.OnItemClickListener {

    //region Local Variable
    private AdapterHRPolicy adapterHRPolicy;
    /**
     * Intent extra key that onItemClick uses to pass the policy URL to WebViewActivity. It is
     * public and static, so other classes can refer to the same key without an instance.
     */
    public static String EXTRA_PDF_URL = "EXTRA_PDF_URL";
    //endregion

    //region Xml Varaible
    @BindView(R.id.relative_noInternet)
    RelativeLayout relative_noInternet;
    @BindView(R.id.noInternet)
    LottieAnimationView noInternet;
    @BindView(R.id.rvHrPolicy)
    RecyclerView rvHrPolicy;
    //endregion

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_hr_policy;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before the network branch, because the API response is written into
        // adapterHRPolicy, which is only created there.
        initViews();
        // Exactly one of the list and the no-internet panel ends up visible. The animation plays
        // only in the offline case.
        if (NetworkUtils.isInternetAvailable(getContext())) {
            relative_noInternet.setVisibility(View.GONE);
            rvHrPolicy.setVisibility(View.VISIBLE);
            callGetPolicyApi();
        } else {
            rvHrPolicy.setVisibility(View.GONE);
            relative_noInternet.setVisibility(View.VISIBLE);
            noInternet.playAnimation();
        }
    }

    @OnClick(R.id.btnRetry)
    public void reloadFragment() {
        // The screen is replaced only when NetworkUtils.checkNetwork returns true. Otherwise the
        // offline panel stays as it is.
        if (NetworkUtils.checkNetwork(getContext())) {
            // A new instance is pushed instead of re-running onViewCreated, so the whole
            // check-then-fetch sequence starts again from the beginning.
            Fragment fragment = new HRPolicyFragment();
            MainActivity.pushFragments((AppCompatActivity) (getActivity()), fragment, false, false, HRPolicyFragment.class.getSimpleName());
        }
    }

    private void initViews() {
        // These casts assume the host activity is MainActivity. Any other host makes them throw
        // ClassCastException.
        ToolbarUtils.setToolbar((MainActivity) (getActivity()), ((MainActivity) (getActivity())).getActionBarToolbar(), ((MainActivity) (getActivity())).getDrawerLayout(), getString(R.string.str_hr_policy));
        adapterHRPolicy = new AdapterHRPolicy(getContext());
        // The fragment registers itself as the row listener, so that taps reach onItemClick.
        adapterHRPolicy.setOnItemClickListener(this);
        rvHrPolicy.setLayoutManager(new LinearLayoutManager(getContext()));
        rvHrPolicy.setAdapter(adapterHRPolicy);
    }

    //region call AllHRPolicy API
    private void callGetPolicyApi() {
        // The dialog shown here is dismissed in both callbacks, whichever one runs.
        DialogUtils.showProgressDialog(getContext(), "", "Please Wait...", false);
        HRPolicyService allPolicies = ApiFactory.providesService(HRPolicyService.class);
        allPolicies.getAllPolicies().enqueue(new Callback<HRPolicyResponse>() {
            @Override
            public void onResponse(@NonNull Call<HRPolicyResponse> call, @NonNull Response<HRPolicyResponse> response) {
                DialogUtils.dismissProgressDialog();
                // Data is applied only when a body exists and its status equals
                // Constants.API_SUCCESS. Any other status leaves the list empty and shows no
                // message, while onFailure shows a toast.
                if (response.body() != null && response.body().getStatus().equals(Constants.API_SUCCESS)) {
                    adapterHRPolicy.setData(response.body().getData());
                }
            }

            @Override
            public void onFailure(@NonNull Call<HRPolicyResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                showToast(getString(R.string.str_some_thing_went_wrong));
            }
        });
    }
    //endregion

    //region Item Click on HR-Policy
    @Override
    public void onItemClick(View view, HRPolicyResponse.PolicyData policyData, int position) {
        // The Chrome check has to come first. setPackage pins the custom tab to that package, and
        // starting an intent for a package that is not installed throws ActivityNotFoundException.
        // When Chrome is missing, the in-app WebViewActivity is used instead.
        if (isAppInstalled(getContext(), "com.android.chrome")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(getContext(), Uri.parse(policyData.getPoliciesUrl()));
        } else {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra(EXTRA_PDF_URL, policyData.getPoliciesUrl());
            startActivity(intent);
        }
    }

    /**
     * Returns true when the package manager knows the package and false when it throws
     * NameNotFoundException. Flags 0 ask for no extra application info.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    //endregion

}
