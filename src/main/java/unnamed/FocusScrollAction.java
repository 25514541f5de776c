/*
 * A one-argument callback that, chosen by kind, either passes a focus request from a focus node on
 * to the Android view behind it or only looks that view up. For kind 0, when the view holds no
 * focus, it maps the focused node's bounds into the view's screen coordinates. It then asks the
 * view to take focus in the requested direction and marks the event consumed when that fails.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusScrollAction extends FunctionLambda implements Function1 {
    public final int kind;
    public final FocusNode node;

    public FocusScrollAction(FocusNode focusNode, int kind) {
        this.kind = kind;
        this.node = focusNode;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        Rect previouslyFocusedRect;
        Integer direction;
        View view;
        switch(this.kind) {
            case 0: {
                FocusRequestEvent event = (FocusRequestEvent)object;
                FocusNode focusNode = this.node;
                view = CampaignContent.findViewFor(focusNode);
                // A view that is already focused, or that holds a focused descendant, is left
                // alone and the event is untouched.
                if(!view.isFocused() && !view.hasFocus()) {
                    FocusOwner focusOwner = ((InputHandler)BaseKeyValue.ownerOf(focusNode)).getFocusOwner();
                    View rootView = FlowUtils2.findRootView(focusNode);
                    direction = FocusDirections.toDirection(event.direction);
                    // Both screen positions are read so that bounds in root coordinates can be
                    // shifted by the root offset minus the view offset. For example, with the root
                    // at x 0 and the view at x 100, a left edge of 150 becomes 50.
                    int[] rootLocation = new int[2];
                    rootView.getLocationOnScreen(rootLocation);
                    int[] viewLocation = new int[2];
                    view.getLocationOnScreen(viewLocation);
                    FlagProvider focusedNode = ComposeEffects.findFocusRoot(((FocusOwnerImpl)focusOwner).rootNode);
                    // With no focused node, or no bounds for it, a null rect is passed on.
                    if(focusedNode == null) {
                        previouslyFocusedRect = null;
                    }
                    else {
                        ErrorResult bounds = ComposeEffects.toBounds(focusedNode);
                        // Translate the focused bounds from root coordinates into this view's coordinates.
                        previouslyFocusedRect = bounds == null ? null : new Rect(((int)bounds.left) + rootLocation[0] - viewLocation[0], ((int)bounds.top) + rootLocation[1] - viewLocation[1], ((int)bounds.right) + rootLocation[0] - viewLocation[0], ((int)bounds.bottom) + rootLocation[1] - viewLocation[1]);
                    }
                    if(!FocusDirections.tryFocus(view, direction, previouslyFocusedRect)) {
                        event.consumed = true;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CampaignContent.findViewFor(this.node);
                return Unit.INSTANCE;
            }
        }
    }
}
