/*
 * Shows a paged list of redeemable rewards, each with image, name, points and description, and
 * reports taps on a row's redeem area to an OnItemClickListener. Pages arrive through setData and
 * addAll. A scroll listener added in the constructor asks the OnLoadMoreListener for the next page
 * when the user nears the end. The loading flag links the two: it blocks further requests until
 * the caller calls setLoaded() after a page has been added.
 */
package com.android.hrms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hrms.api.response.RedeemRewardResponse.RewardList;
import com.android.hrms.listener.OnLoadMoreListener;
import com.android.hrms.utils.Constants;
import com.bumptech.glide.Glide;
import com.hrms.android.R;

import java.util.ArrayList;

public class AdapterRedeemReward extends RecyclerView.Adapter<AdapterRedeemReward.RedeemRewardViewHolder> {

    private Context mContext;
    private ArrayList<RewardList> mData = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    /**
     * Refreshed on every scroll event and read only by the load-more check.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * Starts true, so no load-more request is made until setLoaded() has been called once.
     */
    private boolean loading = true;
    private OnLoadMoreListener onLoadMoreListener;

    public AdapterRedeemReward(Context context, RecyclerView recyclerView) {
        super();
        mContext = context;
        // The layout manager is read only once, here, so a LinearLayoutManager must already be
        // attached to the RecyclerView before this adapter is created.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Fires when the last visible position plus the threshold reaches the item count.
                // For example, with 20 items and position 17 last visible, it fires when
                // VISIBLE_THRESHOLD is 3 or more.
                if (!loading && totalItemCount <= (lastVisibleItem + Constants.VISIBLE_THRESHOLD)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // Set even when there is no listener, so each crossing of the threshold
                    // requests at most one page until setLoaded() clears the flag.
                    loading = true;
                }
            }
        });
    }

    public void setData(ArrayList<RewardList> mData) {
        // Keeps the caller's list itself rather than a copy, so later addAll and add calls append
        // to that same list. It must not be null, because getItemCount reads its size.
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void addAll(ArrayList<RewardList> mData) {
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    public void add(RewardList rewardList) {
        this.mData.add(rewardList);
        notifyDataSetChanged();
    }


    @Override
    public RedeemRewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_redeem_reward, parent, false);
        return new RedeemRewardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RedeemRewardViewHolder holder, int position) {
        final RewardList rewardList = mData.get(position);

        holder.tvProductName.setText(rewardList.getName());
        holder.tvProductDescription.setText(rewardList.getDescriptions());
        holder.tvRedeemPoints.setText(rewardList.getPoints());

        // The logo is shown while the image loads and again if loading fails.
        Glide.with(mContext)
                .load(rewardList.getImage())
                .error(R.drawable.ic_logo)
                .placeholder(R.drawable.ic_logo)
                .into(holder.ivProductImage);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setLoaded() {
        loading = false;
    }

    public class RedeemRewardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivProductImage)
        ImageView ivProductImage;
        @BindView(R.id.tvProductName)
        TextView tvProductName;
        @BindView(R.id.tvRedeemPoints)
        TextView tvRedeemPoints;
        @BindView(R.id.tvProductDescription)
        TextView tvProductDescription;
        @BindView(R.id.llRedeem)
        LinearLayout llRedeem;

        public RedeemRewardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.llRedeem})
        public void onClick(View view) {
            // During a layout change getAdapterPosition can be NO_POSITION (-1), which has no row.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (null != itemClickListener) {
                // Hands over the reward at the clicked row together with its current adapter
                // position.
                itemClickListener.onItemClick(view, mData.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RewardList reward, int position);
    }
}
