/*
 * Supplies a single value on request; the serializers read child serializers through it.
 */
package unnamed;

public interface ValueHolder6 {
    Object getValue();
}
