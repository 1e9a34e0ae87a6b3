/*
 * Shows a paged list of department reimbursements in a RecyclerView, where a null entry at the end
 * stands for a loading row. Callers append pages with addItems and bracket each load with
 * addLoadingProgress and hideLoadingProgress. getItemViewType maps null entries to LOADING and all
 * others to ITEM, and both onCreateViewHolder and onBindViewHolder branch on that value. The
 * view-bill, approve and reject buttons all report to one OnItemClickListener with the same
 * position and a false long-click flag, so the clicked view passed along is the only argument that
 * differs between them.
 */
package com.android.hrms.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.hrms.api.response.MyDepartmentReimbursementResponse;
import com.android.hrms.utils.Constants;
import com.hrms.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link RecyclerView.Adapter} that can display a {@link MyDepartmentReimbursementResponse.Data.ReimbursementList} and makes a call to the
 * specified {@link OnItemClickListener}.
 */
public class MyDepartmentReimbursementAdapter extends RecyclerView.Adapter < RecyclerView.ViewHolder > {

    private Context mContext;
    /**
     * Holds reimbursement rows plus at most one trailing null loading placeholder; getItemCount
     * counts that placeholder as a row.
     */
    private List<MyDepartmentReimbursementResponse.Data.ReimbursementList> itemList = new ArrayList<>();
    /**
     * May be null; button clicks are then dropped.
     */
    private OnItemClickListener itemClickListener;
    private boolean isLoadingAdded;

    public MyDepartmentReimbursementAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        RecyclerView.ViewHolder mViewHolder = null;
        switch (viewType) {
            case Constants.AdapterItemType.ITEM:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_department_reimbursement_row_item, null);
                mViewHolder = new MyReimbursementViewHolder(view);
                break;
            case Constants.AdapterItemType.LOADING:
                // Inflated against parent without attaching it, so the parent's layout params
                // apply and RecyclerView does the attaching itself.
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_loading_indicator, parent, false);
                mViewHolder = new LoadingViewHolder(v2);
                break;
            default:
        }
        return mViewHolder;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 @SuppressLint("RecyclerView") final int position) {

        // Recomputed from itemList at bind time, so a null entry binds as a loading row and its
        // holder is left untouched.
        switch (getItemViewType(position)) {
            case Constants.AdapterItemType.LOADING:

                break;
            case Constants.AdapterItemType.ITEM:
                // This cast holds because onCreateViewHolder builds a MyReimbursementViewHolder
                // for every ITEM view type.
                MyReimbursementViewHolder myReimbursementViewHolder = (MyReimbursementViewHolder) holder;
                final MyDepartmentReimbursementResponse.Data.ReimbursementList mReimbursementList = itemList.get(position);

                myReimbursementViewHolder.tvName.setText(mReimbursementList.getName());
                myReimbursementViewHolder.tvReimbursement_date.setText(mReimbursementList.getReimbursementDate());
                myReimbursementViewHolder.tvAmount.setText(mReimbursementList.getAmount());
                myReimbursementViewHolder.tvDescription.setText(mReimbursementList.getDescription());
                myReimbursementViewHolder.tvPaymentMode.setText(mReimbursementList.getPaymentMode());

                myReimbursementViewHolder.tvApproveTL.setText(mReimbursementList.getYourApproval());
                myReimbursementViewHolder.tvApproveHR.setText(mReimbursementList.getHRApproval());
                myReimbursementViewHolder.tvCreatedAt.setText(mReimbursementList.getCreatedAt());

                // The bill button shows only when a receipt value is present; TextUtils.isEmpty
                // treats both null and "" as absent.
                if (!TextUtils.isEmpty(mReimbursementList.getReciept())) {
                    myReimbursementViewHolder.btnViewBill.setVisibility(View.VISIBLE);
                    // The listener is replaced on every bind, so a recycled holder reports the
                    // position it was last bound to.
                    myReimbursementViewHolder.btnViewBill.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (itemClickListener != null)
                                itemClickListener.onItemClick(view, position, false);
                        }
                    });
                } else {
                    // Explicitly hidden because a recycled holder may still show the button from a
                    // row that had a receipt.
                    myReimbursementViewHolder.btnViewBill.setVisibility(View.GONE);
                }

                // Approve and reject send the same position and flag as view-bill, so the listener
                // tells the three apart by the view it receives.
                myReimbursementViewHolder.btnApprove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null)
                            itemClickListener.onItemClick(view, position, false);
                    }
                });

                myReimbursementViewHolder.btnReject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null)
                            itemClickListener.onItemClick(view, position, false);
                    }
                });
                break;
            default:
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Drops every entry, including any loading placeholder, and redraws the whole list.
     */
    public void clearItems() {
        itemList.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<MyDepartmentReimbursementResponse.Data.ReimbursementList> reimbursementLists) {
        // The old size is the index of the first new row. For example, with 10 entries and a page
        // of 5, rows 10 to 14 are announced as inserted.
        int listSize = itemList.size();
        itemList.addAll(reimbursementLists);
        notifyItemRangeInserted(listSize, reimbursementLists.size());
    }

    public void addLoadingProgress() {
        isLoadingAdded = true;
        // A null entry is the loading row; getItemViewType turns it into LOADING.
        itemList.add(null);
        // The placeholder's index is the last index after the add, i.e. size minus one.
        notifyItemInserted(itemList.size() - 1);
    }

    public void hideLoadingProgress() {
        isLoadingAdded = false;
        // The size check keeps an empty list from being indexed at -1, and only a trailing null is
        // removed, so a real last row is never dropped.
        if (itemList.size() > 0 && getItemViewType(itemList.size() - 1) == Constants.AdapterItemType.LOADING) {
            itemList.remove(itemList.size() - 1);
            // After the removal, the size equals the old last index. For example, 6 entries with
            // the null at 5 become 5 entries, and notifyItemRemoved(5) is sent.
            notifyItemRemoved(itemList.size());
        }

    }

    /**
     * Every call in this adapter passes isLongClick as false.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, boolean isLongClick);
    }

    @Override
    public int getItemViewType(int position) {
        // itemList is assigned when the field is declared and never reassigned here, so the null
        // test only matters for entries. get throws for a position outside the list.
        return (itemList != null && itemList.get(position) == null) ? Constants.AdapterItemType.LOADING : Constants.AdapterItemType.ITEM;
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so a row that shifts after an insert or removal reports a
        // different id.
        return position;
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated binding class, and each one
     * matches a view id in my_department_reimbursement_row_item.
     */
    public class MyReimbursementViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        public TextView tvName;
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
        @BindView(R.id.btnApprove)
        Button btnApprove;
        @BindView(R.id.btnReject)
        Button btnReject;
        @BindView(R.id.btnViewBill)
        Button btnViewBill;

        MyReimbursementViewHolder(@NonNull View view) {
            super(view);
            // Binding must happen here, before any onBindViewHolder call reads the fields.
            ButterKnife.bind(this, view);
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
