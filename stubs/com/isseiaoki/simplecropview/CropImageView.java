// Stand-in for SimpleCropView (not served by any registry): only the members this app calls.
// The crop frame is a square, in image pixels; a drag moves it over the image.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private final Paint paint = new Paint();
    private Bitmap source;
    private Uri sourceUri;
    private RectF frame;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public LoadRequest load(Uri uri) {
        return new LoadRequest(this, uri);
    }

    void setSource(Uri uri, Bitmap bitmap, RectF initialFrame, float scale) {
        sourceUri = uri;
        source = bitmap;
        setImageBitmap(bitmap);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (initialFrame != null) {
            frame = new RectF(initialFrame);
        } else {
            float side = Math.min(w, h) * scale;
            frame = new RectF((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        }
        frame.intersect(0, 0, w, h);
        invalidate();
    }

    public Bitmap getCroppedBitmap() {
        if (source == null) {
            return null;
        }
        Rect r = new Rect();
        frame.round(r);
        r.intersect(0, 0, source.getWidth(), source.getHeight());
        if (r.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(source, r.left, r.top, r.width(), r.height());
    }

    public RectF getActualCropRect() {
        return frame == null ? null : new RectF(frame);
    }

    public Uri getSourceUri() {
        return sourceUri;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame != null) {
            RectF shown = new RectF(frame);
            getImageMatrix().mapRect(shown);
            shown.offset(getPaddingLeft(), getPaddingTop());
            // Only an outline is drawn; SimpleCropView also dims the image outside the frame and
            // draws handles.
            canvas.drawRect(shown, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (frame == null) {
            return super.onTouchEvent(event);
        }
        // A drag only moves the frame and never resizes it, while SimpleCropView also lets the
        // user resize the frame with handles at its corners.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float[] values = new float[9];
            getImageMatrix().getValues(values);
            float scale = values[Matrix.MSCALE_X] == 0 ? 1 : values[Matrix.MSCALE_X];
            float dx = (event.getX() - lastX) / scale;
            float dy = (event.getY() - lastY) / scale;
            dx = Math.max(-frame.left, Math.min(source.getWidth() - frame.right, dx));
            dy = Math.max(-frame.top, Math.min(source.getHeight() - frame.bottom, dy));
            frame.offset(dx, dy);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
