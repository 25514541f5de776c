/*
 * Builds one Cue from decoded subtitle text, alignment, line, position and window color, and keeps
 * it with its index.
 */
package unnamed;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class SubtitleCue {

  public static final SubtitleCueFactory FACTORY = new SubtitleCueFactory(6);

  public final Cue cue;
  public final int index;

  public SubtitleCue(
      SpannableStringBuilder text,
      Layout.Alignment textAlignment,
      float line,
      int lineType,
      float position,
      int positionAnchor,
      boolean setWindowColor,
      int decodedWindowColor,
      int index) {

    // Without the window color flag the color is black, and the flag itself is also passed to the
    // Cue.
    int windowColor = setWindowColor ? decodedWindowColor : Color.BLACK;

    // Integer.MIN_VALUE and -Float.MAX_VALUE fill the slots this constructor has no input for.
    cue = new Cue(text, textAlignment, null, null, line, 0, lineType,
		position, positionAnchor, Integer.MIN_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE,
		-Float.MAX_VALUE, setWindowColor, windowColor, Integer.MIN_VALUE, 0f);

    this.index = index;
  }
}
