/*
 * Interface requiring one no-argument close() method with no return value.
 */
package unnamed;

public interface Disposable2 {
    void close();
}
