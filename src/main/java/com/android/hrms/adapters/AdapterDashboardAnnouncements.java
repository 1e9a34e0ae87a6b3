/*
 * Lists announcements with a title, a plain-text description and a reformatted creation date.
 * Items come in through setData, addAll or add, and each call refreshes the whole list. The screen
 * name given to the constructor decides whether descriptions may run to 50 lines.
 */
package com.android.hrms.adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hrms.api.response.DashboardAPIResponse.Announcement;
import com.android.hrms.utils.DateTimeUtil;
import com.android.hrms.utils.LogUtils;
import com.android.hrms.viewholder.DashBoardAnnouncementsViewHolder;
import com.hrms.android.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterDashboardAnnouncements extends RecyclerView.Adapter<DashBoardAnnouncementsViewHolder> {

    private Context mContext;
    private ArrayList<Announcement> mData = new ArrayList<>();
    private boolean isForTwoRecords;
    /**
     * Screen name compared against str_arg_dashboard in onBindViewHolder; it stays null when the
     * list constructor is used, which never matches.
     */
    private String mType;

    public AdapterDashboardAnnouncements(Context context, String screenName) {
        this.isForTwoRecords = false;
        mContext = context;
        mType = screenName;
    }

    /**
     * Keeps the caller's list itself, so setData, addAll and add change that list.
     */
    public AdapterDashboardAnnouncements(Context context, ArrayList<Announcement> data) {
        mContext = context;
        mData = data;
    }

    /**
     * Unlike the other dashboard adapters, this copies into the existing list instead of replacing
     * the reference.
     */
    public void setData(List<Announcement> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }


    public void addAll(ArrayList<Announcement> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void add(Announcement data) {
        mData.add(data);
        notifyDataSetChanged();
    }


    @Override
    public DashBoardAnnouncementsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_dashboard_announcement, parent, false);
        return new DashBoardAnnouncementsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DashBoardAnnouncementsViewHolder holder, int position) {
        Announcement item = mData.get(position);
        LogUtils.LOGE("Announcements", String.valueOf(position));
        // Case-insensitive match. Because mType is fixed for each adapter, every row of one
        // adapter gets the same line limit, so recycled holders stay consistent.
        if (mContext.getString(R.string.str_arg_dashboard).equalsIgnoreCase(mType))
            holder.tvListItemDetails.setMaxLines(50);
        // Description HTML is flattened to plain text before display.
        holder.tvListItemDetails.setText(stripHtml(item.getDescription()));
        holder.tvListItemTopic.setText(item.getTitle());
        // Turns the server's "yyyy-MM-dd HH:mm:ss" timestamp into day-month-year order and drops
        // the time.
        holder.tvListItemDate.setText(DateTimeUtil.getConvertedDate("yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy", item.getCreatedTime()));

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void isForOnlyTwoRecords(boolean twoRecordsOnly) {
        isForTwoRecords = twoRecordsOnly;
    }

    public String stripHtml(String html) {
        // fromHtml with a mode flag exists only from API 24 (N); older devices use the
        // one-argument form. toString drops the styling spans and keeps the text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        }
        return Html.fromHtml(html).toString();
    }
}
