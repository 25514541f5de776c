/*
 * Adapts several kinds of work to Choreographer frame callbacks. A constructor stores a payload
 * and a kind, and doFrame either runs a FrameTask or resumes a cancellable continuation. Other
 * kinds schedule a delayed install runnable or run a plain Runnable.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameDispatcher implements Choreographer.FrameCallback {

	public final int kind;
	public final Object payload;

	public FrameDispatcher(Runnable payload, int kind) {
		this.payload = payload;
		this.kind = kind;
	}

	public FrameDispatcher(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
		this.kind = 2;
		this.payload = context;
	}

	// kind selects what payload holds and how it is run on the frame.
	@Override
	public final void doFrame(long frameTimeNanos) {
		switch (this.kind) {
			case 0:
				((FrameTask) this.payload).run();
				return;
			case 1:
				CancellableContinuation cancellableContinuation = (CancellableContinuation) this.payload;
				SpecA specA = DefaultValues.defaultSpec;
				// Resumes the continuation in place, with the frame time in nanoseconds as its
				// value.
				cancellableContinuation.resumeUndispatched(MainDispatcher.INSTANCE, frameTimeNanos);
				return;
			case 2:
				Context context = (Context) this.payload;
				Handler handler = Handler.createAsync(Looper.getMainLooper());
				// nextInt(1000) yields 0 to 999, so the runnable is posted 5000 to 5999
				// milliseconds later on an async handler for the main looper.
				int nextInt = new Random().nextInt(Math.max(1000, 1));
				handler.postDelayed(new DelayedInstallRunnable(context, 2), nextInt + 5000);
				return;
			default:
				((Runnable) this.payload).run();
				return;
		}
	}
}
