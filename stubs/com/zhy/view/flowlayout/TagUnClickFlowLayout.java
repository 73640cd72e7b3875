// Stub: small working replacement for the maker's TagUnClickFlowLayout (a flowlayout variant, not
// available): shows the adapter's tags but takes no taps, so a tap reaches the row around it.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagUnClickFlowLayout extends TagFlowLayout {

    public TagUnClickFlowLayout(Context context) {
        this(context, null);
    }

    public TagUnClickFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isTagClickable() {
        return false;
    }
}
