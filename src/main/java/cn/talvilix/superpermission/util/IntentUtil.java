package cn.talvilix.superpermission.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

import cn.talvilix.superpermission.SuperPermission;

/**
 * Settings intents of the permission library.
 */
public class IntentUtil {

    /**
     * Whether some activity on the device handles the intent.
     */
    public static boolean isIntentAvailable(Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities accepting CATEGORY_DEFAULT, the ones an
        // implicit startActivity can reach.
        List<ResolveInfo> list = SuperPermission.getApp().getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list != null && list.size() > 0;
    }

    /**
     * The system "app info" page of the package.
     */
    public static Intent getLaunchAppDetailsSettingsIntent(String packageName, boolean isNewTask) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" uri tells the settings page which app to open.
        intent.setData(Uri.parse("package:" + packageName));
        if (isNewTask) {
            // Required when the intent is started from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
