/*
 * Wraps one skill entry under the JSON key data. Each with-method sets one field and returns its
 * own object, so the whole body can be built in one expression, for example new
 * AddSkillRequest().withData(req.new Data().withUserId(..).withSkill(..)).
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for adding a skill to the user's profile. Sent as {"data": {"user_id", "exp_month",
 * "exp_year", "skill"}}.
 */
public class AddSkillRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    public AddSkillRequest withData(Data data) {
        this.data = data;
        return this;
    }

    /**
     * Inner, non-static class: it needs an AddSkillRequest instance, as in request.new Data().
     */
    public class Data {

        @SerializedName("user_id")
        @Expose
        private String userId;
        /**
         * Experience is sent as two separate string fields, exp_month and exp_year. Any field
         * whose with-method is never called stays null and, under Gson's defaults, is left out of
         * the JSON.
         */
        @SerializedName("exp_month")
        @Expose
        private String expMonth;
        @SerializedName("exp_year")
        @Expose
        private String expYear;
        @SerializedName("skill")
        @Expose
        private String skill;

        public Data withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Data withExpMonth(String expMonth) {
            this.expMonth = expMonth;
            return this;
        }

        public Data withExpYear(String expYear) {
            this.expYear = expYear;
            return this;
        }

        public Data withSkill(String skill) {
            this.skill = skill;
            return this;
        }

    }
}
