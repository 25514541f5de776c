/*
 * Composable lambda that takes a Composer and an Integer, and calls one composable with name,
 * timestamp, tag and modifier. The kind field chooses which: 0 is NiceToMeetYouSection, 1 is
 * TimedItem, and any other value is RankItem. The first constructor always sets kind to 1; the
 * second takes kind from its last argument. Each call passes updateChangedFlags(1) as the changed
 * flags, and the Integer argument is only checked for null.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MetricsInvoker implements Function2 {

	public final int kind;
	public final String name;
	public final long timestamp;
	public final String tag;
	public final Modifier context;

	public MetricsInvoker(String name, long timestamp, String tag, Modifier context, int ignored) {
		// This constructor always produces the TimedItem variant.
		this.kind = 1;
		this.name = name;
		this.timestamp = timestamp;
		this.tag = tag;
		this.context = context;
	}

	public MetricsInvoker(String name, String tag, long timestamp, Modifier context, int ignored, int i3) {
		this.kind = i3;
		this.name = name;
		this.tag = tag;
		this.timestamp = timestamp;
		this.context = context;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (kind) {
			case 0 -> {
				Composer composable2 = (Composer) obj;
				((Integer) obj2).getClass();
				int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
				AppComposables.NiceToMeetYouSection(changedFlags3, timestamp, composable2, context, name, tag);

				return Unit.INSTANCE;
			}
			case 1 -> {
				Composer composable2 = (Composer) obj;
				((Integer) obj2).getClass();
				int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
				ItemComposables.TimedItem(changedFlags3, timestamp, composable2, context, name, tag);

				return Unit.INSTANCE;
			}
			default -> {
				Composer composable2 = (Composer) obj;
				((Integer) obj2).getClass();
				int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
				ComposeUtils.RankItem(changedFlags3, timestamp, composable2, context, name, tag);

				return Unit.INSTANCE;
			}
		}
	}
}
