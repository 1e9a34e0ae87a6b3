/*
 * Retrofit interface that fetches the leave types with a GET that sends no body.
 */
package com.android.hrms.api.service;

import com.android.hrms.api.response.TypesOfLeaveRequest;

import retrofit2.Call;
import retrofit2.http.GET;

public interface TypesOfLeaveService {

    @GET("apiv2/leaveTypes")
    Call<TypesOfLeaveRequest> getTypesOfLeave();

}
