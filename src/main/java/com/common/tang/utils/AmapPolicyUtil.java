package com.common.tang.utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.amap.apis.utils.core.api.AMapUtilCoreApi;

public class AmapPolicyUtil {
    private static final String TAG = "AmapPolicyUtil";
    public static void updatePrivacyShow(Context context , boolean a , boolean b){
        Log.d(TAG,"updatePrivacyShow(), a = " + a + ", b = " + b);
        //1、地图
        MapsInitializer.updatePrivacyShow(context,true,true);
        //2、定位
        AMapLocationClient.updatePrivacyShow(context,true,true);
        //3、搜索
        ServiceSettings.updatePrivacyShow(context,true,true);
    }

    public static void updatePrivacyAgree(Context context, boolean agree) {
        Log.d(TAG,"updatePrivacyAgree(), agree = " + agree);

        //1、地图
        MapsInitializer.updatePrivacyAgree(context,agree);
        //2、定位
        AMapLocationClient.updatePrivacyAgree(context,agree);
        //3、搜索
        ServiceSettings.updatePrivacyAgree(context,agree);
    }

    public static void configCollection(boolean enable) {
        AMapUtilCoreApi.setCollectInfoEnable(enable);
    }
}
