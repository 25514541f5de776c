/*
 * Shares one static WeakHashMap whose entries vanish once their keys are collected.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakMapRegistry {
    public static final WeakMapRegistry INSTANCE = new WeakMapRegistry();

    public static final WeakHashMap cache = new WeakHashMap();
}
