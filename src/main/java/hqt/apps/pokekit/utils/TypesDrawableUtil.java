/*
 * Builds inline badges for Type values. getDrawable scales the padding and text size by screen
 * density, and each TypeDrawable sizes its bounds to fit the type's name. draw paints a rounded
 * rectangle in the type's colour from COLORS, found by the constant's ordinal, then writes the
 * name over it in white. toSpannable wraps the badge in an ImageSpan, so text shows the badge
 * where the name stands.
 */
package hqt.apps.pokekit.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import hqt.apps.pokekit.model.Type;

/** Coloured badges with the type's name, to show types inline in text. */
public class TypesDrawableUtil {

    // Badge colours in the order of Type's constants
    private static final int[] COLORS = {
            0xFFA8B820, 0xFF78C850, 0xFF705848, 0xFFE0C068, 0xFF7038F8, 0xFF98D8D8,
            0xFFF8D030, 0xFFA8A878, 0xFFEE99AC, 0xFFA040A0, 0xFFC03028, 0xFFF85888,
            0xFFF08030, 0xFFB8A038, 0xFFA890F0, 0xFFB8B8D0, 0xFF705898, 0xFF6890F0};

    public static TypeDrawable getDrawable(Type type, Context context) {
        return new TypeDrawable(type, context.getResources().getDisplayMetrics().density);
    }

    public static class TypeDrawable extends Drawable {
        private final Type type;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float padding;

        TypeDrawable(Type type, float density) {
            this.type = type;
            // At density 2, padding is 8 px and the text is 24 px, so the badge is the name's
            // width plus 16 px wide and 40 px high.
            padding = 4 * density;
            paint.setTextSize(12 * density);
            paint.setFakeBoldText(true);
            // Bounds are set only here, so the badge keeps this size; the ImageSpan reads these
            // bounds to measure the span.
            setBounds(0, 0, (int) (paint.measureText(type.name()) + 2 * padding),
                    (int) (paint.getTextSize() + 2 * padding));
        }

        @Override
        public void draw(Canvas canvas) {
            // COLORS needs one entry per Type constant, in declaration order, or a later constant
            // indexes past the array.
            paint.setColor(COLORS[type.ordinal()]);
            // The corner radius equals the padding.
            canvas.drawRoundRect(new RectF(getBounds()), padding, padding, paint);
            paint.setColor(Color.WHITE);
            // The baseline sits the padding plus the font's descent above the bottom, so
            // descenders stay inside the badge.
            canvas.drawText(type.name(), getBounds().left + padding, getBounds().bottom - padding - paint.descent(), paint);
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
            // Reported as translucent because the rounded corners leave the corners of the bounds
            // unpainted.
            return PixelFormat.TRANSLUCENT;
        }

        /** The type's name shown as this badge. */
        public Spannable toSpannable() {
            SpannableString spannable = new SpannableString(type.name());
            // The span covers the whole name, so the text still holds the name while the badge is
            // drawn in its place.
            spannable.setSpan(new ImageSpan(this), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }
    }
}
