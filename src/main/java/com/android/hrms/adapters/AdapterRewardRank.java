/*
 * Shows a paged ranking of employees with name, department, karma points and rank, and opens a
 * RewardRankDialogFragment for the tapped entry. Data comes in through setData, addAll and add. A
 * scroll listener set up in the constructor calls the OnLoadMoreListener when the end of the list
 * is near. The loading flag limits this to one request per page: it is set when a request fires
 * and cleared only by setLoaded().
 */
package com.android.hrms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.hrms.api.response.RewardRankResponse.RankList;
import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.fragment.RewardRankDialogFragment;
import com.android.hrms.listener.OnLoadMoreListener;
import com.android.hrms.utils.Constants;
import com.hrms.android.R;

import java.util.ArrayList;

public class AdapterRewardRank extends RecyclerView.Adapter<AdapterRewardRank.RewardRankViewHolder> {

    private Context mContext;
    private ArrayList<RankList> mData = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private int lastVisibleItem, totalItemCount;
    /**
     * Starts true, so scrolling requests nothing until the caller first calls setLoaded().
     */
    private boolean loading = true;
    private OnLoadMoreListener onLoadMoreListener;

    public AdapterRewardRank(Context context, RecyclerView recyclerView) {
        super();
        mContext = context;
        // Read only once, so the RecyclerView must already have a LinearLayoutManager when the
        // adapter is constructed.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // With 50 items and position 46 last visible, the test 50 <= 46 +
                // VISIBLE_THRESHOLD holds when the threshold is 4 or more, and the next page is
                // requested.
                if (!loading && totalItemCount <= (lastVisibleItem + Constants.VISIBLE_THRESHOLD)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    loading = true;
                }
            }
        });
    }

    public void setData(ArrayList<RankList> mData) {
        // Holds the caller's list, not a copy; addAll and add then append to it and redraw every
        // row.
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void addAll(ArrayList<RankList> mData) {
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    public void add(RankList rankList) {
        this.mData.add(rankList);
        notifyDataSetChanged();
    }


    @Override
    public RewardRankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_reward_rank, parent, false);
        return new RewardRankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RewardRankViewHolder holder, int position) {
        final RankList rankList = mData.get(position);

        holder.tvFullName.setText(rankList.getFullName());
        holder.tvDepartment.setText(rankList.getDepartment());
        holder.tvKarmaPoints.setText(rankList.getKarmaPoints());
        // String.valueOf turns the rank into text; a bare int passed to setText would be read as a
        // string resource id.
        holder.tvRank.setText(String.valueOf(rankList.getRank()));

        // A new listener is set on each bind, replacing the one from the row's earlier use.
        holder.rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than captured at bind time, so a row
                // that has moved since binding still opens the right entry.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                RewardRankDialogFragment.newInstance(mData.get(holder.getAdapterPosition()))
                        .show(((BaseAppCompatActivity) mContext).getSupportFragmentManager(), RewardRankDialogFragment.class.getSimpleName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setLoaded() {
        loading = false;
    }

    public class RewardRankViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvFullName)
        TextView tvFullName;
        @BindView(R.id.tvDepartment)
        TextView tvDepartment;
        @BindView(R.id.tvKarmaPoints)
        TextView tvKarmaPoints;
        @BindView(R.id.tvRank)
        TextView tvRank;
        @BindView(R.id.rlParent)
        RelativeLayout rlParent;

        public RewardRankViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RankList rank, int position);
    }
}
