/*
 * Suspend helpers that each drive one step of room, chat, decoration, greetings or skill-progress
 * work. Some run an animation toward 1.0 before acting. Decoration metas are resolved
 * concurrently, with failures turned into nulls. The greetings switch is flipped optimistically
 * and rolled back if saving throws.
 */
package unnamed

import com.pk.model.DecorationMeta
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

suspend fun setSessionStateAndNotify(session: RoomSession, enabled: Boolean, callback: CallbackListener, handler: ResultHandler) {
    // The result is sent only after the session animation reaches 1.0 and this call returns.
    FlowState.animateTo(session.animation.value as FlowState, 1.0f, null, null, null, 14)
    if (enabled) {
        callback.send(SuccessResult(handler))
    } else {
        callback.send(FailureResult(handler))
    }
}

suspend fun playWithProgressUpdate(chat: ChatViewModel2, request: PlayRequest, enabled: Boolean, userId: String) {
    if (enabled) {
        // When enabled is true, playback waits two seconds before calling the player.
        DelayedEmitter.delay(CommonExtensions.toDuration(2000L, TimeScale.MILLISECONDS))
    }
    // Logging and the IO play action run only when play returns true.
    if (chat.player.play(userId, request) as Boolean) {
        val url = request.url
        val repository = chat.repository
        AppLogger.debug("playWithProgressUpdate ".concat(url))
        AppDispatchers.launchOn(repository.scope(), AppDispatchers.io, PlayAction(url, repository, null, repository, url, 2))
    }
}

// Returns the resolved value, or null when resolving failed.
suspend fun validateAndCountDecorations(meta: DecorationMeta, enabled: Boolean, resolver: DecorationResolver): Any? {
    val result = try {
        Result.success(resolver.resolve(meta, enabled))
    } catch (e: Throwable) {
        Result.failure(e)
    }
    CommonExtensions.handleResult(result, null)
    return result.getOrNull()
}

suspend fun launchSkillItems(scope: CoroutineScope2, items: Iterable<Any>, resolver: DecorationResolver, enabled: Boolean): List<Any> {
    val list = ArrayList<Any>(CollectionUtils.sizeOrDefault(items, 10))
    for (item in items) {
        // Each item is cast to DecorationMeta and resolved in its own async task, so a failed
        // resolve yields null instead of failing the whole batch.
        list.add(CoroutineLauncher.async(scope, null, null, { validateAndCountDecorations(item as DecorationMeta, enabled, resolver) }, 3))
    }
    return ListBanner.awaitAll(list)
}

suspend fun toggleGreetingsSwitch(state: GreetingsSettingsViewModel) {
    val previous = (state.uiState.value as GreetingsSettingsUiState).isEnabled
    val target = !previous
    val flow = state.uiState
    // Retrying compareAndSet until it succeeds applies the toggle to the current value, so a
    // concurrent update is not lost.
    while (!flow.compareAndSet(flow.value, GreetingsSettingsUiState.copy(flow.value as GreetingsSettingsUiState, true, target, 12))) {
    }
    // Example: if previous is false, target is true; when setEnabled throws, the state goes back
    // to false and the error is rethrown.
    val result = runCatching {
        state.repository.setEnabled(target)
        val updated = state.uiState
        while (!updated.compareAndSet(updated.value, GreetingsSettingsUiState.copy(updated.value as GreetingsSettingsUiState, false, false, 14))) {
        }
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        // Saving failed: put the switch back to its previous value.
        while (!flow.compareAndSet(flow.value, GreetingsSettingsUiState.copy(flow.value as GreetingsSettingsUiState, false, previous, 13))) {
        }
        throw error
    }
}

suspend fun updateProgressStatus(holder: SkillStatusHeader, enabled: Boolean, spec: ProgressSpec, callback: ProgressCallback) {
    val indicator = holder.isAnimating
    val animatable = holder.progress
    try {
        if (enabled) {
            // Snapping to 0 makes the animation run the whole range from 0 to 1.
            animatable.snapTo(0.0f)
        }
        FlowState.animateTo(animatable, 1.0f, spec, null, ProgressFrameLambda(callback, holder, 0), 4)
    } finally {
        // The indicator is cleared whether the animation completes or fails.
        (indicator as SettableState).setValue(false)
    }
}
