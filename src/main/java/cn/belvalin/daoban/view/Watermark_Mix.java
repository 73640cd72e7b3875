/*
 * A LinearLayout with no behavior of its own; its constructors pass straight to the parent for
 * creation in code or XML.
 */
package cn.belvalin.daoban.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class Watermark_Mix extends LinearLayout {
    public Watermark_Mix(Context context) {
        super(context);
    }

    public Watermark_Mix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Watermark_Mix(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
