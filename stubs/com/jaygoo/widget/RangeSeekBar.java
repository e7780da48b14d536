// Stand-in for jaygoo RangeSeekBar (not served by any registry): only the members this app calls.
// One thumb over [min, max] (0 to 100 until setRange); a drag along the bar sets the value, which is
// reported as leftValue, and the value is drawn beside the thumb in the indicator format.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    protected boolean vertical;
    private float min = 0;
    private float max = 100;
    private float value = 0;
    private DecimalFormat indicatorFormat = new DecimalFormat("0");
    private OnRangeChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        indicatorFormat = new DecimalFormat(pattern);
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike jaygoo's RangeSeekBar, which throws IllegalArgumentException when max is not greater
     * than min, this accepts any bounds.
     */
    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        value = Math.max(min, Math.min(max, value));
        invalidate();
    }

    public float getMinProgress() {
        return min;
    }

    public float getMaxProgress() {
        return max;
    }

    public void setProgress(float value) {
        setValue(value, false);
    }

    private void setValue(float value, boolean fromUser) {
        this.value = Math.max(min, Math.min(max, value));
        invalidate();
        if (listener != null) {
            // This bar has a single thumb and passes max as the right value; jaygoo's bar can also
            // run in range mode with two thumbs.
            listener.onRangeChanged(this, this.value, max, fromUser);
        }
    }

    private float length() {
        return vertical ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onStartTrackingTouch(this, true);
        }
        float along = vertical ? getHeight() - getPaddingBottom() - event.getY() : event.getX() - getPaddingLeft();
        float fraction = length() <= 0 ? 0 : Math.max(0, Math.min(1, along / length()));
        setValue(min + fraction * (max - min), true);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onStopTrackingTouch(this, true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float fraction = max > min ? (value - min) / (max - min) : 0;
        float x0 = vertical ? getWidth() / 2f : getPaddingLeft();
        float y0 = vertical ? getHeight() - getPaddingBottom() : getHeight() / 2f;
        float x1 = vertical ? x0 : x0 + length();
        float y1 = vertical ? y0 - length() : y0;
        float tx = x0 + (x1 - x0) * fraction;
        float ty = y0 + (y1 - y0) * fraction;
        canvas.drawLine(x0, y0, x1, y1, paint);
        canvas.drawCircle(tx, ty, 3 * paint.getStrokeWidth(), paint);
        canvas.drawText(indicatorFormat.format(value), tx + 4 * paint.getStrokeWidth(), ty, paint);
    }
}
