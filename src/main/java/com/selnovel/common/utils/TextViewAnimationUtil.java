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
        // running chain, so it must not be used for anything else.
        if (TextUtils.isEmpty(charSequence)) {
            return;
        }
        if (textView.getTag() instanceof Runnable) {
            textView.removeCallbacks((Runnable) textView.getTag());
        }
        Runnable runnable = new Runnable() {
            private int current = 0;

            @Override
            public void run() {
                // The current length is kept by this chain and starts from zero on each call.
                int position = current + 1;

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

                    current = position;
                    textView.postDelayed(this, timeInterval);
                }
            }
        };
        textView.setTag(runnable);
        textView.postDelayed(runnable, timeInterval);
    }
}
