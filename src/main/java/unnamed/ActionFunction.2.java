/*
 * Restartable composable body: invoking it with a Composer re-runs one of two ItemsContent
 * functions with the count, tag, items and modifier captured at construction. The kind given to
 * the constructor picks FlowUtils for 0 and AsyncKt for any other value, and both paths compute
 * the change flags the same way and return Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionFunction implements Function2 {

	public final int count;
	public final int kind;
	public final String tag;
	public final List items;
	public final Modifier callback;

	public ActionFunction(int count, String tag, List items, Modifier callback, int unused, int kind) {
		this.kind = kind;
		this.count = count;
		this.tag = tag;
		this.items = items;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object a1, Object a2) {
		// kind is fixed per instance, so one instance always calls the same function.
		switch (this.kind) {
			case 0: {
				Composer $composer = (Composer) a1;
				((Integer) a2).intValue();
				int $changed = RecomposeScopeImplKt.updateChangedFlags(3073);
				FlowUtils.ItemsContent(this.count, this.tag, this.items, this.callback, $composer, $changed);
				return Unit.INSTANCE;
			}
			default: {
				Composer $composer = (Composer) a1;
				((Integer) a2).intValue();
				int $changed = RecomposeScopeImplKt.updateChangedFlags(3073);
				AsyncKt.ItemsContent(this.count, this.tag, this.items, this.callback, $composer, $changed);
				return Unit.INSTANCE;
			}
		}
	}
}
