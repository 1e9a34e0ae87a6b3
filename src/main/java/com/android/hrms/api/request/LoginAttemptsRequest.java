/*
 * Builds the JSON body for reporting failed logins. The caller creates the outer request, creates
 * Data through it and chains the with-methods, each of which stores one value and returns the same
 * Data. The result goes to withData, which likewise returns the request, so the whole body can be
 * built in one expression.
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that reports repeated failed logins. Sent as {"data": {"user_name", "password",
 * "os", "browser", "ip"}}.
 */
public class LoginAttemptsRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    public LoginAttemptsRequest withData(Data data) {
        this.data = data;
        return this;
    }

    /**
     * Inner, non-static class, so it is created as request.new Data().
     */
    public class Data {

        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("password")
        @Expose
        private String password;
        @SerializedName("os")
        @Expose
        private String os;
        @SerializedName("browser")
        @Expose
        private String browser;
        @SerializedName("ip")
        @Expose
        private String ip;

        /**
         * Each with-method only assigns and returns this, so calls can come in any order and a
         * value set twice keeps the last one.
         */
        public Data withUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Data withPassword(String password) {
            this.password = password;
            return this;
        }

        public Data withOs(String os) {
            this.os = os;
            return this;
        }

        public Data withBrowser(String browser) {
            this.browser = browser;
            return this;
        }

        public Data withIp(String ip) {
            this.ip = ip;
            return this;
        }

    }
}
