/*
 * Gson maps the dashboard answer onto this class and its nested item types, each a plain holder of
 * strings read through getters. The four item types also implement Parcelable by hand:
 * writeToParcel writes each field as a string, and the protected Parcel constructor, reached
 * through the static CREATOR, reads them back in the same order, so a list can be handed to
 * another screen and rebuilt there. The outer class and the feedback-user type are not Parcelable,
 * so only the item lists, not the whole response, can travel this way.
 */
package com.android.hrms.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The dashboard: today's announcements, birthdays, upcoming leaves and meetings. All four lists
 * must be present, even when empty. Their items are Parcelable because the "view more" screen
 * gets a whole list in a Bundle (Gson fills the lists with ArrayLists, which that cast needs).
 */
public class DashboardAPIResponse {

    /**
     * Status and message are stored as strings exactly as received; nothing in this class checks
     * them.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Each list field starts as null and stays null if its key is missing from the answer, because
     * Gson only assigns fields it finds in the JSON.
     */
    @SerializedName("announcements")
    @Expose
    private List<Announcement> announcements = null;
    /**
     * The key is spelled "birthday_lits" on the wire; the annotation string has to keep that
     * spelling even if the Java name changes.
     */
    @SerializedName("birthday_lits")
    @Expose
    private List<BirthdayLit> birthdayLits = null;
    @SerializedName("upcomingleaves_list")
    @Expose
    private List<UpcomingleafList> upcomingleavesList = null;
    @SerializedName("meeting_lits")
    @Expose
    private List<MeetingLit> meetingLits = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Announcement> getAnnouncements() {
        return announcements;
    }

    public List<BirthdayLit> getBirthdayLits() {
        return birthdayLits;
    }

    public List<UpcomingleafList> getUpcomingleavesList() {
        return upcomingleavesList;
    }

    public List<MeetingLit> getMeetingLits() {
        return meetingLits;
    }

    /**
     * description is HTML; created_time is "yyyy-MM-dd HH:mm:ss".
     */
    public static class Announcement implements Parcelable {

        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("created_time")
        @Expose
        private String createdTime;

        /**
         * Gson does not use this constructor, since it is not a no-argument one; it is reached
         * only through CREATOR when a Parcel is read back.
         */
        protected Announcement(Parcel in) {
            // Reads must follow the exact order of writeToParcel: title, description, created
            // time. Swapping two lines would silently put one field's text into another.
            title = in.readString();
            description = in.readString();
            createdTime = in.readString();
        }

        /**
         * Android looks up this public static field by name to rebuild Announcement objects, for
         * example when an ArrayList of them is read from a Bundle; removing or renaming it makes
         * unparceling fail at runtime.
         */
        public static final Creator<Announcement> CREATOR = new Creator<Announcement>() {
            @Override
            public Announcement createFromParcel(Parcel in) {
                return new Announcement(in);
            }

            @Override
            public Announcement[] newArray(int size) {
                // Only allocates an array of nulls of the given length; it reads nothing from the
                // Parcel.
                return new Announcement[size];
            }
        };

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        /**
         * Zero means the parcel holds no file descriptors; every field here is a plain string.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A null string is written as null and read back as null, so an absent field survives
            // the round trip.
            dest.writeString(title);
            dest.writeString(description);
            dest.writeString(createdTime);
        }
    }

    /**
     * A user whose birthday is today.
     */
    public static class BirthdayLit implements Parcelable {

        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;

        /**
         * Reads first name, then last name, the same order writeToParcel writes them.
         */
        protected BirthdayLit(Parcel in) {
            firstName = in.readString();
            lastName = in.readString();
        }

        public static final Creator<BirthdayLit> CREATOR = new Creator<BirthdayLit>() {
            @Override
            public BirthdayLit createFromParcel(Parcel in) {
                return new BirthdayLit(in);
            }

            @Override
            public BirthdayLit[] newArray(int size) {
                return new BirthdayLit[size];
            }
        };

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(firstName);
            dest.writeString(lastName);
        }
    }

    /**
     * A colleague's coming leave. date_diff is shown after the name, leave_date as sent.
     */
    public static class UpcomingleafList implements Parcelable {

        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        @SerializedName("date_diff")
        @Expose
        private String dateDiff;
        @SerializedName("leave_name")
        @Expose
        private String leaveName;
        @SerializedName("leave_date")
        @Expose
        private String leaveDate;
        @SerializedName("department_name")
        @Expose
        private String departmentName;

        /**
         * Six reads in the order first name, last name, date difference, leave name, leave date,
         * department; writeToParcel below must keep this same sequence when a field is added or
         * removed.
         */
        protected UpcomingleafList(Parcel in) {
            firstName = in.readString();
            lastName = in.readString();
            dateDiff = in.readString();
            leaveName = in.readString();
            leaveDate = in.readString();
            departmentName = in.readString();
        }

        public static final Creator<UpcomingleafList> CREATOR = new Creator<UpcomingleafList>() {
            @Override
            public UpcomingleafList createFromParcel(Parcel in) {
                return new UpcomingleafList(in);
            }

            @Override
            public UpcomingleafList[] newArray(int size) {
                return new UpcomingleafList[size];
            }
        };

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getDateDiff() {
            return dateDiff;
        }

        public String getLeaveName() {
            return leaveName;
        }

        public String getLeaveDate() {
            return leaveDate;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes in the order the Parcel constructor reads; a new field has to be added at the
            // same position in both places.
            dest.writeString(firstName);
            dest.writeString(lastName);
            dest.writeString(dateDiff);
            dest.writeString(leaveName);
            dest.writeString(leaveDate);
            dest.writeString(departmentName);
        }
    }

    /**
     * A meeting of the user; first and last name are the organiser's.
     */
    public static class MeetingLit implements Parcelable {

        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        @SerializedName("location")
        @Expose
        private String location;
        @SerializedName("schedule_date")
        @Expose
        private String scheduleDate;
        @SerializedName("schedule_time")
        @Expose
        private String scheduleTime;
        @SerializedName("subject")
        @Expose
        private String subject;

        /**
         * Reads the six strings in the order writeToParcel writes them. Because every field has
         * the same type, a mismatch would not throw; it would only swap values.
         */
        protected MeetingLit(Parcel in) {
            firstName = in.readString();
            lastName = in.readString();
            location = in.readString();
            scheduleDate = in.readString();
            scheduleTime = in.readString();
            subject = in.readString();
        }

        /**
         * Required by Parcelable so the platform can recreate MeetingLit items; it delegates to
         * the Parcel constructor.
         */
        public static final Creator<MeetingLit> CREATOR = new Creator<MeetingLit>() {
            @Override
            public MeetingLit createFromParcel(Parcel in) {
                return new MeetingLit(in);
            }

            @Override
            public MeetingLit[] newArray(int size) {
                return new MeetingLit[size];
            }
        };

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getLocation() {
            return location;
        }

        public String getScheduleDate() {
            return scheduleDate;
        }

        public String getScheduleTime() {
            return scheduleTime;
        }

        public String getSubject() {
            return subject;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Keep this order in step with the Parcel constructor above.
            dest.writeString(firstName);
            dest.writeString(lastName);
            dest.writeString(location);
            dest.writeString(scheduleDate);
            dest.writeString(scheduleTime);
            dest.writeString(subject);
        }
    }

    /**
     * A user still waiting for feedback. Shown only by AdapterDashboardFeedback ("view more" case 4,
     * which nothing opens); this response has no list of them.
     */
    public static class RemainingFeedbackUserList {

        /**
         * Unlike the four item types above, this one does not implement Parcelable and has no
         * CREATOR, so it is only a plain Gson holder.
         */
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("last_name")
        @Expose
        private String lastName;
        @SerializedName("department_name")
        @Expose
        private String departmentName;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getDepartmentName() {
            return departmentName;
        }
    }
}
