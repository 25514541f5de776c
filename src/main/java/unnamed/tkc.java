/*
 * Holds six constant int arrays, of sizes 5, 8, 10, 3, 12 and 2, and has no behavior.
 */
package unnamed;

public abstract class tkc {
    public static final int[] a = {16843173, 16843551, 16844359, 2130968632, 2130969366};
    public static final int[] b = {2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229,
            2130969230};
    public static final int[] c = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969221, 2130969231, 2130969232,
            2130969233, 2130970171};
    /**
     * Its first two values also appear in b, and its third value appears in c.
     */
    public static final int[] d = {2130969229, 2130969230, 2130969232};
    public static final int[] e = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    /**
     * Its first value is also the first value of a.
     */
    public static final int[] f = {16843173, 16844052};
}
