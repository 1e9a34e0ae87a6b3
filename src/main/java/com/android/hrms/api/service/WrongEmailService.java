/*
 * Retrofit interface with a single POST that reports a login attempt to apiv2/loginAttempts and
 * gets back a plain message reply.
 */
package com.android.hrms.api.service;

import com.android.hrms.api.request.LoginAttemptsRequest;
import com.android.hrms.api.response.CommonMessageResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WrongEmailService {

    @POST("apiv2/loginAttempts")
    Call<CommonMessageResponse> getLoginAtteptsService(
            @Body LoginAttemptsRequest loginAttemptsRequest
    );

}
