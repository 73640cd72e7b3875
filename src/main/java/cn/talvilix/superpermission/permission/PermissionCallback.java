/*
 * A single-method callback for when a permission request is granted.
 */
package cn.talvilix.superpermission.permission;

/**
 * 权限请求回调
 */
public interface PermissionCallback {
    void onGranted();
}
