/*
 * Retrofit interface whose one method POSTs an AddAnnouncementRequest as a JSON body to
 * apiv2/addAnnouncement, relative to the base URL.
 */
package com.android.hrms.api.service;

import com.android.hrms.api.request.AddAnnouncementRequest;
import com.android.hrms.api.response.AddAnnouncementResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AddAnnouncementService {

    @POST("apiv2/addAnnouncement")
    Call<AddAnnouncementResponse> addAnnouncement(
            @Body AddAnnouncementRequest addAnnouncementRequest
    );

}
