/*
 * Sends content from the app to WeChat and QQ in three ways: explicit ACTION_SEND intents aimed at
 * a fixed activity of the installed app, WeChat Open SDK requests carrying an image, a file or a
 * web page, and Bundles handed to TencentHelper. Static helpers act on a path passed in. The
 * instance keeps a type, a media path and a raw resource id, and the showShareDialog callbacks
 * read these to pick a route for each target. Web page shares take title, description and URL from
 * GlobalInfo.configShareVo, or from the app name and fixed defaults when it is null.
 */
package com.common.tang.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import apache.rio.kluas_third.qq.TencentHelper;
import apache.rio.kluas_third.qq.TencentListener;
import apache.rio.kluas_third.qq.bean.ShareBean;
import apache.rio.kluas_third.wx.WXchatListener;
import apache.rio.kluas_third.wx.WxConfig;
import apache.rio.kluas_third.wx.utils.Util;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rx.img.R;
import com.tang.project.config.GlobalInfo;
import com.tang.project.utils.MyUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

public class ShareHelper {

    private static final String TAG = "ShareUtils";
    protected Activity context;
    /**
     * Picks the route in the dialog callbacks: 1 sends mediaPath as a WeChat image, 2 uses the
     * intent or file paths, and any other value, including the default 0, sends a web page.
     */
    private int type;        //0:网页  1：图片  2：声音
    private String mediaPath;
    /**
     * Raw resource id set by setRawMediaInfo; while it is positive, the type-2 WeChat chat and QQ
     * buttons send nothing and only dismiss the dialog.
     */
    private int rawId;

    /**
     * These are the values compared against type in the dialog callbacks; IMG_TYPE and SOUND_TYPE
     * on the next line hold the same numbers, 1 and 2.
     */
    public static final int SEND_QQ_TYPE = 1, SEND_WX_TYPE = 2, SEND_DOUYIN_TYPE = 3;
    public static final int  IMG_TYPE = 1, SOUND_TYPE = 2,COMMON_SHARE = 3;
    /**
     * The dialog built in showShareDialog calls one method per button and passes itself in, so
     * each handler can dismiss it.
     */
    public interface ShareCallback
    {
         void onWX(AlertDialog dialog);

         void onPYQ(AlertDialog dialog);

         void onQQ(AlertDialog dialog);

         void onQQZone(AlertDialog dialog);

         void onCancle(AlertDialog dialog);
    }


    public ShareHelper(Activity context)
    {
        this.context = context;
    }


    /**
     * Each of these opens the named app's launcher screen, or shows an install prompt toast when
     * the package is missing.
     */
    public static void startQQPage(Context context) {
        startSharePage(context,"com.tencent.mobileqq","QQ");
    }

    public static void startWeChatPage(Context context) {
        startSharePage(context,"com.tencent.mm","微信");
    }

    public static void startDouyinPage(Context context) {
        startSharePage(context,"com.ss.android.ugc.aweme","抖音");
    }

    /**
     * Sends the file at path to a fixed QQ activity through an explicit ACTION_SEND intent; the
     * WeChat variant below does the same with its image share activity.
     */
    public static void shareQQ(Context context, String path) {

        shareMsg(context,"com.tencent.mobileqq","com.tencent.mobileqq.activity.JumpActivity","QQ",path);
    }
    public static void shareWeChat(Context context, String path) {

        shareMsg(context,"com.tencent.mm","com.tencent.mm.ui.tools.ShareImgUI","微信",path);
    }


    /**
     * Used by the picture helpers and the dialog: failures and successes are logged and the
     * message is shown as a short toast.
     */
    public static WXchatListener weixinChatListener = new WXchatListener() {
        @Override
        public void onFailed(Exception ex) {
            LogUtils.d(TAG, "wxshare,onFailed :" + ex.getMessage());
            ToastUtils.showShort(ex.getMessage());
        }

        @Override
        public void onSuccess(String msg) {
            super.onSuccess(msg);
            LogUtils.d(TAG, "wxshare,onSuccess :" + msg);
            ToastUtils.showShort(msg);
        }
    };

    /**
     * Picture shares go to a WeChat chat (WXSceneSession) here and to the timeline
     * (WXSceneTimeline) below, both with the transaction prefix wx_img.
     */
    public static void shareWeChatWithPicPath(@NonNull  Context context, String imagPath) {
        WXSharePic(context,"wx_img",SendMessageToWX.Req.WXSceneSession,imagPath,weixinChatListener);
    }
    public static void sharePYQWithPicPath(@NonNull  Context context, String imagPath) {
        WXSharePic(context,"wx_img",SendMessageToWX.Req.WXSceneTimeline,imagPath,weixinChatListener);
    }
    /**
     * Uses the same req_type 5 and imageLocalUrl keys that shareToQQAndQQZONE sets for target 1,
     * but with cflag 2 instead of 1.
     */
    public static void shareQQWithPicPath(@NonNull  Activity context, String imagPath) {
        Bundle bundleMap = new Bundle();
        bundleMap.putInt("req_type", 5);
        bundleMap.putString("imageLocalUrl", imagPath);
        bundleMap.putString("appName", context.getString(R.string.app_name));
        bundleMap.putInt("cflag",2);
        TencentHelper.toTencentShare(context, tencentListener, bundleMap);
    }

    /**
     * QQ results are only logged, while the WeChat listener also shows a toast.
     */
    public static TencentListener tencentListener = new TencentListener() {
        @Override
        public void onFailed(Exception ex) {
            LogUtils.e(TAG, "qq error:" + ex.getMessage());
        }

        @Override
        public void onSuccess(String msg) {
            super.onSuccess(msg);
            LogUtils.e(TAG, "onSuccess :qq share result:" + msg);
        }

    };

    /**
     * Reads the MIME type from the file's media metadata; a null path, or a RuntimeException from
     * the retriever such as for a file it cannot open, keeps the text/plain default.
     */
    public static String getMimeType(String mediaPath) {
        String mimeType = "text/plain";//默认未知文件类型
        if (mediaPath != null) {
            try {
                MediaMetadataRetriever retr = new MediaMetadataRetriever();
                retr.setDataSource(mediaPath);
                // extractMetadata returns null when the file has no MIME type entry, and that null
                // is then returned as is.
                mimeType = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            }
            catch (RuntimeException e) {

            }
        }
        return mimeType;
    }

    private static void startSharePage(Context context,String packageName,String appName)
    {
        // Package presence is checked first, so a missing app gets a toast and no launch is tried.
        if (!TencentHelper.isAppInstalled(context, packageName)){
            MyUtils.showToast(context,"请先安装"+appName);
        }else {
            // The launch intent supplies only the component; a fresh MAIN/LAUNCHER intent is built
            // around it, and FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
            Intent resolveIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(resolveIntent.getComponent());
            context.startActivity(intent);
        }
    }

    private static void shareMsg(Context context, String packageName, String activityPath, String appName, String mediaPath)
    {
        // The install check comes first; the share then goes to an explicit component, so no
        // chooser is shown.
        if(!TencentHelper.isAppInstalled(context,packageName)){
            MyUtils.showToast(context,"没有安装"+appName);
        }
        else {

            File file = new File(mediaPath);
            // The authority is the app package plus .fileprovider, so a provider with that
            // authority must be declared and mediaPath must lie under one of its configured paths,
            // or getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(mediaPath));
            Intent intent = new Intent();
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setAction(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Without this grant the receiving app could not open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // getMimeType runs the metadata retriever on the file, and it runs again for the log
            // line below.
            intent.setType(getMimeType(mediaPath));
            LogUtils.d("thl  MimeType:"+getMimeType(mediaPath));
            // setClassName targets the activity directly; if the installed app has no such
            // activity, startActivity throws ActivityNotFoundException.
            intent.setClassName(packageName,activityPath);
            context.startActivity(intent);
        }
    }

    /**
     * Call this or setRawMediaInfo before showShareDialog; the callbacks read type, mediaPath and
     * rawId when a button is pressed, not when the dialog is built.
     */
    public void setMediaInfo(int type,String mediaPath)
    {
        this.type = type;
        this.mediaPath = mediaPath;
    }
    /**
     * Only type and rawId change here; mediaPath keeps whatever an earlier setMediaInfo stored.
     */
    public void setRawMediaInfo(int type,String file)
    {
        this.type = type;
        this.rawId = MyUtils.getRawResId(context,file);
    }

    /**
     * Builds the share dialog with the WeChat, timeline and QQ icons and sends each button through
     * type; appLogo becomes the thumbnail for web page shares.
     */
    public void showShareDialog(boolean showBottom,@DrawableRes int appLogo)
    {
        AlertDialog dialog = MyDialogHelper.getInstance().createShareDialog(context, 0,cn.belvalin.daoban.R.mipmap.icon_weixin,cn.belvalin.daoban.R.mipmap.icon_pengyouquan,cn.belvalin.daoban.R.mipmap.icon_qq, 0,
                new ShareCallback() {
                    @Override
                    public void onWX(AlertDialog dialog) {
                        switch (type)
                        {
                            case SEND_QQ_TYPE:
                                WXSharePic(context,"wx_img",SendMessageToWX.Req.WXSceneSession,mediaPath,weixinChatListener);
                                break;
                            case SEND_WX_TYPE:
                                if(rawId<=0)
                                {
                                    shareWeChat(context,mediaPath);
                                }

                                break;
                            default:
                                goShare(context,SendMessageToWX.Req.WXSceneSession, appLogo,weixinChatListener);
                                break;
                        }

                        // Each handler dismisses the dialog after starting its share, whichever
                        // route ran.
                        dialog.dismiss();
                    }

                    @Override
                    public void onPYQ(AlertDialog dialog) {
                        switch (type)
                        {
                            case SEND_QQ_TYPE:
                                WXSharePic(context,"wx_img",SendMessageToWX.Req.WXSceneTimeline,mediaPath,weixinChatListener);
                                break;
                            case SEND_WX_TYPE:
                                // Type 2 on the timeline sends mediaPath as a WeChat file message,
                                // not as a picture.
                                WXShareSound("wx_music",SendMessageToWX.Req.WXSceneTimeline,mediaPath,weixinChatListener);
                                break;
                            default:
                                goShare(context,SendMessageToWX.Req.WXSceneTimeline, appLogo,weixinChatListener);
                                break;
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onQQ(AlertDialog dialog) {
                        if(type==SEND_WX_TYPE) {
                            if(rawId<=0)
                            {
                                shareQQ(context,mediaPath);
                            }
                        }
                        else {
                            // Any type other than 2 sends a QQ web page share (target 2), while
                            // the QQ-Zone button always sends mediaPath as a local image (target
                            // 1).
                            shareToQQAndQQZONE(2);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onQQZone(AlertDialog dialog) {
                        shareToQQAndQQZONE(1);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancle(AlertDialog dialog) {
                        dialog.dismiss();
                    }
                });
        dialog.show();

        // With showBottom the window of the already shown dialog is stretched to full width and
        // pinned to the bottom of the screen.
        if(showBottom)
        {
            Window window = dialog.getWindow();
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }


    }

    /**
     * Sends mediaPath as a WXFileObject, whatever kind of file it is; an empty path leaves
     * mediaObject null. The API object is created and registered again on every call.
     */
    public void WXShareSound(String transactionTag,int share_type,String imagePath, WXchatListener wxchatListener) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, WxConfig.APP_ID,true);
        wxapi.registerApp(WxConfig.APP_ID);
        if (wxapi != null && wxapi.isWXAppInstalled()) {

            WXFileObject wxFileObject = null;
            if (!TextUtils.isEmpty(imagePath)) {
                wxFileObject = new WXFileObject();
                wxFileObject.filePath = imagePath;
            }
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = wxFileObject;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = transactionTag + Long.toString(System.currentTimeMillis());  //transaction字段用于唯一标识一个请求
            req.message = msg;
            req.scene = share_type;
            wxapi.sendReq(req);
        } else {
            wxchatListener.onFailed(new Exception("操作失败，请安装微信客户端！"));
        }

    }
    /**
     * Same flow as WXShareSound but with a WXImageObject; when WeChat is not installed the
     * listener gets the failure and nothing is sent.
     */
    public static void WXSharePic(Context context,String transactionTag, int shareType, String imagePath, WXchatListener wxchatListener) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, WxConfig.APP_ID,true);
        wxapi.registerApp(WxConfig.APP_ID);
        if (wxapi != null && wxapi.isWXAppInstalled()) {

            WXImageObject wxImageObject = null;
            if (!TextUtils.isEmpty(imagePath)) {
                wxImageObject = new WXImageObject();
                wxImageObject.setImagePath(imagePath);
            }
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = wxImageObject;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = transactionTag + Long.toString(System.currentTimeMillis());  //transaction字段用于唯一标识一个请求
            req.message = msg;
            req.scene = shareType;
            wxapi.sendReq(req);
        } else {
            wxchatListener.onFailed(new Exception("操作失败，请安装微信客户端！"));
        }

    }

    // 1：分享本地图片（QQ空间），其他：分享网页
    private void shareToQQAndQQZONE(int selectedByTarget) {
        // selectedByTarget is also written as cflag at the end, so target 1 sends cflag 1 and the
        // dialog's QQ button sends cflag 2.
        Bundle bundleMap = new Bundle();
        if (selectedByTarget == 1) {
            bundleMap.putInt("req_type", 5);
            bundleMap.putString("imageLocalUrl", mediaPath);
        } else {
            bundleMap.putInt("req_type", 1);
            // With no server config the page uses the app name, a summary string resource and
            // fixed target and icon URLs.
            if (GlobalInfo.configShareVo == null) {
                bundleMap.putString("title", context.getString(R.string.app_name));
                bundleMap.putString("summary", context.getString(com.tang.v.R.string.share_description));
                bundleMap.putString("targetUrl", "http://www.baidu.com");
                bundleMap.putString("imageUrl","http://dev.share-host.example/diary/res/share_icon/share_icon_ac39786e-8fd2-4595-a218-935a3a81ecb2.png");
            } else {
                if(!GlobalInfo.configShareVo.getUrl().startsWith("http://") && !GlobalInfo.configShareVo.getUrl().startsWith("https://"))
                    GlobalInfo.configShareVo.setUrl("http://"+GlobalInfo.configShareVo.getUrl());


                bundleMap.putString("title", GlobalInfo.configShareVo.getTitle());
                bundleMap.putString("summary", GlobalInfo.configShareVo.getDescription());
                bundleMap.putString("targetUrl", GlobalInfo.configShareVo.getUrl());
                bundleMap.putString("imageUrl", GlobalInfo.configShareVo.getIcon());

            }
        }

        bundleMap.putString("appName", context.getString(R.string.app_name));
        bundleMap.putInt("cflag", selectedByTarget);
        TencentHelper.toTencentShare(context, tencentListener, bundleMap);
    }
    /**
     * Sends a web page card to the given WeChat scene, with text from configShareVo or the
     * app-name defaults and a thumbnail from appLogo.
     */
    public void goShare(Context context,int share_target,@DrawableRes int appLogo,WXchatListener wxchatListener)
    {
        IWXAPI wxapi =  WXAPIFactory.createWXAPI(context, WxConfig.APP_ID,true);
        wxapi.registerApp(WxConfig.APP_ID);
        if(wxapi!=null)
        {
            if(!wxapi.isWXAppInstalled())
            {
                wxchatListener.onFailed(new Exception("操作失败，请安装微信客户端！"));
            }
            else {
                ShareBean shareBean = new ShareBean();
                shareBean.setIsSwitch(1);
                if (GlobalInfo.configShareVo == null) {
                    shareBean.setTitle(context.getString(R.string.app_name));
                    shareBean.setDescription(context.getString(com.tang.v.R.string.share_description));
                    shareBean.setUrl("http://www.baidu.com");
                } else {
                    shareBean.setTitle(GlobalInfo.configShareVo.getTitle());
                    shareBean.setDescription(GlobalInfo.configShareVo.getDescription());
                    shareBean.setUrl(GlobalInfo.configShareVo.getUrl());
                }
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareBean.getUrl();
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = shareBean.getTitle();
                msg.description = shareBean.getDescription();
                // appLogo must be a decodable bitmap resource: decodeResource returns null
                // otherwise, and createScaledBitmap then fails.
                Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), appLogo);
                Bitmap bitmap = Bitmap.createScaledBitmap(thumb, 150, 150, true);
                msg.thumbData = Util.bmpToByteArray(bitmap, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = share_target; // 默认是 分享到对话，WXSceneTimeline 为分享到朋友圈
                wxapi.sendReq(req);
                // Only the decoded original is recycled here, after sendReq has taken the
                // thumbnail bytes.
                thumb.recycle();
            }
        }

    }
    /**
     * Appends the current milliseconds to type, or uses the milliseconds alone when type is null;
     * goShare passes webpage.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
