/*
 * Retrofit interface for the reward endpoints: Retrofit builds the implementation at runtime, and
 * each method POSTs its request object as the body to a path under apiv2/ and maps the reply into
 * the typed response. The calls cover point totals and the user's own rewards, adding, editing and
 * cancelling a request, the team approval list and its status change, the redeem catalogue,
 * redeeming, history and cancelling, ranking, employee of the month, and negative and exceptional
 * rewards. Each method returns an unstarted Call that can be executed or enqueued only once; clone
 * it to send it again.
 */
package com.android.hrms.api.service;

import com.android.hrms.api.request.AddExceptionalRewardRequest;
import com.android.hrms.api.request.AddNegativeRewardRequest;
import com.android.hrms.api.request.AddRewardRequest;
import com.android.hrms.api.request.ApproveRejectRewardRequest;
import com.android.hrms.api.request.CancelRedeemRequest;
import com.android.hrms.api.request.CancelRewardRequest;
import com.android.hrms.api.request.EOMRequest;
import com.android.hrms.api.request.MyRewardsRequest;
import com.android.hrms.api.request.NegativeRewardUserListRequest;
import com.android.hrms.api.request.RedeemHistoryRequest;
import com.android.hrms.api.request.RedeemRewardListRequest;
import com.android.hrms.api.request.RedeemRewardRequest;
import com.android.hrms.api.request.RewardRankRequest;
import com.android.hrms.api.request.UserRequestRewardRequest;
import com.android.hrms.api.request.UserRewardPointRequest;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.api.response.EOMResponse;
import com.android.hrms.api.response.ExceptionalRewardResponse;
import com.android.hrms.api.response.MyRewardsResponse;
import com.android.hrms.api.response.NegativeUserListResponse;
import com.android.hrms.api.response.RedeemHistoryResponse;
import com.android.hrms.api.response.RedeemRewardResponse;
import com.android.hrms.api.response.RewardRankResponse;
import com.android.hrms.api.response.UserRewardPointResponse;
import com.android.hrms.api.response.UserRewardResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RewardsService {

    @POST("apiv2/getUserRewardPointDetails")
    Call<UserRewardPointResponse> getUserReardPointDetails(
            @Body UserRewardPointRequest userRewardPointRequest
    );

    @POST("apiv2/getMyRewards")
    Call<MyRewardsResponse> getMyRewards(
            @Body MyRewardsRequest myRewardsRequest
    );

    /**
     * addReward and editReward take the same request class, and only the path differs, so the
     * server tells a create from an update by the endpoint alone.
     */
    @POST("apiv2/addReward")
    Call<CommonMessageResponse> addReward(
            @Body AddRewardRequest addRewardRequest
    );

    @POST("apiv2/editReward")
    Call<CommonMessageResponse> editReward(
            @Body AddRewardRequest addRewardRequest
    );

    @POST("apiv2/cancelReward")
    Call<CommonMessageResponse> cancelReward(
            @Body CancelRewardRequest cancelRewardRequest
    );

    /**
     * One page of team requests per call; the caller asks again with the reply's next_page until
     * it is 0.
     */
    @POST("apiv2/getUserRequestRewardList")
    Call<UserRewardResponse> getUserRequestRewardList(
            @Body UserRequestRewardRequest userRequestRewardRequest
    );

    /**
     * Approves or rejects one request from that list; the reply is CommonMessageResponse and does
     * not return the updated EomList row.
     */
    @POST("apiv2/changeStatusOfUserReward")
    Call<CommonMessageResponse> changeStatusOfUserReward(
            @Body ApproveRejectRewardRequest approveRejectRewardRequest
    );

    @POST("apiv2/getRewardProducts")
    Call<RedeemRewardResponse> getRewardProducts(
            @Body RedeemRewardListRequest redeemRewardListRequest
    );

    @POST("apiv2/redeemReward")
    Call<CommonMessageResponse> redeemReward(
            @Body RedeemRewardRequest redeemRewardRequest
    );

    @POST("apiv2/redeemHistory")
    Call<RedeemHistoryResponse> redeemHistory(
            @Body RedeemHistoryRequest redeemHistoryRequest
    );

    @POST("apiv2/cancelRedeem")
    Call<CommonMessageResponse> cancelRedeem(
            @Body CancelRedeemRequest cancelRedeemRequest
    );

    @POST("apiv2/getRewardRank")
    Call<RewardRankResponse> getRewardRank(
            @Body RewardRankRequest rewardRankRequest
    );

    /**
     * Replies with EOMResponse, not UserRewardResponse, even though the team request rows are also
     * named EomList.
     */
    @POST("apiv2/getEOMList")
    Call<EOMResponse> getEOMList(
            @Body EOMRequest eomRequest
    );

    @POST("apiv2/getNegativeRewardUserList")
    Call<NegativeUserListResponse> getNegativeRewardUserList(
            @Body NegativeRewardUserListRequest negativeRewardUserListRequest
    );

    /**
     * The only write call here that has its own reply type instead of CommonMessageResponse.
     */
    @POST("apiv2/addExceptionalReward")
    Call<ExceptionalRewardResponse> addExceptionalReward(
            @Body AddExceptionalRewardRequest addExceptionalRewardRequest
    );

    @POST("apiv2/addNegativeReward")
    Call<CommonMessageResponse> addNegativeReward(
            @Body AddNegativeRewardRequest addNegativeRewardRequest
    );

}
