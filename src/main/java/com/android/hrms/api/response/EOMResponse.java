/*
 * Response model mapped by Gson annotations from a JSON object with "status", "message" and
 * "data". The data part holds paging numbers and a list of entries, each with an id, name, karma
 * points, description and month. All three classes also implement Parcelable, so the whole tree
 * can be written into a Parcel and rebuilt: EOMResponse writes its nested EOMData, which writes
 * its typed list of EomList entries. Each class's Parcel constructor must read fields in exactly
 * the order its writeToParcel writes them.
 */
package com.android.hrms.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EOMResponse implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private EOMData data;

    /**
     * Rebuilds an instance in the order writeToParcel used; a leading byte of 0 means status was
     * null and no int follows, so none is read.
     */
    protected EOMResponse(Parcel in) {
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        message = in.readString();
        // Comes back null if data was null when written; the EOMData class loader is passed so the
        // nested class can be found.
        data = in.readParcelable(EOMData.class.getClassLoader());
    }

    /**
     * Factory the Parcelable machinery uses to recreate single instances and arrays of this type.
     */
    public static final Creator<EOMResponse> CREATOR = new Creator<EOMResponse>() {
        @Override
        public EOMResponse createFromParcel(Parcel in) {
            return new EOMResponse(in);
        }

        @Override
        public EOMResponse[] newArray(int size) {
            return new EOMResponse[size];
        }
    };

    /**
     * @return The status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return The data
     */
    public EOMData getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(EOMData data) {
        this.data = data;
    }

    /**
     * Zero because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A nullable Integer cannot be written as a bare int, so a presence byte goes first: status
     * 200 becomes byte 1 then int 200, while null becomes byte 0 alone. Changing this order or the
     * byte values breaks the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(message);
        dest.writeParcelable(data, flags);
    }


    /**
     * One list entry; every field, karma points included, is kept as a String as received, and the
     * only declared constructor reads from a Parcel.
     */
    public static class EomList implements Parcelable {

        @SerializedName("id")
        @Expose
        private String id;
        /**
         * These keys start with a capital letter ("Name", "Karma_Points", "Descriptions", "Month")
         * and must match the JSON exactly, unlike the lower-case "id".
         */
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("Karma_Points")
        @Expose
        private String karmaPoints;
        @SerializedName("Descriptions")
        @Expose
        private String descriptions;
        @SerializedName("Month")
        @Expose
        private String month;

        /**
         * Reads the five strings in the order writeToParcel writes them; swapping two lines would
         * put, say, the month into the name.
         */
        protected EomList(Parcel in) {
            id = in.readString();
            name = in.readString();
            karmaPoints = in.readString();
            descriptions = in.readString();
            month = in.readString();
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

        /**
         * @return The id
         */
        public String getId() {
            return id;
        }

        /**
         * @param id The id
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * @return The name
         */
        public String getName() {
            return name;
        }

        /**
         * @param name The Name
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * @return The karmaPoints
         */
        public String getKarmaPoints() {
            return karmaPoints;
        }

        /**
         * @param karmaPoints The Karma_Points
         */
        public void setKarmaPoints(String karmaPoints) {
            this.karmaPoints = karmaPoints;
        }

        /**
         * @return The descriptions
         */
        public String getDescriptions() {
            return descriptions;
        }

        /**
         * @param descriptions The Descriptions
         */
        public void setDescriptions(String descriptions) {
            this.descriptions = descriptions;
        }

        /**
         * @return The month
         */
        public String getMonth() {
            return month;
        }

        /**
         * @param month The Month
         */
        public void setMonth(String month) {
            this.month = month;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This order is the contract for the Parcel constructor: id, name, karmaPoints,
         * descriptions, month.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(karmaPoints);
            dest.writeString(descriptions);
            dest.writeString(month);
        }
    }

    /**
     * Paging wrapper: both page numbers are nullable Integers, and the entry list is null unless
     * it is set or read in, so callers should check it before iterating.
     */
    public static class EOMData implements Parcelable {

        @SerializedName("curr_page")
        @Expose
        private Integer currPage;
        @SerializedName("next_page")
        @Expose
        private Integer nextPage;
        @SerializedName("eom_list")
        @Expose
        private ArrayList<EomList> eomList = null;

        /**
         * Each page number is preceded by its own presence byte, read in written order: currPage,
         * then nextPage, then the list.
         */
        protected EOMData(Parcel in) {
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
            // Recreates each element through EomList.CREATOR and yields null if a null list was
            // written.
            eomList = in.createTypedArrayList(EomList.CREATOR);
        }

        public static final Creator<EOMData> CREATOR = new Creator<EOMData>() {
            @Override
            public EOMData createFromParcel(Parcel in) {
                return new EOMData(in);
            }

            @Override
            public EOMData[] newArray(int size) {
                return new EOMData[size];
            }
        };

        /**
         * @return The currPage
         */
        public Integer getCurrPage() {
            return currPage;
        }

        /**
         * @param currPage The curr_page
         */
        public void setCurrPage(Integer currPage) {
            this.currPage = currPage;
        }

        /**
         * @return The nextPage
         */
        public Integer getNextPage() {
            return nextPage;
        }

        /**
         * @param nextPage The next_page
         */
        public void setNextPage(Integer nextPage) {
            this.nextPage = nextPage;
        }

        /**
         * @return The eomList
         */
        public ArrayList<EomList> getEomList() {
            return eomList;
        }

        /**
         * @param eomList The eom_list
         */
        public void setEomList(ArrayList<EomList> eomList) {
            this.eomList = eomList;
        }

        /**
         * For currPage 1 and nextPage null this writes byte 1, int 1, byte 0, then the typed list;
         * writeTypedList writes a marker instead of elements when the list is null.
         */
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
            dest.writeTypedList(eomList);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
