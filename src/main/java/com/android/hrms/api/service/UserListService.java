/*
 * Retrofit interface for user lists: a GET with no body for all users, and a POST with a user id
 * for that user's juniors, each with its own reply shape.
 */
package com.android.hrms.api.service;

import com.android.hrms.api.request.UserIdRequest;
import com.android.hrms.api.response.UserListResponse;
import com.android.hrms.api.response.UserListResponseAll;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserListService {

    @GET("apiv2/getAllUsers")
    Call<UserListResponse> getAllUser();

    @POST("apiv2/getAllJuniorUsers")
    Call<UserListResponseAll> getAllJuniorUsers(
            @Body UserIdRequest userIdRequest
    );

}
