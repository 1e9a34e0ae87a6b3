/*
 * Shows the user's personal, job and bank details from the profile cached in UserPreference, and
 * fetches reward points from the server when a connection is available. Each section is driven by
 * an ordered map from display label to JSON field name. The cached user object is turned into a
 * Gson JsonObject, each field it contains becomes a bold label and value in an HTML string, and
 * that string is rendered into the section's TextView. Mobile, license and all bank values are
 * Base64-decoded first. Rewards come only from the network response; when offline, the content is
 * hidden behind a retry view.
 */
package com.android.hrms.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hrms.activity.MainActivity;
import com.android.hrms.analytics.GoogleAnalyticsHelper;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.UserRewardPointRequest;
import com.android.hrms.api.response.UserRewardPointResponse;
import com.android.hrms.api.service.RewardsService;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.NetworkUtils;
import com.android.hrms.utils.UserPreference;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hrms.android.R;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProfileMainFragment extends BaseFragment {

    @BindView(R.id.tvPersonalDetails)
    TextView tvPersonalDetails;

    @BindView(R.id.tvJobDetails)
    TextView tvJobDetails;

    @BindView(R.id.tvBankDetails)
    TextView tvBankDetails;

    @BindView(R.id.tvRewardDetails)
    TextView tvRewardDetails;

    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    @BindView(R.id.relative_noInternet)
    RelativeLayout relative_noInternet;

    @BindView(R.id.noInternet)
    LottieAnimationView noInternet;

    /**
     * LinkedHashMap keeps insertion order, so rows appear in the order they are put. When the view
     * is recreated, putting the same labels again overwrites entries instead of adding duplicates.
     */
    private LinkedHashMap<String, String> mainHashPersonalDetails = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mainHashMapJobDetails = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mainHashMapBankDetails = new LinkedHashMap<>();
    private LinkedHashMap<String, String> mainHashMapRewardDetails = new LinkedHashMap<>();


    private JsonObject mJsonObject;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_profile_main_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cached details are built before the network check, so they are filled even offline,
        // although ll_main is then hidden.
        initPersonalValues();
        if (NetworkUtils.isInternetAvailable(getContext())) {
            relative_noInternet.setVisibility(View.GONE);
            ll_main.setVisibility(View.VISIBLE);
            callUserRewardPointApi();
        } else {
            ll_main.setVisibility(View.GONE);
            relative_noInternet.setVisibility(View.VISIBLE);
            noInternet.playAnimation();
        }
    }

    @OnClick(R.id.btnRetry)
    public void reloadFragment() {
        // Retry replaces the screen with a new MyProfileFragment, which rebuilds all three tabs
        // rather than only this one; nothing happens while the network check still fails.
        if (NetworkUtils.checkNetwork(getContext())) {
            MainActivity.pushFragments((AppCompatActivity) getActivity(), new MyProfileFragment(),
                    false, false, MyProfileFragment.class.getSimpleName());
        }
    }

    private void callUserRewardPointApi() {
        // Both callbacks dismiss this dialog, so every outcome of the call closes it.
        DialogUtils.showProgressDialog(getContext(), "", "Please Wait...", false);
        Call<UserRewardPointResponse> call =
                ApiFactory.providesService(RewardsService.class)
                        .getUserReardPointDetails(getRequest());
        call.enqueue(new Callback<UserRewardPointResponse>() {
            @Override
            public void onResponse(Call<UserRewardPointResponse> call, Response<UserRewardPointResponse> response) {
                DialogUtils.dismissProgressDialog();
                // A reply after the user left the profile finds no view or activity.
                if (getView() == null) return;
                if (response.body() != null) {
                    // valueOf lets the check work whether status is a number or a string: a status
                    // of 1 becomes "1" and matches, and any other value shows the server's message
                    // instead.
                    if (String.valueOf(response.body().getStatus()).equalsIgnoreCase(Constants.API_SUCCESS)) {
                        final SpannableStringBuilder sb = new SpannableStringBuilder();
                        // Uses the same row form as the cached sections; karma 40, for example,
                        // gives "<b>Karma:</b> 40<br /><br />".
                        sb.append("<b>").append("Karma:").append("</b>").append(" ")
                                .append(response.body().getData().getKarmaPoints())
                                .append("<br /><br />");
                        sb.append("<b>").append("Reward:").append("</b>").append(" ")
                                .append(response.body().getData().getRewardPoints())
                                .append("<br /><br />");
                        sb.append("<b>").append("Reward Rank:").append("</b>").append(" ")
                                .append(response.body().getData().getRank())
                                .append("<br /><br />");
                        tvRewardDetails.setText(getStringFromHtmlText(sb.toString()));
                    } else {
                        showToast(response.body().getMessage());
                    }
                } else {
                    // Retrofit gives a null body for non-2xx replies too, so those and empty
                    // replies both show the generic error.
                    showToast(getString(R.string.str_some_thing_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<UserRewardPointResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                if (getView() == null) return;
                showToast(getString(R.string.str_some_thing_went_wrong));
            }
        });
    }

    private UserRewardPointRequest getRequest() {
        UserRewardPointRequest request = new UserRewardPointRequest();
        // The inner class needs an enclosing instance, and a second, separate
        // UserRewardPointRequest serves as it; the data is then attached to request, not to that
        // object.
        UserRewardPointRequest.UserRewardPointData data = new UserRewardPointRequest().new UserRewardPointData();
        data.setUserId(UserPreference.getInstance(getContext()).getUserId());
        request.setData(data);
        return request;
    }

    private void initPersonalValues() {
        mainHashPersonalDetails.put("First Name:", "first_name");
        mainHashPersonalDetails.put("Middle Name:", "middle_name");
        mainHashPersonalDetails.put("Last Name:", "last_name");
        mainHashPersonalDetails.put("Gender:", "gender");
        mainHashPersonalDetails.put("Birthday:", "birthdate");
        mainHashPersonalDetails.put("Anniversary:", "anniversary");
        mainHashPersonalDetails.put("Mobile:", "mobile");
        mainHashPersonalDetails.put("Landline:", "landline");
        mainHashPersonalDetails.put("Religion:", "religion_name");
        mainHashPersonalDetails.put("Blood Group:", "blood_group");
        mainHashPersonalDetails.put("License:", "license");
        mainHashPersonalDetails.put("Street:", "street");
        mainHashPersonalDetails.put("City:", "city_name");
        mainHashPersonalDetails.put("State:", "state_name");
        mainHashPersonalDetails.put("Country:", "country_name");
        mainHashPersonalDetails.put("Zipcode:", "zipcode");

        mainHashMapJobDetails.put("Department:", "department_name");
        mainHashMapJobDetails.put("Role:", "role_name");
        mainHashMapJobDetails.put("Email:", "email");
        mainHashMapJobDetails.put("Official Gmail:", "gmail_id");
        mainHashMapJobDetails.put("Alternate Email:", "alternate_email");
        mainHashMapJobDetails.put("Experience:", "ex_year");
        mainHashMapJobDetails.put("Joining:", "joining_date");
        mainHashMapJobDetails.put("Reliving:", "reliving_date");

        mainHashMapBankDetails.put("Bank Name:", "bank_name");
        mainHashMapBankDetails.put("Account:", "account_number");
        mainHashMapBankDetails.put("IFSC Code:", "ifsc_code");
        mainHashMapBankDetails.put("Branch:", "branch");
        mainHashMapBankDetails.put("Pancard Number:", "pancard_no");
        mainHashMapBankDetails.put("PF Number:", "pf_no");
        mainHashMapBankDetails.put("UAN No.:", "skype");

        mainHashMapRewardDetails.put("Karma:", "rank");
        mainHashMapRewardDetails.put("Reward:", "reward_points");
        mainHashMapRewardDetails.put("Reward Rank:", "karma_points");

        final SpannableStringBuilder sb = new SpannableStringBuilder();
        // By default Gson leaves null fields out of the tree, so has() is false for them and such
        // a field produces no row at all; for example, a null middle name means no "Middle Name:"
        // line. getAsString needs the field to hold a primitive value.
        JsonObject jsonObject = new Gson().toJsonTree(UserPreference.getInstance(getContext()).
                getUserData()).getAsJsonObject();
        for (Map.Entry<String, String> entry : mainHashPersonalDetails.entrySet()) {
            if (jsonObject.has(entry.getValue())) {
                String value = jsonObject.get(entry.getValue()).getAsString();
                // Mobile and license numbers are stored Base64-encoded
                if (!TextUtils.isEmpty(value) && (entry.getKey().equals("Mobile:") ||
                        entry.getKey().equals("License:"))) {
                    // Base64.decode throws IllegalArgumentException on malformed input, which is
                    // not caught here; only the charset error is. UTF-8 is always supported, so
                    // that catch does not run in practice.
                    byte[] data = Base64.decode(value, Base64.DEFAULT);
                    try {
                        value = new String(data, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                // Each row is a bold label, a space, the value and a blank line.
                sb.append("<b>").append(entry.getKey()).append("</b>").append(" ").append(value)
                        .append("<br /><br />");
            }
        }
        tvPersonalDetails.setText(getStringFromHtmlText(sb.toString()));
        // Clearing empties the builder for the next section; the text already set was taken from a
        // separate String copy.
        sb.clear();

        for (Map.Entry<String, String> entry : mainHashMapJobDetails.entrySet()) {
            if (jsonObject.has(entry.getValue())) {
                // Job values are shown as stored, without decoding.
                String value = jsonObject.get(entry.getValue()).getAsString();
                sb.append("<b>").append(entry.getKey()).append("</b>").append(" ").append(value)
                        .append("<br /><br />");
            }
        }
        tvJobDetails.setText(getStringFromHtmlText(sb.toString()));
        sb.clear();

        for (Map.Entry<String, String> entry : mainHashMapBankDetails.entrySet()) {
            if (jsonObject.has(entry.getValue())) {
                String value = jsonObject.get(entry.getValue()).getAsString();
                // All bank values are stored Base64-encoded
                if (!TextUtils.isEmpty(value)) {
                    byte[] data = Base64.decode(value, Base64.DEFAULT);
                    try {
                        value = new String(data, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                sb.append("<b>").append(entry.getKey()).append("</b>").append(" ").append(value)
                        .append("<br /><br />");
            }
        }
        tvBankDetails.setText(getStringFromHtmlText(sb.toString()));
        sb.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recorded on every resume, not only on first display, under the same title as the parent
        // profile screen.
        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.str_my_profile));
    }
}
