/*
 * Modifier node holding an interaction source, an enabled flag and a colour producer;
 * requestedWidth is always NaN.
 */
package unnamed;

public final class SwitchFieldNode extends DelegatingNode implements LocalConsumerNode, ObserverNode {
    public final ColorProducer colors;
    public final boolean enabled;
    public final float requestedWidth;
    public final InteractionSource state;
    public ChatViewModel4 pendingCallback;

    public SwitchFieldNode(InteractionSource interactionSource, boolean z, ColorProducer colors) {
        this.state = interactionSource;
        this.enabled = z;
        this.requestedWidth = Float.NaN;
        this.colors = colors;
    }

    @Override
    public void onAttach() {
        // Attaching and a change in observed reads both rerun SwitchFieldNodeRefresh under read
        // observation. Each run therefore registers the state it reads again, and later changes to
        // that state trigger it again.
        ComposeSupport.observeReadsInSnapshot(this, new SwitchFieldNodeRefresh(this, 0));
    }

    @Override
    public void onObservedReadsChanged() {
        ComposeSupport.observeReadsInSnapshot(this, new SwitchFieldNodeRefresh(this, 0));
    }
}
