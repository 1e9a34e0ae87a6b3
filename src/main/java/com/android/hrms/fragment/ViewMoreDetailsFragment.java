/*
 * Shows the full list for one kind of dashboard item on its own screen. onCreate captures the
 * arguments bundle, which carries a toolbar title, an integer that picks the item kind, and a
 * parcelable list. onViewCreated reads all three, sets up the host activity's inner toolbar, and
 * passes the list to setUpDashBoardData, which builds the matching adapter. The fragment must be
 * hosted by MainActivity and must be given arguments, because both are used directly.
 */
package com.android.hrms.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.hrms.activity.MainActivity;
import com.android.hrms.adapters.AdapterDashboardAnnouncements;
import com.android.hrms.adapters.AdapterDashboardBirthday;
import com.android.hrms.adapters.AdapterDashboardFeedback;
import com.android.hrms.adapters.AdapterDashboardMeetings;
import com.android.hrms.adapters.AdapterDashboardUpComingLeave;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.utils.Constants.VIEW_MORE;
import com.android.hrms.utils.ToolbarUtils;
import com.hrms.android.R;

import java.util.ArrayList;

public class ViewMoreDetailsFragment extends BaseFragment {
   /**
    * Captured in onCreate and read only after the view exists.
    */
   private Bundle bundle;
   /**
    * Assigned by ViewMoreDetailsFragment_ViewBinding and set back to null by its unbind.
    */
   @BindView(R.id.recyclerViewViewMore)
   RecyclerView recyclerViewViewMore;

   @Override
   protected int getLayoutResource() {
      return R.layout.fragment_view_more;
   }


   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      bundle = getArguments();

   }

   @Override
   public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      String title = bundle.getString(VIEW_MORE.TITLE_STRING);
      // getInt returns 0 when the key is missing, and 0 matches no case in the switch, so the list
      // then gets no adapter.
      int caseForGettingListDate = bundle.getInt(VIEW_MORE.FOR_WHICH_CASE);
      // Kept as a raw ArrayList because the element type depends on the case, and each adapter's
      // setData receives it unchecked.
      ArrayList list = bundle.getParcelableArrayList(VIEW_MORE.DATA);
      // Each cast of getActivity to MainActivity throws ClassCastException under any other host.
      ToolbarUtils.setInnerToolbar((MainActivity) getActivity(), ((MainActivity) getActivity()).getActionBarToolbar(), ((MainActivity) getActivity()).getDrawerLayout(), title);
      setUpDashBoardData(caseForGettingListDate, list);
   }

   private void setUpDashBoardData(int caseForGettingListDate, ArrayList list) {
      // 1 selects announcements, 2 birthdays, 3 upcoming leave, 4 feedback and 5 meetings; any
      // other value leaves the RecyclerView with neither a layout manager nor an adapter. Every
      // case sets a vertical LinearLayoutManager before it sets the adapter.
      switch (caseForGettingListDate) {
         case 1:
            recyclerViewViewMore.setLayoutManager(new LinearLayoutManager(getContext()));
            // Only the announcements adapter takes a second argument, a string resource passed
            // from here.
            AdapterDashboardAnnouncements adapterDashboardAnnouncements = new AdapterDashboardAnnouncements(getContext(), getString(R.string.str_arg_more_detail_announcements));
            adapterDashboardAnnouncements.setData(list);
            recyclerViewViewMore.setAdapter(adapterDashboardAnnouncements);
            break;
         case 2:
            recyclerViewViewMore.setLayoutManager(new LinearLayoutManager(getContext()));
            AdapterDashboardBirthday adapterDashboardBirthday = new AdapterDashboardBirthday(getContext());
            adapterDashboardBirthday.setData(list);
            recyclerViewViewMore.setAdapter(adapterDashboardBirthday);
            break;
         case 3:
            recyclerViewViewMore.setLayoutManager(new LinearLayoutManager(getContext()));
            AdapterDashboardUpComingLeave adapterDashboardUpComingLeave = new AdapterDashboardUpComingLeave(getContext());
            adapterDashboardUpComingLeave.setData(list);
            recyclerViewViewMore.setAdapter(adapterDashboardUpComingLeave);
            break;
         case 4:
            recyclerViewViewMore.setLayoutManager(new LinearLayoutManager(getContext()));
            AdapterDashboardFeedback adapterDashboardFeedback = new AdapterDashboardFeedback(getContext());
            adapterDashboardFeedback.setData(list);
            recyclerViewViewMore.setAdapter(adapterDashboardFeedback);
            break;
         case 5:
            recyclerViewViewMore.setLayoutManager(new LinearLayoutManager(getContext()));
            AdapterDashboardMeetings adapterDashboardMeetings = new AdapterDashboardMeetings(getContext());
            adapterDashboardMeetings.setData(list);
            recyclerViewViewMore.setAdapter(adapterDashboardMeetings);
            break;
      }

   }

}
