/*
 * Draws one emoji by swapping the paint's typeface for the one in the emoji's metadata, drawing
 * that glyph's chars at the given x and baseline y, and then putting the original typeface back.
 */
package app.support;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.emoji2.text.EmojiCompat;

import java.util.Objects;

public final class EmojiTypefaceSpan extends EmojiSpan {
    public EmojiTypefaceSpan(EmojiMetadataReader emojiMetadata) {
        super(emojiMetadata);
    }

    @Override
    public void draw(Canvas canvas, @SuppressLint("UnknownNullness") CharSequence text, int start, int end, float x, int top,
            int y, int bottom, Paint paint) {
        EmojiCompat compat = EmojiCompat.get();
        Objects.requireNonNull(compat);
        EmojiMetadataReader m = this.reader;
        Typeface font = m.metadata.typeface;
        Typeface defFont = paint.getTypeface();
        paint.setTypeface(font);
        // each emoji occupies two chars in the metadata char array
        int charCount = 2;
        // The glyph's chars start at tableOffset * 2, so tableOffset 5 draws chars 10 and 11 of
        // contents.
        canvas.drawText(m.metadata.contents, m.tableOffset * 2, charCount, x, y, paint);
        paint.setTypeface(defFont);
    }
};
