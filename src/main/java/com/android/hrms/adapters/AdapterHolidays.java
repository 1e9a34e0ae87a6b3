/*
 * Shows holidays as a sticky-header list of three kinds: fixed, flexible and swapped. Each kind
 * has a title header and rows of name and formatted date. Section and row counts come only from
 * the header-count list given to the constructor. Row text is read by index straight from the
 * response data, so the two must agree: each count must not exceed the size of the matching
 * response list. setData stores a list and asks the library to redraw every section, but bound
 * rows still read from the response object fixed at construction.
 */
package com.android.hrms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.hrms.api.response.HolidaysResponse;
import com.android.hrms.model.IModelHolidays;
import com.android.hrms.utils.DateTimeUtil;
import com.hrms.android.R;

import java.util.ArrayList;
import java.util.List;

import org.zakariya.stickyheaders.SectioningAdapter;

public class AdapterHolidays extends SectioningAdapter {
    /**
     * These are the section indexes the bind switches test. A section's position picks the
     * response list that feeds it, so the header-count list must be ordered fixed, flexible,
     * swapped.
     */
    private static final int FIXED_HOLIDAY = 0;
    private static final int FLEXIBLE_HOLIDAY = 1;
    private static final int SWAPPED_WITH_HOLIDAY = 2;
    private static final int SECTION = 3;
    private final Context mContext;
    private final HolidaysResponse.Data mResponseData;
    private List<IModelHolidays> mData = new ArrayList<>();
    /**
     * Holds one entry per section, each the number of rows in it; for example [3, 2, 0] gives
     * three sections holding 3, 2 and 0 rows.
     */
    private ArrayList<Integer> mHeaderItemList = new ArrayList<>();

    public AdapterHolidays(Context context, ArrayList<Integer> mHeaderItemList, HolidaysResponse.Data data) {
        mContext = context;
        mResponseData = data;
        this.mHeaderItemList = mHeaderItemList;
    }

    public void setData(List<IModelHolidays> data) {
        mData = data;

        notifyAllSectionsDataSetChanged();
    }

    @Override
    public int getNumberOfSections() {
        return mHeaderItemList.size();
    }

    /**
     * Returns the stored count for section i unchanged; an index outside the list throws.
     */
    @Override
    public int getNumberOfItemsInSection(int i) {
        return mHeaderItemList.get(i);
    }


    /**
     * Returns an empty view that fills the parent's width and wraps its height; it carries no text
     * of its own.
     */
    @Override
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup viewGroup) {
        View v = new View(viewGroup.getContext());
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GhostHeaderViewHolder(v);

    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int itemType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View v = inflater.inflate(R.layout.list_item_holidays, viewGroup, false);
        return new ItemViewHolder(v);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup, int headerType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View v = inflater.inflate(R.layout.list_item_headerview, viewGroup, false);
        return new HeaderViewHolder(v);
    }

    /**
     * Picks the source list by section and reads row itemIndex from it. With counts [3, 2, 0], the
     * second row of section 1 shows getFlexibleHolidays().get(1). The date passes through
     * DateTimeUtil.getHolidayDate before display. Section indexes other than 0, 1 and 2 match no
     * case and set no text.
     */
    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        switch (sectionIndex) {
            case FIXED_HOLIDAY:
                holder.tvHolidayName.setText(mResponseData.getFixedHolidays().get(itemIndex).getFestivalName());
                holder.tvHolidayDate.setText(DateTimeUtil.getHolidayDate(mResponseData.getFixedHolidays().get(itemIndex).getFestivalDate()));
                break;
            case FLEXIBLE_HOLIDAY:
                holder.tvHolidayName.setText(mResponseData.getFlexibleHolidays().get(itemIndex).getFestivalName());
                holder.tvHolidayDate.setText(DateTimeUtil.getHolidayDate(mResponseData.getFlexibleHolidays().get(itemIndex).getFestivalDate()));
                break;
            case SWAPPED_WITH_HOLIDAY:
                holder.tvHolidayName.setText(mResponseData.getSwappedHolidays().get(itemIndex).getFestivalName());
                holder.tvHolidayDate.setText(DateTimeUtil.getHolidayDate(mResponseData.getSwappedHolidays().get(itemIndex).getFestivalDate()));
        }

    }


    /**
     * headerTitle stays null for any section index past 2, and that null is what gets passed to
     * setText.
     */
    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
        HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
        String headerTitle = null;
        switch (sectionIndex) {
            case FIXED_HOLIDAY:
                headerTitle = mContext.getString(R.string.str_fixed_holidays);
                break;
            case FLEXIBLE_HOLIDAY:
                headerTitle = mContext.getString(R.string.str_flexible_holidays);
                break;
            case SWAPPED_WITH_HOLIDAY:
                headerTitle = mContext.getString(R.string.str_swapped_holidays);
                break;
        }

        holder.tvHolidayHeader.setText(headerTitle);
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    /**
     * Every section gets a header, so onBindHeaderViewHolder runs for each one; footers are never
     * requested.
     */
    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return true;
    }

    /**
     * Holds the two text views of list_item_holidays, looked up once per inflated row and reused
     * each time the list recycles that row.
     */
    public class ItemViewHolder extends SectioningAdapter.ItemViewHolder {
        TextView tvHolidayName;
        TextView tvHolidayDate;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tvHolidayName = itemView.findViewById(R.id.tvHolidaysName);
            tvHolidayDate = itemView.findViewById(R.id.tvHolidaysDate);
        }
    }

    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        TextView tvHolidayHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tvHolidayHeader = itemView.findViewById(R.id.tvHolidaysHeader);
        }

    }
}
