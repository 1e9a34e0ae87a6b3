/*
 * Shows a paged list of EOM entries in a RecyclerView and opens a detail dialog when a row is
 * tapped. setData swaps in a new list, while addAll and add append to the current one, and every
 * change redraws the whole list. A scroll listener registered by the constructor asks
 * onLoadMoreListener for the next page as the end comes near. The loading flag blocks repeat
 * requests until the caller reports that the page has arrived by calling setLoaded.
 */
package com.android.hrms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.hrms.api.response.EOMResponse;
import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.fragment.EOMDialogFragment;
import com.android.hrms.listener.OnLoadMoreListener;
import com.android.hrms.utils.Constants;
import com.hrms.android.R;

import java.util.ArrayList;

public class AdapterEOM extends RecyclerView.Adapter<AdapterEOM.EOMViewHolder> {
    private ArrayList<EOMResponse.EomList> mData = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener itemClickListener;

    private int lastVisibleItem, totalItemCount;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Starts true, so scrolling requests no page until setLoaded has been called once.
     */
    private boolean loading = true;

    public AdapterEOM(Context mContext, RecyclerView recyclerView) {
        this.mContext = mContext;

        // The RecyclerView must already have a LinearLayoutManager. Another manager type fails
        // this cast, and having none leaves null, which fails on the first scroll.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Fires when the last visible position is within VISIBLE_THRESHOLD of the end. For
                // example, with 20 items, position 15 visible and a threshold of 5, 20 <= 20
                // requests more.
                if (!loading && totalItemCount <= (lastVisibleItem + Constants.VISIBLE_THRESHOLD)) {
                    if (onLoadMoreListener != null)
                        onLoadMoreListener.onLoadMore();
                    // Set even when no listener is attached, so scrolling stays blocked until
                    // setLoaded is called.
                    loading = true;
                }
            }
        });
    }

    public void setData(ArrayList<EOMResponse.EomList> mData) {
        // Keeps the caller's list itself, so later addAll or add calls also grow that list.
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void addAll(ArrayList<EOMResponse.EomList> mData) {
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    public void add(EOMResponse.EomList data) {
        this.mData.add(data);
        notifyDataSetChanged();
    }

    public void setLoaded() {
        loading = false;
    }

    @Override
    public EOMViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_eom, parent, false);
        return new EOMViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final EOMViewHolder holder, int position) {
        final EOMResponse.EomList data = mData.get(position);

        holder.tvEmployeeName.setText(data.getName());
        holder.tvDescription.setText(data.getDescriptions());
        holder.tvMonth.setText(data.getMonth());
        holder.tvPoints.setText(data.getKarmaPoints());

        holder.rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind, because rows can
                // shift. A row that is being removed reports NO_POSITION and is ignored.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                EOMDialogFragment eomDialogFragment = EOMDialogFragment.newInstance(mData.get(holder.getAdapterPosition()));
                // The context passed to the constructor must be a BaseAppCompatActivity, or this
                // cast fails on tap.
                eomDialogFragment.show(((BaseAppCompatActivity) mContext).getSupportFragmentManager(), EOMDialogFragment.class.getSimpleName());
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

    public class EOMViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvId)
        TextView tvId;
        @BindView(R.id.tvEmployeeName)
        TextView tvEmployeeName;
        @BindView(R.id.tvPoints)
        TextView tvPoints;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.tvMonth)
        TextView tvMonth;
        @BindView(R.id.rlParent)
        RelativeLayout rlParent;

        public EOMViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, EOMResponse.EomList data, int action);
    }
}
