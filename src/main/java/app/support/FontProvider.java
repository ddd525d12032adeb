/*
 * Builds Typefaces by copying font data from a stream or a resource into a temporary file, then
 * loading it with Typeface.createFromFile, which takes a file path. Each temp file is deleted in a
 * finally block, and any failure along the way (no temp file, a failed copy, a runtime error)
 * yields null. findBestFont picks the family member nearest a requested style.
 */
package app.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class FontProvider {

  @SuppressLint("BanConcurrentHashMap")
  public ConcurrentHashMap<Long, FontResourceParser.FamilyFilesEntry> typefaceCache = new ConcurrentHashMap<>();


  public Typeface createFromStream(Context context, InputStream in) {
    final File tmpFile = FontFileUtils.getTempFile(context);
    if (tmpFile == null) {
      return null;
    }
    try {
      if (!FontFileUtils.copyStreamToFile(tmpFile, in)) {
        return null;
      }
      return Typeface.createFromFile(tmpFile.getPath());
    } catch (RuntimeException e) {
      return null;
    } finally {
      // This runs on every exit, including the early null return after a failed copy.
      tmpFile.delete();
    }
  }

  public Typeface createFromResources(
          Context context, Resources resources, int xmlId, String path, int cookie) {
    File tmpFile = FontFileUtils.getTempFile(context);
    if (tmpFile == null) {
      return null;
    }
    try {
      if (!FontFileUtils.copyResourceToFile(tmpFile, resources, xmlId)) {
        return null;
      }
      return Typeface.createFromFile(tmpFile.getPath());
    } catch (RuntimeException e) {
      return null;
    } finally {
      tmpFile.delete();
    }
  }

  /**
   * Each font scores 0 or 1 for matching italic, plus twice its weight difference from 400 for
   * regular or 700 for bold, and the lowest score wins. Ties keep the earlier font, and an empty
   * array returns null. For BOLD|ITALIC, an italic 600 scores 200 while an upright 700 scores 1
   * and wins.
   */
  public FontEntry findBestFont(FontEntry[] fonts, int style) {
    final int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
    final boolean targetItalic = (style & Typeface.ITALIC) != 0;
    FontEntry bestMatch = null;
    int bestScore = Integer.MAX_VALUE;
    for (FontEntry font : fonts) {
      int score = targetItalic == font.italic ? 0 : 1;
      score += Math.abs(font.weight - targetWeight) * 2;
      if (bestMatch == null || bestScore > score) {
        bestMatch = font;
        bestScore = score;
      }
    }
    return bestMatch;
  }
  
  public Typeface createFromFontInfo(
          Context context, FontResourceParser.FamilyFilesEntry font, Resources resources, int style) {
    throw null;
  }

  public Typeface createFromFontFamily(Context context,
                                       CancellationSignal cancellationSignal, FontEntry[] fonts, int style) {
    throw null;
  }
}
