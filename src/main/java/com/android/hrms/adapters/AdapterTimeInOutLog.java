/*
 * Shows a log of door entries and exits, one row per record, with the door, the In or Out label
 * and the time. Each row's time cell is reformatted and coloured green for In and red otherwise.
 * The holder looks up its three views with findViewById once, so binding only sets text and
 * backgrounds.
 */
package com.android.hrms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.hrms.api.response.ModelInOutLog;
import com.android.hrms.utils.DateTimeUtil;
import com.hrms.android.R;

import java.util.ArrayList;

public class AdapterTimeInOutLog extends RecyclerView.Adapter<AdapterTimeInOutLog.ViewHolder> {

    private Context mContext;
    private ArrayList<ModelInOutLog> mModelInOutLogArrayList = new ArrayList<>();

    public AdapterTimeInOutLog(Context context) {
        super();
        mContext = context;
    }

    public AdapterTimeInOutLog(Context context, ArrayList<ModelInOutLog> modelInOutLogArrayList) {
        super();
        mContext = context;
        // Keeps the given list itself; setData likewise replaces it, and addAll and add append to
        // it.
        this.mModelInOutLogArrayList = modelInOutLogArrayList;
    }

    public void setData(ArrayList<ModelInOutLog> mModelInOutLogArrayList) {
        this.mModelInOutLogArrayList = mModelInOutLogArrayList;
        notifyDataSetChanged();
    }

    public void addAll(ArrayList<ModelInOutLog> modelInOutLogArrayList) {
        this.mModelInOutLogArrayList.addAll(modelInOutLogArrayList);
        notifyDataSetChanged();
    }

    public void add(ModelInOutLog modelInOutLog) {
        this.mModelInOutLogArrayList.add(modelInOutLog);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_in_out_log, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ModelInOutLog modelInOutLog = mModelInOutLogArrayList.get(position);

        holder.tvDoor.setText(modelInOutLog.getDoor());
        holder.tvInOut.setText(modelInOutLog.getInOut());
        holder.tvInOutTime.setText(DateTimeUtil.getConvertedDate("HH:mm:ss", "HH:mm", modelInOutLog.getTime()));
        // The match ignores case, so In, in and IN all count as entries, and every other value,
        // including Out, gets the red background. getInOut must not be null here, because
        // equalsIgnoreCase is called on it.
        if (modelInOutLog.getInOut().equalsIgnoreCase("In")) {
            holder.tvInOutTime.setBackgroundResource(R.drawable.selector_button_rounded_green);
        } else {
            // Set in both branches because holders are reused; without it, a row could keep the
            // colour of the record it showed before.
            holder.tvInOutTime.setBackgroundResource(R.drawable.selector_button_rounded_red_time);
        }
    }

    @Override
    public int getItemCount() {
        return mModelInOutLogArrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvDoor;
        private TextView tvInOut;
        private TextView tvInOutTime;

        public ViewHolder(View itemView) {
            super(itemView);

            // Looked up once per holder, so onBindViewHolder does no view searches.
            tvDoor = itemView.findViewById(R.id.tvDoor);
            tvInOut = itemView.findViewById(R.id.tvInOut);
            tvInOutTime = itemView.findViewById(R.id.tvInOutTime);
        }
    }
}
