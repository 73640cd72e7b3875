package cn.belvalin.daoban.ui.activity;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;

import cn.belvalin.daoban.databinding.ActivityCameraFinishBinding;
import cn.belvalin.daoban.media.utils.SaveFileUtil;
import cn.belvalin.daoban.utils.SaveUtil;
import cn.belvalin.daoban.water.data.MediaModel;
import cn.belvalin.daoban.water.vb.VbBaseActivity;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 拍照完成：shows the photo CameraByOpenGlActivity took ("photoPath"); 重拍 drops it and goes back
 * to the camera, 使用 keeps it in the gallery.
 */
public class CameraFinishActivity extends VbBaseActivity<ActivityCameraFinishBinding> {
    private String photoPath;

    @Override
    protected void getBundleExtras(Bundle extras) {
        photoPath = extras.getString("photoPath");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without a photo there is nothing to show or keep.
        if (TextUtils.isEmpty(photoPath)) {
            finish();
            return;
        }
        bind.pubAppBar.pubTitleTitle.setText("预览");
        Glide.with(mContext).load(photoPath).into(bind.ivPhoto);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        bind.pubAppBar.pubTitleBack.setOnClickListener(v -> finish());
        bind.tvBack.setOnClickListener(v -> {
            // 重拍 removes the taken photo, so only a kept photo remains on disk.
            new File(photoPath).delete();
            finish();
        });
        bind.tvUse.setOnClickListener(v -> usePhoto());
    }

    /**
     * Copies the photo into DCIM under its own name, records it and tells the gallery, then
     * closes.
     */
    private void usePhoto() {
        File source = new File(photoPath);
        // The DCIM directory is joined without a separator, so getDcimDir has to end with one.
        File target = new File(SaveUtil.getDcimDir() + source.getName());
        // If the copy fails, the source is left in place and the screen stays open, so the user
        // can try again.
        if (!SaveFileUtil.saveFile(target.getAbsolutePath(), photoPath)) {
            showToast("生成目标文件失败!");
            return;
        }
        MediaModel mediaModel = new MediaModel();
        mediaModel.setDisplayName(target.getName());
        mediaModel.setThumbPath(target.getAbsolutePath());
        mediaModel.save();
        // The scan makes the new file show in the gallery; no callback is waited for.
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{target.getAbsolutePath()}, null, null);
        showToast("文件已保存至图库");
        // The original is deleted only after the copy and the record are done.
        source.delete();
        finish();
    }
}
