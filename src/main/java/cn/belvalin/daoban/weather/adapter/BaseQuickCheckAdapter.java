/*
 * Tracks which rows are checked, in none, single or multiple choice mode, on top of a quick
 * adapter. Row taps go through setCheckStatus before reaching the item click listener, and
 * setItemChecked changes state from code. Both keep three things in step: the position-to-state
 * map, the checked count and the Checkable data item. Both then redraw the affected rows. The map
 * is created by setChoiceMode, so a non-none mode must be set through it before any check call.
 */
package cn.belvalin.daoban.weather.adapter;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.Checkable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseQuickCheckAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Matches the value RecyclerView reports for a holder with no adapter position. It is also
     * returned when there is no single checked row.
     */
    public static final int INVALID_POSITION = -1;

    public static final int CHOICE_MODE_NONE = 0;

    public static final int CHOICE_MODE_SINGLE = 1;

    public static final int CHOICE_MODE_MULTIPLE = 2;

    /**
     * Keyed by data position, not adapter position. In multiple mode, unchecked rows can stay as
     * false entries, so readers must test each value and not just the key.
     */
    private SparseBooleanArray mCheckStates;

    private int mChoiceMode = CHOICE_MODE_NONE;

    /**
     * Kept separately because false entries make the map size unreliable as a count.
     */
    private int mCheckedItemCount;

    public BaseQuickCheckAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseQuickCheckAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    public BaseQuickCheckAdapter(List data) {
        super(data);
    }

    @Override
    protected void bindViewClickListener(final K baseViewHolder) {
        if (baseViewHolder == null) {
            return;
        }
        final View view = baseViewHolder.itemView;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = baseViewHolder.getAdapterPosition();
                if (position == INVALID_POSITION) {
                    return;
                }
                // Header rows shift adapter positions, so the data position is the adapter
                // position minus the header count. For example, with one header, adapter position
                // 4 is data item 3.
                position = position - getHeaderLayoutCount();
                // Check state changes even when no item click listener is set.
                setCheckStatus(position);
                if (getOnItemClickListener() == null) {
                    return;
                }
                setOnItemClick(v, position);
            }
        });
        if (getOnItemLongClickListener() != null) {
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = baseViewHolder.getAdapterPosition();
                    if (position == INVALID_POSITION) {
                        return false;
                    }
                    position = position - getHeaderLayoutCount();
                    return setOnItemLongClick(v, position);
                }
            });
        }
    }

    @Override
    public void remove(int position) {
        // The data item is removed first. If the map exists, a checked position is taken off the
        // count, and the map and position are then handed to the shared helper.
        super.remove(position);
        if (mCheckStates == null) {
            return;
        }
        if (mCheckStates.get(position, false)) {
            mCheckedItemCount--;
        }
        com.selnovel.common.adapter.BaseQuickCheckAdapter.removeCheckState(mCheckStates, position);
    }

    /**
     * Ignores taps in none mode and on items that are not Checkable. In single mode, a tap on the
     * checked row does nothing. Otherwise, with row 2 checked and row 5 tapped, item 2 is
     * unchecked and redrawn, the map becomes {5: true} and the count becomes 1. In multiple mode
     * each tap flips the row, e.g. row 3 goes from unchecked to checked and the count from 0 to 1,
     * then back on the next tap.
     */
    private void setCheckStatus(int position) {
        if (mChoiceMode != CHOICE_MODE_NONE) {
            if (mData.get(position) instanceof Checkable) {
                if (mChoiceMode == CHOICE_MODE_SINGLE) {
                    if (mCheckStates.get(position, false)) {
                        return;
                    }
                    // In single mode the map holds at most one entry, so index 0 is the previously
                    // checked row.
                    if (mCheckedItemCount == 1 && mCheckStates.valueAt(0)) {
                        int checkedPosition = mCheckStates.keyAt(0);
                        ((Checkable) mData.get(checkedPosition)).setChecked(false);
                        notifyItemChanged(checkedPosition);
                    }
                    mCheckStates.clear();
                    mCheckStates.put(position, true);
                    mCheckedItemCount = 1;
                    ((Checkable) mData.get(position)).setChecked(true);
                } else if (mChoiceMode == CHOICE_MODE_MULTIPLE) {
                    final boolean newState = !mCheckStates.get(position, false);
                    mCheckStates.put(position, newState);
                    ((Checkable) mData.get(position)).toggle();
                    if (newState) {
                        mCheckedItemCount++;
                    } else {
                        mCheckedItemCount--;
                    }
                }

                notifyItemChanged(position);
            }
        }
    }

    /**
     * Switching to a non-none mode creates the map if needed. Switching back to none keeps the map
     * and count, but the readers then ignore them.
     */
    public void setChoiceMode(int mode) {
        mChoiceMode = mode;
        if (mChoiceMode != CHOICE_MODE_NONE) {
            if (mCheckStates == null) {
                mCheckStates = new SparseBooleanArray(0);
            }
        }
    }

    /**
     * Sets a row's state from code; in multiple mode the count moves only if the state really
     * changes. In single mode, checking row 4 while row 2 is checked unchecks and redraws row 2
     * and leaves {4: true} with a count of 1. Unchecking row 4 while it is the checked row clears
     * the map and sets the count to 0. The data item is updated only if it is Checkable, and the
     * row is always redrawn.
     */
    public void setItemChecked(int position, boolean value) {
        if (mChoiceMode == CHOICE_MODE_NONE) {
            return;
        }
        boolean itemCheckChanged = false;
        if (mChoiceMode == CHOICE_MODE_MULTIPLE) {
            // The one-argument get returns false for a position that was never stored.
            boolean oldValue = mCheckStates.get(position);
            mCheckStates.put(position, value);
            itemCheckChanged = oldValue != value;
            if (itemCheckChanged) {
                if (value) {
                    mCheckedItemCount++;
                } else {
                    mCheckedItemCount--;
                }
            }
        } else {
            if (value || isItemChecked(position)) {
                if (mCheckedItemCount > 0) {
                    if (mCheckStates.valueAt(0)) {
                        int checkedPosition = mCheckStates.keyAt(0);
                        itemCheckChanged = checkedPosition != position;
                        if (itemCheckChanged) {
                            ((Checkable) mData.get(checkedPosition)).setChecked(false);
                            notifyItemChanged(checkedPosition);
                        }
                    }
                }
                mCheckStates.clear();
            }
            if (value) {
                mCheckStates.put(position, true);
                mCheckedItemCount = 1;
            } else if (mCheckStates.size() == 0 || !mCheckStates.valueAt(0)) {
                mCheckedItemCount = 0;
            }
        }
        if (mData.get(position) instanceof Checkable) {
            ((Checkable) mData.get(position)).setChecked(value);
        }
        notifyItemChanged(position);
    }

    public boolean hasChecked() {
        return mCheckedItemCount > 0;
    }

    /**
     * Answers only in single mode, from the one map entry; multiple mode always gets
     * INVALID_POSITION.
     */
    public int getCheckedItemPosition() {
        if (mChoiceMode == CHOICE_MODE_SINGLE && mCheckStates != null && mCheckStates.size() == 1) {
            return mCheckStates.keyAt(0);
        }
        return INVALID_POSITION;
    }

    public int getCheckedItemSize() {
        return mCheckedItemCount;
    }

    /**
     * Resets only the map and the count. The Checkable data items keep their own checked flags,
     * and no rows are redrawn.
     */
    public void clearChoices() {
        if (mCheckStates != null) {
            mCheckStates.clear();
        }
        mCheckedItemCount = 0;
    }

    /**
     * Returns the live map itself, so changes made by the caller alter the adapter's state.
     * Returns null in none mode.
     */
    public SparseBooleanArray getCheckedItemPositions() {
        if (mChoiceMode != CHOICE_MODE_NONE) {
            return mCheckStates;
        }
        return null;
    }

    public boolean isItemChecked(int position) {
        if (mChoiceMode != CHOICE_MODE_NONE && mCheckStates != null) {
            return mCheckStates.get(position);
        }

        return false;
    }

}
