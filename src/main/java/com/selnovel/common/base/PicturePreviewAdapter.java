/*
 * ViewPager adapter that shows one image path per page in zoomable PhotoViews taken from a small
 * pool held through weak references. instantiateItem takes the view at the head of the pool,
 * creating views when the pool is empty or its head was collected, fills it and removes it from
 * the pool; destroyItem puts a page's view back at the tail. Pages therefore reuse views instead
 * of creating one each. Paths not starting with "http" are decoded from the file system into a
 * bitmap.
 */
package com.selnovel.common.base;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PicturePreviewAdapter extends PagerAdapter {

    private static final String TAG = "PhotoAdapter";
    private List<String> imageUrls;
    /**
     * Weak references let the pool avoid keeping views alive; a collected head makes
     * instantiateItem rebuild the pool.
     */
    private List<WeakReference<PhotoView>> cahceViews;
    private Context mContext;
    private PicturePreviewAdapter.ItemTapClickListener itemTapClickListener;



    public PicturePreviewAdapter(List<String> imageurls, Context mContext, PicturePreviewAdapter.ItemTapClickListener itemTapClickListener) {
        this.imageUrls = imageurls;
        this.cahceViews = new ArrayList<>();
        this.mContext = mContext;
        this.itemTapClickListener = itemTapClickListener;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (cahceViews.isEmpty()) {
            // The pool starts with at most two views: one image gives one view, five images give
            // two.
            initView(imageUrls.size() < 2 ? imageUrls.size() : 2);
        }
        PhotoView view = cahceViews.get(0).get();
        // The head was garbage collected, so the pool is cleared and two fresh views are made.
        if (view == null) {
            cahceViews.clear();
            initView(2);
            view = cahceViews.get(0).get();
        }
        // Views from the pool were removed from the container in destroyItem, so they are added
        // again here.
        if ((ViewGroup) view.getParent() == null) {
            container.addView(view);
        }

        String imageUrl = imageUrls.get(position);
        String type = getType(imageUrl);
        try {
            switch (type) {
                //1为本地图片
                case "1":
                    // Any exception while decoding or setting the bitmap is printed and the page
                    // stays blank.
                    view.setImageBitmap(BitmapFactory.decodeFile(imageUrl));
                    break;
                //0为网络图片
                case "0":

                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The view leaves the pool while the pager shows it and returns only through destroyItem.
        cahceViews.remove(0);
        return view;
    }

    public void initView(int count) {
        for (int i = 0; i < count; i++) {
            PhotoView view = new PhotoView(mContext);
            // Every tap on an image goes to the listener passed to the constructor.
            view.setOnViewTapListener((photoView, x, y) -> itemTapClickListener.onClick());
            view.setZoomable(true);
            // Zoom runs from 1x up to 16x.
            view.setMaximumScale(16f);
            view.setMinimumScale(1f);
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setAdjustViewBounds(true);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            cahceViews.add(new WeakReference<>(view));
        }
    }

    @Override
    public int getCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        cahceViews.add(new WeakReference<>((PhotoView) object));
        container.removeView((PhotoView) object);
    }

    private String getType(String url) {
        if (url.startsWith("http")) {
            return "0";
        } else {
            return "1";
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches by identity because instantiateItem returns the PhotoView itself as the page
        // object.
        return view == object;
    }



    public interface ItemTapClickListener {
        void onClick();
    }
}
