/*
 * Retrofit interface that POSTs a CancelLeaveRequest to apiv2/cancelLeaves and reads the shared
 * CommonMessageResponse.
 */
package com.android.hrms.api.service;

import com.android.hrms.api.request.CancelLeaveRequest;
import com.android.hrms.api.response.CommonMessageResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CancelLeaveService {

    @POST("apiv2/cancelLeaves")
    Call<CommonMessageResponse> cancelLeave(
            @Body CancelLeaveRequest cancelLeaveRequest
    );

}
