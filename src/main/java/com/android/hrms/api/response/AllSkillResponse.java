/*
 * Gson reads the skill list answer into this class; the status and each entry's id and name are
 * kept as strings exactly as sent.
 */
package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The skill catalogue. Its order is the order of the add-skill spinner, after its prompt.
 */
public class AllSkillResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null when the answer has no "data" key, so callers must check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public String getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("skill_id")
        @Expose
        private String skillId;
        @SerializedName("name")
        @Expose
        private String name;

        public String getSkillId() {
            return skillId;
        }

        public String getName() {
            return name;
        }
    }
}
