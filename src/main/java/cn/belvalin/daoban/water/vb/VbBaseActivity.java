/*
 * Base activity that inflates its layout from the ViewBinding class given as its type argument,
 * then runs a fixed setup sequence. onCreate first hands intent extras to getBundleExtras. It then
 * inflates the binding by reflection, styles the status bar, and calls initView, initData and
 * initListener in that order, and only then wires the back button. goLoginPage and goVipPage start
 * their screens for a result, and onActivityResult turns the replies into the callBack hooks that
 * subclasses override. The binding reference is dropped in onDestroy.
 */
package cn.belvalin.daoban.water.vb;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import apache.rio.kluas_update.utils.Lg;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.water.config.AppConfig;
import cn.belvalin.daoban.water.config.T;
import cn.sqcat.h5lib.statusbar.StatusBarUtils;

import com.common.tang.MyApplication;
import com.common.tang.activity.LoginActivity;
import com.common.tang.activity.VipUpdateActivity2;
import com.tang.project.utils.MyUtils;
import com.umeng.analytics.MobclickAgent;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class VbBaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected final static String EXAM_DATA = "EXAM_DATA";
    protected final static String EXAM_DATA1 = "EXAM_DATA1";
    protected final static String EXAM_DATA2 = "EXAM_DATA2";
    protected Context mContext;
    protected AppCompatActivity mActivity;
    private static final String TAG = "CommonActivity";
    /**
     * Set by onBindView and cleared in onDestroy. It stays null if reflective inflation fails, in
     * which case no content view is set either.
     */
    protected VB bind;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view this
        // activity inflates, including the binding's layout.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        this.mActivity = this;
        // Extras reach getBundleExtras before any view exists, so subclasses can store them for
        // use in initView and initData.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }
        // Binding must come first, because setContentView inside it supplies the views that
        // initView and initBackWords look up.
        onBindView();
        setStatusBarTextColorBlack(isToolbarTextBlack());
        initView(savedInstanceState);
        initData();
        initListener();
        initBackWords();
    }

    protected void setStatusBarTextColorBlack(boolean isBlack) {
        StatusBarUtils.setFullView(this).setTextBlack(isBlack);
    }

    protected boolean isNeedBackWords() {
        return true;
    }

    protected boolean isToolbarTextBlack() {
        return true;
    }

    protected void onBindView() {
        // getTClass reads the type argument of the direct generic superclass, so a concrete
        // activity must extend VbBaseActivity<SomeBinding> directly for the cast to find the
        // binding class.
        Class<VB> clazz = getTClass();
        LayoutInflater inflater = getLayoutInflater();
        try {
            Log.d(TAG, "onBingView(),className = " + clazz.getName());
            // Generated binding classes expose a static inflate(LayoutInflater), so invoke is
            // called with a null receiver. If reflection fails, only a stack trace is printed.
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            bind = (VB) method.invoke(null, inflater);
            if (bind != null) {
                setContentView(bind.getRoot());
                bindOtherLayouts();
            }
        } catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public Class<VB> getTClass() {
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<VB> aClass = (Class<VB>) type.getActualTypeArguments()[0];
        return aClass;
    }

    //-----在onDestroy()中调用来解绑-----
    protected void onUnBindView() {
        bind = null;
    }

    protected void bindOtherLayouts() {
    }

    protected abstract void initListener();

    protected abstract void initData();

    protected abstract void initView(Bundle savedInstanceState);

    protected void getBundleExtras(Bundle extras) {
    }

    /**
     * The finish listener is attached only when isNeedBackWords stays true and the layout contains
     * common_iv_left; otherwise this method does nothing.
     */
    protected void initBackWords() {
        if (isNeedBackWords()) {
            View viewById = findViewById(R.id.common_iv_left);
            if (viewById != null) {
                viewById.setOnClickListener(v -> finish());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(mContext); // 统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(mContext); // 统计时长
    }

    protected void goVipPage() {
        // These request codes must match the ones checked in onActivityResult.
        readyGoForResult(VipUpdateActivity2.class, AppConfig.REQUEST_VIP_CODE);
    }

    protected void goLoginPage() {
        readyGoForResult(LoginActivity.class, AppConfig.REQUEST_LOGIN_CODE);
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoThenKill(Class<?> clazz) {
        readyGoThenKill(clazz, null);
    }

    /**
     * Starts the target, then finishes the current activity.
     */
    protected void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        readyGo(clazz, bundle);
        finish();
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(mContext, clazz);
        startActivityForResult(intent, requestCode);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    protected boolean isLogined() {
        return MyUtils.isLogin();
    }

    protected boolean isVip() {
        return MyUtils.isVip(this);
    }

    protected int sp2px(float val) {
        // applyDimension scales the value by the display's font scale; for example, 14sp at a
        // scaled density of 3.0 gives 42.0, and the int cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, val,
                mContext.getResources().getDisplayMetrics());
    }

    protected String getUserId_2() {
        return MyUtils.getUserId(MyApplication.mContext);
    }

    /**
     * Returns "0" in place of a null or empty stored user id, so callers never receive blank text.
     */
    protected String getUserIdForH5() {
        String userId = MyUtils.getUserId(MyApplication.mContext);
        if (TextUtils.isEmpty(userId)) {
            return "0";
        }
        return userId;
    }

    protected int dp2px(float val) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, val,
                mContext.getResources().getDisplayMetrics());
    }

    protected void showToast(String toastMsg) {
        // The message is passed to T.s with the application context, and only while this activity
        // is neither destroyed nor finishing, so calls made after finish are dropped.
        if (mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing()) {
            T.s(MyApplication.mContext, toastMsg);
        }
    }

    protected void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI selects this app's own details page in the system settings.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Lg.e(TAG, "onActivityResult() ,common  requestCode = " + requestCode + " ; resultCode = " + resultCode);
        // A null result intent skips both routes. Each route also needs RESULT_OK and its matching
        // request code. The boolean extra then picks the success or failed hook, and a missing
        // extra counts as a failure.
        if (data != null) {
            if (requestCode == AppConfig.REQUEST_LOGIN_CODE && resultCode == RESULT_OK) {
                boolean isSuccess = data.getBooleanExtra(AppConfig.REQUEST_LOGIN_CODE_STR, false);
                Lg.d(TAG, "onActivityResult() ,login isSuccess = " + isSuccess);
                if (isSuccess) {
                    callBackLoginSuccess();
                } else {
                    callBackLoginFailed();
                }
            } else if (requestCode == AppConfig.REQUEST_VIP_CODE && resultCode == RESULT_OK) {
                boolean isSuccess = data.getBooleanExtra(AppConfig.REQUEST_VIP_CODE_STR, false);
                if (isSuccess) {
                    callBackVipPaySuccess();
                } else {
                    callBackVipPayFailed();
                }
            }
        }
    }

    protected void callBackLoginSuccess() {
    }

    /**
     * 登录有回调
     */
    protected void callBackLoginFailed() {
        // Default reaction to a failed login; a subclass that overrides this replaces the message.
        showToast("未登录");
    }

    protected void callBackVipPaySuccess() {

    }

    protected void callBackVipPayFailed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the framework teardown so that the binding, and the view tree it holds, is
        // not kept past destruction.
        onUnBindView();
    }
}
