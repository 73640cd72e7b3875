/*
 * Plain RecyclerView adapter over a list of WaterMarkBean. Each row loads the bean's drawable into
 * an image with Glide and shows the bean's name. A tap passes the bean to the listener set through
 * setOnItemClickListener. A checked index is kept through a getter and a chainable setter, but
 * binding does not read it.
 */
package cn.belvalin.daoban.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.bean.WaterMarkBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class WaterMarkListAdapter extends RecyclerView.Adapter<WaterMarkListAdapter.ViewHolder> {

    /**
     * Captured in onCreateViewHolder, which runs before any bind, so Glide has a context when
     * onBindViewHolder runs.
     */
    private Context mCtx;
    private OnItemClickListener mOnItemClickListener;
    private List<WaterMarkBean> waterModelList;
    /**
     * Defaults to index 0.
     */
    private int checked=0;
    public WaterMarkListAdapter(List<WaterMarkBean> list) {
        waterModelList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is stored for the later Glide loads in onBindViewHolder.
        mCtx = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watermark, parent, false);
        return new ViewHolder(view);
    }

    public int getChecked(){
        return checked;
    }

    /**
     * Returns this so calls can be chained. It requests no rebind, so views only change when they
     * are next bound.
     */
    public WaterMarkListAdapter setChecked(int checked) {
        this.checked = checked;
        return this;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final WaterMarkBean bean = waterModelList.get(position);
        // The drawable ID is loaded through Glide into this row's image view.
        Glide.with(mCtx).load(bean.getDrawableId()).into(holder.iwmIvWatermark);
        holder.iwmTvName.setText(bean.getName());
        // The listener is read at tap time, so it may be set or replaced after binding.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClickListener(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return waterModelList == null ? 0 : waterModelList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(WaterMarkBean waterModel);
    }

    /**
     * Looks up the image and name views once per inflated row, so binds reuse them.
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
}
