/*
 * Gathers the app's shared keys and code values, grouped in nested interfaces whose fields are
 * implicitly public static final, plus one toast helper. Most values are keys, such as the
 * VIEW_MORE bundle keys read by ViewMoreDetailsFragment, while others are role and status codes
 * held as strings. showToast keeps a single static Toast, so repeated calls replace or reuse it
 * instead of stacking new ones.
 */
package com.android.hrms.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public class Constants {

   public static final String DATA_FIELD = "data";
   public static final String CONSTANT_FCM_TOKEN = "CONSTANT_FCM_TOKEN";

   public interface PERMISSIONS_REQUEST_CODE {
      int REQUEST_CODE_STORAGE = 5;
   }

   public interface USER {
      String USER_PREFERENCE = "user_preference";
      String USER_ID = "user_id";
      String USER_ROLE_id = "user_role_id";
      String FIRST_NAME = "first_name";
      String LAST_NAME = "last_name";
      String IS_USER_HAVE_ADMIN_ROLE = "is_user_have_admin_role";
      String USER_ROLE = "user_role";
      String USER_LIST_PREFERENCE = "user_list_preference";
      String EMAIL = "email";
      String DEPARTMENT_ID = "department_id";
      String ALL_USER_VALUE = "all_user_values";
      String PM_EXCEPTIONAL_POINTS = "PM_EXCEPTIONAL_POINTS";
      String EXCEPTIONAL_REWARDS = "EXCEPTIONAL_REWARDS";
      String ONE_TOUCH = "ONE_TOUCH";
      String ONE_TOUCH_ID = "ONE_TOUCH_ID";
      String ONE_TOUCH_PASSWORD = "ONE_TOUCH_PASSWORD";
   }

   public static final int VERSION_CODE = 5;

   public static final String DATA = "data_value";
   public static final String API_SUCCESS = "1";
   public static final String API_FAILED = "2";

   /**
    * These role values differ from TL_ROLE_ID and PM_ROLE_ID below, so the two pairs are not
    * interchangeable.
    */
   public static final String TL_ROLE = "1";
   public static final String PM_ROLE = "2";

   public static final String DEVICE_TYPE = "1";

   public static final String TL_ROLE_ID = "13";
   public static final String PM_ROLE_ID = "20";

   public static final String MONTH = "MONTH";
   public static final String DAY = "DAY";
   public static final String YEAR = "YEAR";
   public static final String FAILED_ATTEMPTS = "failed_attempts";

   public static final String LEAVE_STATUS_APPROVED = "2";
   public static final String LEAVE_STATUS_REJECTED = "3";

   /**
    * Keys for the arguments bundle that ViewMoreDetailsFragment reads: the title, an int case from
    * 1 to 5, and a parcelable list.
    */
   public interface VIEW_MORE {
      String TITLE_STRING = "title_string";
      String FOR_WHICH_CASE = "case_for_getting_list_date";
      String DATA = "list_data";

   }

   public static final String IS_FOR_EDIT_MEETING = "is_for_meeting";

   public interface MEETING_USER {
      String MEETING_USER_STRING = "meeting_user_string";
      String MEETING_USER_ID = "meeting_user_id";
   }

   public static final String IS_FOR_EDIT = "is_for_edit";

   public interface JSON_FILED {
      String OVERALL_SCORE = "overall_score";
      String CREATED_TIME = "created_time";
      String BA_REMARK = "ba_remark";
      String PROJECT_RATING = "projects_and_ratings";
      String COMMENTS = "comment";
      String QA_REMARK = "qa_remark";
      String HR_REMARK = "hr_remark";
      String EVENT_REMARK = "event_remark";
      String STATUS = "status";
   }

   public static final String DATE = "DATE";

   public interface REWARD_REQUEST_CODE {
      /**
       * The codes are strings, so comparisons need equals rather than ==.
       */
      String PENDING = "0";
      String APPROVED = "1";
      String REJECTED = "2";
      String CANCELLED = "3";
   }

   public interface AdapterItemType {
      int ITEM = 1;
      int LOADING = 2;
   }

   public static final String IS_FOR_SELECTED_DATE = "is_for_date_selection";
   public static final String LATEST_VERSION_CODE = "version_code";

   /**
    * The employee role and its id share the same value.
    */
   public static final String EMPLOYEE_ROLE_ID = "25";
   public static final String EMPLOYEE_ROLE = "25";

   /**
    * Shared across all calls and holds the last toast built. It is always made with the
    * application context, so it does not hold an activity.
    */
   private static Toast nonRepeatToast = null;

   public static void showToast(Context context, String message) {

      // First call: create the toast, center it and show it.
      if (nonRepeatToast == null) {
         nonRepeatToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
         nonRepeatToast.setGravity(Gravity.CENTER, 0, 0);
         nonRepeatToast.show();
      } else {
         try {
            // Assumes getView returns the default layout, whose first child is the message
            // TextView. If getView returns null or the layout differs, the catch below builds a
            // fresh toast instead.
            if (nonRepeatToast.getView().isShown()) {
               // While a toast is on screen, the same text (ignoring case) is not shown again.
               // Different text cancels the visible toast and shows a new one.
               if (!((TextView) ((ViewGroup) nonRepeatToast.getView()).getChildAt(0)).getText().toString().equalsIgnoreCase(message)) {
                  nonRepeatToast.cancel();
                  nonRepeatToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
                  nonRepeatToast.setGravity(Gravity.CENTER, 0, 0);
                  nonRepeatToast.show();
               }
            } else {
               // Once the old toast has gone, it is reused with the new text, and the centered
               // gravity set earlier stays in effect.
               nonRepeatToast.setText(message);
               nonRepeatToast.show();
            }
         } catch (Exception ex) {
            // Fallback for any failure above: replace the cached toast with a new centered one.
            nonRepeatToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
            nonRepeatToast.setGravity(Gravity.CENTER, 0, 0);
            nonRepeatToast.show();
         }
      }

   }

   public static final int VISIBLE_THRESHOLD = 15;

}
