/*
 * Retrofit interface with one POST that sends the user id as the body and returns that user's
 * salary slips.
 */
package com.android.hrms.api.service;

import com.android.hrms.api.request.UserIdRequest;
import com.android.hrms.api.response.SalarySlipsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SalarySlipsService {

    @POST("apiv2/getSalarySlips")
    Call<SalarySlipsResponse> getSalarySlips(
            @Body UserIdRequest userIdRequest
    );

}
