/*
 * Puts a user id and a day under the JSON key data. It is built as new
 * MeetingListRequest().withData(req.new Data().withUserId(..).withMeetingDate(..)), since Data is
 * an inner class.
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the user's meetings on one day. Sent as {"data": {"user_id", "meeting_date"}}.
 */
public class MeetingListRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    public MeetingListRequest withData(Data data) {
        this.data = data;
        return this;
    }

    public class Data {

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("meeting_date")
        @Expose
        private String meetingDate;

        public Data withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * The date goes out as the string given, with no format check in this class.
         */
        public Data withMeetingDate(String meetingDate) {
            this.meetingDate = meetingDate;
            return this;
        }

    }
}
