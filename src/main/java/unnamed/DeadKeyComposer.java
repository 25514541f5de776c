/*
 * Turns key events into characters, holding a dead-key accent until the next key and then merging
 * the two through KeyCharacterMap.getDeadChar.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public final class DeadKeyComposer {
    /**
     * The accent waiting for the next key, or null; it is cleared as soon as that key arrives.
     */
    public Integer pendingDeadKey;

    public final Integer composeChar(KeyEvent event) {
        int unicodeChar = event.getUnicodeChar();
        Integer composed = null;
        if ((unicodeChar & Integer.MIN_VALUE) != 0) {
            // A combining accent: keep it for the next key press.
            this.pendingDeadKey = unicodeChar & Integer.MAX_VALUE;
            return null;
        }
        Integer pending = this.pendingDeadKey;
        if (pending != null) {
            this.pendingDeadKey = null;
            Integer deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
            // getDeadChar gives 0 when the pair has no combined form; then the plain key character
            // is returned and the accent is dropped.
            if (deadChar.intValue() != 0) {
                composed = deadChar;
            }
            return composed != null ? composed.intValue() : unicodeChar;
        }
        return unicodeChar;
    }
}
