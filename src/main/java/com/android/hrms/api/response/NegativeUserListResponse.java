/*
 * Maps the reply listing the users who can get exceptional or negative points through Gson. It
 * holds a status text and a list of entries, each an id with a first and last name.
 */
package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The users a manager may give exceptional or negative reward points to.
 */
public class NegativeUserListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * An ArrayList when data is present and null when the key is missing. First and last names are
     * separate fields, so a full name must be joined by the reader.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<NegativeRewardResponseData> data = null;

    public String getStatus() {
        return status;
    }

    public ArrayList<NegativeRewardResponseData> getData() {
        return data;
    }

    public static class NegativeRewardResponseData {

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
