/*
 * A draggable overlay that shows a watermark and feeds it location and weather data. The
 * constructor inflates the subclass layout and asks for both location permissions. Once they are
 * granted, it starts continuous AMap location updates. While locationStr is empty, each good fix
 * goes to the subclass through setLocationStr, and the fix's adcode is used to fetch the live
 * weather, which is stored for getWeather and getTemp. onMeasure and onLayout keep the view inside
 * its parent when either one changes size. onTouchEvent drags the view and turns a near-stationary
 * press into performClick.
 */
package cn.belvalin.daoban.water;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import cn.belvalin.daoban.custom.MyConstants;
import cn.belvalin.daoban.water.net.APIFunctions;
import cn.belvalin.daoban.water.net.BaseObserver;
import cn.belvalin.daoban.water.net.RetrofitFactory_amap;
import cn.belvalin.daoban.water.weather.BaseWeatherModel;
import cn.belvalin.daoban.water.weather.LiveModel;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 水印基类
 */
public abstract class Watermark_Base extends RelativeLayout {
    /**
     * Must be a FragmentActivity, because init casts it to one for RxPermissions and would
     * otherwise throw ClassCastException.
     */
    protected Context mContext;

    /**
     * Raw screen position of the previous touch event, truncated to whole pixels; each ACTION_MOVE
     * applies the difference and then stores the new position.
     */
    float lastX = 0f, lastY = 0f;
    /**
     * Position at ACTION_DOWN, kept for the whole gesture so that ACTION_UP can measure the total
     * movement and tell a tap from a drag.
     */
    float lastX_old = 0f, lastY_old = 0f;

    protected String weatherStr = "";
    protected String temp = "";
    protected String locationStr;

    /**
     * Stays null until both permissions are granted and setLocation succeeds, which is why the
     * attach and detach hooks check it first.
     */
    protected AMapLocationClient mLocationClient = null;

    String stringAndroidId = "";

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    public abstract void setLocationStr(AMapLocation aMapLocation);

    /**
     * Cleared only after a weather reply that has data, so a failed or empty reply lets a later
     * fix request the weather again.
     */
    private boolean isFirstGet = true;

    protected boolean isFirstRefresh = true;

    public Watermark_Base(Context context) {
        this(context, null);
    }

    public Watermark_Base(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Watermark_Base(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // getLayoutId and initView run inside the superclass constructor, before the subclass's
        // own field initializers run; inflating into this first lets initView find the child
        // views.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this);
        initView(view);

        // The request completes asynchronously and emits true only when every requested permission
        // is granted; any exception from creating the client is printed and ignored, so the view
        // then has no location or weather.
        new RxPermissions((FragmentActivity) mContext)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    try {
                        setLocation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts updates when the view is attached again; if the client doesn't exist yet,
        // setLocation starts updates itself once it creates it.
        if (mLocationClient != null) {
            mLocationClient.startLocation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
        super.onDetachedFromWindow();
    }

    private int lastHeight = 0;
    private int lastWidth = 0;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // Shifts the view up by the amount it grew. Example: translationY 500, height 100→150,
            // parent 620: 500+150>620, so the new value is 500−150+100=450.
            if (getTranslationY() + getHeight() > mParentHeight) {
                setTranslationY(getTranslationY() - getHeight() + lastHeight);
            }
            // Same correction for the right edge, with 10 more pixels added.
            if (getTranslationX() + getWidth() > mParentWidth) {
                setTranslationX(getTranslationX() - getWidth() + lastWidth + 10);
            }
        }
        lastHeight = getHeight();
        lastWidth = getWidth();
    }

    private int mParentWidth, mParentHeight;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup parent = (ViewGroup) getParent();
        // Without a parent there are no bounds to keep to, so the parent size and oldParentHeight
        // keep their old values.
        if (parent == null) return;
        mParentWidth = parent.getWidth();
        mParentHeight = parent.getHeight();

        // After the parent's height changes, a view in the lower half keeps its distance to the
        // bottom. Example: old 1000, new 800, y 800, height 100 gives bottomDistance 100 and y
        // 600. A view in the upper half is scaled instead: y 200 becomes 200×800/1000=160.
        if (oldParentHeight != mParentHeight && oldParentHeight != 0) {
            Log.d("Watermark_Base", "oldParentHeight:" + oldParentHeight);
            Log.d("Watermark_Base", "mParentHeight:" + mParentHeight);
            Log.d("Watermark_Base", "mParentWidth:" + mParentWidth);
            Log.d("Watermark_Base", "getHeight:" + getHeight());
            if (getY() + getHeight() / 2.f > oldParentHeight / 2.f) {
                float bottomDistance = oldParentHeight - getHeight() - getY();
                setY(mParentHeight - getHeight() - bottomDistance);
            } else {
                setY(getY() * mParentHeight / oldParentHeight);
            }
        } else if (oldParentHeight == 0) {
            setY(mParentHeight - getHeight());
            setX(0);
        }

        oldParentHeight = mParentHeight;

    }

    private int oldParentHeight = 0;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Bounds come from the last onMeasure; they are 0 before the first measure that had a
        // parent.
        int parentWidth = mParentWidth, parentHeight = mParentHeight;//此控件的父控件宽高
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://按下控制
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                lastX_old = (int) event.getRawX();
                lastY_old = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE://移动
                int dx = (int) event.getRawX() - (int) lastX;//移动的横向
                int dy = (int) event.getRawY() - (int) lastY;//移动的纵向
                float left = getX();//控件父容器对 控件本身的左边距即坐标
                float right = getX() + getRight() + dx;//获取控件父容器的右边坐标
                float top = getY();//控件父容器对 控件本身的上边距 即坐标
                float bottom = getY() + getHeight() + dy;//控件父容器对 控件本身的下边坐标

                // Each axis moves only if the result stays strictly inside the parent; otherwise
                // that axis gets 0 and the view stops at the edge rather than being clamped to it.
                dx = left + dx > 0 && right < parentWidth ? dx : 0;//第一个判断是判断左边是否触边，第二个是判断右边是否触边
                dy = top + dy > 0 && bottom < parentHeight ? dy : 0;//第一个判断是判断上边是否触边，第二个是判断下边是否触边

                setTranslationX(getTranslationX() + dx);//设置新的位置 x
                setTranslationY(getTranslationY() + dy);//设置新的位置 Y
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                int currentX = (int) event.getRawX();
                int currentY = (int) event.getRawY();
                float abs = Math.abs(currentX - lastX_old);
                // A tap is movement under 3 pixels on both axes between press and release.
                if (abs < 3 && Math.abs(currentY - lastY_old) < 3) {
                    performClick();
                }
                lastX_old = currentX;
                lastY_old = currentY;
                break;
        }
        // Consuming every event, ACTION_DOWN included, is what makes the view receive the later
        // MOVE and UP events.
        return true;
    }

    protected void setLocation() throws Exception {
        //初始化client
        mLocationClient = new AMapLocationClient(mContext);
        //设置定位监听
        mLocationClient.setLocationListener(aMapLocation -> {
            // Only error code 0 counts as a good fix; fixes are ignored once locationStr is
            // non-empty.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    if (TextUtils.isEmpty(locationStr)) {
                        setLocationStr(aMapLocation);
                        if (isFirstGet) {
                            getWeather(aMapLocation.getAdCode());
                        }
                    }
                }
            }
        });
        //设置为高精度定位模式
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置定位参数
        option.setInterval(1000);
        // With a 1000 ms interval and no once-only mode, fixes keep coming every second until
        // stopLocation is called on detach.
        option.setOnceLocation(false);
        option.setSensorEnable(true);
        option.setGpsFirst(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    private void getWeather(String adCode) {
        RetrofitFactory_amap.getInstence().create(APIFunctions.class)
                .getWeather(adCode, MyConstants.WeatherKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseWeatherModel>() {
                    @Override
                    public void onNext(BaseWeatherModel baseWeatherModel) {
                        // Only the first entry of lives is used.
                        List<LiveModel> lives = baseWeatherModel.getLives();
                        // An empty or null lives list leaves weatherStr, temp and isFirstGet
                        // unchanged.
                        if (lives != null && lives.size() > 0) {
                            weatherStr = lives.get(0).getWeather();
                            temp = lives.get(0).getTemperature();
                            isFirstGet = false;
                        }
                    }
                });
    }


    public String getTemp() {
        // An empty temperature is returned as is; otherwise a degree sign is appended, so "21"
        // becomes "21°".
        if (temp.isEmpty()) return temp;
        else return temp + "°";
    }

    public String getWeather() {
        return weatherStr;
    }

    public TelephonyManager getTelephone() {
        // The constant is static on Context, so reading it through the instance gives the same
        // value.
        return (TelephonyManager) mContext.getSystemService(mContext.TELEPHONY_SERVICE);
    }
}
