/*
 * Row holder for a user document list: the document name, View and Delete buttons, the
 * bottom_wrapper layout and a SwipeLayout. The swipeLayout id is the same one MyLeavesViewHolder
 * binds.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.hrms.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.hrms.android.R;

public class ViewHolderUserDocs extends BaseViewHolder {
    @BindView(R.id.tvUserDocName)
    public TextView tvUserDocName;

    @BindView(R.id.btnView)
    public Button btnView;

    @BindView(R.id.btnDelete)
    public Button btnDelete;

    @BindView(R.id.bottom_wrapper)
    public LinearLayout bottomWrapper;

    @BindView(R.id.swipeLayout)
    public SwipeLayout swipeLayout;

    public ViewHolderUserDocs(View itemView) {
        super(itemView);
    }
}
