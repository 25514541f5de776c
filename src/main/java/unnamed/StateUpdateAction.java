/*
 * A Function0 that pushes a batch of captured values into a target object each time it is invoked.
 * The constructor chosen sets kind, and invoke reinterprets the Object fields by that kind. Kind 0
 * sets the TextFieldState filter and writes the controllers, density and flags into a
 * RequestSource, cancelling the session job when disabled. Kind 1 copies callbacks and the current
 * state values into a TextFieldHolder and notifies its controller's listener.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {
    /**
     * 0 is set by the TextFieldState constructor and 1 by the TextFieldHolder constructor; invoke
     * treats any value other than 0 as kind 1.
     */
    public final int kind;

    /**
     * These slots carry different types per kind. For kind 0 they hold the filter, request source,
     * IME controller, clipboard controller and density, in field order.
     */
    public final Object holder;
    public final Object onSelect;
    public final Object onDismiss;
    public final Object onRetry;
    public final Object onLoad;
    public final Object source;
    public final boolean enabled;
    public final boolean flag;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                TextFieldState state = (TextFieldState) holder;
                InputFilter2 filter = (InputFilter2) onSelect;
                RequestSource requestSource = (RequestSource) onDismiss;
                ImeController controller = (ImeController) onRetry;
                ClipboardController clipboard = (ClipboardController) onLoad;
                DensityInterface density = (DensityInterface) source;

                // The filter is assigned before the enabled check, so even a disabled field gets
                // the new filter.
                state.filter = filter;
                if (!enabled) {
                    // a disabled field stops the running job of its session
                    InputSession session = requestSource.sessionHolder.session;
                    // Both the session and its job may be null. Clearing the job after cancel
                    // means a later disabled update finds nothing to cancel.
                    if (session != null) {
                        CancellableJob job = session.job;
                        if (job != null) {
                            job.cancel(null);
                            session.job = null;
                        }
                    }
                }
                // These fields are written after any cancellation, so the request source already
                // holds its new values when the next job starts.
                requestSource.imeController = controller;
                requestSource.clipboardController = clipboard;
                requestSource.density = density;
                requestSource.enabled = enabled;
                requestSource.flag = flag;
                return Unit.INSTANCE;

            default:
                TextFieldHolder holderValue = (TextFieldHolder) holder;
                Function0 function = (Function0) onSelect;
                Function0 function1 = (Function0) onDismiss;
                Function0 function2 = (Function0) onRetry;
                Function0 function3 = (Function0) onLoad;
                MutableBool stateSource = (MutableBool) source;

                // The listener is invalidated only when enabled actually changes; repeating the
                // same value skips invalidate.
                if (holderValue.enabled != enabled) {
                    holderValue.enabled = enabled;
                    InboxController inboxController =
                            holderValue.controller;
                    if (inboxController != null) {
                        ((Listener) inboxController.listener).invalidate();
                    }
                }
                holderValue.onSelect = function;
                holderValue.onDismiss = function1;
                // The flag goes through a setter, while the neighbouring callbacks are plain field
                // writes.
                holderValue.setFlag(flag);
                holderValue.onRetry = function2;
                holderValue.onLoad = function3;

                // The three state values are read when invoke runs, not when the action is
                // constructed, so each call copies the latest contents.
                ContentState value = (ContentState) ((StateValue) stateSource.state).getValue();
                List value1 = (List) ((StateValue) stateSource.items).getValue();
                List value2 = (List) ((StateValue) stateSource.extraItems).getValue();
                holderValue.state = value;
                holderValue.items = value1;
                holderValue.extraItems = value2;

                // The controller is read again after every field has been set, so update receives
                // the holder in its new state.
                InboxController currentController = holderValue.controller;
                if (currentController != null) {
                    ((Listener) currentController.listener).update(holderValue);
                }

                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the kind 1 action; onSelect, onDismiss, onRetry and onLoad are the holder's
     * callbacks, and source supplies state, items and extraItems.
     */
    public StateUpdateAction(TextFieldHolder holder, boolean enabled,
                             Function0 onSelect, Function0 onDismiss, boolean flag,
                             Function0 onRetry, Function0 onLoad,
                             MutableBool source) {

        this.kind = 1;
        this.holder = holder;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flag = flag;
        this.onRetry = onRetry;
        this.onLoad = onLoad;
        this.source = source;
    }

    /**
     * Builds the kind 0 action; the arguments are stored in the generic slots in the order that
     * invoke reads them back.
     */
    public StateUpdateAction(TextFieldState holder, InputFilter2 filter,
                             RequestSource requestSource, ImeController controller,
                             ClipboardController clipboardController, FieldConfig config, DensityInterface density,
                             boolean enabled, boolean flag) {

        this.kind = 0;
        this.holder = holder;
        this.onSelect = filter;
        this.onDismiss = requestSource;
        this.onRetry = controller;
        this.onLoad = clipboardController;
        this.source = density;
        this.enabled = enabled;
        this.flag = flag;
    }
}
