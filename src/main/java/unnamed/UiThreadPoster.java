/*
 * Runs tasks on one shared worker thread. execute runs a task at once when called on mainThread;
 * otherwise post counts it and queues it, wrapped in a WrappedRunnable, on a single-thread
 * executor that is created lazily from PosterThreadFactory.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public final class UiThreadPoster extends Thread {
    public static UiThreadPoster mainThread;
    public static ExecutorService executor;
    public static final Logger logger;
    public static final PosterThreadFactory threadFactory;
    public static int pendingTasks;

    static {
        Logger logger2 = Logger.getLogger(UiThreadPoster.class.getName());
        logger = logger2;
        threadFactory = new PosterThreadFactory(0);
        pendingTasks = 0;
    }

    public UiThreadPoster(Runnable runnable) {
        super(runnable);
    }

    public static void execute(Runnable runnable) {
        if (Thread.currentThread() == UiThreadPoster.mainThread) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    public static void post(Runnable runnable) {
        ExecutorService executorService;
        // The class lock guards pendingTasks and the one-time creation of executor, so concurrent
        // first posts share one executor. The task is submitted after the lock is released.
        synchronized (UiThreadPoster.class) {
            pendingTasks++;
            executorService = executor;
            if (executorService == null) {
                executorService = Executors.newSingleThreadExecutor(threadFactory);
                executor = executorService;
            }
        }
        executorService.execute(new WrappedRunnable(runnable, 0));
    }
}
