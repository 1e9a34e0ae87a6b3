package com.android.hrms.api.service;

import com.android.hrms.api.response.HRPolicyResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit interface with a single parameterless GET that fetches all HR policies.
 */
public interface HRPolicyService {

    @GET("apiv2/getAllPolicies")
    Call<HRPolicyResponse> getAllPolicies();

}
