/*
 * Unlike the builder-style requests, this one uses void setters. The outer object and its Data are
 * therefore filled in separate statements, and Data is created as request.new Data().
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the user's time log between two dates (yyyy-MM-dd). Sent as {"data": {"userid",
 * "startdate", "enddate"}}.
 */
public class EmployeeTimeLogRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner, non-static class; it needs an EmployeeTimeLogRequest instance to be created.
     */
    public class Data {

        @SerializedName("userid")
        @Expose
        private String userid;
        @SerializedName("startdate")
        @Expose
        private String startdate;
        @SerializedName("enddate")
        @Expose
        private String enddate;

        public void setUserid(String userid) {
            this.userid = userid;
        }

        /**
         * Both dates are sent exactly as given, with no format or order check here.
         */
        public void setStartdate(String startdate) {
            this.startdate = startdate;
        }

        public void setEnddate(String enddate) {
            this.enddate = enddate;
        }

    }
}
