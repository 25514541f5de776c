/*
 * Keeps the running mutation in an atomic reference. A new mutation takes over only when its
 * priority is equal to or higher than the running one, and the replaced job is cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class PriorityMutex {
    public final Mutex2 mutex;
    public final AtomicReference currentMutation = new AtomicReference(null);

    public PriorityMutex() {
        Mutex2 mutatorMutex = new Mutex2();
        this.mutex = mutatorMutex;
    }

    public final void mutateWithPriority(MutationEntry mutation) {
        while (true) {
            AtomicReference currentRef = this.currentMutation;
            MutationEntry current = (MutationEntry) currentRef.get();
            // compareTo >= 0 means an equal priority also wins, so the newer of two equal
            // mutations runs.
            if (current == null || mutation.priority.compareTo(current.priority) >= 0) {
                // retry from the top when another mutation replaced the current one meanwhile
                do {
                    if (currentRef.compareAndSet(current, mutation)) {
                        if (current != null) {
                            // Only the caller whose compareAndSet succeeded cancels the old job,
                            // so that job is cancelled once.
                            current.job.cancel(new MutationInterruptedException("Mutation interrupted", 0));
                        }
                        return;
                    }
                } while (currentRef.get() == current);
            } else {
                // A lower-priority caller is refused at once by an exception instead of waiting
                // for the current mutation.
                throw new CancellationException("Current mutation had a higher priority");
            }
        }
    }
}
