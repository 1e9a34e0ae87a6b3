package com.android.hrms.api.service;

import com.android.hrms.api.request.AddMeetingRequest;
import com.android.hrms.api.request.MeetingIdRequest;
import com.android.hrms.api.request.MeetingListRequest;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.api.response.MeetingResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface for meetings. Adding and editing share AddMeetingRequest, cancelling takes a
 * MeetingIdRequest, and the list call takes a MeetingListRequest. Add, edit and cancel all return
 * CommonMessageResponse.
 */
public interface MeetingService {

    @POST("meeting/addmeeting")
    Call<CommonMessageResponse> addMeeting(
            @Body AddMeetingRequest addMeetingRequest
    );

    /**
     * Uses the same request type as addMeeting, but posts it to meeting/editmeeting.
     */
    @POST("meeting/editmeeting")
    Call<CommonMessageResponse> updateMeeting(
            @Body AddMeetingRequest addMeetingRequest
    );

    @POST("meeting/cancelmeeting")
    Call<CommonMessageResponse> cancelMeeting(
            @Body MeetingIdRequest meetingIdRequest
    );

    @POST("meeting/meetingLists")
    Call<MeetingResponse> getAllMeetings(
            @Body MeetingListRequest meetingListRequest
    );

}
