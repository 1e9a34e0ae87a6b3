/*
 * Retrofit interface for skills under the user/ path rather than apiv2/: list one user's skills,
 * fetch the full skill catalogue, add a skill and delete one by its id.
 */
package com.android.hrms.api.service;

import com.android.hrms.api.request.AddSkillRequest;
import com.android.hrms.api.request.SkillIdRequest;
import com.android.hrms.api.request.UserIdRequest;
import com.android.hrms.api.response.AllSkillResponse;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.api.response.SkillsListResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserSkillService {

    @POST("user/getSkillList")
    Call<SkillsListResponse> getSkillsListService(
            @Body UserIdRequest userIdRequest
    );

    @GET("user/getAllSkills")
    Call<AllSkillResponse> getAllSkill();

    @POST("user/addSkill")
    Call<CommonMessageResponse> getAddSkillService(
            @Body AddSkillRequest addSkillRequest
    );

    /**
     * Deletes one skill by its uskill_id; the reply carries no list, so the caller removes the row
     * from its own copy.
     */
    @POST("user/deleteSkill")
    Call<CommonMessageResponse> getDeleteSkillService(
            @Body SkillIdRequest skillIdRequest
    );

}
