/*
 * Gson maps the reward-ranking JSON into this response, which holds a status, a message and one
 * page of rankings, and the classes are also Parcelable so the result can be passed between
 * Android components. The outer object wraps a RewardRankData, which holds the paging numbers and
 * a list of RankList rows. Each level's writeToParcel writes its fields in a fixed order, and its
 * Parcel constructor reads them back in that same order. Nullable Integers travel as a presence
 * byte followed by the int only when present.
 */
package com.android.hrms.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RewardRankResponse implements Parcelable {
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private RewardRankData data;

    /**
     * Reads must mirror writeToParcel exactly: the status presence byte and optional int, then
     * message, then the nested data. Reordering one side without the other shifts every later
     * read.
     */
    protected RewardRankResponse(Parcel in) {
        // A presence byte of 0 means status was null when written, so no int follows and none may
        // be read.
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        message = in.readString();
        // The nested class's own class loader is passed so its CREATOR can be found when the
        // Parcel is unpacked.
        data = in.readParcelable(RewardRankData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt cannot take a null Integer, so a leading byte records which case applies. For
        // example, status 200 writes 1 then 200, while a null status writes only 0.
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(message);
        // The incoming flags are passed on so the nested object is written under the same flags.
        dest.writeParcelable(data, flags);
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are carried in the parcel.
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<RewardRankResponse> CREATOR = new Creator<RewardRankResponse>() {
        @Override
        public RewardRankResponse createFromParcel(Parcel in) {
            return new RewardRankResponse(in);
        }

        @Override
        public RewardRankResponse[] newArray(int size) {
            return new RewardRankResponse[size];
        }
    };

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public RewardRankData getData() {
        return data;
    }

    public void setData(RewardRankData data) {
        this.data = data;
    }

    /**
     * Static nested class, so Gson and CREATOR can create it without an enclosing
     * RewardRankResponse. It holds one page of rankings plus the page numbers.
     */
    public static class RewardRankData implements Parcelable {

        @Expose
        @SerializedName("curr_page")
        private Integer currPage;
        @Expose
        @SerializedName("next_page")
        private Integer nextPage;
        @Expose
        @SerializedName("rank_list")
        private ArrayList<RankList> rankList = null;

        /**
         * Read order is the currPage presence byte and value, then the nextPage presence byte and
         * value, then the list, matching writeToParcel.
         */
        protected RewardRankData(Parcel in) {
            if (in.readByte() == 0) {
                currPage = null;
            } else {
                currPage = in.readInt();
            }
            if (in.readByte() == 0) {
                nextPage = null;
            } else {
                nextPage = in.readInt();
            }
            // Builds each element through RankList.CREATOR. This pairs with writeTypedList, and a
            // list written as null comes back as null.
            rankList = in.createTypedArrayList(RankList.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (currPage == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(currPage);
            }
            if (nextPage == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(nextPage);
            }
            // writeTypedList writes a length and then each RankList's own writeToParcel output, so
            // RankList's field order also governs this stream.
            dest.writeTypedList(rankList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RewardRankData> CREATOR = new Creator<RewardRankData>() {
            @Override
            public RewardRankData createFromParcel(Parcel in) {
                return new RewardRankData(in);
            }

            @Override
            public RewardRankData[] newArray(int size) {
                return new RewardRankData[size];
            }
        };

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

        public ArrayList<RankList> getRankList() {
            return rankList;
        }

        public void setRankList(ArrayList<RankList> rankList) {
            this.rankList = rankList;
        }

    }





    /**
     * One leaderboard row. The JSON keys are capitalised, and Karma_Points arrives as a string
     * while Rank is a nullable Integer.
     */
    public static class RankList implements Parcelable {

        @Expose
        @SerializedName("Full_Name")
        private String fullName;
        @Expose
        @SerializedName("Department")
        private String department;
        @Expose
        @SerializedName("Karma_Points")
        private String karmaPoints;
        @Expose
        @SerializedName("Rank")
        private Integer rank;

        /**
         * The three strings come first, then the rank presence byte, in the same order as
         * writeToParcel below.
         */
        protected RankList(Parcel in) {
            fullName = in.readString();
            department = in.readString();
            karmaPoints = in.readString();
            if (in.readByte() == 0) {
                rank = null;
            } else {
                rank = in.readInt();
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(fullName);
            dest.writeString(department);
            dest.writeString(karmaPoints);
            if (rank == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(rank);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RankList> CREATOR = new Creator<RankList>() {
            @Override
            public RankList createFromParcel(Parcel in) {
                return new RankList(in);
            }

            @Override
            public RankList[] newArray(int size) {
                return new RankList[size];
            }
        };

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getKarmaPoints() {
            return karmaPoints;
        }

        public void setKarmaPoints(String karmaPoints) {
            this.karmaPoints = karmaPoints;
        }

        public Integer getRank() {
            return rank;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

    }


}
