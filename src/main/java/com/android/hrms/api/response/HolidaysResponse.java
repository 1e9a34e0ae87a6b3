/*
 * Maps the holiday reply through Gson. Status and message sit beside a Data object that splits the
 * holidays into fixed, flexible and swapped lists, and all three share the Holiday type of a name
 * and a date.
 */
package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The holiday calendar in three sections. All three lists must be present, even when empty,
 * because HolidayFragment reads their sizes without a null check.
 */
public class HolidaysResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no data key, and then none of the three lists can be reached.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * The null initializer only survives when the key is missing. A present but empty array
         * becomes an empty list, which is what the size reads rely on.
         */
        @SerializedName("fixed_holidays")
        @Expose
        private List<Holiday> fixedHolidays = null;
        @SerializedName("flexible_holidays")
        @Expose
        private List<Holiday> flexibleHolidays = null;
        @SerializedName("swapped_holidays")
        @Expose
        private List<Holiday> swappedHolidays = null;

        public List<Holiday> getFixedHolidays() {
            return fixedHolidays;
        }

        public List<Holiday> getFlexibleHolidays() {
            return flexibleHolidays;
        }

        public List<Holiday> getSwappedHolidays() {
            return swappedHolidays;
        }
    }

    /**
     * festival_date is "yyyy-MM-dd HH:mm:ss".
     */
    public static class Holiday {

        @SerializedName("festival_name")
        @Expose
        private String festivalName;
        @SerializedName("festival_date")
        @Expose
        private String festivalDate;

        public String getFestivalName() {
            return festivalName;
        }

        public String getFestivalDate() {
            return festivalDate;
        }
    }
}
