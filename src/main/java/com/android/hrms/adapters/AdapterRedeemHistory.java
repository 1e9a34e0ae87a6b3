/*
 * Lists redeem history entries in a RecyclerView with scroll-driven paging, a swipe-to-cancel menu
 * for pending entries and a detail dialog on tap. A scroll listener set in the constructor calls
 * onLoadMore near the end of the list. It then blocks further calls until the caller appends the
 * page with addAll and calls setLoaded. Cancel taps go to OnItemClickListener, and row taps open
 * RedeemHistoryDialogFragment.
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

import com.android.hrms.api.response.RedeemHistoryResponse;
import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.fragment.RedeemHistoryDialogFragment;
import com.android.hrms.listener.OnLoadMoreListener;
import com.android.hrms.utils.Constants;
import com.daimajia.swipe.SwipeLayout;
import com.hrms.android.R;

import java.util.ArrayList;

public class AdapterRedeemHistory extends RecyclerView.Adapter<AdapterRedeemHistory.RewardListViewHolder> {
    private ArrayList<RedeemHistoryResponse.HistoryList> mData = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Starts true, so no page is requested before the first setLoaded call.
     */
    private boolean loading = true;
    private int totalItemCount, lastVisibleItem;
    private Context mContext;

    /**
     * The RecyclerView's layout manager must be set before this runs and must be a
     * LinearLayoutManager, since the cast happens here.
     */
    public AdapterRedeemHistory(Context context, final RecyclerView recyclerView) {
        mContext = context;
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // With 30 items and a threshold of 5, this fires once the last visible position
                // reaches 25. Setting loading back to true keeps later scroll events from asking
                // again before setLoaded.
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
     * The list reference is kept as given, so add and addAll write into the caller's list.
     */
    public void setData(ArrayList<RedeemHistoryResponse.HistoryList> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void addAll(ArrayList<RedeemHistoryResponse.HistoryList> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void add(RedeemHistoryResponse.HistoryList list) {
        mData.add(list);
        notifyDataSetChanged();
    }

    public void setLoaded() {
        loading = false;
    }


    @Override
    public RewardListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_redeem_history, parent, false);
        return new RewardListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RewardListViewHolder holder, int position) {
        final RedeemHistoryResponse.HistoryList list = mData.get(position);
        holder.tvProduct.setText(list.getName());
        // Points is a String joined with a space and the localized points suffix from str_pts; a
        // null points value throws here.
        holder.tvPoints.setText(list.getPoints().concat(" " + mContext.getString(R.string.str_pts)));
        holder.tvAppliedDate.setText(list.getAppliedDate());


        // Unrecognised status codes show as pending; a null status throws, since a switch on a
        // String dereferences it.
        switch (list.getStatus()) {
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

        // The position is read from the holder at click time, so it stays right after items shift.
        // NO_POSITION means the row has left the adapter's data, and the click is ignored. The
        // swipe menu closes before the listener runs.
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

        // only pending requests can be swiped to reveal cancel
        if (list.getStatus().equals(Constants.REWARD_REQUEST_CODE.PENDING)) {
            holder.swipeLayout.setSwipeEnabled(true);
        } else {
            // Disabling is set explicitly because a recycled holder keeps the swipe state of its
            // earlier row.
            holder.swipeLayout.setSwipeEnabled(false);
        }

        holder.rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Requires mContext to be a BaseAppCompatActivity; the dialog's tag is its class's
                // simple name.
                RedeemHistoryDialogFragment.newInstance(mData.get(holder.getAdapterPosition()))
                        .show(((BaseAppCompatActivity) mContext).getSupportFragmentManager(), RedeemHistoryDialogFragment.class.getSimpleName());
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

    /**
     * ButterKnife.bind fills these fields in the constructor, so they are set before any
     * onBindViewHolder call reads them.
     */
    public class RewardListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvProduct)
        TextView tvProduct;
        @BindView(R.id.tvPoints)
        TextView tvPoints;
        @BindView(R.id.tvRequestStatus)
        TextView tvRequestStatus;
        @BindView(R.id.tvAppliedDate)
        TextView tvAppliedDate;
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

    public interface OnItemClickListener {
        void onItemClick(View v, RedeemHistoryResponse.HistoryList data, int position);
    }
}
