/*
 * Shows a two-tab reimbursement screen whose tab strip and non-swipeable pager switch between the
 * user's own reimbursements and the department's. onViewCreated first sets the toolbar title, then
 * adds the tabs, attaches an adapter sized by the tab count and wires two listeners that keep tabs
 * and pages in step. Selecting a tab moves the pager, and a page change selects the matching tab
 * and calls onClick on a page fragment. Every resume is reported to analytics under the
 * department_admin screen name.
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

public class DepartmentAdminReimbursementFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    /**
     * Filled by DepartmentAdminReimbursementFragment_ViewBinding, which reuses the viewpagerLeave
     * id, and nulled when that binding unbinds.
     */
    @BindView(R.id.viewpagerLeave)
    public NonSwipeableViewPager viewPager;

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    /**
     * Stays null until onViewCreated has built the tabs.
     */
    private PagerAdapter adapter = null;
    private DepartmentAdminReimbursementFragment.OnClickListener itemClickListener;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_department_admin_reimbursement;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires a MainActivity host; any other activity makes these casts throw
        // ClassCastException.
        ToolbarUtils.setToolbar(((MainActivity) getActivity()), ((MainActivity) getActivity()).getActionBarToolbar(), ((MainActivity) getActivity()).getDrawerLayout(), getString(R.string.str_reimbursement));
        initTabLayoutAndViewPager();
    }

    private void initTabLayoutAndViewPager() {
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.str_title_my_reimbursement)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.str_my_dept_reimbursement)));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // tabLayout.getTabCount() is 2 here only because both tabs were added above. The adapter
        // keeps that number as its page count.
        adapter = new PagerAdapter(getChildFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        tabLayout.addOnTabSelectedListener(this);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // getTabAt would return null for a page index with no tab, and select would then
                // throw. Deriving the page count from the tab count keeps every page index valid.
                tabLayout.getTabAt(position).select();
                // Each case reaches for the page the pager holds at the other position through
                // instantiateItem. Page 0 casts it to MyDepartMentReimbursementFragment, and page 1
                // to MyReimbursementFragment, so these casts depend on the order in getItem.
                switch (position) {
                    case 0:
                        ((MyDepartMentReimbursementFragment) adapter.instantiateItem(viewPager, 1)).onClick();
                        break;
                    case 1:
                        ((MyReimbursementFragment) adapter.instantiateItem(viewPager, 0)).onClick();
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
        // Uses the tab index as the page index, so tab 0 shows MyReimbursementFragment and tab 1
        // shows MyDepartMentReimbursementFragment.
        viewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Stores the listener, overwriting any earlier one.
     */
    public void setOnClickListener(OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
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
        // Reported under the same screen name as DepartmentAdminFragment, each time the fragment
        // resumes.
        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.department_admin));
    }

    /**
     * A non-static inner class, so it keeps a reference to this fragment. It pages through
     * fragments owned by the child fragment manager.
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
                    return new MyReimbursementFragment();
                case 1:
                    return new MyDepartMentReimbursementFragment();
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
