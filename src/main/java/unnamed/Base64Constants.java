package unnamed;

/**
 * Holds the Base64 alphabets as byte arrays; only the standard alphabet is kept in a field.
 */
public abstract class Base64Constants {

    public static final byte[] STANDARD_ALPHABET;

    static {
        // Reading the holder makes sure it is initialised before the alphabets are built.
        CharsetsHolder charsets = CharsetsHolder.INSTANCE;
        STANDARD_ALPHABET = Base64Factory.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        // The URL-safe alphabet is built but not stored.
        Base64Factory.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
