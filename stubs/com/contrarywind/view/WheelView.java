// Stub: small working replacement for Android-PickerView's WheelView (not served); a NumberPicker-based wheel.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.Locale;

/**
 * One column of a picker: an integer range shown as text with an optional label after each value.
 */
public class WheelView extends NumberPicker {

    private String label = "";
    private boolean twoDigits;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
    }

    public void setTwoDigits(boolean twoDigits) {
        this.twoDigits = twoDigits;
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    /**
     * Sets the range, keeping the current value inside it; the shown texts are rebuilt.
     */
    public void setRange(int min, int max) {
        int current = getValue();
        setDisplayedValues(null);
        setMinValue(min);
        setMaxValue(max);
        String[] texts = new String[max - min + 1];
        for (int i = 0; i < texts.length; i++) {
            int v = min + i;
            texts[i] = (twoDigits ? String.format(Locale.US, "%02d", v) : String.valueOf(v)) + label;
        }
        setDisplayedValues(texts);
        setValue(Math.max(min, Math.min(max, current)));
    }

    public int getCurrentItem() {
        return getValue() - getMinValue();
    }

    public void setCurrentItem(int index) {
        setValue(getMinValue() + index);
    }
}
