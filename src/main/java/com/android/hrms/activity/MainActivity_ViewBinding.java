/*
 * Finds the content frame, navigation view and drawer layout by id under a given root view and
 * assigns them to the MainActivity fields, failing with an error naming the field if a view is
 * missing or of the wrong type. unbind sets those fields back to null and refuses a second call.
 */
package com.android.hrms.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.android.hrms.base.BaseAppCompatActivity_ViewBinding;
import com.google.android.material.navigation.NavigationView;
import com.hrms.android.R;

public class MainActivity_ViewBinding extends BaseAppCompatActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.contentMain = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'contentMain'", FrameLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentMain = null;
    target.navView = null;
    target.drawerLayout = null;

    super.unbind();
  }
}
