/*
 * A fragment with a live OpenGL camera preview, covered by a watermark panel that shows place,
 * weather, coordinates and time, and buttons to switch camera, flash and frame shape (full screen,
 * 4:3 or 1:1). The static actionStart helpers check permissions before starting the screen, using
 * a timestamp in SPUtils to decide whether to ask again. initData creates takePhotoHelper and the
 * watermark dialog, and initEvent wires listeners onto them, so initData must run first. On
 * capture, the preview bitmap is merged with a bitmap of the panel, saved, compressed with Luban
 * and handed to CameraFinishActivity. onResume refreshes location (which starts the weather
 * request) and the time line.
 */
package cn.belvalin.daoban.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.torretia.permissions.manager.PermissionsManager;
import cn.belvalin.daoban.R;
import cn.belvalin.daoban.custom.MyConstants;
import cn.belvalin.daoban.water.dialog.WaterMarkTypeDialog;
import cn.belvalin.daoban.ui.activity.CameraFinishActivity;
import cn.belvalin.daoban.utils.BitmapUtil;
import cn.belvalin.daoban.utils.GPSUtils;
import cn.belvalin.daoban.utils.View2BitmapUtils;
import cn.belvalin.daoban.view.Watermark_Mix;
import cn.belvalin.daoban.water.net.APIFunctions;
import cn.belvalin.daoban.water.util.BitmapUtils;
import cn.belvalin.daoban.water.weather.BaseWeatherModel;
import cn.belvalin.daoban.water.weather.LiveModel;
import cn.sqcat.h5lib.statusbar.StatusBarUtils;

import com.dorbefen.framework.event.RefreshEvent;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.apis.utils.core.api.AMapUtilCoreApi;
import com.blankj.rxbus.RxBus;
import cn.belvalin.daoban.water.net.BaseObserver;
import cn.belvalin.daoban.water.net.RetrofitFactory_amap;
import com.green.mainlibrary.app.BaseFragment;
import com.selnovel.common.utils.PageUtils;
import com.tang.project.utils.SPUtils;
import com.tang.project.utils.FileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tino.viewpagedialog.ScreenUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.wysaid.thl_camera.TakeCallBack;
import org.wysaid.thl_camera.TakePhotoHelper;
import org.wysaid.view.CameraRecordGLSurfaceView;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 相机拍照
 */
public class CameraByOpenGlActivity extends BaseFragment {

    private CameraRecordGLSurfaceView acGlCamera;
    private RelativeLayout acoRlView;
    private View acoViewFoot;
    private RelativeLayout acoRlBottom;
    private Space acoSpWindow;
    private ImageView acoIvTakePicture;
    private Watermark_Mix amMix;
    private TextView acoTvWater;
    private View acoViewHead;
    private ImageView acoIvKaca;
    private ImageView acoIvOne;
    private ImageView acoIvThree;
    private ImageView acoIvFull;
    private ImageView acoIvChange;
    private ImageView acoIvWatermark;
    private TextView mWawTvLocation;
    private TextView mWawTvWeather;
    private TextView mWawTvLatlong;
    private TextView mWawTvTime;
    private String pageComeFlag;
    /**
     * Height and width ratio parts, indexed by currentIndex: index 1 gives width:height 3:4 and
     * index 2 gives 1:1. Index 0 is full screen and does not use them.
     */
    private int[] windowHeight = new int[]{9, 3, 1};
    private int[] windowWidth = new int[]{16, 4, 1};
    /**
     * Selected frame shape: 0 full screen, 1 the 4:3 frame, 2 the square frame. changeCameraWindow
     * reads it and stores it in SPUtils.
     */
    private int currentIndex = 0;
    private TakePhotoHelper takePhotoHelper;
    private CameraManager cameraManager;
    private String cameraId;
    /**
     * Name of the watermark type last picked in the dialog. It starts empty, so initData passes an
     * empty style to addViewByType.
     */
    private String mWaterMarkType = "";
    /**
     * Makes onResume call the one-argument actionStart only once per fragment instance, not on
     * every resume.
     */
    private Boolean isActionStarted = false;
    protected String locationStr;
    protected AMapLocationClient mLocationClient = null;
    /**
     * Stays true until a weather reply with at least one live entry arrives. Until then, each
     * location fix asks for weather again.
     */
    private boolean isFirstGet = true;
    private WaterMarkTypeDialog waterMarkTypeDialog;

    /**
     * Asks for camera and both location permissions with an explanation text, using the
     * application context. onResume calls it; it starts no screen.
     */
    public static void actionStart(Activity context) {
        String[] permissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION};
        PermissionsManager.INSTANCE
                .init()
                .setPermissionsData("定位权限：用于本机获取定位信息。\n相机权限：用于本机进行拍照打卡。\n", Arrays.asList(permissions))
                .request(context.getApplicationContext(),
                        it -> {
                            if (it) {
                            }
                            return null;
                        });
    }


    /**
     * Starts this screen with the page flag and watermark type as extras. At most once every two
     * days it asks for permissions through RxPermissions. Otherwise it only checks them and shows
     * a toast if any is missing.
     */
    public static void actionStart(Activity context, String pageComeFlag, String type) {
        // The last prompt time is stored in milliseconds with a default of 0. On first use the
        // elapsed time is therefore huge and the prompt branch runs.
        long saveTime = (long) SPUtils.get(context, "phone_site", 0l);
        // 86400000 ms is one day, so the limit is 172800000 ms, two days. Example: last prompt 50
        // hours ago, which is 180000000 ms and at least the limit, so it prompts again.
        if ((System.currentTimeMillis() - saveTime) >= (86400000l * 2)) {
            // The timestamp is written before the result is known, so a denial also blocks a new
            // prompt for two days.
            SPUtils.put(context, "phone_site", System.currentTimeMillis());
            // The cast requires the caller to be a FragmentActivity. The observer gets true only
            // if all four permissions are granted.
            new RxPermissions((FragmentActivity) context).request(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean value) {
                            if (value) {
                                Intent intent = PageUtils.createIntent(context, CameraByOpenGlActivity.class, null);
                                intent.putExtra("page_flag", pageComeFlag);
                                intent.putExtra(MyConstants.watermarkType, type);
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, "未授权权限，拍照功能无法实现", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        } else {
            // No prompt inside the two-day window. Any denied permission gives true and shows the
            // settings toast instead of starting the screen.
            boolean isRefuse = lacksPermission(context, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE});
            if (!isRefuse) {
                Intent intent = PageUtils.createIntent(context, CameraByOpenGlActivity.class, null);
                intent.putExtra("page_flag", pageComeFlag);
                intent.putExtra(MyConstants.watermarkType, type);
                context.startActivity(intent);
            } else {
                Toast.makeText(context, "获取权限失败,请前往权限设置界面开启权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns true at the first permission found denied, and false if all are granted. An empty
     * array returns false.
     */
    public static boolean lacksPermission(Context mContexts, String[] permission) {

        for (int i = 0; i < permission.length; i++) {
            if (ContextCompat.checkSelfPermission(mContexts, permission[i]) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera_opengl;
    }

    @Override
    protected void initView(View view) {
        // The check keeps the fragment from registering twice, because EventBus rejects a second
        // register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mWawTvLocation = (TextView) view.findViewById(R.id.waw_tv_location);
        mWawTvWeather = (TextView) view.findViewById(R.id.waw_tv_weather);
        mWawTvLatlong = (TextView) view.findViewById(R.id.waw_tv_latlong);
        mWawTvTime = (TextView) view.findViewById(R.id.waw_tv_time);
        acGlCamera = (CameraRecordGLSurfaceView) view.findViewById(R.id.aco_gl_camera);
        acoRlView = (RelativeLayout) view.findViewById(R.id.aco_rl_view);
        acoViewFoot = (View) view.findViewById(R.id.aco_view_foot);
        acoRlBottom = (RelativeLayout) view.findViewById(R.id.aco_rl_bottom);
        acoSpWindow = (Space) view.findViewById(R.id.aco_sp_window);
        acoIvTakePicture = (ImageView) view.findViewById(R.id.aco_iv_take_picture);
        amMix = (Watermark_Mix) view.findViewById(R.id.am_mix);
        acoTvWater = (TextView) view.findViewById(R.id.aco_tv_water);
        acoViewHead = (View) view.findViewById(R.id.aco_view_head);
        acoIvKaca = (ImageView) view.findViewById(R.id.aco_iv_kaca);
        acoIvOne = (ImageView) view.findViewById(R.id.aco_iv_one);
        acoIvThree = (ImageView) view.findViewById(R.id.aco_iv_three);
        acoIvFull = (ImageView) view.findViewById(R.id.aco_iv_full);
        acoIvChange = (ImageView) view.findViewById(R.id.aco_iv_change);
        acoIvWatermark = (ImageView) view.findViewById(R.id.aco_iv_watermark);
    }

    @Override
    protected void initData() {
        StatusBarUtils.setFullView(mContext).setTextBlack(false);
        // The helper draws into acGlCamera and uses acoIvTakePicture as the shutter. Capture
        // results come back through the callback set in initEvent.
        takePhotoHelper = new TakePhotoHelper((AppCompatActivity) getActivity(), new TakePhotoHelper.PhotoBuilder(acGlCamera).setFull(true).setBtTakePhoto(acoIvTakePicture));
        // Whether to start on the front camera is read from SPUtils and defaults to the rear
        // camera.
        boolean isFront = (boolean) SPUtils.get(mContext, MyConstants.isUseFrontCamera, false);
        takePhotoHelper.setDefaultFront(isFront);
        // The window height adds the status bar and navigation bar to the screen height, so the
        // full-screen preview covers the whole display.
        takePhotoHelper.setWindowSize(ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusBarHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext));
        // Full screen is the starting shape. initEvent's closing changeCameraWindow call applies
        // it.
        currentIndex = 0;
        // 初始化水印选择弹框
        waterMarkTypeDialog = new WaterMarkTypeDialog();
        addViewByType(mWaterMarkType, false);

    }

    @Override
    protected void initEvent() {
        // Camera and flash switching are handled inside takePhotoHelper. This fragment keeps no
        // state for them.
        acoIvChange.setOnClickListener(view -> {
            takePhotoHelper.switchCamera();
        });
        acoIvKaca.setOnClickListener(view -> {
            takePhotoHelper.switchFlash();
        });
        acoIvOne.setOnClickListener(view -> {
            // The helper leaves full-screen mode first, so the check in changeCameraWindow finds
            // nothing left to switch.
            currentIndex = 2;
            if (takePhotoHelper.isFull()) {
                takePhotoHelper.switchWindow();
            }
            changeCameraWindow();
        });
        acoIvThree.setOnClickListener(view -> {
            Toast.makeText(mContext, "1111", Toast.LENGTH_SHORT).show();
            currentIndex = 1;
            if (takePhotoHelper.isFull()) {
                takePhotoHelper.switchWindow();
            }
            changeCameraWindow();
        });
        acoIvFull.setOnClickListener(view -> {
            // Switches only when not already full. Calling switchWindow unconditionally would
            // toggle back out of full screen.
            if (!takePhotoHelper.isFull()) {
                takePhotoHelper.switchWindow();
            }
            currentIndex = 0;
            changeCameraWindow();
        });
        takePhotoHelper.setCallBack(new TakeCallBack() {
            @Override
            public void takeSuccess(Bitmap cameraBitmap) {
                // acoRlView is sized to the same frame as the preview by changeCameraWindow, so
                // its bitmap lines up with the photo when merged.
                Bitmap watermarkedBitmap = BitmapUtil.mergeBitmap(cameraBitmap, View2BitmapUtils.convertViewToBitmap(acoRlView));
                // The file is named by current milliseconds in the disk cache. Two captures in the
                // same millisecond would share a name.
                String saveFile = FileUtils.getDiskCachePath(mContext) + File.separator + System.currentTimeMillis() + ".jpg";
                BitmapUtils.saveFile(saveFile, watermarkedBitmap);

                // With Luban, ignoreBy(100) leaves images under 100 KB uncompressed. The result is
                // written into the same cache directory.
                Luban.with(mContext).load(saveFile).ignoreBy(100)
                        .setTargetDir(FileUtils.getDiskCachePath(mContext))
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // Storage permission is asked only after compression succeeds. The
                                // finish screen opens only if it is granted.
                                String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                PermissionsManager.INSTANCE
                                        .init()
                                        .setPermissionsData("存储权限：用于本机存储水印打卡。\n", Arrays.asList(permissions))
                                        .request(getActivity(),
                                                it -> {
                                                    if (it) {
                                                        Bundle bundle = new Bundle();
                                                        // CameraFinishActivity reads the compressed file
                                                        // path and the page flag under these bundle keys.
                                                        bundle.putString("photoPath", file.getAbsolutePath());
                                                        bundle.putString("pageComeFlag", pageComeFlag);
                                                        readyGo(CameraFinishActivity.class, bundle);
                                                        Log.e("xxx", "onSuccess: " + file.getAbsolutePath() + "###" + pageComeFlag);

                                                    }
                                                    return null;
                                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        }).launch();


            }

            @Override
            public void takeFailed(Exception e) {
            }

            @Override
            public void onChangeFlash(boolean isFlashOff) {

            }
        });
        // 点击弹框->选择水印类型回调
        waterMarkTypeDialog.setWaterChooseInterface(type -> {
            // The panel is rebuilt for the new type before the dialog closes. The name is then
            // kept in mWaterMarkType.
            addViewByType(type.getName(), false);
            waterMarkTypeDialog.dismiss();
            mWaterMarkType = type.getName();
        });
        // 更改水印类型
        acoIvWatermark.setOnClickListener(view -> {
            // isAdded stops a second tap from adding the same dialog fragment again while it is
            // showing.
            if (!waterMarkTypeDialog.isAdded()) {
                waterMarkTypeDialog.show(getActivity().getSupportFragmentManager(), "waterMark");
            }
        });
        // Applies the starting shape once all listeners exist, and posts the margin update after
        // layout.
        changeCameraWindow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // AMap info collection is turned off before any location client is created in setLocation.
        configCollection(false);

        if (!isActionStarted) {
            actionStart(getActivity());
            isActionStarted = true;
        }

        // Resumes the camera preview in the helper; onDestroy releases it.
        takePhotoHelper.onResume();

        // Location permission is asked on every resume. setLocation runs only if granted, and its
        // checked exception is caught here.
        new RxPermissions(mContext).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean value) {
                        if (value) {
                            try {
                                setLocation();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        // 时间展示
        Calendar calendar = Calendar.getInstance();
        int Syear = calendar.get(Calendar.YEAR);
        // Example: a March date gives MONTH 2, shown as 3.
        int Smonth = calendar.get(Calendar.MONTH) + 1;//月份是从0开始的所以要加1
        int Sday = calendar.get(Calendar.DATE);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which the switch maps to weekday
        // labels.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        String weekStr = "";
        switch (dayOfWeek) {
            case 1:
                weekStr = "周日";
                break;
            case 2:
                weekStr = "周一";
                break;
            case 3:
                weekStr = "周二";
                break;
            case 4:
                weekStr = "周三";
                break;
            case 5:
                weekStr = "周四";
                break;
            case 6:
                weekStr = "周五";
                break;
            case 7:
                weekStr = "周六";
                break;
        }
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // Hour and minute are not zero-padded. Example: 09:05 shows as "9时5分".
        mWawTvTime.setText("时间：" + Syear + "年" + Smonth + "月" + Sday + "日" + " " + weekStr + " " + hour + "时" + minute + "分");

    }

    // 新建定位客户端
    protected void setLocation() throws Exception {
        // Destroys any client from an earlier resume so two clients never report into the same
        // views.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(mContext);
        AMapLocationListener aMapLocationListener = location -> {
            if (null != location) {
                //errCode 等于0代表定位成功，其他的为定位失败
                if (location.getErrorCode() == 0) {
                    // City and street are joined with no separator.
                    mWawTvLocation.setText("地点：" + location.getCity() + location.getStreet());
                    // Latitude and longitude are joined with "&&" into one string, which GPSUtils
                    // formats for display.
                    mWawTvLatlong.setText(String.format("经纬度：%s", GPSUtils.getLatLongFormat(location.getLatitude() + "&&" + location.getLongitude(), "")));

                    if (isFirstGet) {
                        getWeather(location.getAdCode());
                    }

                    // Location stops after the first successful fix even though once-only mode is
                    // off. Failed fixes keep the client running.
                    mLocationClient.stopLocation();
                    mLocationClient.stopAssistantLocation();
                }
            }
        };
        mLocationClient.setLocationListener(aMapLocationListener);

        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        // 设置是否只定位一次
        mLocationOption.setOnceLocation(false);
        mLocationOption.setWifiActiveScan(false);
        // 设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        // GPS 优先
        mLocationOption.setGpsFirst(true);
        // Repeats setNeedAddress(true), which already has the same value.
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    private void getWeather(String adCode) {
        // The request runs on the io scheduler and the reply is handled on the main thread, where
        // the TextView is updated.
        RetrofitFactory_amap.getInstence().create(APIFunctions.class)
                .getWeather(adCode, MyConstants.WeatherKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseWeatherModel>() {
                    @Override
                    public void onNext(BaseWeatherModel baseWeatherModel) {
                        List<LiveModel> lives = baseWeatherModel.getLives();
                        // Only the first live entry is shown. An empty or missing list leaves
                        // isFirstGet true, so the next fix retries.
                        if (lives != null && lives.size() > 0) {
                            String weather = lives.get(0).getWeather();
                            String temperature = lives.get(0).getTemperature();
                            mWawTvWeather.setText("天气： " + weather + " " + temperature + "°C");
                            isFirstGet = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error also leaves isFirstGet true, so a later location fix requests
                        // weather again.
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The camera helper is released first and nulled.
        takePhotoHelper.onDestroy();
        takePhotoHelper = null;

        RxBus.getDefault().unregister(this);
        // Stopping the AMap client here ends any updates still pending from setLocation.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Builds the watermark panel for a style name. It is called from initData and from the dialog
     * callback.
     */
    private void addViewByType(String style, boolean defaultAdd) {
    }

    private void changeCameraWindow() {
        // Brings the helper's full-screen state in line with currentIndex, switching only on a
        // mismatch.
        if (((currentIndex != 0 && takePhotoHelper.isFull()) || (currentIndex == 0 && !takePhotoHelper.isFull()))) {
            takePhotoHelper.switchWindow();
        }
        // Stores the chosen shape index under sp_default_size.
        SPUtils.put(mContext, MyConstants.sp_default_size, currentIndex);
        ViewGroup.LayoutParams params = acoSpWindow.getLayoutParams();
        if (currentIndex == 0) {
            // A height of -1 is MATCH_PARENT, so the frame fills the parent in full-screen mode.
            params.height = -1;
        } else {
            // Multiplies before dividing so integer division does not lose the ratio. Example:
            // 1080 px wide at index 1 gives 1080*4/3 = 1440; at index 2 it gives 1080.
            params.height = ScreenUtils.getScreenWidth(mContext) * windowWidth[currentIndex] / windowHeight[currentIndex];
        }
        acoSpWindow.setLayoutParams(params);
        ViewGroup.LayoutParams windowParams = acoRlView.getLayoutParams();
        // The watermark container copies the Space size so the overlay matches the visible preview
        // frame.
        windowParams.width = params.width;
        windowParams.height = params.height;
        acoRlView.setLayoutParams(windowParams);
        // Posting waits until layout has measured the head and foot views, so their heights are
        // real when passed to setMargin.
        acoViewFoot.post(() -> {
            takePhotoHelper.setMargin(acoViewHead.getHeight(), acoViewFoot.getHeight());
        });
    }

    /**
     * Turns AMap's info collection on or off for the whole app, not just this fragment.
     */
    public static void configCollection(boolean collectionEnable) {
        AMapUtilCoreApi.setCollectInfoEnable(collectionEnable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent refreshEvent) {
    }
}
