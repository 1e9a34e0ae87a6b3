/*
 * Shows the meetings of a MeetingResponse as rows with creator, subject, location and time, plus
 * edit and cancel buttons. addItems swaps in a whole response and redraws every row, and
 * getAllData hands that same object back. Tapping a row opens a detail dialog carrying that
 * meeting. Edit and cancel report to OnItemClickListener with a flag saying which one was pressed.
 */
package com.android.hrms.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.hrms.api.response.MeetingResponse;
import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.fragment.MeetingDetailDialogFragment;
import com.hrms.android.R;

public class MeetingRecyclerAdapter extends RecyclerView.Adapter<MeetingRecyclerAdapter.MyViewHolder> {
    /**
     * Holds the last response passed to addItems; the row count is the size of its data list.
     */
    private MeetingResponse mDataSet;
    private OnItemClickListener itemClickListener;
    private Context mContext;

    public MeetingRecyclerAdapter(Context mContext) {

        this.mContext = mContext;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_meeting, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        bindData(holder, position);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_by_whom)
        TextView tvByWhom;
        @BindView(R.id.tv_subject)
        TextView tvSubject;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.btn_edit)
        Button btnEdit;
        @BindView(R.id.btn_cancel)
        Button btnCancel;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Edit and cancel are shown only when iscreatedbyme is "1", and their listeners capture the
     * position at bind time. The status check runs after the visibility step, so it overrides it
     * for cancelled meetings. For example, iscreatedbyme "1" with status "1" leaves edit gone and
     * cancel visible, disabled and labelled as cancelled.
     */
    private void bindData(final MyViewHolder holder, final int position) {
        final MeetingResponse.Datum data = mDataSet.getData().get(position);
        holder.tvByWhom.setText(data.getMemberCreatedBy());
        holder.tvLocation.setText(data.getLocation());
        holder.tvSubject.setText(data.getSubject());
        holder.tvTime.setText(data.getScheduleTime());

        // A recycled row may come with the buttons hidden or the cancelled state of another meeting.
        holder.btnEdit.setVisibility(View.VISIBLE);
        holder.btnCancel.setVisibility(View.VISIBLE);
        if(!data.getIscreatedbyme().equals("1")) {
            holder.btnCancel.setVisibility(View.GONE);
            holder.btnEdit.setVisibility(View.GONE);
        }

        else {
            holder.btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(data, position, false);
                }
            });

            holder.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(data, position, true);
                }
            });
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeetingDetailDialogFragment meetingDetailDialogFragment = MeetingDetailDialogFragment.newInstance();
                Bundle args = new Bundle();
                args.putSerializable("data_value", data);
                meetingDetailDialogFragment.setArguments(args);
                // mContext must be a BaseAppCompatActivity for this cast to succeed.
                meetingDetailDialogFragment.show(((BaseAppCompatActivity)mContext).getSupportFragmentManager(), MeetingDetailDialogFragment.class.getSimpleName());
            }
        });

        // Status "1" marks the meeting as cancelled: edit is hidden and cancel becomes a disabled
        // label.
        if(data.getStatus().equals("1")){
            holder.btnEdit.setVisibility(View.GONE);
            holder.btnCancel.setText(R.string.str_canceled);
            holder.btnCancel.setEnabled(false);
        } else {
            // Restores the cancel label and enabled state, since a recycled holder may still carry
            // a cancelled row's look.
            holder.btnCancel.setText(R.string.str_cancel);
            holder.btnCancel.setEnabled(true);
        }

    }

    @Override
    public int getItemCount() {
        return mDataSet.getData().size();
    }

    public MeetingResponse getAllData() {
        return mDataSet;
    }

    /**
     * Replaces the whole data set rather than appending, so a caller adding rows passes a response
     * that already holds all of them.
     */
    public void addItems(MeetingResponse meetingResponse) {
        this.mDataSet = meetingResponse;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        /**
         * isCancel is true from the cancel button and false from the edit button.
         */
        public void onItemClick(MeetingResponse.Datum item, int pos, boolean isCancel);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


}
