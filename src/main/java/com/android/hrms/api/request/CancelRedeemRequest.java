/*
 * Request body that nests a redeem identifier and a user identifier inside a "data" object, giving
 * JSON of the form {"data":{"redeem_id":...,"user_id":...}}.
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelRedeemRequest {

    @SerializedName("data")
    @Expose
    private CancelRedeemData data;

    /**
     *
     * @return
     * The data
     */
    public CancelRedeemData getData() {
        return data;
    }

    /**
     *
     * @param data
     * The data
     */
    public void setData(CancelRedeemData data) {
        this.data = data;
    }


    /**
     * No chaining methods exist here, so fields are set one at a time through setters; as a
     * non-static inner class it is created from an enclosing request.
     */
    public class CancelRedeemData {

        @SerializedName("redeem_id")
        @Expose
        private String redeemId;

        @SerializedName("user_id")
        @Expose
        private String userId;

        public String getRedeemId() {
            return redeemId;
        }

        public void setRedeemId(String redeemId) {
            this.redeemId = redeemId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }

}
