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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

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

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Data withUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public Data withPassword(String password) {
            this.password = password;
            return this;
        }

        public String getOs() {
            return os;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public Data withOs(String os) {
            this.os = os;
            return this;
        }

        public String getBrowser() {
            return browser;
        }

        public void setBrowser(String browser) {
            this.browser = browser;
        }

        public Data withBrowser(String browser) {
            this.browser = browser;
            return this;
        }

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public Data withIp(String ip) {
            this.ip = ip;
            return this;
        }

    }
}
