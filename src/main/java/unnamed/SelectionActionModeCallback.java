/*
 * A floating-toolbar callback for a view's text selection. It holds the item-click and dismiss
 * callbacks, the current toolbar and ActionMode, a pending hide runnable, and the tasks that act
 * on this callback.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionActionModeCallback implements ActionCallback2 {
	public final View view;
	public final Function1 onActionItemClick;
	public final Function0 onDismiss;
	public ToolbarCallback floatingToolbar;
	public ActionMode actionMode;
	public final SerialMutex contentRecorder;
	public final Disposable hideHandler;
	public Runnable pendingHideRunnable;
	public final CallbackTask primaryTask;
	public final CallbackTask secondaryTask;

	public SelectionActionModeCallback(
		View view,
		Function1 onActionItemClick,
		Function0 onDismiss
	) {
		this.view = view;
		this.onActionItemClick = onActionItemClick;
		this.onDismiss = onDismiss;
		this.contentRecorder = new SerialMutex();
		// Three CallbackTask objects are created with kinds 0, 1 and 2. Kind 0 is wrapped in a
		// Disposable that serves as the hide handler.
		this.hideHandler = new Disposable(new CallbackTask(this, 0));
		this.primaryTask = new CallbackTask(this, 1);
		this.secondaryTask = new CallbackTask(this, 2);
	}

	@Override
	public Object showActions(ActionCallbacks o, Continuation frame) {
		// Wraps the show logic for the given callbacks in a suspend lambda and runs it as a
		// MutexJob over contentRecorder on the default dispatcher. The result is
		// COROUTINE_SUSPENDED if the scoped run suspended, and Unit otherwise.
		MultiCaseSuspendLambda2 continuation = new MultiCaseSuspendLambda2(1, null, this, o);
		DispatcherDefault dispatcher = DispatcherDefault.Default;
		SerialMutex recorder = this.contentRecorder;
		// Calling getClass makes a null recorder fail before the job is built.
		recorder.getClass();
		MutexJob job = new MutexJob(dispatcher, recorder, continuation, null, 3);
		Object result = ComposeLayoutApplier.runScoped(job, frame);
		return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
	}
}
