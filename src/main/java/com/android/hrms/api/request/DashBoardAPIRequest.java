/*
 * Puts the user and role ids under the JSON key data. It is built as a chain, new
 * DashBoardAPIRequest().withData(req.new Data().withUserid(..).withRoleid(..)), since Data is an
 * inner class.
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for the dashboard listing. Sent as {"data": {"userid", "roleid"}}.
 */
public class DashBoardAPIRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Returns this, so the finished request can be passed straight into the API call.
     */
    public DashBoardAPIRequest withData(Data data) {
        this.data = data;
        return this;
    }

    public class Data {

        @SerializedName("userid")
        @Expose
        private String userid;
        @SerializedName("roleid")
        @Expose
        private String roleid;

        public Data withUserid(String userid) {
            this.userid = userid;
            return this;
        }

        public Data withRoleid(String roleid) {
            this.roleid = roleid;
            return this;
        }

    }
}
