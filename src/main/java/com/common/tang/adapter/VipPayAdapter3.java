/*
 * Shows the goods from the global list as selectable price tiles. selectedPosition marks one tile
 * as selected, which gets light gold text while the others get grey. The host can move the
 * selection with setSelectedPosition, and a tile click does the same and also reports the item to
 * the listener; both refresh every row. Items whose getRecommend() is 1 show a tag image.
 */
package com.common.tang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belvalin.daoban.R;

import com.tang.project.bean.response.GoodsInfoCliVo;
import com.tang.project.config.GlobalInfo;
import com.tang.project.listener.IPayClickedListener;

public class VipPayAdapter3 extends RecyclerView.Adapter<VipPayAdapter3.ViewHolder> {

    private IPayClickedListener payClickedListener;
    private Context context;
    /**
     * Defaults to 0, so the first tile starts selected. There is no range check, so an index
     * outside the list leaves every tile unselected.
     */
    int selectedPosition;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row because the previously selected row is not tracked.
        notifyDataSetChanged();
    }

    public VipPayAdapter3(Context context, IPayClickedListener payClickedListener){
        this.context = context;
        this.payClickedListener = payClickedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_vip_pay3,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GoodsInfoCliVo goodsInfoCliVo = GlobalInfo.goodsInfoCliVos.get(position);
        holder.priceTextView.setText(""+ goodsInfoCliVo.getDisPrice());
        holder.oldPriceTextView.setText("原价：¥"+goodsInfoCliVo.getOrgPrice());
        holder.subTitleTextView.setText(goodsInfoCliVo.getSubTitle());

        // INVISIBLE keeps the tag's space, so recommended and plain tiles keep the same layout.
        if(goodsInfoCliVo.getRecommend()==1){
            holder.imgOdd.setVisibility(View.VISIBLE);
            holder.priceTextView.setTextColor(0xffd0021b);
        }else{
            holder.imgOdd.setVisibility(View.INVISIBLE);
            holder.priceTextView.setTextColor(0xff5f4c44);
        }

        holder.rlPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored before the refresh so the rebinds see the new index, and
                // the listener is told afterwards.
                selectedPosition = position;
                notifyDataSetChanged();
                payClickedListener.onClicked(goodsInfoCliVo);
            }
        });

        // For example, with selectedPosition 1, tile 1 is marked selected with #F8E399 text and
        // every other tile gets #D3D3D3.
        if(selectedPosition == position){
            // Toggles rlPrice's selected state, which any state-dependent drawable on it can
            // reflect.
            holder.rlPrice.setSelected(true);
            holder.subTitleTextView.setTextColor(Color.parseColor("#F8E399"));
            holder.priceTextView.setTextColor(Color.parseColor("#F8E399"));
            holder.preview.setTextColor(Color.parseColor("#F8E399"));
        }else{
            holder.rlPrice.setSelected(false);
            holder.subTitleTextView.setTextColor(Color.parseColor("#D3D3D3"));
            holder.priceTextView.setTextColor(Color.parseColor("#D3D3D3"));
            holder.preview.setTextColor(Color.parseColor("#D3D3D3"));

        }
    }

    @Override
    public int getItemCount() {
        return GlobalInfo.goodsInfoCliVos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView oldPriceTextView;
        TextView priceTextView;
        TextView subTitleTextView;
        TextView preview;
        ImageView imgOdd;
        RelativeLayout rlPrice;

        private ViewHolder(View view){
            super(view);
            initView(view);
        }

        private void initView(View view){
            oldPriceTextView = view.findViewById(R.id.textView_old_price);
            // The strike-through is applied once per holder, since every tile's original price
            // uses it.
            oldPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            imgOdd = view.findViewById(R.id.img_vip_tag);
            rlPrice = view.findViewById(R.id.rl_price);
            priceTextView = view.findViewById(R.id.textView_price);
            subTitleTextView = view.findViewById(R.id.textView_sub_title);
            preview = view.findViewById(R.id.preview);
        }

    }

}
