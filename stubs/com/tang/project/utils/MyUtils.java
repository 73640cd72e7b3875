// Stub: small working replacement for the maker's com.tang.project library (not available): the
// login state, the one VIP check, encryption of API bodies and stored data, and small UI helpers.
package com.tang.project.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.Utils;
import com.tang.project.bean.BaseEntity;
import com.tang.project.bean.request.BaseRequestBean;
import com.tang.project.bean.response.UserVo;
import com.tang.project.config.GlobalInfo;
import com.tang.project.config.MyServiceConfig;

import java.util.Date;

public class MyUtils {
    /** BaseEntity.code of an answer refused for an invalid or expired login. */
    public static final int RESPONSE_INVALID = 401;

    /** SharedPreferences file of the login state and profile. */
    private static final String PREF_FILE = "tang_user";
    private static final String KEY_LOGIN = "is_login";
    private static final String KEY_NICK_NAME = "nick_name";
    private static final String KEY_HEADER_PATH = "header_image_path";
    private static final String KEY_NUM_LOCK_OPEN = "open_num_lock_window";
    private static final String KEY_VIDEO_NUM = "video_num";
    /** Where the stored user is kept (encrypted JSON), read back by the app's AppInitialHelper. */
    public static final String KEY_LOGIN_INFO = "login_info";
    /** The number lock's password, read by NumLockActivity through PreferenceConfig. */
    public static final String KEY_NUM_LOCK_PASSWORD = "cipher_number";

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    // ---- activities and toasts ----

    public static void startActivity(Context context, Class<?> clazz) {
        startActivity(context, clazz, null);
    }

    public static void startActivity(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityThenKill(Activity activity, Class<?> clazz) {
        startActivity(activity, clazz);
        activity.finish();
    }

    public static void showToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String msg, int duration) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, duration).show();
    }

    /** A toast of the given text on the given background, placed by gravity. */
    public static void showToastWithBackground(Context context, String msg, int gravity, int backgroundRes) {
        if (context == null) {
            return;
        }
        Context app = context.getApplicationContext();
        TextView textView = new TextView(app);
        textView.setText(msg);
        textView.setTextColor(Color.BLACK);
        int padding = GraphicUtils.dp2px(12);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setBackgroundResource(backgroundRes);
        Toast toast = new Toast(app);
        toast.setView(textView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int getRawResId(Context context, String name) {
        return context.getResources().getIdentifier(name, "raw", context.getPackageName());
    }

    /** Transparent status bar with the content drawn under it. */
    public static void setImmersionBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Fixed-size list without change animations. */
    public static void optimizeRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }

    // ---- app and device ----

    public static boolean isMyDebug() {
        return false;
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Fills in what every API request carries about the app and the device. */
    public static void setDeviceInfoToBaseRequestBean(BaseRequestBean bean) {
        Context context = Utils.getApp();
        bean.setPackageName(context.getPackageName());
        bean.setVersionCode(getVersionCode(context));
        bean.setVersionName(getVersionName(context));
        bean.setDeviceId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        bean.setBrand(Build.BRAND);
        bean.setModel(Build.MODEL);
        bean.setOsVersion(Build.VERSION.RELEASE);
        bean.setChannel("official");
        bean.setTimestamp(System.currentTimeMillis());
    }

    // ---- encryption (AESEncrypUtil's scheme) ----

    /** Encrypts with the API key of MyServiceConfig. */
    public static String encryptString(String content) {
        return AESEncrypUtil.Encrypt(content, MyServiceConfig.AES_KEY);
    }

    public static String encryptString(String content, String key) {
        return AESEncrypUtil.Encrypt(content, key);
    }

    public static String decryptString(String content) {
        return AESEncrypUtil.Decrypt(content, MyServiceConfig.AES_KEY);
    }

    public static String decryptString(String content, String key) {
        return AESEncrypUtil.Decrypt(content, key);
    }

    // ---- answers ----

    public static boolean isResponseSuccess(BaseEntity<?> entity) {
        return entity != null && entity.isSuccess();
    }

    public static boolean isResponseInvalid(BaseEntity<?> entity) {
        return entity != null && entity.getCode() == RESPONSE_INVALID;
    }

    // ---- login state and profile ----

    /** Logged in: the login flag is set and a user is held. */
    public static boolean isLogin() {
        return prefs().getBoolean(KEY_LOGIN, false) && GlobalInfo.userInfo != null;
    }

    public static void setLoginFlag(boolean login) {
        prefs().edit().putBoolean(KEY_LOGIN, login).apply();
    }

    /** Stores GlobalInfo.userInfo, encrypted, where the app restores it from; removes it when null. */
    public static void saveUserToLocal(Context context) {
        if (GlobalInfo.userInfo == null) {
            SPUtils.remove(context, KEY_LOGIN_INFO);
            return;
        }
        SPUtils.put(context, KEY_LOGIN_INFO, encryptString(GlobalInfo.userInfo.toString()));
    }

    /** The logged-in user's id, "" when nobody is logged in. */
    public static String getUserId(Context context) {
        if (!isLogin()) {
            return "";
        }
        return String.valueOf(GlobalInfo.userInfo.getId());
    }

    public static void setNickName(String nickName) {
        prefs().edit().putString(KEY_NICK_NAME, nickName).apply();
    }

    public static String getNickName() {
        return prefs().getString(KEY_NICK_NAME, "");
    }

    public static void setHeaderImagePath(String path) {
        prefs().edit().putString(KEY_HEADER_PATH, path).apply();
    }

    public static String getHeaderImagePath() {
        return prefs().getString(KEY_HEADER_PATH, "");
    }

    /**
     * The one VIP check: a logged-in user whom the server marks as VIP (vip != 0) and whose
     * expiry date is a lifetime one or not yet passed. No other flag or setting counts.
     */
    public static boolean isVip(Context context) {
        if (!isLogin()) {
            return false;
        }
        UserVo user = GlobalInfo.userInfo;
        if (user.getVip() == 0) {
            return false;
        }
        if (DateUtils.isLongVip(user.getVipExpireDate())) {
            return true;
        }
        Date expire = DateUtils.parseDateTime(user.getVipExpireDate());
        return expire != null && !expire.before(new Date());
    }

    /** The held user's VIP expiry date has passed (a lifetime or missing date never passes). */
    public static boolean isExpired() {
        UserVo user = GlobalInfo.userInfo;
        if (user == null || DateUtils.isLongVip(user.getVipExpireDate())) {
            return false;
        }
        Date expire = DateUtils.parseDateTime(user.getVipExpireDate());
        return expire != null && expire.before(new Date());
    }

    /** Remaining rewarded-video unlocks; nothing in this build grants any. */
    public static int getVideoNum() {
        return prefs().getInt(KEY_VIDEO_NUM, 0);
    }

    // ---- number lock ----

    public static void setNumLockPassword(String password) {
        com.dorbefen.commonframe.config.PreferenceConfig.setKeyValue(KEY_NUM_LOCK_PASSWORD, password);
    }

    public static String getNumLockPassword() {
        return com.dorbefen.commonframe.config.PreferenceConfig.getKeyValue(KEY_NUM_LOCK_PASSWORD, String.class);
    }

    public static void setOpenNumLockWindow(boolean open) {
        prefs().edit().putBoolean(KEY_NUM_LOCK_OPEN, open).apply();
    }
}
