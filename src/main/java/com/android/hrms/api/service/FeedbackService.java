package com.android.hrms.api.service;

import com.android.hrms.api.request.UserIdRequest;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface that POSTs a UserIdRequest to apiv2/getFeedback and returns an unparsed
 * JsonObject.
 */
public interface FeedbackService {

    @POST("apiv2/getFeedback")
    Call<JsonObject> getFeedbackList(
            @Body UserIdRequest userIdRequest
    );

}
