// Stub: small working replacement for SuperButton (com.allen.library, not served): a Button with a
// rounded solid background.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

public class SuperButton extends AppCompatButton {

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Shape attributes are ignored here: the fill is fixed grey with 6dp corners.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFFEEEEEE);
            bg.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
            setBackground(bg);
        }
    }
}
