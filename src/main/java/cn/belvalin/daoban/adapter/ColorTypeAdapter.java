/*
 * Binds drawable resource IDs into rows and shows a check icon only on the row tapped last. A tap
 * stores the old and new positions and rebinds both rows, so convert hides the old mark and shows
 * the new one. It then reports the position to the listener.
 */
package cn.belvalin.daoban.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.belvalin.daoban.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ColorTypeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    ColorTypeAdapter.OnItemClickListener onItemClickListener;
    private int curSelected = -1;
    /**
     * Both fields start at -1, meaning no row is selected, so at first no row shows the check
     * icon.
     */
    private int lastSelected = -1;

    public ColorTypeAdapter(OnItemClickListener listener) {
        super(R.layout.item_list_back_choose);
        onItemClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Integer model) {

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lastSelected = curSelected;
                curSelected = viewHolder.getLayoutPosition();
                if (lastSelected != -1) {
                    notifyItemChanged(lastSelected);
                }
                notifyItemChanged(curSelected);
                if (onItemClickListener != null) onItemClickListener.onItemClick(viewHolder.getLayoutPosition());
            }
        });

        ImageView icon = viewHolder.getView(R.id.item_color_img);
        ImageView selectIc = viewHolder.getView(R.id.item_select);
        // Both branches set visibility because a recycled row may still carry the icon from the
        // item it showed before.
        if (curSelected == viewHolder.getLayoutPosition()) {
            selectIc.setVisibility(View.VISIBLE);
        } else {
            selectIc.setVisibility(View.GONE);
        }

        // model is a drawable resource ID, shown as the row's image.
        icon.setImageResource(model);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
