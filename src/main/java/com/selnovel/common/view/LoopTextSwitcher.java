/*
 * Cycles through a list of texts in a TextSwitcher, sliding each new one in from the bottom every
 * stillTime milliseconds. A Handler message drives the loop: each message advances position, shows
 * that text and schedules the next one. setTextArrays and onAttachedToWindow clear pending
 * messages before starting a new one. Detaching stops the loop, and reattaching resumes from the
 * current position.
 */
package com.selnovel.common.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.selnovel.common.R;

import java.util.List;

public class LoopTextSwitcher extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * Stays null until setTextArrays receives a non-empty list; no message is scheduled before
     * then.
     */
    private List<? extends CharSequence> data;
    private int textSize = 14;
    private int textColor = Color.BLACK;
    private int position;
    /**
     * Delay in milliseconds between switches; a new value takes effect from the next scheduled
     * message.
     */
    private int stillTime = 5000;

    public LoopTextSwitcher(Context context) {
        super(context);
        init(context);
    }

    public LoopTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setFactory(this);
        setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_up));
    }

    // shows the next text and schedules the following switch
    private Handler mHandler = new Handler() {
        // The no-argument Handler runs on the looper of the thread that constructed this view.
        @Override
        public void handleMessage(Message msg) {
            // With three texts, position goes 0, 1, 2, 0, and so on.
            position++;
            position %= data.size();
            CharSequence text = data.get(position);
            setText(text);
            mHandler.sendEmptyMessageDelayed(position, stillTime);
        }
    };

    @Override
    public View makeView() {
        // setFactory in init calls this for both switcher children, so they get the text size and
        // color as they are at that moment.
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setTextColor(textColor);
        return textView;
    }


    public void setTextArrays(List<? extends CharSequence> data) {
        if (data == null || data.isEmpty()) return;
        this.data = data;
        mHandler.removeCallbacksAndMessages(null);
        // Position is reset below before this message runs, so the first switch shows item 1,
        // while item 0 appears at once without animation.
        mHandler.sendEmptyMessageDelayed(position, stillTime);
        setCurrentText(this.data.get(0));
        position = 0;
        refreshTextSetting();
    }

    /**
     * Pushes the stored color and size into both existing TextViews; setTextSize and setTextColor
     * only store values, so changes show after the next setTextArrays.
     */
    private void refreshTextSetting() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                textView.setTextColor(textColor);
                // TextView.setTextSize(float) uses sp, matching makeView.
                textView.setTextSize(textSize);
            }
        }
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextStillTime(int time) {
        this.stillTime = time;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the loop after reattach, continuing from the stored position.
        if (data != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessageDelayed(position, stillTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacksAndMessages(null);
    }
}
