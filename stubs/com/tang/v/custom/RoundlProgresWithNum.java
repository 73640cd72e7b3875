// Stub: small working replacement for the maker's com.tang.v library (not available): a round progress view (the app only inflates and holds it).
package com.tang.v.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class RoundlProgresWithNum extends ProgressBar {

    public RoundlProgresWithNum(Context context) {
        super(context);
    }

    public RoundlProgresWithNum(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
