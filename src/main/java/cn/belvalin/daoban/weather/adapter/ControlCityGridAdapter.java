/*
 * Shows followed cities in a grid with a trailing add-city cell, and has an edit mode where the
 * add cell disappears and tapping a city toggles its selection. The selection is held by the base
 * class in multiple choice mode. Edit-mode taps call setItemChecked and report to the custom
 * listener, normal taps go to the item click listener, and the add cell calls onAddCityClick.
 * setEdit redraws everything because the item count and view types change with the mode.
 */
package cn.belvalin.daoban.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.weather.ControlCityActivity;
import cn.belvalin.daoban.weather.bean.CityBean;
import cn.belvalin.daoban.utils.HeContentUtil;
import cn.belvalin.daoban.weather.utils.WeatherUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ControlCityGridAdapter extends BaseQuickCheckAdapter<CityBean, BaseViewHolder> {

    /**
     * View type ids shared by getItemViewType and onCreateViewHolder; any other type falls back to
     * the base holder creation.
     */
    private int ITEM_CONTENT = 1;
    private int ITEM_ADD = 2;
    private boolean isEdit;
    private ControlCityActivity activity;

    public ControlCityGridAdapter(ControlCityActivity context, List<CityBean> list) {
        super(list);
        activity = context;
        // Multiple mode lets several cities be selected at once while editing.
        setChoiceMode(CHOICE_MODE_MULTIPLE);
    }

    @Override
    public int getItemViewType(int position) {
        if (isEdit) {
            return ITEM_CONTENT;
        }
        // The position right after the last city is the add-city cell, but only when not editing;
        // the item count includes that extra cell then.
        if (position == mData.size()) {
            return ITEM_ADD;
        }
        return ITEM_CONTENT;
    }

    @Override
    public int getItemCount() {
        // Outside edit mode, one extra row is counted for the add cell. For example, three cities
        // give four rows, and position 3 is the add cell.
        return isEdit ? super.getItemCount() : super.getItemCount() + 1;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_CONTENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_city, parent, false);
            return new MyViewHolder(view);
        } else if (viewType == ITEM_ADD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow_add_city, parent, false);
            return new AddViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Binding is done here directly, so the add cell also goes through convert; there only its
        // holder type decides what happens.
        convert(holder, getItem(position));
    }

    @Override
    protected void convert(BaseViewHolder helper, CityBean item) {
        if (helper instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) helper;
            // Skips all binding when there is no city for the holder.
            if (item != null) {
                if (isEdit) {
                    holder.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    holder.ivDelete.setVisibility(View.GONE);
                }
                if (isEdit) {
                    // The checked flag is read from the bean before toggling, so both
                    // setItemChecked and the listener get the new state. The adapter position is
                    // used as the data position, with no header offset.
                    holder.itemView.setOnClickListener(view -> {
                        boolean itemChecked = item.isChecked();
                        setItemChecked(holder.getAdapterPosition(), !itemChecked);
                        if (onCustomItemClickListener != null) {
                            onCustomItemClickListener.onItemSelect(!itemChecked, holder.getAdapterPosition());
                        }
                    });
                } else {
                    // Replaces the listener set here in edit mode with the generic click handler.
                    // Recycled holders are reused between modes, so it would otherwise remain.
                    holder.itemView.setOnClickListener(view -> {
                        if (getOnItemClickListener() != null) {
                            getOnItemClickListener().onItemClick(ControlCityGridAdapter.this, view, holder.getAdapterPosition());
                        }
                    });
                }
                WeatherUtil.changeIcon(holder.ivTianqi, item.getIconCode());
                holder.tvItemWendu.setText(item.getWendu() + "℃");
                holder.tvItemCity.setText(item.getCityName());
                // The location marker is shown at the start only for the city whose id equals the
                // current-location id. Passing 0 clears a marker left over on a recycled holder.
                holder.tvItemCity.setCompoundDrawablesRelativeWithIntrinsicBounds(HeContentUtil.NOW_CITY_ID.equals(item.getCityId()) ? R.mipmap.cslb_ic_dingwei : 0, 0, 0, 0);
            }
        } else {
            helper.itemView.setOnClickListener(view -> {
                if (onCustomItemClickListener != null) {
                    onCustomItemClickListener.onAddCityClick();
                }
            });
        }
    }

    /**
     * The full refresh is required because the item count and view types both depend on this flag.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    /**
     * Scans the list for the first city whose id equals the given one, comparing null-safely.
     * Returns null when none matches.
     */
    public CityBean findCity(String data) {
        for (int i = 0; i < mData.size(); i++) {
            if (ObjectUtils.equals(mData.get(i).getCityId(), data)) {
                return mData.get(i);
            }
        }
        return null;
    }

    class MyViewHolder extends BaseViewHolder {
        private final ImageView ivDelete;
        private final TextView tvItemCity;
        private final ImageView ivTianqi;
        private final TextView tvItemWendu;

        MyViewHolder(View item) {
            super(item);
            ivDelete = item.findViewById(R.id.iv_item_delete);
            tvItemCity = item.findViewById(R.id.tv_item_city);
            ivTianqi = item.findViewById(R.id.iv_item_tianqi_icon);
            tvItemWendu = item.findViewById(R.id.tv_item_wendu);
        }
    }

    class AddViewHolder extends BaseViewHolder {
        public AddViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Lets the screen react to selection changes in edit mode and to taps on the add cell.
     */
    public interface OnCustomItemClickListener {
        /**
         * 选中状态发生改变
         *
         * @param select     选中状态
         * @param adapterPos 在列表中的角标位置
         */
        void onItemSelect(boolean select, int adapterPos);

        void onAddCityClick();
    }

    private OnCustomItemClickListener onCustomItemClickListener;

    public void setOnCustomItemClickListener(OnCustomItemClickListener onCustomItemClickListener) {
        this.onCustomItemClickListener = onCustomItemClickListener;
    }
}
