/*
 * Looks up the required web view by id in the given root and stores it in the activity's wv field;
 * unbind() clears that field once and then lets the base binding release its own views.
 */
package com.android.hrms.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.android.hrms.base.BaseAppCompatActivity_ViewBinding;
import com.hrms.android.R;

/**
 * Fills WebViewActivity's web view from the layout and nulls it when unbinding.
 */
public class WebViewActivity_ViewBinding extends BaseAppCompatActivity_ViewBinding {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // This throws if the layout has no view with this id or that view is not a WebView.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;

    super.unbind();
  }
}
