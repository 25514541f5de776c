/*
 * Declares two argument-less operations, begin and cancel, with no results.
 */
package unnamed;

public interface Cancellable {

    void begin();

    void cancel();
}
