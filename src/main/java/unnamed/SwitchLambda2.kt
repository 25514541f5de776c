/*
 * Packs many unrelated zero-argument callbacks into one class. The constructor's kind picks a
 * branch of the when in invoke, and each branch casts first and second to the types it expects, so
 * wrong types for a kind throw ClassCastException only when invoked. kind, first and second are
 * fixed per instance. Most branches run a side effect, such as launching a coroutine or showing a
 * fragment, and return Unit. Kinds 15, 21 and 24 return a decoded drawable, a transformed value
 * and a new runnable. Any kind without its own branch, 27 included, runs the final else branch.
 */
package unnamed

import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.pk.data.serialize.AlbumItemType
import com.pk.feature.album.album.AlbumFragment
import com.pk.feature.album.album.album_recording.AlbumRecordingFragment
import com.pk.feature.album.album.album_title.AlbumTitleFragment
import com.pk.feature.album.album_list.AlbumListFragment
import com.pk.feature.album.api.model.Album
import com.pk.feature.album.api.model.AlbumItem
import com.pk.feature.login.account_binding.AccountBindingFragment
import com.pk.feature.login.account_login.AccountLoginFragment
import com.pk.feature.login.account_migration.email_verification.AccountMigrationMailVerifyFragment
import com.pk.feature.login.account_migration.login.AccountMigrationLoginFragment
import com.pk.feature.login.account_security.AccountSecurityFragment
import com.pk.feature.login.password_reset.verification.PasswordResetVerificationFragment
import com.pk.feature.login.phone_binding.region_code.model.PhoneRegionData
import com.pk.feature.login.security_validation.SecurityValidationFragment
import com.pk.feature.order.order_center.detail_case.CaseDetailOngoingFragment
import com.pk.model.CaptchaInfo
import com.pk.playone.R
import java.io.File
import java.nio.ByteBuffer
import java.util.UUID
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject
import androidx.compose.foundation.gestures.TransformScope
import androidx.lifecycle.viewModelScope

class SwitchLambda2(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = first as AccountBindingFragment
                val captchaState = second as AccountBindingState
                // The coroutine gets both the fragment and the state. The call returns before the
                // coroutine finishes, so invoke yields Unit at once.
                CoroutineLaunchers.launchWith(
                    LifecycleScopes.scopeOf(fragment.O().C()),
                    CoroutineLaunchers.defaultContext,
                    SuspendSwitchLambda(2, null, fragment, captchaState)
                )
                return Unit
            }
            1 -> {
                val eventTracker = first as Task?
                val uiState = second as AccountLoginViewModel
                // Any earlier task is cancelled first, so it does not keep running beside the one
                // launched next. A null task means nothing is pending.
                if (eventTracker != null) {
                    (eventTracker as TaskImpl).cancel()
                }
                // Failures inside the launched block go to an AccountLoginErrorHandler built
                // around the same view model.
                UiExtensions.launch(
                    uiState.viewModelScope,
                    AccountLoginErrorHandler(uiState),
                    null,
                    AccountLoginSuspendLambda(uiState, null, 1),
                    2
                )
                return Unit
            }
            2 -> {
                val eventTracker = first as Task?
                val fragment = second as AccountLoginFragment
                if (eventTracker != null) {
                    (eventTracker as TaskImpl).cancel()
                }
                val activity = fragment.K()
                // The container id is copied from this fragment's delegated property into the new
                // fragment's, and the new fragment is shown in that same container.
                val containerId = (fragment.containerIdDelegate.getValue(
                    fragment,
                    AccountLoginFragment.delegatedProperties[0]
                ) as Number).toInt()
                val passwordResetVerification = PasswordResetVerificationFragment()
                passwordResetVerification.containerIdDelegate.setValue(
                    passwordResetVerification,
                    PasswordResetVerificationFragment.delegatedProperties[0],
                    containerId
                )
                UiExtensions.showFragment(activity, passwordResetVerification, containerId, null, 12)
                return Unit
            }
            3 -> {
                val fragment = first as AccountMigrationLoginFragment
                val state = second as MutableValueState
                val activity = fragment.H()
                // The region data is read from the state at the moment of the call, not when this
                // callback was built.
                val regionCodeData: PhoneRegionData = (state.getValue() as AccountMigrationLoginUiState).regionData
                FragmentCompanions.showRegionCodePicker(activity, true, regionCodeData)
                return Unit
            }
            4 -> {
                val fragment = first as AccountMigrationMailVerifyFragment
                val uiState = second as MailVerifyViewModel
                // The keyboard is hidden before the request starts. Errors from the launched block
                // go to the view model's own errorHandler.
                FragmentExtensions.hideKeyboard(fragment)
                UiExtensions.launch(
                    uiState.viewModelScope,
                    uiState.errorHandler,
                    null,
                    SuspendSwitchLambda(uiState, null, 4),
                    2
                )
                return Unit
            }
            5 -> {
                val fragment = first as AccountSecurityFragment
                val state = second as MutableValueState
                // Throws UninitializedPropertyAccessException if loginNavigator was never set,
                // before any fragment is built.
                if (fragment.loginNavigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginNavigator")
                }
                val activity = fragment.K()
                val containerId = fragment.getContainerId()
                // Both tickets are optional. A missing primary or secondary account gives null,
                // which is passed to setOptionalValue unchanged.
                val previousTicket = (state.getValue() as AccountSecurityUiState).primaryAccount?.value
                val nextTicket = (state.getValue() as AccountSecurityUiState).secondaryAccount?.value
                val securityValidation = SecurityValidationFragment()
                val properties = SecurityValidationFragment.delegatedProperties
                securityValidation.containerIdDelegate.setValue(securityValidation, properties[0], containerId)
                // The source is always CHANGE_PASSWORD on this path. Indices 0, 5, 3 and 4 select
                // the property references handed to each delegate, so they must line up with
                // SecurityValidationFragment.delegatedProperties.
                securityValidation.validationSourceDelegate.setValue(
                    securityValidation,
                    properties[5],
                    ValidationSource.CHANGE_PASSWORD
                )
                securityValidation.previousTicketDelegate.setOptionalValue(securityValidation, properties[3], previousTicket)
                securityValidation.nextTicketDelegate.setOptionalValue(securityValidation, properties[4], nextTicket)
                UiExtensions.showFragment(activity, securityValidation, containerId, "SecurityValidationFragment", 8)
                return Unit
            }
            6 -> {
                val callback = first as UiAction
                ((second as MutableValueState).getValue() as Function1<Any?, Any?>).invoke(callback)
                return Unit
            }
            7 -> {
                val fragment = first as AlbumFragment
                val state = second as MutableValueState
                val activity = fragment.H()
                val album: Album = fragment.getAlbum()
                val nickName = (state.getValue() as AlbumUiState).nickName
                val albumTitle = AlbumTitleFragment()
                val properties = AlbumTitleFragment.delegatedProperties
                // The title fragment gets the album and the nickname read now, and it always opens
                // in R.id.overlayFragmentContainer.
                albumTitle.albumDelegate.setValue(albumTitle, properties[0], album)
                albumTitle.nickNameDelegate.setValue(albumTitle, properties[1], nickName)
                UiExtensions.showFragment(activity, albumTitle, R.id.overlayFragmentContainer, null, 12)
                return Unit
            }
            8 -> {
                val fragment = first as AlbumFragment
                val state = second as ValueState
                // Any edit mode other than None is only exited here. Otherwise V() is called on
                // the fragment manager when one is found, and nothing happens when none is.
                if ((state.getValue() as AlbumUiState).editMode != AlbumEditMode.None) {
                    fragment.getViewModel().exitEditMode()
                } else {
                    FragmentExtensions.findFragmentManager(fragment)?.V()
                }
                return Unit
            }
            9 -> {
                (first as Function1<Any?, Any?>).invoke(second as AlbumItem)
                return Unit
            }
            10 -> {
                val fragment = first as AlbumListFragment
                val state = second as MutableValueState
                // A missing profile, chat or chatId, or a blank one such as "  ", becomes null and
                // opens nothing. The branch returns Unit either way.
                var userId = (state.getValue() as AlbumListUiState).profile?.chat?.chatId
                if (userId == null || userId.isBlank()) {
                    userId = null
                }
                val unit: Unit
                if (userId == null) {
                    unit = Unit
                } else {
                    // The navigator is checked only when there is a chat to open, so an unset
                    // chatNavigator throws only in that case.
                    val chatNavigator = fragment.chatNavigator
                    if (chatNavigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatNavigator")
                    }
                    ChatNavigator.openChat(chatNavigator, fragment.K(), fragment.getOwnerId(), userId, null, 24)
                    unit = Unit
                }
                return unit
            }
            11 -> {
                val fragment = first as AlbumRecordingFragment
                val state = second as MutableValueState
                val filePath = (state.getValue() as AlbumRecordingUiState).filePath
                // An empty path skips both the upload and the fragment-manager call.
                if (filePath.length > 0) {
                    val parent = fragment.w
                    // The upload runs only when w is a RecordingUploadListener. The file is then
                    // logged and uploaded as AlbumItemType.Audio, while V() runs whether or not a
                    // listener was found.
                    val listener = if (parent is RecordingUploadListener) parent else null
                    if (listener != null) {
                        val file = File(filePath)
                        val albumFragment = listener as AlbumFragment
                        AppLogger.debug(StringFormats.withPrefix(file, "onRecordingUploadClick "))
                        albumFragment.getViewModel().uploadItem(AlbumItemType.Audio, file)
                    }
                    FragmentExtensions.findFragmentManager(fragment)?.V()
                }
                return Unit
            }
            12 -> {
                val scope = first as LaunchScope
                val fragment = second as AlbumRecordingFragment
                // The fragment is handed to a suspend lambda of kind 4, launched in the given
                // scope.
                CoroutineLaunchers.launch(scope, SuspendSwitchLambda2(fragment, null, 4))
                return Unit
            }
            13 -> {
                val ref = first as ValueHolder
                // The supplier is called now, and its result, null included, overwrites the
                // holder's value.
                ref.value = (second as Function0<Any?>).invoke()
                return Unit
            }
            14 -> {
                (first as EventSink).offer(second)
                return Unit
            }
            15 -> {
                val options = first as ImageDecodeTask
                val size = second as DecodeTarget
                var fileSystem = options.imageSource
                // When checkHeader is set, the start of a fresh source is compared with both
                // ImageHeaders constants. On a match, the input is rebuilt around a
                // RewritingSource over another fresh source, keeping the original file system, and
                // all later reads use it.
                if (options.checkHeader) {
                    val peekSource = fileSystem.source()
                    if (peekSource.rangeEquals(0L, ImageHeaders.header) || peekSource.rangeEquals(0L, ImageHeaders.legacyHeader)) {
                        val source = RewritingSource(fileSystem.source())
                        fileSystem = ImageInputs.create(BufferedWrapper(source), fileSystem.getFileSystem())
                    }
                }
                val decodeDrawable: Drawable = try {
                    var imageSource: ImageDecoder.Source? = ImageSources.toDecoderSource(fileSystem, options.options, true)
                    // When toDecoderSource gives null, the whole stream is copied into memory
                    // instead.
                    if (imageSource == null) {
                        // read the whole input into a direct buffer and decode from memory
                        val readFully = fileSystem.source()
                        val byteBuffer = try {
                            // request(Long.MAX_VALUE) buffers up to the end, so the buffer size is
                            // the full length. A 3000-byte input gets a 3000-byte direct buffer,
                            // and the loop drains into it.
                            readFully.request(Long.MAX_VALUE)
                            val buffer = ByteBuffer.allocateDirect(readFully.getBuffer().size.toInt())
                            while (!readFully.getBuffer().isExhausted()) {
                                readFully.getBuffer().read(buffer)
                            }
                            // flip sets the limit to the bytes written and the position to 0.
                            // Without it the decoder would see an empty buffer.
                            buffer.flip()
                            buffer
                        } catch (readError: Throwable) {
                            // On a read error, the source is closed with that error and the error
                            // is rethrown.
                            Closeables.closeFinally(readFully, readError)
                            throw readError
                        }
                        readFully.close()
                        imageSource = ImageDecoder.createSource(byteBuffer)
                    }
                    // Decoding is configured through a HeaderDecodedListener built from the task
                    // and the target size.
                    ImageDecoder.decodeDrawable(imageSource, HeaderDecodedListener(options, size, 0))
                } catch (theError: Throwable) {
                    AutoCloseables.closeFinally(fileSystem, theError)
                    throw theError
                }
                AutoCloseables.closeFinally(fileSystem, null)
                return decodeDrawable
            }
            16 -> {
                val current = first as Boolean
                (second as MutableValueState).setValue(!current)
                return Unit
            }
            17 -> {
                (first as ActionHolder).action = second as Function0<Any?>
                return Unit
            }
            18 -> {
                val modifier = first as ShapeNode
                val constraints = second as ShapeDrawScope
                // The outline is recomputed from the node's shape using the current draw size and
                // layout direction, with the draw scope itself as the third argument.
                modifier.outline = modifier.shape.createOutline(
                    constraints.drawContext.getSize(),
                    constraints.getLayoutDirection(),
                    constraints
                )
                return Unit
            }
            19 -> {
                (first as Function1<Any?, Any?>).invoke(second as ClickTarget)
                return Unit
            }
            20 -> {
                val registry = first as ListenerRegistration
                val interceptor = second as ChangeListener
                val tracker = registry.tracker
                // Removal and the emptiness check both happen under tracker.lock. The receiver is
                // unregistered only when this call removed the last listener, and removing an
                // absent listener changes nothing.
                synchronized(tracker.lock) {
                    // the receiver is only registered while listeners remain
                    if (tracker.listeners.remove(interceptor) && tracker.listeners.isEmpty()) {
                        LoggerFactory.get().debug(
                            TrackerTags.TAG,
                            tracker.javaClass.simpleName + ": unregistering receiver"
                        )
                        tracker.context.unregisterReceiver(tracker.receiver)
                    }
                }
                return Unit
            }
            21 -> {
                // With no transformer, the second value is returned unchanged. Otherwise the
                // transforms run in list order on one TransformScope seeded with the stored value,
                // and the final value is written back. That value is returned unless it is null,
                // in which case the second value is. With an empty list, the stored value is kept
                // as is.
                val composition = first as ValueTransformer?
                var outerComposition = second as StyledValue
                if (composition != null) {
                    val transforms = composition.transforms
                    val empty = transforms.isEmpty()
                    var current = composition.value
                    if (!empty) {
                        val scope = TransformScope(current)
                        val count = transforms.size
                        for (i in 0 until count) {
                            (transforms.get(i) as Function1<Any?, Any?>).invoke(scope)
                        }
                        current = scope.value
                    }
                    composition.value = current
                    if (current != null) {
                        outerComposition = current
                    }
                }
                return outerComposition
            }
            22 -> {
                val fragment = first as Selection
                val state = second as MutableValueState
                (state.getValue() as Function1<Any?, Any?>).invoke(SelectionAction((fragment as ItemSelection).item))
                return Unit
            }
            23 -> {
                val data = first as ItemData
                val state = second as MutableValueState
                (state.getValue() as Function1<Any?, Any?>).invoke(ItemAction(data))
                return Unit
            }
            24 -> {
                // This only builds a kind 0 SwitchRunnable from the owner and the string. Nothing
                // runs until the caller invokes it.
                return SwitchRunnable(0, first as TaskOwner, second as String)
            }
            25 -> {
                (first as SnapshotStateList<Any?>).remove(second as PendingItem)
                return Unit
            }
            26 -> {
                val registry = first as JobManager
                val cameraId = second as UUID
                val database = registry.database
                // The SwitchAction of kind 14 runs inside a database transaction. Scheduling
                // starts only after runInTransaction returns, so it is skipped if the transaction
                // throws.
                database.runInTransaction(RunnableWrapper(22, SwitchAction(14, registry, cameraId)))
                JobSchedulers.schedule(registry.configuration, registry.database, registry.schedulers)
                return Unit
            }
            28 -> {
                val component = first as CaptchaVerifier
                val viewModel = second as CaptchaViewModel
                // The view model is assigned to the component before the coroutine starts, so
                // component.viewModel is already set while it runs.
                component.viewModel = viewModel
                CoroutineLaunchers.launchWith(
                    viewModel.viewModelScope,
                    CoroutineLaunchers.defaultContext,
                    SuspendSwitchLambda2(viewModel, null, 15)
                )
                return Unit
            }
            else -> {
                val fragment = first as CaseDetailOngoingFragment
                val state = second as MutableValueState
                val clipboardHelper = fragment.clipboardHelper
                // Throws if clipboardHelper was never set. Otherwise the case id is copied as
                // text, then the copied_tip toast is shown.
                if (clipboardHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clipboardHelper")
                }
                clipboardHelper.copy((state.getValue() as CaseDetailUiState).caseInfo.caseId.toString())
                ToastHelper.showToast(fragment.p0(), R.string.copied_tip)
                return Unit
            }
        }
    }
}
