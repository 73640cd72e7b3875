package com.common.tang.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Number lock keypad: four places above the keys 1-9, 0 and DEL. When the fourth digit is typed,
 * the listener gets the code. Long-pressing DEL shows the typed digits instead of dots.
 */
public class NumLockPanel extends LinearLayout {

    private static final int PASSWORD_LENGTH = 4;
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_ERROR = Color.parseColor("#F05556");

    /**
     * Holds at most PASSWORD_LENGTH digits; only input appends to it.
     */
    private final StringBuilder result = new StringBuilder();
    private final TextView[] places = new TextView[PASSWORD_LENGTH];
    /**
     * Toggled by long-pressing DEL; resetting the digits leaves it as it is.
     */
    private boolean showDigits;
    private InputListener inputListener;

    public interface InputListener {
        void inputFinish(String result);
    }

    public NumLockPanel(Context context) {
        this(context, null);
    }

    public NumLockPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout placeRow = new LinearLayout(context);
        placeRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView place = new TextView(context);
            place.setTextSize(24);
            place.setGravity(Gravity.CENTER);
            place.setTextColor(COLOR_NORMAL);
            // 48 dp square per place, e.g. 96 px at density 2.
            place.setLayoutParams(new LayoutParams(dp(48), dp(48)));
            places[i] = place;
            placeRow.addView(place);
        }
        addView(placeRow);
        // The empty key is an invisible placeholder that keeps its space, so 0 sits under 8.
        String[][] keys = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", "DEL"}};
        for (String[] row : keys) {
            LinearLayout keyRow = new LinearLayout(context);
            keyRow.setGravity(Gravity.CENTER);
            for (String key : row) {
                Button button = new Button(context);
                button.setText(key);
                button.setLayoutParams(new LayoutParams(dp(72), dp(56)));
                if (key.isEmpty()) {
                    button.setVisibility(View.INVISIBLE);
                } else if ("DEL".equals(key)) {
                    button.setOnClickListener(v -> deleteLast());
                    button.setOnLongClickListener(v -> {
                        showDigits = !showDigits;
                        refreshPlaces(COLOR_NORMAL);
                        // Returning true consumes the long press, so DEL's click does not also
                        // delete a digit.
                        return true;
                    });
                } else {
                    button.setOnClickListener(v -> input(key));
                }
                keyRow.addView(button);
            }
            addView(keyRow);
        }
        refreshPlaces(COLOR_NORMAL);
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Clears the typed digits.
     */
    public void resetResult() {
        result.setLength(0);
        refreshPlaces(COLOR_NORMAL);
    }

    /**
     * Marks the places red and shakes them, then clears the typed digits.
     */
    public void showErrorStatus(Context context) {
        refreshPlaces(COLOR_ERROR);
        // Shakes the place row (child 0) 8 dp right and back, 60 ms per pass and 5 passes, about
        // 300 ms.
        TranslateAnimation shake = new TranslateAnimation(0, dp(8), 0, 0);
        shake.setDuration(60);
        shake.setRepeatCount(4);
        shake.setRepeatMode(TranslateAnimation.REVERSE);
        getChildAt(0).startAnimation(shake);
        // The digits are cleared, yet the places still show red dots until the next key press or
        // resetResult.
        result.setLength(0);
    }

    private void input(String digit) {
        // Keys after the fourth digit are ignored, so the listener fires once per entry.
        if (result.length() >= PASSWORD_LENGTH) return;
        result.append(digit);
        refreshPlaces(COLOR_NORMAL);
        if (result.length() == PASSWORD_LENGTH && inputListener != null) {
            inputListener.inputFinish(result.toString());
        }
    }

    private void deleteLast() {
        if (result.length() > 0) {
            result.deleteCharAt(result.length() - 1);
        }
        refreshPlaces(COLOR_NORMAL);
    }

    private void refreshPlaces(int color) {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            String text;
            if (i < result.length()) {
                text = showDigits ? String.valueOf(result.charAt(i)) : "●";
            } else {
                text = "○";
            }
            places[i].setText(text);
            places[i].setTextColor(color);
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, e.g. 48 dp at density 1.33 is 63.84, giving 64.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
