/*
 * Holds one shared instance and has no members of its own.
 */
package unnamed;

public final class Defaults6 {
    public static final Defaults6 INSTANCE = new Defaults6();
}
