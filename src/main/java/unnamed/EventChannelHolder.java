package unnamed;

import kotlinx.coroutines.channels.Channel;

public final class EventChannelHolder {
    public final Channel<Object> eventChannel;
    public EventChannelHolder() {
        // The channel is created with capacity -2 and the option value 6.
        this.eventChannel = ChannelFactory.INSTANCE.create(-2, 6, null);
    }
}
