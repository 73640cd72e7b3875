/*
 * Maps watermark names and watermark category names to drawable constants in MyConstants, either
 * loading one into an ImageView through Glide or building a list of WaterMarkBean.
 */
package cn.belvalin.daoban.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.belvalin.daoban.bean.WaterMarkBean;
import cn.belvalin.daoban.custom.MyConstants;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RouterUtils {

    /**
     * 获取 团队管理视图的 Intent
     */
    public static Intent go2TeamManagerIntent(Activity mContext, String id) {
        // Returns a new Intent with no action or target; neither argument is read.
        Intent intent = new Intent();
        return intent;
    }

    /**
     * 根据水印名称加载对应的水印图片
     */
    public static void doSetImageView(Context mContext, ImageView iwmIvWatermark, String watermarkName) {
        // The four checks are independent; a name matching none loads nothing and the view keeps
        // its current image, while a null name throws NullPointerException.
        if(watermarkName.equals(MyConstants.WaterMarkName_1_1)){
            Glide.with(mContext).load(MyConstants.WaterMark_1_1_drawable).into(iwmIvWatermark);
        }
        if(watermarkName.equals(MyConstants.WaterMarkName_1_4)){
            Glide.with(mContext).load(MyConstants.WaterMark_1_4_drawable).into(iwmIvWatermark);
        }
        if(watermarkName.equals(MyConstants.WaterMarkName_2_1)){
            Glide.with(mContext).load(MyConstants.WaterMarkName_2_1_drawable).into(iwmIvWatermark);
        }
        if(watermarkName.equals(MyConstants.WaterMarkName_2_2)){
            Glide.with(mContext).load(MyConstants.WaterMarkName_2_2_drawable).into(iwmIvWatermark);
        }
    }

    /**
     * 根据类型Id，添加该类型下的所有水印图片
     */
    public static List<WaterMarkBean> doAddWater(String typeName) {
        // Null or empty input gives null, whereas an unrecognized category gives an empty list, so
        // callers must handle both.
        if (TextUtils.isEmpty(typeName)) {
            return null;
        }

        List<WaterMarkBean> list = new ArrayList<>();
        // Each known category contributes two beans, each pairing a drawable with its watermark
        // name.
        if (typeName.equals("工程水印")) {
            list.add(new WaterMarkBean(MyConstants.WaterMark_1_1_drawable, MyConstants.WaterMarkName_1_1));
            list.add(new WaterMarkBean(MyConstants.WaterMark_1_4_drawable, MyConstants.WaterMarkName_1_4));
        }
        if (typeName.equals("考勤打卡")) {
            list.add(new WaterMarkBean(MyConstants.WaterMarkName_2_1_drawable, MyConstants.WaterMarkName_2_1));
            list.add(new WaterMarkBean(MyConstants.WaterMarkName_2_2_drawable, MyConstants.WaterMarkName_2_2));
        }
        return list;
    }

}
