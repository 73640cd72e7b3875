/*
 * Glide target that shows a loaded bitmap and then sets the ImageView's layout height so the image
 * keeps its aspect ratio at the view's current width.
 */
package com.selnovel.common.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * 描述：图片加载动态适配高度
 */

public class TransformationUtils extends ImageViewTarget<Bitmap> {

    private ImageView target;

    public TransformationUtils(ImageView target) {
        super(target);
        this.target = target;
    }


    @Override
    protected void setResource(Bitmap resource) {
        if (resource == null) {
            return;
        }
        if (resource.isRecycled()) {
            return;
        }

        view.setImageBitmap(resource);

        // The two 0.1 factors cancel out, so radio is viewWidth / bitmapWidth: a 1000x500 bitmap
        // in a 540-wide view gives 54 / 100 = 0.54 and a height of 270. A view with width 0 gets
        // height 0.
        float width = (float) (resource.getWidth() * 0.1);
        float height = resource.getHeight();
        float radio = (float) (target.getWidth() * 0.1) / width;
        int targetHeight = (int) (height * radio);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        params.height = targetHeight;
        target.setLayoutParams(params);
    }
}
