/*
 * Protobuf-lite message holding an int kind, a boolean, a title string, an items list and an int
 * of presence bits. One shared default instance is registered when the class loads. dynamicMethod
 * dispatches on an integer code and hands out that instance, or objects built over it, for schema
 * lookup, building and parsing.
 */
package unnamed;

public final class ProtoRequest extends LiteMessage {

    /**
     * volatile makes the parser written inside the synchronized block visible to threads that read
     * it without locking.
     */
    private static volatile MessageParser PARSER;
    private static final ProtoRequest DEFAULT_INSTANCE = new ProtoRequest();
    private int presenceBits;
    private int kind;
    private boolean enabled;
    private String title = "";
    private ProtobufList items = ProtobufLists.EMPTY_LIST;

    static {
        LiteMessage.registerDefaultInstance(ProtoRequest.class, DEFAULT_INSTANCE);
    }

    public static ProtoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Maps stored kind 0..6 to the numbers 1..7, so kind 3 returns 4. Any other stored value first
     * yields 0, which is replaced by 1, so it reads the same as kind 0.
     */
    public final int getKindNumber() {
        int number;
        switch (this.kind) {
            case 0:
                number = 1;
                break;
            case 1:
                number = 2;
                break;
            case 2:
                number = 3;
                break;
            case 3:
                number = 4;
                break;
            case 4:
                number = 5;
                break;
            case 5:
                number = 6;
                break;
            case 6:
                number = 7;
                break;
            default:
                number = 0;
        }

        return number == 0 ? 1 : number;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes shift down by one: 1 gives byte 1, 3 the message schema, 4 a new empty message, 5
        // a builder over the default, 6 the default itself and 7 the shared parser.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index != 6) {
                                throw null;
                            } else {
                                MessageParser parser = PARSER;
                                if (parser == null) {
                                    // A second null check under the class lock means at most one
                                    // parser is created, even when several threads miss the first
                                    // check.
                                    synchronized(ProtoRequest.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new ReflectiveMessageParser(DEFAULT_INSTANCE);
                                            PARSER = parser;
                                        }
                                    }
                                }

                                return parser;
                            }
                        } else {
                            return DEFAULT_INSTANCE;
                        }
                    } else {
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                } else {
                    return new ProtoRequest();
                }
            } else {
                Object[] objects = new Object[]{"", "", KindVerifier.INSTANCE, "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
        } else {
            return (byte) 1;
        }
    }

    public final boolean hasPrimary() {
        // Presence flags share one int: bit value 1 is tested here, 2 in hasSecondary and 4 in
        // hasExtra.
        return (this.presenceBits & 1) != 0;
    }

    public final boolean hasSecondary() {
        return (this.presenceBits & 2) != 0;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean hasExtra() {
        return (this.presenceBits & 4) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final ProtobufList getItems() {
        return this.items;
    }

    public final int getItemCount() {
        return this.items.size();
    }
}
