package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of the products that reward points can be redeemed for.
 */
public class RedeemRewardResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private RedeemRewardData data;

    public String getStatus() {
        return status;
    }

    public RedeemRewardData getData() {
        return data;
    }

    /**
     * next_page is the page to ask for next, 0 on the last page; it must not be null.
     */
    public static class RedeemRewardData {

        @SerializedName("next_page")
        @Expose
        private Integer nextPage;
        @SerializedName("reward_list")
        @Expose
        private ArrayList<RewardList> rewardList = null;

        public Integer getNextPage() {
            return nextPage;
        }

        public ArrayList<RewardList> getRewardList() {
            return rewardList;
        }
    }

    /**
     * One product. points is text (it is set on a TextView as is); image is an image URL.
     */
    public static class RewardList {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("descriptions")
        @Expose
        private String descriptions;
        @SerializedName("points")
        @Expose
        private String points;
        @SerializedName("image")
        @Expose
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDescriptions() {
            return descriptions;
        }

        public String getPoints() {
            return points;
        }

        public String getImage() {
            return image;
        }
    }
}
