/*
 * u7i message with count_ and mode_, whose single default instance is registered with u7i.f at
 * class load.
 */
package unnamed;

public final class SettingsMessage extends u7i {
    private int count_;
    private int mode_;
    private static final SettingsMessage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new SettingsMessage();
        u7i.f(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object j(final int n) {
        // Dispatches on n - 1: n 1 gives byte 1, n 3 a fai over DEFAULT_INSTANCE, n 4 a new
        // instance, n 5 an e5i on the default, and n 6 the default itself; any other n, including
        // 2, reaches throw null.
        final int n2 = n - 1;
        switch (n2) {
            default: {
                throw null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2 : {
                Object[] objects = { "", "", o5i.g };
                return new fai(DEFAULT_INSTANCE, "", objects);
            }
            case 3 : {
                return new SettingsMessage();
            }
            case 4: {
                return new e5i(SettingsMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return SettingsMessage.DEFAULT_INSTANCE;
            }
        }
    }
}
