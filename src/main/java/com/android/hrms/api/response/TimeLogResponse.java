/*
 * Gson maps the time-log response into this model: a status and message, a list of TimeLogData
 * entries (one per log date), and overall totalHours and extraTotalHours strings.
 */
package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeLogResponse {

    /**
     * There is no SerializedName here, so the JSON key comes from the field name under Gson's
     * naming policy. Unlike RewardRankResponse, status is a String.
     */
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<TimeLogData> data = null;
    @SerializedName("totalHours")
    @Expose
    private String totalHours;
    @SerializedName("extraTotalHours")
    @Expose
    private String extraTotalHours;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(String totalHours) {
        this.totalHours = totalHours;
    }

    public String getExtraTotalHours() {
        return extraTotalHours;
    }

    public void setExtraTotalHours(String extraTotalHours) {
        this.extraTotalHours = extraTotalHours;
    }

    public List<TimeLogData> getData() {
        return data;
    }

    public void setData(List<TimeLogData> data) {
        this.data = data;
    }

}
