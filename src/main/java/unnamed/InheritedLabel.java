/*
 * nd subclass exposing one shared INHERITED instance, built with text "inherited" and false.
 */
package unnamed;

public final class InheritedLabel extends nd {
    public static final InheritedLabel INHERITED;

    public InheritedLabel(final String text, final boolean enabled) {
        super(text, enabled);
    }

    static {
        INHERITED = new InheritedLabel("inherited", false);
    }
}
