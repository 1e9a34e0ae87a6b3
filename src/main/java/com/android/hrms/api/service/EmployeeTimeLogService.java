package com.android.hrms.api.service;

import com.android.hrms.api.request.EmployeeTimeLogRequest;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface that POSTs an EmployeeTimeLogRequest to apiv2/employLog and returns the raw
 * JsonObject, leaving the caller to parse it.
 */
public interface EmployeeTimeLogService {

    @POST("apiv2/employLog")
    Call<JsonObject> getEmployeeTimeLog(
            @Body EmployeeTimeLogRequest employeeTimeLogRequest
    );

}
