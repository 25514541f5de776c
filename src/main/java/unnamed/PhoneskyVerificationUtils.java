/*
 * Holds one shared TagLogger whose tag is this class's simple name.
 */
package unnamed;

public abstract class PhoneskyVerificationUtils {
    public static final TagLogger LOGGER = new TagLogger("PhoneskyVerificationUtils");
}
