/*
 * Shows a paged list of reimbursement claims in a RecyclerView, with a spinner row at the end
 * while another page loads. A null entry in itemList stands for the spinner: addLoadingProgress
 * appends it, getItemViewType maps it to the loading type, and hideLoadingProgress removes it when
 * it is last. Callers reset with clearItems and add pages with addItems. Delete and view-bill taps
 * reach them through one listener that is given the tapped view.
 */
package com.android.hrms.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.hrms.api.response.ReimbursementListResponse;
import com.hrms.android.R;

import java.util.ArrayList;
import java.util.List;

public class MyReimbursementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType and switched on when holders are created and bound;
     * the loading row is given no data when bound.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_LOADING = 2;
    private Context mContext;
    private boolean isLoadingAdded;
    private OnItemClickListener itemClickListener;
    /**
     * Claims in display order, plus a trailing null while a page loads; getItemCount counts that
     * null as a row.
     */
    private List<ReimbursementListResponse.Data.ReimbursementList> itemList = new ArrayList<>();


    public MyReimbursementAdapter(Context context) {
        this.mContext = context;
    }


    /**
     * Inflates either the claim row layout or the loading indicator layout, depending on the
     * viewType that getItemViewType gave for the position.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = null;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.myreimbursement_row_item, null);
                holder = new MyReimbursementViewHolder(layoutView);
                break;
            case VIEW_TYPE_LOADING:
                layoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_loading_indicator, parent, false);
                holder = new LoadingViewHolder(layoutView);
                break;
        }
        return holder;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        switch (getItemViewType(position)) {
            case VIEW_TYPE_ITEM:
                final MyReimbursementViewHolder myReimbursementViewHolder = (MyReimbursementViewHolder) holder;
                // position indexes itemList directly; getItemViewType has already ruled out the
                // null placeholder in this branch.
                ReimbursementListResponse.Data.ReimbursementList data = itemList.get(position);

                myReimbursementViewHolder.tvReimbursement_date.setText(data.getReimbursementDate());
                myReimbursementViewHolder.tvAmount.setText(data.getAmount());
                myReimbursementViewHolder.tvDescription.setText(data.getDescription());
                myReimbursementViewHolder.tvPaymentMode.setText(data.getPaymentMode());
                myReimbursementViewHolder.tvApproveTL.setText(data.getApproveByTL());
                myReimbursementViewHolder.tvApproveHR.setText(data.getApproveByHR());
                myReimbursementViewHolder.tvCreatedAt.setText(data.getCreatedAt());

                // Both buttons report the same position and false to the listener, so the listener
                // has to tell delete from view bill by the view it is given.
                myReimbursementViewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myReimbursementViewHolder.btnDelete.setEnabled(true);
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(v,position,false);
                        }
                    }
                });
                // A claim that getApproveByTL or getApproveByHR reports as Approved, in any letter
                // case, loses its delete button.
                if (data.getApproveByTL().equalsIgnoreCase("Approved") || data.getApproveByHR().equalsIgnoreCase("Approved")) {
                    myReimbursementViewHolder.btnDelete.setVisibility(View.GONE);
                } else {
                    // Set back for a recycled holder that hid it for an earlier row.
                    myReimbursementViewHolder.btnDelete.setVisibility(View.VISIBLE);
                }

                String imagepath = data.getReciept();
                // Without a receipt path there is no bill to show, so the button is hidden; as
                // with delete, a recycled holder gets it shown again.
                if (!TextUtils.isEmpty(imagepath)) {
                    myReimbursementViewHolder.btnViewBill.setVisibility(View.VISIBLE);
                    myReimbursementViewHolder.btnViewBill.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myReimbursementViewHolder.btnViewBill.setEnabled(true);
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(v,position,false);
                            }
                        }
                    });
                }else {
                    myReimbursementViewHolder.btnViewBill.setVisibility(View.GONE);
                }

                break;

        }

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public void clearItems() {
        itemList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends the null placeholder and announces the new last index; with 10 claims it lands at
     * index 10 and the count becomes 11.
     */
    public void addLoadingProgress() {
        isLoadingAdded = true;
        itemList.add(null);
        notifyItemInserted(itemList.size() - 1);
    }

    public void hideLoadingProgress() {
        isLoadingAdded = false;
        // Only a trailing placeholder is removed, so a call with no spinner showing changes
        // nothing but the flag.
        if (itemList.size() > 0 && getItemViewType(itemList.size() - 1) == VIEW_TYPE_LOADING) {
            int lastPosition = itemList.size() - 1;
            itemList.remove(lastPosition);
            notifyItemRemoved(lastPosition);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Appends after everything already held, so hideLoadingProgress should run first or the
     * placeholder ends up among the claims; adding 3 claims to 10 announces an insert of 3
     * starting at index 10.
     */
    public void addItems(List<ReimbursementListResponse.Data.ReimbursementList> newItems) {
        int start = itemList.size();
        itemList.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry, as put there by addLoadingProgress, is the loading row; every other entry
        // is a claim.
        return (itemList != null && itemList.get(position) == null) ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    /**
     * isLongClick is passed as false by every call in this adapter.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position, boolean isLongClick);
    }

    /**
     * Holds the loading indicator layout, which onBindViewHolder leaves as inflated.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        LoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /*
    *
    * View Holder to show items in the recycler view.
    * */
    public class MyReimbursementViewHolder extends RecyclerView.ViewHolder {




        @BindView(R.id.tvReimbursement_date)
        public TextView tvReimbursement_date;
        @BindView(R.id.tvAmount)
        public TextView tvAmount;

        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.tvPaymentMode)
        TextView tvPaymentMode;
        @BindView(R.id.tvApproveTL)
        TextView tvApproveTL;
        @BindView(R.id.tvApproveHR)
        TextView tvApproveHR;
        @BindView(R.id.tvCreatedAt)
        TextView tvCreatedAt;
        @BindView(R.id.btnDelete)
        Button btnDelete;
        @BindView(R.id.btnViewBill)
        Button btnViewBill;


        /**
         * Fills the annotated fields from itemView through the generated binding, so they are set
         * before onBindViewHolder reads them.
         */
        MyReimbursementViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }


}
