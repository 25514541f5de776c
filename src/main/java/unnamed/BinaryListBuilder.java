/*
 * Produces a rebuilt report event whose execution section carries a given exit-info value. apply
 * creates a new execution from the event's current threads, exception, signal, details and
 * binaries, with the exit info swapped in. It then sets that execution on a rebuilt application
 * and returns the rebuilt event.
 */
package unnamed;

import java.util.List;
import java.util.function.Function;

public final class BinaryListBuilder implements Function {
    public final ReportEvent source;

    public BinaryListBuilder(ReportEvent event) {
        this.source = event;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        ReportExitInfo exitInfo = (ReportExitInfo) obj;
        ReportEvent event = this.source;
        ReportEventBuilder eventBuilder = event.toBuilder();
        ReportApplication application = event.app;
        ReportApplicationBuilder applicationBuilder = application.toBuilder();
        // Casts the application to its concrete implementation to reach the execution field, so
        // any other application type raises ClassCastException.
        ReportExecution execution = (ReportExecution) ((ReportApplicationImpl) application).execution;
        List threads = execution.threads;
        ReportException exception = execution.exception;
        ReportSignal signal = execution.signal;
        ReportExecutionDetails details = execution.details;
        List binaries = execution.binaries;
        // A null binaries list stops the rebuild through throwIllegalState, with a message naming
        // binaries as the missing required property.
        if (binaries == null) {
            StringBuilder builder = new StringBuilder();
            if (binaries == null) {
                builder.append(" binaries");
            }
            Errors.throwIllegalState(MessageFormatter.join("Missing required properties:", builder));
            return null;
        }
        applicationBuilder.execution = new ReportExecution(threads, exception, signal, exitInfo, details, binaries);
        eventBuilder.app = applicationBuilder.build();
        return eventBuilder.build();
    }
}
