/*
 * Builds the activity's view binding by reflection, then runs subclass setup in a fixed order:
 * setContentView, initView, initEvent, initData. That setup runs only when the binding was
 * created. It then applies the immersive status bar if useImmerse allows and registers with
 * EventBus, unregistering in onDestroy. It also keeps a lazily made main-looper handler for
 * delayed posts and a cached AndroidViewModelFactory.
 */
package com.selnovel.common.base.app.viewbinding;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.selnovel.common.R;
import com.selnovel.common.utils.ClickUtil;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.jessyan.autosize.AutoSizeCompat;

import org.simple.eventbus.EventBus;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {


    public T binding;
    protected FragmentActivity activity;

    protected ViewModelProvider.Factory factory;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so it is already set while super.onCreate and the init
        // hooks run.
        activity=this;
        super.onCreate(savedInstanceState);
        // Works only when the direct superclass is parameterized, e.g. class MainActivity extends
        // BaseActivity<ActivityMainBinding>; argument 0 is then ActivityMainBinding, whose static
        // inflate(LayoutInflater) is invoked with a null receiver. A subclass of MainActivity has
        // a non-parameterized superclass and skips all of this.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                Class clazz = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
                Method method = clazz.getMethod("inflate", LayoutInflater.class);
                binding = (T) method.invoke(null, getLayoutInflater());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If reflection failed, binding stays null and none of the init hooks run, leaving the
            // activity without content.
            if (binding != null) {
                setContentView(binding.getRoot());
                initView(binding.getRoot());
                initEvent(binding.getRoot());
                initData(savedInstanceState);
            }
        }
        if(useImmerse()){
            setStatusBar();
        }
        EventBus.getDefault().register(this);
    }

    protected boolean useImmerse(){
        return true;
    }
    protected void setStatusBar(){
        ImmersionBar.with(this).transparentStatusBar().fullScreen(false).statusBarDarkFont(false).init();
    }

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    protected abstract void initEvent(View root);

    protected abstract void initView(View root);

    protected boolean isFastClick(){
        return ClickUtil.isFastClick();
    }

    public void finishWithTransition() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    /**
     * Overloads Activity.runOnUiThread rather than overriding it; the handler is created on first
     * use and posts to the main looper after delayMillis.
     */
    protected void runOnUiThread(Runnable relRun,long delayMillis) {
        if (mHandler == null) {
            mHandler= new Handler(Looper.getMainLooper());
        }
        mHandler.postDelayed(relRun,delayMillis);
    }
    @Override
    public Resources getResources() {
        // Density is adapted only on the main thread; calls from other threads get the resources
        // without that step.
        if(ThreadUtils.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        }
        return super.getResources();
    }
    private Handler mHandler;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    public ViewModelProvider.Factory getFactory() {
        // Created once and cached, so later callers share the same factory.
        if (factory == null) {
            factory = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
        }
        return factory;
    }
}
