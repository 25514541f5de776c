/*
 * Holds a fixed public array of thirteen integer attribute identifiers for shared lookup.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] attrIds = {16843071, 16843072, 2130968756, 2130968757, 2130968758, 2130968760, 2130968761,
            2130968762, 2130968967, 2130968968, 2130968970, 2130968971, 2130968973};
}
