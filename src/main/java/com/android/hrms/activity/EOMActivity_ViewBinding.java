/*
 * Binds three required views of EOMActivity (the list, its empty-state layout and the toolbar)
 * into the activity's fields from a root view, and clears them again on unbind. The one-argument
 * constructor uses the activity window's decor view as that root. Any of the three views missing
 * from the layout makes the lookup throw during construction.
 */
package com.android.hrms.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.android.hrms.base.BaseAppCompatActivity_ViewBinding;
import com.hrms.android.R;

public class EOMActivity_ViewBinding extends BaseAppCompatActivity_ViewBinding {
  private EOMActivity target;

  public EOMActivity_ViewBinding(EOMActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EOMActivity_ViewBinding(EOMActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvEOM = Utils.findRequiredViewAsType(source, R.id.rvEOM, "field 'rvEOM'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EOMActivity target = this.target;
    // A second unbind throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEOM = null;
    target.emptyView = null;
    target.toolbar = null;

    // The parent's unbind runs last, so the base class's bound fields are cleared after this
    // class's own fields.
    super.unbind();
  }
}
