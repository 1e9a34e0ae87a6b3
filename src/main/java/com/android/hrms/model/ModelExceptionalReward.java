/*
 * Holds one row of input for an exceptional reward: a list of candidate users, a point value kept
 * as a string, and the chosen user's name, id and spinner position. The constructor sets only the
 * list and the points. The name and id start null and spinnerPosition starts at 0 until their
 * setters run.
 */
package com.android.hrms.model;

import com.android.hrms.api.response.NegativeUserListResponse.NegativeRewardResponseData;

import java.util.ArrayList;

public class ModelExceptionalReward {

   private ArrayList<NegativeRewardResponseData> userDataSet;
   private String rewardPoint;
   private String userName;
   /**
    * Stays 0, the first position, until setSpinnerPosition is called.
    */
   private int spinnerPosition;
   private String userId;

   public ModelExceptionalReward(ArrayList<NegativeRewardResponseData> userDataSet, String rewardPoint) {
      this.userDataSet = userDataSet;
      this.rewardPoint = rewardPoint;
   }


   public ArrayList<NegativeRewardResponseData> getUserDataSet() {
      return userDataSet;
   }

   public void setUserDataSet(ArrayList<NegativeRewardResponseData> userDataSet) {
      this.userDataSet = userDataSet;
   }

   public String getRewardPoint() {
      return rewardPoint;
   }

   public void setRewardPoint(String rewardPoint) {
      this.rewardPoint = rewardPoint;
   }

   public String getUserName() {
      return userName;
   }

   public void setUserName(String userName) {
      this.userName = userName;
   }

   public String getUserId() {
      return userId;
   }

   public void setUserId(String userId) {
      this.userId = userId;
   }

   public int getSpinnerPosition() {
      return spinnerPosition;
   }

   public void setSpinnerPosition(int spinnerPosition) {
      this.spinnerPosition = spinnerPosition;
   }
}
