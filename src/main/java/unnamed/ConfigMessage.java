/*
 * Message type with name and value strings, both starting empty, plus a bit field. A single
 * default instance is registered with iuh when the class loads. r(int) answers numbered requests
 * from the base class with that default, a new instance, a builder or a lazily created parser.
 */
package unnamed;

public final class ConfigMessage extends iuh {
    private static volatile MessageParser PARSER;
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String name = "";
    private String value = "";

    static {
        ConfigMessage legacyConfigMessage = new ConfigMessage();
        DEFAULT_INSTANCE = legacyConfigMessage;
        iuh.n(ConfigMessage.class, legacyConfigMessage);
    }

    @Override
    public final Object r(int i) {
        // The selector is shifted down by one, so request 1 reaches case 0 and request 7 reaches
        // the parser case.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new svh(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser it = PARSER;
                if (it == null) {
                    // Double-checked locking on the volatile PARSER means racing threads end up
                    // sharing one parser.
                    synchronized (ConfigMessage.class) {
                        it = PARSER;
                        if (it == null) {
                            it = new huh(DEFAULT_INSTANCE);
                            PARSER = it;
                        }
                    }
                }
                return it;
            default:
                throw null;
        }
    }
}
