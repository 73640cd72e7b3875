package cn.talvilix.superpermission.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import cn.talvilix.superpermission.SuperPermission;

/**
 * Stores when each permission was last refused (epoch milliseconds), so a refused request is not
 * asked again too soon.
 */
public class SharePerfenceUtil {

    private static final String SP_NAME = "super_permission";
    private static final String KEY_DENIED_RECORD = "permission_denied_record";

    private static SharedPreferences getSp() {
        return SuperPermission.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Permission name to the time it was last refused; empty when none was.
     */
    public static HashMap<String, Long> getPermissionDeniedRecord() {
        HashMap<String, Long> record = new HashMap<>();
        // One JSON object, permission name to milliseconds, e.g. {"android.permission.CAMERA":
        // <millis>}.
        String json = getSp().getString(KEY_DENIED_RECORD, "");
        if (json == null || json.isEmpty()) {
            return record;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getLong also reads numbers stored as text; a value it can't read throws, and the
                // entries read before it are kept.
                record.put(key, jsonObject.getLong(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return record;
    }

    /**
     * Records the current time as the refusal time of each permission given.
     */
    public static void addermissionDeniedRecord(List<String> permissions) {
        if (permissions == null || permissions.isEmpty()) {
            return;
        }
        // Reads, merges and writes back the whole record: other entries stay, the given
        // permissions get the same new time.
        HashMap<String, Long> record = getPermissionDeniedRecord();
        long now = System.currentTimeMillis();
        for (String permission : permissions) {
            record.put(permission, now);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            for (String key : record.keySet()) {
                jsonObject.put(key, record.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // apply() writes to disk asynchronously, but reads see the new value at once.
        getSp().edit().putString(KEY_DENIED_RECORD, jsonObject.toString()).apply();
    }
}
