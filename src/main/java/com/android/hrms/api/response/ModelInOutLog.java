package com.android.hrms.api.response;

/**
 * One door punch of a day's time log, built by AdapterTimeLog from the employ_logs text; it is not
 * read from JSON directly. inOut is "IN" or "OUT", time is "HH:mm:ss".
 */
public class ModelInOutLog {

    private String door;
    private String inOut;
    private String time;

    public ModelInOutLog(String door, String inOut, String time) {
        this.door = door;
        this.inOut = inOut;
        this.time = time;
    }

    public String getDoor() {
        return door;
    }

    public String getInOut() {
        return inOut;
    }

    public String getTime() {
        return time;
    }
}
