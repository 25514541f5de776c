package unnamed;

public final class FlagsHolder extends j14 {
    public static final FlagsHolder INSTANCE = new FlagsHolder();
    public static final int flags;

    static {
        NavigationHelper companion = l14.c;
        companion.getClass();
        int mask = l14.k;
        companion.getClass();
        int excluded = l14.i;
        companion.getClass();
        // bits of the full mask that are in neither of the two excluded masks
        flags = ~(l14.j | excluded) & mask;
    }

    @Override
    public final int getFlags() {
        return flags;
    }
}
