/*
 * Holds the state of a suspended PostEventCollector.handlePostEvent call and keeps a LocalDateTime
 * across the suspension. On resume it stores the result, sets the sign bit of label and calls
 * handlePostEvent again with null and itself.
 */
package unnamed;

import java.time.LocalDateTime;

public final class TimestampContinuation extends bz2 {
    public LocalDateTime timestamp;
    public Object result;
    public int label;
    public final PostEventCollector this$0;

    public TimestampContinuation(PostEventCollector collector, zy2 completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handlePostEvent(null, this);
    }
}
