/*
 * Lets the user pick one of two payment options, each a clickable row in an inflated layout.
 * choosePay holds the current choice; choosePayType writes it and marks exactly one row selected,
 * so the field and the rows' selected states stay in step.
 */
package tino.library.customeview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import tino.library.customeview.R;

public class TNChoosePayView extends LinearLayout {

    protected Context mContext;

    private RelativeLayout fpvRlWeixin, fpvRlAli;
    private ImageView fpvIvWexin, fpvIvAli;
    private CheckBox fpvCbAli, fpvCbWeixin;

    private EnumPay choosePay;

    public TNChoosePayView(Context context) {
        this(context, null);
    }

    public TNChoosePayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TNChoosePayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflating with this as root attaches the layout and returns this view, which initView
        // searches for the rows.
        initView(LayoutInflater.from(context).inflate(R.layout.fh_pay_view, this));
    }

    private void initView(View view) {
        fpvRlWeixin = view.findViewById(R.id.fpv_rl_weixin);
        fpvIvWexin = view.findViewById(R.id.fpv_iv_wexin);
        fpvCbWeixin = view.findViewById(R.id.fpv_cb_weixin);

        fpvRlAli = view.findViewById(R.id.fpv_rl_ali);
        fpvIvAli = view.findViewById(R.id.fpv_iv_ali);
        fpvCbAli = view.findViewById(R.id.fpv_cb_ali);

        // WX is chosen before any click, so getEnumPay returns WX, not null, right after
        // construction.
        choosePayType(EnumPay.WX);
        fpvRlAli.setOnClickListener(v -> choosePayType(EnumPay.ALI));
        fpvRlWeixin.setOnClickListener(v -> choosePayType(EnumPay.WX));

    }

    public EnumPay getEnumPay() {
        return choosePay;
    }

    private void choosePayType(EnumPay type) {
        choosePay = type;
        // Any value but WX selects the Ali row; equals on an enum acts like ==.
        if (type.equals(EnumPay.WX)) {
            fpvRlAli.setSelected(false);
            fpvRlWeixin.setSelected(true);
        } else {
            fpvRlAli.setSelected(true);
            fpvRlWeixin.setSelected(false);
        }
    }

    public enum EnumPay {

        /**
         * getValue returns the lowercase code given here, e.g. ALI.getValue() is "ali".
         */
        WX("wx"), ALI("ali");

        private final String value;

        EnumPay(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
