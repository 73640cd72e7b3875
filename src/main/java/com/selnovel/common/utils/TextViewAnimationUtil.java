package com.selnovel.common.utils;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewAnimationUtil {
    /**
     * 文字打字机效果
     *
     * @param textView
     * @param charSequence
     * @param timeInterval 文字刷新时间间隔
     * @param isLoop       是否循环，true 为循环 ，false 为不循环
     */
    public static void setTextWithAnimation(final TextView textView, final CharSequence charSequence, final int timeInterval, final boolean isLoop) {
        // Each tick reveals one more character and reschedules itself; the view tag holds the
        // current length, so it must not be used for anything else.
        if (TextUtils.isEmpty(charSequence)) {
            return;
        }
        textView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (textView.getTag() == null) {
                    textView.setTag(0);
                }

                // The tag is cast to int, so a non-Integer tag set elsewhere throws
                // ClassCastException.
                int position = ((int) textView.getTag()) + 1;

                if (isLoop) {
                    // With looping, length 5 gives positions 1,2,3,4,0,1…; position 0 shows empty
                    // text.
                    position = position % charSequence.length();
                }

                // Without looping the chain stops once position passes the length, leaving the
                // full text shown.
                if (position <= charSequence.length()) {
                    CharSequence content = charSequence.subSequence(0, position);
                    textView.setText(content);

                    textView.setTag(position);
                    setTextWithAnimation(textView, charSequence, timeInterval, isLoop);
                }
            }
        }, timeInterval);
    }
}
