package cn.talvilix.superpermission.util;

import android.Manifest;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Permission groups ("CAMERA", "STORAGE", ...) and their user-facing names. A request may name a
 * group or a single android.permission.* name.
 */
public class PermissionConstants {

    public static final String CALENDAR = "CALENDAR";
    public static final String CAMERA = "CAMERA";
    public static final String CONTACTS = "CONTACTS";
    public static final String LOCATION = "LOCATION";
    public static final String MICROPHONE = "MICROPHONE";
    public static final String PHONE = "PHONE";
    public static final String SENSORS = "SENSORS";
    public static final String SMS = "SMS";
    public static final String STORAGE = "STORAGE";

    /**
     * LinkedHashMap keeps insertion order, so getPermissionName checks groups in the order put
     * below; a permission listed twice takes the first group's name.
     */
    private static final Map<String, String[]> GROUPS = new LinkedHashMap<>();
    private static final Map<String, String> GROUP_NAMES = new LinkedHashMap<>();

    static {
        GROUPS.put(CALENDAR, new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR});
        GROUPS.put(CAMERA, new String[]{Manifest.permission.CAMERA});
        GROUPS.put(CONTACTS, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.GET_ACCOUNTS});
        GROUPS.put(LOCATION, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        GROUPS.put(MICROPHONE, new String[]{Manifest.permission.RECORD_AUDIO});
        GROUPS.put(PHONE, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE});
        GROUPS.put(SENSORS, new String[]{Manifest.permission.BODY_SENSORS});
        GROUPS.put(SMS, new String[]{Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_SMS});
        // Chosen once at class load from the device's SDK: READ_MEDIA_IMAGES alone on Android 13
        // and later, the external storage read/write pair before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            GROUPS.put(STORAGE, new String[]{Manifest.permission.READ_MEDIA_IMAGES});
        } else {
            GROUPS.put(STORAGE, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }

        GROUP_NAMES.put(CALENDAR, "日历");
        GROUP_NAMES.put(CAMERA, "相机");
        GROUP_NAMES.put(CONTACTS, "通讯录");
        GROUP_NAMES.put(LOCATION, "定位");
        GROUP_NAMES.put(MICROPHONE, "麦克风");
        GROUP_NAMES.put(PHONE, "电话");
        GROUP_NAMES.put(SENSORS, "传感器");
        GROUP_NAMES.put(SMS, "短信");
        GROUP_NAMES.put(STORAGE, "存储");
    }

    /**
     * The permissions of a group, or the permission itself when it names no group.
     */
    public static List<String> getPermissions(String permission) {
        // A group key gives a fresh modifiable list; any other text, unknown names included, gives
        // an immutable one-element list.
        String[] group = GROUPS.get(permission);
        if (group != null) {
            List<String> list = new ArrayList<>();
            Collections.addAll(list, group);
            return list;
        }
        return Collections.singletonList(permission);
    }

    /**
     * The user-facing names of the permissions' groups, each once, joined with "、".
     */
    public static String getPermissionsDescStr(List<String> permissions) {
        List<String> names = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                String name = getPermissionName(permission);
                // Members of one group give its name once, e.g. READ_SMS and SEND_SMS give "短信" a
                // single time.
                if (!names.contains(name)) names.add(name);
            }
        }
        return join(names);
    }

    /**
     * Message naming the permissions the app's manifest does not declare.
     */
    public static String getNoRegisterPermissionsDescStr(List<String> permissions) {
        List<String> names = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                // Raw permission names, duplicates dropped, first-seen order kept.
                if (!names.contains(permission)) names.add(permission);
            }
        }
        return "以下权限未在清单中声明：" + join(names);
    }

    private static String getPermissionName(String permission) {
        for (Map.Entry<String, String[]> entry : GROUPS.entrySet()) {
            // Matches the group key itself or any member of the group.
            if (entry.getKey().equals(permission)) return GROUP_NAMES.get(entry.getKey());
            for (String p : entry.getValue()) {
                if (p.equals(permission)) return GROUP_NAMES.get(entry.getKey());
            }
        }
        // Storage permissions of other Android versions.
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)
                || "android.permission.READ_MEDIA_IMAGES".equals(permission)
                || Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return GROUP_NAMES.get(STORAGE);
        }
        // A name that belongs to no group is shown as it is.
        return permission;
    }

    /**
     * An empty list gives ""; ["相机", "定位"] gives "相机、定位".
     */
    private static String join(List<String> names) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) sb.append("、");
            sb.append(names.get(i));
        }
        return sb.toString();
    }
}
