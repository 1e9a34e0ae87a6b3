package org.zakariya.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the sticky-headers library's layout manager (not served by any registry): a plain
 * vertical LinearLayoutManager, so section headers scroll away with the list instead of sticking
 * to the top.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        // LinearLayoutManager keeps no reference to the context it is given.
        super(null, RecyclerView.VERTICAL, false);
    }
}
