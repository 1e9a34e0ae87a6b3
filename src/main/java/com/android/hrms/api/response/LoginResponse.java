package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the login call. UserPreference stores the whole response as JSON and gives Data back
 * as the logged-in user's profile.
 */
public class LoginResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * The user's profile and flags. MyProfileMainFragment turns this object into a JSON tree with
     * Gson and reads the profile rows by key, so every key it shows needs a field here, even those
     * no getter reads. mobile, license and the bank values (bank_name to skype) are Base64 text.
     */
    public static class Data {

        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("email")
        @Expose
        private String email;
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("middle_name")
        @Expose
        private String middleName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        @SerializedName("department_id")
        @Expose
        private String departmentId;
        @SerializedName("department_name")
        @Expose
        private String departmentName;
        @SerializedName("role_id")
        @Expose
        private String roleId;
        @SerializedName("role_name")
        @Expose
        private String roleName;
        /**
         * "1" for users who approve their juniors' leaves and reimbursements.
         */
        @SerializedName("is_leave_users")
        @Expose
        private String isLeaveUsers;
        /**
         * "1" or "2" (with exceptional rewards) unlock more reward screens; anything else hides them.
         */
        @SerializedName("exceptional_rewards_module")
        @Expose
        private String exceptionalRewardsModule;
        @SerializedName("pm_reward_points")
        @Expose
        private String pmRewardPoints;

        // Profile values read only by key (MyProfileMainFragment).
        @SerializedName("gender")
        @Expose
        private String gender;
        @SerializedName("birthdate")
        @Expose
        private String birthdate;
        @SerializedName("anniversary")
        @Expose
        private String anniversary;
        @SerializedName("mobile")
        @Expose
        private String mobile;
        @SerializedName("landline")
        @Expose
        private String landline;
        @SerializedName("religion_name")
        @Expose
        private String religionName;
        @SerializedName("blood_group")
        @Expose
        private String bloodGroup;
        @SerializedName("license")
        @Expose
        private String license;
        @SerializedName("street")
        @Expose
        private String street;
        @SerializedName("city_name")
        @Expose
        private String cityName;
        @SerializedName("state_name")
        @Expose
        private String stateName;
        @SerializedName("country_name")
        @Expose
        private String countryName;
        @SerializedName("zipcode")
        @Expose
        private String zipcode;
        @SerializedName("gmail_id")
        @Expose
        private String gmailId;
        @SerializedName("alternate_email")
        @Expose
        private String alternateEmail;
        @SerializedName("ex_year")
        @Expose
        private String exYear;
        @SerializedName("joining_date")
        @Expose
        private String joiningDate;
        @SerializedName("reliving_date")
        @Expose
        private String relivingDate;
        @SerializedName("bank_name")
        @Expose
        private String bankName;
        @SerializedName("account_number")
        @Expose
        private String accountNumber;
        @SerializedName("ifsc_code")
        @Expose
        private String ifscCode;
        @SerializedName("branch")
        @Expose
        private String branch;
        @SerializedName("pancard_no")
        @Expose
        private String pancardNo;
        @SerializedName("pf_no")
        @Expose
        private String pfNo;
        /**
         * Shown under the label "UAN No.".
         */
        @SerializedName("skype")
        @Expose
        private String skype;

        public String getUserId() {
            return userId;
        }

        public String getEmail() {
            return email;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getIsLeaveUsers() {
            return isLeaveUsers;
        }

        public String getExceptionalRewardsModule() {
            return exceptionalRewardsModule;
        }

        public String getPmRewardPoints() {
            return pmRewardPoints;
        }
    }
}
