/*
 * Screen that lets the user pick one local image or video from a three-column grid, then passes
 * the pick on according to a type code. The launch extras carry the type code and whether to list
 * videos. Once storage permission is granted, MediaUtils loads the files and the results are
 * posted to the UI thread into the grid adapter. The grid adapter reports picks and removals
 * through listener callbacks, and these keep selectedMedia up to date; a horizontal strip adapter
 * shows that list. The next button checks the selection and, depending on the type, either opens
 * the watermark page or returns the first picked path as an activity result, then finishes.
 */
package cn.belvalin.daoban.media.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torretia.permissions.manager.PermissionsManager;
import cn.belvalin.daoban.R;
import cn.belvalin.daoban.databinding.CommonHeaderLytBinding;
import cn.belvalin.daoban.databinding.MediaPickerPageBinding;
import cn.belvalin.daoban.media.adapter.MediaPickedAdapter;
import cn.belvalin.daoban.media.adapter.MediaPickerAdapter;
import cn.belvalin.daoban.media.model.MediaFile;
import cn.belvalin.daoban.utils.MediaUtils;
import cn.belvalin.daoban.water.activity.LocalImagePage;
import cn.belvalin.daoban.water.util.HorizontalDecoration;
import cn.belvalin.daoban.water.vb.VbBaseActivity;
import cn.belvalin.daoban.media.MediaConfig;

import java.util.ArrayList;
import java.util.List;

public class MediaPickerPage extends VbBaseActivity<MediaPickerPageBinding> implements MediaPickerAdapter.OnChosenItemListener, MediaPickerAdapter.OnGetContainerViewOrientSizeListener {
    /**
     * Column count of the grid; SpacesItemDecoration also divides adapter positions by it to get
     * the row and column.
     */
    public static final int KColumnCount = 3;
    private static final String TAG = "MediaPickerActivity";
    /**
     * Base gap handed to SpacesItemDecoration; the outer left and right edges get twice this
     * value.
     */
    public static final int KItemSpace = 2;

    private GridLayoutManager mGridLayoutManager;
    /**
     * Selected files in pick order; it is handed to pickedAdapter when that adapter is built, and
     * the next-page branches read only entry 0.
     */
    private List<MediaFile> selectedMedia;
    /**
     * Not changed after its initializer in this class, so the grid adapter is set to single choose
     * and onMediaItemAdd always takes its replacing branch.
     */
    private boolean mIsSingleChoose = true;
    /**
     * Chooses between the video query and the image query and the matching prompt text;
     * getBundleExtras overwrites it from the launch extras.
     */
    private boolean mIsVideoMode = true;
    private MediaPickedAdapter pickedAdapter;
    private MediaPickerAdapter mMediaFileAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Type code from the launch extras; goNextPage compares it against the MediaConfig TYPE_
     * constants to choose where the pick goes.
     */
    private int mType;
    private CommonHeaderLytBinding headerBind;

    /**
     * Plain launch with no result expected; isShowVideo becomes the video mode flag.
     */
    public static void start(Context context, int type, boolean isShowVideo) {
        Intent intent = new Intent(context, MediaPickerPage.class);
        intent.putExtra("select_type", type);
        intent.putExtra("select_type_type", isShowVideo);
        context.startActivity(intent);
    }

    /**
     * Launched for a result; the result branches of goNextPage put the picked path under
     * "picked_media_file".
     */
    public static void startCallback(Activity context, int type, int requestCode) {
        Intent intent = new Intent(context, MediaPickerPage.class);
        intent.putExtra("select_type", type);
        intent.putExtra("select_type_type", false);  // 回调页面只支持选择图片
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Absent "select_type" falls back to TYPE_IMAGE_SY_DEFAULT, which routes to the watermark
        // page; absent mode means images.
        mType = extras.getInt("select_type", MediaConfig.TYPE_IMAGE_SY_DEFAULT);
        mIsVideoMode = extras.getBoolean("select_type_type", false);
        Log.d(TAG, "getBundleExtras(), mType = " + mType + " , mIsSingleChoose = " + mIsSingleChoose);
    }

    @Override
    protected void initView(Bundle saveInstance) {
        // Three-column grid of all local media, with spacing computed per cell by
        // SpacesItemDecoration.
        mGridLayoutManager = new GridLayoutManager(mContext, KColumnCount);
        bind.rvMedias.setLayoutManager(mGridLayoutManager);
        bind.rvMedias.addItemDecoration(new SpacesItemDecoration(KItemSpace));

        // Horizontal strip showing the current picks.
        mLinearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        bind.rcvPicked.setLayoutManager(mLinearLayoutManager);
        bind.rcvPicked.addItemDecoration(new HorizontalDecoration(4.0F, 4.0F));
        // The list must exist before pickedAdapter is built over it.
        selectedMedia = new ArrayList<>();
        pickedAdapter = new MediaPickedAdapter(mContext, selectedMedia);
        bind.rcvPicked.setAdapter(pickedAdapter);
        initSelectedMeida();
    }

    @Override
    protected void bindOtherLayouts() {
        headerBind = CommonHeaderLytBinding.bind(bind.itToolbar);
        headerBind.commonTvRight.setBackgroundResource(R.drawable.shape_bg_toolbar_next_btn);
    }

    private void initSelectedMeida() {
        // Html.fromHtml renders the coloured count; the prompt always asks for exactly one item.
        String tip = mIsVideoMode ? "请选择<font color='#5F7CF1'>1</font>个视频" : "请选择<font color='#5F7CF1'>1</font>张图片";
        bind.tvPicked.setText(Html.fromHtml(tip));
    }

    @Override
    protected void initData() {
        // Media loads only when the request reports the permission as granted; otherwise the grid
        // gets no adapter.
        PermissionsManager.INSTANCE.init()
                .setPermissionsData("存储权限说明：用于访问手机相册，获取手机图片,供用户使用。。\n", List.of())
                .setPermissionsSdList(true)
                .request(mContext, aBoolean -> {
                    if (aBoolean) {
                        getLocalImageMedia();
                    }
                    return null;
                });
    }

    private void getLocalImageMedia() {
        // 1 查询视频，0 查询图片
        MediaUtils.getLocalMedia(getApplicationContext(), mIsVideoMode ? 1 : 0, mediaFiles -> runOnUiThread(() -> {
            // The first delivery creates and wires the grid adapter; any later delivery is
            // appended to the existing adapter instead of replacing it.
            if (mMediaFileAdapter == null) {
                mMediaFileAdapter = new MediaPickerAdapter(mContext, mActivity, mediaFiles);
                mMediaFileAdapter.setIsSingleChoose(mIsSingleChoose);
                mMediaFileAdapter.setOnChosenItemRemoveListener(MediaPickerPage.this);
                mMediaFileAdapter.setOnGetContainerViewOrientSizeListener(MediaPickerPage.this);
                // Item clicks reach onSinglePick, a separate path from the onMediaItemAdd
                // callback.
                mMediaFileAdapter.setOnItemClickListener(MediaPickerPage.this::onSinglePick);
                bind.rvMedias.setAdapter(mMediaFileAdapter);
                mMediaFileAdapter.notifyDataSetChanged();
            } else {
                mMediaFileAdapter.addMediaFiles(mediaFiles);
            }
        }));
    }

    /**
     * Appends with no duplicate check and leaves the prompt unchanged, so two clicks give a size
     * of 2, which goNextPage then rejects.
     */
    private void onSinglePick(MediaFile mediaFile) {
        selectedMedia.add(mediaFile);
        pickedAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        bind.next.setOnClickListener(view -> goNextPage());
        pickedAdapter.setOnItemDeleteListener(new MediaPickedAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDeleted(int position) {
                // The position indexes selectedMedia. Only the grid adapter is told here; the
                // entry is dropped from selectedMedia in onMediaItemRemoved.
                MediaFile mediaFile = selectedMedia.get(position);
                mMediaFileAdapter.removePickedMedia(mediaFile);
            }

            @Override
            public void onItemClicked(int position) {
            }
        });
    }

    private void goNextPage() {
        int selectedCount = selectedMedia.size();
        if (selectedMedia == null || selectedMedia.isEmpty()) {
            showToast(getString(R.string.choose_video_string));
            return;
        }
        // With single choose, two or more picks show the overflow toast and no page is opened.
        if (mIsSingleChoose && selectedCount > 1) {
            showToast(getString(R.string.choose_media_overflow_string));
            return;
        }

        // The TYPE_ codes are the ones passed to start; an unmatched value does nothing and
        // keeps the page open.
        if (mType == MediaConfig.TYPE_IMAGE_SY_DEFAULT) {
            goImageWatermarkPage();
        } else if (mType == MediaConfig.TYPE_IMAGE_IMAGE_ADD) {
            goImageAddPage();
        } else if (mType == MediaConfig.TYPE_IMAGE_IMAGE_REMOVE) {
            goImageRemovePage();
        } else if (mType == MediaConfig.TYPE_IMAGE_VIDEO_ADD) {
            goVideoAddPage();
        } else if (mType == MediaConfig.TYPE_IMAGE_VIDEO_REMOVE) {
            goVideoRemovePage();
        } else if (mType == MediaConfig.TYPE_IMAGE_SY_REPACLE) {
            goImageRepaclePage();
        } else if (mType == MediaConfig.TYPE_IMAGE_VIDEO_ADD_WM) {
            goVideoAddPageAddWm();
        }
    }

    private void goVideoAddPageAddWm() {
        Intent intent = new Intent();
        // Returns only the first picked path to the caller under "picked_media_file", then closes.
        intent.putExtra("picked_media_file", selectedMedia.get(0).getPath());
        setResult(RESULT_OK, intent);
        goFinishCurPage();
    }

    private void goImageRepaclePage() {
        Intent intent = new Intent();
        intent.putExtra("picked_media_file", selectedMedia.get(0).getPath());
        setResult(RESULT_OK, intent);
        goFinishCurPage();
    }

    private void goImageAddPage() {
    }

    private void goImageRemovePage() {
    }

    private void goVideoAddPage() {
    }

    private void goVideoRemovePage() {
    }

    /**
     * Opens the watermark page with the first picked path and finishes this screen, so going back
     * skips the picker.
     */
    private void goImageWatermarkPage() {
        String path = selectedMedia.get(0).getPath();
        LocalImagePage.start(mActivity, path);
        goFinishCurPage();
    }

    private void goFinishCurPage() {
        finish();
    }

    @Override
    public int onGetContainerViewOrientSize() {
        // Gives the grid adapter the grid's current width, or 0 if the view is missing; before the
        // first layout pass getWidth also returns 0.
        if (bind.rvMedias == null) return 0;
        return bind.rvMedias.getWidth();
    }

    @Override
    public void onMediaItemRemoved(MediaFile mediaFile) {
        // Files not in the list are ignored; List.remove drops only the first equal entry.
        if (selectedMedia != null && selectedMedia.contains(mediaFile)) {
            selectedMedia.remove(mediaFile);
            pickedAdapter.notifyDataSetChanged();
            setSelectedMeida();
        }
    }

    private void setSelectedMeida() {
        // The same fixed prompt as initSelectedMeida, so the text does not reflect how many items
        // are picked.
        String tip = mIsVideoMode ? "请选择<font color='#5F7CF1'>1</font>个视频" : "请选择<font color='#5F7CF1'>1</font>张图片";
        bind.tvPicked.setText(Html.fromHtml(tip));
    }

    @Override
    public void onMediaItemAdd(MediaFile mediaFile) {
        // Single choose replaces any current pick, leaving exactly one entry; the multi branch
        // skips duplicates.
        if (mIsSingleChoose) {
            if (selectedMedia != null) {
                selectedMedia.clear();
            } else {
                selectedMedia = new ArrayList<>();
            }
            selectedMedia.add(mediaFile);
            pickedAdapter.notifyDataSetChanged();
        } else {
            if (selectedMedia != null && !selectedMedia.contains(mediaFile)) {
                selectedMedia.add(mediaFile);
                setSelectedMeida();
            }
        }
    }

    /**
     * Cell offsets for the three-column grid. For example, with space 2, position 0 gets row 0,
     * column 0, so left 4, top 0, right 2 and bottom 2; position 5 gets row 1, column 2, so left
     * 2, top 2, right 4 and bottom 2.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // getChildAdapterPosition gives -1 for a view with no adapter position; that yields
            // row 0 and column -1, which is treated as a middle cell.
            int position = parent.getChildAdapterPosition(view);
            int row = position / KColumnCount;// 行
            int column = position % KColumnCount;// 列
            //最左边
            if (column == 0) {
                outRect.left = space * 2;
            } else {
                outRect.left = space;
            }
            //最顶部
            if (row == 0) {
                outRect.top = 0;
            } else {
                outRect.top = space;
            }
            //最右边
            if (column == 2) {
                outRect.right = space * 2;
            } else {
                outRect.right = space;
            }
            outRect.bottom = space;
        }

    }

    /**
     * Offsets for a horizontal list: a fixed top of 15, with the first item's left doubled. For
     * example, with space 4, position 0 gets left 8 and every later item gets left 4, all with
     * right 4.
     */
    public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public HorizontalItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            outRect.top = 15;
            //最左边
            if (position == 0) {
                outRect.left = space * 2;
            } else {
                outRect.left = space;
            }
            outRect.right = space;
        }

    }

}
