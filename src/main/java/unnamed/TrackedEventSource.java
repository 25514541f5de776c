/*
 * Adds no members to Painter2, so implementing it only requires Painter2's own contract.
 */
package unnamed;

public interface TrackedEventSource extends Painter2 {
}
