/*
 * Retrofit interface for leave lists and approvals. It fetches the caller's own leaves two ways,
 * lists the leaves of the caller's juniors, updates their leave status and adds comments to a
 * leave request. The status update and comment calls both return the shared CommonMessageResponse.
 */
package com.android.hrms.api.service;

import com.android.hrms.api.request.AddLeaveCommentRequest;
import com.android.hrms.api.request.MyDepartmentLeaveRequest;
import com.android.hrms.api.request.UpdateMyDepartmentLeaveRequest;
import com.android.hrms.api.request.UserIdRequest;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.api.response.MyDepartmentLeaveResponse;
import com.android.hrms.api.response.UserLeavesResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LeaveService {

    //HTTP GET Request
    @GET("userleaves")
    Call<UserLeavesResponse> getMyLeaves(
            @Query("userid") String userid
    );

    /**
     * This body-based overload returns the same UserLeavesResponse as the GET variant, but calls
     * the apiv2/leaveLists endpoint.
     */
    @POST("apiv2/leaveLists")
    Call<UserLeavesResponse> getMyLeaves(
            @Body UserIdRequest userIdRequest
    );

    @POST("apiv2/myJuniorsLeaveLists")
    Call<MyDepartmentLeaveResponse> getMyDepartmentLeaveService(
            @Body MyDepartmentLeaveRequest myDepartmentLeaveRequest
    );

    /**
     * The request body carries the update for a department member's leave, and the reply is only a
     * status message.
     */
    @POST("apiv2/updateMyDepartmentLeaveStatus")
    Call<CommonMessageResponse> getUpdateMyDepartmentLeaveStatus(
            @Body UpdateMyDepartmentLeaveRequest updateMyDepartmentLeaveRequest
    );

    @POST("apiv2/addCommentOnLeaveRq")
    Call<CommonMessageResponse> getAddCommentOnLeaveRq(
            @Body AddLeaveCommentRequest addLeaveCommentRequest
    );

}
