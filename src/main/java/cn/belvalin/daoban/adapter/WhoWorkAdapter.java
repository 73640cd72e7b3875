/*
 * Lists shift cycles by name and shows a marker on the row whose position equals the static
 * WhoWorkActivity.selectPosition.
 */
package cn.belvalin.daoban.adapter;

import android.content.Context;

import cn.belvalin.daoban.R;
import cn.belvalin.daoban.bean.request.CycleShiftBean;
import cn.belvalin.daoban.ui.activity.WhoWorkActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WhoWorkAdapter extends BaseQuickAdapter<CycleShiftBean, BaseViewHolder> {

    public WhoWorkAdapter(Context context) {
        super(R.layout.item_who_work);
    }

    @Override
    protected void convert(BaseViewHolder helper, CycleShiftBean item) {

        // A null or empty name falls back to a 1-based label, e.g. position 2 shows "轮班周期3".
        if (item.getWhoWork() == null || item.getWhoWork().isEmpty()) {
            helper.setText(R.id.cycle_title, "轮班周期" + (helper.getLayoutPosition() + 1));
        } else {
            helper.setText(R.id.cycle_title, item.getWhoWork());
        }

        // The marker reads a shared static at bind time, so rows must be rebound after
        // selectPosition changes.
        if (helper.getLayoutPosition() == WhoWorkActivity.selectPosition) {
            helper.setVisible(R.id.now_select, true);
        } else {
            helper.setVisible(R.id.now_select, false);
        }
    }
}
