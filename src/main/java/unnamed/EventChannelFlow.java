/*
 * Creates one channel through ChannelFactory and exposes it twice: directly, and as a flow built
 * from that same channel.
 */
package unnamed;

public final class EventChannelFlow {
    public final EventChannel3 channel;
    public final EventFlow flow;

    public EventChannelFlow() {
        EventChannel3 c = ChannelFactory.create(-2, 6, null);
        this.channel = c;
        this.flow = ComposeLayoutApplier.asFlow(c);
    }
}
