/*
 * Reacts to events for the skill-apply step screen as a two-argument suspend lambda, and its
 * variant picks the event type. Variant 0 handles SkillApplyStepEvent values, and variant 1
 * handles RecordingPlaybackError. Each invoke calls create to get a fresh instance that holds the
 * event in data, then runs invokeSuspend on it. That either shows a message on the fragment's
 * activity or calls into the fragment, and returns Unit. For an event it does not expect, it
 * returns null after ErrorReporter.unreachable.
 */
package unnamed

import com.pk.feature.skill.skill_apply.SkillApplyStepFragment
import com.pk.playone.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SkillApplyStepEventHandler(
    val fragment: SkillApplyStepFragment,
    coroutineContext: Continuation<Unit>?,
    val variant: Int,
) : SuspendLambda(2, coroutineContext), Function2<Any?, Any?, Any?> {
    var data: Any? = null

    /**
     * Any variant other than 0 is copied as 1, so only two behaviours exist.
     */
    override fun create(value: Any?, coroutineContext: Continuation<*>?): Continuation<Unit> {
        when (variant) {
            0 -> {
                val skillApplyStepEventHandler = SkillApplyStepEventHandler(fragment, coroutineContext as Continuation<Unit>?, 0)
                skillApplyStepEventHandler.data = value
                return skillApplyStepEventHandler
            }

            else -> {
                val skillApplyStepEventHandler = SkillApplyStepEventHandler(fragment, coroutineContext as Continuation<Unit>?, 1)
                skillApplyStepEventHandler.data = value
                return skillApplyStepEventHandler
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a Continuation or null, or the cast throws.
        return (create(p1, p2 as Continuation<*>?) as SkillApplyStepEventHandler).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        when (variant) {
            0 -> {
                val event = data as SkillApplyStepEvent?
                ResultKt.throwOnFailure(value)
                if (event is SkillApplyStepError) {
                    val fragmentActivity = fragment.activity
                    // activity is null when the fragment is not attached, and the message is then
                    // dropped.
                    if (fragmentActivity != null) {
                        DialogFactory.showNoticeMessageDialog(fragmentActivity, event.message, null)
                    }
                } else {
                    if (event !is SkillApplyStepRecording) {
                        ErrorReporter.unreachable()
                        return null
                    }
                    fragment.K().X(-1, 1, null)
                }
                return Unit
            }

            else -> {
                val event = data as RecordingPlaybackError?
                ResultKt.throwOnFailure(value)
                // A null event fails this check and reaches unreachable.
                if (event == RecordingPlaybackError) {
                    val fragmentActivity = fragment.activity
                    if (fragmentActivity != null) {
                        DialogFactory.showMessage(fragmentActivity, R.string.can_not_play_recording)
                    }
                    return Unit
                }
                ErrorReporter.unreachable()
                return null
            }
        }
    }
}
