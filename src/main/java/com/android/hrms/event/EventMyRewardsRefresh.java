/*
 * Carries a single boolean refresh flag, set once in the constructor and only read afterwards.
 */
package com.android.hrms.event;

public class EventMyRewardsRefresh {
    private boolean isRefreshed;

    public EventMyRewardsRefresh(boolean isRefreshed) {
        this.isRefreshed = isRefreshed;
    }

    public boolean isRefreshed() {
        return isRefreshed;
    }
}
