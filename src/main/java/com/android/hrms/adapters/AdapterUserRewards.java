/*
 * Lists reward requests in a paged RecyclerView, lets the user approve or reject a request by
 * swiping its row to reveal buttons, and opens a detail dialog on tap. The constructor hooks a
 * scroll listener that asks for the next page once the user nears the end. The loading flag then
 * blocks further requests until the caller calls setLoaded after adding the new page. Approve and
 * reject both report through OnItemClickListener, and the caller tells them apart by the clicked
 * view. Whether a row can be swiped depends on its status and a stored preference.
 */
package com.android.hrms.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.hrms.api.response.UserRewardResponse;
import com.android.hrms.base.BaseAppCompatActivity;
import com.android.hrms.fragment.RedeemHistoryDialogFragment;
import com.android.hrms.fragment.UserRewardDetailDialogFragment;
import com.android.hrms.listener.OnLoadMoreListener;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.UserPreference;
import com.daimajia.swipe.SwipeLayout;
import com.hrms.android.R;

import java.util.ArrayList;

public class AdapterUserRewards extends RecyclerView.Adapter<AdapterUserRewards.UserRewardsViewHolder> {

    private Context mContext;
    private ArrayList<UserRewardResponse.EomList> mData = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    /**
     * Refreshed from the layout manager on every scroll event and read only there.
     */
    private int lastVisibleItem,  totalItemCount;
    /**
     * Starts true, so no load-more request fires until the first setLoaded call.
     */
    private boolean loading = true;
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * The RecyclerView must already have a LinearLayoutManager set, because it is cast and
     * captured here. Each adapter adds one more scroll listener, so building several adapters for
     * one list adds several listeners.
     */
    public AdapterUserRewards(Context context, RecyclerView recyclerView){
        this.mContext = context;

        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // Fires when the item count is within the threshold of the last visible index. If
                // the threshold were 5, a 20-item list fires once the last visible position
                // reaches 15, since 20 <= 15 + 5. Setting loading to true stops each further
                // scroll from repeating the request.
                if (!loading && totalItemCount <= (lastVisibleItem + Constants.VISIBLE_THRESHOLD)) {
                    // Close to the end of the list
                    if(onLoadMoreListener != null){
                        onLoadMoreListener.onLoadMore();
                    }
                    loading = true;
                }
            }
        });

    }

    /**
     * Keeps the given list itself; later add, addAll and clear act on that list.
     */
    public void setData(ArrayList<UserRewardResponse.EomList> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void addAll(ArrayList<UserRewardResponse.EomList> data) {
        this.mData.addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        this.mData.clear();
        notifyDataSetChanged();
    }

    public void add(UserRewardResponse.EomList data) {
        this.mData.add(data);
        notifyDataSetChanged();
    }

    public void setLoaded() {
        loading = false;
    }

    @Override
    public UserRewardsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user_rewards, parent, false);
        return new UserRewardsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserRewardsViewHolder holder, int position) {
        UserRewardResponse.EomList eomList = mData.get(position);
        holder.tvFullName.setText(eomList.getFirstName());
        holder.tvDepartment.setText(eomList.getDepartmentName());
        holder.tvRequestType.setText(eomList.getRequestType());
        holder.tvDescription.setText(eomList.getDescription());
        // Shows the points followed by a space and the str_pts text. Empty or null points clear
        // the text, so a recycled row does not keep the previous row's points.
        if (!TextUtils.isEmpty(eomList.getPoint())) {
            holder.tvRequestPoints.setText(eomList.getPoint().concat(" " + mContext.getString(R.string.str_pts)));
        } else {
            holder.tvRequestPoints.setText("");
        }
        holder.tvRewardDate.setText(eomList.getRewardDate());

        // "-" is shown when no approver name is present.
        if (TextUtils.isEmpty(eomList.getApprovedBy()))
            holder.tvApprovedReject.setText("-");
        else
            holder.tvApprovedReject.setText(eomList.getApprovedBy());

        holder.btnApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // NO_POSITION means the row is being removed or is not laid out yet, so the click
                // is dropped. The position is read at click time rather than captured at bind, so
                // it stays correct after rows above are inserted or removed.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                if (itemClickListener != null) {
                    // Closes the swipe with animation before reporting, so the row is back in
                    // place when the caller acts.
                    holder.swipeLayout.close(true, true);
                    itemClickListener.onItemClick(view, mData.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
            }
        });

        holder.btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                if (itemClickListener != null) {
                    holder.swipeLayout.close(true, true);
                    itemClickListener.onItemClick(view, mData.get(holder.getAdapterPosition()), holder.getAdapterPosition());
                }
            }
        });

        // Approved or rejected rows can be swiped only when the exceptional-rewards setting is "2"
        // and the approver id equals TL_ROLE_ID. Every other status can always be swiped. Each
        // branch sets the flag explicitly because holders are reused across rows.
        if (eomList.getStatus().equalsIgnoreCase(Constants.REWARD_REQUEST_CODE.APPROVED) || eomList.getStatus().equalsIgnoreCase(Constants.REWARD_REQUEST_CODE.REJECTED)) {
            if(UserPreference.getInstance(mContext).getExceptionalRewardsModule().equalsIgnoreCase("2")
                    && eomList.getApprovedId().equalsIgnoreCase(Constants.TL_ROLE_ID)) {
                holder.swipeLayout.setSwipeEnabled(true);
            }
            else {
                holder.swipeLayout.setSwipeEnabled(false);
            }
        } else {
            holder.swipeLayout.setSwipeEnabled(true);
        }

        holder.rlParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // mContext must be a BaseAppCompatActivity for this cast to succeed.
                UserRewardDetailDialogFragment.newInstance(mData.get(holder.getAdapterPosition()))
                        .show(((BaseAppCompatActivity)mContext).getSupportFragmentManager(),
                                RedeemHistoryDialogFragment.class.getSimpleName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * The view argument is the clicked button, which lets the caller tell approve from reject.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, UserRewardResponse.EomList item, int pos);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener){
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Fields are package-private rather than private so the binding class in the same package can
     * assign them.
     */
    public class UserRewardsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvId)
        TextView tvId;

        @BindView(R.id.tvFullName)
        TextView tvFullName;

        @BindView(R.id.tvDepartment)
        TextView tvDepartment;

        @BindView(R.id.tvRequestType)
        TextView tvRequestType;

        @BindView(R.id.tvDescription)
        TextView tvDescription;

        @BindView(R.id.tvRequestPoints)
        TextView tvRequestPoints;

        @BindView(R.id.tvRewardDate)
        TextView tvRewardDate;

        @BindView(R.id.tvApprovedReject)
        TextView tvApprovedReject;

        @BindView(R.id.btnApprove)
        Button btnApprove;

        @BindView(R.id.btnReject)
        Button btnReject;

        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;

        @BindView(R.id.rlParent)
        RelativeLayout rlParent;

        public UserRewardsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
