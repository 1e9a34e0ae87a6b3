/*
 * Maps the HR policy reply through Gson into a status text and a list of PolicyData entries, each
 * pairing a policy name with the address to open.
 */
package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The HR policies; policies_url is an absolute URL opened in a custom tab or WebViewActivity.
 */
public class HRPolicyResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Declared as ArrayList, so Gson builds an ArrayList here; it stays null when the data key is
     * missing.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<PolicyData> data = null;

    public String getStatus() {
        return status;
    }

    public ArrayList<PolicyData> getData() {
        return data;
    }

    public static class PolicyData {

        @SerializedName("policies_name")
        @Expose
        private String policiesName;
        @SerializedName("policies_url")
        @Expose
        private String policiesUrl;

        public String getPoliciesName() {
            return policiesName;
        }

        public String getPoliciesUrl() {
            return policiesUrl;
        }
    }
}
