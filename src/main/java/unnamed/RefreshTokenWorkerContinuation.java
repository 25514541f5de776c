/*
 * Suspension frame for RefreshTokenWorker.doWork: each resume stores the value in result, sets the
 * sign bit of label so that, under Kotlin's coroutine convention, doWork treats this frame as its
 * own re-entry, then calls doWork again.
 */
package unnamed;

import com.pk.work.RefreshTokenWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshTokenWorkerContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final RefreshTokenWorker worker;

	public RefreshTokenWorkerContinuation(final RefreshTokenWorker worker, final ContinuationImpl continuation) {
		super(continuation);
		this.worker = worker;
	}

	@Override
	public final Object invokeSuspend(final Object object) {
		this.result = object;
		this.label |= -2147483648;
		return this.worker.doWork(this);
	}
}
