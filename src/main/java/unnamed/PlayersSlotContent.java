package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

/**
 * The players list's voice-room card (case 2, the only one the fragment builds; the small card that
 * VoiceRoomComposableLambda3 draws for this fragment): the block of the composable lambda the screen
 * calls with a modifier, a recommended room and its tap.
 */
public final class PlayersSlotContent implements Function5<Modifier, NetworkHomeRecommendVoiceRoomInfo, Function0<Unit>, Composer, Integer, Unit> {
    public final int kind;
    public final Object owner;

    public PlayersSlotContent(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit invoke(Modifier modifier, NetworkHomeRecommendVoiceRoomInfo room, Function0<Unit> onClick, Composer composer, Integer changed) {
        PlayersScreensKt.PlayersVoiceRoomCard(modifier, room, onClick, composer, 0);
        return Unit.INSTANCE;
    }
}
