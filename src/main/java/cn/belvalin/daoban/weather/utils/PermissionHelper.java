package cn.belvalin.daoban.weather.utils;

import android.text.Html;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Asks for runtime permissions through utilcode's PermissionUtils; the reason text (HTML) is shown
 * to the user when the request starts.
 */
public class PermissionHelper {

    private final String[] permissions;
    private CharSequence reasons;
    private PermissionUtils.SimpleCallback callback;

    private PermissionHelper(String... permissions) {
        this.permissions = permissions;
    }

    public static PermissionHelper permission(String... permissions) {
        return new PermissionHelper(permissions);
    }

    public PermissionHelper addReasons(String reasons) {
        // The HTML reason becomes styled text for the toast; null means no toast is shown.
        this.reasons = reasons == null ? null : Html.fromHtml(reasons);
        return this;
    }

    public PermissionHelper callback(PermissionUtils.SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Calls back at once when everything is already granted; otherwise shows the reason and asks.
     */
    public void request() {
        // Already granted: the callback runs at once and neither the toast nor the system dialog
        // appears.
        if (PermissionUtils.isGranted(permissions)) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        if (reasons != null) {
            // The toast shows just before the system permission dialog opens.
            ToastUtils.showLong(reasons);
        }
        PermissionUtils.permission(permissions).callback(callback).request();
    }
}
