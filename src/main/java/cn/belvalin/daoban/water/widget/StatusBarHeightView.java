package cn.belvalin.daoban.water.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * An empty view exactly as tall as the status bar, so content under a transparent status bar
 * starts below it.
 */
public class StatusBarHeightView extends View {

    public StatusBarHeightView(Context context) {
        super(context);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored, so any layout_height gives the status bar's height.
        setMeasuredDimension(width, getStatusBarHeight(getContext()));
    }

    public static int getStatusBarHeight(Context context) {
        // The system dimen is looked up by name at run time.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A missing dimen gives 0, and the view then takes no room.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
