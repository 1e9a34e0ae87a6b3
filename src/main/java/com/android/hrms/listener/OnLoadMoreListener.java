/*
 * Single no-argument callback for requesting more items.
 */
package com.android.hrms.listener;

public interface OnLoadMoreListener {
   public void onLoadMore();
}
