/*
 * Shows the goods from the global list as selectable cards: one card is highlighted with a gold
 * background and the rest are white. playPosition holds the highlighted row, and playPositionLast
 * holds the row clicked before. A card click updates both fields, reports the item to the
 * listener, and rebinds the new and the old rows so only the new one turns gold. The original
 * price is struck through in both branches of the bind.
 */
package com.common.tang.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belvalin.daoban.R;

import com.tang.project.bean.response.GoodsInfoCliVo;
import com.tang.project.config.GlobalInfo;
import com.tang.project.listener.IPayClickedListener;

public class VipPayAdapter2 extends RecyclerView.Adapter<VipPayAdapter2.ViewHolder> {

    private IPayClickedListener payClickedListener;
    private Context context;
    /**
     * Starts at 0, so the first card is highlighted before any click. Under the test in
     * onBindViewHolder, a negative value would make every card gold.
     */
    private int playPosition = 0;
    /**
     * Starts at 0 to match playPosition, so the first click on another card repaints row 0 white.
     */
    private int playPositionLast = 0;

    public VipPayAdapter2(Context context, IPayClickedListener payClickedListener){
        this.context = context;
        this.payClickedListener = payClickedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_vip_pay4,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GoodsInfoCliVo goodsInfoCliVo = GlobalInfo.goodsInfoCliVos.get(position);
        holder.subTitleTextView.setText(goodsInfoCliVo.getSubTitle());
        holder.priceTextView.setText(""+ goodsInfoCliVo.getDisPrice());
        holder.oldPriceTextView.setText("原价¥"+ goodsInfoCliVo.getOrgPrice());
        // White only when a row is set and this row is not it. For example, with playPosition 2,
        // row 2 is gold and rows 0, 1 and 3 are white.
        if(!(playPosition < 0) && position != playPosition ){
            holder.oldPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.mainLinearLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_edging_10_white));
        }else{
            holder.oldPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.mainLinearLayout.setBackground(context.getResources().getDrawable(R.drawable.shape_bg_edging_10_gold));
        }
        holder.mainLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playPosition=position;
                payClickedListener.onClicked(goodsInfoCliVo);
                // Both the new and the previous rows are rebound. For example, clicking row 3
                // after row 1 notifies rows 3 and 1 and then sets playPositionLast to 3. Clicking
                // the same row twice notifies the same index twice.
                notifyItemChanged(position);
                if(playPositionLast >= 0){
                    notifyItemChanged(playPositionLast);
                }
                playPositionLast = position;
            }
        });
    }

    @Override
    public int getItemCount() {
        return GlobalInfo.goodsInfoCliVos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView oldPriceTextView;
        TextView priceTextView;
        TextView subTitleTextView;
        TextView reductionTv;//立减
        LinearLayout mainLinearLayout;
        ImageView adImageView;//推荐图片

        private ViewHolder(View view){
            super(view);
            initView(view);
        }

        private void initView(View view){
            oldPriceTextView = view.findViewById(R.id.textView_old_price);
            priceTextView = view.findViewById(R.id.textView_price);
            subTitleTextView = view.findViewById(R.id.textView_sub_title);
            mainLinearLayout = view.findViewById(R.id.ll_price_pay);
            reductionTv = view.findViewById(R.id.iv_ad_reduction);
            adImageView = view.findViewById(R.id.iv_ad);
        }

    }

}
