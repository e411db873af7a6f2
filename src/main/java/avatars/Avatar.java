/*
 * Draws a letter avatar into its bounds: a filled oval or rectangle, an optional stroke in a
 * darker shade of the fill, and the text centred in white. Builder collects the shape, the border
 * width and whether the caller's colour is used. prepare wraps the Builder in a Generator, whose
 * generate makes one Avatar per text and colour.
 */
package avatars;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A letter avatar: a coloured shape (round or square) with a darker border and a white letter in
 * its middle, shown by ImageMessageAdapter while a row's picture loads or when it fails.
 */
public class Avatar extends Drawable {
    private final String text;
    private final int color;
    private final boolean rounded;
    private final int border;
    /**
     * One Paint is shared by every step of draw. Each step resets style and colour before use, so
     * the order of those calls matters.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    Avatar(String text, int color, boolean rounded, int border) {
        this.text = text;
        this.color = color;
        this.rounded = rounded;
        this.border = border;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        RectF shape = new RectF(bounds);
        // Insets the shape by half the border so the stroke, which is centred on the shape's edge,
        // stays inside the bounds. With border 0 nothing is inset.
        shape.inset(border / 2f, border / 2f);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        drawShape(canvas, shape);
        if (border > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(border);
            // Scales each channel to three quarters, so (229, 57, 53) gives (171, 42, 39). The
            // result is always fully opaque.
            paint.setColor(Color.rgb(Color.red(color) * 3 / 4, Color.green(color) * 3 / 4, Color.blue(color) * 3 / 4));
            drawShape(canvas, shape);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // The text height is half of the shorter side, so a 96 by 64 box gets 32 px text.
        paint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs sit centred vertically.
        canvas.drawText(text, bounds.centerX(), bounds.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
    }

    private void drawShape(Canvas canvas, RectF shape) {
        if (rounded) {
            canvas.drawOval(shape, paint);
        } else {
            canvas.drawRect(shape, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports translucent because the corners outside an oval stay empty and setAlpha can
        // change the paint.
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private boolean rounded;
        private int border;
        private boolean randomColors;

        public Builder setRounded() {
            rounded = true;
            return this;
        }

        /** The border's width in pixels. */
        public Builder setBorder(int border) {
            this.border = border;
            return this;
        }

        /** Takes the colour handed to generate; without it every avatar is grey. */
        public Builder useRandomColors() {
            randomColors = true;
            return this;
        }

        public Generator prepare() {
            return new Generator(this);
        }
    }

    public static class Generator {
        /**
         * The Generator keeps a reference to the Builder, so changes made to the Builder after
         * prepare affect avatars generated later.
         */
        private final Builder config;

        Generator(Builder config) {
            this.config = config;
        }

        public Avatar generate(String text, int color) {
            return new Avatar(text, config.randomColors ? color : Color.GRAY, config.rounded, config.border);
        }
    }
}
