/*
 * Builds the rewards menu and opens a separate activity when an entry is tapped. The menu is a
 * vertical list of labels whose contents depend on the stored exceptional-rewards module setting.
 * onViewCreated first sets up the toolbar, list and adapter, then fills the list, then shows
 * either the list or a no-internet animation. Tapping retry while online replaces this screen with
 * a fresh instance through MainActivity, which rebuilds the list and repeats the network check.
 * The labels double as the keys in onItemClick, so the strings added in setData and the switch
 * cases must match exactly.
 */
package com.android.hrms.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hrms.activity.AddExceptionalRewardActivity;
import com.android.hrms.activity.AddNegativeRewardActivity;
import com.android.hrms.activity.EOMActivity;
import com.android.hrms.activity.MainActivity;
import com.android.hrms.activity.MyRewardsActivity;
import com.android.hrms.activity.RedeemHistoryActivity;
import com.android.hrms.activity.RedeemRewardActivity;
import com.android.hrms.activity.RewardRankActivity;
import com.android.hrms.activity.UserRewardsActivity;
import com.android.hrms.adapters.AdapterRewards;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.utils.NetworkUtils;
import com.android.hrms.utils.ToolbarUtils;
import com.android.hrms.utils.UserPreference;
import com.hrms.android.R;

import java.util.ArrayList;

public class RewardsFragment extends BaseFragment implements AdapterRewards.OnItemClickListener {
    @BindView(R.id.rvRewards)
    RecyclerView rvRewards;
    /**
     * Holds the menu labels in display order; it is created in initViews and handed whole to the
     * adapter at the end of setData.
     */
    private ArrayList<String> mDataList;
    private AdapterRewards adapterRewards;
    @BindView(R.id.relative_noInternet)
    RelativeLayout relative_noInternet;
    @BindView(R.id.noInternet)
    LottieAnimationView noInternet;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before setData, because setData writes into mDataList and
        // adapterRewards, which are created there.
        initViews();
        setData();
        // The list is filled even when offline; only which view is visible depends on the
        // connection.
        if (NetworkUtils.isInternetAvailable(getContext())) {
            relative_noInternet.setVisibility(View.GONE);
            rvRewards.setVisibility(View.VISIBLE);
        } else {
            rvRewards.setVisibility(View.GONE);
            relative_noInternet.setVisibility(View.VISIBLE);
            noInternet.playAnimation();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_rewards;
    }

    @OnClick(R.id.btnRetry)
    public void reloadFragment() {
        if (NetworkUtils.checkNetwork(getContext())) {
            RewardsFragment rewardsFragment = new RewardsFragment();
            // The new instance is tagged with its simple class name, "RewardsFragment".
            MainActivity.pushFragments((AppCompatActivity) getActivity(), rewardsFragment, false, false, rewardsFragment.getClass().getSimpleName());
        }
    }

    private void setData() {
        // A setting of "2" gives all eight entries, and "1" drops Exceptional Rewards for seven.
        // Any other value keeps five entries: Reward, Redeem Reward, Redeem History, Reward Rank
        // and EOM. equalsIgnoreCase is called on the stored value itself, so that value must not
        // be null.
        if (UserPreference.getInstance(getContext()).getExceptionalRewardsModule().equalsIgnoreCase("2")) {
            mDataList.add("Reward");
            mDataList.add("Redeem Reward");
            mDataList.add("Team Rewards");
            mDataList.add("Exceptional Rewards");
            mDataList.add("Negative Rewards");
            mDataList.add("Redeem History");
            mDataList.add("Reward Rank");
            mDataList.add("EOM");
        } else if (UserPreference.getInstance(getContext()).getExceptionalRewardsModule().equalsIgnoreCase("1")) {
            mDataList.add("Reward");
            mDataList.add("Redeem Reward");
            mDataList.add("Team Rewards");
            mDataList.add("Negative Rewards");
            mDataList.add("Redeem History");
            mDataList.add("Reward Rank");
            mDataList.add("EOM");
        } else {
            mDataList.add("Reward");
            mDataList.add("Redeem Reward");
            mDataList.add("Redeem History");
            mDataList.add("Reward Rank");
            mDataList.add("EOM");
        }
        adapterRewards.setData(mDataList);
    }

    private void initViews() {
        // getActivity() is cast to MainActivity, so this fragment must be hosted by MainActivity
        // or the cast throws ClassCastException.
        ToolbarUtils.setToolbar((MainActivity) getActivity(), ((MainActivity) getActivity()).getActionBarToolbar(), ((MainActivity) getActivity()).getDrawerLayout(), getString(R.string.str_rewards));
        mDataList = new ArrayList<>();
        adapterRewards = new AdapterRewards(getContext());
        adapterRewards.setOnItemClickListener(this);
        rvRewards.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRewards.setAdapter(adapterRewards);

    }

    @Override
    public void onItemClick(View view, String reword, int position) {
        // Dispatches on the label text rather than the position, so the order in setData can
        // change freely; a label with no matching case does nothing.
        switch (reword) {
            case "Reward":
                startActivity(new Intent(getActivity(), MyRewardsActivity.class));
                break;
            case "Redeem Reward":
                startActivity(new Intent(getActivity(), RedeemRewardActivity.class));
                break;
            case "Team Rewards":
                startActivity(new Intent(getActivity(), UserRewardsActivity.class));
                break;
            case "Exceptional Rewards":
                startActivity(new Intent(getActivity(), AddExceptionalRewardActivity.class));
                break;
            case "Negative Rewards":
                startActivity(new Intent(getActivity(), AddNegativeRewardActivity.class));
                break;
            case "Redeem History":
                startActivity(new Intent(getActivity(), RedeemHistoryActivity.class));
                break;
            case "Reward Rank":
                startActivity(new Intent(getActivity(), RewardRankActivity.class));
                break;
            case "EOM":
                startActivity(new Intent(getActivity(), EOMActivity.class));
                break;
        }
    }
}
