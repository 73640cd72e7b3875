// Stub: small working replacement for the maker's com.tang.project library (not available): touch callback kept by the home activity.
package com.tang.project.listener;

import android.view.MotionEvent;

public interface MyTouchListener {
    void onTouchEvent(MotionEvent event);
}
