/*
 * Pages a ViewPager through a fixed list of ready-made views. instantiateItem attaches the view at
 * a position to the container and returns that same view as the page key. isViewFromObject matches
 * pages by identity, and destroyItem detaches the view so it can be attached again later.
 */
package com.selnovel.common.base.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.selnovel.common.utils.MLogger;

import java.util.List;

/**
 * 功能： viewpager 适配器
 */

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> views;

    public ViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list is treated as zero pages.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        MLogger.v("isViewFromObject~~ view == object is :%s", view == object);
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        MLogger.v("destroyItem~~ position:%d   object:%s", position, object);
        container.removeView((View) object);
    }
}
