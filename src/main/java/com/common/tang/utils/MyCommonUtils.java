package com.common.tang.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.belvalin.daoban.R;

import com.blankj.utilcode.util.LogUtils;
import com.common.tang.MyApplication;
import com.common.tang.activity.LoginActivity;
import com.common.tang.activity.PhotoViewActivity;
import com.common.tang.activity.VipUpdateActivity2;
import com.common.tang.dialog.CommonTTypeDialog;
import com.common.tang.dialog.RectangleDialog;
import com.common.tang.net.MethodsRequest;
import com.tang.project.bean.BaseEntity;
import com.tang.project.bean.response.UserVo;
import com.tang.project.config.GlobalInfo;
import com.tang.project.listener.OnDialogClickListener;
import com.tang.project.message.DataOperatMessage;
import com.tang.project.net.retrofit.BaseObserver;
import com.tang.project.utils.AESEncrypUtil;
import com.tang.project.utils.FileUtils;
import com.tang.project.utils.MyUtils;

import org.greenrobot.eventbus.EventBus;

public class MyCommonUtils {

    /**
     * vip黄色提醒
     */
    public static void showToastHighLight(Context context, String msg){
        MyUtils.showToastWithBackground(context,msg,Gravity.CENTER,R.drawable.bg_text_yellow);
    }
    /**
     * 是否是vip，不是vip跳转到vip开通界面
     */
    public static boolean isVipAndVipHint(Context context){
        if(MyUtils.isVip(MyApplication.mContext)){
            return true;
        }else {
            MyUtils.startActivity(context, VipUpdateActivity2.class);
            return false;
        }
    }
    public static String getCameraPath(Context context){
        return FileUtils.getExternalStorageCachePath("/daoban/cache/DCIM/Camera/");
    }

    public static void showBigPicView(Context context, final String imgPath) {
        Bundle bundle = new Bundle();
        bundle.putString("img_url", imgPath);
        MyUtils.startActivity(context, PhotoViewActivity.class, bundle);
    }

    public static String getCachePath(Context context){
        return FileUtils.getExternalStorageCachePath("/" + context.getString(com.rx.img.R.string.app_name) + "/" );
    }

    /**
     * 字符串加密
     */
    public static String encryptString(String password){
        return AESEncrypUtil.Encrypt(password, getPasswordOfAES());
    }
    /**
     * 字符串解密
     */
    public static String decryptString(String password){
        return AESEncrypUtil.Decrypt(password, getPasswordOfAES());
    }

    /**
     * 获取并保存用户信息
     */
    public static void getAndSaveUserInfo(final boolean isNotify, Context context) {
        MethodsRequest.getUserInfo(new BaseObserver<BaseEntity<UserVo>>() {
            @Override
            public void onNext(BaseEntity<UserVo> userVoBaseEntity) {
                if(MyUtils.isResponseSuccess(userVoBaseEntity)){
                    GlobalInfo.userInfo = userVoBaseEntity.getData();
                    SharedPreferences sharedPreferences=context.getSharedPreferences("my_preferences",Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor=sharedPreferences.edit();
                    editor.putBoolean("user_vip",true);
                    editor.apply();
                    if(GlobalInfo.userInfo !=null ){
                        LogUtils.d("thl: 更新用户信息"+GlobalInfo.userInfo.toString());
                        MyUtils.saveUserToLocal(context);
                        if(isNotify){
                            EventBus.getDefault().post(GlobalInfo.userInfo);
                            EventBus.getDefault().post(new DataOperatMessage(12));
                        }
                    }else {
                        MyUtils.showToast(context, "没有更新到用户信息");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                MyUtils.showToast(context, "更新用户信息失败"+e);
            }
        });
    }

    /**
     * 会员提醒 vip
     */
    public static void hintUpdateVip(Context context, FragmentManager fragmentManager){
        CommonTTypeDialog.newInstance("该功能为会员专属，\n升级会员即可拥有！").setOutCancel(true)//可点击空出消失
                .setCancel("下次", null)//取消
                .setConfirm("马上升级", new OnDialogClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyUtils.startActivity(context, VipUpdateActivity2.class);
                    }
                })
                .show(fragmentManager);
    }

    /**
     * 提醒登录
     */
    public static void hintLogin(Context context){
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    public static void showCommonDialog(FragmentManager fragmentManager,String content){
        RectangleDialog dialog = RectangleDialog.newInstance(content);
        dialog.setAnimStyle(com.tang.v.R.style.view_slide_anim).show(fragmentManager);
    }

    /**
     * AES 密钥
     */
    public static String getPasswordOfAES(){
        return "AES_KEY_16_CHARS";
    }

}
