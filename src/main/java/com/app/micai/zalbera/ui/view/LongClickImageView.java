/*
 * Turns a held press into repeated clicks. A down schedules the repeat task after the system
 * long-press timeout. That task clicks, then reschedules itself every intervalTime ms until up or
 * cancel removes it. The repeating flag is set by the first repeated click and tells release to
 * consume the event, so no extra tap click follows.
 */
package com.app.micai.zalbera.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Held down, it clicks again every interval until released; a short tap is one click.
 */
public class LongClickImageView extends AppCompatImageView {

    /**
     * Milliseconds between repeats, read on each reschedule, so a change applies from the next
     * repeat.
     */
    private int intervalTime = 100;
    private boolean repeating;

    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            repeating = true;
            performClick();
            postDelayed(this, intervalTime);
        }
    };

    public LongClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                postDelayed(repeat, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(repeat);
                if (repeating) {
                    // The clicks already happened while held; releasing adds none.
                    repeating = false;
                    setPressed(false);
                    return true;
                }
                break;
        }
        // A release before the long-press timeout reaches here with repeating false, so the
        // superclass performs the single tap click.
        return super.onTouchEvent(event);
    }
}
