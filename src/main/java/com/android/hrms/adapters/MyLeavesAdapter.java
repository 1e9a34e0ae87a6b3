/*
 * Shows the user's leave requests as swipeable rows with dates, type, status, reason, comments,
 * critical task and assignee. Every position gets the same holder type; null loading placeholders
 * added by addLoadingProgress are counted as rows and bound as nothing. onBindViewHolder first
 * resets the button and swipe state, then applies the cancelled, approved and rejected rules in
 * that order, so a later rule overrides an earlier one where they touch the same view. The row
 * body and the two swipe buttons each close the swipe and forward the clicked view and position to
 * a single listener.
 */
package com.android.hrms.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.hrms.api.response.UserLeavesResponse;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DateTimeUtil;
import com.daimajia.swipe.SwipeLayout;
import com.hrms.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link RecyclerView.Adapter} that can display a {@link UserLeavesResponse.Data} and makes a call to the
 * specified {@link OnItemClickListener}.
 */
public class MyLeavesAdapter extends RecyclerView.Adapter < MyLeavesAdapter.MyLeavesViewHolder > {

    /**
     * Used to load the cancelled label that is appended to the status text.
     */
    private Context mContext;
    /**
     * Leave entries plus an optional trailing null placeholder; getItemViewType and
     * hideLoadingProgress rely on that null.
     */
    private List<UserLeavesResponse.Data> itemList = new ArrayList<>();
    /**
     * Null means row and swipe-button clicks are ignored after the swipe closes.
     */
    private OnItemClickListener itemClickListener;
    private boolean isLoadingAdded;

    public MyLeavesAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public MyLeavesViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                 int viewType) {
        // viewType is ignored, so a loading entry also gets a full leave row holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myleaves_row_item, null);
        return new MyLeavesViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull final MyLeavesViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final UserLeavesResponse.Data leaveData = itemList.get(position);
        // The loading placeholder (a null entry, view type 2) has no leave to show.
        if (leaveData == null) return;
        // Both dates are rewritten from year-month-day to day-month-year form by DateTimeUtil
        // before display.
        String startDate = DateTimeUtil.getConvertedDate("yyyy-MM-dd", "dd-MM-yyyy", leaveData.getLeaveStartDate());
        String endDate = DateTimeUtil.getConvertedDate("yyyy-MM-dd", "dd-MM-yyyy", leaveData.getLeaveEndDate());
        // Set plainly here; the cancelled branch below may replace it with the status, a bar, then
        // the cancelled label.
        holder.tvLeaveStatus.setText(leaveData.getLstatus());

        // The word To is wrapped in a black font tag and padded with &nbsp;, because Html.fromHtml
        // collapses plain runs of spaces.
        String html = startDate + " " + "<font color='#000000'>" + "&nbsp;" + "&nbsp;To" + "&nbsp;" + "&nbsp;" + "</font>" + " " + endDate;
        holder.tvStartToEnd.setText(Html.fromHtml(html));

        holder.tvLeaveType.setText(leaveData.getLtype());
        holder.tvLeaveReason.setText(leaveData.getLeaveReason());
        holder.tvCriticalTask.setText(leaveData.getLeaveCriticalTask());
        holder.tvAssignedTo.setText(leaveData.getLeaveResAssigneeName());

        // Visibility, texts, enabled states and swiping are reset on every bind, since holders are
        // recycled from rows in other states.
        holder.btnEdit.setVisibility(View.VISIBLE);
        holder.btnCancel.setVisibility(View.VISIBLE);
        holder.btnCancel.setText(R.string.str_cancel);
        holder.btnEdit.setText(R.string.str_edit);
        holder.btnEdit.setEnabled(true);
        holder.btnCancel.setEnabled(true);
        holder.swipeLayout.setLeftSwipeEnabled(true);
        holder.swipeLayout.setRightSwipeEnabled(true);

        // A cancelled leave hides edit, shows a disabled cancel button labelled as cancelled, and
        // turns off swiping in both directions.
        if (leaveData.getIsCancelled().equals("1")) {
            holder.btnEdit.setVisibility(View.GONE);
            holder.btnCancel.setText(R.string.str_canceled);
            holder.tvLeaveStatus.setText(leaveData.getLstatus() + "|" + mContext.getString(R.string.str_canceled));
            holder.btnCancel.setEnabled(false);
            holder.swipeLayout.setLeftSwipeEnabled(false);
            holder.swipeLayout.setRightSwipeEnabled(false);
        }

        // Runs after the cancelled check, so an approved leave that is also cancelled gets edit
        // visible again, showing the approved label and disabled, with cancel hidden.
        if (leaveData.getLeaveStatus().equals(Constants.LEAVE_STATUS_APPROVED)) {
            holder.btnCancel.setVisibility(View.GONE);
            holder.btnEdit.setVisibility(View.VISIBLE);
            holder.btnEdit.setText(R.string.str_status_approved);
            holder.btnEdit.setEnabled(false);
        }

        // A rejected leave shows only a disabled cancel button with the rejected label, which
        // overrides the cancelled label when both apply.
        if (leaveData.getLeaveStatus().equals(Constants.LEAVE_STATUS_REJECTED)) {
            holder.btnEdit.setVisibility(View.GONE);
            holder.btnCancel.setText(R.string.str_leave_rejected);
            holder.btnCancel.setEnabled(false);
            holder.btnCancel.setVisibility(View.VISIBLE);
        }

        // The comments block stays hidden when the comment is null or empty.
        if (!TextUtils.isEmpty(leaveData.getComment())) {
            holder.tvLeaveComments.setText(leaveData.getComment());
            holder.linerLeaveComments.setVisibility(View.VISIBLE);
        } else {
            holder.linerLeaveComments.setVisibility(View.GONE);
        }

        // Hidden first, so a recycled holder does not keep a block visible from an earlier row.
        holder.linerCriticalTask.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(leaveData.getLeaveCriticalTask())) {
            holder.linerCriticalTask.setVisibility(View.VISIBLE);
        }

        holder.linerAssignedTo.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(leaveData.getLeaveResAssigneeName())) {
            holder.linerAssignedTo.setVisibility(View.VISIBLE);
        }

        //Handle Here Assign Type
        if (leaveData.getLeaveResAssignee().equals("0")) {
            holder.linerCriticalTask.setVisibility(View.GONE);
            holder.linerAssignedTo.setVisibility(View.GONE);
        }

        // Closing the swipe first puts the row back to rest before the listener acts on the click.
        holder.relativeMyLeave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holder.swipeLayout.close(true, true);
                if (itemClickListener != null)
                    itemClickListener.onItemClick(v, position, false);
            }
        });
        // These listeners go on mBtnEdit and mBtnCancel; btnEdit and btnCancel only have their
        // state set above. They are attached even on cancelled rows whose swiping is disabled.
        holder.mBtnEdit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holder.swipeLayout.close(true, true);
                if (itemClickListener != null)
                    itemClickListener.onItemClick(v, position, false);
            }
        });
        holder.mBtnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                holder.swipeLayout.close(true, true);
                if (itemClickListener != null)
                    itemClickListener.onItemClick(v, position, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Also removes any loading placeholder, and refreshes every row.
     */
    public void clearItems() {
        itemList.clear();
        notifyDataSetChanged();
    }

    /**
     * The null is appended after the current rows, and its index is size minus one.
     */
    public void addLoadingProgress() {
        isLoadingAdded = true;
        itemList.add(null);
        notifyItemInserted(itemList.size() - 1);
    }

    /**
     * Removes the placeholder only if it is the last entry. For example, with 4 entries and a null
     * at 3, the list shrinks to 3 and notifyItemRemoved(3) is sent.
     */
    public void hideLoadingProgress() {
        isLoadingAdded = false;
        if (itemList.size() > 0 && getItemViewType(itemList.size() - 1) == Constants.AdapterItemType.LOADING) {
            itemList.remove(itemList.size() - 1);
            notifyItemRemoved(itemList.size());
        }

    }

    /**
     * The old size is the start index of the new range. For example, 20 entries plus a page of 10
     * inserts rows 20 to 29.
     */
    public void addItems(List<UserLeavesResponse.Data> leaves) {
        int listSize = itemList.size();
        itemList.addAll(leaves);
        notifyItemRangeInserted(listSize, leaves.size());
    }

    /**
     * Package-private, and bound through its generated binding class. Its field set must match the
     * ids in myleaves_row_item.
     */
    class MyLeavesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvStartToEnd)
        public TextView tvStartToEnd;
        @BindView(R.id.tvLeaveType)
        public TextView tvLeaveType;
        @BindView(R.id.tvLeaveStatus)
        public TextView tvLeaveStatus;
        @BindView(R.id.tvLeaveReason)
        public TextView tvLeaveReason;
        @BindView(R.id.btn_edit)
        public Button btnEdit;
        @BindView(R.id.btn_cancel)
        public Button btnCancel;
        @BindView(R.id.tvLeaveComments)
        public TextView tvLeaveComments;
        @BindView(R.id.linerLeaveComments)
        public LinearLayout linerLeaveComments;
        @BindView(R.id.btnEdit)
        public Button mBtnEdit;
        @BindView(R.id.btnCancel)
        public Button mBtnCancel;
        @BindView(R.id.swipeLayout)
        public SwipeLayout swipeLayout;
        @BindView(R.id.relativeMyLeave)
        public RelativeLayout relativeMyLeave;

        @BindView(R.id.tvCriticalTask)
        public TextView tvCriticalTask;
        @BindView(R.id.tvAssignedTo)
        public TextView tvAssignedTo;
        @BindView(R.id.linerCriticalTask)
        public LinearLayout linerCriticalTask;
        @BindView(R.id.linerAssignedTo)
        public LinearLayout linerAssignedTo;

        MyLeavesViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder ignores this value, but hideLoadingProgress uses it to find the
        // trailing placeholder.
        return (itemList != null && itemList.get(position) == null) ? Constants.AdapterItemType.LOADING : Constants.AdapterItemType.ITEM;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and change when rows shift.
        return position;
    }


    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * All three click paths in this adapter pass false for isLongClick.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, boolean isLongClick);
    }
}
