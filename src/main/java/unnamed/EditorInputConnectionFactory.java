/*
 * Builds a new InputConnection each time one is requested for this text field. It wraps the shared
 * TextFieldState in a fresh holder, then assembles a session from that holder and the stored
 * state, layout and callback objects. It fills the EditorInfo from the field's current value,
 * selection and ime options, and returns a SessionInputConnection that joins the session and the
 * info.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditorInputConnectionFactory implements InputConnectionProvider {
   public final TextFieldState textFieldState;
   public final ImeOptions imeOptions;
   public final LayoutAnimationSpec layoutAnimationSpec;
   public final Function1 valueCallback;
   public final InputScope scope;
   public final TextLayoutState textLayoutState;
   public final Function0 invalidateCallback;
   public final IndicatorSpec indicatorSpec;
   public final Function1 actionCallback;

   public EditorInputConnectionFactory(TextFieldState textFieldState, ImeOptions imeOptions, LayoutAnimationSpec layoutAnimationSpec, Function1 valueCallback, InputScope scope, TextLayoutState textLayoutState, Function0 invalidateCallback, IndicatorSpec indicatorSpec, Function1 actionCallback) {
      this.textFieldState = textFieldState;
      this.imeOptions = imeOptions;
      this.layoutAnimationSpec = layoutAnimationSpec;
      this.valueCallback = valueCallback;
      this.scope = scope;
      this.textLayoutState = textLayoutState;
      this.invalidateCallback = invalidateCallback;
      this.indicatorSpec = indicatorSpec;
      this.actionCallback = actionCallback;
   }

   @Override
   public final InputConnection createInputConnection(EditorInfo info) {
      // The holder and session are created on every call. The text field state and the callbacks
      // passed to them are the ones stored in this factory, so every connection shares them.
      TextStateHolder holder = new TextStateHolder(this.textFieldState);
      NodeChain session = new NodeChain(holder, this.textFieldState, this.layoutAnimationSpec, this.valueCallback, this.scope, this.textLayoutState, this.invalidateCallback, this.indicatorSpec, this.actionCallback);
      // The EditorInfo is filled before the connection is built, so the input method starts from
      // the current text and selection.
      EditorInfoUtils.update(info, this.textFieldState.currentValue(), this.textFieldState.currentValue().selection, this.imeOptions);
      return new SessionInputConnection(session, info);
   }
}
