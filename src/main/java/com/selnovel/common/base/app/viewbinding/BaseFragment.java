/*
 * Inflates the fragment's view binding by reflection and defers setup to onActivityCreated. There
 * it restores saved state, calls initView and initEvent, and then loads data either at once or
 * lazily. initData runs at most once per created view. Lazy mode waits until isViewCreated and
 * isUIVisible are both true, flags that setUserVisibleHint and onHiddenChanged keep current.
 * Subclass state outlives view teardown as a Bundle stored inside the fragment arguments. Also
 * offers a loading dialog, Gloading status views, a main-looper handler and a cached
 * AndroidViewModelFactory.
 */
package com.selnovel.common.base.app.viewbinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.billy.android.loading.Gloading;
import com.selnovel.common.utils.ClickUtil;
import com.selnovel.common.utils.HttpDialogUtils;
import cn.belvalin.daoban.weather.utils.MLogUtil;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.simple.eventbus.EventBus;

/**
 * 功能： 懒加载 Fragment基类
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment implements OnBackPressedListener {


    protected FragmentActivity activity;
    protected final String TAG = getClass().getSimpleName();
    /**
     * Adds the instance hash so log lines from two fragments of the same class can be told apart.
     */
    protected final String TAG_LIFE = TAG + "-Life-" + hashCode();
    public T binding;
    protected Gloading.Holder mHolder;
    Bundle savedState;
    /**
     * Key under which the subclass state Bundle is kept inside getArguments().
     */
    private final String SAVE_STATE_KEY = "save_state_key";
    /**
     * Stays true until the first real-visible callback and is never reset, so onRealVisibleToUser
     * gets true once per fragment instance, not once per view.
     */
    private boolean firstVisible = true;
    private boolean openLazyLoad = false;
    protected ViewModelProvider.Factory factory;

    /**
     * 功能:是否开启懒加载
     */
    protected boolean useLazyLoad() {
        // Default is false; a subclass returns true to enable lazy loading, and the answer is read
        // once in onAttach.
        return openLazyLoad;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Assumes the host context is a FragmentActivity; any other context makes this cast throw.
        activity = (FragmentActivity) context;
        this.openLazyLoad = useLazyLoad();
        MLogUtil.i(TAG_LIFE, "onAttach: context~~~~");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MLogUtil.i(TAG_LIFE, "onCreate: ~~~~~");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MLogUtil.i(TAG_LIFE, "onCreateView: ~~~~~");
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                // Same reflection as the activity base: for class HomeFragment extends
                // BaseFragment<FragmentHomeBinding>, the static three-argument inflate is called,
                // with attachToParent false because the fragment manager adds the returned root
                // itself.
                Class clazz = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
                Method method = clazz.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                binding = (T) method.invoke(null, inflater, container, false);
                return binding.getRoot();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("XXXXX", "ViewBinging 绑定失败！！！！！！！！");
            }
        }
        // A null view here means getView() is null later, so initView and initEvent receive null.
        return null;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        MLogUtil.i(TAG_LIFE, "onViewCreated: ~~~~~~");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MLogUtil.i(TAG_LIFE, "onActivityCreated: ~~~savedInstanceState: " + savedInstanceState);
        if (isHideSoftInputDefault()) {
            hideSoftInputDefault();
        }
        // A state Bundle already in the arguments means the fragment is coming back, so
        // onRestoreState runs instead of onFirstTimeLaunched.
        if (!restoreStateFromArguments()) {
            onFirstTimeLaunched();
        }
        // Must be set before the visibility check below, since isRealVisibleToUser requires it.
        isViewCreated = true;
        /*
         * 初始化view
         */
        initView(getView());
        /*
         * 初始化事件
         */
        initEvent(getView());
        if (isRealVisibleToUser()) {
            onRealVisibleToUser(firstVisible);
            firstVisible = false;
        }
        // Lazy mode loads only if the fragment is visible now, otherwise loading waits for
        // setUserVisibleHint(true); without lazy mode data loads right away whether visible or
        // not.
        if (openLazyLoad) {
            MLogUtil.d(TAG_LIFE, "已开启懒加载。。。");
            onLazyLoad();
        } else {
            MLogUtil.d(TAG_LIFE, "未开启懒加载。。。");
            loadData();
            loadComplete = true;
        }
        EventBus.getDefault().register(this);
    }

    protected boolean isHideSoftInputDefault() {
        return true;
    }

    protected void onFirstTimeLaunched() {
        MLogUtil.i(TAG_LIFE, "onFirstTimeLaunched: ~~~");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        MLogUtil.i(TAG_LIFE, "onSaveInstanceState: ~~~outState:" + outState);
        //保存数据接口
        saveStateToArguments();
    }

    /**
     * Convenient way to restore the currently navigating items
     * 恢复数据
     */
    private boolean restoreStateFromArguments() {
        // Creates and attaches an empty arguments Bundle when none exists, so later saves have
        // somewhere to write.
        Bundle b = getArguments();
        if (b == null) {
            b = new Bundle();
            setArguments(b);
        }
        savedState = b.getBundle(SAVE_STATE_KEY);
        if (savedState != null) {
            restoreState();
            return true;
        }
        return false;
    }

    private void restoreState() {
        if (savedState != null) {
            onRestoreState(savedState);
        }
    }

    /**
     * Convenient way to save the currently navigating items
     * 保存数据
     */
    private void saveStateToArguments() {
        // With no view, the last saved Bundle is written back unchanged instead of asking the
        // subclass again.
        if (getView() != null) _saveState();
        if (savedState != null) {
            Bundle b = getArguments();
            if (b == null) {
                b = new Bundle();
                setArguments(b);
            }
            b.putBundle(SAVE_STATE_KEY, savedState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MLogUtil.i(TAG_LIFE, "onDestroyView: ~~~");
        saveStateToArguments();
        // Resetting these means a recreated view, e.g. after returning from the back stack, loads
        // data again and gets a fresh Gloading holder.
        loadComplete = false;
        isViewCreated = false;
        mHolder = null;
    }

    private void _saveState() {
        savedState = saveState();
    }

    /**
     * Called when save curent items
     */
    private Bundle saveState() {
        Bundle state = new Bundle();
        onSaveState(state);
        return state;
    }

    /**
     * Called when restore from saved items
     */
    protected void onRestoreState(Bundle savedInstanceState) {
        MLogUtil.i(TAG_LIFE, "onRestoreState: ~~~~");
    }

    /**
     * Called when record curent items
     */
    protected void onSaveState(Bundle outState) {
        MLogUtil.i(TAG_LIFE, "onSaveState: ~~~保存数据");
    }


    /**
     * 功能： 初始化数据
     */
    protected abstract void initData(Bundle savedInstanceState);


    /**
     * 功能：初始化事件
     */
    protected abstract void initEvent(View rootView);


    /**
     * 功能： 初始化view
     */
    protected abstract void initView(View rootView);


    /**
     * Created on the first showLoadingDialog; hideLoadingDialog does nothing before that.
     */
    private HttpDialogUtils dialogUtils;

    protected void showLoadingDialog() {
        if (dialogUtils == null) {
            dialogUtils = new HttpDialogUtils(getActivity());
        }
        dialogUtils.showDialog();
    }

    protected void hideLoadingDialog() {
        if (dialogUtils != null) {
            dialogUtils.dimiss();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        MLogUtil.w(TAG_LIFE, String.format("onHiddenChanged:~~~ %s", hidden ? "不可见" : "可见"));
        //隐藏显示状态回调方法
        setUserVisibleHint(!hidden);
    }

    /**
     * Starts true so a fragment never given a visibility hint is treated as visible once its view
     * exists.
     */
    private boolean isUIVisible = true;

    @Override
    public void setUserVisibleHint(boolean isUIVisible) {
        super.setUserVisibleHint(isUIVisible);
        this.isUIVisible = isUIVisible;
        MLogUtil.w(TAG_LIFE, "setUserVisibleHint~~~~~isVisibleToUser: " + isUIVisible + " isViewCreated:" + isViewCreated + " isRealVisibleToUser:" + isRealVisibleToUser());
        //视图未创建或不可见时直接返回
        if (!isRealVisibleToUser()) return;
        onRealVisibleToUser(firstVisible);
        firstVisible = false;
        // Trace in a pager with lazy mode: an off-screen page gets hint false before its view
        // exists, so onActivityCreated skips loading; when swiped to, hint true makes it real
        // visible, onRealVisibleToUser(true) fires and onLazyLoad calls loadData once.
        if (openLazyLoad) {
            onLazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MLogUtil.w(TAG_LIFE, "onResume: ~~~~");
    }


    @Override
    public void onStart() {
        super.onStart();
        MLogUtil.w(TAG_LIFE, "onStart: ~~~~~");
    }

    @Override
    public void onStop() {
        super.onStop();
        MLogUtil.w(TAG_LIFE, "onStop: ~~~~~~~");
    }

    @Override
    public void onPause() {
        super.onPause();
        MLogUtil.w(TAG_LIFE, "onPause: ~~~~~~");
    }


    protected void finishGroupActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    protected void setResultOKAnFinish() {
        setResultOk();
        finishGroupActivity();
    }

    protected void setResultOk() {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
    }


    protected boolean isUIVisible() {
        return isUIVisible;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        MLogUtil.w(TAG_LIFE, "onDetach: ~~~");
    }

    private void onLazyLoad() {
        //只有Fragment onCreateView好了之后才初始化
        if (!isRealVisibleToUser()) return;
        // loadComplete makes data load at most once per created view, whichever path gets there first.
        if (loadComplete) return;
        MLogUtil.w(TAG_LIFE, "onLazyLoad: 开始懒加载。。。");
        loadData();
        loadComplete = true;
    }

    protected boolean isRealVisibleToUser() {
        MLogUtil.v(TAG_LIFE, "isRealVisibleToUser~~~~~isViewCreated:" + isViewCreated + " isUIVisible:" + isUIVisible + " isRealVisibleToUser:" + (isViewCreated && isUIVisible));
        return isViewCreated && isUIVisible;
    }

    /**
     * 是否加载完成— 避免重复加载
     */
    private boolean loadComplete;
    /**
     * 视图是否已创建
     */
    private boolean isViewCreated;

    private void loadData() {
        // Re-reads the Bundle from the arguments so initData sees the latest saved state; initData
        // always gets a non-null Bundle, empty when nothing was saved.
        Bundle b = getArguments();
        if (b != null) {
            savedState = b.getBundle(SAVE_STATE_KEY);
        }
        initData(savedState == null ? new Bundle() : savedState);
    }

    /**
     * 真正对用户可见时回调
     */
    protected void onRealVisibleToUser(boolean firstVisible) {
        MLogUtil.w(TAG_LIFE, "onRealVisibleToUser:～～～～～firstVisible:" + firstVisible);
    }

    /**
     * 功能：是否快速点击
     */
    public boolean isFastClick() {
        return ClickUtil.isFastClick();
    }

    /**
     * 功能：设置软件盘弹出模式
     */
    protected void hideSoftInputDefault() {
        try {
            activity.getWindow().
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void runOnUiThread(Runnable relRun, long delayMillis) {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        mHandler.postDelayed(relRun, delayMillis);
    }

    private Handler mHandler;

    @Override
    public void onDestroy() {
        super.onDestroy();
        MLogUtil.w(TAG_LIFE, "onDestroy: ~~~");
        if (mHandler != null) {
            mHandler.removeCallbacks(null);
            // Drops every pending runnable posted through runOnUiThread so none runs after
            // destruction.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        EventBus.getDefault().unregister(this);
    }

    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            // Wraps the current view, so call only after onCreateView has returned one; the holder
            // is built once per view.
            mHolder = Gloading.getDefault().wrap(getView()).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    /**
     * 重试
     */
    protected void onLoadRetry() {

    }

    public void showLoadSuccess() {
        // Each show call builds the holder on demand, so it needs a current view.
        initLoadingStatusViewIfNeed();
        mHolder.showLoadSuccess();
    }


    public void showLoadFailed() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoadFailed();
    }


    public void showEmpty() {
        initLoadingStatusViewIfNeed();
        mHolder.showEmpty();
    }


    /**
     * 获取 AndroidViewModel 的工厂
     */
    public ViewModelProvider.Factory getFactory() {
        if (factory == null) {
            factory = ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication());
        }
        return factory;
    }

    @Override
    public boolean onBackPressed() {
        // Default leaves the back press unconsumed.
        return false;
    }

    public boolean isDestroy() {
        // Counts the fragment as gone when it has no host yet, the host is destroyed or finishing,
        // or the fragment is detached.
        return activity == null || activity.isDestroyed() || activity.isFinishing() || isDetached();
    }
}
