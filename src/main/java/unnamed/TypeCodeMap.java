/*
 * Maps five d keys to codes once: ieg and heg to 0, eeg and jeg to 1, keg to 2.
 */
package unnamed;

public abstract class TypeCodeMap {
    public static final mv8 typeCodes;

    static {
        mv8 builder = new mv8();

        builder.put(ieg.d, 0);
        builder.put(heg.d, 0);

        builder.put(eeg.d, 1);
        builder.put(jeg.d, 1);

        builder.put(keg.d, 2);

        typeCodes = builder.b();
    }
}
