/*
 * Looks up RedeemHistoryActivity's three annotated views in a source view and assigns them, then
 * nulls them on unbind. The one-argument constructor searches the activity's decor view, so the
 * layout must already be set. No click handlers are bound here.
 */
package com.android.hrms.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.android.hrms.base.BaseAppCompatActivity_ViewBinding;
import com.hrms.android.R;

public class RedeemHistoryActivity_ViewBinding extends BaseAppCompatActivity_ViewBinding {
    private RedeemHistoryActivity target;

    public RedeemHistoryActivity_ViewBinding(RedeemHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RedeemHistoryActivity_ViewBinding(RedeemHistoryActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type.
        target.rvRedeemHistory = Utils.findRequiredViewAsType(source, R.id.rvRedeemHistory, "field 'rvRedeemHistory'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarRedeemHistory, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        RedeemHistoryActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRedeemHistory = null;
        target.emptyView = null;
        target.toolbar = null;

        super.unbind();
    }
}
