/*
 * Hosts a two-tab screen in which the first tab shows MyFeedbackListFragment and the second
 * MyTeamFeedbackFragment. It also sets the activity toolbar title and records an analytics screen
 * view on each resume. Tabs and pager are kept in step both ways: selecting a tab moves the pager,
 * and a page change selects the matching tab. The host activity must be a MainActivity.
 */
package com.android.hrms.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.hrms.activity.MainActivity;
import com.android.hrms.analytics.GoogleAnalyticsHelper;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.utils.ToolbarUtils;
import com.android.hrms.views.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;
import com.hrms.android.R;

public class AdminFeedbackFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewpagerLeave)
    public NonSwipeableViewPager viewPager;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_admin_my_feedback;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast fails if the hosting activity is not a MainActivity.
        ToolbarUtils.setToolbar((MainActivity) getActivity(), ((MainActivity) getActivity()).getActionBarToolbar(), ((MainActivity) getActivity()).getDrawerLayout(), getString(R.string.str_feedback));
        initTabLayoutAndViewPager();
    }

    private void initTabLayoutAndViewPager() {
        // Tabs are added before the adapter is built, so getTabCount returns 2 and the pager gets
        // exactly two pages.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.str_my_feedback)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.str_team_feedback)));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The child fragment manager makes the page fragments children of this fragment, so their
        // lifecycle follows it.
        PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.addOnTabSelectedListener(this);
        // Keep the selected tab in step with the visible page
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab calls onTabSelected, which asks for the page the pager already
                // shows, so the two listeners do not loop.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab position equals page index: tab 0 is the own feedback list and tab 1 the team list.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from other screens, so each visit is counted.
        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.admin_feedback));
    }

    public class PagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Set once from the tab count and not updated if tabs change later.
         */
        int tabCount;

        public PagerAdapter(FragmentManager fm, int tabCount) {
            super(fm);
            this.tabCount = tabCount;
        }

        @Override
        public Fragment getItem(int position) {
            // Only positions 0 and 1 are requested because tabCount is 2; a new page fragment is
            // created each time the adapter asks.
            switch (position) {
                case 0:
                    return new MyFeedbackListFragment();
                case 1:
                    return new MyTeamFeedbackFragment();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return tabCount;
        }
    }


}
