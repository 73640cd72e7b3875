/*
 * Base fragment that runs a fixed setup order once the host activity is created: optional
 * soft-keyboard hiding, restoring saved state from the arguments bundle, the subclass's initView
 * and initEvent hooks, a permission request, and then data loading, either at once or lazily on
 * first real visibility. Real visibility is isViewCreated combined with isUIVisible, which
 * setUserVisibleHint and onHiddenChanged update, and loadComplete keeps lazy loading to once per
 * view. State is written into the fragment's arguments on onSaveInstanceState and onDestroyView,
 * so it outlives the view and is handed to initData. Loading, empty and failed screens come from
 * Gloading holders built on demand.
 */
package com.selnovel.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selnovel.common.base.app.BaseFragment;
import com.selnovel.common.mvp.IPresenter;
import com.selnovel.common.mvp.IView;
import com.selnovel.common.utils.ClickUtil;
import cn.belvalin.daoban.weather.utils.DialogHelper;
import com.selnovel.common.utils.HttpDialogUtils;
import cn.belvalin.daoban.weather.utils.MLogUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class MBaseFragment<P extends IPresenter> extends BaseFragment<P> implements IView {

    /**
     * Wraps the inflated layout in onCreateView; its retry action reruns loadData, which rereads
     * the saved state.
     */
    protected Gloading.Holder mRootHolder;
    /**
     * Built lazily by initLoadingStatusViewIfNeed around getView() and cleared in onDestroyView,
     * so each new view gets its own holder.
     */
    protected Gloading.Holder mHolder;
    /**
     * Created on the first runOnUiThread call, bound to the main looper, and dropped in onDestroy.
     */
    protected Handler mHandler;

    /**
     * The hash code lets log lines from several instances of the same class be told apart.
     */
    protected final String TAG_LIFE = TAG + "-Life-" + this.hashCode();
    protected final String SAVE_DATA_KEY = "save_data_key";
    /**
     * Key under which the saved-state bundle is kept inside the fragment's arguments.
     */
    private String SAVE_STATE_KEY = "save_state_key";
    protected FragmentActivity activity;
    /**
     * Last bundle built by saveState or read back from the arguments; loadData passes it to
     * initData.
     */
    Bundle savedState;
    private HttpDialogUtils dialogUtils;
    /**
     * Starts true, so a fragment that never receives a visibility hint counts as visible as soon
     * as its view is created.
     */
    private boolean isUIVisible = true;
    private boolean isViewCreated;
    /**
     * Set once loadData has run for the current view and reset in onDestroyView, so lazy loading
     * repeats for a new view.
     */
    private boolean loadComplete;
    /**
     * 是否让软件盘默认为隐藏
     */
    protected boolean isHideSoftInputDefault() {
        return hideSoftInputDefault;
    }

    private boolean hideSoftInputDefault = true;
    /**
     * True until the first onRealVisibleToUser call, which receives it and then clears it.
     */
    private boolean firstVisible = true;

    /**
     * 是否开启懒加载，默认关闭
     */
    protected boolean useLazyLoad() {
        // A subclass returns true here to load data only when the fragment is really visible; the
        // answer is read once in onAttach.
        return openLazyLoad;
    }

    private boolean openLazyLoad = false;

    public MBaseFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a FragmentActivity, otherwise this cast throws ClassCastException.
        activity = (FragmentActivity) context;
        openLazyLoad = useLazyLoad();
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
        // Inflated without attaching, because the container attaches the returned wrapper instead.
        View view = inflater.inflate(getLayoutID(), container,false);
        mRootHolder = Gloading.getDefault().wrap(view).withRetry(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        });
        // Returning the wrapper means getView() later yields this wrapper, not the inflated layout
        // itself.
        return mRootHolder.getWrapper();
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
        // A saved bundle found in the arguments means the fragment is being rebuilt; only when
        // none is found does onFirstTimeLaunched run.
        boolean firstLaunched = !restoreStateFromArguments();
        if (firstLaunched) {
            onFirstTimeLaunched();
        }

        // Set before initView and the visibility check, so isRealVisibleToUser can already be true
        // below.
        isViewCreated = true;
        initView(getView());
        initEvent(getView());

        //检查权限
        checkPermission();

        // A visibility hint that arrived before the view existed did nothing, so real visibility
        // is checked again here.
        if (isRealVisibleToUser()) {
            onRealVisibleToUser(firstVisible);
            firstVisible = false;
        }
        // Without lazy loading data loads now whatever the visibility; with it, onLazyLoad loads
        // only if already visible and otherwise leaves the load to setUserVisibleHint.
        if (openLazyLoad) {
            MLogUtil.d(TAG_LIFE, "已开启懒加载。。。");
            onLazyLoad();
        } else {
            MLogUtil.d(TAG_LIFE, "未开启懒加载。。。");
            loadData();
            loadComplete = true;
        }
    }

    /**
     * A null or empty list reports onGranted with an empty list straight away; otherwise the
     * request goes through PermissionUtils, its results are forwarded to this fragment's hooks,
     * and DialogHelper shows the rationale.
     */
    private void checkPermission() {
        String[] permissions = initPermissions();
        if (permissions == null || permissions.length == 0) {
            onGranted(new ArrayList<>());
            return;
        }
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        MBaseFragment.this.onGranted(permissionsGranted);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        MBaseFragment.this.onDenied(permissionsDeniedForever, permissionsDenied);
                    }
                })
                .rationale(DialogHelper::showRationaleDialog)
                .request();
    }

    /**
     * Retry hook for the failure view of mHolder; the default does nothing.
     */
    protected void onLoadRetry() {

    }

    protected void onGranted(List<String> permissionsGranted) {

    }

    protected void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

    }

    /**
     * 首次加载
     */
    protected void onFirstTimeLaunched() {
        // Runs only when the arguments held no saved state.
        MLogUtil.i(TAG_LIFE, "onFirstTimeLaunched: ~~~");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        MLogUtil.i(TAG_LIFE, "onSaveInstanceState: ~~~outState:" + outState);
        // Copies the state into the arguments as well, where restoreStateFromArguments and
        // loadData read it.
        saveStateToArguments();
    }


    /**
     * 保存当前的状态
     *
     * @param bundle
     */
    protected void onSaveState(Bundle bundle) {
        // Subclasses write the values they need into the bundle, which is then stored in the
        // arguments under SAVE_STATE_KEY.
        MLogUtil.i(TAG_LIFE, "onSaveState: ~~~保存数据");
    }

    /**
     * With a view present a fresh bundle is built through onSaveState; without one the previous
     * savedState is written again, so state taken while the view existed is not lost.
     */
    private void saveStateToArguments() {
        if (getView() != null) {
            savedState = saveState();
        }
        if (savedState != null) {
            Bundle bundle = getArguments();
            if (bundle == null) {
                bundle = new Bundle();
                setArguments(bundle);
            }
            bundle.putBundle(SAVE_STATE_KEY, savedState);
        }
    }

    /**
     * Creates empty arguments if none exist, then calls onRestoreState and returns true only when
     * a saved bundle is found.
     */
    private boolean restoreStateFromArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
            setArguments(bundle);
        }
        savedState = bundle.getBundle(SAVE_STATE_KEY);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MLogUtil.i(TAG_LIFE, "onDestroyView: ~~~");
        saveStateToArguments();
        // Resetting these means a new view must pass onActivityCreated before counting as visible,
        // lazy loading runs again, and mHolder is rebuilt around the new wrapper.
        isViewCreated = false;
        loadComplete = false;
        mHolder = null;
    }

    private Bundle saveState() {
        Bundle state = new Bundle();
        onSaveState(state);
        return state;
    }

    /**
     * 恢复状态
     *
     * @param bundle
     */
    protected void onRestoreState(Bundle bundle) {
        MLogUtil.i(TAG_LIFE, "onRestoreState: ~~~~");
    }

    @Override
    public void showLoading() {
        // Creates the status holder on first use so callers need not set it up.
        initLoadingStatusViewIfNeed();
        mHolder.showLoading();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }


    @Override
    public void dismissLoading() {

    }


    /**
     * One HttpDialogUtils is created against the current activity and reused for later calls.
     */
    protected void showLoadingDialog() {
        if (dialogUtils == null) {
            dialogUtils = new HttpDialogUtils(getActivity());
        }
        dialogUtils.showDialog();
    }

    /**
     * Does nothing if the dialog was never shown.
     */
    protected void hideLoadingDialog() {
        if (dialogUtils != null) {
            dialogUtils.dimiss();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        MLogUtil.w(TAG_LIFE, String.format("onHiddenChanged:~~~ %s", hidden ? "不可见" : "可见"));
        // Show and hide transactions are mapped onto the visibility hint, so pager paging and
        // show/hide share one visibility path.
        setUserVisibleHint(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before the check below, which reads it through isRealVisibleToUser.
        this.isUIVisible = isVisibleToUser;
        MLogUtil.w(TAG_LIFE, "setUserVisibleHint~~~~~isVisibleToUser: " + isVisibleToUser + " isViewCreated:" + isViewCreated + " isRealVisibleToUser:" + isRealVisibleToUser());
        // Example: a pager page made visible before its view exists is skipped here;
        // onActivityCreated then calls onRealVisibleToUser(true) and loads. Swiping away and back
        // later calls onRealVisibleToUser(false), and onLazyLoad skips because loadComplete is
        // true.
        if (isRealVisibleToUser()) {
            onRealVisibleToUser(firstVisible);
            firstVisible = false;
            if (openLazyLoad) {
                onLazyLoad();
            }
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

    protected void onBackPressed() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    protected void finishGroupActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Sets RESULT_OK, then leaves through the activity's back handling rather than finish().
     */
    protected void setResultOKAnFinish() {
        setResultOk();
        onBackPressed();
    }

    protected void setResultOk() {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
    }

    /**
     * Returns only the last hint, ignoring whether the view exists; isRealVisibleToUser combines
     * both.
     */
    protected boolean isUIVisible() {
        return isUIVisible;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        MLogUtil.w(TAG_LIFE, "onDetach: ~~~");
    }


    /**
     * 懒加载
     */
    private void onLazyLoad() {
        // Loads at most once per view, and only when the view exists and the fragment is
        // visible.
        if (isRealVisibleToUser() && !loadComplete) {
            MLogUtil.w(TAG_LIFE, "onLazyLoad: 开始懒加载。。。");
            /**执行真正的数据加载*/
            loadData();
            loadComplete = true;
        }
    }

    /**
     * 判断Fragment是否真正可见
     */
    protected boolean isRealVisibleToUser() {
        MLogUtil.v(TAG_LIFE,"isRealVisibleToUser~~~~~isViewCreated:"+isViewCreated+" isUIVisible:"+isUIVisible+" isRealVisibleToUser:"+(isViewCreated&&isUIVisible));
        return isViewCreated && isUIVisible;
    }

    /**
     * The arguments are reread so a retry sees the latest saved state, and an empty bundle stands
     * in for null so initData never receives null.
     */
    private void loadData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            savedState = bundle.getBundle(SAVE_STATE_KEY);
        }
        initData(savedState == null ? new Bundle() : savedState);
    }

    /**
     * 一个Fragment真正可见
     */
    protected void onRealVisibleToUser(boolean firstVisible) {
        MLogUtil.w(TAG_LIFE, "onRealVisibleToUser:～～～～～firstVisible:" + firstVisible);
    }


    protected boolean isFastClick() {
        return ClickUtil.isFastClick();
    }


    /**
     * 默认隐藏软键盘
     */
    protected void hideSoftInputDefault() {
        try {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts to the main thread after the given delay, reusing one handler; onDestroy drops
     * anything still pending.
     */
    protected void runOnUiThread(Runnable runnable, long delayMillis) {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        mHandler.postDelayed(runnable, delayMillis);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MLogUtil.w(TAG_LIFE, "onDestroy: ~~~");
        if (mHandler != null) {
            mHandler.removeCallbacks(null);
            // A null token removes every pending runnable and message on this handler.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

    }

    /**
     * Layout inflated in onCreateView and wrapped by mRootHolder.
     */
    protected abstract @LayoutRes
    int getLayoutID();

    /**
     * Receives getView(), which is the Gloading wrapper around the inflated layout.
     */
    protected abstract void initView(View rootView);

    protected abstract void initEvent(View rootView);

    /**
     * Receives the saved state or an empty bundle, and can run again when mRootHolder's retry
     * fires.
     */
    protected abstract void initData(Bundle savedInstanceState);

    /**
     * The default empty array skips the request and reports onGranted with an empty list.
     */
    protected String[] initPermissions() {
        return new String[0];
    }

    /**
     * Builds a second Gloading wrapper around getView() whose retry calls onLoadRetry, unlike the
     * root holder, whose retry calls loadData.
     */
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(getView()).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    public void showLoadSuccess() {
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
}
