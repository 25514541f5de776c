/*
 * A Runnable that performs one text measurement inside a trace section named
 * BackgroundTextMeasurement and inside a child of the current snapshot. run resolves the style
 * from text and textStyle and substitutes xl4.a when placeholders is null. It then builds an ik2
 * from the stored values and calls h and then c on it. Afterwards the child snapshot runs w().m()
 * and then c().
 */
package unnamed;

import android.os.Trace;

import java.util.List;

public final class BackgroundTextMeasurer implements Runnable {
    public final TextStyle text;
    public final LayoutDirection textStyle;
    public final List placeholders;
    public final AnnotatedString density;
    public final vy3 fontResolver;
    public final wl5 layoutDirection;

    public BackgroundTextMeasurer(TextStyle text, LayoutDirection textStyle, List placeholders, AnnotatedString density, vy3 fontResolver, wl5 layoutDirection) {
        this.text = text;
        this.textStyle = textStyle;
        this.placeholders = placeholders;
        this.density = density;
        this.fontResolver = fontResolver;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final void run() {
        TextStyle text = this.text;
        LayoutDirection textStyle = this.textStyle;
        AnnotatedString density = this.density;
        vy3 fontResolver = this.fontResolver;
        wl5 layoutDirection = this.layoutDirection;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot current = kne.h();
            nk9 parent = current instanceof nk9 ? (nk9) current : null;
            // Only an nk9 snapshot can produce a child here. Any other current snapshot leaves
            // this null, and run fails with IllegalStateException before any measuring.
            nk9 snapshot = parent != null ? parent.C(null, null) : null;
            if (snapshot == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            // The measurement runs inside a nested mutable snapshot.
            try {
                Snapshot previous = snapshot.j();
                try {
                    TextStyle resolvedStyle = uu8.u(text, textStyle);
                    List list = this.placeholders;
                    if (list == null) {
                        list = xl4.a;
                    }
                    ik2 ik = new ik2(density, resolvedStyle, list, fontResolver, layoutDirection);
                    ik.h();
                    ik.c();
                } finally {
                    // previous is handed to Snapshot.q in this finally whether or not measuring
                    // throws.
                    Snapshot.q(previous);
                }
            } catch (Throwable th) {
                snapshot.c();
                throw th;
            }
            snapshot.w().m();
            snapshot.c();
        } finally {
            // endSection sits in the outer finally, so the trace section is closed on both the
            // normal and throwing paths, including the IllegalStateException above.
            Trace.endSection();
        }
    }
}
