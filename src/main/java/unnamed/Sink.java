/*
 * Destination with two operations: write an int with an object, and flush.
 */
package unnamed;

public interface Sink {
	void flush();

	void write(int i, Object obj);
}
