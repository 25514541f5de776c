/*
 * Single-method contract loading into a flow collector under a continuation.
 */
package unnamed;

public interface CoroutineContext2 {
    Object load(FlowCollector2 flowCollector2, Continuation2 continuation2);
}
