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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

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
        @SerializedName("notify_via_email")
        @Expose
        private boolean notifyViaEmail;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Data withTitle(String title) {
            this.title = title;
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

        public boolean isNotifyViaEmail() {
            return notifyViaEmail;
        }

        public void setNotifyViaEmail(boolean notifyViaEmail) {
            this.notifyViaEmail = notifyViaEmail;
        }

        public Data withNotifyViaEmail(boolean notifyViaEmail) {
            this.notifyViaEmail = notifyViaEmail;
            return this;
        }

    }
}
