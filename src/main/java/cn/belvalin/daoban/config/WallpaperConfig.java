/*
 * Stores wallpaper, call-show, screen-lock, theme and alert settings as static getter and setter
 * pairs over two backends. Most keys go through PreferenceConfig.getKeyValue and setKeyValue. The
 * dynamic wallpaper path, desktop sound, transparent background and transparent theme values go
 * directly to the SharedPreferences files "dynamic_wallpaper", "transparent_bg" and
 * "transparent_theme", opened with MODE_MULTI_PROCESS. A value must therefore be read through the
 * same pair that wrote it. Setters on those files use apply(), so the disk write happens
 * asynchronously.
 */
package cn.belvalin.daoban.config;

import android.content.Context;

import com.dorbefen.commonframe.config.PreferenceConfig;
import com.blankj.utilcode.util.Utils;

public class WallpaperConfig {

    /**
     * Key shared by getVRPath and setVRPath in the PreferenceConfig store.
     */
    public static final String VR_PATH = "vr_path";


    /**
     * Reads through PreferenceConfig with the target class; what comes back for a key that was
     * never set depends on PreferenceConfig, not on this class.
     */
    public static String getChargeHintMusicPath() {
        return PreferenceConfig.getKeyValue("charge_hint_music_path",
                String.class);
    }

    /**
     * Stores the path string as given, with no check that the file exists.
     */
    public static void setChargeHintMusicPath(String musicPath) {
        PreferenceConfig.setKeyValue("charge_hint_music_path", musicPath);
    }

    public static String getOutageHintMusicPath() {
        return PreferenceConfig.getKeyValue("outage_hint_music_path",
                String.class);
    }

    public static void setOutageHintMusicPath(String musicPath) {
        PreferenceConfig.setKeyValue("outage_hint_music_path", musicPath);
    }

    /**
     * 获取动态壁纸路径
     */
    public static String getDynamicWallpaperPath() {
        // Reads the "dynamic_wallpaper" file directly instead of going through PreferenceConfig,
        // and returns null until setDynamicWallpaperPath has stored a value. MODE_MULTI_PROCESS
        // makes Android recheck the file for changes made by another process.
        return Utils.getApp().getSharedPreferences("dynamic_wallpaper", Context.MODE_PRIVATE|Context.MODE_MULTI_PROCESS)
                .getString("dynamic_wallpaper_path", null);

    }

    /**
     * 设置动态壁纸路径
     */
    public static void setDynamicWallpaperPath(String dynamicWallpaperPath) {
        // apply() queues the disk write and returns at once; readers in this process see the new
        // value immediately.
        Utils.getApp().getApplicationContext().getSharedPreferences("dynamic_wallpaper",
                Context.MODE_PRIVATE|Context.MODE_MULTI_PROCESS)
                .edit().putString("dynamic_wallpaper_path", dynamicWallpaperPath).apply();
    }

    /**
     * desktop:desktop
     */
    public static void setDesktopSoundOnOff(boolean desktopSoundOnOff) {
        // Shares the "dynamic_wallpaper" file with the wallpaper path; isDesktopSoundOn reads this
        // key back.
        Utils.getApp().getApplicationContext().getSharedPreferences(
                "dynamic_wallpaper", Context.MODE_PRIVATE|Context.MODE_MULTI_PROCESS)
                .edit().putBoolean("is_desktop_sound_on", desktopSoundOnOff).apply();
    }

    /**
     * desktop:desktop
     */
    public static boolean isDesktopSoundOn() {
        // Falls back to false when the desktop sound flag was never written.
        return Utils.getApp().getSharedPreferences("dynamic_wallpaper", Context.MODE_PRIVATE|Context.MODE_MULTI_PROCESS).
                getBoolean("is_desktop_sound_on", false);
    }


    /**
     * desktop:callshow
     */
    public static void setCallShowVoiceSilence(boolean voiceMode) {
        // Kept in PreferenceConfig, unlike the desktop sound flag, so the two sound settings live
        // in different stores.
        PreferenceConfig.setKeyValue("call_show_voice_silence", voiceMode);
    }

    /**
     * desktop:callshow
     */
    public static boolean isCallShowVoiceSilence() {
        return PreferenceConfig.getKeyValue("call_show_voice_silence", boolean.class);
    }

    /**
     * Call-show on/off, voice silence, media type and media path are four separate
     * PreferenceConfig keys, each read back by its matching getter.
     */
    public static void setCallShowOpen(boolean isCallShowOpen) {
        PreferenceConfig.setKeyValue("is_call_show_open", isCallShowOpen);
    }

    public static boolean isCallShowOpen() {
       return PreferenceConfig.getKeyValue("is_call_show_open", boolean.class);

    }

    /**
     * true means video and false means picture; isVideo reads the same "is_pic_or_video" key.
     */
    public static void setVideoType(boolean isVideo) {
        PreferenceConfig.setKeyValue("is_pic_or_video", isVideo);
    }

    public static boolean isVideo() {
        return PreferenceConfig.getKeyValue("is_pic_or_video", boolean.class);
    }

    public static void setCallShowMediaPath(String callShowMediaPath) {
        PreferenceConfig.setKeyValue("call_show_media_path", callShowMediaPath);
    }

    public static String getCallShowMediaPath() {

        return PreferenceConfig.getKeyValue("call_show_media_path", String.class);

    }

    /**
     * transparentBg:transparentBg
     */

    public static final String TRANSPARENT_BG_PATH = "transparent_bg_path";

    /**
     * Writes the TRANSPARENT_BG_PATH key into its own "transparent_bg" file, separate from the
     * theme file; getTransparentBgPath returns null until this runs.
     */
    public static void setTransparentBgPath(String transparentBgPath) {
        Utils.getApp().getApplicationContext().getSharedPreferences(
                "transparent_bg", Context.MODE_PRIVATE|Context.MODE_MULTI_PROCESS)
                .edit().putString(TRANSPARENT_BG_PATH, transparentBgPath).apply();
    }

    /**
     * Opens "transparent_bg" with MODE_MULTI_PROCESS like the setter, so a value written by
     * another process is picked up here.
     */
    public static String getTransparentBgPath() {
        return Utils.getApp().getSharedPreferences("transparent_bg",
                Context.MODE_PRIVATE|Context.MODE_MULTI_PROCESS)
                .getString(TRANSPARENT_BG_PATH, null);
    }


    /**
     * Uses the VR_PATH constant, so getVRPath and setVRPath always use the same key.
     */
    public static String getVRPath() {
        return PreferenceConfig.getKeyValue(VR_PATH, String.class);
    }

    public static void setVRPath(String vrPath) {
        PreferenceConfig.setKeyValue(VR_PATH, vrPath);
    }

    /**
     * Screen-lock path, sound and on/off are three separate keys; setting one leaves the others
     * unchanged.
     */
    public static void setScreenLockPath(String screenLockPath) {
        PreferenceConfig.setKeyValue("screen_lock_path", screenLockPath);
    }

    public static String getScreenLockPath() {
        return PreferenceConfig.getKeyValue("screen_lock_path", String.class);
    }


    public static void setScreenLockSound(boolean on) {
        PreferenceConfig.setKeyValue("is_screen_locker_sound_on", on);
    }

    public static boolean isScreenLockSoundOn() {
        return PreferenceConfig.getKeyValue("is_screen_locker_sound_on", boolean.class);
    }


    public static void setScreenLockOnOff(boolean on) {

        PreferenceConfig.setKeyValue("is_screen_locker_on", on);
    }

    public static boolean isScreenLockOn() {

        return PreferenceConfig.getKeyValue("is_screen_locker_on", boolean.class);
    }

    /**
     * transparentTheme:transparentTheme
     */
    public static void setGlobalTransparentBGOnOff(boolean on) {
        // The global transparent flag lives in the "transparent_theme" file together with the
        // alpha, volume and QQ/WeChat-only values. All of them are read directly rather than
        // through PreferenceConfig.
        Utils.getApp().getApplicationContext().getSharedPreferences(
                "transparent_theme", Context.MODE_PRIVATE|Context.MODE_MULTI_PROCESS)
                .edit().putBoolean("is_transparent_theme_on", on).apply();
    }

    public static boolean isGlobalTransparentBGOn() {
        return Utils.getApp().getSharedPreferences("transparent_theme", Context.MODE_PRIVATE|Context.MODE_MULTI_PROCESS).getBoolean("is_transparent_theme_on", false);
    }


    /**
     * powerSaved:powerSaved
     */
    public static void setVideoOff(boolean on) {
        PreferenceConfig.setKeyValue("is_video_off", on);
    }

    public static boolean isVideoOff() {
        return PreferenceConfig.getKeyValue("is_video_off", boolean.class);
    }

    /**
     * Power saving and video-off are two separate flags; setting power saving does not change
     * is_video_off.
     */
    public static void setPowerSavedOnOff(boolean onOff) {
        PreferenceConfig.setKeyValue("is_power_saved_on", onOff);
    }

    public static boolean isPowerSavedOn() {
        return PreferenceConfig.getKeyValue("is_power_saved_on", boolean.class);
    }


    /**
     * Stored under "is_close_video_on", not a key named after the method; isDynamicWallpaperOn
     * reads the same key.
     */
    public static void setDynamicWallpaperOnOff(boolean onOff) {
        PreferenceConfig.setKeyValue("is_close_video_on", onOff);
    }

    public static boolean isDynamicWallpaperOn() {
        return PreferenceConfig.getKeyValue("is_close_video_on", boolean.class);
    }

    /**
     * Kept in PreferenceConfig, although the other transparent theme values use the
     * "transparent_theme" file.
     */
    public static void setWhiteTransparentTheme(boolean whiteTransparentTheme) {
        PreferenceConfig.setKeyValue("is_white_transparent_theme_alpha", whiteTransparentTheme);
    }

    public static boolean isWhiteTransparentTheme() {
        return PreferenceConfig.getKeyValue("is_white_transparent_theme_alpha", boolean.class);
    }

    /**
     * Defaults to false when the flag was never written.
     */
    public static boolean isOnlyQQWeChatTransparentTheme() {
        return Utils.getApp().getSharedPreferences("transparent_theme",
                Context.MODE_PRIVATE|Context.MODE_MULTI_PROCESS)
                .getBoolean("is_only_QQ_Wechat_transparent_theme_alpha", false);
    }

    public static void setOnlyQQWeChatTransparentTheme(boolean onlyTransparentTheme) {
        Utils.getApp().getApplicationContext().getSharedPreferences("transparent_theme",
                Context.MODE_PRIVATE|Context.MODE_MULTI_PROCESS)
                .edit().putBoolean("is_only_QQ_Wechat_transparent_theme_alpha", onlyTransparentTheme).apply();

    }

    public static void setTransparentThemeAlpha(int transparentThemeAlphaValue) {
        Utils.getApp().getApplicationContext().getSharedPreferences("transparent_theme",
                Context.MODE_PRIVATE|Context.MODE_MULTI_PROCESS)
                .edit().putInt("transparent_theme_alpha", transparentThemeAlphaValue).apply();

    }

    /**
     * Defaults to 30 when setTransparentThemeAlpha has not run; the value is stored as given, with
     * no range check.
     */
    public static int getTransparentThemeAlpha() {
        return Utils.getApp().getSharedPreferences("transparent_theme", Context.MODE_PRIVATE|Context.MODE_MULTI_PROCESS).
                getInt("transparent_theme_alpha", 30);
    }

    /**
     * Defaults to 0, and the stored value is not clamped.
     */
    public static int getTransparentThemeVolume() {
        return Utils.getApp().getSharedPreferences("transparent_theme", Context.MODE_PRIVATE|Context.MODE_MULTI_PROCESS).
                getInt("transparent_theme_volume", 0);
    }

    public static void setTransparentThemeVolume(int transparentThemeVolume) {
        Utils.getApp().getApplicationContext().getSharedPreferences("transparent_theme",
                Context.MODE_PRIVATE|Context.MODE_MULTI_PROCESS)
                .edit().putInt("transparent_theme_volume", transparentThemeVolume).apply();
    }

    /**
     * powerAlert:powerAlert
     */
    public static void setHintChargeOnOff(boolean onOff) {
        // "hint_charge" and "charge_hint_radio" are different keys, so isHintChargeOn and
        // isChargeHintOn can differ.
        PreferenceConfig.setKeyValue("hint_charge", onOff);
    }

    public static boolean isHintChargeOn() {
        return PreferenceConfig.getKeyValue("hint_charge", boolean.class);
    }


    public static void setChargeHintOnOff(boolean onOff) {
        PreferenceConfig.setKeyValue("charge_hint_radio", onOff);
    }

    public static boolean isChargeHintOn() {
        return PreferenceConfig.getKeyValue("charge_hint_radio", boolean.class);
    }


    /**
     * Outage and charge hints have separate on/off keys and separate music paths, read by
     * getOutageHintMusicPath and getChargeHintMusicPath.
     */
    public static void setOutageHintOnOff(boolean onOff) {
        PreferenceConfig.setKeyValue("outage_hint_radio", onOff);
    }

    public static boolean isOutageHintOn() {
        return PreferenceConfig.getKeyValue("outage_hint_radio", boolean.class);
    }

    /**
     * liveAction:liveAction
     */
    public static void setLiveActionOnOff(boolean onOff) {
        PreferenceConfig.setKeyValue("live_action", onOff);
    }

    public static boolean isLiveActionOn() {
        return PreferenceConfig.getKeyValue("live_action", boolean.class);
    }

    /**
     * vrWallpaper vr壁纸
     */
    public static void setVrWallpaperOnOff(boolean onOff) {
        // Separate from the VR path; turning this flag on neither sets nor checks getVRPath.
        PreferenceConfig.setKeyValue("vr_wallpaper", onOff);
    }

    public static boolean isVrWallpaperOn() {
        return PreferenceConfig.getKeyValue("vr_wallpaper", boolean.class);
    }


    /**
     * help:help
     */
    public static void setHelpNoHintOn(boolean onOff) {
        PreferenceConfig.setKeyValue("help_hint", onOff);
    }

    public static boolean isHelpNoHintOn() {
        return PreferenceConfig.getKeyValue("help_hint", boolean.class);
    }

    /**
     * The keys end in "idfalse" as written, and any reader must use exactly these strings.
     */
    public static String getHotDynamicWallpaperListId() {
        return PreferenceConfig.getKeyValue("hot_dynamic_wallpaper_list_idfalse", String.class);
    }

    public static void setHotDynamicWallpaperListId(String id) {
        PreferenceConfig.setKeyValue("hot_dynamic_wallpaper_list_idfalse", id);
    }


    public static String getNewDynamicWallpaperListId() {
        return PreferenceConfig.getKeyValue("new_dynamic_wallpaper_list_idfalse", String.class);
    }

    public static void setNewDynamicWallpaperListId(String id) {
        PreferenceConfig.setKeyValue("new_dynamic_wallpaper_list_idfalse", id);
    }


    /**
     * Each of the four list-id keys (hot or new, dynamic or static) is independent; setting one
     * clears none of the others.
     */
    public static String getHotStaticWallpaperListId() {
        return PreferenceConfig.getKeyValue("hot_static_wallpaper_list_idfalse", String.class);
    }

    public static void setHotStaticWallpaperListId(String id) {
        PreferenceConfig.setKeyValue("hot_static_wallpaper_list_idfalse", id);
    }


    public static String getNewStaticWallpaperListId() {
        return PreferenceConfig.getKeyValue("new_static_wallpaper_list_idfalse", String.class);
    }

    public static void setNewStaticWallpaperListId(String id) {
        // Passes the id string to PreferenceConfig unchanged.
        PreferenceConfig.setKeyValue("new_static_wallpaper_list_idfalse", id);
    }


}
