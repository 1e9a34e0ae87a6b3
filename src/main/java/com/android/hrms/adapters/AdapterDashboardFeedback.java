/*
 * Lists users from the remaining-feedback data, showing each person's name and department. The
 * list is replaced, appended or added to, and each change refreshes the whole list.
 */
package com.android.hrms.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hrms.api.response.DashboardAPIResponse.RemainingFeedbackUserList;
import com.android.hrms.viewholder.DashBoardFeedbackViewHolder;
import com.hrms.android.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterDashboardFeedback extends RecyclerView.Adapter<DashBoardFeedbackViewHolder> {

    private Context mContext;
    /**
     * Empty until data arrives. After the list constructor or setData it is the caller's own list,
     * which add and addAll then modify.
     */
    private List<RemainingFeedbackUserList> mData = new ArrayList<>();

    public AdapterDashboardFeedback(Context context) {
        mContext = context;
    }

    public AdapterDashboardFeedback(Context context, List<RemainingFeedbackUserList> data) {
        mContext = context;
        mData = data;
    }

    public void setData(List<RemainingFeedbackUserList> data) {
        mData = data;
        notifyDataSetChanged();
    }


    public void addAll(List<RemainingFeedbackUserList> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void add(RemainingFeedbackUserList data) {
        mData.add(data);
        notifyDataSetChanged();
    }


    @Override
    public DashBoardFeedbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dashboard_feedback, parent, false);
        return new DashBoardFeedbackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DashBoardFeedbackViewHolder holder, int position) {
        RemainingFeedbackUserList item = mData.get(position);
        // The first name is set alone, and the last name is appended with a space only when it is
        // non-empty. For example, first "A" with last "B" shows "A B", while an empty last name
        // shows just "A" with no trailing space.
        holder.tvListItemName.setText(item.getFirstName());
        if (!TextUtils.isEmpty(item.getLastName()))
            holder.tvListItemName.setText(holder.tvListItemName.getText() + " " + item.getLastName());
        holder.tvListItemDepartment.setText(item.getDepartmentName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
