/*
 * Contract for a cancellable task that has a parent task, a queued connection value and input and
 * output connect results.
 */
package unnamed;

public interface CancellableTask {
	CancellableTask getParent();
	boolean isCancelled();
	void cancel();
	QueuedConnection getValue();
	ConnectResult getOutput();
	ConnectResult getInput();
}
