/*
 * Retrofit interface that POSTs a DashBoardAPIRequest to apiv2/appDashboardListing and maps the
 * reply into DashboardAPIResponse.
 */
package com.android.hrms.api.service;

import com.android.hrms.api.request.DashBoardAPIRequest;
import com.android.hrms.api.response.DashboardAPIResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DashboardAPIService {

    @POST("apiv2/appDashboardListing")
    Call<DashboardAPIResponse> getDashBoardAPI(
            @Body DashBoardAPIRequest dashBoardAPIRequest
    );

}
