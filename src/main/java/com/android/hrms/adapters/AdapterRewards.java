/*
 * Lists plain text titles, one per row, and reports a tap on a row's card to an
 * OnItemClickListener together with that row's title and position. The list can be given to the
 * constructor or replaced with setData, and addAll appends to whichever list is current.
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

import com.hrms.android.R;

import java.util.ArrayList;

public class AdapterRewards extends RecyclerView.Adapter<AdapterRewards.RewardsViewHolder> {

    private Context mContext;
    private ArrayList<String> mData = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public AdapterRewards(Context context) {
        super();
        mContext = context;
    }

    public AdapterRewards(Context context, ArrayList<String> mData) {
        super();
        mContext = context;
        // The caller's list is kept as it is, not copied; passing null makes getItemCount throw.
        this.mData = mData;
    }

    public void setData(ArrayList<String> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void addAll(ArrayList<String> mData) {
        // Appends to the list currently held, which may be one the caller also owns, and then
        // redraws every row.
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }


    @Override
    public RewardsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rewards, parent, false);
        return new RewardsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RewardsViewHolder holder, int position) {
        holder.tvTitle.setText(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class RewardsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public RewardsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.cvPolicyYear})
        public void onClick(View view) {
            // Only cvPolicyYear is wired to this method, so this check passes for every tap the
            // binding routes here.
            if (view.getId() == R.id.cvPolicyYear) {
                // The adapter position can be -1 (NO_POSITION) while the layout is changing.
                if (null != itemClickListener && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The title passed on is the string at the row's current adapter position.
                    itemClickListener.onItemClick(view, mData.get(getAdapterPosition()), getAdapterPosition());
                }
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String title, int position);
    }
}
