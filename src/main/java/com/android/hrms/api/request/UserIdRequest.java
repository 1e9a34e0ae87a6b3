/*
 * Builds the body through chained setters that each return their own object, so the id is set on a
 * Data made through the request and then handed to withData.
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that carries one user id. Sent as {"data": {"userid"}}.
 */
public class UserIdRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    public UserIdRequest withData(Data data) {
        this.data = data;
        return this;
    }

    /**
     * Inner, non-static, so it is created as request.new Data().
     */
    public class Data {

        @SerializedName("userid")
        @Expose
        private String userid;

        public Data withUserid(String userid) {
            this.userid = userid;
            return this;
        }

    }
}
