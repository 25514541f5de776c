/*
 * Protobuf-lite message with title and subtitle strings, both empty on a new instance. The static
 * block creates the default instance once, and r hands the runtime objects built from it: message
 * info, new instances, builders, the default itself and a parser.
 */
package unnamed;

public final class TrialInfoProto
        extends GeneratedMessageLite {

    private static volatile Parser PARSER;
    private static final TrialInfoProto DEFAULT_INSTANCE;
    private String subtitle;
    private String title;
    private int bitField0_;

    public TrialInfoProto() {
        title = "";
        subtitle = "";
    }

    static {
        DEFAULT_INSTANCE = new TrialInfoProto();
        GeneratedMessageLite.n(TrialInfoProto.class, DEFAULT_INSTANCE);
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    // Message runtime dispatch: the index selects which object is returned.
    @Override
    public final Object r(int which) {
        // The switch is on which - 1, so which = 7 reaches case 6 and returns the parser; an index
        // with no case ends in throw null, a NullPointerException.
        switch (which - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", ""};
                TrialInfoProto dflt = DEFAULT_INSTANCE;
                return new RawMessageInfo(dflt, "", fields);
            case 3:
                return new TrialInfoProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser p = PARSER;
                // Double-checked creation: PARSER is volatile and checked again under the class
                // lock, so only one parser is stored.
                if (p == null) {
                    synchronized (TrialInfoProto.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                throw null;
        }
    }
}
