// Stub: small working replacement for the maker's com.dorbefen.recycleviewutils library (not
// available): the container of a refreshable list (the app only inflates and holds it).
package com.dorbefen.recycleviewutils.swipeRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
