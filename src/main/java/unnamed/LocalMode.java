/*
 * ModeOption subclass with one shared LOCAL constant, named "local" and not enabled.
 */
package unnamed;

public final class LocalMode extends ModeOption {
    public static final LocalMode LOCAL = new LocalMode("local", false);

    public LocalMode(String name, boolean enabled) {
        super(name, enabled);
    }
}
