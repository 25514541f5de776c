/*
 * A final subclass of FeatureGate whose one constructor passes its message string straight to the
 * superclass.
 */
package unnamed;

public final class MessageException extends FeatureGate {
    public MessageException(String str) {
        super(str);
    }
}
