/*
 * Gson fills this model for one day of an employee's time log, matching fields to their
 * SerializedName keys: the date, several hour totals kept as strings, and the log itself in two
 * forms, a plain string and a list nested three levels deep. Fields are declared between the
 * accessors, and two differently capitalised getter/setter pairs both act on nPunchWorkHours.
 */
package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeLogData {


    /**
     * employ_logs is a separate key from employ_log further down, and each fills its own field.
     */
    @SerializedName("employ_logs")
    @Expose
    private String employLogs;

    public String getEmployLogs() {
        return employLogs;
    }

    public void setEmployLogs(String employLogs) {
        this.employLogs = employLogs;
    }

    /**
     * Reads and writes the same field as getNPunchWorkHours and setNPunchWorkHours.
     */
    public String getnPunchWorkHours() {
        return nPunchWorkHours;
    }

    public void setnPunchWorkHours(String nPunchWorkHours) {
        this.nPunchWorkHours = nPunchWorkHours;
    }

    @SerializedName("nPunch_work_hours")
    @Expose
    private String nPunchWorkHours;


    /**
     * A list of lists of lists of strings. Its inner shape comes entirely from the server JSON.
     */
    public List<List<List<String>>> getEmployLog() {
        return employLog;
    }

    public void setEmployLog(List<List<List<String>>> employLog) {
        this.employLog = employLog;
    }

    @SerializedName("employ_log")
    @Expose
    private List<List<List<String>>> employLog = null;

    @SerializedName("gross_work_hours")
    @Expose
    private String grossWorkHours;
    @SerializedName("total_out_time")
    @Expose
    private String totalOutTime;
    @SerializedName("extra_work_hours")
    @Expose
    private String extraWorkHours;
    @SerializedName("log_date")
    @Expose
    private String logDate;

    public String getGrossWorkHours() {
        return grossWorkHours;
    }

    public void setGrossWorkHours(String grossWorkHours) {
        this.grossWorkHours = grossWorkHours;
    }

    public String getTotalOutTime() {
        return totalOutTime;
    }

    public void setTotalOutTime(String totalOutTime) {
        this.totalOutTime = totalOutTime;
    }

    public String getNPunchWorkHours() {
        return nPunchWorkHours;
    }

    public void setNPunchWorkHours(String nPunchWorkHours) {
        this.nPunchWorkHours = nPunchWorkHours;
    }

    public String getExtraWorkHours() {
        return extraWorkHours;
    }

    public void setExtraWorkHours(String extraWorkHours) {
        this.extraWorkHours = extraWorkHours;
    }

    public String getLogDate() {
        return logDate;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }
}
