/*
 * Connects MyRewardsActivity's annotated view fields and its ivAddReward click handler to views
 * found in a source view, and clears them again on unbind. The one-argument constructor searches
 * the activity window's decor view, so the layout must already be set. unbind nulls each field and
 * removes the click listener, and it may run only once.
 */
package com.android.hrms.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.hrms.base.BaseAppCompatActivity_ViewBinding;
import com.hrms.android.R;

public class MyRewardsActivity_ViewBinding extends BaseAppCompatActivity_ViewBinding {
    private MyRewardsActivity target;

    /**
     * Kept so that unbind can remove the click listener set on this view.
     */
    private View view2131296477;

    public MyRewardsActivity_ViewBinding(MyRewardsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyRewardsActivity_ViewBinding(final MyRewardsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type.
        target.rvMyRewards = Utils.findRequiredViewAsType(source, R.id.rvMyRewards, "field 'rvMyRewards'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_common, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.ivAddReward, "method 'onClick'");
        view2131296477 = view;
        // The debouncing listener drops rapid repeat taps, so one tap opens one AddRewardActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyRewardsActivity target = this.target;
        // A second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMyRewards = null;
        target.emptyView = null;
        target.toolbar = null;

        view2131296477.setOnClickListener(null);
        view2131296477 = null;

        super.unbind();
    }
}
