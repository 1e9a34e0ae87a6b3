package com.android.hrms.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List adapter over one row layout holding a daimajia {@link SwipeLayout}: rows are created as
 * {@code VH} through its public (View) constructor and filled by {@link #populateViewHolder}.
 * <p>
 * daimajia's own RecyclerSwipeAdapter (swipelayout 1.2.0) is built on the old support-library
 * RecyclerView, which cannot hold an androidx adapter, so its single-open-row behaviour is kept
 * here: opening a row closes the others, a rebound row keeps its open state, and
 * {@link #closeAllItems()} closes every row.
 *
 * @param <T>  the item type
 * @param <VH> the row holder type
 */
public abstract class BaseSwipeRecyclerAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH>
        implements SwipeAdapterInterface {

    private final Class<VH> mViewHolderClass;
    @LayoutRes
    private final int mLayoutId;
    @IdRes
    private final int mSwipeLayoutId;
    private List<T> mList;

    /**
     * Swipe layouts shown so far, each with the position it was last bound to.
     */
    private final Map<SwipeLayout, Integer> mShownLayouts = new HashMap<>();
    private int mOpenPosition = RecyclerView.NO_POSITION;

    public BaseSwipeRecyclerAdapter(Class<VH> viewHolderClass, @LayoutRes int layoutId, @IdRes int swipeLayoutId) {
        mViewHolderClass = viewHolderClass;
        mLayoutId = layoutId;
        mSwipeLayoutId = swipeLayoutId;
    }

    /**
     * Shows the given list (kept by reference, so changes to it show after a notify call).
     */
    public BaseSwipeRecyclerAdapter<T, VH> setItems(List<T> list) {
        mList = list;
        notifyDataSetChanged();
        return this;
    }

    /**
     * Same as {@link #setItems(List)}.
     */
    public BaseSwipeRecyclerAdapter<T, VH> setmList(List<T> list) {
        return setItems(list);
    }

    public List<T> getList() {
        return mList;
    }

    protected abstract void populateViewHolder(VH holder, T model, int position);

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return mSwipeLayoutId;
    }

    /**
     * Closes every swiped-open row.
     */
    public void closeAllItems() {
        mOpenPosition = RecyclerView.NO_POSITION;
        for (SwipeLayout layout : mShownLayouts.keySet()) {
            layout.close();
        }
    }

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
        SwipeLayout swipeLayout = holder.itemView.findViewById(getSwipeLayoutResourceId(position));
        if (swipeLayout != null) {
            if (!mShownLayouts.containsKey(swipeLayout)) {
                swipeLayout.addSwipeListener(new SwipeMemory());
            }
            mShownLayouts.put(swipeLayout, position);
            if (mOpenPosition == position) {
                swipeLayout.open(false, false);
            } else {
                swipeLayout.close(false, false);
            }
        }
        populateViewHolder(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Keeps the open position and closes the other rows when one starts opening.
     */
    private class SwipeMemory extends SimpleSwipeListener {
        @Override
        public void onStartOpen(SwipeLayout layout) {
            for (SwipeLayout other : mShownLayouts.keySet()) {
                if (other != layout) {
                    other.close();
                }
            }
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            mOpenPosition = mShownLayouts.get(layout);
        }

        @Override
        public void onClose(SwipeLayout layout) {
            if (mShownLayouts.get(layout) == mOpenPosition) {
                mOpenPosition = RecyclerView.NO_POSITION;
            }
        }
    }
}
