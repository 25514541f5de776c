/*
 * A one-argument callback that turns its input into two arguments for the stored block. mode
 * decides how the input is split.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class LambdaCallbackAdapter implements Function1 {
    public final int mode;
    public final Function2 block;

    public LambdaCallbackAdapter(int mode, Function2 block) {
        this.mode = mode;
        this.block = block;
    }

    @Override
    public final Object invoke(Object input) {
        int mode = this.mode;
        Function2 block = this.block;
        switch (mode) {
            case 0: {
                ValueConverter converter = CompositeEncoder.n;
                PlaybackState state = (PlaybackState) input;
                // In mode 0, the two arguments are the value held in the PlaybackState's
                // MutableState and the state's target mapped through CompositeEncoder.n's mapper.
                block.invoke(((MutableState) state.value).getValue(), converter.mapper.invoke(state.target));
                return Unit.INSTANCE;
            }
            default: {
                // In any other mode, the input must be a non-null String. It is passed to the
                // block together with CreateVoiceRoomType.VoiceRoomList.
                String text = (String) input;
                text.getClass();
                block.invoke(text, CreateVoiceRoomType.VoiceRoomList);
                return Unit.INSTANCE;
            }
        }
    }
}
