/*
 * Funnels every adapter change callback (full change, range changed, inserted, removed or moved)
 * into one abstract onDataChanged, dropping the positions, counts and payloads. A subclass
 * registered on an adapter reacts to any change in its data the same way.
 */
package com.selnovel.common.adapter.observer;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DataObserver extends RecyclerView.AdapterDataObserver {

    @Override
    public void onChanged() {
        onDataChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onDataChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
        onDataChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onDataChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onDataChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onDataChanged();
    }

    public abstract void onDataChanged();
}
