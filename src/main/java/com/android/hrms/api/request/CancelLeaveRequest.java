/*
 * Request body that wraps one leave identifier under a "data" key, so Gson writes it as
 * {"data":{"leaveid":...}}. Callers build the outer request, create a Data through it, set the id
 * and attach it.
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelLeaveRequest {

    @SerializedName("data")
    @Expose
    private CancelLeaveRequest.Data data;

    /**
    *
    * @return
    * The data
    */
    public CancelLeaveRequest.Data getData() {
        return data;
    }

    /**
    *
    * @param data
    * The data
    */
    public void setData(CancelLeaveRequest.Data data) {
        this.data = data;
    }

    /**
     * Returns this same instance, not a copy, so setting data can be chained onto construction in
     * one expression.
     */
    public CancelLeaveRequest withData(CancelLeaveRequest.Data data) {
        this.data = data;
        return this;
    }

    /**
     * Non-static inner class, so every Data needs an enclosing request and is created as
     * request.new Data().
     */
    public class Data {

        @SerializedName("leaveid")
        @Expose
        private String leaveid;

        /**
        *
        * @return
        * The leaveid
        */
        public String getLeaveid() {
            return leaveid;
        }

        /**
        *
        * @param leaveid
        * The leaveid
        */
        public void setLeaveid(String leaveid) {
            this.leaveid = leaveid;
        }

        public CancelLeaveRequest.Data withLeaveid(String leaveid) {
            this.leaveid = leaveid;
            return this;
        }

    }
}
