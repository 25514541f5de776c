package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The players list's slot content (case 2, the only one the fragment builds): what the list shows
 * when the category has no players. Called with the composer, as a composable lambda's block.
 */
public final class PlayersSlotContent implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final Object owner;

    public PlayersSlotContent(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlayersScreensKt.PlayersEmptyContent(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
