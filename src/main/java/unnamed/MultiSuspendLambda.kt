/*
 * Bundles two-argument suspend blocks into one SuspendLambda. invoke casts the first argument and
 * calls create to get a fresh copy, which usually stores that argument in receiver. It then runs
 * the copy's invokeSuspend body, chosen by kind. first and second are captured values that every
 * copy shares. The bodies build a coupon option, react to upload results in two skill forms,
 * handle spin-wheel events, launch gesture coroutines in a scope, switch fullscreen in an
 * activity, route back presses, update a member's role state, and join a room or report that the
 * user is already in it. Each body runs to completion within a single invokeSuspend call.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.view.View
import com.pk.data.network.response.CouponData
import com.pk.feature.skill.skill_apply.SkillApplyStepFragment
import com.pk.feature.skill.skill_management.skill_modify.SkillModifyFragment
import com.pk.feature.spin_wheel.game.SpinWheelGameFragment
import com.pk.feature.twitch.TwitchActivity
import com.pk.model.SkillStatusData
import com.pk.playone.R
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation as Continuation3
import androidx.lifecycle.viewModelScope

// Two-argument suspend blocks; [kind] selects which one runs and [receiver] holds the block's first argument.
class MultiSuspendLambda(
    val kind: Int,
    completion: Continuation3?,
    val first: Any?,
    val second: Any?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Holds the block's first argument. create sets it for kinds 0 to 5 and 8; the secondary
     * constructor sets it for kinds 6, 7 and 9.
     */
    var receiver: Any? = null

    /**
     * The argument order differs from the primary constructor: receiver comes first and kind comes
     * last.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        completion: Continuation3?,
        kind: Int,
    ) : this(kind, completion, first, second) {
        this.receiver = receiver
    }

    /**
     * For kinds 0 to 5 and 8, the new copy stores value as its receiver. Kinds 6, 7 and every
     * other kind copy this instance's receiver and ignore value. For example, invoke(scope, cont)
     * on kind 6 runs with the receiver given at construction.
     */
    override fun create(value: Any?, completion: Continuation3?): Continuation3? = when (kind) {
        0 -> {
            val lambda = MultiSuspendLambda(0, completion, first, second)
            lambda.receiver = value
            lambda
        }
        1 -> {
            val lambda = MultiSuspendLambda(1, completion, first, second)
            lambda.receiver = value
            lambda
        }
        2 -> {
            val lambda = MultiSuspendLambda(2, completion, first, second)
            lambda.receiver = value
            lambda
        }
        3 -> {
            val lambda = MultiSuspendLambda(3, completion, first, second)
            lambda.receiver = value
            lambda
        }
        4 -> {
            val lambda = MultiSuspendLambda(4, completion, first, second)
            lambda.receiver = value
            lambda
        }
        5 -> {
            val lambda = MultiSuspendLambda(5, completion, first, second)
            lambda.receiver = value
            lambda
        }
        6 -> MultiSuspendLambda(receiver, first, second, completion, 6)
        7 -> MultiSuspendLambda(receiver, first, second, completion, 7)
        8 -> {
            val lambda = MultiSuspendLambda(8, completion, first, second)
            lambda.receiver = value
            lambda
        }
        else -> MultiSuspendLambda(receiver, first, second, completion, 9)
    }

    /**
     * Each call runs on a fresh copy from create, so invoke never changes this instance's
     * receiver. For kinds 6, 7 and 9, the cast on p1 only checks the type, because create then
     * ignores the value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> (create(p1 as CouponData, p2 as Continuation3?) as MultiSuspendLambda).invokeSuspend(Unit)
        1, 2 -> (create(p1 as UploadResult, p2 as Continuation3?) as MultiSuspendLambda).invokeSuspend(Unit)
        3 -> (create(p1 as SpinWheelEvent, p2 as Continuation3?) as MultiSuspendLambda).invokeSuspend(Unit)
        4, 5, 6, 7 -> (create(p1 as TaskScope, p2 as Continuation3?) as MultiSuspendLambda).invokeSuspend(Unit)
        8 -> (create(p1 as RoomRole, p2 as Continuation3?) as MultiSuspendLambda).invokeSuspend(Unit)
        else -> (create(p1 as TaskScope, p2 as Continuation3?) as MultiSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? = when (kind) {
        0 -> {
            val source = receiver as CouponData
            val data = first as CouponContext
            // An order total below the coupon's minimum spend disables the coupon. For example, a
            // total of 80 with a minimum of 100 gives true.
            val hasPriceChanged = data.orderTotal < source.minimumSpend
            // When the coupon has a target, it is also disabled if the target's shop differs from
            // the context shop. Without a target, only the spend check counts.
            val targetIsDisabled = source.target?.let { target ->
                hasPriceChanged || target.shopId != data.shopId
            } ?: hasPriceChanged
            val couponData = second as CouponData?
            if (couponData != null) {
                CouponOption(
                    source,
                    source.id == couponData.id,
                    targetIsDisabled
                )
            } else {
                CouponOption(source, false, targetIsDisabled)
            }
        }
        1 -> {
            val value = second as ApplyStepState
            // A failure shows a toast only if the fragment still has a host activity. A photo or
            // voice result appends the matching step item to the state's items.
            when (val upload = receiver as UploadResult) {
                is UploadFailed -> {
                    first as SkillApplyStepFragment
                    first.hostActivity()?.let { context -> context.showToast(R.string.upload_photo_error) }
                }
                is PhotoUploaded -> value.items.add(PhotoStepItem)
                is VoiceUploaded -> value.items.add(VoiceStepItem)
            }
            Unit
        }
        2 -> {
            second as ReadableState
            first as SkillModifyFragment
            when (receiver as UploadResult) {
                UploadFailed -> first.hostActivity()?.let { it.showToast(R.string.upload_photo_error) }
                PhotoUploaded -> {
                    val viewModel = first.viewModel
                    // Takes the thumbnail URL from the form state at the moment the result arrives
                    // and writes it into the skill status.
                    val thumbnail = (second.value as SkillFormState).thumbnailUrl
                    AppLogger.debug("onSkillThumbnailChange " + thumbnail)
                    val stateCell = viewModel.state
                    // Retries until compareAndSet finds the cell still holding the value the copy
                    // was built from, so a concurrent update is not lost.
                    while (true) {
                        val current = stateCell.value
                        val editState = current as SkillEditState
                        if (stateCell.compareAndSet(
                                current,
                                SkillEditState.copyWith(editState, false, null, null,
                                    SkillStatusData.copyWith(editState.skillStatus, thumbnail, null, 0, null, false, 0, null, null, 1021),
                                    null, null, null, null, false, null, 1015))) break
                    }
                    // Validation runs only after the state update has been applied.
                    first.viewModel.validateForm()
                }
                VoiceUploaded -> {
                    val viewModel = first.viewModel
                    // Follows the same pattern as the photo branch, but the voice URL goes into a
                    // different argument of the status copy.
                    val voice = (second.value as SkillFormState).voiceUrl
                    AppLogger.debug("onVoiceRecordingChange " + voice)
                    val stateCell = viewModel.state
                    while (true) {
                        val current = stateCell.value
                        val editState = current as SkillEditState
                        if (stateCell.compareAndSet(
                                current,
                                SkillEditState.copyWith(editState, false, null, null,
                                    SkillStatusData.copyWith(editState.skillStatus, null, null, 0, voice, false, 0, null, null, 1007),
                                    null, null, null, null, false, null, 1015))) break
                    }
                    first.viewModel.validateForm()
                }
            }
            Unit
        }
        3 -> {
            second as GameConfig
            first as SpinWheelGameFragment
            when (receiver as SpinWheelEvent) {
                // Dismiss closes the parent dialog if one is found. The two actions each launch a
                // SpinWheelLaunchLambda in the fragment's lifecycle scope, told apart by kind 1 or
                // 2.
                Dismiss -> FragmentLookup.parentDialog(first)?.dismiss()
                PrimaryAction -> ScopeLauncher.launch(
                    LifecycleScopes.lifecycleScopeOf(first.lifecycleHost()),
                    ScopeLauncher.defaultContext,
                    SpinWheelLaunchLambda(first, second, null, 1))
                SecondaryAction -> ScopeLauncher.launch(
                    LifecycleScopes.lifecycleScopeOf(first.lifecycleHost()),
                    ScopeLauncher.defaultContext,
                    SpinWheelLaunchLambda(first, second, null, 2))
            }
            Unit
        }
        4 -> {
            val target = receiver as TaskScope
            val node = first as GestureNode
            val coroutineContext = node.gestureState
            second as InputEvents
            // This single NodeLambda of kind 26 is shared by the job launch and the flow launch
            // that follow.
            val beginningJob = NodeLambda(26, coroutineContext, node)
            // Launches three child coroutines in target with StartMode.UNDISPATCHED: a
            // GestureCollector of kind 0, a GestureJobLambda of kind 28 and a GestureFlowLambda of
            // kind 20.
            CoroutineLaunch.launchDefault(
                target,
                null,
                StartMode.UNDISPATCHED,
                GestureCollector(
                    coroutineContext,
                    second,
                    null,
                    0),
                1)
            CoroutineLaunch.launchDefault(
                target,
                null,
                StartMode.UNDISPATCHED,
                GestureJobLambda(
                    node,
                    coroutineContext,
                    second,
                    beginningJob,
                    null,
                    28), 1)
            CoroutineLaunch.launchDefault(
                target,
                null,
                StartMode.UNDISPATCHED,
                GestureFlowLambda(
                    coroutineContext,
                    second,
                    beginningJob,
                    null,
                    20), 1)
            Unit
        }
        5 -> {
            val target = receiver as TaskScope
            val coroutineContext = first as GestureState
            second as InputEvents
            // Unlike kind 4, this launches collectors of kinds 1 and 2 plus a three-argument
            // collector that takes the events before the state. It returns the last launch's
            // result instead of Unit.
            CoroutineLaunch.launchDefault(
                target,
                null,
                StartMode.UNDISPATCHED,
                GestureCollector(
                    coroutineContext,
                    second,
                    null,
                    1),
                1)
            CoroutineLaunch.launchDefault(
                target,
                null,
                StartMode.UNDISPATCHED,
                GestureCollector(
                    coroutineContext,
                    second,
                    null,
                    2),
                1)
            CoroutineLaunch.launchDefault(
                target,
                null,
                StartMode.UNDISPATCHED,
                GestureCollector(
                    second,
                    coroutineContext,
                    null),
                1)
        }
        6 -> {
            val activity = receiver as TwitchActivity
            val window = activity.window
            val view = activity.window.decorView
            // Picks the insets controller by SDK level: one for 35 and up, one for 30 to 34, and
            // the base one below 30.
            val controller = InsetsViewHolder(view).run {
                when {
                    Build.VERSION.SDK_INT >= 35 -> InsetsControllerApi35(
                        window,
                        this)
                    Build.VERSION.SDK_INT >= 30 -> InsetsControllerApi30(
                        window,
                        this)
                    else -> InsetsControllerBase(
                        window,
                        this)
                }
            }
            val fullscreenState = second as ObservedValue
            val fullscreenView = fullscreenState.value as View?
            if (fullscreenView != null) {
                // If the activity in first is null, the orientation is left alone but the
                // controller calls still run.
                first as Activity?
                first?.requestedOrientation = 0
                controller.hide(519)
                controller.applyTransientBehavior()
            } else {
                first as Activity?
                first?.requestedOrientation = 1
                controller.show(519)
            }
            Unit
        }
        7 -> {
            first as ReadableState
            val isFullscreen = first.value as Boolean
            // Back presses while fullscreen send ExitFullscreen to the callback; otherwise they
            // are not passed on here.
            if (isFullscreen && receiver is BackPressed) {
                val onBackPressed = second as ObservedValue
                val navigationEventCallback = onBackPressed.value
                    as (Any?) -> Any?
                navigationEventCallback.invoke(ExitFullscreen)
            }
            Unit
        }
        8 -> {
            val role = receiver as RoomRole
            val userData = first as RoomMember?
            val isNeedToBeRoomManager = when (role) {
                RoomRole.OWNER -> true
                RoomRole.MANAGER -> userData?.role != RoomRole.OWNER
                RoomRole.NORMAL -> false
            }
            val updateState = (second as RoomMemberViewModel).uiState
            // The loop body is empty: compareAndSet is retried with a fresh value until it
            // succeeds. The permission flag is true only for a non-null member whose hasPermission
            // is set.
            while (!updateState.compareAndSet(
                    updateState.value,
                    MemberUiState.copyWith(updateState.value as MemberUiState, false, null, null, null,
                        if (isNeedToBeRoomManager) CharacterType.Manager else CharacterType.Normal,
                        userData != null && userData.hasPermission, 31))) {
            }
            Unit
        }
        else -> {
            val rocketId = first as String
            val room = receiver as RoomViewModel
            // When the current config id already equals rocketId, only AlreadyInRoom is offered
            // and no join starts. A null config counts as a different room.
            if (room.configSource.currentConfig()?.id == rocketId) {
                room.eventChannel.offer(AlreadyInRoom)
            } else {
                second as JoinRequest
                // The join runs in the view model's scope on workContext.
                CoroutineLaunch.launchDefault(room.viewModelScope, room.workContext, null, JoinRoomLambda(
                    room, rocketId, second, null), 2)
            }
            Unit
        }
    }
}
