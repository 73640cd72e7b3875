// Stub: small working replacement for the maker's com.tang.v library (not available): the scroll view of the action sheet (the app only inflates and holds it).
package com.tang.v.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class BounceScrollView extends ScrollView {

    public BounceScrollView(Context context) {
        super(context);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
