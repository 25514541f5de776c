/*
 * A contract for an object that can be started and later stopped.
 */
package unnamed;

public interface StartStopHandler {
	void start();
	void stop();
}
