/*
 * Owns a buffered event channel whose senders suspend when the buffer is full instead of dropping
 * events.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class EventChannelHolder {
    public final Channel<Object> eventChannel;
    public EventChannelHolder() {
        // A buffered channel.
        this.eventChannel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
    }
}
