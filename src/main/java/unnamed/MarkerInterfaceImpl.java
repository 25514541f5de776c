/*
 * Empty ChatSignal implementation with no state or behavior, usable as a marker value.
 */
package unnamed;

public final class MarkerInterfaceImpl implements ChatSignal {
}
