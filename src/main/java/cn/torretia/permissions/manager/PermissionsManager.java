package cn.torretia.permissions.manager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import cn.talvilix.superpermission.PermissionMgr;
import cn.talvilix.superpermission.util.PermissionConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks for a set of runtime permissions with a text saying what each is for, and answers
 * true when all were granted, false otherwise. The request itself goes through PermissionMgr.
 * Use: INSTANCE.init().setPermissionsData(text, permissions)[.setPermissionsSdList(true)].request(...)
 */
public class PermissionsManager {

    /**
     * One shared instance whose state belongs to the current request, so call init before each
     * request.
     */
    public static final PermissionsManager INSTANCE = new PermissionsManager();

    private String permissionsDesc = "";
    private final List<String> permissions = new ArrayList<>();
    private boolean withStorage;

    private PermissionsManager() {
    }

    /**
     * Starts a new request: forgets the text and permissions of the previous one.
     */
    public PermissionsManager init() {
        permissionsDesc = "";
        permissions.clear();
        withStorage = false;
        return this;
    }

    public PermissionsManager setPermissionsData(String desc, List<String> permissionList) {
        // The text is replaced but the permissions are added; only init clears the earlier ones.
        permissionsDesc = desc == null ? "" : desc;
        if (permissionList != null) {
            permissions.addAll(permissionList);
        }
        return this;
    }

    /**
     * Whether the storage (photo) permissions are asked for too.
     */
    public PermissionsManager setPermissionsSdList(boolean withStorage) {
        this.withStorage = withStorage;
        return this;
    }

    /**
     * Answers at once when everything is already granted; otherwise PermissionMgr shows the text
     * over the top activity and asks in its own transparent screen, so the context given is not
     * needed for the request.
     */
    public void request(Context context, final Function1<Boolean, Unit> callback) {
        // A copy, so adding the storage permissions leaves the stored list as it is.
        List<String> toRequest = new ArrayList<>(permissions);
        if (withStorage) {
            for (String permission : PermissionConstants.getPermissions(PermissionConstants.STORAGE)) {
                // Storage permissions already asked for are not added twice.
                if (!toRequest.contains(permission)) toRequest.add(permission);
            }
        }
        // An empty request counts as granted; the callback then runs synchronously on the calling
        // thread.
        if (toRequest.isEmpty() || PermissionMgr.isGranted(toRequest.toArray(new String[0]))) {
            callback.invoke(true);
            return;
        }
        PermissionMgr.permission(toRequest.toArray(new String[0]))
                .setDesc(permissionsDesc)
                .callback(new PermissionMgr.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        callback.invoke(true);
                    }

                    @Override
                    public void onDenied() {
                        callback.invoke(false);
                    }
                })
                .request();
    }
}
