/*
 * Maps one day's meeting reply through Gson into a status text and a list of Datum entries. Each
 * Datum holds one meeting's dates, time, place and texts together with its member list. Datum and
 * MemberDetail both implement Serializable, so a whole meeting, members included, can be written
 * into a Bundle. The only value that can change after parsing is a meeting's status, through
 * setStatus.
 */
package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The meetings of one day. A Datum is passed in Bundles as Serializable, together with its members.
 */
public class MeetingResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public String getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }

    /**
     * Dates are "yyyy-MM-dd". iscreatedbyme is "1" for the user's own meetings; status "1" means
     * cancelled.
     */
    public static class Datum implements Serializable {

        @SerializedName("meeting_id")
        @Expose
        private String meetingId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("member_created_by")
        @Expose
        private String memberCreatedBy;
        /**
         * Both dates are kept as raw text, and no date parsing happens in this class.
         */
        @SerializedName("schedule_date")
        @Expose
        private String scheduleDate;
        @SerializedName("end_date")
        @Expose
        private String endDate;
        /**
         * schedule_time and meeting_duration are likewise kept as text exactly as received, with
         * no conversion.
         */
        @SerializedName("schedule_time")
        @Expose
        private String scheduleTime;
        @SerializedName("meeting_duration")
        @Expose
        private String meetingDuration;
        @SerializedName("location")
        @Expose
        private String location;
        @SerializedName("subject")
        @Expose
        private String subject;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("mom")
        @Expose
        private String mom;
        @SerializedName("iscreatedbyme")
        @Expose
        private String iscreatedbyme;
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * Gson fills this with an ArrayList, which is Serializable, so the members travel with the
         * Datum. It is null when member_details is missing.
         */
        @SerializedName("member_details")
        @Expose
        private List<MemberDetail> memberDetails = null;

        public String getMeetingId() {
            return meetingId;
        }

        public String getUserId() {
            return userId;
        }

        public String getMemberCreatedBy() {
            return memberCreatedBy;
        }

        public String getScheduleDate() {
            return scheduleDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getScheduleTime() {
            return scheduleTime;
        }

        public String getMeetingDuration() {
            return meetingDuration;
        }

        public String getLocation() {
            return location;
        }

        public String getSubject() {
            return subject;
        }

        public String getDescription() {
            return description;
        }

        public String getMom() {
            return mom;
        }

        public String getIscreatedbyme() {
            return iscreatedbyme;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Changes only this in-memory copy, for example to "1" for a cancelled meeting. Nothing in
         * this class sends the new value to the server.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public List<MemberDetail> getMemberDetails() {
            return memberDetails;
        }
    }

    /**
     * One invited person. It must be Serializable too, because serializing a Datum also writes
     * every object in its member list.
     */
    public static class MemberDetail implements Serializable {

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;

        public String getUserId() {
            return userId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }
    }
}
