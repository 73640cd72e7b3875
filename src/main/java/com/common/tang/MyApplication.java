package com.common.tang;

import android.app.Application;
import android.view.View;

import cn.talvilix.superpermission.SuperPermission;

import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.Utils;
import com.selnovel.common.view.GlobalLoadingStatusView;

import org.litepal.LitePal;

/**
 * The application: keeps the global context and the last weather texts shown on the home tab,
 * and sets up the libraries the screens rely on and that nothing else initialises.
 */
public class MyApplication extends Application {

    /**
     * Set in onCreate; null before that.
     */
    public static Application mContext;
    // Today's weather text ("晴", "多云" ...) of the current city, set by the home tab and read by
    // the watermark fields when their own text is empty.
    public static String weatherText = "";
    // Current temperature of the first city, e.g. "23°C", set by the weather page.
    public static String TemperatureText = "";

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        // utilcode needs the application before any ToastUtils or PermissionUtils call, such as
        // PermissionHelper's.
        Utils.init(this);
        // assets/litepal.xml lists the LitePal beans.
        LitePal.initialize(this);
        // Loading / failed / empty states of the base activities and fragments.
        Gloading.initDefault(new GlobalAdapter());
        // PermissionMgr builds its "package:" settings uris from this package name.
        SuperPermission.init(this, getPackageName());
    }

    /**
     * Shows a GlobalLoadingStatusView for each Gloading status; the view is reused while the same
     * holder changes status.
     */
    private static class GlobalAdapter implements Gloading.Adapter {
        @Override
        public View getView(Gloading.Holder holder, View convertView, int status) {
            GlobalLoadingStatusView loadingStatusView = null;
            // A view of another type is not reused; a new one is created.
            if (convertView instanceof GlobalLoadingStatusView) {
                loadingStatusView = (GlobalLoadingStatusView) convertView;
            }
            if (loadingStatusView == null) {
                // The holder's retry task is bound when the view is made; a reused view keeps it.
                loadingStatusView = new GlobalLoadingStatusView(holder.getContext(), holder.getRetryTask());
            }
            loadingStatusView.setStatus(status);
            return loadingStatusView;
        }
    }
}
