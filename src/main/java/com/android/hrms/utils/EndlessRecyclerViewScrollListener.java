/*
 * Drives paging for a RecyclerView. On each scroll it checks how close the last visible item is to
 * the end of the list and, when near, calls the abstract onLoadMore with the next page number. A
 * loading flag gates these requests: it clears only when the item count grows past the count
 * recorded at the last load, and it is set again right after each onLoadMore call. Subclasses
 * fetch and append data in onLoadMore, and resetState restores the initial page and flags when the
 * list is replaced.
 */
package com.android.hrms.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

   /**
    * Package-private; onScrolled reads the item count and the last visible position from it.
    */
   RecyclerView.LayoutManager mLayoutManager;


   // The minimum amount of items to have below your current scroll position
   // before loading more.
   private int visibleThreshold = 2;
   // The current offset index of data you have loaded
   private int currentPage = 0;
   // The total number of items in the dataset after the last load
   private int previousTotalItemCount = 0;
   // True if we are still waiting for the last set of data to load.
   private boolean loading = true;
   // Sets the starting page index
   private int startingPageIndex = 0;

   public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
      this.mLayoutManager = layoutManager;
   }

   public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
      this.mLayoutManager = layoutManager;
      // Scaling by span count makes the threshold count rows rather than items, so 3 spans give a
      // threshold of 6.
      visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
   }

   public EndlessRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager) {
      this.mLayoutManager = layoutManager;
      visibleThreshold = visibleThreshold * layoutManager.getSpanCount();

   }

   /**
    * A generic layout manager keeps the default threshold of 2. onScrolled matches none of its
    * types, so lastVisibleItemPosition stays 0 for it.
    */
   public EndlessRecyclerViewScrollListener(RecyclerView.LayoutManager layoutManager) {
      this.mLayoutManager = layoutManager;

   }

   /**
    * Returns the largest position in the array, which holds one entry per span, and returns 0 for
    * an empty array. For example, {7, 9, 8} gives 9.
    */
   public int getLastVisibleItem(int[] lastVisibleItemPositions) {
      int maxSize = 0;
      for (int i = 0; i < lastVisibleItemPositions.length; i++) {
         if (i == 0) {
            maxSize = lastVisibleItemPositions[i];
         } else if (lastVisibleItemPositions[i] > maxSize) {
            maxSize = lastVisibleItemPositions[i];
         }
      }
      return maxSize;
   }

   // This happens many times a second during a scroll, so be wary of the code you place here.
   // We are given a few useful parameters to help us work out if we need to load some more data,
   // but first we check if we are waiting for the previous load to finish.
   @Override
   public void onScrolled(RecyclerView view, int dx, int dy) {
      int lastVisibleItemPosition = 0;
      int totalItemCount = mLayoutManager.getItemCount();

      // GridLayoutManager subclasses LinearLayoutManager, so it is tested before the linear
      // branch. findLastVisibleItemPosition returns -1 when nothing is visible.
      if (mLayoutManager instanceof StaggeredGridLayoutManager) {
         int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
         // get maximum element within the list
         lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
      } else if (mLayoutManager instanceof GridLayoutManager) {
         lastVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
      } else if (mLayoutManager instanceof LinearLayoutManager) {
         lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
      }

      // If it’s still loading, we check to see if the dataset count has
      // changed, if so we conclude it has finished loading and update the current page
      // number and total item count.
      if (loading && (totalItemCount > previousTotalItemCount)) {
         loading = false;
         previousTotalItemCount = totalItemCount;
      }

      // If it isn’t currently loading, we check to see if we have breached
      // the visibleThreshold and need to reload more data.
      // If we do need to reload some more data, we execute onLoadMore to fetch the data.
      // threshold should reflect how many total columns there are too
      if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
         currentPage++;
         onLoadMore(currentPage, totalItemCount, view);
         // This is set after the call, so items appended even synchronously by onLoadMore are
         // detected on a later scroll, when the count exceeds previousTotalItemCount.
         loading = true;
      }

   }

   // Call this method whenever performing new searches
   public void resetState() {
      // Zeroing previousTotalItemCount makes the new list's first count register as growth.
      // startingPageIndex is 0 and is never changed here.
      this.currentPage = this.startingPageIndex;
      this.previousTotalItemCount = 0;
      this.loading = true;
   }

   // Defines the process for actually loading more data based on page
   public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

}
