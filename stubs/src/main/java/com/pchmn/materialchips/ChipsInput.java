package com.pchmn.materialchips;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.pchmn.materialchips.model.ChipInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Stand-in for the material-chips library's ChipsInput (not served by any registry): a vertical
 * LinearLayout holding the added chips (one text row each), an EditText and, below it, the list
 * of suggestions: the filterable list's chips whose label contains the typed text (ignoring case)
 * and whose id is not selected yet. Tapping a suggestion adds it as a chip; a long press on a chip
 * removes it when chips are deletable. Reads android:hint from the layout; no other attributes.
 */
public class ChipsInput extends LinearLayout {

    public interface ChipsListener {
        void onChipAdded(ChipInterface chip, int newSize);

        void onChipRemoved(ChipInterface chip, int newSize);

        void onTextChanged(CharSequence text);
    }

    private final LinearLayout mChipsLayout;
    private final EditText mEditText;
    private final ListView mFilterableListView;
    private final ArrayAdapter<String> mSuggestionAdapter;
    private final List<ChipInterface> mSelectedChips = new ArrayList<>();
    private final List<ChipInterface> mSuggestions = new ArrayList<>();
    private final List<ChipsListener> mListeners = new ArrayList<>();
    private List<? extends ChipInterface> mFilterableList = new ArrayList<>();
    private boolean mChipDeletable;
    private boolean mShowChipDetailed;

    public ChipsInput(Context context) {
        this(context, null);
    }

    public ChipsInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mChipsLayout = new LinearLayout(context);
        mChipsLayout.setOrientation(VERTICAL);
        mEditText = new EditText(context);
        mEditText.setSingleLine(true);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        mEditText.setHint(a.getText(0));
        a.recycle();
        mFilterableListView = new ListView(context);
        mFilterableListView.setVisibility(GONE);
        mSuggestionAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        mFilterableListView.setAdapter(mSuggestionAdapter);
        addView(mChipsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mFilterableListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
                for (ChipsListener listener : new ArrayList<>(mListeners)) {
                    listener.onTextChanged(s);
                }
            }
        });
        mFilterableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                addChip(mSuggestions.get(position));
                mEditText.setText("");
            }
        });
    }

    /**
     * Refills the suggestions from the typed text; they show only when there are some.
     */
    private void filter() {
        String query = mEditText.getText().toString().trim().toLowerCase(Locale.ROOT);
        mSuggestions.clear();
        if (query.length() > 0) {
            for (ChipInterface chip : mFilterableList) {
                if (chip.getLabel() != null && chip.getLabel().toLowerCase(Locale.ROOT).contains(query)
                        && !isSelected(chip)) {
                    mSuggestions.add(chip);
                }
            }
        }
        mSuggestionAdapter.clear();
        for (ChipInterface chip : mSuggestions) {
            mSuggestionAdapter.add(chip.getLabel());
        }
        mFilterableListView.setVisibility(mSuggestions.isEmpty() ? GONE : VISIBLE);
    }

    private boolean isSelected(ChipInterface chip) {
        for (ChipInterface selected : mSelectedChips) {
            if (Objects.equals(selected.getId(), chip.getId())) {
                return true;
            }
        }
        return false;
    }

    public void setFilterableList(List<? extends ChipInterface> list) {
        mFilterableList = list;
        filter();
    }

    /**
     * Adds the chip at the end; with detailed chips on, its info shows under its label.
     */
    public void addChip(final ChipInterface chip) {
        mSelectedChips.add(chip);
        TextView chipView = new TextView(getContext());
        // In this stub, detailed chips show their info as a second line of the label text; in the
        // library, a detailed chip view opens when a chip is tapped.
        chipView.setText(mShowChipDetailed && chip.getInfo() != null ? chip.getLabel() + "\n" + chip.getInfo() : chip.getLabel());
        // In this stub, a deletable chip is removed only by a long press; in the library,
        // deletable chips show a delete icon that removes the chip when tapped.
        chipView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!mChipDeletable) {
                    return false;
                }
                removeChip(chip);
                return true;
            }
        });
        mChipsLayout.addView(chipView);
        filter();
        for (ChipsListener listener : new ArrayList<>(mListeners)) {
            listener.onChipAdded(chip, mSelectedChips.size());
        }
    }

    public void removeChip(ChipInterface chip) {
        int index = mSelectedChips.indexOf(chip);
        if (index < 0) {
            return;
        }
        mSelectedChips.remove(index);
        mChipsLayout.removeViewAt(index);
        filter();
        for (ChipsListener listener : new ArrayList<>(mListeners)) {
            listener.onChipRemoved(chip, mSelectedChips.size());
        }
    }

    /**
     * The selected chips in the order added (a copy).
     */
    public List<ChipInterface> getSelectedChipList() {
        return new ArrayList<>(mSelectedChips);
    }

    public void addChipsListener(ChipsListener listener) {
        mListeners.add(listener);
    }

    public void setChipDeletable(boolean deletable) {
        mChipDeletable = deletable;
    }

    public void setShowChipDetailed(boolean showChipDetailed) {
        mShowChipDetailed = showChipDetailed;
    }

    public EditText getEditText() {
        return mEditText;
    }

    public ListView getmFilterableListView() {
        return mFilterableListView;
    }
}
