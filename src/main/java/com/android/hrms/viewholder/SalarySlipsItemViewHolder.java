/*
 * Row holder for a salary slip list, with text views for the year and month and a download button.
 * SalarySlipsItemViewHolder_ViewBinding fills these from the ids in the annotations.
 */
package com.android.hrms.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.android.hrms.base.BaseViewHolder;
import com.hrms.android.R;

public class SalarySlipsItemViewHolder extends BaseViewHolder {
    @BindView(R.id.tvSalaryYear)
    public TextView tvSalaryYear;

    @BindView(R.id.tvSalaryMonth)
    public TextView tvSalaryMonth;

    @BindView(R.id.btnDownload)
    public Button btnDownload;

    public SalarySlipsItemViewHolder(View itemView) {
        super(itemView);
    }
}
