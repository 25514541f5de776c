/*
 * Implements a zero-argument bound function reference that, on each call, casts its stored
 * receiver to the type its index expects and runs one action on it. The index is fixed at
 * construction and read on every invoke, so a receiver of the wrong type for that index fails with
 * a ClassCastException at the cast. Some indices start coroutines in the receiver's view-model
 * scope, others call one receiver method directly, and index 3 tears down a connection. Every
 * branch returns Unit.
 */
package unnamed

import android.app.Dialog
import com.pk.feature.order.order_center.review.ReviewFragment
import com.pk.feature.player_profile.info.UserInfoFragment
import com.pk.feature.skill.steam.SteamSkillBottomSheetFragment
import com.pk.feature.splash.SplashActivity
import com.pk.feature.twitch.TwitchActivity
import com.pk.ui.picker.TrialPickerFragment
import com.pk.ui.sheet_actions.SheetActionsDialog
import java.io.Closeable

/**
 * Bound function reference whose target is chosen by [index].
 */
class DispatchFunction0(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val index: Int
) : FunctionReferenceBase(arity, flags, owner, receiver, name, signature), () -> Any? {

    /**
     * Chooses the branch by index on each call. Indices 0 and 1, 10 and 13, 11 and 12, and 16 and
     * 17 run identical code. Any index not listed, such as 22, 29 or a negative value, reaches the
     * else branch, which needs a UserInfoFragment receiver.
     */
    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                val fragment = receiver as ReviewFragment
                val companion = ReviewFragment.Companion
                fragment.B0()
                Unit
            }
            1 -> {
                val fragment = receiver as ReviewFragment
                val companion = ReviewFragment.Companion
                fragment.B0()
                Unit
            }
            2 -> {
                val model = receiver as OrderReviewModel
                // Starts DispatchingSuspendLambda, built with 29, in the model's view-model scope
                // using the model's own launchContext, and returns without waiting for it.
                CoroutineLauncher.launchScopeDefault(ScopeProvider.getViewModelCoroutineScope(model), model.launchContext, null, DispatchingSuspendLambda(model, null, 29), 2)
                Unit
            }
            3 -> {
                // Tears down in a fixed sequence: the holder's job is cancelled, the holder
                // disconnects, the connection is closed, and last the session is closed, which is
                // skipped when it is null.
                val holder = receiver as ScopeHolder
                val coroutineScope: Job2 = holder.coroutineScope
                BlockingRunner.cancel(coroutineScope, null)
                holder.disconnect()
                val connectionManager: ConnectionManager = holder.connectionManager
                (connectionManager.connection as Connection).close()
                val session: Closeable? = connectionManager.session as Session?
                session?.close()
                Unit
            }
            4 -> {
                (receiver as Refresher).refresh()
                Unit
            }
            5 -> {
                ((receiver as StateHolder).state as MutableBool).value = null
                Unit
            }
            6 -> {
                val scroller = receiver as ListScroller
                val mailbox: Mailbox = scroller.mailbox
                val result = Unit
                // Unit is sent to the mailbox. Only when that send returns a SendFailure is Y0(-1)
                // called on the list view, and Unit is returned either way.
                if (mailbox.send(result) is SendFailure) {
                    scroller.listView.Y0(-1)
                }
                result
            }
            7 -> {
                (receiver as SheetActionsDialog).v0()
                Unit
            }
            8 -> {
                (receiver as ActionTarget).perform()
                Unit
            }
            9 -> {
                (receiver as ChatPresenter).refresh()
                Unit
            }
            10 -> {
                val presenter = receiver as ChatPresenter
                // The launch context here is a new CoroutineErrorHandler5 wrapping the presenter,
                // whereas case 14 reads the presenter's launchContext field.
                CoroutineLauncher.launchScopeDefault(ScopeProvider.getViewModelCoroutineScope(presenter), CoroutineErrorHandler5(presenter), null, SkillUpdateCoroutine(presenter, null, 1), 2)
                Unit
            }
            11 -> {
                (receiver as ChatPresenter).retry()
                Unit
            }
            12 -> {
                (receiver as ChatPresenter).retry()
                Unit
            }
            13 -> {
                val presenter = receiver as ChatPresenter
                CoroutineLauncher.launchScopeDefault(ScopeProvider.getViewModelCoroutineScope(presenter), CoroutineErrorHandler5(presenter), null, SkillUpdateCoroutine(presenter, null, 1), 2)
                Unit
            }
            14 -> {
                val presenter = receiver as SharePresenter
                CoroutineLauncher.launchScopeDefault(ScopeProvider.getViewModelCoroutineScope(presenter), presenter.launchContext, null, SkillPresenterLambda(presenter, null, 1), 2)
                Unit
            }
            15 -> {
                (receiver as SplashViewModel).events.send(SplashEvent)
                Unit
            }
            16 -> {
                (receiver as SplashViewModel).reload()
                Unit
            }
            17 -> {
                (receiver as SplashViewModel).reload()
                Unit
            }
            18 -> {
                val viewModel = receiver as SplashViewModel
                // Cases 18 and 20 differ only in the value given to SplashLoadLambda, 0 versus 1.
                // Both launch through RetryUtils.launchScoped on the view model's dispatcher.
                RetryUtils.launchScoped(ScopeProvider.getViewModelCoroutineScope(viewModel), viewModel.dispatcher, SplashLoadLambda(viewModel, null, 0))
                Unit
            }
            19 -> {
                (receiver as SplashActivity).finish()
                Unit
            }
            20 -> {
                val viewModel = receiver as SplashViewModel
                RetryUtils.launchScoped(ScopeProvider.getViewModelCoroutineScope(viewModel), viewModel.dispatcher, SplashLoadLambda(viewModel, null, 1))
                Unit
            }
            21 -> {
                (receiver as SteamSkillBottomSheetFragment).A0()
                Unit
            }
            23 -> {
                // Hands the receiver, cast to NicknameHolder, to DelayedEmitter.emit rather than
                // calling a method on it.
                DelayedEmitter.emit(receiver as NicknameHolder)
                Unit
            }
            24 -> {
                val viewModel = receiver as AppStartViewModel
                val scope = ScopeProvider.getViewModelCoroutineScope(viewModel)
                val task = CacheSizeLambda(viewModel, null, 3)
                // Cases 24 and 25 both run CacheSizeLambda on RetryUtils.IO. Case 24 uses
                // launchScoped with 3, and case 25 uses launchScopeDefault with 2.
                RetryUtils.launchScoped(scope, RetryUtils.IO, task)
                Unit
            }
            25 -> {
                val viewModel = receiver as AppStartViewModel
                CoroutineLauncher.launchScopeDefault(ScopeProvider.getViewModelCoroutineScope(viewModel), RetryUtils.IO, null, CacheSizeLambda(viewModel, null, 2), 2)
                Unit
            }
            26 -> {
                val viewModel = receiver as AppStartViewModel
                // Unlike 24 and 25, this case runs VoiceRoomSuspendTask, built with 10, on the
                // view model's launchContext instead of RetryUtils.IO.
                CoroutineLauncher.launchScopeDefault(ScopeProvider.getViewModelCoroutineScope(viewModel), viewModel.launchContext, null, VoiceRoomSuspendTask(viewModel, null, 10), 2)
                Unit
            }
            27 -> {
                (receiver as TrialPickerFragment).v0()
                Unit
            }
            28 -> {
                (receiver as TwitchActivity).e()
                Unit
            }
            else -> {
                val fragment = receiver as UserInfoFragment
                val companion = UserInfoFragment.Companion
                // Reads the photo_choose_items string array from the resources obtained through
                // fragment.L().
                val stringArray: Array<String> = fragment.L().getStringArray(com.pk.playone.R.array.photo_choose_items)
                // The list dialog gets a PhotoChoiceListener built from the fragment, 0 and a zero
                // byte. It is shown only when createListDialog returns a non-null dialog.
                val dialog: Dialog? = FragmentExt.createListDialog(fragment, stringArray, PhotoChoiceListener(fragment, 0, 0.toByte()))
                dialog?.show()
                Unit
            }
        }
    }
}
