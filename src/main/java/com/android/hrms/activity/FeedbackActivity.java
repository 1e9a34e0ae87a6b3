/*
 * Hosts a single feedback fragment, chosen from the Bundle passed under the "data" intent extra.
 * When that bundle's int "data_value" is 2, it shows MyFeedbackListFragment with the first name
 * and user id copied over. Otherwise it shows MyFeedbackFragment with the "data_value" entry, read
 * as a String. Both are placed through MainActivity.pushFragments with this activity as host,
 * after the toolbar has been set as the action bar.
 */
package com.android.hrms.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.fragment.MyFeedbackFragment;
import com.android.hrms.fragment.MyFeedbackListFragment;
import com.android.hrms.utils.LogUtils;
import com.hrms.android.R;

public class FeedbackActivity extends BaseAppCompatActivity {

    private Bundle mBundle;


    @BindView(R.id.toolbar_common)
    Toolbar mToolbar;

    @BindView(R.id.content_main)
    FrameLayout contentMain;



    @Override
    protected int getLayoutResource() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);

        Intent intent = getIntent();
        mBundle = intent.getBundleExtra("data");
        // With no "data" bundle, neither branch runs and no fragment is pushed, so the content
        // frame stays empty.
        if (mBundle != null) {
            if (mBundle.getInt("data_value") == 2) {

                MyFeedbackListFragment myFeedbackListFragment = new MyFeedbackListFragment();

                // The list fragment gets a fresh Bundle holding only "first_name" and "user_id",
                // not the whole incoming bundle.
                Bundle temp = new Bundle();
                temp.putString("first_name", mBundle.getString("first_name"));
                temp.putString("user_id", mBundle.getString("user_id"));
                myFeedbackListFragment.setArguments(temp);

                // Each fragment is tagged with the log tag made from its own class, so the two
                // branches use different tags.
                MainActivity.pushFragments(this, myFeedbackListFragment, false, false, LogUtils.makeLogTag(MyFeedbackListFragment.class));
                return;
            } else {
                Bundle bundle1 = new Bundle();
                // "data_value" is read here with getString, while the branch test above reads it
                // with getInt.
                bundle1.putString("data_value", mBundle.getString("data_value"));

                MyFeedbackFragment myFeedbackFragment = new MyFeedbackFragment();
                myFeedbackFragment.setArguments(bundle1);

                MainActivity.pushFragments(this, myFeedbackFragment, false, false, LogUtils.makeLogTag(MyFeedbackFragment.class));
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back handling is left entirely to the superclass.
        super.onBackPressed();
    }

}
