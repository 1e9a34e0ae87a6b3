/*
 * Backs an editable list of exceptional reward rows, each pairing a user picked from a spinner
 * with a typed reward point value. Edits flow straight back into the matching
 * ModelExceptionalReward, so getData returns the rows as the user last left them. A row can be
 * swiped only once a real user is chosen and points are entered, and its remove button reports the
 * row to the registered listener. Spinner entries come from mUserList, while user ids come from
 * the first row's user data set, offset by one for the placeholder entry.
 */
package com.android.hrms.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.hrms.api.request.NegativeRewardUserListRequest;
import com.android.hrms.api.response.NegativeUserListResponse;
import com.android.hrms.model.ModelExceptionalReward;
import com.android.hrms.views.CustomEditText;
import com.daimajia.swipe.SwipeLayout;
import com.hrms.android.R;

import java.util.ArrayList;

public class AdapterExceptionalRewards extends RecyclerView.Adapter<AdapterExceptionalRewards.ExceptionalRewardViewHolder> {
    private ArrayList<ModelExceptionalReward> mData = new ArrayList<>();
    private ArrayList<String> mUserList = new ArrayList<>();
    private Context mContext;
    private OnItemClickListener itemClickListener;
    private ArrayAdapter<NegativeRewardUserListRequest.NegativeRewardUserData> spinnerAdapter;


    public AdapterExceptionalRewards(Context mContext, ArrayList<String> mUserList) {
        this.mContext = mContext;
        // Used by reference as the spinner entries of every row. The selection code treats entry 0
        // as no user and entry n as user data n - 1.
        this.mUserList = mUserList;
    }

    public void setData(ArrayList<ModelExceptionalReward> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    public void addAll(ArrayList<ModelExceptionalReward> mData) {
        // Clearing first makes addAll a replacement that copies the given rows into the current
        // list. setData instead adopts the caller's list.
        this.mData.clear();
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    public void add(ModelExceptionalReward data) {
        this.mData.add(data);
        notifyDataSetChanged();
    }

    public ArrayList<ModelExceptionalReward> getData() {
        return mData;
    }

    @Override
    public ExceptionalRewardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_exceptional_reward, parent, false);
        return new ExceptionalRewardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ExceptionalRewardViewHolder holder, int position) {
        final ModelExceptionalReward data = mData.get(position);
        // A fresh ArrayAdapter is built on each bind, and the spinnerAdapter field keeps only the
        // one from the latest bind.
        spinnerAdapter = new ArrayAdapter(mContext, android.R.layout.simple_spinner_dropdown_item, mUserList);
        holder.spUserName.setAdapter(spinnerAdapter);
        // Restoring the stored spinner position and points makes a recycled row show this item's
        // values rather than those of the item it held before.
        holder.spUserName.setSelection(mData.get(position).getSpinnerPosition());
        holder.edRewardPoint.setText(mData.get(position).getRewardPoint());

        // Swipe starts enabled only when entry 0 is not selected and the points field holds text.
        // The listeners below apply the same rule after each edit.
        if (holder.spUserName.getSelectedItemPosition() == 0 || TextUtils.isEmpty(holder.edRewardPoint.getText().toString())) {
            holder.swipeLayout.setSwipeEnabled(false);
        } else {
            holder.swipeLayout.setSwipeEnabled(true);
        }

        holder.btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Passes the item and position read at tap time. Rows that are being removed
                // report NO_POSITION and are skipped.
                if (itemClickListener != null)
                    itemClickListener.onItemClick(v, mData.get(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        });

        holder.edRewardPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes the new text into the row's model at its current position, so getData
                // sees the edit without any save step.
                mData.get(holder.getAdapterPosition()).setRewardPoint(s.toString());
                if (TextUtils.isEmpty(s.toString()) || holder.spUserName.getSelectedItemPosition() == 0) {
                    holder.swipeLayout.setSwipeEnabled(false);
                } else {
                    holder.swipeLayout.setSwipeEnabled(true);
                }
            }
        });

        holder.spUserName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                mData.get(holder.getAdapterPosition()).setUserName(mUserList.get(position));
                // Both the name and the raw spinner index are stored, and the index lets a later
                // bind restore the selection.
                mData.get(holder.getAdapterPosition()).setSpinnerPosition(position);
                if (position != 0) {
                    // Spinner entry 0 is a placeholder, so user data is offset by one
                    NegativeUserListResponse.NegativeRewardResponseData data = mData.get(0).getUserDataSet().get(position - 1);
                    mData.get(holder.getAdapterPosition()).setUserId(data.getUserId());
                }

                if (TextUtils.isEmpty(mData.get(holder.getAdapterPosition()).getRewardPoint()) || holder.spUserName.getSelectedItemPosition() == 0) {
                    holder.swipeLayout.setSwipeEnabled(false);
                } else {
                    holder.swipeLayout.setSwipeEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Only btnRemove calls this listener, with the row's current adapter position.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ExceptionalRewardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.spUserName)
        Spinner spUserName;
        @BindView(R.id.edRewardPoint)
        CustomEditText edRewardPoint;
        @BindView(R.id.btnRemove)
        Button btnRemove;
        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;

        public ExceptionalRewardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, ModelExceptionalReward data, int position);
    }

}
