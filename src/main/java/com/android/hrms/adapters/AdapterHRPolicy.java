/*
 * Lists HR policies by name and passes a tapped policy, with its position, to an optional click
 * listener. The list can be given at construction or through setData, and both keep the caller's
 * list itself. add and addAll append to the current list and redraw all rows.
 */
package com.android.hrms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hrms.api.response.HRPolicyResponse;
import com.hrms.android.R;

import java.util.ArrayList;

public class AdapterHRPolicy extends RecyclerView.Adapter<AdapterHRPolicy.HRPolicyViewHolder> {
    private ArrayList<HRPolicyResponse.PolicyData> mData = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener itemClickListener;

    /**
     * Starts from the empty list created with the field, so add and addAll work before any data is
     * set.
     */
    public AdapterHRPolicy(Context mContext) {
        this.mContext = mContext;
    }

    public AdapterHRPolicy(Context mContext, ArrayList<HRPolicyResponse.PolicyData> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public void setData(ArrayList<HRPolicyResponse.PolicyData> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void addAll(ArrayList<HRPolicyResponse.PolicyData> mData) {
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    public void add(HRPolicyResponse.PolicyData data) {
        this.mData.add(data);
        notifyDataSetChanged();
    }

    @Override
    public HRPolicyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_hr_policy, parent, false);
        return new HRPolicyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(HRPolicyViewHolder holder, int position) {
        final HRPolicyResponse.PolicyData data = mData.get(position);
        // Only the policy name is shown, and the full PolicyData goes to the listener on tap.
        holder.tvPolicyYear.setText(data.getPoliciesName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class HRPolicyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvPolicyYear)
        TextView tvPolicyYear;

        public HRPolicyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.cvPolicyYear)
        public void onClick(View view) {
            // The position is read at tap time, and a row that is being removed reports
            // NO_POSITION and is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (view.getId()) {
                case R.id.cvPolicyYear:
                    // With no listener set, taps do nothing. The data passed is looked up again
                    // from mData at the current position.
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(view, mData.get(getAdapterPosition()), getAdapterPosition());
                    break;
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, HRPolicyResponse.PolicyData data, int position);
    }
}
