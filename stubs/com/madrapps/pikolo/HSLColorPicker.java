// Stand-in for the colour picker library's HSL picker view (com.madrapps.pikolo), written from its
// callers: a field of hue (across, 0 to 360) and lightness (down, 1 to 0) at full saturation. A
// touch picks the HSL colour at the touched point and reports it; setColor marks a colour as picked.
package com.madrapps.pikolo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.madrapps.pikolo.listeners.SimpleColorSelectionListener;

/**
 * pikolo's picker draws hue, saturation and lightness as rings; this one is a flat field whose
 * saturation stays 1.
 */
public class HSLColorPicker extends View {
    private static final int CELLS = 64;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Bitmap field;
    private float[] hsl = {0f, 1f, 0.5f};
    private int color = Color.RED;
    private SimpleColorSelectionListener listener;

    public HSLColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        this.color = color;
        ColorUtils.colorToHSL(color, hsl);
        invalidate();
    }

    public void setColorSelectionListener(SimpleColorSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (field == null) {
            field = Bitmap.createBitmap(CELLS, CELLS, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < CELLS; x++) {
                for (int y = 0; y < CELLS; y++) {
                    field.setPixel(x, y, ColorUtils.HSLToColor(new float[]{360f * x / CELLS, 1f, 1f - (float) y / CELLS}));
                }
            }
        }
        canvas.drawBitmap(field, null, new RectF(0, 0, getWidth(), getHeight()), paint);
        float cx = hsl[0] / 360f * getWidth(), cy = (1f - hsl[2]) * getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawCircle(cx, cy, 24, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, 24, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = Math.max(0, Math.min(event.getX(), getWidth())), y = Math.max(0, Math.min(event.getY(), getHeight()));
        hsl = new float[]{Math.min(359.9f, 360f * x / getWidth()), 1f, 1f - y / getHeight()};
        color = ColorUtils.HSLToColor(hsl);
        invalidate();
        if (listener != null) {
            listener.onColorSelected(color);
        }
        return true;
    }
}
