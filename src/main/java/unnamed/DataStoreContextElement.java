/*
 * A coroutine context element that forms a chain through parent, with each link naming one
 * TaskRunner2. checkNotNested walks from this element toward the outermost one and raises an
 * illegal-state error if any link holds the given instance. The remaining context methods delegate
 * to kotlin.coroutines helpers, and getKey returns FlexibleTypeHelper.VARIANT_8.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DataStoreContextElement implements CoroutineContext.Element {
    /**
     * Null only at the outermost element, which ends the walk in checkNotNested.
     */
    public final DataStoreContextElement parent;
    public final TaskRunner2 dataStore;

    public DataStoreContextElement(DataStoreContextElement dataStoreContextElement, TaskRunner2 taskRunner2) {
        this.parent = dataStoreContextElement;
        this.dataStore = taskRunner2;
    }

    /**
     * Compares by reference, not equals. It recurses once per link and returns quietly when the
     * chain ends without a match; a match at any depth raises the error.
     */
    public final void checkNotNested(TaskRunner2 dataStoreFile) {
        TaskRunner2 dataStore = this.dataStore;

        if (dataStore != dataStoreFile) {
            DataStoreContextElement dataStoreContextElement = this.parent;
            if (dataStoreContextElement != null) {
                dataStoreContextElement.checkNotNested(dataStoreFile);
                return;
            }
            return;
        }

        ExceptionThrower.illegalState("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {

        // As a single element, fold applies operation exactly once, to initial and this.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(kotlin.coroutines.f key) {
        return kotlin.coroutines.e.a(this, key);
    }

    @Override
    public final kotlin.coroutines.f getKey() {
        return FlexibleTypeHelper.VARIANT_8;
    }

    @Override
    public final CoroutineContext minusKey(kotlin.coroutines.f key) {
        return kotlin.coroutines.e.b(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return kotlin.coroutines.e.c(this, coroutineContext);
    }
}
