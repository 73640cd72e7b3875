package com.common.tang.custom.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel of the date picker (year, month, day, hour or minute): the selected value in the
 * middle with its neighbours above and below; dragging up or down moves the selection by whole
 * rows and tells the listener.
 */
public class DatePickerView extends View {

    public interface OnSelectListener {
        void onSelect(String text);
    }

    /**
     * A copy of the data: later changes to the caller's list show only after another setData.
     */
    private final List<String> dataList = new ArrayList<>();
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentSelected;
    private float lastDownY;
    /**
     * Drag offset in pixels of the middle row; reset to 0 when the finger lifts.
     */
    private float moveLen;
    private OnSelectListener selectListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(Color.parseColor("#333333"));
        selectedPaint.setTextSize(18 * density);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setColor(Color.parseColor("#999999"));
        normalPaint.setTextSize(14 * density);
    }

    public void setData(List<String> data) {
        dataList.clear();
        if (data != null) dataList.addAll(data);
        // Keeps the old selection when it still fits, else clamps to the last item, e.g. index 30
        // in a 28-item list becomes 27.
        currentSelected = dataList.isEmpty() ? 0 : Math.min(currentSelected, dataList.size() - 1);
        invalidate();
    }

    public void setSelected(int selected) {
        // Out-of-range indexes, including -1 for text not in the list, are ignored.
        if (selected < 0 || selected >= dataList.size()) return;
        currentSelected = selected;
        invalidate();
    }

    public void setSelected(String text) {
        setSelected(dataList.indexOf(text));
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    private float rowHeight() {
        // Three rows show, so each takes a third of the height; before layout, twice the selected
        // text size.
        return getHeight() > 0 ? getHeight() / 3f : selectedPaint.getTextSize() * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList.isEmpty()) return;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f + moveLen;
        drawRow(canvas, currentSelected, centerX, centerY, selectedPaint);
        drawRow(canvas, currentSelected - 1, centerX, centerY - rowHeight(), normalPaint);
        drawRow(canvas, currentSelected + 1, centerX, centerY + rowHeight(), normalPaint);
    }

    private void drawRow(Canvas canvas, int index, float x, float centerY, Paint paint) {
        if (index < 0 || index >= dataList.size()) return;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the glyphs on centerY: ascent is negative, so the baseline sits below the
        // centre.
        float baseline = centerY - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(dataList.get(index), x, baseline, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging down gives a positive moveLen, which selects the previous item.
                moveLen += event.getY() - lastDownY;
                lastDownY = event.getY();
                // Each whole row dragged moves the selection by one, within the list.
                while (moveLen > rowHeight() / 2 && currentSelected > 0) {
                    currentSelected--;
                    moveLen -= rowHeight();
                }
                while (moveLen < -rowHeight() / 2 && currentSelected < dataList.size() - 1) {
                    currentSelected++;
                    moveLen += rowHeight();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The leftover offset is dropped, so the wheel snaps onto the selected row.
                moveLen = 0;
                invalidate();
                // The selection is reported only on lift or cancel, not during the drag.
                if (selectListener != null && !dataList.isEmpty()) {
                    selectListener.onSelect(dataList.get(currentSelected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
