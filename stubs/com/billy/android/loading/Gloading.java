// Stub: small working replacement for Gloading (com.billy.android.loading, not served): wraps an activity's
// content or a view in a frame and switches the adapter's status views (loading, failed, empty) over it.
package com.billy.android.loading;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Gloading {

    public static final int STATUS_LOADING = 1;
    public static final int STATUS_LOAD_SUCCESS = 2;
    public static final int STATUS_LOAD_FAILED = 3;
    public static final int STATUS_EMPTY_DATA = 4;

    /**
     * Makes the view shown for a status; convertView is the view it gave last time for that status.
     * Returning null shows no status view (the wrapped content stays visible).
     */
    public interface Adapter {
        View getView(Holder holder, View convertView, int status);
    }

    private static volatile Gloading defaultInstance;

    private Adapter adapter;

    public static Gloading from(Adapter adapter) {
        Gloading g = new Gloading();
        g.adapter = adapter;
        return g;
    }

    public static void initDefault(Adapter adapter) {
        getDefault().adapter = adapter;
    }

    public static Gloading getDefault() {
        if (defaultInstance == null) {
            synchronized (Gloading.class) {
                if (defaultInstance == null) {
                    defaultInstance = new Gloading();
                }
            }
        }
        return defaultInstance;
    }

    /**
     * Wraps everything under the activity's android.R.id.content.
     */
    public Holder wrap(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout wrapper = new FrameLayout(activity);
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            content.removeViewAt(0);
            wrapper.addView(child, lp);
        }
        content.addView(wrapper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(adapter, activity, wrapper);
    }

    /**
     * Wraps a view; if it has a parent the wrapper takes its place there.
     */
    public Holder wrap(View view) {
        FrameLayout wrapper = new FrameLayout(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        ViewGroup parent = view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;
        if (parent != null) {
            int index = parent.indexOfChild(view);
            parent.removeView(view);
            if (lp != null) {
                parent.addView(wrapper, index, lp);
            } else {
                parent.addView(wrapper, index);
            }
        } else if (lp != null) {
            wrapper.setLayoutParams(lp);
        }
        wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(adapter, view.getContext(), wrapper);
    }

    public static class Holder {
        private final Adapter adapter;
        private final Context context;
        private final ViewGroup wrapper;
        private final SparseArray<View> statusViews = new SparseArray<>();
        private Runnable retryTask;
        private Object data;
        private int curStatus;

        Holder(Adapter adapter, Context context, ViewGroup wrapper) {
            this.adapter = adapter;
            this.context = context;
            this.wrapper = wrapper;
        }

        public Holder withRetry(Runnable task) {
            this.retryTask = task;
            return this;
        }

        public Holder withData(Object data) {
            this.data = data;
            return this;
        }

        public Runnable getRetryTask() {
            return retryTask;
        }

        @SuppressWarnings("unchecked")
        public <T> T getData() {
            return (T) data;
        }

        public Context getContext() {
            return context;
        }

        public ViewGroup getWrapper() {
            return wrapper;
        }

        public void showLoading() {
            showLoadingStatus(STATUS_LOADING);
        }

        public void showLoadSuccess() {
            showLoadingStatus(STATUS_LOAD_SUCCESS);
        }

        public void showLoadFailed() {
            showLoadingStatus(STATUS_LOAD_FAILED);
        }

        public void showEmpty() {
            showLoadingStatus(STATUS_EMPTY_DATA);
        }

        public void showLoadingStatus(int status) {
            if (curStatus == status || adapter == null) {
                return;
            }
            curStatus = status;
            View old = statusViews.get(status);
            View view = adapter.getView(this, old, status);
            for (int i = 0; i < statusViews.size(); i++) {
                View v = statusViews.valueAt(i);
                if (v != view) {
                    v.setVisibility(View.GONE);
                }
            }
            if (view == null) {
                statusViews.remove(status);
                return;
            }
            if (old != null && old != view && old.getParent() == wrapper) {
                wrapper.removeView(old);
            }
            statusViews.put(status, view);
            if (view.getParent() != wrapper) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                wrapper.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            view.setVisibility(View.VISIBLE);
            view.bringToFront();
        }
    }
}
