/*
 * Lists meetings, showing the name in the by-whom field, the location, the scheduled date and
 * time, and the subject. Data arrives through setData, addAll or add, and each call refreshes the
 * whole list. Rows never show the edit or cancel buttons.
 */
package com.android.hrms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hrms.api.response.DashboardAPIResponse.MeetingLit;
import com.android.hrms.viewholder.DashBoardMeetingsViewHolder;
import com.hrms.android.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterDashboardMeetings extends RecyclerView.Adapter<DashBoardMeetingsViewHolder> {

    private Context mContext;
    /**
     * Starts empty. setData and the list constructor keep the caller's list, so later appends
     * change it.
     */
    private List<MeetingLit> mData = new ArrayList<>();

    public AdapterDashboardMeetings(Context context) {
        mContext = context;
    }

    public AdapterDashboardMeetings(Context context, List<MeetingLit> data) {
        mContext = context;
        mData = data;
    }

    public void setData(List<MeetingLit> data) {
        mData = data;
        notifyDataSetChanged();
    }


    public void addAll(List<MeetingLit> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void add(MeetingLit data) {
        mData.add(data);
        notifyDataSetChanged();
    }


    @Override
    public DashBoardMeetingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dashboard_meeting, parent, false);
        return new DashBoardMeetingsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DashBoardMeetingsViewHolder holder, int position) {
        MeetingLit item = mData.get(position);
        // Edit and cancel are hidden on every bind, so recycled rows never show them.
        holder.btnEdit.setVisibility(View.GONE);
        holder.btnCancel.setVisibility(View.GONE);
        holder.tvByWhom.setText(item.getFirstName() + " " + item.getLastName());
        holder.tvLocation.setText(item.getLocation());
        // The date and time fields are joined with a space as received, with no reformatting.
        holder.tvTime.setText(item.getScheduleDate() + " " + item.getScheduleTime());
        holder.tvSubject.setText(item.getSubject());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
