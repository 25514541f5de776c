/*
 * Abstract type extending `FragmentUtils` without adding any members.
 */
package unnamed;

public abstract class ForwardingSourceBase extends FragmentUtils {
}
