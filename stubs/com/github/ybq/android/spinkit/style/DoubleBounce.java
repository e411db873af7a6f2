// Stand-in for SpinKit's DoubleBounce (not served by a registry): two translucent circles, one
// growing while the other shrinks as a progress bar steps the drawable's level.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DoubleBounce extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DoubleBounce() {
        paint.setColor(Color.rgb(96, 125, 139));
        paint.setAlpha(150);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        // The level runs 0..10000; the first circle grows over the first half and shrinks over
        // the second, the other does the opposite.
        float phase = getLevel() / 10000f;
        float scale = phase < 0.5f ? phase * 2 : 2 - phase * 2;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius * (0.2f + 0.8f * scale), paint);
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius * (1f - 0.8f * scale), paint);
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha * 150 / 255);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
