/*
 * Drives a grid of media files that the user toggles into an ordered selection. Two lists are
 * kept: mDataSource holds every shown file as a copy of the constructor's list, and selectedMedia
 * holds the chosen files in pick order, which getSecletedMediaFileIndex turns into 1-based labels.
 * A tap on a cell flips that file's membership through addSelectedMediaFile or
 * removeSelectedMediaFile, which notify OnChosenItemListener, then repaints the cell and the whole
 * grid. Cell size is read from OnGetContainerViewOrientSizeListener at each bind, so that listener
 * must be set before the grid lays out. In single-choose mode each new pick replaces the previous
 * one.
 */
package cn.belvalin.daoban.media.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import apache.rio.kluas_update.utils.Lg;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.media.model.MediaFile;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaPickerAdapter
        extends RecyclerView.Adapter<MediaPickerAdapter.MediaItemViewHolder> {

    /**
     * Grid geometry for onBindViewHolder: three columns with gaps of 2 on both outer edges and
     * between columns, four gaps in all, in the same units as the container size.
     */
    public static final int KColumnCount = 3;
    public static final int KItemSpace = 2;
    private   Context                                   mContext;
    private   Activity                                  mActivity;
    private   onItemClickListener                       mOnItemClickListener;
    private   OnGetContainerViewOrientSizeListener      mOnGetContainerViewOrientSizeListener;
    private ArrayList<MediaFile> mDataSource;
    /**
     * 当前adapter使用者选择的媒体文件列表。
     */
    private ArrayList<MediaFile> selectedMedia;

    /**
     * Changes how both addSelectedMediaFile and addMediaFile treat existing entries.
     */
    private boolean                      mIsSingleChoose;
    private int                          mCurrentSelectedPosition = -1;
    private OnChosenItemListener         mOnChosenItemRemoveListener;

    public boolean isIsSingleChoose() {
        return mIsSingleChoose;
    }

    /**
     * Copies mediaFiles into a new list, so later changes to the caller's list do not reach the
     * grid; null gives an empty grid.
     */
    public MediaPickerAdapter(Context context, Activity activity, List<MediaFile> mediaFiles) {
        mContext = context;
        mActivity = activity;
        mDataSource = new ArrayList<>();
        selectedMedia = new ArrayList<>();
        if (mediaFiles != null) {
            mDataSource.addAll(mediaFiles);
        }
    }

    public MediaPickerAdapter(Context context, Activity activity) {
        this(context, activity, null);
    }

    public void setOnGetContainerViewOrientSizeListener(OnGetContainerViewOrientSizeListener onGetContainerViewOrientSizeListener) {
        this.mOnGetContainerViewOrientSizeListener = onGetContainerViewOrientSizeListener;
    }

    public void setOnChosenItemRemoveListener(OnChosenItemListener onChosenItemRemoveListener) {
        this.mOnChosenItemRemoveListener = onChosenItemRemoveListener;
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setIsSingleChoose(boolean isSingleChoose) {
        mIsSingleChoose = isSingleChoose;
    }

    /**
     * In single-choose mode the selection is reset to just this file; otherwise it is appended
     * only if absent, so an earlier pick keeps its number label. onMediaItemAdd fires in every
     * case, even when the file was already selected, and no redraw happens here.
     */
    public void addSelectedMediaFile(MediaFile mediaFile) {
        if (mIsSingleChoose) {
            if (selectedMedia != null) {
                selectedMedia.clear();
            } else {
                selectedMedia = new ArrayList<>();
            }
            selectedMedia.add(mediaFile);
        } else {
            if (selectedMedia != null) {
                if (!selectedMedia.contains(mediaFile)) {
                    selectedMedia.add(mediaFile);
                }
            }
        }

        if (mOnChosenItemRemoveListener != null) {
            mOnChosenItemRemoveListener.onMediaItemAdd(mediaFile);
        }
    }

    /**
     * Removes the file if present and reports onMediaItemRemoved even when it was not selected; no
     * redraw happens here, unlike removePickedMedia.
     */
    public void removeSelectedMediaFile(MediaFile mediaFile) {
        if (selectedMedia != null) {
            if (selectedMedia.contains(mediaFile)) {
                selectedMedia.remove(mediaFile);
            }
        }
        if (mOnChosenItemRemoveListener != null) {
            mOnChosenItemRemoveListener.onMediaItemRemoved(mediaFile);
        }
    }

    /**
     * Same as removeSelectedMediaFile but also redraws the whole grid first, so picks after the
     * removed one show numbers one lower.
     */
    public void removePickedMedia(MediaFile mediaFile) {
        if (selectedMedia != null) {
            if (selectedMedia.contains(mediaFile)) {
                selectedMedia.remove(mediaFile);
            }
        }
        this.notifyDataSetChanged();
        if (mOnChosenItemRemoveListener != null) {
            mOnChosenItemRemoveListener.onMediaItemRemoved(mediaFile);
        }
    }

    public boolean isMediaFileSelected(MediaFile mediaFile) {
        if (selectedMedia != null) {
            return selectedMedia.contains(mediaFile);
        }
        return false;
    }

    /**
     * Returns the 1-based pick order as text, so the second file picked gives "2"; an unselected
     * file gives an empty string.
     */
    public String getSecletedMediaFileIndex(MediaFile mediaFile) {
        if (selectedMedia != null) {
            if (selectedMedia.contains(mediaFile)) {
                return (selectedMedia.indexOf(mediaFile) + 1) + "";
            }
        }
        return "";
    }

    public void addMediaFile(MediaFile mediaFile) {
        if (mDataSource != null) {
            // Taken before any change, so in multi mode it is the index the new file lands at.
            int pos = mDataSource.size();

            // Single-choose empties the grid down to this one file and redraws everything; multi
            // mode appends only if absent and announces just that insertion.
            if (mIsSingleChoose) {
                mDataSource.clear();
                mDataSource.add(mediaFile);
                notifyDataSetChanged();
            } else {
                if (!mDataSource.contains(mediaFile)) {
                    mDataSource.add(mediaFile);
                    notifyItemInserted(pos);
                }
            }
        }

    }

    /**
     * Skips files already shown, judged by equals; notifyDataSetChanged runs once per file
     * actually added.
     */
    public void addMediaFiles(List<MediaFile> mediaFiles) {
        if (mDataSource != null) {
            for (MediaFile mediaFile : mediaFiles) {
                if (!mDataSource.contains(mediaFile)) {
                    mDataSource.add(mediaFile);
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Hands out the live selection list, so changes made through it skip the listener and any
     * redraw.
     */
    public ArrayList<MediaFile> getCheckedMediaFiles() {
        return selectedMedia;
    }

    public ArrayList<MediaFile> getMediaFiles() {
        return mDataSource;
    }

    /**
     * Removes by index in the selection, not in the grid, with no listener call and no redraw; an
     * index outside the list makes ArrayList throw IndexOutOfBoundsException.
     */
    public void removeSelectedItem(int pos) {
        if (selectedMedia != null) {
            selectedMedia.remove(pos);
        }
    }

    @Override
    public MediaItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_media_picker, null, false);
        MediaItemViewHolder viewHolder = new MediaItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MediaItemViewHolder mediaItemViewHolder, final int position) {

        final MediaFile mediaFile = mDataSource.get(position);
        Log.d("xxxxxxx", "onBindViewHolder(), mediaFile = " + mediaFile.getPath());
        ViewGroup.LayoutParams params = mediaItemViewHolder.itemView.getLayoutParams();
        // Cell side = (container size - 2 * 4) / 3; a size of 1080 gives 1072 / 3 = 357, and with
        // no listener it gives (0 - 8) / 3 = -2.
        int size = (mOnGetContainerViewOrientSizeListener != null ?
                mOnGetContainerViewOrientSizeListener.onGetContainerViewOrientSize() :
                0) - (KItemSpace * (KColumnCount + 1));
        size /= KColumnCount;
        // With no params yet, new square params are set on the view; otherwise the existing params
        // object is edited in place.
        if (params == null) {
            ViewGroup.LayoutParams param =
                    new ViewGroup.LayoutParams(size, size);
            mediaItemViewHolder.itemView.setLayoutParams(param);
        } else {
            params.width = size;
            params.height = size;
        }

        Lg.d("xxxxxxx", "Holder.mediaFile = " + mediaItemViewHolder.mediaFile);
        String path = mediaFile.getPath();
        // A reference comparison: the thumbnail is loaded unless the holder's recorded file is
        // this same object. A path with no file on disk loads the bundled placeholder image
        // instead.
        if (mediaItemViewHolder.mediaFile != mediaFile) {
            File file = new File(path);
            if (!file.exists()) {
                Lg.e("xxxxxxx", "path not exists ! origin thumbPath= " + path);
                Glide.with(mContext).load(R.mipmap.daoban1_512).into(mediaItemViewHolder.mMediaThumbnailImageView);
            } else {
                Lg.d("xxxxxxx", "origin thumbPath= " + path);
                Glide.with(mContext).load(mediaFile.getPath()).into(mediaItemViewHolder.mMediaThumbnailImageView);
                mediaFile.getPath();
            }
        } else {
            Lg.e("xxxxxxx", "Holder.mediaFile = origin mediaFile");
        }

        if (mediaFile.getType() == 0) {// 视频显示时长
            mediaItemViewHolder.mDurationTextView.setVisibility(View.VISIBLE);
            mediaItemViewHolder.mDurationTextView.getPaint().setAntiAlias(true);
            // Durations are divided by 1000 and truncated to whole seconds, then raised to at
            // least 1, so anything under 1000 shows as "00:01".
            String duration = secToTime((int) (mediaFile.getDuration() / 1000) >= 1 ?
                    (int) (mediaFile.getDuration() / 1000) :
                    1);
            mediaItemViewHolder.mDurationTextView.setText(duration);
            mediaItemViewHolder.mDurationTextView.setVisibility(View.VISIBLE);
        } else {
            mediaItemViewHolder.mDurationTextView.setVisibility(View.GONE);
        }

        // The overlay is set from selectedMedia on every bind, so redrawn or reused cells match
        // the current selection.
        setCheckedStatus(mediaItemViewHolder, mediaFile);

        // position and mediaFile are captured at bind time; the tap toggles that file's selection.
        mediaItemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentSelectedPosition = position;
                updateSelectedItemStatus(mediaItemViewHolder, mediaFile);
            }
        });
    }

    /**
     * Reads current membership and passes it on, so the next step does the opposite of the present
     * state.
     */
    private void updateSelectedItemStatus(MediaItemViewHolder mediaItemViewHolder, MediaFile mediaFile) {
        boolean isChecked = isMediaFileSelected(mediaFile);
        updatePickedMedias(mediaItemViewHolder, mediaFile, isChecked);
    }

    /**
     * A selected file is removed and an unselected one added, where single-choose replaces any
     * earlier pick. The tapped cell is repainted at once, then notifyDataSetChanged rebinds every
     * cell so the other overlays follow; in single-choose the previously picked cell loses its
     * overlay this way.
     */
    private void updatePickedMedias(MediaItemViewHolder mediaItemViewHolder, MediaFile mediaFile, boolean isChecked) {

        if (isChecked) {
            removeSelectedMediaFile(mediaFile);
        } else {
            addSelectedMediaFile(mediaFile);
        }

        setCheckedStatus(mediaItemViewHolder, mediaFile);
        notifyDataSetChanged();
    }

    /**
     * Starts cls from mActivity, so the result comes back to that activity's onActivityResult with
     * requestCode.
     */
    private void readyGoForResult(Class<?> cls, int requestCode) {
        Intent intent = new Intent(mContext, cls);
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * The overlay view is shown exactly when the file is in selectedMedia and hidden with GONE
     * otherwise.
     */
    private void setCheckedStatus(MediaItemViewHolder mediaItemViewHolder, MediaFile mediaFile) {
        boolean isChecked = isMediaFileSelected(mediaFile);
        Lg.d("xxxxxxx", "setCheckedStatus , isChecked = " + isChecked);

        if (isChecked) {
            mediaItemViewHolder.mChooseBgView.setVisibility(View.VISIBLE);
        } else {
            mediaItemViewHolder.mChooseBgView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // mDataSource is created in the constructor and never reassigned, so no null check is
        // needed.
        return mDataSource.size();
    }

    // Formats seconds as total minutes and seconds, "mm:ss"
    private String secToTime(int time) {
        if (time <= 0) {
            return "00:00";
        }
        // For 59 the hour part adds 0, the rest 59 gives 0 minutes and 59 seconds, so "00:59".
        int minute = time / 3600 * 60;
        int rest = time % 3600;
        minute += rest / 60;
        int second = rest % 60;
        return String.format("%02d:%02d", minute, second);
    }

    private void showVipNotifyDialog() {
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class MediaItemViewHolder extends RecyclerView.ViewHolder {
        ImageView      mMediaThumbnailImageView;
        TextView       mDurationTextView;
        FrameLayout    mChooseBgView;
        /**
         * Compared by reference in onBindViewHolder to decide whether the thumbnail must be loaded
         * again.
         */
        MediaFile mediaFile;

        public MediaItemViewHolder(View itemView) {
            super(itemView);
            mMediaThumbnailImageView = itemView.findViewById(R.id.video_thumbnail);
            mDurationTextView = itemView.findViewById(R.id.duration_text);
            mChooseBgView = itemView.findViewById(R.id.selected_bg);
        }
    }

    public interface onItemClickListener {
        void onItemClicked(MediaFile mediaFile);
    }

    /**
     * Called from addSelectedMediaFile, removeSelectedMediaFile and removePickedMedia on every
     * call, whether or not the selection actually changed.
     */
    public interface OnChosenItemListener {
        void onMediaItemAdd(MediaFile mediaFile);

        void onMediaItemRemoved(MediaFile mediaFile);
    }

    /**
     * The returned value is treated as the full row width, gaps included, when cells are sized.
     */
    public interface OnGetContainerViewOrientSizeListener {
        int onGetContainerViewOrientSize();
    }
}
