/*
 * A clickable setting row that holds a boolean and reports it to the handler under React2.SELECTED
 * as extra semantics. The same value, the lock flag, the text, the role and the change callback
 * also go to the superclass.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanSettingItem extends ClickableNodeBase {
    public boolean value;

    @Override
    public void applyAdditionalSemantics(ResultHandler handler) {
        handler.handle(React2.SELECTED, value);
    }

    public BooleanSettingItem(InteractionSource interactionSource, ViewFactory indication, boolean value, boolean isLocked, String text, SemanticRole descriptor, Function0 onChange) {
        super(interactionSource, indication, value, isLocked, text, descriptor, onChange);
        this.value = value;
    }
}
