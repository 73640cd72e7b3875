/*
 * Lists the goods in GlobalInfo.goodsInfoCliVos as rows showing the discounted price, the
 * struck-through original price and a subtitle, each with a buy button. The shared global list is
 * read directly on every count and bind, so it must not change without notifying the adapter.
 * Pressing a row's button reports that row's goods item to the listener given in the constructor.
 */
package com.common.tang.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.belvalin.daoban.R;

import com.tang.project.bean.response.GoodsInfoCliVo;
import com.tang.project.config.GlobalInfo;
import com.tang.project.listener.IPayClickedListener;

public class VipPayAdapter extends RecyclerView.Adapter<VipPayAdapter.ViewHolder> {

    /**
     * Receives the row's item on each buy click. It is called without a null check, so it must not
     * be null.
     */
    private IPayClickedListener payClickedListener;

    public VipPayAdapter(IPayClickedListener payClickedListener){
        this.payClickedListener = payClickedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_vip_pay,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes the global list directly. If the list shrinks without a notify, get
        // throws.
        GoodsInfoCliVo goodsInfoCliVo = GlobalInfo.goodsInfoCliVos.get(position);
        holder.priceTextView.setText("¥"+ goodsInfoCliVo.getDisPrice());
        holder.oldPriceTextView.setText("原价：¥"+goodsInfoCliVo.getOrgPrice());
        holder.subTitleTextView.setText(goodsInfoCliVo.getSubTitle());
        // Each bind replaces the listener, so a recycled holder always reports the item of the
        // position it was last bound to.
        holder.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payClickedListener.onClicked(goodsInfoCliVo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return GlobalInfo.goodsInfoCliVos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView oldPriceTextView;
        private TextView priceTextView;
        private TextView subTitleTextView;
        private Button payButton;

        private ViewHolder(View view){
            super(view);
            initView(view);
        }

        private void initView(View view){
            oldPriceTextView = view.findViewById(R.id.textView_old_price);
            // The strike-through is set once, when the holder is created, because every row's
            // original price uses it. setFlags replaces the paint's flags rather than adding to
            // them.
            oldPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            priceTextView = view.findViewById(R.id.textView_price);
            subTitleTextView = view.findViewById(R.id.textView_sub_title);
            payButton = view.findViewById(R.id.btn_buy);
        }

    }

}
