// Stand-in for AigeStudio's WheelPicker (com.aigestudio.wheelpicker), not served by any registry: a picker over a list.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Five rows of the data (String.valueOf of each item) around the current item, which sits in the
 * middle between two lines. Dragging moves through the items row by row, tapping a row brings it
 * to the middle; then the listener hears the new position. setData and setSelectedItemPosition
 * do not notify; setData keeps the position when it is still in range.
 */
public class WheelPicker extends LinearLayout {
    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    /**
     * The row count is fixed at five here, while the library's wheel lets the number of visible
     * items be set.
     */
    private static final int ROWS = 5, STATE_IDLE = 0, STATE_DRAGGING = 1;
    private final TextView[] rows = new TextView[ROWS];
    private final Paint indicator = new Paint();
    private final int touchSlop;
    private List<?> data = new ArrayList<>();
    private int position, downPosition, selectedTextColor = 0xFF333333;
    private float downY, lastY;
    private boolean dragging;
    private OnWheelChangeListener listener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        indicator.setColor(0xFFDDDDDD);
        indicator.setStrokeWidth(getResources().getDisplayMetrics().density);
        for (int i = 0; i < ROWS; i++) {
            rows[i] = new TextView(context);
            rows[i].setGravity(Gravity.CENTER);
            rows[i].setSingleLine(true);
            rows[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            addView(rows[i], new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        refresh();
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList<>() : data;
        setSelectedItemPosition(position, false);
    }

    /**
     * animated is ignored and the position jumps at once, whereas the library's wheel scrolls
     * smoothly to the item when animated is true.
     */
    public void setSelectedItemPosition(int position, boolean animated) {
        this.position = Math.max(0, Math.min(position, data.size() - 1));
        refresh();
    }

    public int getCurrentItemPosition() {
        return position;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.listener = listener;
    }

    public void setItemTextSize(int sizeSp) {
        for (TextView row : rows) row.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public void setSelectedItemTextColor(int color) {
        selectedTextColor = color;
        refresh();
    }

    public void setIndicatorColor(int color) {
        indicator.setColor(color);
        invalidate();
    }

    private void refresh() {
        for (int i = 0; i < ROWS; i++) {
            int index = position + i - ROWS / 2;
            boolean middle = i == ROWS / 2;
            rows[i].setText(index >= 0 && index < data.size() ? String.valueOf(data.get(index)) : "");
            rows[i].setTextColor(middle ? selectedTextColor : 0xFFAAAAAA);
            rows[i].setTypeface(middle ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) (ROWS * 40 * getResources().getDisplayMetrics().density);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float row = getHeight() / (float) ROWS;
        canvas.drawLine(0, row * (ROWS / 2), getWidth(), row * (ROWS / 2), indicator);
        canvas.drawLine(0, row * (ROWS / 2 + 1), getWidth(), row * (ROWS / 2 + 1), indicator);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty() || getHeight() == 0) return false;
        float row = getHeight() / (float) ROWS;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                downY = lastY = event.getY();
                downPosition = position;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    if (listener != null) listener.onWheelScrollStateChanged(STATE_DRAGGING);
                }
                // There is no fling: the wheel stops where the finger lifts. The library's wheel
                // keeps scrolling after a fast swipe and then settles on an item.
                int steps = (int) ((lastY - event.getY()) / row);
                if (dragging && steps != 0) {
                    lastY -= steps * row;
                    setSelectedItemPosition(position + steps, false);
                    if (listener != null) listener.onWheelScrolled((int) (position * row));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setSelectedItemPosition(position + (int) (event.getY() / row) - ROWS / 2, false);
                }
                if (dragging && listener != null) listener.onWheelScrollStateChanged(STATE_IDLE);
                if (position != downPosition && listener != null) listener.onWheelSelected(position);
                return true;
            default:
                return true;
        }
    }
}
