/*
 * ImageSpan that draws its image as a fixed 23dp square and rewrites the line's font metrics so
 * the row height follows the image. getSize sets the drawable's bounds and reports the width as
 * the advance. draw sets the same bounds again before painting, so it does not depend on getSize
 * having already touched that drawable.
 */
package com.app.micai.zalbera.entity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.blankj.utilcode.util.SizeUtils;

public class MyImageSpan extends ImageSpan {
    /**
     * The initial 23 matters only for height, which is passed to SizeUtils.dp2px. width is passed a literal
     * 23.
     */
    private int width = 23, height = 23;

    public MyImageSpan(Context context, int resourceId) {
        super(context, resourceId);
        // dp2px scales by screen density; at density 2, each side becomes 46 px.
        width = SizeUtils.dp2px(23);
        height = SizeUtils.dp2px(height);
    }

    public MyImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
        width = SizeUtils.dp2px(23);
        height = SizeUtils.dp2px(height);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        d.setBounds(0, 0, width, height);
        canvas.save();
        // centre the drawable vertically in the line, nudged up slightly
        canvas.translate(x, (((bottom - top) - d.getBounds().bottom) / 2) + top - 3);
        d.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        d.setBounds(0, 0, width, height);
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // The fontHeight/4 terms cancel out of the total, so for even heights the line spans
            // exactly drHeight. With drHeight 46 and fontHeight 40: top = 13 and bottom = 33,
            // giving ascent −33 and descent 13, which is 46 px in all.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        return rect.right;
    }
}
