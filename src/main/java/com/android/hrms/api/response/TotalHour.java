/*
 * Gson model holding a single totalTimelog string read from the JSON key of the same name.
 */
package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalHour {


    @SerializedName("totalTimelog")
    @Expose
    private String totalTimelog;

    public String getTotalTimelog() {
        return totalTimelog;
    }

    public void setTotalTimelog(String totalTimelog) {
        this.totalTimelog = totalTimelog;
    }

}
