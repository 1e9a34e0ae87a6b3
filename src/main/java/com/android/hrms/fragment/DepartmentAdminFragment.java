/*
 * Shows a two-tab screen whose tab strip and non-swipeable pager switch between a personal leaves
 * page and a department leaves page. After the base class creates the view, onViewCreated sets the
 * toolbar title and then builds the tabs, the pager adapter and two listeners that keep the tabs
 * and pages in step. Choosing a tab moves the pager, and a page change selects the matching tab
 * and calls onClick on a page fragment. The screen is reported to analytics on every resume.
 */
package com.android.hrms.fragment;

import android.os.Bundle;
import android.view.View;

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

public class DepartmentAdminFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    /**
     * Assigned by DepartmentAdminFragment_ViewBinding from the view with id viewpagerLeave, and
     * cleared again when that binding unbinds.
     */
    @BindView(R.id.viewpagerLeave)
    public NonSwipeableViewPager viewPager;

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    /**
     * Stays null until initTabLayoutAndViewPager runs from onViewCreated.
     */
    private PagerAdapter adapter = null;
    private DepartmentAdminFragment.OnItemClickListener itemClickListener;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_department;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host activity must be a MainActivity; otherwise these casts throw
        // ClassCastException.
        ToolbarUtils.setToolbar(((MainActivity) getActivity()), ((MainActivity) getActivity()).getActionBarToolbar(), ((MainActivity) getActivity()).getDrawerLayout(), getString(R.string.str_user_request));
        initTabLayoutAndViewPager();
    }

    private void initTabLayoutAndViewPager() {
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.str_title_my_leaves)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.str_my_dept_leave)));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The page count is taken from the tab count, so the two addTab calls must come first.
        // Moving this line above them would give the adapter a count of zero.
        adapter = new PagerAdapter (getChildFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        tabLayout.addOnTabSelectedListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // getTabAt returns null for an index outside the tabs, so the page count must not
                // exceed the tab count. Here it cannot, because the adapter's count is the tab
                // count.
                tabLayout.getTabAt(position).select();
                // Each case casts the page the pager holds at the other position (instantiateItem
                // returns it). Page 0 calls onClick on the MyDepartmentLeavesFragment at 1, and
                // page 1 calls it on the MyLeavesFragment at 0. Reordering getItem's cases would
                // make these casts throw.
                switch (position) {
                    case 0:
                        ((MyDepartmentLeavesFragment) adapter.instantiateItem(viewPager, 1)).onClick();
                        break;
                    case 1:
                        ((MyLeavesFragment) adapter.instantiateItem(viewPager, 0)).onClick();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab index is used directly as the page index, so tab order must match getItem order:
        // 0 is my leaves and 1 is department leaves.
        viewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Replaces any listener stored earlier.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
    public interface OnClickListener {
        void onClick();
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
        // Runs on every resume, not only the first showing, so returning to this screen is
        // reported again.
        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.department_admin));
    }

    /**
     * As a non-static inner class, each adapter holds a reference to the enclosing fragment. It is
     * built on the child fragment manager, so its pages belong to this fragment.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        int tabCount;

        public PagerAdapter(FragmentManager fm, int tabCount) {
            super(fm);
            this.tabCount = tabCount;
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    return new MyLeavesFragment();
                case 1:
                    return new MyDepartmentLeavesFragment();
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
