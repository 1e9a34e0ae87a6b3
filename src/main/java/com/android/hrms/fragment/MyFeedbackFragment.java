/*
 * Shows one feedback record that arrives as a JSON string under the "data_value" argument.
 * onCreate keeps the arguments, and onViewCreated parses them into feedbackData. setFeedbackData,
 * setProjectData and setOtherRemarkData then read feedbackData in that order to fill the score
 * list, the project list and the remark texts. Scores and project ratings are parsed as integers,
 * and setButtonBackground maps 1 to 5 to a labelled, coloured button. Both lists are fields that
 * are cleared before refilling.
 */
package com.android.hrms.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.hrms.activity.FeedbackActivity;
import com.android.hrms.analytics.GoogleAnalyticsHelper;
import com.android.hrms.api.response.ModelNoFeedbackCount;
import com.android.hrms.api.response.ProjectRatingResponse;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.base.BaseRecyclerAdapter;
import com.android.hrms.utils.LogUtils;
import com.android.hrms.utils.ToolbarUtils;
import com.android.hrms.viewholder.ViewHolderFeedbackItem;
import com.android.hrms.viewholder.ViewHolderProjectRating;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hrms.android.R;

import java.util.ArrayList;
import java.util.HashMap;

public class MyFeedbackFragment extends BaseFragment {

    @BindView(R.id.recyclerViewMyFeedback)
    RecyclerView recyclerViewMyFeedback;

    @BindView(R.id.recyclerViewProjectFeedback)
    RecyclerView recyclerViewProjectFeedback;

    @BindView(R.id.tvFeedbackComment)
    TextView tvFeedbackComment;

    @BindView(R.id.tvFeedbackEventRemark)
    TextView tvFeedbackEventRemark;

    @BindView(R.id.tvFeedbackBARemark)
    TextView tvFeedbackBARemark;

    @BindView(R.id.tvFeedbackQARemark)
    TextView tvFeedbackQARemark;

    @BindView(R.id.tvFeedbackHRRemark)
    TextView tvFeedbackHRRemark;

    /**
     * Arguments saved in onCreate and read in onViewCreated, once the bound views exist. If no
     * arguments were given it stays null and nothing is filled in.
     */
    private Bundle bundleDetails = null;
    /**
     * Parsed record shared by all three set methods. It must hold "overall_score",
     * "projects_and_ratings", the "ba_remark", "qa_remark" and "hr_remark" arrays, and the
     * "event_remark" and "comment" strings.
     */
    private JsonObject feedbackData;
    /**
     * Score rows built from "overall_score"; this list backs the first RecyclerView's adapter.
     */
    private ArrayList<ModelNoFeedbackCount> arrayListFeedbackDate = new ArrayList<>();
    /**
     * Projects merged from the parallel name, rating and comment arrays; this list backs the
     * second RecyclerView's adapter.
     */
    private ArrayList<ProjectRatingResponse> arrayListProjects = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_feedback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundleDetails = getArguments();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The casts mean the fragment must be hosted by FeedbackActivity; any other host throws
        // ClassCastException here.
        ToolbarUtils.setInnerToolbar(((FeedbackActivity) getActivity()),
                ((FeedbackActivity) getActivity()).getActionBarToolbar(), null, getString(R.string.str_feedback));
        if (bundleDetails != null) {
            // The text must be a JSON object, since getAsJsonObject throws IllegalStateException
            // for any other JSON type.
            feedbackData = new JsonParser().parse(bundleDetails.getString("data_value")).getAsJsonObject();
            if (feedbackData != null) {
                LogUtils.LOGE("feedbackData->", feedbackData.toString());
                // Fills the score list first; setFeedbackData goes on to fill the project list and
                // the remark texts.
                setFeedbackData();
            }
        }
    }

    private void setFeedbackData() {
        // Each key of "overall_score" becomes one row, with the key as the label and the value
        // kept as a string. The rows follow the key order of the object. The list is cleared so
        // that a view created again does not add duplicate rows.
        arrayListFeedbackDate.clear();
        for (HashMap.Entry<String, JsonElement> entry : feedbackData.get("overall_score").getAsJsonObject().entrySet()) {
            arrayListFeedbackDate.add(new ModelNoFeedbackCount(entry.getKey(), entry.getValue().getAsString()));
        }
        recyclerViewMyFeedback.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row shows the key made readable, a rating bar and a labelled button. The value must
        // be an integer string, or Integer.parseInt throws NumberFormatException while binding.
        BaseRecyclerAdapter<ModelNoFeedbackCount, ViewHolderFeedbackItem> adapter = new BaseRecyclerAdapter<ModelNoFeedbackCount, ViewHolderFeedbackItem>(ViewHolderFeedbackItem.class, R.layout.list_item_feedback) {
            @Override
            protected void populateViewHolder(ViewHolderFeedbackItem viewHolder, ModelNoFeedbackCount model, int position) {
                viewHolder.tvFeedbackItem.setText(getFormattedString(model.getmFeedbackName()));
                viewHolder.ratingFeedback.setRating(Integer.parseInt(model.getmFeedbackCount()));
                setButtonBackground(viewHolder.btnFeedback, model.getmFeedbackCount());
            }
        };
        adapter.setItems(arrayListFeedbackDate);
        recyclerViewMyFeedback.setAdapter(adapter);
        recyclerViewMyFeedback.setVisibility(View.VISIBLE);
        // The project and remark sections are filled only after the score list, from the same
        // feedbackData.
        setProjectData();
        setOtherRemarkData();
    }

    /**
     * Turns an underscore key into capitalised words, for example "team_work" becomes "Team Work".
     * Empty parts from leading, trailing or doubled underscores are skipped, and trim removes the
     * trailing space. Letters after the first keep their case.
     */
    private String getFormattedString(String str) {
        String[] value = str.split("_");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < value.length; i++) {
            if (value[i].length() > 0) {
                String first = String.valueOf(value[i].charAt(0)).toUpperCase();
                builder.append(first);
                builder.append(value[i].substring(1, value[i].length()));
                builder.append(" ");
            }
        }
        return builder.toString().trim();
    }

    /**
     * Expects "projects_and_ratings" to be [names, ratings, comments], each an array indexed by
     * project. An outer array with fewer than three entries throws on get. An empty outer array
     * skips this section and leaves the project list as it was.
     */
    private void setProjectData() {
        JsonArray projectsAndRatings = feedbackData.getAsJsonArray("projects_and_ratings");
        if (projectsAndRatings.size() > 0) {
            // The names, ratings and comments come as parallel arrays; merge them per index
            HashMap<Integer, ProjectRatingResponse> hashMapProjects = new HashMap<>();
            arrayListProjects.clear();
            JsonArray projectNames = projectsAndRatings.get(0).getAsJsonArray();
            for (int i = 0; i < projectNames.size(); i++) {
                // The three arrays may differ in length. An index found in only one array still
                // gets an entry, with the other fields left unset.
                if (!hashMapProjects.containsKey(i) || hashMapProjects.get(i) == null) {
                    hashMapProjects.put(i, new ProjectRatingResponse());
                }
                hashMapProjects.get(i).setProjectName(projectNames.get(i).getAsString());
            }
            JsonArray projectRatings = projectsAndRatings.get(1).getAsJsonArray();
            for (int i = 0; i < projectRatings.size(); i++) {
                if (!hashMapProjects.containsKey(i) || hashMapProjects.get(i) == null) {
                    hashMapProjects.put(i, new ProjectRatingResponse());
                }
                hashMapProjects.get(i).setProjectRating(projectRatings.get(i).getAsString());
            }
            JsonArray projectComments = projectsAndRatings.get(2).getAsJsonArray();
            for (int i = 0; i < projectComments.size(); i++) {
                if (!hashMapProjects.containsKey(i) || hashMapProjects.get(i) == null) {
                    hashMapProjects.put(i, new ProjectRatingResponse());
                }
                hashMapProjects.get(i).setProjectComment(projectComments.get(i).getAsString());
            }
            // Copies the merged entries into the field list that the adapter shows.
            for (HashMap.Entry<Integer, ProjectRatingResponse> entry : hashMapProjects.entrySet()) {
                arrayListProjects.add(entry.getValue());
            }
            setAdapterForProject(arrayListProjects);
        }

    }

    /**
     * Binds the merged projects. Each field is set only when it is not empty, so a project without
     * a rating or comment shows only what it has. A non-empty rating must be numeric, or parseInt
     * throws.
     */
    private void setAdapterForProject(ArrayList<ProjectRatingResponse> arrayListProjects) {
        recyclerViewProjectFeedback.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseRecyclerAdapter<ProjectRatingResponse, ViewHolderProjectRating> adapter = new BaseRecyclerAdapter<ProjectRatingResponse, ViewHolderProjectRating>(ViewHolderProjectRating.class, R.layout.list_item_project) {
            @Override
            protected void populateViewHolder(ViewHolderProjectRating viewHolder, ProjectRatingResponse model, int position) {
                if (!TextUtils.isEmpty(model.getProjectRating())) {
                    viewHolder.ratingFeedback.setRating(Integer.parseInt(model.getProjectRating()));
                    setButtonBackground(viewHolder.btnFeedback, model.getProjectRating());
                }
                if (!TextUtils.isEmpty(model.getProjectComment())) {
                    // The string resource wraps the comment, and the result is passed through
                    // getStringFromHtmlText before it is shown.
                    viewHolder.tvProjectComments.setText(getStringFromHtmlText(getString(R.string.str_feedback_comment, model.getProjectComment())));
                }
                if (!TextUtils.isEmpty(model.getProjectName())) {
                    viewHolder.tvProjectName.setText(getStringFromHtmlText(getString(R.string.str_project_, model.getProjectName())));
                }
            }
        };
        adapter.setItems(arrayListProjects);
        recyclerViewProjectFeedback.setAdapter(adapter);
    }

    /**
     * Each remark array shows only its first element. An empty array or empty string leaves the
     * text from the layout and only makes it bold. "event_remark" and "comment" are read as plain
     * strings, not arrays.
     */
    private void setOtherRemarkData() {
        JsonArray baRemark = feedbackData.get("ba_remark").getAsJsonArray();
        if (baRemark.size() > 0) {
            tvFeedbackBARemark.setText(getStringFromHtmlText(getString(R.string.str_feedback_ba_remark, feedbackData.get("ba_remark").getAsJsonArray().get(0).getAsString())));
        } else {
            tvFeedbackBARemark.setTypeface(null, Typeface.BOLD);
        }
        if (feedbackData.get("qa_remark").getAsJsonArray().size() > 0) {
            tvFeedbackQARemark.setText(getStringFromHtmlText(getString(R.string.str_feedback_qa_remark, feedbackData.get("qa_remark").getAsJsonArray().get(0).getAsString())));
        } else {
            tvFeedbackQARemark.setTypeface(null, Typeface.BOLD);
        }
        if (feedbackData.get("hr_remark").getAsJsonArray().size() > 0) {
            tvFeedbackHRRemark.setText(getStringFromHtmlText(getString(R.string.str_feedback_hr_remark, feedbackData.get("hr_remark").getAsJsonArray().get(0).getAsString())));
        } else {
            tvFeedbackHRRemark.setTypeface(null, Typeface.BOLD);
        }
        if (!TextUtils.isEmpty(feedbackData.get("event_remark").getAsString())) {
            tvFeedbackEventRemark.setText(getStringFromHtmlText(getString(R.string.str_feedback_event_remark, feedbackData.get("event_remark").getAsString())));
        } else {
            tvFeedbackEventRemark.setTypeface(null, Typeface.BOLD);
        }
        if (!TextUtils.isEmpty(feedbackData.get("comment").getAsString())) {
            tvFeedbackComment.setText(getStringFromHtmlText(getString(R.string.str_feedback_comment, feedbackData.get("comment").getAsString())));
        } else {
            tvFeedbackComment.setTypeface(null, Typeface.BOLD);
        }
    }


    /**
     * Maps a rating to a label and a drawable; for example "3" gives the ok text and background.
     * Any other number leaves drawableResId at 0, so the button is not changed, including its
     * visibility. Text that is not numeric throws NumberFormatException.
     */
    private void setButtonBackground(Button buttonFeedback, String feedbackText) {
        String textToSet = "";
        int drawableResId = 0;
        switch (Integer.parseInt(feedbackText)) {
            case 1:
                drawableResId = R.drawable.drawable_button_feedback_very_poor;
                textToSet = getString(R.string.str_very_poor);
                break;
            case 2:
                drawableResId = R.drawable.drawable_button_feedback_poor;
                textToSet = getString(R.string.str_poor);
                break;
            case 3:
                drawableResId = R.drawable.drawable_button_feedback_ok;
                textToSet = getString(R.string.str_ok);
                break;
            case 4:
                drawableResId = R.drawable.drawable_button_feedback_good;
                textToSet = getString(R.string.str_good);
                break;
            case 5:
                drawableResId = R.drawable.drawable_button_feedback_very_good;
                textToSet = getString(R.string.str_very_good);
                break;
        }
        if (drawableResId != 0) {
            buttonFeedback.setText(textToSet);
            buttonFeedback.setBackgroundResource(drawableResId);
            buttonFeedback.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this screen to analytics each time the fragment resumes, not only when it is
        // first created.
        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.str_my_feedback));
    }
}
