package com.selnovel.common.adapter;

import android.util.SparseBooleanArray;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A quick adapter that keeps list-style choices: in single mode a click checks that row and
 * unchecks the previous one, in multiple mode a click toggles the row.
 */
public abstract class BaseQuickCheckAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Check states are keyed by data position, not adapter position; header views are subtracted
     * on click and added back on notify.
     */
    public static final int INVALID_POSITION = -1;

    public static final int CHOICE_MODE_NONE = 0;

    public static final int CHOICE_MODE_SINGLE = 1;

    public static final int CHOICE_MODE_MULTIPLE = 2;

    private final SparseBooleanArray mCheckStates = new SparseBooleanArray();

    private int mChoiceMode = CHOICE_MODE_NONE;

    public BaseQuickCheckAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void bindViewClickListener(final K baseViewHolder) {
        if (baseViewHolder == null) {
            return;
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = baseViewHolder.getAdapterPosition();
                if (position == INVALID_POSITION) {
                    return;
                }
                // Example: with one header, a click at adapter position 3 checks item 2.
                position = position - getHeaderLayoutCount();
                // Single mode always passes true, so clicking the checked row keeps it checked;
                // multiple mode toggles. In CHOICE_MODE_NONE nothing is checked, but the item
                // click listener still fires.
                setItemChecked(position, mChoiceMode != CHOICE_MODE_MULTIPLE || !isItemChecked(position));
                if (getOnItemClickListener() != null) {
                    setOnItemClick(v, position);
                }
            }
        });
    }

    @Override
    public void remove(int position) {
        super.remove(position);
        // Keeps keys aligned with the data. Example: checked {1, 4}, remove 2 gives {1, 3}; remove
        // 1 gives {3}.
        removeCheckState(mCheckStates, position);
    }

    /**
     * Drops the removed position's key and moves the keys above it down by one, in the same array.
     */
    public static void removeCheckState(SparseBooleanArray checkStates, int position) {
        // Copied first because the keys are rewritten while the old ones are read.
        SparseBooleanArray old = checkStates.clone();
        checkStates.clear();
        for (int i = 0; i < old.size(); i++) {
            int key = old.keyAt(i);
            if (key != position) {
                checkStates.put(key > position ? key - 1 : key, old.valueAt(i));
            }
        }
    }

    public int getChoiceMode() {
        return mChoiceMode;
    }

    public void setChoiceMode(int choiceMode) {
        mChoiceMode = choiceMode;
        // Switching mode drops every check without notifying, so rows show the change when next
        // bound.
        clearChoices();
    }

    public void setItemChecked(int position, boolean value) {
        if (mChoiceMode == CHOICE_MODE_NONE) {
            return;
        }
        if (mChoiceMode == CHOICE_MODE_SINGLE && value) {
            int old = getCheckedItemPosition();
            // Single mode holds at most one key.
            mCheckStates.clear();
            if (old != INVALID_POSITION && old != position) {
                notifyItemChanged(old + getHeaderLayoutCount());
            }
        }
        if (value) {
            mCheckStates.put(position, true);
        } else {
            mCheckStates.delete(position);
        }
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    public boolean isItemChecked(int position) {
        return mChoiceMode != CHOICE_MODE_NONE && mCheckStates.get(position, false);
    }

    public int getCheckedItemPosition() {
        // -1 unless exactly one row is checked in single mode.
        if (mChoiceMode == CHOICE_MODE_SINGLE && mCheckStates.size() == 1) {
            return mCheckStates.keyAt(0);
        }
        return INVALID_POSITION;
    }

    public SparseBooleanArray getCheckedItemPositions() {
        // Returns the adapter's own array, so changes to it change the check state; null in
        // CHOICE_MODE_NONE.
        return mChoiceMode == CHOICE_MODE_NONE ? null : mCheckStates;
    }

    public void clearChoices() {
        mCheckStates.clear();
    }
}
