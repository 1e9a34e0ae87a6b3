/*
 * Models one page of reward requests parsed by Gson: the current and next page numbers plus a list
 * of RewardList entries. Each entry is Parcelable, so it can be passed between Android components;
 * its Parcel constructor reads seven strings in the order writeToParcel writes them, and CREATOR
 * rebuilds entries and arrays from a Parcel. MyRewardData itself implements neither Parcelable nor
 * Serializable.
 */
package com.android.hrms.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MyRewardData {
    /**
     * Boxed Integer, so a missing key stays null rather than 0, and unboxing that null into an int
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("curr_page")
    private Integer currPage;
    @Expose
    @SerializedName("next_page")
    private Integer nextPage;
    /**
     * Stays null when the key is absent; the getter returns this same ArrayList, not a copy.
     */
    @Expose
    @SerializedName("reward_list")
    private ArrayList<RewardList> rewardList = null;

    public Integer getCurrPage() {
        return currPage;
    }

    public void setCurrPage(Integer currPage) {
        this.currPage = currPage;
    }

    public Integer getNextPage() {
        return nextPage;
    }

    public void setNextPage(Integer nextPage) {
        this.nextPage = nextPage;
    }

    public ArrayList<RewardList> getRewardList() {
        return rewardList;
    }

    public void setRewardList(ArrayList<RewardList> rewardList) {
        this.rewardList = rewardList;
    }

    /**
     * Static nested class, so it holds no reference to a MyRewardData; its only constructor takes
     * a Parcel, and there is no no-argument constructor.
     */
    public static class RewardList implements Parcelable {

        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("Reward")
        private String reward;
        @Expose
        @SerializedName("Points")
        private String points;
        @Expose
        @SerializedName("Descriptions")
        private String descriptions;
        @Expose
        @SerializedName("Request_Status")
        private String requestStatus;
        @Expose
        @SerializedName("Applied_Date")
        private String appliedDate;
        @Expose
        @SerializedName("Replay_Description")
        private String replayDescription;

        /**
         * The order must match writeToParcel field for field; a field added in one place and not
         * at the same position in the other shifts every later value, so reward text would be read
         * into points.
         */
        protected RewardList(Parcel in) {
            id = in.readString();
            reward = in.readString();
            points = in.readString();
            descriptions = in.readString();
            requestStatus = in.readString();
            appliedDate = in.readString();
            replayDescription = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel.writeString accepts null and readString returns that null, so fields missing
            // from the JSON come through the Parcel unchanged.
            dest.writeString(id);
            dest.writeString(reward);
            dest.writeString(points);
            dest.writeString(descriptions);
            dest.writeString(requestStatus);
            dest.writeString(appliedDate);
            dest.writeString(replayDescription);
        }

        @Override
        public int describeContents() {
            // Zero means none of the written values is a file descriptor.
            return 0;
        }

        /**
         * Android finds this static field by the name CREATOR to rebuild entries; newArray
         * supplies typed arrays when a list or array of entries is read.
         */
        public static final Creator<RewardList> CREATOR = new Creator<RewardList>() {
            @Override
            public RewardList createFromParcel(Parcel in) {
                return new RewardList(in);
            }

            @Override
            public RewardList[] newArray(int size) {
                return new RewardList[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
        }

        public String getRequestStatus() {
            return requestStatus;
        }

        public void setRequestStatus(String requestStatus) {
            this.requestStatus = requestStatus;
        }

        public String getAppliedDate() {
            return appliedDate;
        }

        public void setAppliedDate(String appliedDate) {
            this.appliedDate = appliedDate;
        }

        public String getReplayDescription() {
            return replayDescription;
        }

        public void setReplayDescription(String replayDescription) {
            this.replayDescription = replayDescription;
        }
    }

}
