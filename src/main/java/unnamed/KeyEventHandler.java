/*
 * A Supplier that also receives key events, including events delivered before the input method.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends Supplier {
    boolean onKeyPreIme(KeyEvent event);

    boolean onKeyEvent(KeyEvent event);
}
