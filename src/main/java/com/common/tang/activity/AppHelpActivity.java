/*
 * Shows one help image picked by the "help_type" intent extra. initData maps the extra to an image
 * type, requests that image from the server, and loads the returned image address into the single
 * ImageView with Glide.
 */
package com.common.tang.activity;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.belvalin.daoban.R;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.common.tang.net.MethodsRequest;
import com.tang.project.bean.BaseEntity;
import com.tang.project.bean.response.HelpVo;
import com.tang.project.net.retrofit.BaseObserver;
import com.tang.project.utils.MyUtils;

public class AppHelpActivity extends MyBaseAppActivity {

    /**
     * Assigned in initializeView, which must run before any reply reaches getVoiceHelpImg's
     * observer.
     */
    ImageView helpImage;


    @Override
    public int thisLayoutResourceId() {

        return R.layout.activity_common_help;
    }

    @Override
    public void initializeView() {
        super.initPubTitleBar("操作指引", true);
        helpImage = findViewById(R.id.imageView_common_help);
    }

    /**
     * Maps each known extra to a server type, for example "game" maps to TYPE_DOUYIN. A missing or
     * unknown extra sends no request and leaves the image empty. TextUtils.equals handles a null
     * extra without throwing.
     */
    @Override
    public void initData() {
        String type = getIntent().getStringExtra("help_type");
        if (TextUtils.equals(type, "qq")) {
            getVoiceHelpImg("TYPE_QQ");
        } else if (TextUtils.equals(type, "game")) {
            getVoiceHelpImg("TYPE_DOUYIN");
        } else if (TextUtils.equals(type, "xuanfu")) {
            getVoiceHelpImg("TYPE_FLOATING_WINDOW");
        } else if (TextUtils.equals(type, "common_question")) {
            getVoiceHelpImg("TYPE_WECHAT");
        }
    }

    /**
     * Takes the server type string and loads the result straight into helpImage. Each call starts
     * a new request.
     */
    public void getVoiceHelpImg(String imageType) {
        MethodsRequest.getHelpImage(imageType, new BaseObserver<BaseEntity<HelpVo>>(this) {

            @Override
            public void onNext(BaseEntity<HelpVo> helpVoBaseEntity) {
                if (MyUtils.isResponseSuccess(helpVoBaseEntity)) {
                    // A successful reply with no data shows nothing and no toast.
                    if (helpVoBaseEntity.getData() != null) {
                        LogUtils.d("thl aaa " + helpVoBaseEntity.getData().getOrgImg());
                        // Glide is bound to the view, so the load follows the view's lifecycle.
                        Glide.with(helpImage).load(helpVoBaseEntity.getData().getOrgImg()).into(helpImage);
                    }
                } else {
                    MyUtils.showToast(AppHelpActivity.this, getString(com.tang.v.R.string.net_response_invalid));
                }
            }
        });
    }

}
