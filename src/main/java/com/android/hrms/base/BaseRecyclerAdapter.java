package com.android.hrms.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter over one row layout: rows are created as {@code VH} through its public (View)
 * constructor, and subclasses fill them in {@link #populateViewHolder}.
 *
 * @param <T>  the item type
 * @param <VH> the row holder type
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private final Class<VH> mViewHolderClass;
    @LayoutRes
    private final int mLayoutId;
    private List<T> mList;

    public BaseRecyclerAdapter(Class<VH> viewHolderClass, @LayoutRes int layoutId) {
        mViewHolderClass = viewHolderClass;
        mLayoutId = layoutId;
    }

    /**
     * Shows the given list (kept by reference) and refreshes the rows.
     */
    public BaseRecyclerAdapter<T, VH> setItems(List<T> list) {
        mList = list;
        notifyDataSetChanged();
        return this;
    }

    protected abstract void populateViewHolder(VH holder, T model, int position);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        try {
            return mViewHolderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        populateViewHolder(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
