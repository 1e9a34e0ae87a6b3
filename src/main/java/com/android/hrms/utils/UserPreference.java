/*
 * Stores the signed-in user's profile fields, flags and server responses as key/value entries
 * through SharedPreferenceUtils, behind one shared instance returned by getInstance. Scalar
 * getters fall back to a fixed default when a key was never set: "" for most strings, "0" for the
 * department id and admin role, and false for flags. Responses are written as Gson JSON strings by
 * the save methods and parsed back on each get call. Two of them are also kept in fields, which
 * clear() drops together with emptying the store through SharedPreferenceUtils.
 */
package com.android.hrms.utils;

import android.content.Context;
import android.text.TextUtils;

import com.android.hrms.api.response.LoginResponse;
import com.android.hrms.api.response.UserListResponse;
import com.android.hrms.api.response.UserListResponseAll;
import com.google.gson.Gson;

public class UserPreference {

    /**
     * Shared instance, created lazily by getInstance; nothing in this class resets it.
     */
    private static UserPreference instance;
    private Context context;
    private SharedPreferenceUtils preferenceUtils;

    /**
     * Last LoginResponse.Data parsed by getUserData. It is returned as-is when the stored JSON is
     * empty, and clear() sets it to null.
     */
    private LoginResponse.Data userData;
    /**
     * Last UserListResponse parsed by getUserListData, with the same fallback and clearing rules
     * as userData.
     */
    private UserListResponse userListdata;


    public UserPreference(Context context){
        this.context=context;
        preferenceUtils= SharedPreferenceUtils.getInstance(context);
    }

    /**
     * The context from the first call builds the instance. Contexts passed on later calls are
     * ignored, because the existing instance is returned unchanged.
     */
    public static UserPreference getInstance(Context context){
        if (instance == null)
            instance = new UserPreference(context);
        return instance;
    }

    public String getUserId() {
        return preferenceUtils.getStringValue("user_id","");
    }

    public void setUserId(String userId) {
        preferenceUtils.setValue("user_id",userId);
    }


    public boolean isOneTouchAuth() {
        return preferenceUtils.getBooleanValue("ONE_TOUCH",false);
    }

    public void setOneTouchAuth(boolean oneTouch) {
        preferenceUtils.setValue("ONE_TOUCH",oneTouch);
    }

    public void setOneTouchId(String oneTouchId) {
        preferenceUtils.setValue("ONE_TOUCH_ID",oneTouchId);
    }
    public String getOneTouchId() {
        return preferenceUtils.getStringValue("ONE_TOUCH_ID","");
    }
    public void setOneTouchPassword(String oneTouchPassword) {
        preferenceUtils.setValue("ONE_TOUCH_PASSWORD",oneTouchPassword);
    }
    public String getOneTouchPassword() {
        return preferenceUtils.getStringValue("ONE_TOUCH_PASSWORD","");
    }

    public String getFirstName() {
        return preferenceUtils.getStringValue("first_name","");
    }

    public void setFirstName(String firstName) {
        preferenceUtils.setValue("first_name",firstName);
    }

    public String getLastName() {
        return preferenceUtils.getStringValue("last_name","");
    }

    public void setLastName(String lastName) {
        preferenceUtils.setValue("last_name",lastName);
    }

    public String getEmail() {
        return preferenceUtils.getStringValue("email","");
    }

    public void setEmail(String email) {
        preferenceUtils.setValue("email",email);
    }

    public void setIsUserHaveAdminRole(String isAdmin) {
        preferenceUtils.setValue("is_user_have_admin_role", isAdmin);
    }

    /**
     * True only for the exact string "1". A missing key reads as "0" and gives false, and values
     * such as "true" or "yes" also give false.
     */
    public boolean isUserHaveAdminRole() {
        String isAdmin = preferenceUtils.getStringValue("is_user_have_admin_role", "0");
        return isAdmin.equals("1");
    }

    public String getDepartmentId() {
        return preferenceUtils.getStringValue("department_id","0");
    }

    public void setDepartmentId(String departmentId) {
        preferenceUtils.setValue("department_id",departmentId);
    }

    public String getUserRole() {
        return preferenceUtils.getStringValue("user_role","");
    }

    public void setUserRole(String role) {
        preferenceUtils.setValue("user_role",role);
    }
    /**
     * Reads the boolean stored under the key "version_code", which stays false until
     * setVersionCodeChecked(true) is called.
     */
    public boolean getIsVersionCodeChecked() {
        return preferenceUtils.getBooleanValue("version_code",false);
    }
    public void setVersionCodeChecked(boolean isChecked) {
        preferenceUtils.setValue("version_code",isChecked);
    }
    public void setUserRoleId(String roleId) {
        preferenceUtils.setValue("user_role_id",roleId);
    }

    public String getUserRoleId() {
        return preferenceUtils.getStringValue("user_role_id","");
    }
    public String getExceptionalRewardsModule() {
        return preferenceUtils.getStringValue("EXCEPTIONAL_REWARDS","");
    }

    public void setExceptionalRewardsModule(String status) {
        preferenceUtils.setValue("EXCEPTIONAL_REWARDS",status);
    }

    public String getPMExceptionalRewardPoints() {
        return preferenceUtils.getStringValue("PM_EXCEPTIONAL_POINTS","");
    }

    public void setPMExceptionalRewardPoints(String points) {
        preferenceUtils.setValue("PM_EXCEPTIONAL_POINTS",points);
    }



    /**
     * Both cached fields must be nulled here as well. Otherwise getUserData and getUserListData
     * would keep returning old objects once the stored strings read back empty.
     */
    public void clear() {
        preferenceUtils.clear();
        userData = null;
        userListdata = null;
    }

    /**
     * Serializes the whole LoginResponse, not just its data part, because getUserData parses the
     * stored string as a LoginResponse and then calls getData().
     */
    public void save(LoginResponse loginResponse){
        String jsonLogin = new Gson().toJson(loginResponse);
        save(jsonLogin);
    }

    /**
     * For the same reason, callers passing raw JSON must pass a full LoginResponse object, not
     * only its data part.
     */
    public void save(String jsonLogin){
        preferenceUtils.setValue("user_preference",jsonLogin);
    }

    public void saveUserList(UserListResponse userListResponse){
        String jsonUserList = new Gson().toJson(userListResponse);
        saveList(jsonUserList);
    }

    /**
     * Written under its own key, "all_user_values", apart from the list saved by saveUserList.
     * Only getAllUserList reads it back.
     */
    public void saveFeedBackUsers(UserListResponseAll userListResponse){
        String jsonUserList = new Gson().toJson(userListResponse);
        preferenceUtils.setValue("all_user_values",jsonUserList);
    }

    public void saveList(String jsonUserList){
        preferenceUtils.setValue("user_list_preference",jsonUserList);
    }


    /**
     * When the stored JSON is non-empty, it is parsed fresh on every call and overwrites the
     * cached field. When the string is empty, the method returns whatever userData already holds,
     * which is null after clear().
     */
    public LoginResponse.Data getUserData(){
        String response=preferenceUtils.getStringValue("user_preference","");
        if (!TextUtils.isEmpty(response)){
            userData= new Gson().fromJson(response,LoginResponse.class).getData();
        }
        return userData;
    }

    /**
     * Follows the same parse-or-return-cached rule as getUserData, using the key
     * "user_list_preference" written by saveList.
     */
    public UserListResponse getUserListData(){
        String response=preferenceUtils.getStringValue("user_list_preference","");
        if (!TextUtils.isEmpty(response)){
            userListdata= new Gson().fromJson(response,UserListResponse.class);
        }
        return userListdata;
    }

    /**
     * Unlike the two getters above, keeps no cached copy: it returns a newly parsed object, or
     * null when nothing is stored.
     */
    public UserListResponseAll getAllUserList(){
        String response=preferenceUtils.getStringValue("all_user_values","");
        if (!TextUtils.isEmpty(response)){
            return new Gson().fromJson(response,UserListResponseAll.class);
        }
        return  null;
    }
}
