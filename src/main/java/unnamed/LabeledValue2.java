/*
 * Labeled value whose toString prints the label, a colon and the value chosen by type: 900 prints
 * the int, 901 the float, 902 the int as colour hex, 903 the word null, and anything else ????.
 */
package unnamed;

public final class LabeledValue2 {

    public int type;
    public String label;
    public int intValue;
    public float floatValue;

    /**
     * Prefixing eight zeros and keeping the last eight characters pads the result to eight hex
     * digits: 0xFF gives #000000ff, while a negative int already yields eight digits.
     */
    public static String formatArgb(int color) {
        String hexString = Integer.toHexString(color);
        StringBuilder builder = new StringBuilder("00000000");
        builder.append(hexString);
        String padded = builder.toString();
        return "#".concat(padded.substring(padded.length() - 8));
    }

    @Override
    public final String toString() {
        String prefix = HashUtils.appendLabel(new StringBuilder(), this.label, ':');
        switch (this.type) {
            case 900:
                return new StringBuilder(prefix).append(this.intValue).toString();
            case 901:
                return new StringBuilder(prefix).append(this.floatValue).toString();
            case 902:
                return prefix.concat(formatArgb(this.intValue));
            case 903:
                return prefix.concat("null");
            default:
                return prefix.concat("????");
        }
    }
}
