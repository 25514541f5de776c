/*
 * Routes UI events from several screens to the screen bound as receiver. invoke(p1, p2) picks a
 * typed overload by handlerIndex, and that overload casts the receiver to the screen class it
 * expects. The screen then reacts with dialogs, toasts, fragment replacements, activity starts or
 * finishes. The second argument is ignored and every overload returns Unit, so an instance can
 * serve as a two-argument function. handlerIndex and the receiver must agree: a splash handler
 * bound to a WebActivity fails at the cast with ClassCastException. The three WebActivity result
 * handlers share that activity's filePathCallback; each answers it at most once and then clears
 * it.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.login.api.model.EmailVerificationType
import com.pk.feature.my_profile.exchange.DiamondExchangeFragment
import com.pk.feature.my_profile.wallet.WalletFragment
import com.pk.feature.my_profile.withdraw.WithdrawFragment
import com.pk.feature.player_profile.info.UserInfoFragment
import com.pk.feature.splash.SplashActivity
import com.pk.feature.splash.SplashUiEvent
import com.pk.feature.splash.update.UpdateDialog
import com.pk.feature.web.WebActivity
import com.pk.model.MainNavDest
import com.pk.playone.R
import com.pk.playone.ui.main.MainActivity
import com.pk.work.PrefetchResourceWorker

/**
 * Bound reference to one of several screen event handlers; [handlerIndex] selects the handler
 * and the bound receiver is the screen that handles the event.
 */
class ActionHandler2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val handlerIndex: Int
) : BoundFunctionBase(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {

    /**
     * Dispatches on handlerIndex: 0 splash, 1 account setup, 2 wallet, 3 web, 4 image, 5 video, 6
     * file pick. Any other value, negative ones included, falls to the withdraw handler. p1 is
     * cast to the chosen overload's event type, so a p1 of another type throws ClassCastException,
     * while a null p1 passes through as a null event.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (handlerIndex) {
            0 -> invoke(p1 as SplashUiEvent?)
            1 -> invoke(p1 as AccountSetupEvent?)
            2 -> invoke(p1 as WalletEvent?)
            3 -> invoke(p1 as WebEvent?)
            4 -> invoke(p1 as ImageResult?)
            5 -> invoke(p1 as VideoResult?)
            6 -> invoke(p1 as PickFileResult?)
            else -> invoke(p1 as WithdrawState?)
        }
    }

    /**
     * Handles splash events on the bound SplashActivity. Network errors and the notice become
     * dialogs whose action calls back into the activity or its view model, and a restart
     * relaunches the app. A null or unlisted event reaches the else branch and throws
     * NoWhenBranchMatchedException.
     */
    operator fun invoke(event: SplashUiEvent?): Any? {
        val activity = receiver as SplashActivity
        AppLogger.debug("event $event")
        when (event) {
            is NetworkErrorEvent -> {
                // The last argument is the default-parameter mask of the dialog helper.
                if (event.isRetryable) {
                    // A retryable error gets a dialog with a retry button whose action reruns
                    // retryService on the view model.
                    ConfirmDialogs.showDialog(
                        activity,
                        activity.getString(R.string.error),
                        activity.getString(R.string.network_error_content),
                        activity.getString(R.string.retry),
                        false, null, null, null, null, null,
                        activity.viewModel::retryService,
                        2004
                    )
                } else {
                    // A non-retryable error passes null button text, and the dialog's action
                    // finishes the splash activity instead of retrying.
                    ConfirmDialogs.showDialog(
                        activity,
                        activity.getString(R.string.error),
                        activity.getString(R.string.network_error_out_of_service),
                        null,
                        false, null, null, null, null, null,
                        activity::finish,
                        2012
                    )
                }
            }

            is NoticeEvent -> {
                // The notice dialog's confirm action calls switchToTaiwanRegion on the view model
                // rather than closing the activity.
                ConfirmDialogs.showDialog(
                    activity,
                    activity.getString(R.string.notice),
                    activity.getString(R.string.overseas_service_suspended),
                    activity.getString(R.string.confirm),
                    false, null, null, null, null, null,
                    activity.viewModel::switchToTaiwanRegion,
                    2004
                )
            }

            is RestartEvent -> {
                // getLaunchIntentForPackage returns null when the package has no launcher entry.
                // In that case the restart is skipped without any message.
                val launchIntent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                if (launchIntent != null) {
                    // NEW_TASK together with CLEAR_TASK clears the existing task before the
                    // launcher activity starts, so the app restarts on a fresh back stack instead
                    // of stacking a second copy.
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(launchIntent)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Handles account-setup events on the bound UserInfoFragment. AgeLimitEvent is matched by
     * equality and the other two by type. Each branch runs only when fragment.G() is non-null;
     * otherwise the event is dropped with no message.
     */
    operator fun invoke(event: AccountSetupEvent?): Any? {
        val fragment = receiver as UserInfoFragment
        when {
            event == AgeLimitEvent -> {
                fragment.G()?.also {
                    ConfirmDialogs.showMessageRes(it, R.string.age_limit_error)
                }
            }

            event is BirthdayChangeEvent -> {
                fragment.G()?.also {
                    // The birthday change asks for confirmation. The event itself goes into
                    // UserInfoCallback with selector 0, so the confirm action has the event's
                    // data, and this dialog passes true where the other dialogs pass false.
                    ConfirmDialogs.showDialog(
                        it,
                        fragment.M(R.string.notice),
                        fragment.M(R.string.birthday_change_confirm),
                        null,
                        true, null, null, null, null, null,
                        UserInfoCallback(0, fragment, event),
                        2028
                    )
                }
            }

            event is ServerErrorEvent -> {
                fragment.G()?.also {
                    // Shows the server-supplied message text as given, without a string resource.
                    ConfirmDialogs.showMessage(it, event.message, null)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Handles withdraw outcomes on the bound WithdrawFragment. Four fixed states are matched by
     * equality and WithdrawServerErrorEvent by type. Every branch is skipped when fragment.G() is
     * null, and any other value, null included, throws.
     */
    operator fun invoke(events: WithdrawState?): Any? {
        val fragment = receiver as WithdrawFragment
        when {
            events == WithdrawState.Success -> {
                fragment.G()?.also {
                    ConfirmDialogs.showMessage(it, fragment.M(R.string.submit_success), null)
                }
            }

            events == WithdrawState.Failed -> {
                fragment.G()?.also {
                    ConfirmDialogs.showMessage(it, fragment.M(R.string.submit_failed), null)
                }
            }

            events == WithdrawState.NotAuthenticated -> {
                fragment.G()?.also {
                    // Not-authenticated gets a titled dialog with no button text and no action,
                    // while success and failure get a plain message.
                    ConfirmDialogs.showDialog(
                        it,
                        fragment.M(R.string.error),
                        fragment.M(R.string.not_authenticated),
                        null,
                        false, null, null, null, null, null,
                        null,
                        4092
                    )
                }
            }

            events is WithdrawServerErrorEvent -> {
                fragment.G()?.also {
                    ConfirmDialogs.showMessage(it, events.message, null)
                }
            }

            events == WithdrawState.LargeBalance -> {
                fragment.G()?.also {
                    // The message takes one format argument, the current value of
                    // largeBalanceBuyerRatio formatted by Formatters.formatAmount. The text is
                    // built when the state arrives, so a later change to the ratio does not alter
                    // a message already shown.
                    ConfirmDialogs.showMessage(
                        it,
                        fragment.N(
                            R.string.withdraw_large_balance_not_enough,
                            Formatters.formatAmount(GameKey.largeBalanceBuyerRatio.value)
                        ),
                        null
                    )
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Handles wallet events on the bound WalletFragment. Blocking states show dialogs, and
     * Exchange and Withdraw replace the wallet in its own container. Refresh opens the store's url
     * through the web navigator.
     */
    operator fun invoke(event: WalletEvent?): Any? {
        val fragment = receiver as WalletFragment
        when {
            event == WalletEvent.NotOperable -> {
                fragment.G()?.also {
                    ConfirmDialogs.showDialog(
                        it,
                        fragment.M(R.string.can_not_operation),
                        fragment.M(R.string.not_authenticated),
                        null,
                        false, null, null, null, null, null,
                        null,
                        4092
                    )
                }
            }

            event == WalletEvent.Exchange -> {
                // DiamondExchangeFragment gets the wallet's container id in a bundle under
                // KEY_CONTAINER_ID, and the bundle is passed to t0 before the replace call.
                val fragmentManager = fragment.K()
                val containerId = fragment.containerId
                val exchangeFragment = DiamondExchangeFragment()
                val bundle = Bundle()
                bundle.putInt("KEY_CONTAINER_ID", containerId)
                exchangeFragment.t0(bundle)
                UiExtensions.replaceFragment(fragmentManager, exchangeFragment, containerId, null, 12)
            }

            event == WalletEvent.Withdraw -> {
                val fragmentManager = fragment.K()
                val containerId = fragment.containerId
                // The withdraw screen goes into the same container with no arguments bundle.
                UiExtensions.replaceFragment(fragmentManager, WithdrawFragment(), containerId, null, 12)
            }

            event == WalletEvent.TermsNotAgreed -> {
                fragment.G()?.also {
                    // The terms dialog has an empty title, and its action is WalletCallback with
                    // selector 2, built from this fragment.
                    ConfirmDialogs.showDialog(
                        it,
                        "",
                        fragment.M(R.string.overseas_terms_not_agree),
                        null,
                        false, null, null, null, null, null,
                        WalletCallback(fragment, 2),
                        2044
                    )
                }
            }

            event is WalletServerErrorEvent -> {
                fragment.G()?.also {
                    ConfirmDialogs.showMessage(it, event.message, null)
                }
            }

            event == WalletEvent.Refresh -> {
                fragment.G()?.also {
                    // The url is read from the store's current state value when the event is
                    // handled, so it follows the latest state.
                    WebNavigator.open(fragment.webNavigator, it, fragment.viewModel.store.state.value.url, 28)
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Handles web-page events on the bound WebActivity and logs each at info level. Load errors,
     * close, dismiss and the voice-room jump all end the activity. Profile, chat group, account
     * and guardian-seat screens open as fragments in the overlay container over the page, which
     * stays open.
     */
    operator fun invoke(event: WebEvent?): Any? {
        val activity = receiver as WebActivity
        AppLogger.info("event $event")
        when {
            event is WebErrorEvent -> {
                // Only an ApiException supplies errorMessage. Any other error, or a null message,
                // falls back to the generic network error text before the activity closes.
                val error = (event.error as? ApiException)?.errorMessage
                MessageDisplay.showToast(activity, error ?: activity.getString(R.string.network_error_content))
                activity.finish()
            }

            // WebCloseEvent is matched by type and Dismiss by equality, and both simply close the
            // activity.
            event is WebCloseEvent || event == WebEvent.Dismiss -> {
                activity.finish()
            }

            event is WebUserProfileEvent -> {
                activity.playerProfileNavigator.showProfile(activity.m(), R.id.overlayFragmentContainer, event.userId)
            }

            event is WebChatGroupEvent -> {
                ChatGroupNavigation.show(activity.m(), R.id.overlayFragmentContainer, event.groupId)
            }

            event is WebVoiceRoomEvent -> {
                // Starts MainActivity at the voice room tagged with RoomSource.Web, then finishes
                // the web page.
                MainActivityStarter.start(activity, MainNavDest.VoiceRoom(event.roomId, RoomSource.Web))
                activity.finish()
            }

            event is WebShareEvent -> {
                // A plain-text ACTION_SEND is wrapped in a chooser, so the user picks the target
                // app each time instead of a remembered default.
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, event.text)
                }
                activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share)))
            }

            event == WebEvent.Login -> {
                activity.loginNavigator.openLogin(activity)
            }

            event is WebMessageEvent -> {
                // The page-supplied text is shown in a plain message dialog.
                ConfirmDialogs.showMessage(activity, event.message, null)
            }

            event == WebEvent.ShowDefaultDialog -> {
                ConfirmDialogs.showDefaultDialog(activity)
            }

            event is WebActionEvent -> {
                // The destination picks a screen. FEED_TAB and HOME are not opened here; their
                // value is written into the activity result as WEB_REDIRECT_DEST.
                val destination = event.destination
                when (destination) {
                    WebDestination.EMAIL_SETUP -> {
                        val fragmentManager = activity.m()
                        val account = EmailVerificationType.SetupAccount("", "")
                        // EMAIL_SETUP opens email verification in setup mode inside the overlay
                        // container.
                        EmailVerificationNavigation.show(fragmentManager, R.id.overlayFragmentContainer, account)
                    }

                    WebDestination.PHONE_NUM_SETUP -> {
                        LoginNavigator.openPhoneNumberSetup(
                            activity.loginNavigator,
                            activity.m(),
                            R.id.overlayFragmentContainer
                        )
                    }

                    WebDestination.ACCOUNT_SECURITY -> {
                        activity.loginNavigator.openAccountSecurity(activity.m(), R.id.overlayFragmentContainer)
                    }

                    WebDestination.EDIT_PROFILE -> {
                        UserInfoNavigation.show(activity.m(), R.id.overlayFragmentContainer)
                    }

                    WebDestination.QUICK_ORDER -> {
                        QuickOrderNavigation.show(activity.m(), R.id.overlayFragmentContainer)
                    }

                    WebDestination.FEED_TAB, WebDestination.HOME -> {
                        ActivityResultHelper.setResultExtra(activity, "WEB_REDIRECT_DEST", destination.value)
                    }

                    WebDestination.RECHARGE -> {
                        val intent = Intent(activity, ChargeActivity::class.java)
                        // If a ChargeActivity is already in the task, CLEAR_TOP with SINGLE_TOP
                        // clears the activities above it and delivers the intent to that instance
                        // instead of creating a second one.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        activity.startActivity(intent)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            event is WebBackgroundTaskEvent -> {
                // The activity and event are handed to WebSuspendBlock with selector 16, which is
                // launched with CoroutineLaunchers.defaultContext in the scope that
                // LifecycleScopeHelper.scopeOf returns for activity.a.
                val scope = LifecycleScopeHelper.scopeOf(activity.a)
                CoroutineLaunchers.launch(
                    scope,
                    CoroutineLaunchers.defaultContext,
                    WebSuspendBlock(16, null, activity, event)
                )
            }

            event is WebGuardianSeatEvent -> {
                // The guardian seat screen always opens with SeatType.Gold for the event's user.
                GuardianSeatNavigation.show(activity.m(), event.userId, SeatType.Gold)
            }

            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Answers the page's pending file chooser. A selected file is delivered as a one-element Uri
     * array, while cancel, dismiss or a null result delivers null. In both cases filePathCallback
     * is cleared afterwards, so a later result cannot reach a callback that was already answered.
     */
    operator fun invoke(events: PickFileResult?): Any? {
        val activity = receiver as WebActivity
        AppLogger.debug("handleFileResult $events")
        when (events) {
            is PickFileResult.ImportFileSelected -> {
                val file = events.file
                // Uri.fromFile gives a file Uri for the chosen file, and the ?. call skips
                // delivery when no callback is waiting.
                activity.filePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(file)))
                activity.filePathCallback = null
            }

            is PickFileResult.ImportFileCancelled, PickFileResult.DismissedResult, null -> {
                activity.filePathCallback?.onReceiveValue(null)
                activity.filePathCallback = null
            }

            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * PickImageSelected does not answer the callback here; the event is handed to WebSuspendBlock
     * with selector 17 in the scope obtained from activity.a. Only PickImageClipped delivers a
     * file, and cancel, dismiss, failure or null deliver null. Unlike the file and video handlers,
     * an unlisted state is only logged instead of thrown.
     */
    operator fun invoke(events: ImageResult?): Any? {
        val activity = receiver as WebActivity
        AppLogger.debug("handleImageResult $events")
        when (events) {
            is ImageResult.PickImageSelected -> {
                UiExtensions.launch(
                    LifecycleScopeHelper.scopeOf(activity.a),
                    null,
                    null,
                    WebSuspendBlock(17, null, activity, events),
                    3
                )
            }

            is ImageResult.PickImageClipped -> {
                val file = events.file
                activity.filePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(file)))
                activity.filePathCallback = null
            }

            is ImageResult.PickImageCancelled, ImageResult.DismissedResult, ImageResult.PickImageFailed, null -> {
                activity.filePathCallback?.onReceiveValue(null)
                activity.filePathCallback = null
            }

            else -> {
                AppLogger.debug("do nothing for state $events")
            }
        }
        return Unit
    }

    /**
     * Video results follow the file handler. A selected file is delivered, cancel, dismiss or null
     * deliver null, the callback is cleared in each case, and any other state throws.
     */
    operator fun invoke(events: VideoResult?): Any? {
        val activity = receiver as WebActivity
        AppLogger.debug("handleVideoResult $events")
        when (events) {
            is VideoResult.VideoEvent.PickVideoSelected -> {
                val file = events.file
                activity.filePathCallback?.onReceiveValue(arrayOf(Uri.fromFile(file)))
                activity.filePathCallback = null
            }

            is VideoResult.VideoEvent.PickVideoCancelled, VideoResult.DismissedResult, null -> {
                activity.filePathCallback?.onReceiveValue(null)
                activity.filePathCallback = null
            }

            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
