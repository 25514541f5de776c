/*
 * Immutable long wrapper whose constructor passes value >= 0 to requireTrue before storing it;
 * ZERO is a shared instance holding 0.
 */
package unnamed;

public final class NonNegativeLong {

    public static final NonNegativeLong ZERO;
    public final long value;

    static {
        NonNegativeLong nonNegativeLong = new NonNegativeLong(0L);
        ZERO = nonNegativeLong;
    }

    public NonNegativeLong(long value) {
        DecorationUiUtils.requireTrue(value >= 0);
        this.value = value;
    }
}
