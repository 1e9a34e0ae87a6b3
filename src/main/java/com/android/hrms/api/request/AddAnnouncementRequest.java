/*
 * Holds the body for posting an announcement, with the annotations giving each field's JSON key.
 * Callers build a Data with the chained with* setters and attach it through withData, which also
 * returns the request.
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for posting an announcement (AnnouncementFragment). Sent as {"data": {"title",
 * "description", "notify_via_email"}}.
 */
public class AddAnnouncementRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    public AddAnnouncementRequest withData(Data data) {
        this.data = data;
        return this;
    }

    /**
     * Inner, non-static class, so it is created as request.new Data().
     */
    public class Data {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * This is a primitive boolean, so if withNotifyViaEmail is never called the body carries
         * false rather than leaving the value out.
         */
        @SerializedName("notify_via_email")
        @Expose
        private boolean notifyViaEmail;

        public Data withTitle(String title) {
            this.title = title;
            return this;
        }

        public Data withDescription(String description) {
            this.description = description;
            return this;
        }

        public Data withNotifyViaEmail(boolean notifyViaEmail) {
            this.notifyViaEmail = notifyViaEmail;
            return this;
        }

    }
}
