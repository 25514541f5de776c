/*
 * Holds one shared ModuleNotifier constant named InvalidModuleNotifier, built with 2.
 */
package unnamed;

public abstract class InvalidModuleNotifiers {
    public static final ModuleNotifier INVALID_MODULE_NOTIFIER = new ModuleNotifier("InvalidModuleNotifier", 2);
}
