/*
 * Each row shows a shift's time range and its name on a label filled with the shift's color.
 */
package cn.belvalin.daoban.adapter;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.bean.ScheduleBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.tang.custom.CustomTextView;

public class ShiftSettingAdapter extends BaseQuickAdapter<ScheduleBean, BaseViewHolder> {

    public ShiftSettingAdapter() {
        super(R.layout.item_shift_setting);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScheduleBean item) {
        // Start and end are joined by a full-width tilde, e.g. "08:00～17:00".
        helper.setText(R.id.tv_classify_time, item.getStartTime() + "～" + item.getEndTime());
        CustomTextView name = (CustomTextView) helper.getView(R.id.customTextView);
        name.setText(item.getScheduleName());
        // A color of 0 falls back to colorPrimary. Other values are read as color resource IDs.
        name.setSolidColor(helper.itemView.getResources().getColor(item.getColor() == 0 ? R.color.colorPrimary : item.getColor()));
    }
}
