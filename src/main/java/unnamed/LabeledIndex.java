/*
 * Holds a string label with an int index, plus two static keys built as base-36 strings of 0 and
 * 1, which are "0" and "1".
 */
package unnamed;

public final class LabeledIndex implements Marker2 {
    public static final String keyLabel;
    public static final String keyIndex;
    public final String label;
    public final int index;

    static {
        String tag = MediaStateChecker.DEFAULT_TAG;
        keyLabel = Integer.toString(0, 36);
        keyIndex = Integer.toString(1, 36);
    }

    public LabeledIndex(String str, int i) {
        this.label = str;
        this.index = i;
    }
}
