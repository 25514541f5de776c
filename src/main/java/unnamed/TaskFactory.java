/*
 * Supplies one of two values chosen by kind. Kind 0 wraps the payload list in a TaskResult. Any
 * other kind builds a client call from a TaskSource and returns a subscriber chained to the call's
 * outcome. On that path, the executor and the client come from the source's providers, the call's
 * task feeds an ApplyResultHandler, and the handler feeds a TaskSubscriber that also gets a
 * completion runnable.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.ArrayList;

public final class TaskFactory implements ValueSupplier {

    public final int kind;
    public final Object payload;

    public TaskFactory(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                Object e = TaskConstants.EMPTY;
                TaskResult res = new TaskResult((ArrayList) payload);
                return res;
            }
            default: {
                // For any non-zero kind the payload must be a TaskSource, or this cast throws.
                TaskSource source = (TaskSource) payload;
                ExecutorHolder executorHolder = (ExecutorHolder) source.executorProvider.get();
                // Each getClass call fails fast with a NullPointerException if its provider
                // returned null.
                executorHolder.getClass();
                ClientHolder clientHolder = (ClientHolder) source.clientProvider.get();
                clientHolder.getClass();
                ApiClient client = clientHolder.client;
                TaskOptionsBuilder builder = MultiModeProcessor.createDefaultOptions();
                builder.operation = new LongListBuilder(27, client);
                Feature[] features = {AnimationRunner.FEATURE};
                builder.features = features;
                builder.isBatch = true;
                builder.isOptional = false;
                Task task = ClientHolder.toTask(client.call(0, builder.build()));
                ApplyResultHandler handler = new ApplyResultHandler(
                        task, ResultListener.class, DirectExecutors.DIRECT);
                task.addListener(handler, SharedHelpers.sequentialExecutor(executorHolder, handler));
                TaskCallback callback = new TaskCallback(1, source);
                int limit = TaskLimits.LIMIT;
                TaskSubscriber subscriber = new TaskSubscriber(handler, callback);
                handler.addListener(subscriber, SharedHelpers.sequentialExecutor(executorHolder, subscriber));
                subscriber.addListener(new CompletionRunnable(19, subscriber), executorHolder);
                return subscriber;
            }
        }
    }
}
