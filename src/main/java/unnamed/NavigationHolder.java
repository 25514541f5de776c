/*
 * Creates one shared NavigationCallback at class load, built from 4 and ValueUtils.DEFAULT.
 */
package unnamed;

public abstract class NavigationHolder {
    public static final NavigationCallback navigation;

    static {
        ValueUtils defaultValue = ValueUtils.DEFAULT;
        navigation = new NavigationCallback(4, defaultValue);
    }
}
