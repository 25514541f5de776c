/*
 * Keeps a reference to a ComponentProvider and has no other behaviour.
 */
package unnamed;

public final class TrackHolder {

    public final ComponentProvider delegate;

    public TrackHolder(ComponentProvider delegate) {
        this.delegate = delegate;
    }
}
