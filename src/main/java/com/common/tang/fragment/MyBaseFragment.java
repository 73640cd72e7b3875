/*
 * Base fragment that, once the framework calls initializeView, binds views with ButterKnife,
 * caches the host activity and resizes an optional top spacer to the status bar height. It then
 * offers helpers for subclasses: RecyclerView setup with a staggered grid or vertical list and a
 * shared empty view, activity launching with optional extras, and loading, success, failure and
 * empty states through a Gloading holder. The holder is built on first use of any show method, and
 * its retry action calls onLoadRetry, which subclasses override. mContext is only set in
 * initializeView, so the launch, list and loading helpers rely on it having run.
 */
package com.common.tang.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.belvalin.daoban.bean.ScheduleBean;
import cn.belvalin.daoban.view.BarChart1;

import com.dorbefen.commonframe.base.BaseAppFragment;
import com.dorbefen.framework.statusbar.StatusBarTransluteUtils;
import com.billy.android.loading.Gloading;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tang.project.utils.GraphicUtils;
import com.tang.project.utils.MyUtils;
import com.tang.v.R;

import java.util.ArrayList;
import java.util.List;

public class MyBaseFragment extends BaseAppFragment {

    /**
     * Taken from the runtime class, so each subclass logs under its own simple name rather than
     * this base class's.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Unbinder unbinder;
    //协助 loading
    protected Gloading.Holder mHolder;
    protected BarChart1 barChart1;
    protected Activity mContext;
    protected ArrayList<String> mNames1;
    protected ArrayList<Long> mData1;

    @Override
    public void initializeView() {
        // The binding is kept so onDestroy can release it; rootView must already be inflated by
        // the base class at this point.
        unbinder = ButterKnife.bind(this, rootView);
        mContext = getActivity();
        adjustMarginTop();
        //状态栏亮色设置
        StatusBarTransluteUtils.newInstance(mContext).setStatusBarTransparent().setTextBlack(true);
    }

    //获取顶部空间view，设置高度
    private View spanView;

    /**
     * Only layouts that contain a view_top_span view are changed; the spacer's height becomes the
     * status bar height plus 2 dp converted to pixels, so content starts below the transparent
     * status bar.
     */
    public void adjustMarginTop() {
        spanView = rootView.findViewById(R.id.view_top_span);
        if (spanView == null) return;
        //两者相加等于状态栏应有的高度
        int newMarginTop = GraphicUtils.getStatusBarHeight(getActivity()) +
                GraphicUtils.dp2px(2.0F);
        // The params are reassigned after editing so the view lays itself out again with the new
        // height.
        ViewGroup.LayoutParams lp = spanView.getLayoutParams();
        lp.height = newMarginTop;
        spanView.setLayoutParams(lp);
    }

    @Override
    public int thisLayoutResourceId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because onDestroy can run without initializeView ever having bound the views.
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setData(List<ScheduleBean> scheduleBeans) {

    }

    private List<ScheduleBean> scheduleBeans;


    /**
     * Convenience overload that passes 5 as the spacing.
     */
    public void initRecyclerView(int spanCount, RecyclerView recyclerView, BaseQuickAdapter adapter) {
        initRecyclerView(spanCount, recyclerView, adapter, 5);
    }

    public void initRecyclerView(int spanCount, RecyclerView recyclerView, BaseQuickAdapter adapter, int spacing) {
        // Vertical staggered grid with spanCount columns; the empty view is set before the adapter
        // is attached, so an empty list shows the no-content layout.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        MyUtils.optimizeRecyclerView(recyclerView);
        adapter.setEmptyView(cn.belvalin.daoban.R.layout.layout_no_content, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    public void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter) {
        // Uses mContext, so this needs initializeView to have run first.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        MyUtils.optimizeRecyclerView(recyclerView);
        adapter.setEmptyView(cn.belvalin.daoban.R.layout.layout_no_content, recyclerView);
        recyclerView.setAdapter(adapter);
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * Extras are copied into the intent only when a bundle is given; the launch goes through the
     * fragment.
     */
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
        // The host activity is finished right after the launch, so Back does not return to it.
        mContext.finish();
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(mContext, clazz);
        // The result comes back to this fragment's onActivityResult with the same requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * 初始化
     */
    protected void initLoadingStatusViewIfNeed() {
        // Created once and reused; it wraps the whole host activity, not just this fragment's
        // view.
        if (mHolder == null) {
            Gloading mGloading = Gloading.getDefault();
            mHolder = mGloading.wrap(mContext)
                    .withRetry(new Runnable() {
                        @Override
                        public void run() {
                            onLoadRetry();
                        }
                    });
        }
    }

    /**
     * Each show method ensures the holder exists first, so any of them can be the first one
     * called.
     */
    public void showLoading() {
        initLoadingStatusViewIfNeed();
        mHolder.showLoading();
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

    /**
     * 子类可以去实现此方法
     */
    protected void onLoadRetry() {

    }
}
