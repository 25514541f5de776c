/*
 * Holds one shared ComposerEmpty, built with the argument 14, as a static constant.
 */
package unnamed;

public final class ComposeEmptyHolder {
    public static final ComposerEmpty policy = new ComposerEmpty(14);
}
