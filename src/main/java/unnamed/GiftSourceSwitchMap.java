/*
 * Maps each GiftSource ordinal to a switch case number: BlueDiamond to 1, Bag to 2, and any other
 * constant to 0; a missing constant is skipped.
 */
package unnamed;

public abstract class GiftSourceSwitchMap {
    public static final int[] $SwitchMap$unnamed$GiftSource;

    static {
        int[] is = new int[GiftSource.values().length];
        try {
            is[GiftSource.BlueDiamond.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[GiftSource.Bag.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$GiftSource = is;
    }
}
