/*
 * Holds one shared RuntimeBuilder built with 0 and hands out a fresh no-argument RuntimeBuilder on
 * each create call.
 */
package unnamed;

public abstract class RuntimeBuilderFactory {
    public static final RuntimeBuilder EMPTY = new RuntimeBuilder(0);

    public static final RuntimeBuilder create() {
        return new RuntimeBuilder();
    }
}
