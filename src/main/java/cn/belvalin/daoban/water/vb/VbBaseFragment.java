/*
 * Base fragment that inflates its layout from the ViewBinding named by its type argument, runs
 * subclass setup hooks, and tracks visibility so that a load hook fires when the fragment is
 * shown. onCreateView reads arguments, binds the view, sets the context fields, calls initView,
 * initData and initListener, and then records whether data must reload. onResume and onPause feed
 * dispatchFragmentVisiableState. That method calls onFragmentLoad or onFragmentStopLoad on each
 * hidden-to-visible or visible-to-hidden change, guided by isDataLoaded and isNeedRefreshData.
 * Navigation helpers and the login and VIP result routing work as in the activity base.
 */
package cn.belvalin.daoban.water.vb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import apache.rio.kluas_update.utils.Lg;

import cn.belvalin.daoban.water.config.AppConfig;
import cn.belvalin.daoban.water.config.T;

import com.common.tang.MyApplication;
import com.common.tang.activity.LoginActivity;
import com.common.tang.activity.VipUpdateActivity2;
import com.tang.project.utils.MyUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class VbBaseFragment<VB extends ViewBinding> extends Fragment {
    protected Context mContext;
    protected FragmentActivity mActivity;
    /**
     * Root of the binding and the value returned from onCreateView; it stays null if reflective
     * inflation fails, and it is reset in onDestroyView.
     */
    protected View mRootView;
    protected boolean isCurrentFragmentVisible = false;// 是否显示该Fragment，
    protected boolean isViewCreated = false;//生命周期是否走过 onCreateView
    protected boolean isDataLoaded = false;//当前Fragment的数据是否被加载
    /**
     * When true, every hidden-to-visible change calls onFragmentLoad again, not just the first
     * one. onCreateView sets it from shouldRefreshData, overwriting the true value that
     * onDestroyView leaves behind.
     */
    protected boolean isNeedRefreshData = false;
    private static final String TAG = "VbFragment";
    protected VB bind;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView() :" + this + " ; mRootView = " + mRootView);
        Bundle arguments = getArguments();
        if (arguments != null) {
            getBundleExtras(arguments);
        }

        // Binding runs before mContext and mActivity are assigned, so onBindView must not use
        // them; initView and the hooks after it can.
        onBindView(inflater, container);
        isViewCreated = true;
        mContext = getContext();
        mActivity = getActivity();
        // initView and initListener receive mRootView, which is null if binding failed.
        initView(mRootView, savedInstanceState);
        initData();
        initListener(mRootView);
        initNeedRefreshData(shouldRefreshData());
        initOtherConfigs();
        return mRootView;
    }

    protected void onBindView(LayoutInflater inflater, ViewGroup container) {
        Class<VB> clazz = getTClass();
        try {
            Log.d(TAG, "onBingView(),className = " + clazz.getName());
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            // Generated binding classes expose a static inflate, hence the null receiver. The root
            // is only stored here; the framework attaches whatever onCreateView returns.
            bind = (VB) method.invoke(null, inflater);
            if (bind != null) {
                mRootView = bind.getRoot();
            }
        } catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public Class<VB> getTClass() {
        // The type argument is read from the direct generic superclass, so a concrete fragment
        // must extend VbBaseFragment<SomeBinding> directly.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<VB> aClass = (Class<VB>) type.getActualTypeArguments()[0];
        return aClass;
    }

    protected abstract void initListener(View view);

    protected abstract void initData();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected void initOtherConfigs() {

    }

    protected void getBundleExtras(Bundle extras) {
    }

    //-----在onDestroyView()中调用来解绑-----
    protected void onUnBinView() {
        if (bind != null) {
            bind = null;
        }
    }

    private void initNeedRefreshData(boolean shouldRefreshData) {
        isNeedRefreshData = shouldRefreshData;
    }

    protected void onFragmentLoad() {
        Lg.d(TAG, "onFragmentLoad() :" + this);
    }

    protected void onFragmentStopLoad() {
        Lg.d(TAG, "onFragmentStopLoad() :" + this);
    }

    protected boolean shouldRefreshData() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate() :" + this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart() :" + this);
    }

    @Override
    public void onResume() {
        super.onResume();
        showLog("onResume() :" + this);
        // Each resume reports the fragment as visible and each pause reports it as hidden.
        dispatchFragmentVisiableState(true);
        MobclickAgent.onResume(mContext); // 统计时长
    }

    private void dispatchFragmentVisiableState(boolean isVisiable) {
        showLog("dispatchFragmentVisiableState(): " + this + " ; isVisiable = " + isVisiable + " ; isCurrentFragmentVisible = " + isCurrentFragmentVisible);
        // Only state changes act. On the first resume, isDataLoaded is false, so onFragmentLoad
        // runs and the flag is set. Going visible to hidden calls onFragmentStopLoad. For example,
        // resume, pause, resume loads once and stops once when shouldRefreshData is false; when it
        // is true, the same sequence loads twice.
        if (!isCurrentFragmentVisible && isVisiable) {
            if (!isNeedRefreshData && isDataLoaded) {
                showLog("dispatchFragmentVisiableState(), " + this + " , data is loaded !");
            } else {
                onFragmentLoad();
                isDataLoaded = true;
            }
        } else if (isCurrentFragmentVisible && !isVisiable) {
            onFragmentStopLoad();
        }
        // The flag is stored after dispatching, so a repeated report of the same state triggers
        // nothing.
        isCurrentFragmentVisible = isVisiable;
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchFragmentVisiableState(false);
        Log.d(TAG, "onPause():" + this);
        MobclickAgent.onPause(mContext); // 统计时长
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop():" + this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
        isViewCreated = false;
        // Clearing isDataLoaded makes the first resume of a recreated view call onFragmentLoad
        // again to fill the new views.
        isDataLoaded = false;
        isNeedRefreshData = true;
        onUnBinView();
        Log.d(TAG, "onDestroyView() :" + this + " ; mRootView = " + mRootView);
    }

    protected void showLog(String logMsg) {
        String simpleName = getClass().getSimpleName();
        Log.d(simpleName, logMsg);
    }

    protected void showErrorLog(String logMsg) {
        String simpleName = getClass().getSimpleName();
        Log.e(simpleName, logMsg);
    }

    protected void setUmengFragmentFuncs(String event) {
        // Sends the named event with no attribute map.
        MobclickAgent.onEventObject(mContext, event, null);
    }

    protected void goVipPage() {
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

    protected void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        readyGo(clazz, bundle);
        // mActivity is assigned in onCreateView, so this depends on the view having been created.
        mActivity.finish();
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(mContext, clazz);
        // The fragment's own startActivityForResult is used, so the result comes back to this
        // fragment's onActivityResult.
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
        // requireContext requires the fragment to be attached at the time of the call.
        return MyUtils.isVip(requireContext());
    }

    protected String getUserId() {
        return MyUtils.getUserId(MyApplication.mContext);
    }

    protected String getUserIdForH5() {
        String userId =  MyUtils.getUserId(MyApplication.mContext);
        if (TextUtils.isEmpty(userId)) {
            return  "0";
        }
        return userId;
    }

    protected int sp2px(float val) {
        // mContext is only set in onCreateView, so both conversions depend on the view having been
        // created.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, val,
                mContext.getResources().getDisplayMetrics());
    }

    protected int dp2px(float val) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, val,
                mContext.getResources().getDisplayMetrics());
    }

    protected void showToast(String toastMsg) {
        // The message is passed to T.s with the application context, and only while the host
        // activity is alive and not finishing.
        if (mActivity != null && !mActivity.isDestroyed() && !mActivity.isFinishing()) {
            T.s(MyApplication.mContext, toastMsg);
        }

    }

    /**
     * The request codes match goLoginPage and goVipPage; a null result intent or a
     * cancelled result calls neither callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == AppConfig.REQUEST_LOGIN_CODE && resultCode == Activity.RESULT_OK) {
                boolean isSuccess = data.getBooleanExtra(AppConfig.REQUEST_LOGIN_CODE_STR, false);
                Lg.d(TAG, "onActivityResult() ,login isSuccess = " + isSuccess);
                if (isSuccess) {
                    callBackLoginSuccess();
                } else {
                    callBackLoginFailed();
                }
            } else if (requestCode == AppConfig.REQUEST_VIP_CODE && resultCode == Activity.RESULT_OK) {
                boolean isSuccess = data.getBooleanExtra(AppConfig.REQUEST_VIP_CODE_STR, false);
                if (isSuccess) {
                    callBackVipPaySuccess();
                } else {
                    callBackVipPayFailed();
                }
            }
        }
    }

    /**
     * 登录有回调
     */
    protected void callBackLoginFailed() {
        showToast("未登录");
    }

    /**
     * 开通VIP 有回调
     */
    protected void callBackVipPayFailed() {
        // Unlike the activity base, a failed VIP result shows a message here by default.
        showToast("未开通VIP");
    }

    protected void callBackLoginSuccess() {
    }

    protected void callBackVipPaySuccess() {
    }
}
