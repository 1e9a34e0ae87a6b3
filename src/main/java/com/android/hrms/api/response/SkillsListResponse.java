package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's skills. The list is kept by MyProfileSkillsFragment, which removes a row from it
 * after a delete, so it must stay modifiable (Gson gives an ArrayList).
 */
public class SkillsListResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public String getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }

    /**
     * ex_month ("0".."11") and ex_year ("0".."29") are bare numbers as text.
     */
    public static class Datum {

        @SerializedName("uskill_id")
        @Expose
        private String uskillId;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("ex_month")
        @Expose
        private String exMonth;
        @SerializedName("ex_year")
        @Expose
        private String exYear;

        public String getUskillId() {
            return uskillId;
        }

        public String getName() {
            return name;
        }

        public String getExMonth() {
            return exMonth;
        }

        public String getExYear() {
            return exYear;
        }
    }
}
