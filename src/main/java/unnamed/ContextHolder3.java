/*
 * Immutable holder that keeps one Android Context for whoever receives it.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder3 {
	public final Context context;

	public ContextHolder3(final Context context) {
		super();
		this.context = context;
	}
}
