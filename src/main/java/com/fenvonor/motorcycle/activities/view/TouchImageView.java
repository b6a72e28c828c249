/*
 * One Matrix holds the whole transform. resetZoom sets it to fit and centre the picture, the scale
 * listener post-multiplies clamped zoom steps about the pinch focus, and one-finger moves
 * post-translate it. transformCoordTouchToBitmap inverts the matrix to map touches to drawable
 * pixels. zoom tracks scale relative to the fit, so clamping uses it instead of reading the
 * matrix.
 */
package com.fenvonor.motorcycle.activities.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with pinch zoom (1 to maxZoom) and one-finger pan through the image matrix. The
 * picture starts fitted and centred. A listener set with setOnTouchListener still hears every
 * event, after the zoom and pan have seen it.
 */
public class TouchImageView extends AppCompatImageView {
    /**
     * Intrinsic width of the drawable shown last, in the pixels transformCoordTouchToBitmap gives.
     */
    public static float drawableWidthForDeviceRelated;

    private final Matrix matrix = new Matrix();
    private final PointF last = new PointF();
    private float maxZoom = 3f;
    /**
     * Scale relative to the fitted picture: 1 is fitted and maxZoom is the limit.
     */
    private float zoom = 1f;
    /**
     * Intrinsic size of the current drawable, compared in setImageDrawable to tell a new picture
     * from a repaint.
     */
    private int shownWidth, shownHeight;
    /**
     * Told of each event, but it cannot stop the zoom or pan.
     */
    private OnTouchListener userListener;
    private final ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: at zoom 2 with maxZoom 3, a factor of 2 gives min(3, 4) = 3, so the
                // matrix scales by 1.5. Zooming out from 1.2 by 0.5 stops at 1 and scales by 1 /
                // 1.2.
                float target = Math.max(1f, Math.min(maxZoom, zoom * detector.getScaleFactor()));
                matrix.postScale(target / zoom, target / zoom, detector.getFocusX(), detector.getFocusY());
                zoom = target;
                setImageMatrix(matrix);
                return true;
            }
        });
        // Installed through super because this class's setOnTouchListener only stores the caller's
        // listener.
        super.setOnTouchListener((v, event) -> {
            scaleDetector.onTouchEvent(event);
            // Pans only with one finger and no pinch in progress, moving the matrix by the
            // distance since the previous event.
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                setImageMatrix(matrix);
            }
            // After a pinch, the finger left down carries the pan on.
            int i = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
            // last is updated on every event, including down, so each move measures from where the
            // finger just was.
            last.set(event.getX(i), event.getY(i));
            if (userListener != null) {
                userListener.onTouch(v, event);
            }
            // Every event is consumed, and the caller's listener's result is ignored.
            return true;
        });
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        userListener = l;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    /**
     * Keeps the zoom when the new drawable has the size of the old one (a repainted picture).
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        int w = drawable == null ? 0 : drawable.getIntrinsicWidth();
        int h = drawable == null ? 0 : drawable.getIntrinsicHeight();
        drawableWidthForDeviceRelated = w;
        // A null drawable counts as 0 x 0, so clearing the image and then setting the same picture
        // refits it.
        if (w != shownWidth || h != shownHeight) {
            shownWidth = w;
            shownHeight = h;
            resetZoom();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the view size, so any resize drops zoom and pan.
        resetZoom();
    }

    /**
     * Back to the picture fitted and centred in the view.
     */
    public void resetZoom() {
        Drawable d = getDrawable();
        // Also reached from the super constructor, before the fields are set.
        if (matrix == null || d == null) {
            return;
        }
        zoom = 1f;
        // Example: a 400 x 200 drawable in an 800 x 800 view scales by min(2, 4) = 2 to 800 x 400,
        // then moves down 200 to centre.
        matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        setImageMatrix(matrix);
    }

    /**
     * The drawable pixel under a touch at view point (x, y); with clipToBitmap, kept inside the
     * drawable.
     */
    public PointF transformCoordTouchToBitmap(float x, float y, boolean clipToBitmap) {
        Matrix inverse = new Matrix();
        // If the matrix cannot be inverted, inverse stays the identity and the point comes back
        // unchanged.
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        Drawable d = getDrawable();
        if (clipToBitmap && d != null) {
            // Clamped from 0 to the intrinsic size inclusive. With the matrix above, a touch at
            // (100, 300) maps to (50, 50), and one at (100, 100) maps to y = -50, clipped to 0.
            p[0] = Math.max(0, Math.min(p[0], d.getIntrinsicWidth()));
            p[1] = Math.max(0, Math.min(p[1], d.getIntrinsicHeight()));
        }
        return new PointF(p[0], p[1]);
    }
}
