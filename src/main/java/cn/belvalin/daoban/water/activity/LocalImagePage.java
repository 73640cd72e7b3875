/*
 * Shows a photo from storage in a GL image view, lets the user lay a watermark chosen from a
 * dialog over it, edit that watermark in a panel, and save the merged picture. The photo path
 * arrives as an intent extra. It is decoded once the GL surface exists, and then the image view
 * and the watermark container are sized to one shared box that keeps the photo's aspect ratio.
 * Picking a watermark type builds a fresh data object and view; tapping that view opens an editor
 * whose callbacks either push changes back into it or route to VIP dialogs and pages. Saving takes
 * the GL view's rendered bitmap, merges a snapshot of the watermark container onto it, writes a
 * JPEG, compresses a copy and triggers a media scan.
 */
package cn.belvalin.daoban.water.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import apache.rio.kluas_update.utils.Lg;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.databinding.PageLocalImageBinding;
import cn.belvalin.daoban.media.ui.MediaPickerPage;
import cn.belvalin.daoban.utils.BitmapUtil;
import cn.belvalin.daoban.utils.View2BitmapUtils;
import cn.belvalin.daoban.water.base.BaseLocationWatermarkView;
import cn.belvalin.daoban.water.base.BaseWatermarkView;
import cn.belvalin.daoban.water.config.WatermarkRouter;
import cn.belvalin.daoban.water.data.WaterMarkConfigModel;
import cn.belvalin.daoban.water.data.WaterMarkData;
import cn.belvalin.daoban.water.dialog.DialogMgr;
import cn.belvalin.daoban.water.dialog.WaterMarkTypeDialog;
import cn.belvalin.daoban.water.editor.BaseEditorView;
import cn.belvalin.daoban.water.sp.SP;
import cn.belvalin.daoban.water.util.BitmapUtils;
import cn.belvalin.daoban.water.util.FileUtil;
import cn.belvalin.daoban.water.util.LocalPicUtil;
import cn.belvalin.daoban.water.util.OpenFileUtil;
import cn.belvalin.daoban.water.util.SaveFileUtil;
import cn.belvalin.daoban.water.vb.VbBaseActivity;
import cn.belvalin.daoban.water.vip.VipEvent;
import cn.belvalin.daoban.media.MediaConfig;

import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.tino.viewpagedialog.ScreenUtils;

import java.io.File;

import org.wysaid.view.ImageGLSurfaceView;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class LocalImagePage extends VbBaseActivity<PageLocalImageBinding> {
    private static final String TAG = "LocalImagePage";
    /**
     * Current watermark overlay: the target of editor updates, and stopped in onDestroy if it is a
     * location watermark.
     */
    private BaseWatermarkView waterMarkView = null;
    private BaseEditorView editorView = null;
    private WaterMarkTypeDialog waterMarkTypeDialog;
    private WaterMarkConfigModel waterMarkConfigModel;
    /**
     * Data object shared by the current watermark view and each editor built for it; replaced each
     * time a watermark type is chosen.
     */
    private WaterMarkData waterMarkWorkBeanall;
    /**
     * Last data reported through any of the editor's three callbacks.
     */
    private WaterMarkData waterMarkDataModified = null;
    /**
     * Path of the photo on screen; set from the launch extra and overwritten when a replacement is
     * picked.
     */
    private String imagePath;

    /**
     * Uses the same extra key that getBundleExtras reads and that the media picker returns in
     * onActivityResult.
     */
    public static void start(Activity activity , String path){
        Intent intent = new Intent(activity , LocalImagePage.class);
        intent.putExtra("picked_media_file",path);
        activity.startActivity(intent);
    }
    
    @Override
    protected void getBundleExtras(Bundle extras) {
        imagePath = extras.getString("picked_media_file");
        // An absent or empty path shows a toast and closes the page.
        if(TextUtils.isEmpty(imagePath)){
            showToast("未发现照片资源文件");
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        if(imagePath != null){
            Lg.d(TAG,imagePath);
            initImageBitmap();
        }
    }

    private void initImageBitmap (){
        // Decoding and display are deferred until the GL view reports its surface was created.
        bind.svImage.setSurfaceCreatedCallback(() -> {
            // Decodes the full-size file; the result is null when the file cannot be decoded, and
            // the sizing step below then does nothing.
            final Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            bind.svImage.setImageBitmap(bitmap);
            bind.svImage.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_SCALE_TO_FILL);

            // Posting to the view queues the sizing behind pending work on the UI thread, so the
            // container's measured size is what gets read.
            bind.svImage.post(() -> {
                runOnUiThread(() -> {
                    //图片解码失败时直接返回
                    if(bitmap == null){
                        return;
                    }

                    // Compares the width/height ratios of the container and the photo to decide
                    // which side fills the box.
                    float ratio_V = (float) bind.container.getWidth() / (float)bind.container.getHeight();
                    float ratio_B = (float) bitmap.getWidth() / (float)bitmap.getHeight();

                    Lg.d(TAG, "ratio_V:" + ratio_V);
                    Lg.d(TAG, "ratio_B:" + ratio_B);
                    // Example: a 1080x1920 container gives 0.5625 and a 1000x2000 photo gives 0.5,
                    // so this branch runs; height becomes 1920 and width 1000*1920/2000 = 960,
                    // centred.
                    if(ratio_V > ratio_B) { //以高度为基准
                        final RelativeLayout.LayoutParams p_seekbar = (RelativeLayout.LayoutParams)bind.svImage.getLayoutParams();
                        // Integer multiply then divide, so the width is truncated toward zero.
                        p_seekbar.width = bitmap.getWidth() * bind.container.getHeight() / bitmap.getHeight();
                        p_seekbar.height = bind.container.getHeight();
                        p_seekbar.addRule(RelativeLayout.CENTER_IN_PARENT);
                        bind.svImage.setLayoutParams(p_seekbar);
                        // The same LayoutParams instance goes to the image view and the watermark
                        // container, so the overlay covers exactly the photo area and its snapshot
                        // lines up when merged on save.
                        bind.syContainer.setLayoutParams(p_seekbar);
                    }else{
                        final RelativeLayout.LayoutParams p_seekbar = (RelativeLayout.LayoutParams)bind.svImage.getLayoutParams();
                        p_seekbar.width = ScreenUtils.getScreenWidth(mContext);
                        p_seekbar.height = bitmap.getHeight() * ScreenUtils.getScreenWidth(mContext) / bitmap.getWidth();
                        p_seekbar.addRule(RelativeLayout.CENTER_IN_PARENT);
                        bind.svImage.setLayoutParams(p_seekbar);
                        bind.syContainer.setLayoutParams(p_seekbar);
                    }
                });
            });
        });
    }

    @Override
    protected void initData() {
        // initListener registers a callback on this dialog, so it must exist before listeners are
        // set.
        waterMarkTypeDialog = new WaterMarkTypeDialog();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the round thumbnail refreshes after returning from the picker
        // or another app.
        getLocalDataForAlumb();
    }

    private void getLocalDataForAlumb(){
        LocalPicUtil.getLocalSyPicByTimes(mContext, new LocalPicUtil.LocalImageCallback() {
            @Override
            public void onLocalImageFile(String lastImageFilePath) {
                // Switches to the UI thread before Glide targets the view; a failed load shows the
                // fallback icon, and the image is cropped to a circle.
                mActivity.runOnUiThread(()-> {
                    Glide.with(mContext).load(lastImageFilePath).error(R.mipmap.icon_wechat)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(bind.ivRepalce);
                });

            }
        });
    }

    @Override
    protected void initListener() {

        findViewById(R.id.common_iv_left).setOnClickListener(v -> finish());
        findViewById(R.id.common_tv_right).setOnClickListener(v -> trySaveImage());
        // Subscribes this page under the "VipEvent" tag, and every such event opens the VIP page;
        // onDestroy unregisters it.
        RxBus.getDefault().subscribe(this, "VipEvent", new RxBus.Callback<VipEvent>() {
            @Override
            public void onEvent(VipEvent o) {
                goVipPage();
            }
        });
        bind.ivRepalce.setOnClickListener(v -> {
            // The picked file comes back in onActivityResult under REQUEST_IMAGE_SY_REPACLE.
            MediaPickerPage.startCallback(mActivity, MediaConfig.TYPE_IMAGE_SY_REPACLE, MediaConfig.REQUEST_IMAGE_SY_REPACLE);
        });
        waterMarkTypeDialog.setWaterChooseInterface(new WaterMarkTypeDialog.WaterChooseInterface() {
            @Override
            public void onSelect(WaterMarkConfigModel bean) {
                waterMarkConfigModel = bean;
                // false marks the chosen watermark's data as not net-sourced.
                addViewByType(false);
                waterMarkTypeDialog.dismiss();
            }
        });
        bind.ivWatermark.setOnClickListener(v->{
            // The isAdded guard stops the same DialogFragment instance from being shown again
            // while it is still attached.
            if(!waterMarkTypeDialog.isAdded()) {
                waterMarkTypeDialog.show(getSupportFragmentManager(), "waterMark");
            }
        });

    }



    private void trySaveImage(){
        // The callback gets the photo as the GL view renders it; the watermark container is turned
        // into its own bitmap and merged on top.
        bind.svImage.getResultBitmap(waterBitmap -> {
            String saveThumPath;
            Bitmap dstBitmap = BitmapUtil.mergeBitmap(waterBitmap, View2BitmapUtils.convertViewToBitmap(bind.syContainer));
            // Named by the current time in milliseconds, so two saves in the same millisecond
            // share one name.
            saveThumPath = SaveFileUtil.getSavePicDir(mContext) + File.separator + System.currentTimeMillis() + ".jpeg";
            boolean request = BitmapUtils.saveFile(saveThumPath, dstBitmap);
            if (request) {
                // Luban writes a compressed copy into the disk cache directory and skips files of
                // 100 KB or less; the scan and message wait for its success callback.
                Luban.with(mContext)
                        .load(saveThumPath)
                        .ignoreBy(100)
                        .setTargetDir(FileUtil.getDiskCachePath(mContext))
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                // Only the saved JPEG's path is announced; a compression
                                // error leaves the user without any message.
                                notifyMediaSaved(saveThumPath);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }).launch();

            } else {
                // Shown when writing the merged JPEG reports failure; nothing is compressed or
                // scanned then.
                Toast.makeText(mContext, "资源保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * 刷新相册数据
     */
    private void  notifyMediaSaved(final String sourcePicPath){

        // Any exception from the scan or the Snackbar is caught and logged, so it does not escape
        // the compression callback.
        try {
            Lg.d(TAG, "notifyMediaSaved()  sourcePicPath = " + sourcePicPath);
            // Scans the saved file itself so the gallery indexes it.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{sourcePicPath}, null, null);
            // The Snackbar is anchored to the bottom bar and offers an action that opens the saved
            // file.
            showNotify(bind.bottomRooter, "文件已保存，请前往相册或图库查看", sourcePicPath);
        }catch (Exception e){
            Log.e(TAG, "notifyMediaSaved(),error :" + e.getMessage());
        }
    }


    public void showNotify(View view, String msg, final String path){
        Snackbar snackbar= Snackbar.make(view, msg, Snackbar.LENGTH_SHORT);
        snackbar.setActionTextColor(getResources().getColor(R.color.common_app_color));
        snackbar.setAction("打开", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the path captured when the Snackbar was built.
                OpenFileUtil.openFile(mContext, new File(path));
            }
        });
        snackbar.show();
    }


    /**
     * 实例化水印视图,并动态填充水印所需要的数据
     */
    private void addViewByType(boolean isNetWater) {
        /**
         * 构造全局水印视图 model_all data model
         */
        waterMarkWorkBeanall = new WaterMarkData();
        // A new data object is built on every selection, so edits made to an earlier watermark are
        // not carried over.
        waterMarkWorkBeanall.setNetWater(isNetWater);
        Log.d(TAG, "waterMarkWorkBean_all.isNetWater():" + waterMarkWorkBeanall.isNetWater());
        waterMarkWorkBeanall.setMarkConfigModel(waterMarkConfigModel);
        waterMarkView = WatermarkRouter.getWaterViewByWaterMarkConfig(mContext, waterMarkConfigModel, waterMarkWorkBeanall);
        // Cleared before the null check, so a config the router cannot map leaves the overlay
        // empty.
        bind.syContainer.removeAllViews();
        if (waterMarkView != null) {
            // A VIP-only watermark for a non-VIP user opens the VIP page and leaves the overlay
            // empty, while the field still holds the unattached view.
            if(waterMarkWorkBeanall.isVip() && (!isVip()) ){
                //非VIP,打开VIP支付页
                goVipPage();
            }else{
                bind.syContainer.addView(waterMarkView);
                // Tapping the overlay opens its editor panel.
                waterMarkView.setCallback((view) -> {
                    showEdiotrView(waterMarkView);
                });
            }
        }
    }


    private void showEdiotrView(BaseWatermarkView waterMarkView){
        //-- 如果是位置类,当用户点击时,再获取位置信息并显示给用户 --//
        if(waterMarkView instanceof BaseLocationWatermarkView){
            ((BaseLocationWatermarkView)waterMarkView).updateLocationData(false);
        }

        // Clearing first keeps at most one editor panel on screen.
        bind.editorContainer.removeAllViews();
        // Built from the current config model, which updateWaterDatasByEditor may have replaced,
        // together with the shared data object.
        editorView= WatermarkRouter.getEditorViewByConfig(mContext,waterMarkConfigModel,waterMarkWorkBeanall);
        if (editorView != null) {

            editorView.setEditorCallback(new BaseEditorView.EditorCallback() {
                @Override
                public void onEditorData(WaterMarkData bean) {
                    // A plain edit is applied to the overlay at once.
                    waterMarkDataModified = bean;
                    updateWaterDatasByEditor(bean, waterMarkView);
                }

                @Override
                public void onShowNofity(WaterMarkData bean) {
                    // An edit that needs VIP goes through the dialog, which decides whether it is
                    // applied.
                    waterMarkDataModified = bean;
                    showVipNotify(bean);
                }

                @Override
                public void onVip(WaterMarkData bean) {
                    waterMarkDataModified = bean;
                    goVipPage();
                }
            });
            bind.editorContainer.addView(editorView);
        }

        if (editorView != null) {
            // Read right after addView and before any layout pass; the values are only logged.
            int measuredHeight = editorView.getMeasuredHeight();
            int viewHeight = editorView.getHeight();
            Log.d(TAG, "showEdiotrView(),measuredHeight = " + measuredHeight);
            Log.d(TAG, "showEdiotrView(),viewHeight = " + viewHeight);
        }
    }

    private void updateWaterDatasByEditor(WaterMarkData bean, BaseWatermarkView waterMarkView) {
        // A null bean leaves both the overlay and the editor panel as they are.
        if(bean == null){
            return;
        }
        //* update waterModel *//
        waterMarkConfigModel = bean.getMarkConfigModel();
        // The config model was just replaced from the bean, so the next editor opened starts from
        // the edited config.
        waterMarkView.tryUpdateSyData(bean);

        //-- remove editor panel --//
        bind.editorContainer.removeAllViews();
    }

    private void showVipNotify(WaterMarkData bean) {
        DialogMgr.get().createVipModifyDialog(mContext, new DialogMgr.VipNotifyCallback() {
            @Override
            public void onLeft(int times) {
                // Stores the count supplied by the dialog, then applies the pending edit to the
                // current overlay field.
                SP.setFreeModifyTimes(times);
                updateWaterDatasByEditor(bean, waterMarkView);
            }

            @Override
            public void onRight() {
                goVipPage();
            }
        }).showBottomMargin();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with RESULT_OK is handled, and data is then assumed to be non-null.
        if(requestCode == MediaConfig.REQUEST_IMAGE_SY_REPACLE && resultCode == RESULT_OK){
            final String pickedPath = data.getStringExtra("picked_media_file");
            if(!TextUtils.isEmpty(pickedPath)){
                updateImagePic(pickedPath);
            }
        }
    }

    private void updateImagePic(String imageFilePath){
        imagePath = imageFilePath;
        // Decodes on the calling thread and sets the bitmap directly rather than through the
        // surface callback, so it depends on the surface already being there from the first load;
        // the watermark overlay is left in place.
        final Bitmap bitmap = BitmapFactory.decodeFile(imageFilePath);
        bind.svImage.setImageBitmap(bitmap);
        bind.svImage.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_SCALE_TO_FILL);

        bind.svImage.post(() -> {
            runOnUiThread(() -> {
                //图片解码失败时直接返回
                if(bitmap == null){
                    return;
                }

                float ratio_V = (float) bind.container.getWidth() / (float)bind.container.getHeight();
                float ratio_B = (float) bitmap.getWidth() / (float)bitmap.getHeight();

                Lg.d(TAG, "ratio_V:" + ratio_V);
                Lg.d(TAG, "ratio_B:" + ratio_B);
                // Same ratio rule and worked numbers as in initImageBitmap.
                if(ratio_V > ratio_B) { //以高度为基准
                    final RelativeLayout.LayoutParams p_seekbar = (RelativeLayout.LayoutParams)bind.svImage.getLayoutParams();
                    p_seekbar.width = bitmap.getWidth() * bind.container.getHeight() / bitmap.getHeight();
                    p_seekbar.height = bind.container.getHeight();
                    p_seekbar.addRule(RelativeLayout.CENTER_IN_PARENT);
                    bind.svImage.setLayoutParams(p_seekbar);
                    bind.syContainer.setLayoutParams(p_seekbar);
                }else{
                    final RelativeLayout.LayoutParams p_seekbar = (RelativeLayout.LayoutParams)bind.svImage.getLayoutParams();
                    p_seekbar.width = ScreenUtils.getScreenWidth(mContext);
                    p_seekbar.height = bitmap.getHeight() * ScreenUtils.getScreenWidth(mContext) / bitmap.getWidth();
                    p_seekbar.addRule(RelativeLayout.CENTER_IN_PARENT);
                    bind.svImage.setLayoutParams(p_seekbar);
                    bind.syContainer.setLayoutParams(p_seekbar);
                }
            });
        });
    }



    @Override
    protected void callBackVipPaySuccess(){
        showToast("开通vip成功");
    }

    @Override
    protected void onDestroy() {
        // Drops the subscription made in initListener.
        RxBus.getDefault().unregister(this);
        //--如果是位置类的,主动停止定位 --//
        if(waterMarkView != null && (waterMarkView instanceof BaseLocationWatermarkView)){
            ((BaseLocationWatermarkView)waterMarkView).onStopLocation();
        }
        // The base class teardown runs only after the subscription and location cleanup above.
        super.onDestroy();
    }
}
