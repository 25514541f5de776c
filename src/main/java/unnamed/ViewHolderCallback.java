/*
 * Single-argument callback bound to a HostViewGroup; the mode set at construction decides how the
 * argument is used. Detaching unregisters the holder from an InputHandler owner's views handler
 * before clearing its children. The store mode installs the given function as updateCallback. The
 * motion mode forwards the event and returns whether the view consumed it.
 */
package unnamed;

import android.view.MotionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewHolderCallback extends FunctionLambda implements Function1 {
    // 0: detach the view from its owner, 1: store the update callback, otherwise: dispatch a motion event
    public final int mode;
    public final HostViewGroup view;

    public ViewHolderCallback(HostViewGroup hostViewGroup, int i) {
        super(1);
        this.mode = i;
        this.view = hostViewGroup;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                OwnerScope ownerScope = (OwnerScope) obj;
                InputHandler inputHandler = null;
                if (ownerScope instanceof InputHandler) {
                    inputHandler = (InputHandler) ownerScope;
                }
                // An owner that is not an InputHandler skips unregistering, but the children are
                // still removed below.
                if (inputHandler != null) {
                    HostViewGroup holder = this.view;
                    inputHandler.getAndroidViewsHandler$ui().removeViewInLayout(holder);
                    // Removing the holder from holderToLayoutNode returns its layout node, which
                    // is then the key dropped from layoutNodeToHolder, so both directions of the
                    // mapping are cleared together.
                    MapCasts.asMutableMap(inputHandler.getAndroidViewsHandler$ui().getLayoutNodeToHolder()).remove(inputHandler.getAndroidViewsHandler$ui().getHolderToLayoutNode().remove(holder));
                    holder.setImportantForAccessibility(0);
                }
                this.view.removeAllViewsInLayout();
                return Unit.INSTANCE;
            case 1:
                this.view.updateCallback = (Function1) obj;
                return Unit.INSTANCE;
            default:
                MotionEvent motionEvent = (MotionEvent) obj;
                // Masked actions 0 through 6 go through touch dispatch; any other action is sent
                // as a generic motion event.
                switch (motionEvent.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return Boolean.valueOf(this.view.dispatchTouchEvent(motionEvent));
                    default:
                        return Boolean.valueOf(this.view.dispatchGenericMotionEvent(motionEvent));
                }
        }
    }
}
