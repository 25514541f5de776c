/*
 * Holds one immutable subtitle cue: either text or a bitmap, plus alignment, line, position, size,
 * window colour, vertical type and shear values. The constructor requires exactly one of text and
 * bitmap and stores the text as an unmodifiable copy. equals compares all seventeen fields, using
 * pixel comparison for bitmaps, and hashCode hashes the same fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import java.util.Arrays;

public final class SubtitleCue implements Bundleable {

  /**
   * Empty text takes the text branch of the constructor, so the null bitmap passes. Every other
   * float field except shearDegrees holds the lowest float value, and every int field except
   * windowColor holds Integer.MIN_VALUE.
   */
  public static final SubtitleCue EMPTY =
      new SubtitleCue(
          /* text= */ "",
          /* textAlignment= */ null,
          /* multiRowAlignment= */ null,
          /* bitmap= */ null,
          /* line= */ -3.4028235E38F,
          /* lineType= */ Integer.MIN_VALUE,
          /* lineAnchor= */ Integer.MIN_VALUE,
          /* position= */ -3.4028235E38F,
          /* positionAnchor= */ Integer.MIN_VALUE,
          /* textSizeType= */ Integer.MIN_VALUE,
          /* textSize= */ -3.4028235E38F,
          /* size= */ -3.4028235E38F,
          /* bitmapHeight= */ -3.4028235E38F,
          /* windowColorSet= */ false,
          /* windowColor= */ -16777216,
          /* verticalType= */ Integer.MIN_VALUE,
          /* shearDegrees= */ 0f);

  public static final ErrorReporter UNREACHABLE = new ErrorReporter(24);

  /**
   * Null exactly when bitmap is set; otherwise a String or a SpannedString.
   */
  public final CharSequence text;

  public final Layout.Alignment textAlignment;

  public final Layout.Alignment multiRowAlignment;

  /**
   * Null whenever text is present.
   */
  public final Bitmap bitmap;

  public final float line;

  public final int lineType;

  public final int lineAnchor;

  public final float position;

  public final int positionAnchor;

  public final float size;

  public final float bitmapHeight;

  public final boolean windowColorSet;

  public final int windowColor;

  public final int textSizeType;

  public final float textSize;

  public final int verticalType;

  public final float shearDegrees;

  /**
   * Parameter order differs from field order: textSizeType and textSize come before size and
   * bitmapHeight, and callers such as EMPTY must follow it.
   */
  public SubtitleCue(
      CharSequence text,
      Layout.Alignment textAlignment,
      Layout.Alignment multiRowAlignment,
      Bitmap bitmap,
      float line,
      int lineType,
      int lineAnchor,
      float position,
      int positionAnchor,
      int textSizeType,
      float textSize,
      float size,
      float bitmapHeight,
      boolean windowColorSet,
      int windowColor,
      int verticalType,
      float shearDegrees) {
    // A cue carries either text or a bitmap.
    if (text == null) {
      // With no text a bitmap is required; getClass() throws NullPointerException when both are
      // null.
      bitmap.getClass();
    } else {
      // With text present, the bitmap must be null.
      AppUtils.ensureTrue(bitmap == null);
    }
    // Spanned text becomes a SpannedString and any other text a String, so later edits to a
    // caller's mutable sequence do not reach this cue.
    this.text = text instanceof Spanned ? SpannedString.valueOf(text)
        : text != null ? text.toString() : null;
    this.textAlignment = textAlignment;
    this.multiRowAlignment = multiRowAlignment;
    this.bitmap = bitmap;
    this.line = line;
    this.lineType = lineType;
    this.lineAnchor = lineAnchor;
    this.position = position;
    this.positionAnchor = positionAnchor;
    this.size = size;
    this.bitmapHeight = bitmapHeight;
    this.windowColorSet = windowColorSet;
    this.windowColor = windowColor;
    this.textSizeType = textSizeType;
    this.textSize = textSize;
    this.verticalType = verticalType;
    this.shearDegrees = shearDegrees;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubtitleCue other = (SubtitleCue) o;
    // TextUtils.equals compares characters, not spans, so a String and a SpannedString with the
    // same characters match. Alignments compare by identity, and bitmaps match when both are null
    // or sameAs reports equal.
    return TextUtils.equals(text, other.text)
        && textAlignment == other.textAlignment
        && multiRowAlignment == other.multiRowAlignment
        && ((bitmap == null) ? (other.bitmap == null) : ((other.bitmap != null) && bitmap.sameAs(other.bitmap)))
        && line == other.line
        && lineType == other.lineType
        && lineAnchor == other.lineAnchor
        && position == other.position
        && positionAnchor == other.positionAnchor
        && size == other.size
        && bitmapHeight == other.bitmapHeight
        && windowColorSet == other.windowColorSet
        && windowColor == other.windowColor
        && textSizeType == other.textSizeType
        && textSize == other.textSize
        && verticalType == other.verticalType
        && shearDegrees == other.shearDegrees;
  }

  @Override
  public final int hashCode() {
    // Primitive fields are boxed into the array, and the fields go in the same order that equals
    // checks them.
    return Arrays.hashCode(
        new Object[] {
          text,
          textAlignment,
          multiRowAlignment,
          bitmap,
          line,
          lineType,
          lineAnchor,
          position,
          positionAnchor,
          size,
          bitmapHeight,
          windowColorSet,
          windowColor,
          textSizeType,
          textSize,
          verticalType,
          shearDegrees
        });
  }
}
