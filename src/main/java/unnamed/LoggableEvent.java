/*
 * Marker interface that adds nothing to ChatSignal.
 */
package unnamed;

public interface LoggableEvent extends ChatSignal {
}
