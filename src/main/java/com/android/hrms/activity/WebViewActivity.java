/*
 * Displays a document named by the EXTRA_PDF_URL intent extra. PDF links open through an online
 * document viewer, jpg, png and jpeg links load directly, and any other extension leaves the page
 * blank.
 */
package com.android.hrms.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.fragment.HRPolicyFragment;
import com.hrms.android.R;

public class WebViewActivity extends BaseAppCompatActivity {


    @BindView(R.id.wv)
    WebView wv;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wv.getSettings().setJavaScriptEnabled(true);

        if (getIntent().hasExtra(HRPolicyFragment.EXTRA_PDF_URL)) {
            String ext = getExtention(getIntent().getStringExtra(HRPolicyFragment.EXTRA_PDF_URL));
            // The check is case-sensitive and looks only at the text after the last dot, so
            // "photo.JPG" or "file.pdf?x=1" match no branch and load nothing.
            if (ext.endsWith("pdf"))
                wv.loadUrl("https://docs.google.com/viewer?url=" + getIntent().getStringExtra(HRPolicyFragment.EXTRA_PDF_URL));
            else if (ext.endsWith("jpg") || ext.endsWith("png") || ext.endsWith("jpeg")) {
                wv.loadUrl(getIntent().getStringExtra(HRPolicyFragment.EXTRA_PDF_URL));
            }
        }
    }

    public String getExtention(String str) {

        // split takes a regex, so the dot is escaped. For example, "a/b/report.pdf" gives "pdf",
        // and a string with no dot is returned whole.
        String arr[] = str.split("\\.");

        return arr[arr.length - 1];
    }
}
