/*
 * Binds a list of color resource IDs into swatch rows and paints each swatch's background with its
 * color. A tap stores the previous and the new row positions, asks both rows to rebind, and then
 * passes the new position to the listener given at construction.
 */
package cn.belvalin.daoban.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import cn.belvalin.daoban.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ColorChooseAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    ColorChooseAdapter.OnItemClickListener onItemClickListener;
    /**
     * -1 means no row has been tapped yet; lastSelected keeps the row tapped before so that it can
     * be refreshed too.
     */
    private int curSelected = -1;
    private int lastSelected = -1;

    public ColorChooseAdapter(OnItemClickListener listener) {
        super(R.layout.item_list_color_choose);
        onItemClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Integer model) {

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lastSelected = curSelected;
                curSelected = viewHolder.getLayoutPosition();
                // On the first tap there is no earlier row, so only the new row is refreshed.
                if (lastSelected != -1) {
                    notifyItemChanged(lastSelected);
                }
                notifyItemChanged(curSelected);
                if (onItemClickListener != null) onItemClickListener.onItemClick(viewHolder.getLayoutPosition());
            }
        });

        ImageView icon = viewHolder.getView(R.id.item_color_img);
        // mutate() gives this view its own copy of the drawable state, so setting the color does
        // not repaint other swatches that share the same background resource.
        GradientDrawable gradientBackground = (GradientDrawable) icon.getBackground().mutate();
        // model is a color resource ID, resolved here through the row's resources, not a raw ARGB
        // value.
        gradientBackground.setColor(viewHolder.itemView.getResources().getColor(model));//设置背景色
        icon.setBackground(gradientBackground);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
