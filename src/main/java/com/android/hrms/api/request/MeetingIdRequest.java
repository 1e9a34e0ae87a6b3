/*
 * Puts one meeting id under the JSON key data. Data is an inner class made through a request
 * instance, and its with-method returns this so the body builds in one expression.
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that carries one meeting id. Sent as {"data": {"meeting_id"}}.
 */
public class MeetingIdRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    public MeetingIdRequest withData(Data data) {
        this.data = data;
        return this;
    }

    public class Data {

        @SerializedName("meeting_id")
        @Expose
        private String meetingId;

        public Data withMeetingId(String meetingId) {
            this.meetingId = meetingId;
            return this;
        }

    }
}
