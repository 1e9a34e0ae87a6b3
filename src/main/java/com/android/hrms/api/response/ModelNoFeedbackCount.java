/*
 * Holds feedback count display data in two shapes: one constructor fills only the date, the other
 * only the name and count, and fields the chosen constructor skips stay null until a setter fills
 * them.
 */
package com.android.hrms.api.response;

public class ModelNoFeedbackCount {

    /**
     * The count is kept as text, not as a number.
     */
    private String mFeedbackDate, mFeedbackName, mFeedbackCount;

    public ModelNoFeedbackCount(String feedback_date) {
        mFeedbackDate = feedback_date;
    }

    public ModelNoFeedbackCount(String fname, String fcount) {
        mFeedbackName = fname;
        mFeedbackCount = fcount;
    }

    public String getmFeedbackDate() {
        return mFeedbackDate;
    }

    public void setmFeedbackDate(String mFeedbackDate) {
        this.mFeedbackDate = mFeedbackDate;
    }

    public String getmFeedbackName() {
        return mFeedbackName;
    }

    public void setmFeedbackName(String mFeedbackName) {
        this.mFeedbackName = mFeedbackName;
    }

    public String getmFeedbackCount() {
        return mFeedbackCount;
    }

    public void setmFeedbackCount(String mFeedbackCount) {
        this.mFeedbackCount = mFeedbackCount;
    }
}
