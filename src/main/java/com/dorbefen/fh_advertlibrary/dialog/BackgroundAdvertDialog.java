/*
 * Shows a full-screen dialog that the user cannot cancel, displaying the first advert found for
 * the "active" location and closing itself when the advert ends. The constructor fetches the
 * model. onCreate inflates the layout and sizes the window. onStart then branches on advert_type:
 * type 9 loads a splash ad through the Pangolin SDK, and other types render the advert through
 * AdvertUtils. Both paths share one countdown timer and the isAdClosed flag, and every way of
 * closing (button, timer, ad callback, failure) goes through dismiss, which acts only once.
 */
package com.dorbefen.fh_advertlibrary.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorbefen.fh_advertlibrary.R;
import com.dorbefen.fh_advertlibrary.config.TTAdConfigManager;
import com.dorbefen.fh_advertlibrary.network.bean.AdvertModel;
import com.dorbefen.fh_advertlibrary.utils.AdvertUtils;
import com.dorbefen.fh_advertlibrary.utils.Fhad_DeviceUtil;
import com.dorbefen.fh_advertlibrary.utils.Fhad_TimeCount;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * 后台广告展示弹窗
 */
public class BackgroundAdvertDialog extends Dialog {
    private static final String TAG = "BackgroundAdvertDialog";
    /**
     * Seconds shown on the close button before the dialog closes on its own; startTick turns 5
     * into 5000 ms.
     */
    private static final int AUTO_CLOSE_DELAY = 5; // 自动关闭延迟时间（秒）
    /**
     * Milliseconds passed to loadSplashAd as its load timeout.
     */
    private static final int AD_TIMEOUT = 7000; // 广告加载超时时间（毫秒）
    
    private RelativeLayout rl_content;
    private Button fhad_iv_delete;
    private AppCompatActivity activity;
    private AdvertModel model;

    /**
     * Holds at most one countdown at a time; startTick replaces it and cancelTimer clears it.
     */
    private Fhad_TimeCount mTimeCount;
    /**
     * Set by dismiss and never reset, so later dismiss calls, timer ticks and onStart become
     * no-ops.
     */
    private boolean isAdClosed = false; // 标记广告是否已关闭

    /**
     * The advert is looked up here, before any view exists; onStart handles a null result by
     * closing at once.
     */
    public BackgroundAdvertDialog(AppCompatActivity activity) {
        super(activity, R.style.FullScreenDialog);
        this.activity = activity;
        this.model = AdvertUtils.searchFirstAdvertByLocation("active");
    }

    /**
     * Runs at most once because of isAdClosed. It needs rl_content, so it must not be called
     * before onCreate has run initViews. The real dismiss is posted to the view's queue so that
     * SDK or timer callbacks can call this method from another thread.
     */
    @Override
    public void dismiss() {
        if (isAdClosed) {
            return;
        }
        isAdClosed = true;
        
        // 在UI线程中执行dismiss操作
        rl_content.post(() -> {
            try {
                super.dismiss();
            } catch (Exception e) {
                Log.e(TAG, "dismiss error: " + e.getMessage());
            }
        });
        
        // Cancelling here stops onFinish from calling dismiss again and stops onTick from writing
        // to a closing view.
        cancelTimer();
    }

    /**
     * Unlike dismiss, this leaves isAdClosed false, so dismiss can still close the dialog later.
     * The timer is still cancelled, so the hidden dialog does not close itself.
     */
    @Override
    public void hide() {
        if (isAdClosed) {
            return;
        }
        
        // 在UI线程中执行hide操作
        rl_content.post(() -> {
            try {
                super.hide();
            } catch (Exception e) {
                Log.e(TAG, "hide error: " + e.getMessage());
            }
        });
        
        cancelTimer();
    }

    /**
     * Does nothing when no timer is running, so it can be called repeatedly.
     */
    private void cancelTimer() {
        if (mTimeCount != null) {
            mTimeCount.cancel();
            mTimeCount = null;
        }
    }
    
    /**
     * Cancels any previous countdown first, so starting the timer twice never leaves two timers
     * that could close the dialog.
     */
    private void startTick(int seconds) {
        cancelTimer(); // 取消之前的计时器
        
        mTimeCount = new Fhad_TimeCount(seconds * 1000, 1000, new Fhad_TimeCount.TimeOutCallback() {
            @Override
            public void onFinish() {
                // When the countdown runs out, the dialog closes unless something has already
                // closed it.
                if (!isAdClosed) {
                    dismiss();
                }
            }

            @Override
            public void onTick(long i) {
                if (isAdClosed || fhad_iv_delete == null) {
                    return;
                }
                
                // Remaining milliseconds round down to whole seconds; for example, 4200 ms left
                // shows "4s".
                int remainingSeconds = (int) (i / 1000);
                fhad_iv_delete.setText(remainingSeconds + "s");
            }
        });
        mTimeCount.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fhad_splash_advert);

        // initViews must run here because dismiss, hide and onStart all use rl_content and the
        // close button it binds.
        initViews();
        setupWindowParams();
    }

    /**
     * 初始化视图组件
     */
    private void initViews() {
        rl_content = findViewById(R.id.fhad_rl_content);
        fhad_iv_delete = findViewById(R.id.fhad_iv_delete);
        
        // 设置关闭按钮点击事件
        fhad_iv_delete.setOnClickListener(v -> {
            if (!isAdClosed) {
                dismiss();
            }
        });

        // 设置弹窗属性
        setCancelable(false);
        // With both disabled, neither the back key nor an outside tap can close the dialog; only
        // the close button, the countdown or an ad callback can.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 设置窗口参数
     */
    private void setupWindowParams() {
        // Stretches the window over the whole screen with a transparent background so only the
        // advert layout is visible.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (params != null) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setGravity(Gravity.CENTER);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setAttributes(params);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A dialog that has already closed does not load again if onStart is called once more.
        if (isAdClosed) {
            return;
        }
        
        // 设置关闭按钮可见
        fhad_iv_delete.setVisibility(View.VISIBLE);

        // With no advert to show, the dialog closes immediately.
        if (model == null) {
            Log.d(TAG, "Advert model is null, dismiss dialog");
            dismiss();
            return;
        }

        // 根据广告类型加载不同类型的广告
        if (model.getAdvert_type() == 9) {
            handlePangolinAd();
        } else {
            handleOtherAdTypes();
        }
    }

    /**
     * 处理穿山甲广告
     */
    private void handlePangolinAd() {
        // Initialises the SDK with advert_param_0 and requests a screen-sized splash ad for the
        // code id in advert_param_1, waiting up to AD_TIMEOUT ms. Any exception thrown during this
        // setup closes the dialog.
        try {
            // 初始化穿山甲SDK
            TTAdManager ttAdManager = TTAdConfigManager.init(activity, model.getAdvert_param_0());
            
            // 创建TTAdNative对象
            TTAdNative mTTAdNative = ttAdManager.createAdNative(activity);
            
            // 申请部分权限
            if (TTAdConfigManager.checkCanRequestPermission(activity)) {
                ttAdManager.requestPermissionIfNecessary(activity);
            }
            
            // 创建广告位参数
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(model.getAdvert_param_1())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(Fhad_DeviceUtil.Width(activity), Fhad_DeviceUtil.Height(activity))
                    .build();

            // 加载开屏广告
            mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                @Override
                public void onSplashLoadSuccess(CSJSplashAd ad) {
                    Log.d(TAG, "Pangolin ad loaded successfully");
                    // The countdown starts once the ad has loaded, before it renders, so the five
                    // seconds include render time.
                    startTick(AUTO_CLOSE_DELAY);
                }

                @Override
                public void onSplashLoadFail(CSJAdError error) {
                    Log.e(TAG, "Pangolin ad load failed: " + error + ", " + error);
                    dismiss();
                }

                @Override
                public void onSplashRenderSuccess(CSJSplashAd ad) {
                    Log.d(TAG, "Pangolin ad render successfully");
                    
                    // A render that arrives after the dialog has closed is dropped instead of
                    // being attached to the view.
                    if (ad == null || isAdClosed) {
                        dismiss();
                        return;
                    }

                    View view = ad.getSplashView();
                    if (view != null) {
                        // Clears any earlier content so only the SDK's splash view fills the
                        // container.
                        rl_content.removeAllViews();
                        rl_content.addView(view);
                    }

                    // 设置广告交互监听器
                    ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                        @Override
                        public void onSplashAdShow(CSJSplashAd ad) {
                            Log.d(TAG, "Pangolin ad shown");
                            // Impressions and clicks are reported through AdvertUtils with the
                            // same model used by the other advert types.
                            AdvertUtils.showAdvertRecord(activity, model);
                        }

                        @Override
                        public void onSplashAdClick(CSJSplashAd ad) {
                            Log.d(TAG, "Pangolin ad clicked");
                            AdvertUtils.clickAdvert(activity, model);
                        }

                        @Override
                        public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                            Log.d(TAG, "Pangolin ad closed, type: " + closeType);
                            // Any close reported by the SDK, whatever its closeType, also closes
                            // the dialog.
                            dismiss();
                        }
                    });
                }

                @Override
                public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                    Log.e(TAG, "Pangolin ad render failed: " + error + ", " + error);
                    dismiss();
                }
            }, AD_TIMEOUT);

        } catch (Exception e) {
            Log.e(TAG, "Error handling pangolin ad: " + e.getMessage());
            dismiss();
        }
    }

    /**
     * 处理其他类型广告
     */
    private void handleOtherAdTypes() {
        // AdvertUtils draws the advert into rl_content. A tap anywhere in the container records a
        // click and closes the dialog; otherwise the countdown closes it after AUTO_CLOSE_DELAY
        // seconds.
        try {
            // 显示广告内容
            AdvertUtils.showAdvert(activity, model, rl_content);
            
            // 设置内容区域点击事件
            rl_content.setOnClickListener(v -> {
                AdvertUtils.clickAdvert(activity, model);
                dismiss(); // 点击后关闭弹窗
            });
            
            // 开始自动关闭倒计时
            startTick(AUTO_CLOSE_DELAY);
            
        } catch (Exception e) {
            // A failure while drawing the advert closes the dialog rather than leaving an empty
            // full-screen window.
            Log.e(TAG, "Error handling other ad types: " + e.getMessage());
            dismiss();
        }
    }
}
