/*
 * Puts the user name and password under the JSON key data. It is built as a chain, new
 * LoginRequest().withData(req.new Data().withUserName(..).withPassword(..)), because Data is an
 * inner class.
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for logging in with user name and password. Sent as {"data": {"user_name",
 * "password"}}.
 */
public class LoginRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    public LoginRequest withData(Data data) {
        this.data = data;
        return this;
    }

    public class Data {

        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("password")
        @Expose
        private String password;

        public Data withUserName(String userName) {
            this.userName = userName;
            return this;
        }

        /**
         * Returns this; under Gson's defaults, any field left unset is dropped from the JSON.
         */
        public Data withPassword(String password) {
            this.password = password;
            return this;
        }

    }
}
