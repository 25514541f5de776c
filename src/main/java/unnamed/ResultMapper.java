/*
 * Declares one mapping from a FlowSource to a CoroutineContext2.
 */
package unnamed;

public interface ResultMapper {
    CoroutineContext2 map(FlowSource source);
}
