package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the sticky-headers library's SectioningAdapter (not served by any registry): lays
 * each section out as an optional header row followed by its item rows, maps adapter positions
 * to (section, item) and hands creation and binding to the subclass. Footers and ghost headers
 * are not laid out: {@link StickyHeaderLayoutManager} scrolls headers with the list, so no
 * placeholder row is needed; headers and items have a single type each (type 0).
 */
public abstract class SectioningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class GhostHeaderViewHolder extends RecyclerView.ViewHolder {
        public GhostHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract int getNumberOfSections();

    public abstract int getNumberOfItemsInSection(int sectionIndex);

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    /**
     * Not read: this stand-in lays out no footers.
     */
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType);

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType);

    /**
     * Not called: no ghost rows are laid out (see the class comment).
     */
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        return new GhostHeaderViewHolder(new View(parent.getContext()));
    }

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerType);

    /**
     * Rows are counted afresh from the section methods on every query, so this only tells the
     * RecyclerView to rebind.
     */
    public void notifyAllSectionsDataSetChanged() {
        notifyDataSetChanged();
    }

    private int rowsInSection(int sectionIndex) {
        return (doesSectionHaveHeader(sectionIndex) ? 1 : 0) + getNumberOfItemsInSection(sectionIndex);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int s = 0; s < getNumberOfSections(); s++) {
            count += rowsInSection(s);
        }
        return count;
    }

    /**
     * Returns {section, row in section} for an adapter position; row 0 is the header when the
     * section has one.
     */
    private int[] locate(int position) {
        for (int s = 0; s < getNumberOfSections(); s++) {
            int rows = rowsInSection(s);
            if (position < rows) {
                return new int[]{s, position};
            }
            position -= rows;
        }
        throw new IndexOutOfBoundsException("No row at position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return at[1] == 0 && doesSectionHaveHeader(at[0]) ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, 0) : onCreateItemViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (doesSectionHaveHeader(at[0])) {
            if (at[1] == 0) {
                onBindHeaderViewHolder((HeaderViewHolder) holder, at[0], 0);
                return;
            }
            at[1]--;
        }
        onBindItemViewHolder((ItemViewHolder) holder, at[0], at[1], 0);
    }
}
