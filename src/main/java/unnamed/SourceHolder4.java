/*
 * Pairs a Scrollable source with an integer kind, both fixed at construction.
 */
package unnamed;

public final class SourceHolder4 implements SourceProvider {
    public final int kind;
    public final Scrollable source;

    public SourceHolder4(Scrollable source, int kind) {
        this.kind = kind;
        this.source = source;
    }

}
