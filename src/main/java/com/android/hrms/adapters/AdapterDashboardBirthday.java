/*
 * Lists birthday entries, each shown as first and last name joined by a space. Data is replaced,
 * appended or added one item at a time, and each change refreshes the whole list.
 */
package com.android.hrms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hrms.api.response.DashboardAPIResponse.BirthdayLit;
import com.android.hrms.viewholder.DashBoardBirthdayViewHolder;
import com.hrms.android.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterDashboardBirthday extends RecyclerView.Adapter<DashBoardBirthdayViewHolder> {

    private Context mContext;
    /**
     * Starts as an empty list, so getItemCount returns 0 before any data arrives.
     */
    private List<BirthdayLit> mData = new ArrayList<>();

    public AdapterDashboardBirthday(Context context) {
        mContext = context;
    }

    public AdapterDashboardBirthday(Context context, List<BirthdayLit> data) {
        mContext = context;
        mData = data;
    }

    /**
     * Replaces the reference rather than copying, so later add and addAll calls write into the
     * list the caller passed.
     */
    public void setData(List<BirthdayLit> data) {
        mData = data;
        notifyDataSetChanged();
    }


    public void addAll(List<BirthdayLit> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void add(BirthdayLit data) {
        mData.add(data);
        notifyDataSetChanged();
    }


    @Override
    public DashBoardBirthdayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dashboard_birthday, parent, false);
        return new DashBoardBirthdayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DashBoardBirthdayViewHolder holder, int position) {
        BirthdayLit item = mData.get(position);
        // Both parts are always joined with a space, so an empty last name leaves a trailing
        // space, unlike the feedback adapter.
        holder.tvListItemName.setText(item.getFirstName() + " " + item.getLastName());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
