/*
 * Closing sends a single Unit value into the channel, signalling whoever receives from it.
 */
package unnamed;

import kotlin.Unit;

public final class ActionModeState implements Disposable2 {
    public final EventChannel3 channel = ChannelFactory.createChannelWithBuffer(0, 7, null);

    @Override
    public void close() {
        this.channel.send(Unit.INSTANCE);
    }
}
