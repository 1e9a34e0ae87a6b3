/*
 * Shows one row per day of time-log data in a RecyclerView, each with a formatted date, several
 * hour totals and a nested list of in/out punches. setData swaps the backing list, while add and
 * addAll append to it, and every change redraws the whole list. On bind, the row text is set from
 * the day's values. Then the day's punch log, held as a JSON array string, is parsed into
 * ModelInOutLog entries and handed to a fresh AdapterTimeInOutLog on the row's inner RecyclerView.
 * Each holder adds its inner-list divider once, when it is built.
 */
package com.android.hrms.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.hrms.api.response.ModelInOutLog;
import com.android.hrms.api.response.TimeLogData;
import com.android.hrms.views.DividerItemDecoration;
import com.hrms.android.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdapterTimeLog extends RecyclerView.Adapter<AdapterTimeLog.ViewHolder> {

    private static final String TAG = AdapterTimeLog.class.getSimpleName();
    /**
     * Starts empty, so getItemCount is 0 before any data arrives. setData replaces it with the
     * caller's own list, so later add and addAll calls change that list.
     */
    private ArrayList<TimeLogData> mTimeLogDataArrayList;
    private Context mContext;

    /**
     * Set only between attach and detach, and null while the adapter is not attached to a
     * RecyclerView.
     */
    private RecyclerView mRecyclerView;

    public AdapterTimeLog(Context context) {
        this.mTimeLogDataArrayList = new ArrayList<>();
        this.mContext = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.mRecyclerView = null;
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws every row.
     */
    public void setData(ArrayList<TimeLogData> mTimeLogDataArrayList) {
        this.mTimeLogDataArrayList = mTimeLogDataArrayList;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, which after setData is the caller's list. It signals a full
     * data change rather than an inserted range, so every visible row rebinds.
     */
    public void addAll(ArrayList<TimeLogData> timeLogDataArrayList) {
        this.mTimeLogDataArrayList.addAll(timeLogDataArrayList);
        notifyDataSetChanged();
    }

    public void add(TimeLogData timeLogData) {
        this.mTimeLogDataArrayList.add(timeLogData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_time_log, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are recycled, so the text fields are cleared first and then set only when the value
        // is non-empty.
        TimeLogData timeLogData = mTimeLogDataArrayList.get(position);
        holder.tvLogDateTime.setText("");
        holder.tvGrossWorkHours.setText("");
        holder.tvTotalOutTime.setText("");
        holder.tvNPunchWorkHours.setText("");
        holder.tvExtraWorkHours.setText("");

        // The stored date is read as "yyyy-MM-dd HH:mm:ss" and shown as day, short month name and
        // year. If it does not parse, the raw string is placed into the time_log text instead.
        if (!TextUtils.isEmpty(timeLogData.getLogDate())) {
            String date = getFormattedTime(timeLogData.getLogDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM, yyyy");
            holder.tvLogDateTime.setText(mContext.getString(R.string.time_log, date));
        }
        if (!TextUtils.isEmpty(timeLogData.getGrossWorkHours())) {
            holder.tvGrossWorkHours.setText(mContext.getString(R.string.gross_work_hours, timeLogData.getGrossWorkHours()));
        }
        if (!TextUtils.isEmpty(timeLogData.getTotalOutTime())) {
            holder.tvTotalOutTime.setText(mContext.getString(R.string.total_out_time, timeLogData.getTotalOutTime()));
        }
        if (!TextUtils.isEmpty(timeLogData.getNPunchWorkHours())) {
            holder.tvNPunchWorkHours.setText(mContext.getString(R.string.n_punch_work_hours, timeLogData.getNPunchWorkHours()));
        }
        if (!TextUtils.isEmpty(timeLogData.getExtraWorkHours())) {
            holder.tvExtraWorkHours.setText(mContext.getString(R.string.extra_work_hours, timeLogData.getExtraWorkHours()));
        }
        setInOutLogList(holder, timeLogData);
    }

    /**
     * Parses date with pattern and re-renders it with outFormat, both in the device's default
     * locale, so month names follow that locale. On a ParseException the stack trace is printed
     * and the input string is returned unchanged, so a non-null date always yields a displayable
     * string.
     */
    private String getFormattedTime(String date, String pattern, String outFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        SimpleDateFormat formatterOut = new SimpleDateFormat(outFormat);
        try {
            Date date1 = formatter.parse(date);
            date = formatterOut.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Each element of the employ-logs JSON array must have "device_name", "EntryExitType" and
     * "ETime". EntryExitType 0 becomes "IN" and any other number becomes "OUT". A parse error ends
     * the loop but keeps the entries read before it, so a log whose third element is malformed
     * still shows its first two punches. If nothing was parsed, the inner list keeps no adapter
     * and shows no rows.
     */
    private void setInOutLogList(ViewHolder holder, TimeLogData data) {
        // A recycled row drops the punches of the day it showed before.
        holder.rvInOutTime.setAdapter(null);
        if (data.getEmployLogs() == null) {
            return;
        }

        ArrayList<ModelInOutLog> arrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(data.getEmployLogs());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                arrayList.add(new ModelInOutLog(jsonObject.getString("device_name"),
                        jsonObject.getInt("EntryExitType") == 0 ? "IN" : "OUT",
                        jsonObject.getString("ETime")));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (arrayList.size() > 0) {
            // A new layout manager and adapter are made on every bind, because each day carries
            // its own punch list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            holder.rvInOutTime.setLayoutManager(layoutManager);

            AdapterTimeInOutLog adapterTimeInOutLog = new AdapterTimeInOutLog(mContext, arrayList);
            holder.rvInOutTime.setAdapter(adapterTimeInOutLog);
            // Keeps the nested list from taking focus.
            holder.rvInOutTime.setFocusable(false);
            updateParentLayout(holder.llParentLayout);
        }
    }

    /**
     * Only logs the row's measured height after the next layout pass. Posting is needed because
     * the height is not measured yet while the row is being bound. Returns at once if the row has
     * no such layout.
     */
    private void updateParentLayout(final LinearLayout llParentLayout) {
        if (llParentLayout == null) {
            return;
        }

        llParentLayout.post(new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "updateParentLayout() called with: llParentLayout height = [" + llParentLayout.getMeasuredHeight() + "]");
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTimeLogDataArrayList.size();
    }

    /**
     * Non-static so it can reach the adapter's mContext for the divider. Adding the decoration
     * here, once per holder, keeps rebinding from stacking dividers on the inner list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout llParentLayout;
        private RecyclerView rvInOutTime;
        private TextView tvLogDateTime;
        private TextView tvGrossWorkHours;
        private TextView tvTotalOutTime;
        private TextView tvNPunchWorkHours;
        private TextView tvExtraWorkHours;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            llParentLayout = itemView.findViewById(R.id.llParentLayout);
            rvInOutTime = itemView.findViewById(R.id.rvInOutTime);
            rvInOutTime.addItemDecoration(new DividerItemDecoration(mContext));
            tvLogDateTime = itemView.findViewById(R.id.tvLogDateTime);
            tvGrossWorkHours = itemView.findViewById(R.id.tvGrossWorkHours);
            tvTotalOutTime = itemView.findViewById(R.id.tvTotalOutTime);
            tvNPunchWorkHours = itemView.findViewById(R.id.tvNPunchWorkHours);
            tvExtraWorkHours = itemView.findViewById(R.id.tvExtraWorkHours);
        }
    }
}
