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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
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
        @SerializedName("members")
        @Expose
        private String members;
        @SerializedName("meeting_id")
        @Expose
        private String meetingId;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public Data withUserid(String userid) {
            this.userid = userid;
            return this;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public Data withSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Data withDescription(String description) {
            this.description = description;
            return this;
        }

        public String getScheduleDate() {
            return scheduleDate;
        }

        public void setScheduleDate(String scheduleDate) {
            this.scheduleDate = scheduleDate;
        }

        public Data withScheduleDate(String scheduleDate) {
            this.scheduleDate = scheduleDate;
            return this;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public Data withEndDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public String getScheduleTime() {
            return scheduleTime;
        }

        public void setScheduleTime(String scheduleTime) {
            this.scheduleTime = scheduleTime;
        }

        public Data withScheduleTime(String scheduleTime) {
            this.scheduleTime = scheduleTime;
            return this;
        }

        public String getMeetingDuration() {
            return meetingDuration;
        }

        public void setMeetingDuration(String meetingDuration) {
            this.meetingDuration = meetingDuration;
        }

        public Data withMeetingDuration(String meetingDuration) {
            this.meetingDuration = meetingDuration;
            return this;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public Data withLocation(String location) {
            this.location = location;
            return this;
        }

        public String getMembers() {
            return members;
        }

        public void setMembers(String members) {
            this.members = members;
        }

        public Data withMembers(String members) {
            this.members = members;
            return this;
        }

        public String getMeetingId() {
            return meetingId;
        }

        public void setMeetingId(String meetingId) {
            this.meetingId = meetingId;
        }

        public Data withMeetingId(String meetingId) {
            this.meetingId = meetingId;
            return this;
        }

    }
}
