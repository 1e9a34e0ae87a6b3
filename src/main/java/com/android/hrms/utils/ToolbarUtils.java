package com.android.hrms.utils;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.android.hrms.base.BaseAppCompatActivity;
import com.hrms.android.R;

/**
 * Sets up the shared toolbar for the screen being shown: drawer screens get the drawer toggle,
 * inner screens a back arrow.
 */
public class ToolbarUtils {

    private ToolbarUtils() {
    }

    /**
     * For a top-level (drawer) screen: sets the title, restores the drawer toggle icon and unlocks
     * the drawer that an inner screen may have locked.
     */
    public static void setToolbar(AppCompatActivity activity, Toolbar toolbar, DrawerLayout drawerLayout, String title) {
        setTitle(activity, toolbar, title);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * For an inner screen: sets the title and a back arrow that acts as the Back key, and locks
     * the drawer closed when there is one.
     */
    public static void setInnerToolbar(final AppCompatActivity activity, Toolbar toolbar, @Nullable DrawerLayout drawerLayout, String title) {
        setTitle(activity, toolbar, title);
        DrawerArrowDrawable backArrow = new DrawerArrowDrawable(toolbar.getContext());
        backArrow.setProgress(1f);
        toolbar.setNavigationIcon(backArrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * Changes only the title of the activity's toolbar.
     */
    public static void setToolbarTitle(FragmentActivity activity, String title) {
        if (activity instanceof BaseAppCompatActivity) {
            BaseAppCompatActivity baseActivity = (BaseAppCompatActivity) activity;
            setTitle(baseActivity, baseActivity.getActionBarToolbar(), title);
        }
    }

    /**
     * Through the support action bar when the toolbar is one, so the activity title set after
     * onCreate does not replace it.
     */
    private static void setTitle(AppCompatActivity activity, Toolbar toolbar, String title) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        } else if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }
}
