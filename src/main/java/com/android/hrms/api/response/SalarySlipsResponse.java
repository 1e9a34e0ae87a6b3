/*
 * Gson model of the salary-slip reply: a status string and a flat list with one entry per slip,
 * giving month, year and the file URL as text.
 */
package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's salary slips. month is "1".."12" without padding; filename is the absolute URL the
 * download button opens.
 */
public class SalarySlipsResponse {

    /**
     * A String here, so success checks compare strings and not the int 1.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public String getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        /**
         * Unpadded text, so a string sort puts "10" before "9"; parse it to a number before
         * ordering slips or picking a month name.
         */
        @SerializedName("month")
        @Expose
        private String month;
        @SerializedName("year")
        @Expose
        private String year;
        @SerializedName("filename")
        @Expose
        private String filename;

        public String getMonth() {
            return month;
        }

        public String getYear() {
            return year;
        }

        public String getFilename() {
            return filename;
        }
    }
}
