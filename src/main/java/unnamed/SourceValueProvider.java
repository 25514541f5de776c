/*
 * Implements b by returning source.j(inverted), so the flag fixed at construction is passed on
 * every call.
 */
package unnamed;

public final class SourceValueProvider implements yua {

    public final nff source;
    public final boolean inverted;

    public SourceValueProvider(nff nff, boolean z) {
        this.source = nff;
        this.inverted = z;
    }

    @Override // unnamed.yua
    public final long b() {
        return this.source.j(this.inverted);
    }
}
