/*
 * Binds the feedback screen's content frame and toolbar into FeedbackActivity and nulls both on
 * unbind. The content frame is required and throws if missing. The toolbar is optional.
 */
package com.android.hrms.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.android.hrms.base.BaseAppCompatActivity_ViewBinding;
import com.hrms.android.R;

public class FeedbackActivity_ViewBinding extends BaseAppCompatActivity_ViewBinding {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    super(target, source);

    this.target = target;

    target.contentMain = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'contentMain'", FrameLayout.class);
    // Because the toolbar is looked up as optional, a layout without R.id.toolbar_common leaves
    // mToolbar null instead of throwing.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar_common, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentMain = null;
    target.mToolbar = null;

    super.unbind();
  }
}
