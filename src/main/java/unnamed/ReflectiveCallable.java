/*
 * Abstract base that forwards its five constructor arguments unchanged to CallableReferenceBase.
 */
package unnamed;

public abstract class ReflectiveCallable extends CallableReferenceBase {

    public ReflectiveCallable(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
