/*
 * Holds one ComponentProvider, set at construction and exposed as the final field source.
 */
package unnamed;

public final class SourceHolder2 {

    public final ComponentProvider source;

    public SourceHolder2(ComponentProvider componentProvider) {
        this.source = componentProvider;
    }
}
