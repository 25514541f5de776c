/*
 * Exposes the DEFAULT layout spec and config spec as shared static constants.
 */
package unnamed;

public abstract class DefaultValues {
    public static final LayoutSpec defaultSpec = LayoutSpec.DEFAULT;
    public static final ConfigSpec defaultConfig = ConfigSpec.DEFAULT;
}
