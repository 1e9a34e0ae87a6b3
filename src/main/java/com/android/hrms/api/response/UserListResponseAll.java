/*
 * Gson model of the junior-user reply, where the rows sit one level deeper than in the all-users
 * reply: status, then data, then feedback_users rows of id and names.
 */
package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The users reporting to the caller (juniors), listed for their feedback. UserPreference caches
 * the whole response as JSON.
 */
public class UserListResponseAll {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * An object, not a list, so readers go through getData().getFeedbackUsers(), and either step
     * can be null when its key is missing.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("feedback_users")
        @Expose
        private List<FeedbackUser> feedbackUsers = null;

        public List<FeedbackUser> getFeedbackUsers() {
            return feedbackUsers;
        }
    }

    /**
     * Static and not Parcelable, unlike the all-users row, so it cannot go into a Bundle as is.
     */
    public static class FeedbackUser {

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
