package com.selnovel.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.selnovel.common.base.GroupActivity;
import com.selnovel.common.base.TitleInfo;

import java.util.Objects;

/**
 * 用于管理页面跳转的工具类
 */
public class PageUtils {
    private static final String TAG = PageUtils.class.getSimpleName();
    private static final boolean transition = false; //default false
    public static void startActivity(Activity activity, Class<?> cls){
        Intent intent = new Intent(activity, cls);
        startActivity(activity, intent);
    }

    public static void startActivity(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        activity.startActivityForResult(intent,requestCode);
    }

    public static void startActivity(Fragment fragment, Class<?> cls){
        FragmentActivity activity = fragment.getActivity();
        Intent intent = new Intent(activity, cls);
        startActivity(fragment, intent);
    }

    /**
     * Needs the fragment to be attached. The activity fetched afterward is not used.
     */
    public static void startActivity(Fragment fragment, Intent intent) {
        fragment.startActivity(intent);
        FragmentActivity activity = fragment.getActivity();
    }

    /**
     * The result is delivered to the fragment's onActivityResult, not the host activity's.
     */
    public static void startActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
        FragmentActivity activity = fragment.getActivity();
    }

    /**
     *  创建一个打开 Fragment 的 Activity 所需要的 Intent
     * @param activity activity
     * @param clazz  需要被打开的 Fragment Class
     * @param bundle fragment 参数
     * @param flags 具体参考 Intent
     * @return intent 例如：clazz 是 A fragment，intent  等价于 new Intent(A)
     */
    public static Intent createIntent(Activity activity,Class<?> clazz, Bundle bundle, int... flags){
        // GroupActivity hosts the fragment given by clazz. The extra keys must match the ones
        // GroupActivity reads.
        Intent intent = new Intent(activity, GroupActivity.class);
        intent.putExtra("fragment_class", clazz);
        intent.putExtra("open_bundle", bundle);
        // Passes the caller's identity hash so GroupActivity can tell which activity opened it. It
        // is not unique across process restarts.
        intent.putExtra(GroupActivity.START_ACTIVITY_TAG,activity.hashCode());
        // A call with no flags passes an empty array, so null appears only when null is passed
        // explicitly.
        if (flags != null){
            for (int flag : flags){
                intent.addFlags(flag);
            }
        }
        return intent;
    }

    /**
     * 创建一个打开 Fragment 的 Activity 所需要的 Intent
     * @param activity activity
     * @param clazz  需要被打开的 Fragment Class
     * @param bundle fragment 参数
     * @param titleInfo 标题信息
     * @param flags 具体参考 Intent
     * @return intent 例如：clazz 是 A fragment，intent  等价于 new Intent(A)
     */
    public static Intent createIntentWithTitle(Activity activity, Class<?> clazz, Bundle bundle, TitleInfo titleInfo, int... flags){
        Intent intent = new Intent(activity, GroupActivity.class);
        intent.putExtra("fragment_class", clazz);
        intent.putExtra("open_bundle", bundle);
        intent.putExtra(GroupActivity.START_ACTIVITY_TAG,activity.hashCode());
        // Checked after the other extras are set, but the Intent is discarded when this throws, so
        // the order has no visible effect.
        Objects.requireNonNull(titleInfo,"TitleInfo 不能为空");
        intent.putExtra("title_info",titleInfo);
        if (flags != null){
            for (int flag : flags){
                intent.addFlags(flag);
            }
        }
        return intent;
    }
    /**
     * 打开新的 GroupActivity 并载入指定的 Fragment
     * @param start_activity 开启该页面的 activity
     * @param fragmentClass fragment
     * @param flags 具体参考 Intent
     */
    public static void openGroupActivity(Activity start_activity, Class fragmentClass, int... flags){
        openGroupActivity(start_activity,fragmentClass,null,flags);
    }

    /**
     * 打开新页面并载入 Fragment
     * @param start_activity 开启该页面的 activity
     * @param fragmentClass fragment
     * @param bundle fragment 参数
     * @param flags 具体参考 Intent
     */
    public static void openGroupActivity(Activity start_activity, Class<?> fragmentClass, Bundle bundle, int... flags){
        // Always uses request code 1, so a result comes back to the caller's onActivityResult with
        // code 1.
        openGroupActivityForResult(start_activity,fragmentClass,bundle,1,flags);
    }
    /**
     * 打开新页面并载入 Fragment
     * @param start_fragment 开启该页面的 fragment
     * @param fragmentClass fragment
     * @param flags 具体参考 Intent
     */
    public static void openGroupActivity(Fragment start_fragment, Class fragmentClass, int... flags){
        openGroupActivity(start_fragment,fragmentClass,null,flags);
    }

    /**
     * 打开新页面并载入 Fragment
     * @param start_fragment 开启该页面的 fragment
     * @param fragmentClass fragment
     * @param bundle fragment 参数
     * @param flags 具体参考 Intent
     */
    public static void openGroupActivity(Fragment start_fragment, Class<?> fragmentClass, Bundle bundle, int... flags){
        openGroupActivityForResult(start_fragment,fragmentClass,bundle, 1,flags);
    }

    /**
     * 打开新页面并载入 Fragment
     * @param start_activity 开启该页面的 activity
     * @param fragmentClass fragment
     * @param titleInfo 标题信息
     * @param flags 具体参考 Intent
     */
    public static void openGroupActivityWithTitle(Activity start_activity, Class fragmentClass,TitleInfo titleInfo, int... flags){
        Intent intent = createIntentWithTitle(start_activity,fragmentClass,null,titleInfo,flags);
        // Request code 1 here as well, the same as openGroupActivity, so results from the two
        // cannot be told apart by code.
        startActivityForResult(start_activity, intent,1);
    }
    /**
     * 打开新页面并载入 Fragment
     * @param start_activity 开启该页面的 activity
     * @param fragmentClass fragment
     * @param bundle fragment 参数
     * @param titleInfo 标题信息
     * @param flags 具体参考 Intent
     */
    public static void openGroupActivityWithTitle(Activity start_activity, Class<?> fragmentClass, Bundle bundle ,TitleInfo titleInfo,int... flags){
        Intent intent = createIntentWithTitle(start_activity,fragmentClass,bundle,titleInfo,flags);
        startActivityForResult(start_activity, intent,1);
    }

    /**
     * 打开新页面并载入 Fragment
     * @param start_fragment 开启该页面的 fragment
     * @param fragmentClass fragment
     * @param titleInfo 标题信息
     * @param flags 具体参考 Intent
     */
    public static void openGroupActivityWithTitle(Fragment start_fragment, Class fragmentClass,TitleInfo titleInfo, int... flags){
        // getActivity is null when the fragment is detached, and new Intent then fails.
        Intent intent = createIntentWithTitle(start_fragment.getActivity(),fragmentClass,null,titleInfo,flags);
        startActivityForResult(start_fragment, intent,1);
    }
    /**
     * 打开新页面并载入 Fragment
     * @param start_fragment 开启该页面的 fragment
     * @param fragmentClass fragment
     * @param bundle fragment 参数
     * @param titleInfo 标题信息
     * @param flags 具体参考 Intent
     */
    public static void openGroupActivityWithTitle(Fragment start_fragment, Class<?> fragmentClass, Bundle bundle,TitleInfo titleInfo, int... flags){
        Intent intent = createIntentWithTitle(start_fragment.getActivity(),fragmentClass,bundle,titleInfo,flags);
        startActivityForResult(start_fragment, intent,1);
    }

    /**
     * 打开新的页面并载入指定的 Fragment
     * @param start_activity 开启该页面的 activity
     * @param fragmentClass fragment
     * @param flags 具体参考 Intent
     */
    public static void openGroupActivityForResult(Activity start_activity, Class fragmentClass,int requestCode, int... flags){
        openGroupActivityForResult(start_activity,fragmentClass,null,requestCode,flags);
    }

    /**
     * 打开新页面并载入 Fragment
     * @param start_activity 开启该页面的 activity
     * @param fragmentClass fragment
     * @param bundle fragment 参数
     * @param requestCode 请求 code
     * @param flags 具体参考 Intent
     */
    public static void openGroupActivityForResult(Activity start_activity, Class<?> fragmentClass, Bundle bundle, int requestCode,  int... flags){
        Intent intent = createIntent(start_activity,fragmentClass,bundle,flags);
        startActivityForResult(start_activity, intent,requestCode);
    }
    /**
     * 打开新页面并载入 Fragment
     * @param start_fragment 开启该页面的 fragment
     * @param fragmentClass fragment
     * @param requestCode 请求 code
     * @param flags 具体参考 Intent
     */
    public static void openGroupActivityForResult(Fragment start_fragment, Class fragmentClass,int requestCode, int... flags){
        // The Intent is built from the host activity but started from the fragment, so the result
        // returns to the fragment.
        Intent intent = createIntent(start_fragment.getActivity(),fragmentClass,null,flags);
        startActivityForResult(start_fragment, intent,requestCode);
    }

    /**
     * 打开新页面并载入 Fragment
     * @param start_fragment 开启该页面的 fragment
     * @param fragmentClass fragment
     * @param bundle fragment 参数
     * @param requestCode 请求 code
     * @param flags 具体参考 Intent
     */
    public static void openGroupActivityForResult(Fragment start_fragment, Class<?> fragmentClass, Bundle bundle, int requestCode,  int... flags){
        Intent intent = createIntent(start_fragment.getActivity(),fragmentClass,bundle,flags);
        startActivityForResult(start_fragment, intent,requestCode);
    }
}
