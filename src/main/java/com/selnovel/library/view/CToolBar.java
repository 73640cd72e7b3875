package com.selnovel.library.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A title bar: a back text on the left (tapping it closes the hosting activity) and a centred
 * title.
 */
public class CToolBar extends FrameLayout {

    private final TextView left_tv;
    private final TextView center_tv;

    public CToolBar(Context context) {
        this(context, null);
    }

    public CToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converted once at construction; the cast truncates. At density 3, 48 dp is 144 px and 16
        // dp is 48 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setMinimumHeight(height);

        left_tv = new TextView(context);
        left_tv.setText("<");
        left_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        left_tv.setGravity(Gravity.CENTER_VERTICAL);
        left_tv.setPadding(padding, 0, padding, 0);
        // Goes through onBackPressed, so the activity's own back handling runs rather than a plain
        // finish.
        left_tv.setOnClickListener(v -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.onBackPressed();
            }
        });
        addView(left_tv, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.START | Gravity.CENTER_VERTICAL));

        center_tv = new TextView(context);
        center_tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        center_tv.setGravity(Gravity.CENTER);
        // The title is centred in the whole bar, not in the space right of the back text, so
        // hiding the back text does not move it.
        addView(center_tv, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.CENTER));
    }

    /**
     * Unwraps ContextWrapper layers down to an Activity. It returns null for a context with no
     * activity under it, such as the application, and then the back tap does nothing.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void showBackView(boolean show) {
        left_tv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public TextView getLeft_tv() {
        return left_tv;
    }

    public void setCenterText(CharSequence text) {
        center_tv.setText(text);
    }
}
