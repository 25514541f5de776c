/*
 * Compose function object that stores five values plus a changed bitmask and, on each invoke with
 * a Composer, calls ComposeEffects.StateContent with them.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateRenderer extends LambdaBase implements Function2 {
	public final ListenerHost key;
	public final ViewModifier dataSource;
	public final BrushSpec dispatcher;
	public final Function1 onEvent;
	public final ComposableLambda holder;
	/**
	 * Changed bitmask captured at construction; invoke sets bit 0 on it before passing it through
	 * updateChangedFlags.
	 */
	public final int flags;

	public StateRenderer(ListenerHost key, ViewModifier dataSource, BrushSpec dispatcher, Function1 onEvent, ComposableLambda holder, int changedValue) {
		// Declares arity 2, matching invoke's composer and changed arguments.
		super(2);
		this.key = key;
		this.dataSource = dataSource;
		this.dispatcher = dispatcher;
		this.onEvent = onEvent;
		this.holder = holder;
		this.flags = changedValue;
	}

	@Override
	public final Object invoke(final Object composerArg, final Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		// OR-ing in 1 sets bit 0 whatever the captured value is; captured 6 becomes 7. The
		// changedArg value is read and discarded.
		final int current0 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
		final ListenerHost key = this.key;
		final ViewModifier source = this.dataSource;
		final BrushSpec dispatcher = this.dispatcher;
		final Function1 content = this.onEvent;
		final ComposableLambda value = this.holder;
		ComposeEffects.StateContent(key, source, dispatcher, content, value, composer, current0);
		return Unit.INSTANCE;
	}
}
