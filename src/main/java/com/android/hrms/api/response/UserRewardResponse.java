package com.android.hrms.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of the reward requests of the user's team, to approve or reject. The rows are named
 * EomList like the employee-of-the-month rows, but they are reward requests.
 */
public class UserRewardResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private UserRewardData data;

    public String getStatus() {
        return status;
    }

    public UserRewardData getData() {
        return data;
    }

    /**
     * next_page is the page to ask for next, 0 on the last page; it must not be null.
     */
    public static class UserRewardData {

        @SerializedName("next_page")
        @Expose
        private Integer nextPage;
        @SerializedName("eom_list")
        @Expose
        private ArrayList<EomList> eomList = null;

        public Integer getNextPage() {
            return nextPage;
        }

        public ArrayList<EomList> getEomList() {
            return eomList;
        }
    }

    /**
     * One request, passed to UserRewardDetailDialogFragment as a Parcelable. id is the row id,
     * reward_id the reward asked for, user_id its owner. status is "0" pending, "1" approved, "2"
     * rejected; approved_id is the role id of the last approver. status, approved_id and point
     * must not be null.
     */
    public static class EomList implements Parcelable {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("reward_id")
        @Expose
        private String rewardId;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("department_name")
        @Expose
        private String departmentName;
        @SerializedName("request_type")
        @Expose
        private String requestType;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("point")
        @Expose
        private String point;
        @SerializedName("reward_date")
        @Expose
        private String rewardDate;
        @SerializedName("approved_by")
        @Expose
        private String approvedBy;
        @SerializedName("approved_id")
        @Expose
        private String approvedId;
        @SerializedName("status")
        @Expose
        private String status;

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected EomList(Parcel in) {
            id = in.readString();
            rewardId = in.readString();
            userId = in.readString();
            firstName = in.readString();
            departmentName = in.readString();
            requestType = in.readString();
            description = in.readString();
            point = in.readString();
            rewardDate = in.readString();
            approvedBy = in.readString();
            approvedId = in.readString();
            status = in.readString();
        }

        public static final Creator<EomList> CREATOR = new Creator<EomList>() {
            @Override
            public EomList createFromParcel(Parcel in) {
                return new EomList(in);
            }

            @Override
            public EomList[] newArray(int size) {
                return new EomList[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getRewardId() {
            return rewardId;
        }

        public String getUserId() {
            return userId;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getRequestType() {
            return requestType;
        }

        public String getDescription() {
            return description;
        }

        public String getPoint() {
            return point;
        }

        public String getRewardDate() {
            return rewardDate;
        }

        public String getApprovedBy() {
            return approvedBy;
        }

        public String getApprovedId() {
            return approvedId;
        }

        public String getStatus() {
            return status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(rewardId);
            dest.writeString(userId);
            dest.writeString(firstName);
            dest.writeString(departmentName);
            dest.writeString(requestType);
            dest.writeString(description);
            dest.writeString(point);
            dest.writeString(rewardDate);
            dest.writeString(approvedBy);
            dest.writeString(approvedId);
            dest.writeString(status);
        }
    }
}
