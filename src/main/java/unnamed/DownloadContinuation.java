/*
 * Carries the locals of AppDatabase.doDownload across suspensions: the L$ fields hold references,
 * J$0 holds a long, and label holds the resume point. invokeSuspend stores the result, sets the
 * sign bit of label to mark a resume, and re-enters doDownload with this frame.
 */
package unnamed;

import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadContinuation extends ContinuationImpl {
    public GiftInfo L$0;
    public AppDatabase L$1;
    public IntHolder L$2;
    public IntHolder L$3;
    public File L$4;
    public long J$0;
    public Object result;
    public int label;
    public final AppDatabase this$0;

    public DownloadContinuation(AppDatabase appDatabase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appDatabase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doDownload(null, this);
    }
}
