/*
 * A LinearLayout subclass that adds no behaviour of its own. Its constructors pass straight to the
 * parent, so it can be built in code or inflated from XML.
 */
package cn.belvalin.daoban.water.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class WaterMarkContianer extends LinearLayout{

    public WaterMarkContianer(Context context) {
        super(context);
    }

    public WaterMarkContianer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterMarkContianer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
