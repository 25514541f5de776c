/*
 * A click listener that passes the clicked view to its action only when more than 500 ms of
 * elapsed realtime have passed since the last accepted click. Rejected clicks leave the timer
 * unchanged, and the first click always passes because lastClickTime starts at 0.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DebouncedClickListener implements View.OnClickListener {

	public final Function1 onClickAction;
	public long lastClickTime;

	public DebouncedClickListener(Function1 onClickAction) {
		this.onClickAction = onClickAction;
	}

	@Override
	public final void onClick(View v) {
		if (SystemClock.elapsedRealtime() - lastClickTime > 500L) {
			lastClickTime = SystemClock.elapsedRealtime();
			onClickAction.invoke(v);
		}
	}
}
