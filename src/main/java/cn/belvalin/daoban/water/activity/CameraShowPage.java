/*
 * Previews an image whose path arrives in the EXAM_DATA extra and returns to the caller through
 * setResult. Save copies the file into the DCIM directory under the same name, has the media
 * scanner index the copy, records it as a MediaModel row and deletes the source. Redo deletes the
 * source and reports false. Both paths end in callBackStatus, which sets RESULT_OK with a boolean
 * extra and finishes the activity.
 */
package cn.belvalin.daoban.water.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import apache.rio.kluas_update.utils.Lg;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.databinding.PageCameraPicShowBinding;
import cn.belvalin.daoban.utils.SaveUtil;
import cn.belvalin.daoban.water.data.MediaModel;
import cn.belvalin.daoban.water.dialog.CustomProgressDialog;
import cn.belvalin.daoban.water.util.OpenFileUtil;
import cn.belvalin.daoban.water.vb.VbBaseActivity;
import cn.belvalin.daoban.media.MediaConfig;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * 图片预览页面
 */
public class CameraShowPage extends VbBaseActivity<PageCameraPicShowBinding> {
    private static final String TAG = "CameraShowPage";
    /**
     * Source image; doSave and redo delete this file. targetMediaPath is set by doSave.
     */
    String sourceMediaPath;
    String targetMediaPath;

    private CustomProgressDialog mVideoComposeProgressDialog;


    /**
     * The result extra is a boolean telling whether the image was saved.
     */
    public static void start(Activity activity, String mediaPath) {
        Intent intent = new Intent(activity, CameraShowPage.class);
        intent.putExtra("EXAM_DATA", mediaPath);
        activity.startActivityForResult(intent, MediaConfig.REQUEST_CODE_CAMERA_SHOW);
    }

    /** Started from a fragment, so that its onActivityResult receives the result. */
    public static void start(Fragment fragment, String mediaPath) {
        Intent intent = new Intent(fragment.requireContext(), CameraShowPage.class);
        intent.putExtra("EXAM_DATA", mediaPath);
        fragment.startActivityForResult(intent, MediaConfig.REQUEST_CODE_CAMERA_SHOW);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        sourceMediaPath = extras.getString("EXAM_DATA");
        // A missing or empty path ends the activity before any view or listener uses it.
        if (TextUtils.isEmpty(sourceMediaPath)) {
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Glide.with(mContext).load(sourceMediaPath).into(bind.imagePreview);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // The copy runs on the main thread inside the click, with the progress dialog shown around
        // it.
        bind.save.setOnClickListener(v -> trySavePic());

        bind.redo.setOnClickListener(view -> redo());
    }

    private void trySavePic() {
        String returnPath = doSave();
        // doSave returns null on any failure, so the toast is the only sign of a failed save.
        if (TextUtils.isEmpty(returnPath)) showToast("生成目标文件失败!");
    }

    private boolean saveToDb() {
        File targetPath = new File(targetMediaPath);
        // The saved file's absolute path is used as the thumbnail path; save() reports whether the
        // row was written.
        MediaModel mediaModel = new MediaModel();
        mediaModel.setDisplayName(targetPath.getName());
        mediaModel.setThumbPath(targetPath.getAbsolutePath());
        boolean save = mediaModel.save();
        Log.d(TAG, "saveToDb() save = " + save);
        return save;
    }

    /**
     * 保存媒体文件
     */
    private String doSave() {
        // Shows the progress dialog, copies the file, then runs the notify, delete and record
        // steps below; returns the target path, or null if any step in the try block threw.
        showProgress();
        File sourcePicPathFile = new File(sourceMediaPath);
        // The file name is appended straight to the directory string, so that string has to end
        // with a separator; a file with the same name already there is overwritten.
        targetMediaPath = SaveUtil.getDcimDir() + sourcePicPathFile.getName();
        Log.d(TAG, "doSave(), targetMediaPath = " + targetMediaPath);
        FileInputStream input = null;
        FileOutputStream output = null;
        String returnPath = null;
        try {
            input = new FileInputStream(sourceMediaPath);
            File of = new File(targetMediaPath);
            // 判断文件父目录是否存在
            if (!of.getParentFile().exists() || !of.getParentFile().isDirectory()) {
                // 若父目录不存在，则创建父目录
                of.getParentFile().mkdirs();
            }
            // Opening the stream creates or truncates the target.
            output = new FileOutputStream(targetMediaPath);
            byte[] buffer = new byte[4096];
            int n1;
            do {
                // read returns −1 at end of file, which ends the loop; at most 4096 bytes are
                // copied per pass.
                n1 = input.read(buffer, 0, 4096);
                if (n1 > 0) {
                    output.write(buffer, 0, n1);
                }
            } while (n1 > 0);
            returnPath = targetMediaPath;
            // notifyMediaSaved also sets the result and calls finish, but finish only schedules
            // the close, so the delete and the database insert still run.
            notifyMediaSaved(returnPath);
            tryDeleteTempPic();
            boolean saved = saveToDb();
            Log.e(TAG, "doSave(),saved = " + saved);
        } catch (Exception e) {
            // On failure nothing is rethrown; the streams are still closed in finally.
            Log.e(TAG, "doSave(),error :" + e.getMessage());
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        hideProgress();
        // After a successful save the source is already gone, so the exists check in
        // tryDeleteTempPic makes this call do nothing.
        if (returnPath != null) tryDeleteTempPic();
        return returnPath;
    }

    private boolean isFileAvailable() {
        File file = new File(sourceMediaPath);
        Log.e("SourceVideoPath", "sourceMediaPath = " + sourceMediaPath);
        // True only for an existing regular file; a directory or a missing path gives false.
        if (!file.exists() || !file.isFile()) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * 删除中间创建的临时图片
     */
    private void tryDeleteTempPic() {
        File file = new File(sourceMediaPath);
        // A failed delete is ignored; the return value of delete is not checked.
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 通知图片保存到相册
     */
    private void notifyMediaSaved(final String sourcePicPath) {
        try {
            Lg.d(TAG, "notifyMediaSaved()  sourcePicPath = " + sourcePicPath);
            // The saved file itself is passed to the scanner.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{sourcePicPath},
                    null, null);
            // This runs right after the scan request is queued, without waiting for the scan to
            // finish.
            showToast("文件已保存至图库");
            callBackStatus(true);
        } catch (Exception e) {
            Log.e(TAG, "notifyMediaSaved(),error :" + e.getMessage());
        }
    }

    public void showNotify(View currentView, String message, final String path) {
        // The Snackbar action opens the file at the given path.
        Snackbar snackbar = Snackbar.make(currentView, message, Snackbar.LENGTH_SHORT);
        snackbar.setActionTextColor(getResources().getColor(R.color.common_app_color));
        snackbar.setAction("打开", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenFileUtil.openFile(mContext, new File(path));
            }
        });
        snackbar.show();
    }

    /**
     * 重做，删除当前的临时文件以及返回刷新上一层页面
     */
    private void redo() {
        tryDeleteTempPic();
        // Reports false and finishes, so the caller can tell a redo from a save.
        callBackStatus(false);
    }


    /**
     * 显示进度条框
     */
    private void showProgress() {
        // The dialog is created once and reused; one that is already showing is dismissed and then
        // shown again.
        if (mVideoComposeProgressDialog == null) {
            mVideoComposeProgressDialog = new CustomProgressDialog(this);
        } else {
            mVideoComposeProgressDialog.dismiss();
        }
        mVideoComposeProgressDialog.show();
    }

    /**
     * 隐藏进度条框
     */
    private void hideProgress() {
        if (mVideoComposeProgressDialog != null) {
            mVideoComposeProgressDialog.dismiss();
        }
    }


    private void callBackStatus(boolean saved) {
        Intent intent = new Intent();
        // RESULT_OK is sent in both cases; only this extra says whether the image was saved.
        intent.putExtra("camera_show_result", saved);
        setResult(RESULT_OK, intent);
        finish();
    }


}
