/*
 * Connects an EOMViewHolder to its row layout. The constructor looks up six views by id in the
 * inflated row and stores them in the holder's fields, and unbind clears them so the holder no
 * longer refers to the row.
 */
package com.android.hrms.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hrms.android.R;

public class AdapterEOM$EOMViewHolder_ViewBinding implements Unbinder {
  private AdapterEOM.EOMViewHolder target;

  public AdapterEOM$EOMViewHolder_ViewBinding(AdapterEOM.EOMViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or the view is not of the requested
    // class, so the layout must contain all six ids with these view types.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tvId, "field 'tvId'", TextView.class);
    target.tvEmployeeName = Utils.findRequiredViewAsType(source, R.id.tvEmployeeName, "field 'tvEmployeeName'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterEOM.EOMViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvId = null;
    target.tvEmployeeName = null;
    target.tvPoints = null;
    target.tvDescription = null;
    target.tvMonth = null;
    target.rlParent = null;
  }
}
