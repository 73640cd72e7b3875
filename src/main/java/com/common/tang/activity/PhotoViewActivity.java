/*
 * Shows one image in a zoomable PhotoView, loaded with Glide from the URL in the "img_url" extra,
 * under a titled bar with a transparent status bar and dark status text. mPhotoView is assigned by
 * PhotoViewActivity_ViewBinding.
 */
package com.common.tang.activity;

import butterknife.BindView;

import com.dorbefen.framework.statusbar.StatusBarTransluteUtils;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.selnovel.common.R;

public class PhotoViewActivity extends MyBaseAppActivity {

    @BindView(R.id.iv_photo)
    PhotoView mPhotoView;


    @Override
    public int thisLayoutResourceId() {
        return cn.belvalin.daoban.R.layout.activity_picture_view;
    }


    @Override
    public void initializeView() {
        super.initializeView();
        super.initPubTitleBar("图片浏览",true);
        StatusBarTransluteUtils.newInstance(this).setStatusBarTransparent().setTextBlack(true);
    }

    @Override
    public void initData() {
        String picUrl = getIntent().getStringExtra("img_url");
        Glide.with(this).load(picUrl).into(mPhotoView);
    }

}
