/*
 * Retrofit interface for the session lifecycle: two login variants, registering the device token
 * and logging out.
 */
package com.android.hrms.api.service;

import com.android.hrms.api.request.LoginRequest;
import com.android.hrms.api.request.LogoutRequest;
import com.android.hrms.api.request.SaveDeviceTokenRequest;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.api.response.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginService {

    /**
     * Sends the user name and password as the user and pwd query parameters of a GET.
     */
    @GET("user")
    Call<LoginResponse> login(
            @Query("user") String user,
            @Query("pwd") String password
    );

    @POST("apiv2/userLogin")
    Call<LoginResponse> getLoginService(
            @Body LoginRequest loginRequest
    );

    /**
     * Registers the device token with the server.
     */
    @POST("apiv2/saveDeviceToken")
    Call<CommonMessageResponse> saveDeviceToken(
            @Body SaveDeviceTokenRequest saveDeviceTokenRequest
    );

    @POST("apiv2/userLogout")
    Call<CommonMessageResponse> getLogoutService(
            @Body LogoutRequest logoutRequest
    );

}
