package unnamed;

import java.time.LocalDateTime;

/**
 * Resume frame for PostEventCollector.emit; on resume it saves the result, sets the sign bit of
 * label and calls emit again with a null value and itself. The viewModel and dateTime slots are
 * not set anywhere in this class.
 */
public final class ScheduleContinuation extends ContinuationImpl {
   public Object result;
   public FeedListViewModel viewModel;
   public LocalDateTime dateTime;
   public int label;
   public final PostEventCollector collector;

   public ScheduleContinuation(PostEventCollector collector, Continuation2 completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
