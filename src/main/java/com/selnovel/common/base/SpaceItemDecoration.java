/*
 * RecyclerView decoration that adds a fixed gap below every item and above the first one, spacing
 * a vertical list equally at both ends and between items.
 */
package com.selnovel.common.base;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvalin.daoban.weather.utils.MLogUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
	
	private static final String TAG = "SpaceItemDecoration";
	private int space;
	
	/**
	 * @param space item间隔
	 */
	public SpaceItemDecoration(int space) {
		this.space = space;
	}
	
	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		MLogUtil.d(TAG, "outRect :" + outRect.toString()
		               + "    position:" + parent.getChildAdapterPosition(view));
		// 如果是第一项，设置头部间距
		if (parent.getChildAdapterPosition(view) == 0) {
			outRect.top = space;
		}
		outRect.bottom = space;
	}
}
