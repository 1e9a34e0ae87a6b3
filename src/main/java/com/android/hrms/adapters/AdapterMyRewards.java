/*
 * Lists reward requests in a RecyclerView with scroll-driven paging, a swipe menu for pending
 * requests and a detail dialog on tap. The constructor hooks a scroll listener that calls
 * onLoadMore as the end of the list comes near. The caller must then append the next page with
 * addAll and call setLoaded; until then the loading flag blocks further calls. Edit and cancel
 * taps go to one OnItemClickListener, and row taps open RewardDetailDialogFragment.
 */
package com.android.hrms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.hrms.api.response.MyRewardData;
import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.fragment.RewardDetailDialogFragment;
import com.android.hrms.listener.OnLoadMoreListener;
import com.android.hrms.utils.Constants;
import com.daimajia.swipe.SwipeLayout;
import com.hrms.android.R;

import java.util.ArrayList;

public class AdapterMyRewards extends RecyclerView.Adapter<AdapterMyRewards.RewardListViewHolder> {
    private ArrayList<MyRewardData.RewardList> mData = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Starts true, so no load-more fires until the caller calls setLoaded after its first page
     * arrives.
     */
    private boolean loading = true;
    private int totalItemCount, lastVisibleItem;
    private Context mContext;

    /**
     * The RecyclerView must already have a LinearLayoutManager set, because the cast runs here and
     * the scroll listener reads it on every scroll.
     */
    public AdapterMyRewards(Context context, final RecyclerView recyclerView) {
        mContext = context;
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Fires when few rows remain unseen. With 20 items and a threshold of 5, it fires
                // once the last visible position reaches 15. loading then stays true, so further
                // scrolling does not request the same page again.
                if (!loading && totalItemCount <= (lastVisibleItem + Constants.VISIBLE_THRESHOLD)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    loading = true;
                }
            }
        });
    }


    /**
     * Keeps the given list itself, so later add, addAll and clear change the caller's list too.
     */
    public void setData(ArrayList<MyRewardData.RewardList> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, so a page fetched through onLoadMore extends what setData gave;
     * all rows are refreshed, not only the new ones.
     */
    public void addAll(ArrayList<MyRewardData.RewardList> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
    }

    public void add(MyRewardData.RewardList list) {
        mData.add(list);
        notifyDataSetChanged();
    }

    public void setLoaded() {
        loading = false;
    }


    @Override
    public RewardListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_my_rewards, parent, false);
        return new RewardListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RewardListViewHolder holder, int position) {
        final MyRewardData.RewardList list = mData.get(position);
        holder.tvReward.setText(list.getReward());
        holder.tvPoints.setText(list.getPoints());
        holder.tvDescription.setText(list.getDescriptions());
        holder.tvAppliedDate.setText(list.getAppliedDate());


        // Any code matching none of the four constants falls to the default and shows as pending;
        // a null status throws before any case is tried.
        switch (list.getRequestStatus()) {
            case Constants.REWARD_REQUEST_CODE.CANCELLED:
                holder.tvRequestStatus.setText(R.string.str_canclled);
                break;
            case Constants.REWARD_REQUEST_CODE.APPROVED:
                holder.tvRequestStatus.setText(R.string.str_approved);
                break;
            case Constants.REWARD_REQUEST_CODE.PENDING:
                holder.tvRequestStatus.setText(R.string.str_pending);
                break;
            case Constants.REWARD_REQUEST_CODE.REJECTED:
                holder.tvRequestStatus.setText(R.string.str_rejected);
                break;
            default:
                holder.tvRequestStatus.setText(R.string.str_pending);
                break;
        }

        // Listeners are replaced on each bind and read the position from the holder at click time,
        // so a row that moved still reports its current item. NO_POSITION means the row has left
        // the adapter's data, so the click is dropped.
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                if (itemClickListener != null) {
                    holder.swipeLayout.close(true, true);
                    itemClickListener.onItemClick(v, mData.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
            }
        });

        // Cancel calls the same onItemClick as edit; the listener tells them apart only by the
        // view passed as v.
        holder.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                if (itemClickListener != null) {
                    holder.swipeLayout.close(true, true);
                    itemClickListener.onItemClick(v, mData.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
            }
        });

        // only pending requests can be swiped to reveal edit/cancel
        if (list.getRequestStatus().equals(Constants.REWARD_REQUEST_CODE.PENDING)) {
            holder.swipeLayout.setSwipeEnabled(true);
        } else {
            // Disabling is set explicitly because a recycled holder keeps the swipe state of the
            // row it showed before.
            holder.swipeLayout.setSwipeEnabled(false);
        }

        holder.rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // mContext must be a BaseAppCompatActivity for this cast to hold; the dialog is
                // shown under its class's simple name as tag.
                RewardDetailDialogFragment.newInstance(mData.get(holder.getAdapterPosition()))
                        .show(((BaseAppCompatActivity) mContext).getSupportFragmentManager(), RewardDetailDialogFragment.class.getSimpleName());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public class RewardListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvId)
        TextView tvId;
        @BindView(R.id.tvReward)
        TextView tvReward;
        @BindView(R.id.tvPoints)
        TextView tvPoints;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.tvRequestStatus)
        TextView tvRequestStatus;
        @BindView(R.id.tvAppliedDate)
        TextView tvAppliedDate;
        @BindView(R.id.btnEdit)
        Button btnEdit;
        @BindView(R.id.btnCancel)
        Button btnCancel;
        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @BindView(R.id.rlParent)
        RelativeLayout rlParent;

        public RewardListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the clicked button as v, together with the row's data and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, MyRewardData.RewardList data, int position);
    }
}
