/*
 * Lets the user change the profile avatar and nickname, and shows the lock-code row only when a
 * code is stored. The avatar goes through four steps. The image picker hands its list to
 * startCrop, which turns the first image into a FileProvider URI. cropPhoto then starts a system
 * crop intent that writes to a new cache file whose path is kept in iconPath. Finally
 * onActivityResult calls setCropBitmapToImagView, which decodes that file and saves the path.
 * Avatar and nickname changes both end by posting GlobalInfo.userInfo on EventBus so other screens
 * refresh.
 */
package com.common.tang.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import cn.belvalin.daoban.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.common.tang.helper.MyDialogHelper;
import com.rx.img.RxImagePicker;
import com.rx.img.bean.Image;
import com.tang.project.config.GlobalInfo;
import com.tang.project.listener.OnDialogClickListener;
import com.tang.project.utils.FileUtils;
import com.tang.project.utils.GraphicUtils;
import com.tang.project.utils.MyUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PersonInfoSetting extends MyBaseAppActivity {

    ImageView headImage;
    TextView nicknameTV;
    LinearLayout nickNameLayout;
    LinearLayout modifyPasswordLayout;
    /**
     * Request code for the crop intent, matched again in onActivityResult.
     */
    protected static final int REQUEST_CROP = 16;
    /**
     * Cache file the crop writes to; it is set in cropPhoto before the crop starts and read back
     * when the result arrives.
     */
    private String iconPath;

    @Override
    public int thisLayoutResourceId()
    {
        return R.layout.activity_person_info_setting;
    }


    @Override
    public void initializeView()
    {
        super.initializeView();
        super.initPubTitleBar("个人信息修改", true);


        findViewById(R.id.menu_modify_head_image).setOnClickListener(this);
        nickNameLayout = findViewById(R.id.menu_modify_nickname);
        nickNameLayout.setOnClickListener(this);
        modifyPasswordLayout = findViewById(R.id.menu_modify_password);
        modifyPasswordLayout.setOnClickListener(this);
        headImage = findViewById(R.id.tv_person_setting_head_image);
        nicknameTV = findViewById(R.id.tv_person_setting_nickname);


    }

    @Override
    public void initData()
    {
        // Avatar source in priority order: the locally cropped file, then the account's avatar
        // URL, then the bundled default icon.
        if(!TextUtils.isEmpty(MyUtils.getHeaderImagePath())){
            Glide.with(headImage).load(MyUtils.getHeaderImagePath()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headImage);
        }else if (null != GlobalInfo.userInfo && !TextUtils.isEmpty(GlobalInfo.userInfo.getAvatar())) {
            Glide.with(headImage).load(GlobalInfo.userInfo.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headImage);
        }else {
            headImage.setImageResource(R.mipmap.icon_avater);
        }

        nicknameTV.setText(MyUtils.getNickName());
        if(!TextUtils.isEmpty(MyUtils.getNumLockPassword())){
            modifyPasswordLayout.setVisibility(View.VISIBLE);
        }else {
            modifyPasswordLayout.setVisibility(View.GONE);
        }



    }

    @Override
    public void onClick(View v)
    {

        if (v.getId() == R.id.menu_modify_head_image) {
            //头像
            RxImagePicker.with().single(true).showCamera(true).start(this).subscribe(list -> startCrop(list));
        } else if (v.getId() == R.id.menu_modify_nickname) {
            modifyNickName();


        }else  if (v.getId() == R.id.menu_modify_password){
        }
    }

    private void modifyNickName() {

        MyDialogHelper.createEditDialog(this, new OnDialogClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog hands its EditText as the view. Only an empty string is rejected; a
                // whitespace-only name passes TextUtils.isEmpty.
                String nickName = ((EditText)view).getText().toString();
                if(TextUtils.isEmpty(nickName)){
                    MyUtils.showToast(PersonInfoSetting.this,"昵称不能为空");
                    return;
                }
                nicknameTV.setText(nickName);
                MyUtils.setNickName(nickName);
                // Lets subscribers of the user object, such as SettingActivity.onEvent(UserVo),
                // re-read their data.
                EventBus.getDefault().post(GlobalInfo.userInfo);
            }
        });
    }

    private void startCrop(List<Image> list) {

        // A null or empty pick list leaves the avatar unchanged.
        if (null == list || list.size() == 0) {
            return;
        }
        // Only the first picked image is used, and the authority must match the FileProvider
        // declared for this package.
        Uri fileUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(list.get(0).path));
        // The crop output is square, 100dp converted to pixels on each side.
        cropPhoto(fileUri, GraphicUtils.dp2px(100));
    }


    /**
     * 开始裁剪
     *
     * @param uri 裁剪图片uri
     * @param outputXY 裁剪图片宽高
     */
    private void cropPhoto(Uri uri, int outputXY) {
        if (uri == null)
            return;
        // A timestamped name gives each crop its own file, so an earlier avatar file is not
        // overwritten.
        String imageName = System.currentTimeMillis() + "_jpg";
        iconPath = FileUtils.getExternalStorageCachePath("/daoban/cache/" + imageName);
        File destFile = new File(iconPath);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//授予该Uri的写入权限
        intent.putExtra("crop", true);//设置裁剪
        intent.putExtra("aspectX", 1);//设置宽高比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputXY);
        intent.putExtra("outputY", outputXY);
        // The cropped image is written to this file, and the result handler reads it back through
        // iconPath rather than from the returned data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(destFile));
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_CROP);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only cancellation is filtered out; any other result code goes on to decode the file.
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CROP:
                // 设置头像
                setCropBitmapToImagView();
                break;
            default:
                break;
        }
    }


    /**
     * 将裁剪图片显示到相应控件上
     */
    private void setCropBitmapToImagView() {
        Uri destFileUri = Uri.parse("file:///" + iconPath);
        Bitmap bitmap = null;
        try {
            // If the file cannot be opened, the exception is only printed and bitmap stays null,
            // while the path is still saved and broadcast.
            bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(destFileUri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        Glide.with(this).load(bitmap).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(headImage);

        MyUtils.setHeaderImagePath(iconPath);
        EventBus.getDefault().post(GlobalInfo.userInfo);
    }

}
