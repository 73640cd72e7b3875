/*
 * A RecyclerView adapter that shows each watermark model's image and name and reports a tapped
 * model to one listener. The checked index is only stored here; setChecked returns the adapter so
 * calls can be chained.
 */
package cn.belvalin.daoban.water.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.water.data.WaterMarkConfigModel;

import com.bumptech.glide.Glide;

import java.util.List;

public class WaterMarkListAdapter extends RecyclerView.Adapter<WaterMarkListAdapter.ViewHolder> {

    private List<WaterMarkConfigModel> waterModelList;
    private OnItemClickListener mOnItemClickListener;
    private Context mCtx;
    private int checked = 0;

    public WaterMarkListAdapter(List<WaterMarkConfigModel> waterModelList) {
        this.waterModelList = waterModelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Keeps the parent's context for Glide in onBindViewHolder. This works because
        // RecyclerView creates a holder before it binds one.
        mCtx = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_watermark, parent, false);
        return new ViewHolder(view);
    }

    public int getChecked() {
        return checked;
    }

    public WaterMarkListAdapter setChecked(int checked) {
        this.checked = checked;
        return this;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final WaterMarkConfigModel model = waterModelList.get(position);

        Glide
                .with(mCtx)
                .load(model.getDrawableId())
                .into(holder.iwmIvWatermark);
        holder.iwmTvName.setText(model.getName());

        // The lambda captures this bind's model, not the position. The listener is read when the
        // tap happens, so a listener set after binding still gets clicks. With no listener, a tap
        // does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (null != mOnItemClickListener) {
                mOnItemClickListener.onItemClickListener(model);
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list is treated as empty, so no holders are created or bound.
        if (waterModelList == null) {
            return 0;
        } else
            return waterModelList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Looks up both child views once per holder, so each rebind reuses them instead of searching
     * the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iwmIvWatermark;
        private TextView iwmTvName;

        ViewHolder(View itemView) {
            super(itemView);
            iwmIvWatermark = itemView.findViewById(R.id.iwm_iv_watermark);
            iwmTvName = itemView.findViewById(R.id.iwm_tv_name);
        }
    }

    /**
     * The callback gets the model itself rather than its index.
     */
    public interface OnItemClickListener {
        void onItemClickListener(WaterMarkConfigModel WaterMarkConfigModel);
    }
}
