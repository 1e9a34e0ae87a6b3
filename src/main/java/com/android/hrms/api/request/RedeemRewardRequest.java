/*
 * Puts a product id and a user id under the JSON key data. It uses void setters, so Data is
 * created as request.new Data(), filled in, and then passed to setData().
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for redeeming one reward product. Sent as {"data": {"product_id", "user_id"}}.
 */
public class RedeemRewardRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Inner, non-static class; it needs a RedeemRewardRequest instance to be created.
     */
    public class Data {

        @SerializedName("product_id")
        @Expose
        private String productId;
        @SerializedName("user_id")
        @Expose
        private String userId;

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

    }
}
