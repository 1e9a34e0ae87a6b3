/*
 * Finds the name, the two buttons, the bottom wrapper and the SwipeLayout of a ViewHolderUserDocs
 * and clears them on unbind.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.hrms.android.R;

public class ViewHolderUserDocs_ViewBinding implements Unbinder {
  private ViewHolderUserDocs target;

  public ViewHolderUserDocs_ViewBinding(ViewHolderUserDocs target, View source) {
    this.target = target;

    target.tvUserDocName = Utils.findRequiredViewAsType(source, R.id.tvUserDocName, "field 'tvUserDocName'", TextView.class);
    target.btnView = Utils.findRequiredViewAsType(source, R.id.btnView, "field 'btnView'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    // The layout id is bottom_wrapper but the field is bottomWrapper. The description string uses
    // the field name, so an error message points to the Java field, not the layout id.
    target.bottomWrapper = Utils.findRequiredViewAsType(source, R.id.bottom_wrapper, "field 'bottomWrapper'", LinearLayout.class);
    // The row must hold a SwipeLayout under swipeLayout, or this lookup throws with the field's
    // name.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolderUserDocs target = this.target;
    // A repeat unbind throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserDocName = null;
    target.btnView = null;
    target.btnDelete = null;
    target.bottomWrapper = null;
    target.swipeLayout = null;
  }
}
