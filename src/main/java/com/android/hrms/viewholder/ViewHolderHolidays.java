/*
 * Row holder for a holiday list entry, with text views for the holiday's name and date, filled by
 * ViewHolderHolidays_ViewBinding.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.android.hrms.base.BaseViewHolder;
import com.hrms.android.R;

public class ViewHolderHolidays extends BaseViewHolder {
    @BindView(R.id.tvHolidaysName)
    public TextView tvHolidaysName;

    @BindView(R.id.tvHolidaysDate)
    public TextView tvHolidaysDate;

    public ViewHolderHolidays(View itemView) {
        super(itemView);
    }
}
