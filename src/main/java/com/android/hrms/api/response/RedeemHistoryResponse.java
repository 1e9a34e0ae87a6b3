/*
 * Maps one page of redemption history through Gson into a status text and RedeemHistoryData, which
 * pairs the page's HistoryList rows with the next page number. HistoryList is also Parcelable, so
 * one row can be written to a Parcel and rebuilt through CREATOR. The Parcel constructor and
 * writeToParcel must keep the same five-string order. setStatus changes a row's status in place,
 * for example to "3" for cancelled.
 */
package com.android.hrms.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of the user's redemptions.
 */
public class RedeemHistoryResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private RedeemHistoryData data;

    public String getStatus() {
        return status;
    }

    public RedeemHistoryData getData() {
        return data;
    }

    /**
     * next_page is the page to ask for next, 0 on the last page; it must not be null.
     */
    public static class RedeemHistoryData {

        @SerializedName("next_page")
        @Expose
        private Integer nextPage;
        @SerializedName("history_list")
        @Expose
        private ArrayList<HistoryList> historyList = null;

        public Integer getNextPage() {
            return nextPage;
        }

        public ArrayList<HistoryList> getHistoryList() {
            return historyList;
        }
    }

    /**
     * One redemption, passed to RedeemHistoryDialogFragment as a Parcelable. status is "0"
     * pending, "1" approved, "2" rejected, "3" cancelled; points and status must not be null.
     */
    public static class HistoryList implements Parcelable {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("points")
        @Expose
        private String points;
        @SerializedName("applied_date")
        @Expose
        private String appliedDate;
        /**
         * Kept as a string code. A reply that sends the number 0 still arrives as "0", because
         * Gson's string adapter reads numbers as text.
         */
        @SerializedName("status")
        @Expose
        private String status;

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected HistoryList(Parcel in) {
            // Strings come back in the order written, nulls included. If name and points were
            // swapped here but not in writeToParcel, a rebuilt row would show its points as its
            // name.
            id = in.readString();
            name = in.readString();
            points = in.readString();
            appliedDate = in.readString();
            status = in.readString();
        }

        public static final Creator<HistoryList> CREATOR = new Creator<HistoryList>() {
            @Override
            public HistoryList createFromParcel(Parcel in) {
                return new HistoryList(in);
            }

            @Override
            public HistoryList[] newArray(int size) {
                // Needed by the Parcelable.Creator contract; it returns an array of the given size
                // with every slot null.
                return new HistoryList[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPoints() {
            return points;
        }

        public String getAppliedDate() {
            return appliedDate;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Changes only this object. A copy rebuilt from a Parcel is a separate object, so a change
         * to one does not show in the other.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the row holds only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(points);
            dest.writeString(appliedDate);
            dest.writeString(status);
        }
    }
}
