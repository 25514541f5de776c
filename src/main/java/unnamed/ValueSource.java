/*
 * Read-only source that exposes a current value together with its Descriptor.
 */
package unnamed;

public interface ValueSource {

    Object getValue();

    Descriptor getDescriptor();
}
