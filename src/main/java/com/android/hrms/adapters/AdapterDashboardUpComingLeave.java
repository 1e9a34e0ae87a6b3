/*
 * Lists upcoming leaves. Each row shows the person's name followed by the date-difference value,
 * the leave name with its date, and the department. Data arrives through setData, addAll or add,
 * and each call refreshes the whole list.
 */
package com.android.hrms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hrms.api.response.DashboardAPIResponse.UpcomingleafList;
import com.android.hrms.viewholder.DashBoardLeaveListViewHolder;
import com.hrms.android.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterDashboardUpComingLeave extends RecyclerView.Adapter<DashBoardLeaveListViewHolder> {

    private Context mContext;
    private List<UpcomingleafList> mData = new ArrayList<>();

    public AdapterDashboardUpComingLeave(Context context) {
        mContext = context;
    }

    public AdapterDashboardUpComingLeave(Context context, List<UpcomingleafList> data) {
        mContext = context;
        mData = data;
    }

    /**
     * Keeps the reference passed in, so later appends modify the caller's list.
     */
    public void setData(List<UpcomingleafList> data) {
        mData = data;
        notifyDataSetChanged();
    }


    /**
     * Takes an ArrayList although the field is a List; the items are appended to whichever list is
     * currently stored.
     */
    public void addAll(ArrayList<UpcomingleafList> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void add(UpcomingleafList data) {
        mData.add(data);
        notifyDataSetChanged();
    }


    @Override
    public DashBoardLeaveListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dashboard_leave, parent, false);
        return new DashBoardLeaveListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DashBoardLeaveListViewHolder holder, int position) {
        UpcomingleafList item = mData.get(position);
        // getDateDiff is appended after the name with a space, exactly as returned.
        holder.tvListItemNameBirthday.setText(item.getFirstName() + " " + item.getLastName() + " " + item.getDateDiff());
        // Reads as "<leave name> On <leave date>", with the date shown unformatted.
        holder.tvListItemLeaveType.setText(item.getLeaveName() + " On " + item.getLeaveDate());
        holder.tvListItemDepartment.setText(item.getDepartmentName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
