/*
 * Header row holder for the holiday list, holding the single header text view bound by
 * ViewHolderHolidaysHeader_ViewBinding.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.hrms.base.BaseViewHolder;
import com.hrms.android.R;

public class ViewHolderHolidaysHeader extends BaseViewHolder {
    @BindView(R.id.tvHolidaysHeader)
    public TextView tvHolidaysHeader;

    public ViewHolderHolidaysHeader(View itemView) {
        super(itemView);
    }
}
