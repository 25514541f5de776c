/*
 * An uncaught-exception handler that reports a crash when a stack frame passes
 * CrashFilter.matches, then always hands the exception on to the handler it wraps. It walks the
 * throwable and its causes and records and saves a report at most once per exception.
 */
package unnamed;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {

    public static CrashReportHandler instance;
    public static final FragmentNavigator sharedLock = new FragmentNavigator(0);
    /**
     * Can be null, in which case the exception is only inspected and reported, and not passed on.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReportHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    public final void uncaughtException(Thread thread, Throwable th) {
        thread.getClass();
        th.getClass();
        Throwable th2 = null;
        // Report once if any frame in the cause chain matches the filter
        outer:
        for (Throwable th3 = th; th3 != null && th3 != th2; th3 = th3.getCause()) {
            StackTraceElement[] stackTrace = th3.getStackTrace();
            stackTrace.getClass();
            for (StackTraceElement element : stackTrace) {
                element.getClass();
                if (CrashFilter.matches(element)) {
                    // The report is built from the top-level throwable, even when the matching
                    // frame belongs to a nested cause.
                    CrashRecorder.record(th);
                    CrashReports.build(th, ReportType.CrashReport).save();
                    break outer;
                }
            }
            th2 = th3;
        }
        if (this.defaultHandler != null) {
            this.defaultHandler.uncaughtException(thread, th);
        }
    }
}
