/*
 * A future whose pending description shows the tag of the completer it was made for.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class CompleterTaggedFuture extends AbstractFuture {
    public final CompleterReference completer;

    public CompleterTaggedFuture(CompleterReference completerReference) {
        this.completer = completerReference;
    }

    @Override // unnamed.AbstractFuture
    public final String pendingToString() {
        Completer completer = (Completer) this.completer.completerRef.get();
        // When the reference yields null, the text says the future will fail soon instead of
        // showing a tag.
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return StringFormatter.concat("tag=[", String.valueOf(completer.tag), "]");
    }
}
