/*
 * Holds one ScopeHolder, set at construction and never reassigned.
 */
package unnamed;

public final class SourceHolder {
    public final ScopeHolder source;

    public SourceHolder(ScopeHolder source) {
        this.source = source;
    }
}
