/*
 * Lets the user pick meeting members from a server-fetched user list in a chips input, and passes
 * the choice back through shared preferences. Once the view exists it sets the toolbar. If the
 * network is up it requests all users; otherwise it offers a retry dialog. A successful reply
 * fills the chip suggestions and re-adds chips whose ids were saved by an earlier Submit. Submit
 * stores the chosen labels and ids as comma-separated strings plus an is_for_meeting flag, while
 * Cancel clears both strings. Either way the fragment pops itself off the back stack so the
 * previous screen can read the stored values.
 */
package com.android.hrms.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.hrms.activity.MainActivity;
import com.android.hrms.analytics.GoogleAnalyticsHelper;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.ContactChip;
import com.android.hrms.api.response.UserListResponse;
import com.android.hrms.api.service.UserListService;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.NetworkUtils;
import com.android.hrms.utils.SharedPreferenceUtils;
import com.android.hrms.utils.ToolbarUtils;
import com.hrms.android.R;
import com.pchmn.materialchips.ChipsInput;
import com.pchmn.materialchips.model.ChipInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * To manage the contact list fetched from the server
 */

public class AddMemberFragment extends BaseFragment {
    private static final String TAG = AddMemberFragment.class.toString();
    @BindView(R.id.chips_input)
    ChipsInput mChipsInput;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.btnCancel)
    Button btnCancel;

    @BindView(R.id.tvLongPressDelete)
    TextView tvLongPressDelete;
    /**
     * Suggestions handed to the chips input; filled only by setContactList from a successful
     * server reply.
     */
    private List<ContactChip> mContactList = new ArrayList<>();

    private Bundle bundle = null;

    /**
     * Read from the "is_for_meeting" argument in onCreate and stays false when no arguments were
     * passed.
     */
    private boolean isForEdit = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_contact_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments may be absent, so the flag keeps its false default unless a bundle was
        // supplied.
        bundle = this.getArguments();
        if (bundle != null) {
            isForEdit = bundle.getBoolean("is_for_meeting", false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set Toolbar
        ToolbarUtils.setInnerToolbar((MainActivity) getActivity(), ((MainActivity) getActivity()).getActionBarToolbar(),
                ((MainActivity) getActivity()).getDrawerLayout(), getString(R.string.str_add_members));

        // Check Internet
        if (NetworkUtils.checkNetwork(getContext())) {
            // Call to get the Contact list
            callUserListAPI();
        } else {
            // Offline path: Retry calls the API again without rechecking the network. Cancel only
            // closes the dialog, leaving the chips input with no suggestions.
            DialogUtils.showConfirmDialog(getContext(), getString(R.string.str_check_internet),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callUserListAPI();
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, getString(R.string.str_retry), getString(R.string.str_cancel));

        }

        // Consume the back press
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Every back key event, down and up, hides the suggestion list and is consumed, so
                // back does not leave this screen while the root view is receiving key events.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mChipsInput.getmFilterableListView().setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Shows the long-press-to-delete hint only while at least one chip is selected.
     */
    private void setDeleteLabelStat() {
        if (mChipsInput.getSelectedChipList().size() > 0) {
            tvLongPressDelete.setVisibility(View.VISIBLE);
        } else {
            tvLongPressDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Submit hands off to selectUserList. Cancel wipes any stored selection so the previous screen
     * sees none, then returns to it.
     */
    @OnClick({R.id.btnSubmit, R.id.btnCancel})
    public void viewOnClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                selectUserList();
                break;
            case R.id.btnCancel:
                // mChipsInput becomes null once the view binding is cleared, so it is checked
                // before use.
                if (mChipsInput != null) {
                    mChipsInput.getmFilterableListView().setVisibility(View.GONE);
                }
                SharedPreferenceUtils.getInstance(getContext()).setValue("meeting_user_string", "");
                SharedPreferenceUtils.getInstance(getContext()).setValue("meeting_user_id", "");
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    /**
     * Concatenates every selected chip as "label, " and "id, ", so ids 12 and 3 give "12, 3, ".
     * The trailing separator is what addPreviouslyAddedChips relies on for whole-id matching.
     */
    private void selectUserList() {
        if (mChipsInput != null) {
            if (mChipsInput.getSelectedChipList().size() > 0) {
                String selectedUserString = "";
                String selectedUserId = "";
                // Unchecked double cast that reads the selection as ContactChip, as the
                // suggestions and added chips in this class are all ContactChip instances.
                for (ContactChip contactChip : (List<ContactChip>) (List) mChipsInput.getSelectedChipList()) {
                    selectedUserString = selectedUserString + contactChip.getLabel() + ", ";
                    selectedUserId = selectedUserId + contactChip.getId() + ", ";
                }

                // Save in Local
                SharedPreferenceUtils.getInstance(getContext()).setValue("meeting_user_string", selectedUserString);
                SharedPreferenceUtils.getInstance(getContext()).setValue("meeting_user_id", selectedUserId);
                // Set only on submit; Cancel clears the two strings but leaves this flag
                // unchanged.
                SharedPreferenceUtils.getInstance(getContext()).setValue("is_for_meeting", true);
                getActivity().getSupportFragmentManager().popBackStack();
            } else {
                // Nothing selected: stays on screen and prompts instead of saving an empty
                // selection.
                showToast(getString(R.string.srt_select_meeting_members));
            }
        }

    }


    /**
     * Parsing the response and add to the list
     *
     * @param body response
     */
    private void setContactList(UserListResponse body) {
        // Each user becomes a chip labelled "First Last", with a single space between the names,
        // and keyed by the user id.
        for (UserListResponse.Datum datum : body.getData()) {
            ContactChip contactChip = new ContactChip(datum.getUserId(), null, (datum.getFirstName() + " " + datum.getLastName()),
                    datum.getUserId());
            mContactList.add(contactChip);
        }

        // The full list becomes the filterable suggestions; chips are deletable and their detailed
        // view is turned off.
        mChipsInput.setFilterableList(mContactList);
        mChipsInput.setChipDeletable(true);
        mChipsInput.setShowChipDetailed(false);

        // If contacts were already added before
        if (body.getData().size() > 0) {
            addPreviouslyAddedChips(body);
        }
    }

    private void addPreviouslyAddedChips(UserListResponse body) {
        // Ids saved by a previous Submit. The value is empty when there are none, and then no user
        // matches.
        String previouslySelectedUserIds = SharedPreferenceUtils.getInstance(getContext()).getStringValue("meeting_user_id", "");
        // Ids are stored as "id, id, "; match whole ids only
        String paddedUserIds = ", " + previouslySelectedUserIds;
        for (UserListResponse.Datum datum : body.getData()) {
            // Example: stored "12, 3, " is padded to ", 12, 3, ". User 2 looks for ", 2, " and is
            // not matched, while user 3 finds ", 3, " and is re-added as a chip.
            if (paddedUserIds.contains(", " + datum.getUserId() + ", ")) {
                ContactChip contactChip = new ContactChip(datum.getUserId(), null, (datum.getFirstName() + " " + datum.getLastName()),
                        datum.getUserId());
                mChipsInput.addChip(contactChip);
            }
        }
        mChipsInput.addChipsListener(new ChipsInput.ChipsListener() {
            @Override
            public void onChipAdded(ChipInterface chipInterface, int newSize) {
            }

            @Override
            public void onChipRemoved(ChipInterface chipInterface, int newSize) {
            }

            @Override
            public void onTextChanged(CharSequence text) {

            }
        });
    }

    /**
     * API Call to get the User List from the server
     */
    private void callUserListAPI() {
        UserListService userListService = ApiFactory.providesService(UserListService.class);

        // Asynchronous, so either callback may run after this fragment's view has been destroyed.
        userListService.getAllUser().enqueue(new Callback<UserListResponse>() {
            @Override
            public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {
                // Dismissed on every reply, before any early return.
                DialogUtils.dismissProgressDialog();
                // A reply after the user left the picker finds no view or activity.
                if (getView() == null) return;
                // Only a non-null body with the success status and at least one user fills the
                // list; any other reply leaves the input empty without a message.
                if (response.body() != null && response.body().getStatus().equals(Constants.API_SUCCESS)) {
                    if (response.body().getData().size() > 0 && mChipsInput != null) {
                        setContactList(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<UserListResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                if (getView() == null) return;
                DialogUtils.showConfirmDialog(getContext(), getString(R.string.str_error_occurred), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Retry issues a fresh request, so repeated failures reopen this dialog
                        // each time.
                        callUserListAPI();
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, getString(R.string.str_retry), getString(R.string.str_cancel));
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the suggestion list whenever the screen is left; the null checks cover a cleared
        // binding.
        if (mChipsInput != null && mChipsInput.getmFilterableListView() != null) {
            mChipsInput.getmFilterableListView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, under the same label used for the toolbar title.
        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.str_add_members));
    }
}
