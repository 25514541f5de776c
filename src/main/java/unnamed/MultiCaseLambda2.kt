/*
 * Bundles many small unrelated actions into one zero-argument function object, choosing the action
 * by caseIndex on every invoke. Each branch casts the stored target and argument to the types it
 * expects, so passing the wrong objects throws ClassCastException when invoked. Most branches pick
 * view-model creation input, taking the owner's viewModelKey from a ContentState and otherwise the
 * target fragment's default factory. The other branches forward input events, sync drag offsets
 * onto a canvas, walk a layout node's modifier chain applying semantics, refresh a shared graphics
 * layer, build a data-store file or request runtime permissions. Because target and argument are
 * fixed at construction, repeated calls act on the same objects.
 */
package unnamed

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent

import com.fondesa.kpermissions.request.runtime.ResultLauncherRuntimePermissionHandler
import com.pk.feature.album.album.AlbumFragment
import com.pk.feature.album.album.album_recording.AlbumRecordingFragment
import com.pk.feature.chat_group.ChatGroupFragment
import com.pk.feature.chat_group.chat_group_list.create_chat_group.CreateChatGroupFragment
import com.pk.feature.feed.feed_details.FeedDetailsFragment
import com.pk.feature.feed.feed_publish.FeedPublishFragment
import com.pk.feature.guardian_seat.GuardianSeatPurchaseBottomSheetDialogFragment
import com.pk.feature.login.account_migration.login.AccountMigrationLoginFragment
import com.pk.feature.login.account_setup.AccountSetupFragment
import com.pk.feature.login.basic_user_info_setup.BasicUserInfoSetupFragment
import com.pk.feature.login.email_verification.EmailVerificationFragment
import com.pk.feature.login.password_reset.PasswordResetFragment
import com.pk.feature.login.password_reset.verification.PasswordResetVerificationFragment
import com.pk.feature.login.phone_binding.PhoneBindingFragment
import com.pk.feature.my_profile.MyProfileFragment
import com.pk.feature.order.OrderFragment
import com.pk.feature.player_profile.guardian.GuardianBottomSheetDialogFragment
import com.pk.feature.record_voice.RecordVoiceDialogFragment
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.ViewModelStoreOwner

/**
 * caseIndex values 0 to 28 have their own branches, and every other value, negatives included,
 * runs the permission-request branch at the end.
 */
class MultiCaseLambda2(val caseIndex: Int, val target: Any?, val argument: Any?) : Function0<Any?>, FunctionLambda(0) {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // The argument must be a ValueHolder6 whose value is a ViewModelStoreOwner or
                // null, and a null owner is not a ContentState, so it takes the fallback.
                val owner = (argument as ValueHolder6).value as ViewModelStoreOwner?
                val viewModelKey: CreationExtras? = if (owner is ContentState) {
                    owner.viewModelKey
                } else {
                    null
                }
                // A ContentState owner with a non-null viewModelKey returns that key, while a null
                // key or any other owner returns the fragment's defaultViewModelProviderFactory.
                return viewModelKey ?: (target as AccountMigrationLoginFragment).defaultViewModelProviderFactory
            }
            1 -> {
                // Same lookup as case 0, with an AccountSetupFragment as the fallback source.
                val owner = (argument as ValueHolder6).value as ViewModelStoreOwner?
                val viewModelKey: CreationExtras? = if (owner is ContentState) {
                    owner.viewModelKey
                } else {
                    null
                }
                return viewModelKey ?: (target as AccountSetupFragment).defaultViewModelProviderFactory
            }
            2 -> {
                val owner = (argument as ValueHolder6).value as ViewModelStoreOwner?
                val viewModelKey: CreationExtras? = if (owner is ContentState) {
                    owner.viewModelKey
                } else {
                    null
                }
                return viewModelKey ?: (target as AlbumFragment).defaultViewModelProviderFactory
            }
            3 -> {
                val owner = (argument as ValueHolder6).value as ViewModelStoreOwner?
                val viewModelKey: CreationExtras? = if (owner is ContentState) {
                    owner.viewModelKey
                } else {
                    null
                }
                return viewModelKey ?: (target as AlbumRecordingFragment).defaultViewModelProviderFactory
            }
            4 -> {
                // The result of the static dispatch is returned unchanged, so callers get whatever
                // that helper reports for the key event.
                return InputHandler.dispatchKeyEvent(target as InputHandler, argument as KeyEvent)
            }
            5 -> {
                return InputHandler.dispatchTouchEvent(target as InputHandler, argument as MotionEvent)
            }
            6 -> {
                val canvas = argument as CanvasView
                val self = target as DragState
                // Either provider may be null, in which case that axis contributes no movement and
                // its baseline is not refreshed below.
                val currentOffset: ReadOffset? = self.xProvider
                val yProvider: ReadOffset? = self.yProvider
                val prevX: Float? = self.lastX
                val prevY: Float? = self.lastY
                // Movement is the provider's current reading minus the stored baseline, for
                // example lastX 10f and a reading of 14 give dx 4f, and with no baseline yet
                // (first call) dx is 0f, so only the baseline gets recorded.
                val dx: Float = if (currentOffset != null && prevX != null) (currentOffset.source.invoke() as Number).toFloat() - prevX else 0.0f
                val dy: Float = if (yProvider != null && prevY != null) (yProvider.source.invoke() as Number).toFloat() - prevY else 0.0f
                // With no movement on either axis the animators, invalidation and offset storage
                // are skipped, but the baselines are still refreshed after this block.
                if (dx != 0.0f || dy != 0.0f) {
                    val pointerId: Int = self.pointerId
                    // The pointer's index is looked up once and used both to find its layout entry
                    // and as the key for the stored offsets.
                    val pointerIndex: Int = canvas.indexOfPointer(pointerId)
                    val leftEntry: LayoutEntry? = canvas.layoutEntries().get(canvas.leftKey) as LayoutEntry?
                    if (leftEntry != null) {
                        // An IllegalStateException from the left animator is swallowed so that the
                        // right side, the invalidation and the offset storage still run.
                        try {
                            val anim: PointerAnimator? = canvas.leftAnimator
                            if (anim != null) {
                                anim.animate(canvas.keyOf(leftEntry))
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    val rightEntry: LayoutEntry? = canvas.layoutEntries().get(canvas.rightKey) as LayoutEntry?
                    if (rightEntry != null) {
                        try {
                            val anim: PointerAnimator? = canvas.rightAnimator
                            if (anim != null) {
                                anim.animate(canvas.keyOf(rightEntry))
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    // The view is redrawn only after both side animators have been started.
                    canvas.view.invalidate()
                    val entry: LayoutEntry? = canvas.layoutEntries().get(pointerIndex) as LayoutEntry?
                    if (entry != null) {
                        // Offsets are stored only when the pointer's entry has a first element
                        // with a layout node, and that node alone is invalidated.
                        val layoutNode: LayoutNode? = entry.first?.layoutNode
                        if (layoutNode != null) {
                            if (currentOffset != null) {
                                canvas.startOffsets.put(pointerIndex, currentOffset)
                            }
                            if (yProvider != null) {
                                canvas.endOffsets.put(pointerIndex, yProvider)
                            }
                            canvas.invalidateLayoutNode(layoutNode)
                        }
                    }
                }
                if (currentOffset != null) {
                    // The source is read again here instead of reusing the reading behind dx, so
                    // this fresh value becomes the baseline for the next call.
                    self.lastX = currentOffset.source.invoke() as Float?
                }
                if (yProvider != null) {
                    self.lastY = yProvider.source.invoke() as Float?
                }
                return Unit
            }
            7 -> {
                val owner = (argument as ValueHolder6).value as ViewModelStoreOwner?
                val viewModelKey: CreationExtras? = if (owner is ContentState) {
                    owner.viewModelKey
                } else {
                    null
                }
                return viewModelKey ?: (target as BasicUserInfoSetupFragment).defaultViewModelProviderFactory
            }
            8 -> {
                // A non-null rectangle from the target provider wins, and the session is consulted
                // only when the provider is absent or returns null.
                val provider: Function0<Rect?>? = target as Function0<Rect?>?
                if (provider != null) {
                    val result: Rect? = provider.invoke()
                    if (result != null) return result
                }
                // The session counts only while its current state is enabled, otherwise the branch
                // returns null.
                val host: SessionViewModel? = (argument as SessionViewModel).takeIf { it.currentState().enabled }
                return host?.let {
                    // The rectangle starts at a packed offset of 0L and takes its size from the
                    // raw float bits of the session's packed size.
                    AppHelpers.unpackRect(0L, UiHelpers.toRawFloatBits(it.packedSize))
                }
            }
            // Hands the argument, as a DensityDelegate, to the event source's listener and returns
            // Unit.
            9 -> {
                (target as EventSource).listener.invoke(argument as DensityDelegate)
                return Unit
            }
            10 -> {
                val owner = (argument as ValueHolder6).value as ViewModelStoreOwner?
                val viewModelKey: CreationExtras? = if (owner is ContentState) {
                    owner.viewModelKey
                } else {
                    null
                }
                return viewModelKey ?: (target as ChatGroupFragment).defaultViewModelProviderFactory
            }
            11 -> {
                val owner = (argument as ValueHolder6).value as ViewModelStoreOwner?
                val viewModelKey: CreationExtras? = if (owner is ContentState) {
                    owner.viewModelKey
                } else {
                    null
                }
                return viewModelKey ?: (target as CreateChatGroupFragment).defaultViewModelProviderFactory
            }
            12 -> {
                val owner = (argument as ValueHolder6).value as ViewModelStoreOwner?
                val viewModelKey: CreationExtras? = if (owner is ContentState) {
                    owner.viewModelKey
                } else {
                    null
                }
                return viewModelKey ?: (target as EmailVerificationFragment).defaultViewModelProviderFactory
            }
            13 -> {
                val owner = (argument as ValueHolder6).value as ViewModelStoreOwner?
                val viewModelKey: CreationExtras? = if (owner is ContentState) {
                    owner.viewModelKey
                } else {
                    null
                }
                return viewModelKey ?: (target as FeedDetailsFragment).defaultViewModelProviderFactory
            }
            14 -> {
                val owner = (argument as ValueHolder6).value as ViewModelStoreOwner?
                val viewModelKey: CreationExtras? = if (owner is ContentState) {
                    owner.viewModelKey
                } else {
                    null
                }
                return viewModelKey ?: (target as FeedPublishFragment).defaultViewModelProviderFactory
            }
            // Replaces the reference's value with the state collected from the flow on the given
            // dispatcher.
            15 -> {
                (target as MutableRef).value = DividerComponents.collectAsState(argument as FlowSource, Dispatchers2.dispatcher)
                return Unit
            }
            // Stores the flow's current value in the reference, overwriting what it held before.
            16 -> {
                (target as MutableRef).value = (argument as CoroutineFlow).currentValue()
                return Unit
            }
            17 -> {
                val owner = (argument as ValueHolder6).value as ViewModelStoreOwner?
                val viewModelKey: CreationExtras? = if (owner is ContentState) {
                    owner.viewModelKey
                } else {
                    null
                }
                return viewModelKey ?: (target as GuardianBottomSheetDialogFragment).defaultViewModelProviderFactory
            }
            18 -> {
                val owner = (argument as ValueHolder6).value as ViewModelStoreOwner?
                val viewModelKey: CreationExtras? = if (owner is ContentState) {
                    owner.viewModelKey
                } else {
                    null
                }
                return viewModelKey ?: (target as GuardianSeatPurchaseBottomSheetDialogFragment).defaultViewModelProviderFactory
            }
            19 -> {
                (target as NodeDispatcher).dispatchNode(argument as ModifierNode)
                return Unit
            }
            20 -> {
                val host: LayoutNode = target as LayoutNode
                val chain: NodeChain = host.nodeChain
                val remember: MutableRef = argument as MutableRef
                // Bit 8 of the head's aggregate child mask is checked first, so the whole walk is
                // skipped when no node in the chain carries that kind.
                if ((chain.head as ModifierNode).aggregateChildMask and 8 != 0) {
                    // The walk starts at the tail and follows parent links, visiting every node
                    // whose own kind set has bit 8.
                    var node: ModifierNode? = chain.tail as NodeLink
                    while (node != null) {
                        if (node.kindSet and 8 != 0) {
                            var current: ModifierNode? = node
                            var deferred: CallbackHolder? = null
                            // Each matching node is explored depth first through its delegates,
                            // with extra branches parked in the deferred holder.
                            while (current != null) {
                                if (current is SemanticsModifierNode) {
                                    val modifierNode = (current as SemanticsModifierNode).also {
                                        // A clearing node puts a fresh config into the reference,
                                        // so whatever earlier nodes wrote there is replaced, not
                                        // combined.
                                        if (it.shouldClearDescendantSemantics()) {
                                            val config = SemanticsConfig()
                                            remember.value = config
                                            config.isClearingSemantics = true
                                        }
                                        // This cast needs the reference to already hold a
                                        // SemanticsConfig, either from a clearing node or from the
                                        // caller.
                                        if (it.shouldMergeDescendantSemantics()) {
                                            (remember.value as SemanticsConfig).isMergingDescendants = true
                                        }
                                    }
                                    // Semantics are always written into whatever object the
                                    // reference currently holds.
                                    modifierNode.applySemantics(remember.value as ResultHandler)
                                } else if (current.kindSet and 8 != 0 && current is DelegatingNode) {
                                    // Only delegates with bit 8 in their kind set count as
                                    // branches to follow.
                                    var child = (current as DelegatingNode).delegate
                                    var branches = 0
                                    while (child != null) {
                                        if (child.kindSet and 8 != 0) {
                                            // The first match becomes current directly, and from
                                            // the second on both the pending current and the new
                                            // child go to the holder, for example matches B then C
                                            // leave current null and the holder containing B and
                                            // C.
                                            branches++
                                            if (branches == 1) {
                                                current = child
                                            } else {
                                                if (deferred == null) {
                                                    // The holder is created lazily, with room for 16
                                                    // nodes, only when a second matching delegate
                                                    // appears.
                                                    deferred = CallbackHolder(0, arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (current != null) {
                                                    deferred.add(current)
                                                    current = null
                                                }
                                                deferred.add(child)
                                            }
                                        }
                                        child = child.next
                                    }
                                    // With exactly one match the loop continues straight into that
                                    // delegate without touching the holder.
                                    if (branches == 1) continue
                                }
                                // Otherwise the next parked node is taken from the holder, and the
                                // inner loop ends once this yields null.
                                current = BaseKeyValue.popFrom(deferred)
                            }
                        }
                        node = node.parent
                    }
                }
                return Unit
            }
            21 -> {
                val owner = (argument as ValueHolder6).value as ViewModelStoreOwner?
                val viewModelKey: CreationExtras? = if (owner is ContentState) {
                    owner.viewModelKey
                } else {
                    null
                }
                return viewModelKey ?: (target as MyProfileFragment).defaultViewModelProviderFactory
            }
            22 -> {
                // The block configures the layer shared through SessionViewModel, so its settings
                // are compared against what the host last recorded.
                val block = target as Function1<GraphicsLayer, Unit>
                val sharedDrawScopeDensity = SessionViewModel.sharedLayer
                block.invoke(sharedDrawScopeDensity)
                val host = argument as SessionViewModel
                val keyChanged = host.filterKey != sharedDrawScopeDensity.colorFilter
                val flagChanged = host.filterFlag != sharedDrawScopeDensity.clip
                if (keyChanged || flagChanged) {
                    host.filterKey = sharedDrawScopeDensity.colorFilter
                    host.filterFlag = sharedDrawScopeDensity.clip
                    // A flush happens only after the first call, and only when clip changed, or
                    // when the filter key changed while clip is on, for example a key change with
                    // clip false updates the fields but does not flush.
                    if (host.initialized && (flagChanged || sharedDrawScopeDensity.clip && keyChanged)) {
                        host.scheduler.flush()
                    }
                }
                // Set after the check, so the very first invocation records the values without
                // ever flushing.
                host.initialized = true
                // The outline is recomputed on every call from the layer's current size, layout
                // direction and density, whether or not anything changed.
                sharedDrawScopeDensity.outline = sharedDrawScopeDensity.colorFilter.computeOutline(sharedDrawScopeDensity.size, sharedDrawScopeDensity.layoutDirection, sharedDrawScopeDensity.density)
                return Unit
            }
            23 -> {
                val owner = (argument as ValueHolder6).value as ViewModelStoreOwner?
                val viewModelKey: CreationExtras? = if (owner is ContentState) {
                    owner.viewModelKey
                } else {
                    null
                }
                return viewModelKey ?: (target as OrderFragment).defaultViewModelProviderFactory
            }
            24 -> {
                val owner = (argument as ValueHolder6).value as ViewModelStoreOwner?
                val viewModelKey: CreationExtras? = if (owner is ContentState) {
                    owner.viewModelKey
                } else {
                    null
                }
                return viewModelKey ?: (target as PasswordResetFragment).defaultViewModelProviderFactory
            }
            25 -> {
                val owner = (argument as ValueHolder6).value as ViewModelStoreOwner?
                val viewModelKey: CreationExtras? = if (owner is ContentState) {
                    owner.viewModelKey
                } else {
                    null
                }
                return viewModelKey ?: (target as PasswordResetVerificationFragment).defaultViewModelProviderFactory
            }
            26 -> {
                val owner = (argument as ValueHolder6).value as ViewModelStoreOwner?
                val viewModelKey: CreationExtras? = if (owner is ContentState) {
                    owner.viewModelKey
                } else {
                    null
                }
                return viewModelKey ?: (target as PhoneBindingFragment).defaultViewModelProviderFactory
            }
            27 -> {
                val ctx: Context = target as Context
                // The file name is the config's name plus the suffix, for example a name of
                // "settings" gives "settings.preferences_pb".
                return DataStoreFiles.dataStoreFile(ctx, (argument as DataStoreConfig).name + ".preferences_pb")
            }
            28 -> {
                val owner = (argument as ValueHolder6).value as ViewModelStoreOwner?
                val viewModelKey: CreationExtras? = if (owner is ContentState) {
                    owner.viewModelKey
                } else {
                    null
                }
                return viewModelKey ?: (target as RecordVoiceDialogFragment).defaultViewModelProviderFactory
            }
            else -> {
                (target as ResultLauncherRuntimePermissionHandler).requestRuntimePermissions((argument as Array<String>))
                // The argument must be an array of permission strings, passed as is to the
                // handler.
                return Unit
            }
        }
    }
}
