/*
 * Request body that sends one skill identifier nested as {"data":{"uskill_id":...}}, built either
 * through setters or through the chaining withData and withUskillId methods.
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkillIdRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    /**
    *
    * @return
    * The data
    */
    public Data getData() {
        return data;
    }

    /**
    *
    * @param data
    * The data
    */
    public void setData(Data data) {
        this.data = data;
    }

    public SkillIdRequest withData(Data data) {
        this.data = data;
        return this;
    }

    /**
     * Created from an enclosing request instance because the class is not static.
     */
    public class Data {

        /**
         * The key "uskill_id" comes from the annotation, so the field can be renamed without
         * altering the payload.
         */
        @SerializedName("uskill_id")
        @Expose
        private String uskillId;

        /**
        *
        * @return
        * The uskillId
        */
        public String getUskillId() {
            return uskillId;
        }

        /**
        *
        * @param uskillId
        * The uskillId
        */
        public void setUskillId(String uskillId) {
            this.uskillId = uskillId;
        }

        public Data withUskillId(String uskillId) {
            this.uskillId = uskillId;
            return this;
        }

    }
}
