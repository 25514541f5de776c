/*
 * Runnable that applies an int argument to a target in one of six ways, chosen by kind. 0 handles
 * an audio focus change, 1 queues a value on a session record, 2 sends listener event 1033, 3 sets
 * a MaterialButton's icon size, 4 passes the value to an IntHandler, and any other value starts
 * settling a SideSheetBehavior. The PlayerEngine constructor fixes kind to 2.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class MultiActionRunnable implements Runnable {

	public final int kind;
	public final Object target;
	public final int argument;

	public MultiActionRunnable(Object target, int argument, int i) {
		kind = i;
		this.target = target;
		this.argument = argument;
	}
	
	public MultiActionRunnable(PlayerEngine target, int argument, boolean z) {
		this.kind = 2;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		int mode = kind;
		boolean bl = false;
		int i = argument;
		Object obj = target;
		switch (mode) {
			case 0:
				AudioFocusManager audioFocusManager = ((AudioFocusListener) obj).manager;
				// The values -3, -2, -1 and 1 are the AudioManager focus codes for transient loss
				// with ducking, transient loss, loss and gain.
				if (i == -3 || i == -2) {
					if (i != -2) {
						FocusAttributes audioAttributes = (FocusAttributes) audioFocusManager.audioAttributes;
						// For -3, unless attributes exist with contentType 1, the code only sets
						// focus state 3 and leaves playback untouched. For example, -3 with
						// contentType 1 takes the -2 path and pauses.
						if (!(audioAttributes != null && audioAttributes.contentType == 1)) {
							audioFocusManager.setFocusState(3);
							return;
						}
					}
					// The updatePlayWhenReady call keeps the current play-when-ready flag and
					// passes 2 if it was set, otherwise 1.
					Engine engine = (Engine) audioFocusManager.playerControl;
					if (engine != null) {
						ChannelState state = engine.player;
						bl = state.getPlayWhenReady();
						state.updatePlayWhenReady(0, bl ? 2 : 1, bl);
					}
					audioFocusManager.setFocusState(2);
					return;
				} else if (i == -1) {
					Engine engine2 = (Engine) audioFocusManager.playerControl;
					if (engine2 != null) {
						ChannelState state2 = engine2.player;
						bl = state2.getPlayWhenReady();
						state2.updatePlayWhenReady(-1, bl ? 2 : 1, bl);
					}
					audioFocusManager.abandonFocus();
					return;
				} else if (i != 1) {
					StringFormatter.warn(i, "Unknown focus change type: ", "AudioFocusManager");
					return;
				} else {
					// On gain, the focus state is set before the player is updated.
					audioFocusManager.setFocusState(1);
					Engine engine3 = (Engine) audioFocusManager.playerControl;
					if (engine3 != null) {
						ChannelState state3 = engine3.player;
						bl = state3.getPlayWhenReady();
						state3.updatePlayWhenReady(1, 1, bl);
					}
					return;
				}
			case 1:
				EngineState episodeViewModel = (EngineState) ((ContentLoader) obj).state;
				int i2 = i;
				SessionRecord2 episodeActionCreator = episodeViewModel.engine.sessionRecord;
				PendingValue pendingValue = new PendingValue(i2);
				episodeActionCreator.getClass();
				// Must run on the thread of the sender's handler looper; pendingCount is
				// incremented before the action is queued.
				DecorationUiUtils.checkCondition(Looper.myLooper() == ((MessageQueueSender) episodeActionCreator.sender).handler.getLooper() ? true : bl);
				episodeActionCreator.pendingCount++;
				episodeActionCreator.enqueue(new QueuedAction(13, episodeActionCreator, pendingValue));
				Integer num = (Integer) episodeActionCreator.lastValue;
				episodeActionCreator.update(i2);
				return;
			case 2:
				PlayerEngine player = (PlayerEngine) obj;
				int count = argument;
				PlayerEventDispatcher player$Listeners = player.listeners;
				int trackType = ((TrackRenderer) player.rendererHolders[count].renderer).trackType;
				// The event is stamped with the current playback event time.
				player$Listeners.sendEvent(player$Listeners.playbackEventTime(), 1033, new ListenerEvent(18));
				return;
			case 3:
				MaterialButton materialButton = (MaterialButton) obj;
				int width = argument;
				materialButton.setIconSize(width);
				return;
			case 4:
				((IntHandler) obj).handle(i);
				return;
			default:
				int durationIn = argument;
				SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
				Reference weakReference = sideSheetBehavior.viewRef;
				// Does nothing if the view reference is missing or has been cleared.
				View settlement = weakReference != null ? (View) weakReference.get() : null;
				if (settlement != null) {
					sideSheetBehavior.startSettling(settlement, durationIn, false);
					return;
				}
		}
		return;
	}
}
