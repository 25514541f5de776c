package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// ValueCell — holds a provider and an initially empty atomic reference.
public final class ValueCell {
    public final ValueProvider source;
    public final AtomicReference cached;

    public ValueCell(ValueProvider provider) {
        this.source = provider;
        // The reference starts at null and is presumably filled in from `source`.
        this.cached = new AtomicReference(null);
    }
}
