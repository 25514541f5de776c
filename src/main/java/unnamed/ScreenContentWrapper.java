/*
 * Captures every argument of one GiftListScreen.giftList call so the Compose runtime can run it
 * later as a Function2 of a Composer and a flags value. invoke passes the stored fields on in
 * their original order and builds both flag words with ChangedFlags.update: the first from the
 * constant 1, the second from the stored changedExtra. The stored defaults value goes through
 * unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {
	public final List items;
	public final Map extras;
	public final GiftInfo builder;
	public final boolean enabled;
	public final String key;
	public final int count;
	public final boolean reversed;
	public final int spacing;
	public final Function1 itemContent;
	public final Function1 headerContent;
	public final Function0 onClick;
	public final Function1 onSelect;
	public final Function0 onDismiss;
	public final Function0 onConfirm;
	/**
	 * Despite its name, this field is the Modifier handed to giftList.
	 */
	public final Modifier context;
	public final int changedExtra;
	public final int defaults;
	

/**
 * Only changedExtra and defaults are kept from the flag arguments; the changed argument is not
 * stored.
 */
public ScreenContentWrapper(List items, Map extras, GiftInfo builder, boolean enabled, String key, int count, boolean reversed, int spacing, Function1 itemContent, Function1 headerContent, Function0 onClick, Function1 onSelect, Function0 onDismiss, Function0 onConfirm, Modifier context, int changed, int changedExtra, int defaults) {
this.items = items;
this.extras = extras;
this.builder = builder;
this.enabled = enabled;
this.key = key;
this.count = count;
this.reversed = reversed;
this.spacing = spacing;
this.itemContent = itemContent;
this.headerContent = headerContent;
this.onClick = onClick;
this.onSelect = onSelect;
this.onDismiss = onDismiss;
this.onConfirm = onConfirm;
this.context = context;
this.changedExtra = changedExtra;
this.defaults = defaults;
}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		// The first flags word is built from the constant 1, not from changedArg; only the second
		// word depends on a value stored at construction.
		int first = ChangedFlags.update(1);
		int second = ChangedFlags.update(changedExtra);
		GiftListScreen.giftList(items, extras, builder, enabled, key, count, reversed, spacing, itemContent, headerContent, onClick, onSelect, onDismiss, onConfirm, context, composer, first, second, defaults);
		return Unit.INSTANCE;
	}
}
