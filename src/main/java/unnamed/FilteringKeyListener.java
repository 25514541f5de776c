/*
 * KeyListener wrapper that first offers key codes 67 and 112 (KeyEvent.KEYCODE_DEL and
 * KEYCODE_FORWARD_DEL) to TokenFetcher.handleDelete, passing false and true respectively. The
 * wrapped listener receives the key down only if that call does not handle it, and all other
 * callbacks go straight to the wrapped listener.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class FilteringKeyListener implements KeyListener {
	public final KeyListener delegate;

	public FilteringKeyListener(KeyListener keyListener) {
		this.delegate = keyListener;
	}

	@Override
	public final int getInputType() {
		return this.delegate.getInputType();
	}

	@Override
	public final boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
		boolean z;
		// Any other key code is never treated as a delete and falls through to the delegate.
		if (keyCode == 67) {
			z = TokenFetcher.handleDelete(text, event, false);
		} else if (keyCode == 112) {
			z = TokenFetcher.handleDelete(text, event, true);
		} else {
			z = false;
		}

		if (z) {
			// Clears non-locked meta states such as shift, as a normal keypress would. In this
			// case the delegate never sees the key.
			MetaKeyKeyListener.adjustMetaAfterKeypress(text);
			return true; // the key was handled as a delete
		} else if (this.delegate.onKeyDown(view, text, keyCode, event)) {
			return true;
		}

		return false;
	}

	@Override
	public final boolean onKeyOther(View view, Editable text, KeyEvent event) {
		return this.delegate.onKeyOther(view, text, event);
	}

	@Override
	public final boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
		return this.delegate.onKeyUp(view, text, keyCode, event);
	}

	@Override
	public final void clearMetaKeyState(View view, Editable text, int states) {
		this.delegate.clearMetaKeyState(view, text, states);
	}
}
