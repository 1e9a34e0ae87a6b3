/*
 * Retrofit interface for creating and editing leave requests. It has two overloads of addLeave
 * (one sending query parameters, one sending a JSON body) plus editLeave.
 */
package com.android.hrms.api.service;

import com.android.hrms.api.request.AddLeaveRequest;
import com.android.hrms.api.response.AddLeaveResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AddLeaveService {

    /**
     * Sends every field as a URL query parameter on a GET to addleaves. The Java parameter names
     * differ from the query keys, for example remarks goes out as reason.
     */
    @GET("addleaves")
    Call<AddLeaveResponse> addLeave(
            @Query("userid") String user_id,
            @Query("startdate") String start_date,
            @Query("enddate") String end_date,
            @Query("leavetype") String leavetype,
            @Query("reason") String remarks
    );

    @POST("apiv2/addleaves")
    Call<AddLeaveResponse> addLeave(
            @Body AddLeaveRequest addLeaveRequest
    );

    /**
     * Sends the same request type as the body-based addLeave, but to the editLeaves endpoint.
     */
    @POST("apiv2/editLeaves")
    Call<AddLeaveResponse> editLeave(
            @Body AddLeaveRequest addLeaveRequest
    );

}
