/*
 * A composable callback that draws one of two menu variants for a modifier and state: id 0 calls
 * MenuContent.drawPrimary and any other id calls drawSecondary. The first invoke argument is the
 * composer, and the second is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchingAction implements Function2 {
    public final int id;
    public final MenuModifier modifier;
    public final MenuState state;

    public SwitchingAction(final MenuModifier modifier, final MenuState state, final int flags, final int n) {
        this.id = n;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int id = this.id;
        final MenuState state = this.state;
        final MenuModifier modifier = this.modifier;
        final ComposeContext composer = (ComposeContext) o;
        switch (id) {
            // Every id other than 0 lands here, negative values included.
            default: {
                MenuContent.drawSecondary(modifier, state, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 0:
                MenuContent.drawPrimary(modifier, state, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
        }
    }
}
