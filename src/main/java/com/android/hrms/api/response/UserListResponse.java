package com.android.hrms.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * All users. UserPreference caches the whole response as JSON; the list goes into Bundles as a
 * Parcelable ArrayList.
 */
public class UserListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private ArrayList<Datum> data = null;

    public String getStatus() {
        return status;
    }

    public ArrayList<Datum> getData() {
        return data;
    }

    /**
     * Inner (not static) because callers build spinner placeholders with
     * {@code new UserListResponse().new Datum()}. The names start as "" so a placeholder never
     * shows "null"; users read from JSON get the names the server sends.
     */
    public class Datum implements Parcelable {

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("first_name")
        @Expose
        private String firstName = "";
        @SerializedName("last_name")
        @Expose
        private String lastName = "";
        @SerializedName("department_name")
        @Expose
        private String departmentName;

        public Datum() {
        }

        /**
         * A placeholder row showing only the given text, e.g. "Select User".
         */
        public Datum(String firstName) {
            this.firstName = firstName;
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected Datum(Parcel in) {
            userId = in.readString();
            firstName = in.readString();
            lastName = in.readString();
            departmentName = in.readString();
        }

        public static final Creator<Datum> CREATOR = new Creator<Datum>() {
            @Override
            public Datum createFromParcel(Parcel in) {
                return new UserListResponse().new Datum(in);
            }

            @Override
            public Datum[] newArray(int size) {
                return new Datum[size];
            }
        };

        public String getUserId() {
            return userId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userId);
            dest.writeString(firstName);
            dest.writeString(lastName);
            dest.writeString(departmentName);
        }

        /**
         * AddLeaveFragment shows these rows through a plain ArrayAdapter, which uses this text.
         */
        @Override
        public String toString() {
            return firstName + " " + lastName;
        }
    }
}
