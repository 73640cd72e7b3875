/*
 * Shows a live camera preview with a watermark view laid over it, and turns each shot into the
 * preview merged with that overlay, saved to a temp file, compressed with Luban and opened in
 * CameraShowPage. Each time the tab becomes visible it asks for camera and location permissions.
 * On a grant it rebuilds the TakePhotoHelper, switches its window and loads the album thumbnail;
 * on the first grant it also creates the watermark type dialog and adds the first watermark.
 * Watermarks come from WatermarkRouter using the shared waterMarkConfigModel and
 * waterMarkWorkBeanall, and editor callbacks store waterMarkDataModified so that a VIP purchase
 * can re-apply the last edit. onDestroy releases the camera, the RxBus subscription and location
 * updates.
 */
package cn.belvalin.daoban.water;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import apache.rio.kluas_update.utils.Lg;

import cn.torretia.permissions.manager.PermissionsManager;
import cn.belvalin.daoban.R;
import cn.belvalin.daoban.databinding.PageCameraBinding;
import cn.belvalin.daoban.media.ui.MediaPickerPage;
import cn.belvalin.daoban.utils.BitmapUtil;
import cn.belvalin.daoban.utils.View2BitmapUtils;
import cn.belvalin.daoban.water.activity.CameraShowPage;
import cn.belvalin.daoban.water.base.BaseLocationWatermarkView;
import cn.belvalin.daoban.water.base.BaseWatermarkView;
import cn.belvalin.daoban.water.config.TypeConstant;
import cn.belvalin.daoban.water.config.WatermarkConstant;
import cn.belvalin.daoban.water.config.WatermarkRouter;
import cn.belvalin.daoban.water.data.DataFormat;
import cn.belvalin.daoban.water.data.WaterMarkConfigModel;
import cn.belvalin.daoban.water.data.WaterMarkData;
import cn.belvalin.daoban.water.data.WaterMarkTypeModel;
import cn.belvalin.daoban.water.dialog.DialogMgr;
import cn.belvalin.daoban.water.dialog.WaterMarkTypeDialog;
import cn.belvalin.daoban.water.editor.BaseEditorView;
import cn.belvalin.daoban.water.sp.SP;
import cn.belvalin.daoban.water.util.BitmapUtils;
import cn.belvalin.daoban.water.util.FileUtil;
import cn.belvalin.daoban.water.util.LocalPicUtil;
import cn.belvalin.daoban.water.util.OpenFileUtil;
import cn.belvalin.daoban.water.util.SaveFileUtil;
import cn.belvalin.daoban.water.vb.VbBaseFragment;
import cn.belvalin.daoban.water.vip.VipEvent;
import cn.belvalin.daoban.media.MediaConfig;

import com.amap.apis.utils.core.api.AMapUtilCoreApi;
import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.common.tang.activity.BaseHomeActivity;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.tino.viewpagedialog.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.wysaid.thl_camera.TakeCallBack;
import org.wysaid.thl_camera.TakePhotoHelper;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 水印相机页（继承 VbBaseFragment + ViewBinding）。
 */
public class CameraPage extends VbBaseFragment<PageCameraBinding> {
    /**
     * Log tag used by the Log.d and Log.e calls in this class.
     */
    private static final String TAG = "CameraPage";

    public static final int TYPE_IMAGE_SY_DEFAULT = 0x2101;
    public static final int TYPE_IMAGE_SY_ADD_LOGO = 0x2102;

    public static final String TYPE_PICK = "select_type";
    public static final String TYPE_PICK_TYPE = "select_type_type";

    public static final int REQUEST_IMAGE_SY_DEFAULT = 0x3101;
    public static final int REQUEST_IMAGE_SY_ADD_LOGO = 0x3102;

    public static String watermarkBean = "watermarkBean";

    /**
     * Selects this fragment's tab only when the context is a BaseHomeActivity; any other context
     * does nothing. If several fragments were CameraPage instances, setSelectTab would run for
     * each in turn, ending on the last index.
     */
    public static void start(Context context, WaterMarkConfigModel bean) {
        // CameraPage is a tab of the home screen: select that tab.
        if (context instanceof BaseHomeActivity) {
            BaseHomeActivity home = (BaseHomeActivity) context;
            for (int i = 0; i < home.fragments.size(); i++) {
                if (home.fragments.get(i) instanceof CameraPage) home.setSelectTab(i);
            }
        }
    }

    /**
     * Current watermark configuration, read every time a watermark or editor view is built. It is
     * replaced by the dialog's choice and by the config of data returned from the editor.
     */
    private WaterMarkConfigModel waterMarkConfigModel;
    private String waterMarkName = "";
    /**
     * Data object rebuilt on each addViewByType call, then shared by the watermark view and by any
     * editor view created for it.
     */
    private WaterMarkData waterMarkWorkBeanall;
    /**
     * Last data reported by any editor callback; stays null until the editor reports something.
     * callBackVipPaySuccess re-applies it.
     */
    private WaterMarkData waterMarkDataModified = null;
    private int[] windowHeight = {9, 3, 1};
    private int[] windowWidth = {16, 4, 1};
    private int currentIndex = 1;
    /**
     * Camera helper, null before the first permission grant and after onDestroy, which is why the
     * flash and switch buttons check it first.
     */
    private TakePhotoHelper takePhotoHelper;

    private BaseWatermarkView waterMarkView = null;
    private BaseEditorView editorView = null;
    private WaterMarkTypeDialog waterMarkTypeDialog;
    /**
     * Becomes true on the first grant, so the type dialog and the delayed first watermark are
     * created only once even though permission is requested on every visibility change.
     */
    private boolean isPremission = false;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Default watermark used until the user picks another from the type dialog.
        waterMarkConfigModel = new WaterMarkConfigModel(
                WatermarkConstant.WaterMarkName_4_1_drawable,
                WatermarkConstant.WaterMarkName_4_1,
                DataFormat.DATAFORMAT0,
                "工作记录",
                TypeConstant.valueType1,
                TypeConstant.inputProRemark);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Permission is requested each time the tab becomes visible, not just once; hiding the tab
        // does nothing here.
        if (isVisibleToUser) {
            String[] permiss = {Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION};
            PermissionsManager.INSTANCE
                    .init()
                    .setPermissionsData("存储权限说明：用于访问手机相册，用户使用本地图片进行操作。\n定位权限说明：用于获取当前地位信息。\n相机权限说明：用于用户进行使用拍摄功能。\n",
                            List.of(permiss))
                    .setPermissionsSdList(true)
                    .request(mContext, new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean it) {
                            // A denied request (false) skips all camera setup, leaving
                            // takePhotoHelper as it was.
                            if (it) {
                                if (!isPremission) {
                                    waterMarkTypeDialog = new WaterMarkTypeDialog();
                                    // The first watermark is added 600 ms later on the container's
                                    // message queue, not inside this callback.
                                    bind.syContainer.postDelayed(() -> addViewByType(false), 600);
                                    waterMarkTypeDialog.setWaterChooseInterface(new WaterMarkTypeDialog.WaterChooseInterface() {
                                        @Override
                                        public void onSelect(WaterMarkConfigModel bean) {
                                            waterMarkConfigModel = bean;
                                            addViewByType(false);
                                            waterMarkTypeDialog.dismiss();
                                        }
                                    });
                                }
                                // Set before the check below, so every grant reaches
                                // changeCameraWindow, onResume and the album thumbnail load.
                                isPremission = true;
                                // Rebuilds the helper on every grant; initCameraParams destroys
                                // any earlier instance first.
                                initCameraParams();
                                if (isPremission) {
                                    changeCameraWindow();
                                    takePhotoHelper.onResume();
                                    getLocalDataForAlumb();
                                }
                            }
                            return null;
                        }
                    });
        }
    }

    /**
     * Creates a fresh TakePhotoHelper bound to the GL preview and shutter button, sizes the
     * overlay area and wires the capture callbacks. Any previous helper is destroyed first, so
     * only one is active.
     */
    private void initCameraParams() {
        if (takePhotoHelper != null) {
            takePhotoHelper.onDestroy();
        }
        takePhotoHelper = new TakePhotoHelper(
                (AppCompatActivity) requireActivity(),
                new TakePhotoHelper.PhotoBuilder(bind.glCamera).setFull(false)
                        .setBtTakePhoto(bind.ivKaca)
        );
        // Front or back camera comes from the stored preference, defaulting to the back camera
        // (false).
        boolean isUseFrontCamera = (boolean) SP.get(mContext, SP.isUseFrontCamera, false);
        takePhotoHelper.setDefaultFront(isUseFrontCamera);
        // The window height passed in is the screen height plus the status and navigation bar
        // heights.
        takePhotoHelper.setWindowSize(
                ScreenUtils.getScreenWidth(mContext),
                ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusBarHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext)
        );

        ViewGroup.LayoutParams params = bind.spWindow.getLayoutParams();
        // Preview area is given a 16:9 portrait height from the screen width, e.g. width 1080
        // gives 1080 * 16 / 9 = 1920.
        params.height = ScreenUtils.getScreenWidth(mContext) * 16 / 9;
        bind.spWindow.setLayoutParams(params);
        Log.d(TAG, "changeCameraWindow(), params.height = " + params.height);

        // The overlay root gets the same size as the preview window, so the bitmap rendered from
        // it lines up with the captured frame when merged.
        ViewGroup.LayoutParams layoutParams = bind.cameraRooter.getLayoutParams();
        layoutParams.width = params.width;
        layoutParams.height = params.height;
        bind.cameraRooter.setLayoutParams(layoutParams);

        // The leftover screen height is split evenly between head and foot, e.g. screen height
        // 2340 with preview 1920 gives (2340 - 1920) / 2 = 210 each; a screen shorter than the
        // preview makes both negative.
        int headHeight = (ScreenUtils.getScreenHeight(mContext) - params.height) / 2;
        int footHeight = headHeight;
        Log.d(TAG, "changeCameraWindow(), headHeight = " + headHeight + " , footHeight =" + footHeight);
        // The margins are applied in a runnable posted to the bottom bar rather than immediately.
        bind.bottomRooter.post(() -> takePhotoHelper.setMargin(headHeight, footHeight));
        takePhotoHelper.setCallBack(new TakeCallBack() {
            @Override
            public void takeSuccess(Bitmap bitmap) {
                // The captured frame is merged with a bitmap rendered from the overlay root, so
                // the saved image carries the watermark as it is displayed.
                Bitmap map = BitmapUtil.mergeBitmap(bitmap, View2BitmapUtils.convertViewToBitmap(bind.cameraRooter));
                //首先保存图片
                String path = SaveFileUtil.getTempFilePath(mContext) + File.separator + System.currentTimeMillis() + ".jpeg";
                BitmapUtils.saveFile(path, map);
                // Luban compresses the saved file into the disk cache directory, with
                // ignoreBy(100) setting its size threshold (Luban takes kilobytes); the compressed
                // file, not the temp file, is what gets shown.
                Luban.with(mContext)
                        .load(path)
                        .ignoreBy(100)
                        .setTargetDir(FileUtil.getDiskCachePath(mContext))
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                MobclickAgent.onEvent(requireContext(),"Watermark");
                                CameraShowPage.start(CameraPage.this, file.getAbsolutePath());
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        }).launch();
            }

            @Override
            public void takeFailed(Exception e) {
                // Shows the exception message of a failed capture as a short toast.
                Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onChangeFlash(boolean isFlashOpen) {
                // The flash button icon follows the flash state reported by the helper.
                bind.btnLed.setImageResource(
                        isFlashOpen ? R.mipmap.camera_icon_flash_on : R.mipmap.camera_icon_flash_off
                );
            }
        });
    }

    /**
     * Asks the media scanner to index the file at the given path, then shows a snackbar that can
     * open it. Any exception from either step is caught and only logged.
     */
    private void notifyMediaSaved(final String sourcePicPath) {
        try {
            Lg.d(TAG, "notifyMediaSaved()  sourcePicPath = " + sourcePicPath);
            // The saved file itself is scanned so the gallery indexes it.
            MediaScannerConnection.scanFile(
                    requireContext(),
                    new String[]{sourcePicPath},
                    null,
                    null);
            showNotify(bind.bottomRooter, "文件已保存，请前往相册或图库查看", sourcePicPath);
        } catch (Exception e) {
            Log.e(TAG, "notifyMediaSaved(),error :" + e.getMessage());
        }
    }

    /**
     * Short snackbar on the given view whose "打开" action opens the file at sourcePicPath through
     * OpenFileUtil.
     */
    public void showNotify(View rootView, String showContent, final String sourcePicPath) {
        Snackbar snackbar = Snackbar.make(rootView, showContent, Snackbar.LENGTH_SHORT);
        snackbar.setActionTextColor(getResources().getColor(R.color.common_app_color));
        snackbar.setAction("打开", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenFileUtil.openFile(mContext, new File(sourcePicPath));
            }
        });
        snackbar.show();
    }

    @Override
    protected void initListener(View rootView) {
        // Any "VipEvent" on RxBus sends the user to the VIP page; the subscription is removed in
        // onDestroy.
        RxBus.getDefault().subscribe(this, "VipEvent", new RxBus.Callback<VipEvent>() {
            @Override
            public void onEvent(VipEvent event) {
                goVipPage();
            }
        });
        bind.close.setOnClickListener(v -> {
        });
        bind.ivAlbum.setOnClickListener(v -> goLocalPicPage());
        bind.btnLed.setOnClickListener(v -> { if (takePhotoHelper != null) takePhotoHelper.switchFlash(); });
        bind.btnChange.setOnClickListener(v -> { if (takePhotoHelper != null) takePhotoHelper.switchCamera(); });
        bind.ivWatermark.setOnClickListener(v -> {
            // The dialog exists only after the first permission grant, and the isAdded check keeps
            // a second tap from showing it again while it is open.
            if (waterMarkTypeDialog != null && !waterMarkTypeDialog.isAdded()) {
                MobclickAgent.onEvent(requireContext(),"template");
                waterMarkTypeDialog.show(requireActivity().getSupportFragmentManager(), "waterMark");
            }
        });
        bind.wmEditor.setOnClickListener(v -> {
            tryEditWaterMark();
        });
    }

    /**
     * Opens the editor for the current watermark; does nothing while no watermark view exists.
     */
    private void tryEditWaterMark() {
        if (waterMarkView != null) {
            showEdiotrView(waterMarkView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // Only a successful result for REQUEST_CODE_CAMERA_SHOW is read. A null intent is ignored
        // above.
        if (requestCode == MediaConfig.REQUEST_CODE_CAMERA_SHOW && resultCode == Activity.RESULT_OK) {
            data.getBooleanExtra("camera_show_result", false);
        }
    }

    @Override
    protected void callBackVipPaySuccess() {
        showToast("开通vip成功");
        updateWaterDatasByEditor(waterMarkDataModified, waterMarkView);
    }

    private void goLocalPicPage() {
        // Opens the media picker with the default watermark image type from MediaConfig.
        MediaPickerPage.start(mActivity, MediaConfig.TYPE_IMAGE_SY_DEFAULT, false);
    }

    private void changeCameraWindow() {
        // Requires takePhotoHelper to be set, which holds because this is called only right after
        // initCameraParams.
        takePhotoHelper.switchWindow();
    }

    // 添加指定类型水印
    private void addViewByType(boolean isNetWater) {
        // A new data object is built each time, with weather and temperature read from the
        // "weatherText" preferences, falling back to "晴转多云" and "23℃" when absent.
        waterMarkWorkBeanall = new WaterMarkData();
        waterMarkWorkBeanall.setNetWater(isNetWater);
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("weatherText", Context.MODE_PRIVATE);
        String weather = sharedPreferences.getString("weather", "晴转多云");
        String temp = sharedPreferences.getString("Temp", "23℃");
        WaterMarkTypeModel weatherBean = new WaterMarkTypeModel();
        weatherBean.setContent(weather);
        waterMarkWorkBeanall.setWeather(weatherBean);

        WaterMarkTypeModel tempModel = new WaterMarkTypeModel();
        tempModel.setContent(temp);
        waterMarkWorkBeanall.setTemp(tempModel);
        Log.d(TAG, "waterMarkWorkBean_all.isNetWater():" + waterMarkWorkBeanall.isNetWater());
        //初始化BasewaterMarkWorkBean_all
        waterMarkWorkBeanall.setMarkConfigModel(waterMarkConfigModel);
        // The router picks the view for the current config. The container is cleared even when the
        // router returns null, so the previous watermark disappears.
        waterMarkView = WatermarkRouter.getWaterViewByWaterMarkConfig(mContext, waterMarkConfigModel, waterMarkWorkBeanall);
        bind.syContainer.removeAllViews();
        if (waterMarkView != null) {
            // A VIP-only watermark for a non-VIP user is not added: the container stays empty and
            // the VIP page opens instead.
            if (waterMarkWorkBeanall.isVip() && !isVip()) {
                goVipPage();
            } else {
                bind.syContainer.addView(waterMarkView);
                // Tapping the watermark opens its editor.
                waterMarkView.setCallback(view -> {
                    showEdiotrView(waterMarkView);
                });
            }
        }
    }

    private void showEdiotrView(BaseWatermarkView waterMarkView) {
        // Location-based watermarks refresh their location data (called with false) before the
        // editor is built.
        if (waterMarkView instanceof BaseLocationWatermarkView) {
            BaseLocationWatermarkView mapView = (BaseLocationWatermarkView) waterMarkView;
            mapView.updateLocationData(false);
        }
        // Any earlier editor is removed first, so only one editor is shown at a time. The local
        // editorView below shadows the field, which is then set to the same object.
        bind.editorContainer.removeAllViews();
        editorView = null;
        BaseEditorView editorView = WatermarkRouter.getEditorViewByConfig(mContext, waterMarkConfigModel, waterMarkWorkBeanall);
        this.editorView = editorView;
        if (editorView != null) {
            // Each callback first stores the bean in waterMarkDataModified, so a later VIP
            // purchase can re-apply whatever the user last edited.
            editorView.setEditorCallback(new BaseEditorView.EditorCallback() {
                @Override
                public void onEditorData(WaterMarkData bean) {
                    CameraPage.this.waterMarkDataModified = bean;
                    updateWaterDatasByEditor(bean, waterMarkView);
                }

                @Override
                public void onShowNofity(WaterMarkData bean) {
                    CameraPage.this.waterMarkDataModified = bean;
                    showVipNotify(bean);
                }

                @Override
                public void onVip(WaterMarkData bean) {
                    CameraPage.this.waterMarkDataModified = bean;
                    goVipPage();
                }
            });
            bind.editorContainer.addView(editorView);
        }
        int measuredHeight = this.editorView.getMeasuredHeight();
        int viewHeight = editorView.getHeight();
        Log.d(TAG, "showEdiotrView(),measuredHeight = " + measuredHeight);
        Log.d(TAG, "showEdiotrView(),viewHeight = " + viewHeight);
    }

    private void updateWaterDatasByEditor(WaterMarkData bean, BaseWatermarkView waterMarkView) {
        // A null bean is ignored. Otherwise the bean's config becomes the current one, so later
        // router calls use the edited config, and the editor is closed after the view is updated.
        if (bean == null) return;
        waterMarkConfigModel = bean.getMarkConfigModel();
        waterMarkView.tryUpdateSyData(bean);
        bind.editorContainer.removeAllViews();
    }

    private void showVipNotify(WaterMarkData bean) {
        // The left button stores the remaining free modification count and applies the edit; the
        // right button goes to the VIP page.
        DialogMgr.get().createVipModifyDialog(mContext, new DialogMgr.VipNotifyCallback() {
            @Override
            public void onLeft(int times) {
                SP.setFreeModifyTimes(times);
                updateWaterDatasByEditor(bean, waterMarkView);
            }

            @Override
            public void onRight() {
                goVipPage();
            }
        }).showBottomMargin();
    }

    private void getLocalDataForAlumb() {
        // Loads the latest local watermark picture as a circular thumbnail on the album button,
        // falling back to a fixed icon on load error; the Glide call runs on the UI thread via
        // runOnUiThread.
        LocalPicUtil.getLocalSyPicByTimes(mContext, new LocalPicUtil.LocalImageCallback() {
            @Override
            public void onLocalImageFile(String imagePath) {
                mActivity.runOnUiThread(() -> {
                    Glide.with(mContext)
                            .load(imagePath)
                            .error(R.mipmap.icon_wechat)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(bind.ivAlbum);
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // The camera is destroyed and the field nulled before anything else, so the button
        // listeners' null checks stop them from using a destroyed helper.
        if (takePhotoHelper != null) {
            takePhotoHelper.onDestroy();
            takePhotoHelper = null;
        }
        RxBus.getDefault().unregister(this);
        // A location-based watermark stops its location updates when the fragment is destroyed.
        if (waterMarkView != null && waterMarkView instanceof BaseLocationWatermarkView) {
            BaseLocationWatermarkView weatherMapView = (BaseLocationWatermarkView) waterMarkView;
            weatherMapView.onStopLocation();
        }
        super.onDestroy();
    }

    // 外部可调用的采集配置方法
    public static void configCollection(boolean isCollectEnable) {
        AMapUtilCoreApi.setCollectInfoEnable(isCollectEnable);
    }
}
