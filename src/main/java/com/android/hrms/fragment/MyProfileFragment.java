/*
 * Hosts the profile screen: it sets the activity toolbar title, shows the signed-in user's name
 * and email from UserPreference, and pages between three child fragments under a tab strip. Tabs
 * and pager are kept in step both ways: selecting a tab moves the pager, and a page change selects
 * the matching tab. toggleTopBar slides a top bar out and back by switching between two margin
 * animations. The options menu opens a confirm dialog about requesting profile changes.
 */
package com.android.hrms.fragment;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.android.hrms.activity.MainActivity;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.LogUtils;
import com.android.hrms.utils.ToolbarUtils;
import com.android.hrms.utils.UserPreference;
import com.android.hrms.views.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;
import com.hrms.android.R;

import java.io.InputStream;
import java.net.URL;

public class MyProfileFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.tabLayoutMyProfile)
    public TabLayout tabLayout;

    @BindView(R.id.viewpagerMyProfile)
    public NonSwipeableViewPager viewPager;

    @BindView(R.id.relativeLayoutToolbar)
    RelativeLayout relativeLayoutToolbar;

    @BindView(R.id.linerLayoutMyProfile)
    LinearLayout linerLayoutMyProfile;

    @BindView(R.id.imageViewProfile)
    ImageView imageViewProfile;

    @BindView(R.id.tvProfileUserName)
    TextView tvProfileUserName;

    @BindView(R.id.tvProfileUserEmail)
    TextView tvProfileUserEmail;

    boolean initialSizeObtained = false;
    /**
     * Full height of the top bar in pixels and the travel distance of both animations; while it is
     * 0, neither animation moves the bar.
     */
    int mOriginalHeight;
    /**
     * True while the bar is hidden or being hidden; toggleTopBar flips it before choosing which
     * animation to run.
     */
    boolean isShrink = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_profile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opting in makes the framework call onOptionsItemSelected for menu clicks.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a MainActivity, or these casts throw ClassCastException.
        ToolbarUtils.setToolbar(((MainActivity) getActivity()),
                ((MainActivity) getActivity()).getActionBarToolbar(), ((MainActivity) getActivity()).getDrawerLayout(), getString(R.string.str_my_profile));
        initTabLayoutAndViewPager();
        initViewsValues();
    }

    private void initViewsValues() {
        // The full name is the first and last name joined by one space, e.g. "A" and "B" give "A
        // B"; string concatenation turns a null part into the text "null".
        tvProfileUserName.setText(UserPreference.getInstance(getContext()).getUserData().getFirstName() + " " +
                UserPreference.getInstance(getContext()).getUserData().getLastName());
        tvProfileUserEmail.setText(UserPreference.getInstance(getContext()).getUserData().getEmail());
    }

    private void initTabLayoutAndViewPager() {
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.str_profile)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.str_documents)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.str_skill)));
        // FILL together with FIXED mode gives the three tabs equal widths across the strip.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // The child fragment manager ties the page fragments to this fragment's lifecycle. The
        // page count comes from the tabs just added (3), which matches the three cases in getItem.
        final PagerAdapter pagerAdapter = new PagerAdapter(getChildFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.addOnTabSelectedListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This and onTabSelected form a loop that ends by itself: the tab is already
                // selected, so select() reaches the empty onTabReselected instead of moving the
                // pager again.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Supplies the fragment for each profile tab
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Fixed at construction and returned by getCount, so it bounds the positions passed to
         * getItem.
         */
        int tabCount;

        /**
         * Constructor of adapter
         */
        public PagerAdapter(FragmentManager fm, int tabCount) {
            super(fm);
            this.tabCount = tabCount;
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is profile, 1 is documents and 2 is skills. Any higher position returns
            // null, so tabCount must not exceed 3. A new fragment is built on every call.
            switch (position) {
                case 0:
                    return new MyProfileMainFragment();
                case 1:
                    return new MyProfileDocumentsFragment();
                case 2:
                    return new MyProfileSkillsFragment();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return tabCount;
        }

    }

    /**
     * Call when animation is required
     */
    public void toggleTopBar() {
        // The flag flips first, so the first call goes false to true and runs _hideAnimation, and
        // the next call shows the bar again. clearAnimation stops a half-run animation so the new
        // one starts from its own starting margin. The bar's height is taken on the first call.
        if (!initialSizeObtained) {
            mOriginalHeight = relativeLayoutToolbar.getHeight();
            initialSizeObtained = true;
        }
        isShrink = !isShrink;
        relativeLayoutToolbar.clearAnimation();
        relativeLayoutToolbar.startAnimation(isShrink ? _hideAnimation : _showAnimation);
    }

    /**
     * The top margin moves from 0 to -mOriginalHeight as interpolatedTime runs from 0 to 1; with a
     * height of 200 it is -100 at 0.5, so the bar is half slid up.
     */
    Animation _hideAnimation = new Animation() {
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativeLayoutToolbar.getLayoutParams();
            layoutParams.topMargin = -(int) (mOriginalHeight * interpolatedTime);
            relativeLayoutToolbar.setLayoutParams(layoutParams);
        }
    };
    /**
     * Reverses the hide: the margin is height*(t-1), so with a height of 200 it starts at -200, is
     * -100 at 0.5 and ends at 0.
     */
    Animation _showAnimation = new Animation() {
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativeLayoutToolbar.getLayoutParams();
            layoutParams.topMargin = (int) (mOriginalHeight * (interpolatedTime - 1));
            relativeLayoutToolbar.setLayoutParams(layoutParams);
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds no items itself and only delegates to super.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both dialog buttons only dismiss the dialog. true is returned for every item, so any
        // menu selection counts as handled here.
        if (item.getItemId() == R.id.action_update_request) {
            DialogUtils.showConfirmDialog(getContext(),
                    "If you want to make changes in your profile send REQUEST to HR.\n\n Are You Sure? Click on Yes.",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }, getString(R.string.str_yes), getString(R.string.str_no));
        }
        return true;
    }

    /**
     * Loads an image from the first URL argument on a background thread and hands the bitmap to
     * bmImage on the main thread.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                LogUtils.LOGE("Error", e.getMessage());
                e.printStackTrace();
            }
            return mIcon11;
        }

        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
        }
    }
}
