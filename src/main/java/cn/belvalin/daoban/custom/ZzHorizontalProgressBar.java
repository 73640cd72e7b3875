package cn.belvalin.daoban.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat horizontal progress bar with round ends: a light track and a coloured part for
 * progress / max.
 */
public class ZzHorizontalProgressBar extends View {

    private int max = 100;
    private int progress = 0;
    private int progressColor = Color.parseColor("#FF4A90E2");
    private final int bgColor = Color.parseColor("#FFEEEEEE");
    /**
     * One paint serves both the track and the progress part; only its colour changes between the
     * two draws.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ZzHorizontalProgressBar(Context context) {
        super(context);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZzHorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMax() {
        return max;
    }

    /**
     * A max below 1 is taken as 1, so the bar never divides by zero.
     */
    public void setMax(int max) {
        this.max = Math.max(max, 1);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Progress is kept between 0 and max.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // If the padding leaves no room, nothing is drawn.
        if (right <= left || bottom <= top) {
            return;
        }
        // Half the height makes each end a full semicircle.
        float radius = (bottom - top) / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(bgColor);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (progress > 0) {
            // A 300 px track at progress 25 of 100 gives 75 px.
            float width = (right - left) * progress / (float) max;
            paint.setColor(progressColor);
            // The coloured part is at least one height wide, so even a small progress shows as a
            // round dot.
            rect.set(left, top, left + Math.max(width, radius * 2), bottom);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
