/*
 * Suspend lambda whose behaviour depends on variant, acting on a MediaPlayerController's player.
 * Variant 0 stops and closes any existing player, reapplies the controller's config, then clears
 * the player reference and lastError. Other variants create, configure, prepare and attach a
 * listener to a new player only when none exists, store it and return it. invoke builds a fresh
 * instance through create before running invokeSuspend.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionStartContinuation extends SuspendLambda implements Function2 {

	// 0 releases the player, any other value creates it when missing
	public final int variant;
	public final MediaPlayerController controller;

	/**
	 * Any nonzero variant is normalized to 1 in the new instance.
	 */
	public final Continuation2 create(final Object value, final Continuation2 completion) {
		switch (this.variant) {
			case 0:
				return new SessionStartContinuation(this.controller, completion, 0);
			default:
				return new SessionStartContinuation(this.controller, completion, 1);
		}
	}

	public final Object invoke(final Object value, final Object completion) {
		switch (this.variant) {
			case 0:
				return ((SessionStartContinuation)this.create(value, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
			default:
				return ((SessionStartContinuation)this.create(value, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
		}
	}

	public final Object invokeSuspend(final Object result) {
		ChannelHost created = null;
		final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ChannelHost player;
		switch (this.variant) {
			case 0:
				// Rethrows if the resumed result carries a failure.
				ResultKt.throwOnFailure(result);
				player = this.controller.player;
				if (player != null) {
					player.stop();
					player.close();
					player.setConfig((PlayerState)this.controller.config.getValue());
				}

				// Cleared even when no player existed, so repeated releases are harmless.
				this.controller.player = null;
				this.controller.lastError = "";
				return Unit.INSTANCE;
			default:
				ResultKt.throwOnFailure(result);
				player = this.controller.player;
				// An existing player is reused as is, without reapplying config or volume.
				if (player == null) {
					player = ChannelFactory.create(this.controller.context, true);
					player.configure((PlayerState)this.controller.config.getValue());
					player.prepare();
					player.setVolume(this.controller.volume);
					player.addListener(new PlaybackListener(1), false);
					this.controller.player = player;
				}

				if (player != null) {
					created = player;
				} else {
					ErrorLogger.error("Required value was null.");
				}

				return created;
		}
	}

	public SessionStartContinuation(final MediaPlayerController controller, final Continuation2 completion, final int variant) {
		// Arity 2 matches the two-argument Function2 invoke.
		super(2, completion);
		this.variant = variant;
		this.controller = controller;
	}
}
