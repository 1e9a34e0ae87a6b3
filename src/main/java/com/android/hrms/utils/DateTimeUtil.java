/*
 * Parses date strings with a given pattern and then re-formats them, returns their epoch
 * milliseconds or Date, or renders a holiday date with an ordinal day. Every method builds fresh
 * SimpleDateFormat objects per call, so no formatter state is shared between calls or threads. A
 * parse failure prints the stack trace and returns null, or -1 from getDateLong.
 */
package com.android.hrms.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Util class for date,time, conversion , validation of data related task.
 */
public class DateTimeUtil {

   public static final String INPUT_TIME_FORMAT = "HH:mm:ss";
   public static final String OUTPUT_TIME_FORMAT = "HH:mm";

   public static final String INPUT_FORMAT = "yyyy-MM-dd";
   public static final String OUTPUT_FORMAT = "dd-MM-yyyy";

   public static final String INPUT_FORMAT_TWO = "yyyy-MM-dd HH:mm:ss";
   public static final String OUTPUT_FORMAT_TWO = "MMMM yyyy";

   public static final String OUTPUT_FORMAT_THREE = "dd/MM/yyyy";


   /**
    * Use to get converted date from one to format to another
    *
    * @param oldFormat  old date format
    * @param newFormat  new date format
    * @param dateString date String
    * @return formatted date string
    */
   public static String getConvertedDate(String oldFormat, String newFormat, String dateString) {
      // Both formats fix Locale.US, so month names, weekday names and digits do not vary with the
      // device locale.
      SimpleDateFormat oldDateFormat = new SimpleDateFormat(oldFormat, Locale.US);
      SimpleDateFormat newDateFormat = new SimpleDateFormat(newFormat, Locale.US);
      try {
         // parse starts at the beginning of the string and ignores trailing text, so input with an
         // extra time part still parses with a date-only pattern.
         Date old_date = oldDateFormat.parse(dateString);
         return newDateFormat.format(old_date);
      } catch (ParseException e) {
         e.printStackTrace();
         return null;
      }
   }


   public static long getDateLong(String oldFormat, String dateString) {
      SimpleDateFormat oldDateFormat = new SimpleDateFormat(oldFormat, Locale.US);
      try {
         Date old_date = oldDateFormat.parse(dateString);
         return old_date.getTime();
      } catch (ParseException e) {
         e.printStackTrace();
         // -1 marks a parse failure for callers.
         return -1;
      }
   }

   public static Date getDate(String oldFormat, String dateString) {
      SimpleDateFormat oldDateFormat = new SimpleDateFormat(oldFormat, Locale.US);
      try {
         return oldDateFormat.parse(dateString);
      } catch (ParseException e) {
         e.printStackTrace();
         return null;
      }
   }


   public static String getHolidayDate(String dateString) {
      SimpleDateFormat oldDateFormat = new SimpleDateFormat(INPUT_FORMAT_TWO, Locale.US);
      try {
         Date old_date = oldDateFormat.parse(dateString);

         // Unpadded day of month such as 1, 11 or 22. This pattern and the output pattern below
         // use the default locale, unlike the parser.
         SimpleDateFormat fmt = new SimpleDateFormat("d");
         String pattern;
         String date = fmt.format(old_date);
         // The teens take 'th': 11, 12 and 13 end in 1, 2 and 3 but are excluded, so 21 gives
         // 21st, 12 gives 12th and 23 gives 23rd.
         if (date.endsWith("1") && !date.endsWith("11"))
            pattern = "d'st' MMM, yyyy | EEEE";
         else if (date.endsWith("2") && !date.endsWith("12"))
            pattern = "d'nd' MMM, yyyy | EEEE";
         else if (date.endsWith("3") && !date.endsWith("13"))
            pattern = "d'rd' MMM, yyyy | EEEE";
         else
            pattern = "d'th' MMM, yyyy | EEEE";


         // The quoted suffix is literal text, so the output reads as day with suffix, short month,
         // year, a bar, then the full weekday name.
         DateFormat newDateFormat = new SimpleDateFormat(pattern);

         return newDateFormat.format(old_date);
      } catch (ParseException e) {
         e.printStackTrace();
         return null;
      }
   }


}
