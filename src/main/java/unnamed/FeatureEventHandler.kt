/*
 * Runs one of many short coroutine bodies, chosen by caseId. Each body reacts to a screen event or
 * does background work: showing dialogs and toasts, passing a newly selected tab to a callback,
 * unzipping a resource archive, resolving a text color, or building a crop intent. The
 * constructors store up to four captured values in p0..p3. create makes a fresh copy for each run,
 * and invoke calls create and then invokeSuspend. Most cases receive the incoming event in p0,
 * which create fills from the lambda argument. invokeSuspend casts p0..p3 to the types its branch
 * expects and returns Unit, or null when no event branch matches.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build

import androidx.fragment.app.FragmentActivity

import com.pk.data.serialize.GachaType
import com.pk.feature.charge.ChargeActivity
import com.pk.feature.gacha.gacha.GachaFragment
import com.pk.feature.gacha.result_dialog.PrizeResultDialogFragment
import com.pk.feature.my_profile.promote.powerful_exposure.PowerfulExposureFragment
import com.pk.feature.spin_wheel.game.SpinWheelGameFragment
import com.pk.feature.web.WebDialog
import com.pk.playone.R

import java.io.File
import java.io.IOException
import java.util.zip.ZipFile
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope as CoroutineScope2

/**
 * Coroutine bodies of several feature screens held in one suspend lambda.
 * [caseId] picks the body; [p0]..[p3] hold the values it captured.
 */
class FeatureEventHandler : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Read twice: create uses it to decide whether p0 keeps its captured value, and invokeSuspend
     * uses it to pick the body. Any value without its own branch, such as 5 or 18, runs the final
     * else body.
     */
    @JvmField
    val caseId: Int

    /**
     * Mutable because create assigns the lambda argument to it after building the copy, for every
     * caseId not in create's keep-list.
     */
    @JvmField
    var p0: Any? = null

    /**
     * Captured values, fixed for the life of an instance. Their types differ per caseId and are
     * checked only by the casts in invokeSuspend, so passing the wrong type for a case fails there
     * with a ClassCastException rather than at construction.
     */
    @JvmField
    val p1: Any?

    @JvmField
    val p2: Any?

    @JvmField
    val p3: Any?

    constructor(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
        completion: Continuation<Any?>?,
        caseId: Int,
    ) : super(2, completion) {
        // The arity 2 passed to super matches the two-argument invoke; the completion given here
        // is the continuation this body resumes when it finishes.
        this.caseId = caseId
        this.p0 = p0
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
    }

    /**
     * Leaves p0 null; create fills it right after construction with the value the lambda is
     * invoked with.
     */
    constructor(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        completion: Continuation<Any?>?,
        caseId: Int,
    ) : super(2, completion) {
        this.caseId = caseId
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
    }

    /**
     * Returns a new instance for each call, so repeated runs of the same lambda never share p0 or
     * a completion.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        // Cases 0, 9, 11, 13, 14, 16, 17 and 20 read a captured object (a scope, file, holder or
        // function) from p0, so overwriting it with the lambda argument would break their casts.
        return when (caseId) {
            // These bodies keep their own first value instead of taking the lambda argument
            0, 9, 11, 13, 14, 16, 17, 20 -> FeatureEventHandler(p0, p1, p2, p3, completion, caseId)
            else -> {
                // Used by every other case, where p0 is the event or action being handled.
                val handler = FeatureEventHandler(p1, p2, p3, completion, caseId)
                handler.p0 = value
                handler
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? {
        // The lambda's first argument travels through create into p0 for most cases; invokeSuspend
        // is then started with Unit as its result, which no branch reads.
        return (create(value, completion as Continuation<Any?>) as FeatureEventHandler).invokeSuspend(kotlin.Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            // Passes the list item at the pager's current index to the callback, but only when it
            // is not the very same object as p2. The check is by identity (!==), so an equal but
            // distinct item still triggers the callback.
            0 -> {
                val source = p0 as TabList
                val effect = p1 as CarouselPager
                if (source[effect.index()] !== p2) {
                    // The callback is read from the state holder at run time, so whatever function
                    // the holder holds at that moment is the one called.
                    val callback = (p3 as MutableStateHolder).value as Function1<Any?, kotlin.Unit>
                    callback.invoke(source[effect.index()])
                }
                return kotlin.Unit
            }
            1 -> {
                val activity = p2 as FragmentActivity?
                val event = p0
                // Every event is logged before dispatch, including ones that end in the
                // unreachable branch.
                AppLogger.debug("onEvent $event")
                // On success only p1 runs; no dialog or toast is shown.
                if (event is OnSuccessEvent) {
                    val callback = p1 as Function0<kotlin.Unit>
                    callback.invoke()
                } else if (event is OnErrorEvent) {
                    // With no activity the dialog is skipped and the body still returns Unit, so
                    // the event is dropped without any visible effect.
                    if (activity != null) {
                        val title = activity.getString(R.string.notice)
                        // Not cancelable, so the user has to press the button; the p3 function is
                        // passed as the click listener and runs on that press.
                        DialogFactory.showConfirmDialog(
                            activity = activity,
                            title = title,
                            message = event.message,
                            confirmText = null,
                            cancelable = false,
                            userOnclick = null,
                            onDismiss = null,
                            onClickListener = p3 as Function0<kotlin.Unit>,
                            showCloseIcon = null,
                            confirmTextColor = null,
                            dismissOnClick = null,
                            confirmScope = 3836,
                        )
                    }
                } else if (event is OnUnknownEvent) {
                    if (activity != null) {
                        DialogFactory.showNoticeMessageDialog(
                            activity = activity,
                            message = event.message,
                            autoDismissDelay = null,
                        )
                    }
                } else {
                    // Reached for an event of an unhandled type; returning null instead of Unit
                    // marks this body as ended without a result.
                    ErrorReporter.unreachable()
                    return null
                }
                return kotlin.Unit
            }
            // Starts two child coroutines in the given scope that share one animation state, one
            // driven by the trigger in p2 and one by the spec in p3.
            2 -> {
                val scope = p0 as CoroutineScope2
                val animationState = p1 as ActiveAnimationState
                // UNDISPATCHED makes each child run on the current thread up to its first
                // suspension before launchScope returns, so the first child starts before the
                // second is launched.
                CoroutineLauncher.launchScope(
                    scope,
                    null,
                    CoroutineStartMode.UNDISPATCHED,
                    ChatSourceLambda(animationState, p2 as ActiveAnimationTrigger, null, 0),
                    1,
                )
                CoroutineLauncher.launchScope(
                    scope,
                    null,
                    CoroutineStartMode.UNDISPATCHED,
                    MultiCaseSuspendLambda(21, null, animationState, p3 as ActiveAnimationSpec),
                    1,
                )
                return kotlin.Unit
            }
            // Maps each action to a notice dialog, a toast or a confirm dialog. Every branch
            // except ShowCabinSuccess does nothing when p1 holds no activity.
            3 -> {
                val activity = p1 as Activity?
                val action = p0
                // ShowOfferDialog uses the action's own message, while the account and
                // relationship branches below use fixed string resources.
                if (action is ShowOfferDialog) {
                    if (activity != null) {
                        DialogFactory.showNoticeMessageDialog(
                            activity = activity,
                            message = action.message,
                            autoDismissDelay = null,
                        )
                    }
                } else if (action is ShowToastA) {
                    if (activity != null) {
                        ToastUtils.showTextToast(activity, action.message)
                    }
                } else if (action is ShowToastB) {
                    if (activity != null) {
                        ToastUtils.showTextToast(activity, action.message)
                    }
                } else if (action is ShowToastC) {
                    if (activity != null) {
                        ToastUtils.showTextToast(activity, action.message)
                    }
                } else if (action is ShowAccountNotFound) {
                    if (activity != null) {
                        ToastUtils.showToast(activity, R.string.account_not_found)
                    }
                } else if (action is ShowRelationshipNotSet) {
                    if (activity != null) {
                        ToastUtils.showToast(activity, R.string.relationship_not_set)
                    }
                } else if (action is ShowBalanceNotEnough) {
                    // The balance dialog can be cancelled and uses the go-charge text as its
                    // confirm label; the p3 function is passed as dismissOnClick, so it is tied to
                    // the confirm press.
                    if (activity != null) {
                        val onConfirm = p3 as Function0<kotlin.Unit>
                        val dialogTitle = activity.getString(R.string.balance_not_enough_title)
                        val message = activity.getString(R.string.blue_diamond_not_enough)
                        val cancel = activity.getString(R.string.go_charge)
                        DialogFactory.showConfirmDialog(
                            activity = activity,
                            title = dialogTitle,
                            message = message,
                            confirmText = cancel,
                            cancelable = true,
                            userOnclick = null,
                            onDismiss = null,
                            onClickListener = null,
                            showCloseIcon = null,
                            confirmTextColor = null,
                            dismissOnClick = onConfirm,
                            confirmScope = 2020,
                        )
                    }
                } else if (action is ShowInviteFailed) {
                    // Non-cancelable confirm dialog titled with the invite-failed string and
                    // showing the action's message; no callbacks are attached.
                    if (activity != null) {
                        val title = activity.getString(R.string.invite_failed)
                        DialogFactory.showConfirmDialog(
                            activity = activity,
                            title = title,
                            message = action.message,
                            confirmText = null,
                            cancelable = false,
                            userOnclick = null,
                            onDismiss = null,
                            onClickListener = null,
                            showCloseIcon = null,
                            confirmTextColor = null,
                            dismissOnClick = null,
                            confirmScope = 4092,
                        )
                    }
                } else if (action is ShowCabinSuccess) {
                    // p2 runs before the activity check, so the success callback fires even when
                    // no activity is available and only the toast is skipped.
                    val callback = p2 as Function0<kotlin.Unit>
                    callback.invoke()
                    if (activity != null) {
                        ToastUtils.showToast(activity, R.string.cabin_invite_success)
                    }
                } else {
                    ErrorReporter.unreachable()
                    return null
                }
                return kotlin.Unit
            }
            // Here the activity comes from p3, and the two success results go to separate
            // callbacks: ImageResultA to p1 and ImageResultB to p2.
            4 -> {
                val date = p3 as Activity?
                val event = p0
                AppLogger.debug("event $event")
                if (event is ImageResultA) {
                    val callback = p1 as Function1<Any?, kotlin.Unit>
                    callback.invoke(event.value)
                } else if (event is ImageResultB) {
                    val callback = p2 as Function1<Any?, kotlin.Unit>
                    callback.invoke(event.value)
                } else if (event is ImageTooLarge) {
                    // The size limit in this branch comes only from the string resource; the event
                    // itself carries no size.
                    if (date != null) {
                        DialogFactory.showNoticeDialog(date, R.string.image_size_should_below_5mb)
                    }
                } else if (event is ImageNetworkError) {
                    if (date != null) {
                        // Uses the event's text when it is non-null, otherwise the generic
                        // network-error string, so the dialog always has a message.
                        val message = event.value ?: date.getString(R.string.network_error_content)
                        DialogFactory.showNoticeMessageDialog(
                            activity = date,
                            message = message,
                            autoDismissDelay = null,
                        )
                    }
                } else {
                    ErrorReporter.unreachable()
                    return null
                }
                return kotlin.Unit
            }
            // FastReplyFragment.handleUiEvent handles case 5 (the fast-reply screen's events).
            6 -> {
                // NavigateNewBattle hands its battleId to p1. A network error shows a notice whose
                // confirm action is p3, and only when p2 is an activity.
                val event = p0
                if (event is NavigateNewBattle) {
                    val callback = p1 as Function1<Any?, kotlin.Unit>
                    callback.invoke(event.battleId)
                } else if (event is NetworkErrorEvent) {
                    val date = p2 as Activity?
                    if (date != null) {
                        val onConfirm = p3 as Function0<kotlin.Unit>
                        DialogFactory.showNoticeDialogWithCallback(
                            activity = date,
                            messageId = R.string.network_error_content,
                            onConfirm = onConfirm,
                        )
                    }
                } else {
                    ErrorReporter.unreachable()
                    return null
                }
                return kotlin.Unit
            }
            7 -> {
                val onFinish = p3 as Function0<kotlin.Unit>
                val event = p0
                // Events are matched with == against single instances, unlike the type checks used
                // in the other cases.
                if (event == CompetitionOpen) {
                    val function = p1 as Function0<kotlin.Unit>
                    function.invoke()
                } else if (event == CompetitionClosed) {
                    // The closed branch shows a toast through p2 as a Context and then calls the
                    // same finish function as CompetitionOther, so both end the flow the same way.
                    ToastUtils.showToast(p2 as Context, R.string.competition_closed)
                    onFinish.invoke()
                } else if (event == CompetitionOther) {
                    onFinish.invoke()
                } else {
                    ErrorReporter.unreachable()
                    return null
                }
                return kotlin.Unit
            }
            // Both result branches add a PrizeResultDialogFragment into the overlay container
            // through the manager returned by the fragment's K(), under the same tag.
            8 -> {
                val containerId = R.id.overlayFragmentContainer
                val uiStateHolder = p2 as StateHolder
                val fragment = p1 as GachaFragment
                val event = p0
                if (event is GachaErrorA) {
                    val activity = fragment.activity
                    if (activity != null) {
                        DialogFactory.showNoticeMessageDialog(activity, event.message, null)
                    }
                } else if (event is ShowPrizeResult) {
                    // The gacha type comes from the current UI state in p2 rather than from the
                    // event.
                    val manager = fragment.K()
                    val dialogContent5 = uiStateHolder.value as GachaUiState
                    val selectedGacha = dialogContent5.selectedGacha
                    // When no gacha is selected, LowPriceEgg is used so that newInstance always
                    // receives a type.
                    val defaultType = selectedGacha?.getGachaType() ?: GachaType.LowPriceEgg
                    val defaultType_ = event.prizeList
                    val p3_cast = p3 as GachaViewModel
                    // Only the gacha result dialog gets this result handler, built from the view
                    // model in p3 and the UI state holder; the treasure-box dialog below is added
                    // without one.
                    val onConfirm = ActionLambda6(5, p3_cast, uiStateHolder)
                    val dialogContent6 = PrizeResultDialogFragment.newInstance(
                        containerId = containerId,
                        resultDialogType = PrizeResultType.Gacha,
                        gachaType = defaultType,
                        prizeList = ArrayList(defaultType_),
                        skipOpenAnimation = false,
                    )
                    // Assigned after newInstance and before the fragment is added, so the handler
                    // is in place before the dialog can show.
                    dialogContent6.resultView = onConfirm
                    FragmentUtils.addFragmentWithName(dialogContent6, manager, "PrizeResultDialogFragment")
                } else if (event is ShowOpenTreasureBoxResultDialog) {
                    val manager = fragment.K()
                    val dialogContent5 = uiStateHolder.value as GachaUiState
                    val selectedGacha = dialogContent5.selectedGacha
                    val defaultType = selectedGacha?.getGachaType() ?: GachaType.LowPriceEgg
                    val defaultType_ = event.prizeList
                    // The treasure box takes its skip-animation flag from the event, while the
                    // gacha result above always passes false.
                    val skipAnim = event.skipOpenAnimation
                    val dialogContent6 = PrizeResultDialogFragment.newInstance(
                        containerId = containerId,
                        resultDialogType = PrizeResultType.TreasureBox,
                        gachaType = defaultType,
                        prizeList = ArrayList(defaultType_),
                        skipOpenAnimation = skipAnim,
                    )
                    FragmentUtils.addFragmentWithName(dialogContent6, manager, "PrizeResultDialogFragment")
                } else {
                    ErrorReporter.unreachable()
                    return null
                }
                return kotlin.Unit
            }
            // Unzips the archive in p1 into the folder in p0, checks the result, then removes the
            // old resource in p2 and clears the provider's cache.
            9 -> {
                val zipFile = p1 as File
                val destinationFile = p0 as File
                val oldResource = p2 as File
                try {
                    // Creates the destination folder and any missing parents before extraction; an
                    // existing folder is reused without clearing it first.
                    destinationFile.mkdirs()
                    ZipFile(zipFile).use { archive ->
                        val entries = archive.entries()
                        while (entries.hasMoreElements()) {
                            val entry = entries.nextElement()
                            // Directory entries are skipped because the flattened layout never
                            // creates subfolders.
                            if (!entry.isDirectory) {
                                val entryName = entry.name
                                // Entries are flattened into the destination folder
                                val fileName = entryName.substringAfterLast('/', entryName)
                                // An entry name ending in '/' gives an empty file name and is
                                // skipped. For entries in different folders with the same name,
                                // such as "a/x.png" and "b/x.png", the later one overwrites the
                                // earlier.
                                if (fileName.isEmpty()) {
                                    continue
                                }
                                val targetFile = File(destinationFile, fileName)
                                val stream = archive.getInputStream(entry)
                                FileUtils.copyStreamToFile(targetFile, stream)
                            }
                        }
                    }
                    // Checks the top-level file list for text_color.json, the one file this step
                    // requires.
                    var isJsonExist = false
                    val files = destinationFile.listFiles()
                    if (files != null) {
                        for (file in files) {
                            if (file.name == "text_color.json") {
                                isJsonExist = true
                                break
                            }
                        }
                    }
                    // Fails when the folder is empty or unreadable (listFiles returns null) or
                    // when text_color.json is missing. The IOException goes to the catch below,
                    // which logs it and rethrows it.
                    if (files.isNullOrEmpty() || !isJsonExist) {
                        throw IOException("Gacha resource unzip failed or json file not found.")
                    }
                    AppLogger.debug("Unzip gacha resource successes")
                    // Runs only after the new files pass the check, so a failed unzip leaves the
                    // old resource folder in place.
                    if (oldResource.exists()) {
                        RecursiveFileDeleter.deleteRecursively(oldResource)
                    }
                    val provider = p3 as GachaResourceProvider
                    // Cleared so that later readers of the provider do not keep values taken from
                    // the old resource.
                    provider.cache.clear()
                } catch (exception: Exception) {
                    // Logs and rethrows, so the coroutine fails with the original exception
                    // instead of returning Unit.
                    AppLogger.error(exception, "Failed to unzip gacha resource.")
                    throw exception
                } finally {
                    // Deletes the downloaded archive on success and on failure alike, so a failed
                    // unzip cannot be retried from the same file.
                    zipFile.delete()
                }
                return kotlin.Unit
            }
            // Works out a text color from the strategy currently held in p3 and writes it to the
            // holder in p0 as a ColorValue.
            10 -> {
                val textColor = p2 as GachaTextColor
                val holder = p0 as ComposeFlowHolder
                val strategy = p3 as MutableStateHolder
                val instance = strategy.value
                // For the remote strategy the color is looked up by textColor.key in the
                // provider's cache.
                val resolvedDuration = if (instance is RemoteGachaStrategy) {
                    val holder_ = p1 as CountdownStateHolder
                    val provider = holder_.source as GachaResourceProvider
                    val defaultCache = provider.cache
                    // An empty cache becomes null, so the lookup is skipped and the default color
                    // is used. A missing key, a non-parsing string or a null parse result also
                    // lead to textColor.defaultColor().
                    val colorsJson = defaultCache.ifEmpty { null }
                    val hexColor = colorsJson?.get(textColor.key) as String?
                    val parsedColor = hexColor?.let { HashUtils.parseColorSafe(it) }
                    parsedColor?.value ?: textColor.defaultColor()
                } else if (instance == LocalGachaStrategy) {
                    textColor.defaultColor()
                } else {
                    ErrorReporter.unreachable()
                    return null
                }
                // The variable named resolvedDuration holds the chosen color; only this write
                // changes the holder's value.
                holder.value = ColorValue(resolvedDuration)
                return kotlin.Unit
            }
            11 -> {
                val scope = p0 as CoroutineScope2
                // Starts a BottomSheetTask in the captured scope, passing on the host, the
                // function and the photo callback from p1..p3; this body returns without waiting
                // for it.
                ScopeLauncher.launchWithDefaultContext(
                    scope = scope,
                    block = BottomSheetTask(
                        p1 as BottomSheetHost,
                        p2 as Function0<kotlin.Unit>,
                        p3 as PhotoCallback,
                        null,
                        3,
                    ),
                )
                return kotlin.Unit
            }
            12 -> {
                val activity = p1 as Activity?
                val state = p0
                // ListErrorA shows the message in a dialog, and ListErrorB shows the
                // account-not-found toast; both are skipped without an activity.
                if (state is ListErrorA) {
                    if (activity != null) {
                        DialogFactory.showNoticeMessageDialog(activity, state.message, null)
                    }
                } else if (state is ListErrorB) {
                    if (activity != null) {
                        ToastUtils.showToast(activity, R.string.account_not_found)
                    }
                } else if (state is ListLoaded) {
                    // On load, closes the dialog in p2 first and then tells the invite view model
                    // in p3 to switch to the invitation-list tab.
                    val listState = p2 as DialogController
                    listState.dismiss()
                    val viewModel = p3 as InviteViewModel
                    viewModel.handleAction(InvitationTabSelected(InvitationTab.InvitationList))
                } else {
                    ErrorReporter.unreachable()
                    return null
                }
                return kotlin.Unit
            }
            13 -> {
                val effect = p1 as CarouselPager
                val source = p0 as TabList
                // Same identity-checked forwarding as case 0. The tabs value read below is not
                // passed to the callback.
                if (source[effect.index()] !== p2) {
                    val d2 = p3 as MutableStateHolder
                    val helper = InvitationTabs.tabs
                    val callback = d2.value as Function1<Any?, kotlin.Unit>
                    callback.invoke(source[effect.index()])
                }
                return kotlin.Unit
            }
            // Prepares a crop of the file in p1 for the picker holder in p0. Every failure calls
            // the callback in p2 with CropFailure, and success launches the holder's launcher
            // instead.
            14 -> {
                val options = p3
                val callback = p2 as Function1<Any?, kotlin.Unit>
                val holder = p0 as ImagePickerHolder
                val context = holder.context as Context
                val sourceFile = p1 as File
                // A null URI for the source file ends the body at once; the callback receives
                // CropFailure and no temp file is made.
                val photoUri = PhotoUtils.getUriForFile(context, sourceFile)
                val failure = CropFailure
                if (photoUri == null) {
                    AppLogger.debug("photoUri null")
                    callback.invoke(failure)
                    return kotlin.Unit
                }
                val fileName = sourceFile.name
                // Keeps the source's extension for the crop output. "photo.jpg" gives "jpg" and a
                // temp file ending ".jpg", while "photo" gives "" and a temp file with no suffix.
                val suffix = fileName.substringAfterLast('.', "")
                val targetFile = if (suffix.isEmpty()) {
                    PhotoUtils.createTempFile(context, "")
                } else {
                    PhotoUtils.createTempFile(context, ".$suffix")
                }
                // Stored before the URI and permission checks, so clipFile is set even when a
                // later step reports failure.
                holder.clipFile = targetFile
                val targetClipUri = PhotoUtils.getUriForFile(context, targetFile)
                if (targetClipUri == null) {
                    AppLogger.debug("targetClipUri null")
                    callback.invoke(failure)
                    return kotlin.Unit
                }
                // For CropCircle, a square option sets no aspect or size. The HUAWEI branch uses
                // its own aspect numbers with a 600 by 600 output, and other devices get 1:1 at
                // 600 by 600. CropCustom passes its own four values.
                val crop = if (options is CropCircle) {
                    if (options.square) {
                        PhotoUtils.createCropIntent(
                            photoUri = photoUri,
                            cropOutPutUri = targetClipUri,
                            aspectX = null,
                            aspectY = null,
                            outputX = null,
                            outputY = null,
                        )
                    } else if (Build.MANUFACTURER == "HUAWEI") {
                        PhotoUtils.createCropIntent(
                            photoUri = photoUri,
                            cropOutPutUri = targetClipUri,
                            aspectX = 9998,
                            aspectY = 9999,
                            outputX = 600,
                            outputY = 600,
                        )
                    } else {
                        PhotoUtils.createCropIntent(
                            photoUri = photoUri,
                            cropOutPutUri = targetClipUri,
                            aspectX = 1,
                            aspectY = 1,
                            outputX = 600,
                            outputY = 600,
                        )
                    }
                } else if (options is CropCustom) {
                    PhotoUtils.createCropIntent(
                        photoUri = photoUri,
                        cropOutPutUri = targetClipUri,
                        aspectX = options.aspectX,
                        aspectY = options.aspectY,
                        outputX = options.outputX,
                        outputY = options.outputY,
                    )
                } else {
                    ErrorReporter.unreachable()
                    return null
                }
                // Both URIs must pass isGranted, the source first. The first one that fails is
                // logged and reported as CropFailure, and the crop is not launched.
                if (!ImagePickerHolder.isGranted(context, photoUri)) {
                    AppLogger.debug("photoUri not granted")
                    callback.invoke(failure)
                } else if (!ImagePickerHolder.isGranted(context, targetClipUri)) {
                    AppLogger.debug("targetClipUri not granted")
                    callback.invoke(failure)
                } else {
                    AppLogger.debug("photoUri = $photoUri, targetClipUri = $targetClipUri")
                    // Set only on the launch path, unlike clipFile, so clipUri points to the
                    // output of a crop that has actually started.
                    holder.clipUri = targetClipUri
                    val launcher = holder.launcher
                    launcher.launch(crop, null)
                }
                return kotlin.Unit
            }
            // Handles the exposure screen's events through the fragment in p1 and the dialog
            // controller in p2. The fragment's activity is looked up again in each branch that
            // needs it.
            15 -> {
                val viewModel = p2 as DialogController
                val fragment = p1 as PowerfulExposureFragment
                val event = p0
                if (event is PowerfulErrorA) {
                    val activity = fragment.activity
                    if (activity != null) {
                        DialogFactory.showNoticeMessageDialog(
                            activity = activity,
                            message = event.message,
                            autoDismissDelay = null,
                        )
                    }
                } else if (event is PowerfulErrorB) {
                    val activity = fragment.activity
                    if (activity != null) {
                        val title = fragment.getString(R.string.notice)
                        // The confirm button's label is the charge string, and its
                        // ChargeClickLambda gets both the fragment and its activity; the dialog
                        // stays cancelable.
                        DialogFactory.showConfirmDialog(
                            activity = activity,
                            title = title,
                            message = event.message,
                            confirmText = fragment.getString(R.string.charge),
                            cancelable = true,
                            userOnclick = null,
                            onDismiss = null,
                            onClickListener = null,
                            showCloseIcon = null,
                            confirmTextColor = null,
                            dismissOnClick = ChargeClickLambda(10, fragment, activity),
                            confirmScope = 2020,
                        )
                    }
                } else if (event is PowerfulDateFull) {
                    val activity = fragment.activity
                    if (activity != null) {
                        ToastUtils.showToast(activity, R.string.powerful_exposure_date_is_full)
                    }
                } else if (event is PowerfulTimeFull) {
                    val activity = fragment.activity
                    if (activity != null) {
                        ToastUtils.showToast(activity, R.string.powerful_exposure_time_slot_is_full)
                    }
                } else if (event is PowerfulSuccess) {
                    // On success the state in p3 is switched to the MyApplication tab before the
                    // dialog is dismissed.
                    val dialogState = p3 as MutableStateHolder
                    val instance_ = PowerfulExposureTab.MyApplication
                    dialogState.value = instance_
                    viewModel.dismiss()
                } else if (event is PowerfulClosed) {
                    // Closing only dismisses the dialog; the tab state is left as it was.
                    viewModel.dismiss()
                } else {
                    ErrorReporter.unreachable()
                    return null
                }
                return kotlin.Unit
            }
            // Identical to case 0: the callback runs only when the current page's item is a
            // different object from p2.
            16 -> {
                val effect = p1 as CarouselPager
                val source = p0 as TabList
                if (source[effect.index()] !== p2) {
                    val callback = (p3 as MutableStateHolder).value as Function1<Any?, kotlin.Unit>
                    callback.invoke(source[effect.index()])
                }
                return kotlin.Unit
            }
            // Identical to cases 0 and 16, with the same identity check against p2.
            17 -> {
                val effect = p1 as CarouselPager
                val source = p0 as TabList
                if (source[effect.index()] !== p2) {
                    val callback = (p3 as MutableStateHolder).value as Function1<Any?, kotlin.Unit>
                    callback.invoke(source[effect.index()])
                }
                return kotlin.Unit
            }
            // Retry launches a WheelTask in the scope from p1 with the updater from p3 and the
            // event itself. SpinWheelCharge opens charging only while the fragment is attached to
            // an activity.
            19 -> {
                val fragment = p2 as SpinWheelGameFragment
                val events = p0
                // Retry is matched by type and SpinWheelCharge by equality, so only that single
                // charge instance is recognised.
                if (events is SpinWheelRetry) {
                    val source = p1 as CoroutineScope2
                    val updateState = p3 as UiStateUpdater
                    ScopeLauncher.launchWithDefaultContext(
                        scope = source,
                        block = WheelTask(4, null, updateState, events),
                    )
                } else if (events == SpinWheelCharge) {
                    // A detached fragment returns null here, and the charge navigation is skipped
                    // without an error.
                    val source = fragment.activity
                    if (source != null) {
                        fragment.chargeNavigator
                        ChargeActivity.FLAGS_NONE
                        ChargeNavigation.launch(source)
                    }
                } else {
                    ErrorReporter.unreachable()
                    return null
                }
                return kotlin.Unit
            }
            // Runs the captured function, closes the dialog, and only then starts a
            // WarmUpCoroutine in the scope from p2 with the status holder from p3.
            20 -> {
                val launch = p0 as Function0<kotlin.Unit>
                val d2 = p1 as DialogController
                launch.invoke()
                d2.dismiss()
                val launcher_ = p2 as CoroutineScope2
                // Launched and not awaited, so this body returns Unit while the warm-up may still
                // be running.
                ScopeLauncher.launchWithDefaultContext(launcher_, WarmUpCoroutine(p3 as GroupStatusHolder, null, 2))
                return kotlin.Unit
            }
            else -> {
                // Runs for every caseId without its own branch, with the event in p0.
                val event = p0
                // ClickNone dismisses the web dialog from p1, passing false for both flags.
                if (event == ClickNone) {
                    val dialog = p1 as WebDialog
                    dialog.dismissSheet(false, false)
                } else if (event is ClickOther) {
                    // ClickOther launches a CoroutineTask in the scope from p2, giving it the
                    // updater from p3 and the event.
                    val scope = p2 as CoroutineScope2
                    val updateState = p3 as UiStateUpdater
                    CoroutineLauncher.launchScope(
                        scope,
                        null,
                        null,
                        CoroutineTask(18, null, updateState, event),
                        3,
                    )
                }
                // Other events fall through to Unit without calling ErrorReporter.unreachable,
                // unlike the other cases, so unknown events are ignored here.
                return kotlin.Unit
            }
        }
    }
}
