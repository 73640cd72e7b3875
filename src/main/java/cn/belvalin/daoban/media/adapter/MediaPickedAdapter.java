/*
 * Shows an already chosen list of media files as 68dp square thumbnails, each with a delete icon
 * and, for type 0 items, a duration label. The adapter keeps the caller's list itself rather than
 * a copy and appends to it in addMediaFiles, so the caller and the adapter share the same
 * contents. Taps on a row or on its delete icon go to OnItemDeleteListener with the bound
 * position. The adapter never removes an item itself, so the listener's owner must change the list
 * and notify the adapter.
 */
package cn.belvalin.daoban.media.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.media.model.MediaFile;
import cn.belvalin.daoban.media.utils.SizeTransUtil;

import com.bumptech.glide.Glide;

import java.util.List;

public class MediaPickedAdapter extends RecyclerView.Adapter<MediaPickedAdapter.PicViewHolder> {

    private Context                                mContext;
    private OnItemDeleteListener mOnItemDeleteListener;
    private List<MediaFile>        mDataSource;
    private int                    mCurrentSelectedPosition = -1;
    /**
     * Defaults to -1 and is only stored and read back; nothing in this class compares the list
     * size against it.
     */
    private int mMax = -1;

    /**
     * Stores the mediaItems reference as is, so later additions here show up in the caller's list;
     * a null list gives zero items and makes addMediaFiles do nothing.
     */
    public MediaPickedAdapter(Context context, List<MediaFile> mediaItems) {
        mContext = context;
        mDataSource = mediaItems;
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        mMax = max;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onIteReplaceListener) {
        mOnItemDeleteListener = onIteReplaceListener;
    }

    /**
     * Appends each file not already present, as judged by equals through contains, keeping input
     * order; a file repeated within mediaFiles is added once, since the first copy is already in
     * the list when the second is checked. notifyDataSetChanged runs once per file added and not
     * at all if none was new.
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

    public List<MediaFile> getMediaFiles() {
        return mDataSource;
    }

    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_media_picked, null, false);
        PicViewHolder viewHolder = new PicViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final PicViewHolder viewHolder, final int position) {
        MediaFile item = mDataSource.get(position);
        viewHolder.setThumbNail(mContext, item.getPath());
        // Every row is forced to a 68dp square whatever the layout file declares; wrap-content
        // params are created first only when the view has none yet.
        ViewGroup.LayoutParams params = viewHolder.itemView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.height = SizeTransUtil.dip2px(mContext, 68);
        params.width = SizeTransUtil.dip2px(mContext, 68);
        viewHolder.itemView.setLayoutParams(params);

        // The lambda captures the position at bind time, and a row tap reports that index.
        viewHolder.itemView.setOnClickListener(v -> {
            if (mOnItemDeleteListener != null) {
                mOnItemDeleteListener.onItemClicked(position);
            }
        });

        // Only reports the index; removing the item and notifying is left to the listener.
        viewHolder.mDelImageView.setOnClickListener(v -> {
            if (mOnItemDeleteListener != null) {
                mOnItemDeleteListener.onItemDeleted(position);
            }
        });

        // type 0 is video: show its duration
        if (item.getType() == 0) {
            viewHolder.mDurationTextView.setVisibility(View.VISIBLE);
            viewHolder.mDurationTextView.getPaint().setAntiAlias(true);
            // The duration is divided by 1000, truncated to whole seconds, then raised to at least
            // 1, so a value of 400 shows as "00:01" rather than "00:00".
            String duration = secToTime((int) (item.getDuration() / 1000) >= 1 ? (int) (item.getDuration() / 1000) : 1);
            viewHolder.mDurationTextView.setText(duration);
            viewHolder.mDurationTextView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mDurationTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataSource == null ? 0 : mDataSource.size();
    }

    // Formats seconds as total minutes and seconds, "mm:ss"
    private String secToTime(int time) {
        // Zero or negative input returns "00:00".
        if (time <= 0) {
            return "00:00";
        }
        // Hours are folded back into minutes: 3725 gives 1 * 60 = 60, the rest 125 adds 2 for 62
        // minutes and leaves 5 seconds, so "62:05"; minutes can run past two digits.
        int minute = time / 3600 * 60;
        int rest = time % 3600;
        minute += rest / 60;
        int second = rest % 60;
        return String.format("%02d:%02d", minute, second);
    }

    class PicViewHolder extends RecyclerView.ViewHolder {
        ImageView mMediaThumbnailImageView;
        ImageView mDelImageView;
        TextView  mDurationTextView;

        public PicViewHolder(View itemView) {
            super(itemView);
            mMediaThumbnailImageView = itemView.findViewById(R.id.video_thumbnail);
            mDelImageView = itemView.findViewById(R.id.iv_delete);
            mDurationTextView = itemView.findViewById(R.id.duration_text);
        }

        /**
         * Glide.with(ctx) ties the image request to that context's lifecycle.
         */
        public void setThumbNail(Context ctx, String thumbpath) {
            Glide.with(ctx).load(thumbpath).into(mMediaThumbnailImageView);
        }
    }

    /**
     * Using the position as the view type means a holder is only reused for the same position, so
     * onCreateViewHolder runs for each new position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnItemDeleteListener {
        void onItemDeleted(int pos);
        void onItemClicked(int pos);
    }
}
