package unnamed;

public final class EventChannelHolder {
    public final EventChannel3 eventChannel;
    public EventChannelHolder() {
        // The channel is created with capacity -2 and the option value 6.
        this.eventChannel = ChannelFactory.create(-2, 6, null);
    }
}
