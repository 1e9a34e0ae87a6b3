/*
 * Binds the fragment's single RecyclerView field from its root view and clears it on unbind. The
 * lookup throws if the id is missing or the view is not a RecyclerView. A second unbind finds
 * target null and throws IllegalStateException.
 */
package com.android.hrms.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class ViewMoreDetailsFragment_ViewBinding implements Unbinder {
  private ViewMoreDetailsFragment target;

  @UiThread
  public ViewMoreDetailsFragment_ViewBinding(ViewMoreDetailsFragment target, View source) {
    this.target = target;

    target.recyclerViewViewMore = Utils.findRequiredViewAsType(source, R.id.recyclerViewViewMore, "field 'recyclerViewViewMore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewMoreDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewViewMore = null;
  }
}
