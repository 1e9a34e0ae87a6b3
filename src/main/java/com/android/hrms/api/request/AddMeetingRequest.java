/*
 * Holds the meeting scheduling body, which Gson writes under a single data key. A Data is made
 * through an outer instance, filled with chained with* setters and attached with withData; getData
 * returns the attached Data so it can be read back. Unlike the other fields, meetingId has a plain
 * void setter, so it is set in a separate statement after the chain.
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for scheduling a meeting, and for editing one (then meeting_id is set). Sent as
 * {"data": {"userid", "subject", "description", "schedule_date", "end_date", "schedule_time",
 * "meeting_duration", "location", "members", "meeting_id"}}.
 */
public class AddMeetingRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Returns null until withData has been called.
     */
    public Data getData() {
        return data;
    }

    public AddMeetingRequest withData(Data data) {
        this.data = data;
        return this;
    }

    /**
     * Inner, non-static class, so it is created as request.new Data().
     */
    public class Data {

        @SerializedName("userid")
        @Expose
        private String userid;
        @SerializedName("subject")
        @Expose
        private String subject;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * The start date, end date, time and duration are all plain strings; no parsing or format
         * check happens here.
         */
        @SerializedName("schedule_date")
        @Expose
        private String scheduleDate;
        @SerializedName("end_date")
        @Expose
        private String endDate;
        @SerializedName("schedule_time")
        @Expose
        private String scheduleTime;
        @SerializedName("meeting_duration")
        @Expose
        private String meetingDuration;
        @SerializedName("location")
        @Expose
        private String location;
        /**
         * Members travel as one string, not a list, so any joining of several ids must happen
         * before withMembers.
         */
        @SerializedName("members")
        @Expose
        private String members;
        @SerializedName("meeting_id")
        @Expose
        private String meetingId;

        public Data withUserid(String userid) {
            this.userid = userid;
            return this;
        }

        public Data withSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Data withDescription(String description) {
            this.description = description;
            return this;
        }

        public Data withScheduleDate(String scheduleDate) {
            this.scheduleDate = scheduleDate;
            return this;
        }

        public Data withEndDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public Data withScheduleTime(String scheduleTime) {
            this.scheduleTime = scheduleTime;
            return this;
        }

        public Data withMeetingDuration(String meetingDuration) {
            this.meetingDuration = meetingDuration;
            return this;
        }

        public Data withLocation(String location) {
            this.location = location;
            return this;
        }

        public Data withMembers(String members) {
            this.members = members;
            return this;
        }

        /**
         * This returns nothing, so it cannot end a chain; if it is never called, meeting_id stays
         * null.
         */
        public void setMeetingId(String meetingId) {
            this.meetingId = meetingId;
        }

    }
}
