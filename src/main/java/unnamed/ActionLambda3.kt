/*
 * Packs many small two-argument callbacks into one function object, with kind choosing the branch
 * and target holding what that branch acts on. Most branches treat p1 as a Composer and p2 as an
 * Int and call a content composable on the target. The others render a clear icon for a text
 * field, launch a view-model task, compare two seat entries, compute alignment offsets, or decide
 * whether a pan is consumed. Each branch casts its inputs without checking, so callers must pass
 * types that match the kind or a ClassCastException is thrown. The pan decision cached on the
 * controller is the only state a branch writes.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import com.pk.feature.feed.feed_details.video_preview.VideoPreviewFragment
import com.pk.feature.gift_transaction.model.MyListedGift
import com.pk.feature.my_profile.wallet.WalletFragment
import com.pk.feature.my_profile.withdraw.WithdrawFragment
import com.pk.feature.skill.user_skills.UserSkillsFragment
import com.pk.feature.splash.update.UpdateDialog
import com.pk.feature.twitch.TwitchActivity
import com.pk.feature.voice_room.chat.VoiceRoomChatEntryBottomSheetFragment
import com.pk.feature.voice_room.ui.gift.VoiceRoomGiftPanelFragment
import com.pk.feature.voice_room.ui.manager_setup.VoiceRoomManagerSetupFragment
import com.pk.feature.voice_room.ui.manager_setup.search.VoiceRoomManagerSearchFragment
import com.pk.feature.voice_room.ui.member_list.VoiceRoomMemberManagerDialog
import com.pk.feature.voice_room.ui.member_list.management.VoiceRoomMemberManagementDialog
import com.pk.feature.voice_room.ui.room_create.VoiceRoomCreateFragment
import com.pk.feature.voice_room.ui.topic_picker.VoiceRoomTopicFragment
import com.pk.feature.voice_room.ui.user_profile.VoiceRoomUserProfileDialog
import com.pk.feature.voice_room.ui.voice_room_invitation.VoiceRoomInvitationBottomSheetDialog
import com.pk.feature.web.WebDialog
import com.pk.playone.ui.main.youtube_video.YouTubeVideoFragment
import com.pk.ui.picker.TrialPickerFragment
import kotlin.math.abs

/**
 * kind is fixed at construction and selects the branch of invoke; any value outside 0 to 27,
 * negatives included, falls into the final pan-handling branch. target is cast to a different type
 * in each branch, so it must match the kind.
 */
class ActionLambda3(@JvmField val kind: Int, @JvmField val target: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Accepts the target first and the kind last, discards the middle Int, and forwards to the
     * primary constructor with the order swapped.
     */
    constructor(target: Any?, ignored: Int, kind: Int) : this(kind, target)

    /**
     * The result type depends on kind: Unit for the composable branches and kind 13, an Int
     * ordering for 18, a PackedOffset for 24 to 26, and a Boolean for the pan branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val host = target as ComposeContentHost
                val composer = p1 as Composer
                p2 as Int
                // The received flags are only type-checked; the content is always called with
                // updateChangedFlags(1) rather than with p2.
                host.Content(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val fragment = target as TrialPickerFragment
                val composer = p1 as Composer
                p2 as Int
                fragment.SheetContent(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            2 -> {
                val activity = target as TwitchActivity
                val composer = p1 as Composer
                p2 as Int
                activity.ActivityContent(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            3 -> {
                val gift = target as MyListedGift
                val composer = p1 as Composer
                p2 as Int
                // Unlike its neighbours, this branch does not call a method on the target; it
                // passes the gift as the first argument to a shared composable.
                CommonComposables.ListedGiftItem(gift, composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val dialog = target as UpdateDialog
                val composer = p1 as Composer
                p2 as Int
                dialog.DialogContent(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            5 -> {
                val fragment = target as UserSkillsFragment
                val composer = p1 as Composer
                p2 as Int
                fragment.FragmentContent(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            6 -> {
                val fragment = target as VideoPreviewFragment
                val composer = p1 as Composer
                p2 as Int
                fragment.FragmentContent(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            7 -> {
                val state = target as PanelState
                val composer = p1 as Composer
                val changed = p2 as Int
                // Only the low two bits of changed decide this: changed = 2 gives false, while 0,
                // 1 or 3 give true. Bit 0 is handed on separately as skipFlag.
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as Composer
                // When shouldExecute returns false, skipToGroupEnd keeps the panel output from the
                // previous composition instead of calling Panel again.
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // The panel state is the only input from outside; the second argument is fixed
                    // to null and the flags to 0.
                    PanelComposables.Panel(state, null, composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val fragment = target as VoiceRoomChatEntryBottomSheetFragment
                val composer = p1 as Composer
                p2 as Int
                fragment.SheetContent(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            9 -> {
                val fragment = target as VoiceRoomCreateFragment
                val composer = p1 as Composer
                p2 as Int
                fragment.FragmentContent(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            10 -> {
                val fragment = target as VoiceRoomGiftPanelFragment
                val composer = p1 as Composer
                p2 as Int
                fragment.SheetContent(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            11 -> {
                val dialog = target as VoiceRoomInvitationBottomSheetDialog
                val composer = p1 as Composer
                p2 as Int
                dialog.SheetContent(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            12 -> {
                // This branch uses the same skip test as kind 7, but what it draws depends on
                // whether the field currently holds text.
                val ndb = target as ClearableField
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldRun = (changed and 3) != 2
                val skipFlag = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                    // The clear icon is only shown while the field holds text
                    if (ndb.text.snapshot().chars.length > 0) {
                        // Each side of the text check opens a replace group with its own key, so
                        // the composer keeps the icon's slots apart from the empty case. The empty
                        // group in the else side keeps the group structure the same on every pass.
                        composerImpl.startReplaceGroup(-790158189)
                        // The icon is padded by 10 on the first side argument only; the other
                        // sides are 0.
                        val modifier: Modifier = PaddingModifiers.padding(UiModifierRoot.Empty, 10.0f, 0.0f, 0.0f, 0.0f, 14)
                        val textState = ndb.text
                        // The remembered click lambda is built again only when the text state
                        // object changes or nothing has been stored yet. In every other pass,
                        // clickable receives the same instance.
                        val stateChanged = composerImpl.changed(textState)
                        var remembered = composerImpl.rememberedValue()
                        if (stateChanged || remembered == Composer.Empty) {
                            // This is a bound reference to clearText on textState, so the icon
                            // clears that field's state when invoked.
                            val clearText = MemberReferenceLambda(
                                0, textState, TextFieldStateFunctions::class.java, "clearText",
                                "clearText(Landroidx/compose/foundation/text/input/TextFieldState;)V", 1, 14
                            )
                            composerImpl.updateRememberedValue(clearText)
                            remembered = clearText
                        }
                        // The remembered reference is cast to a Function0 and used as the click
                        // action on the padded modifier; the remaining arguments are fixed values.
                        CommonComposables.DrawableIcon(
                            2131231360,
                            ClickModifiers.clickable(modifier, (remembered as BoundReference) as Function0<*>, false, 7),
                            null, null, null, 0.0f, composerImpl, 0, 60
                        )
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-789865487)
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val viewModel = target as MainViewModel
                val p0 = p1 as String
                val p3 = p2 as CreateVoiceRoomType
                // Only the String and the room type come from the caller; every other argument of
                // the call is a fixed constant.
                MainViewModel.launchTaskWithDefaults(viewModel, p0, p3, null, null, false, 28)
                return Unit
            }
            14 -> {
                val fragment = target as VoiceRoomManagerSearchFragment
                val composer = p1 as Composer
                p2 as Int
                // This branch, like the other fragment branches, just redraws the fragment's
                // content with the fixed flags.
                fragment.FragmentContent(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            15 -> {
                val fragment = target as VoiceRoomManagerSetupFragment
                val composer = p1 as Composer
                p2 as Int
                fragment.FragmentContent(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            16 -> {
                val dialog = target as VoiceRoomMemberManagementDialog
                val composer = p1 as Composer
                p2 as Int
                dialog.SheetContent(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            17 -> {
                val dialog = target as VoiceRoomMemberManagerDialog
                val composer = p1 as Composer
                p2 as Int
                dialog.SheetContent(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            18 -> {
                val viewModel = target as SeatViewModel
                val tsd = p1 as RoomInfo2
                val tsd2 = p2 as RoomInfo2
                // The first seat is read from the current uiState. If the seat list is empty,
                // getOrNull(0) yields null, seatType stays null, and the comparison returns 0.
                val seat = (viewModel.uiState.value as GachaRecordWrapper).seats.getOrNull(0) as Seat?
                val seatType: SeatType? = seat?.type()
                // Comparator: while the first seat is empty, the marker at index 0 sorts first
                var order = 0
                if (seatType == EmptySeatType.INSTANCE) {
                    // tsd is checked first, so when both entries are index-0 markers the result is
                    // -1. For example, with an empty first seat, (marker 0, other) gives -1,
                    // (other, marker 0) gives 1, and (other, other) gives 0.
                    if (tsd is SeatMarker && tsd.index == 0) {
                        order = -1
                    } else if (tsd2 is SeatMarker && tsd2.index == 0) {
                        order = 1
                    }
                }
                return order
            }
            19 -> {
                val fragment = target as VoiceRoomTopicFragment
                val composer = p1 as Composer
                p2 as Int
                fragment.FragmentContent(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            20 -> {
                val dialog = target as VoiceRoomUserProfileDialog
                val composer = p1 as Composer
                p2 as Int
                dialog.SheetContent(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            21 -> {
                val fragment = target as WalletFragment
                val composer = p1 as Composer
                p2 as Int
                fragment.FragmentContent(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            22 -> {
                val dialog = target as WebDialog
                val composer = p1 as Composer
                p2 as Int
                dialog.DialogContent(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            23 -> {
                val fragment = target as WithdrawFragment
                val composer = p1 as Composer
                p2 as Int
                fragment.FragmentContent(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            24 -> {
                // Horizontal alignment: width is in the high 32 bits, result x goes to the high 32 bits
                val aligner = target as HorizontalAligner
                val size = p1 as PackedSize
                val direction = p2 as LayoutDir
                // The width is read from the high 32 bits and the aligned x is shifted back into
                // the high half, which leaves y at 0. For example, a width of 100 with a result of
                // 40 packs x = 40 and y = 0.
                val packed = aligner.align(0, (size.packed shr 32).toInt(), direction).toLong() shl 32
                return PackedOffset(packed)
            }
            25 -> {
                // Vertical alignment: height is in the low 32 bits, result y goes to the low 32 bits
                val aligner = target as VerticalAligner
                val size = p1 as PackedSize
                // The layout direction is only type-checked; vertical alignment does not use it.
                p2 as LayoutDir
                // The mask is needed because toLong sign-extends a negative Int. A y of -5 would
                // otherwise set all the high bits and corrupt x; masked, x stays 0 and only the
                // low half carries -5.
                val packed = aligner.align(0, (size.packed and 0xffffffffL).toInt()).toLong() and 0xffffffffL
                return PackedOffset(packed)
            }
            26 -> {
                val aligner = target as BoxAligner
                val size = p1 as PackedSize
                val direction = p2 as LayoutDir
                // The box aligner takes the whole packed size plus the direction and returns a
                // packed offset directly, so no shifting or masking happens here.
                val packed = aligner.align(0L, size.packed, direction)
                return PackedOffset(packed)
            }
            27 -> {
                val fragment = target as YouTubeVideoFragment
                val composer = p1 as Composer
                p2 as Int
                fragment.FragmentContent(composer, RecomposeFlags.updateChangedFlags(1))
                return Unit
            }
            else -> {
                // Decides once per gesture whether a pan should be consumed by the zoomable content
                val controller = target as ChannelController
                val delta = p1 as PanDelta
                val zoom = p2 as Float
                var result = 0
                // When the controller is disabled, the branch returns false without reading or
                // writing the cached decision.
                if (controller.enabled) {
                    val packed = delta.packedValue
                    val cached = controller.currentReceivedTransaction
                    val consume: Boolean
                    // While currentReceivedTransaction is non-null, it answers directly, and the
                    // delta and zoom of the call are not examined.
                    if (cached != null) {
                        consume = cached
                    } else {
                        // A zoom other than 1 means the gesture is scaling, so the pan is always
                        // consumed.
                        if (zoom == 1.0f) {
                            // At a content scale of exactly 1 there is nothing to pan inside the
                            // content, so consume is false.
                            if (controller.transform.scale() != 1.0f) {
                                if (controller.zoomMode == ZoomMode.NotZoomed) {
                                    consume = true
                                } else {
                                    val transform = controller.transform
                                    val offsetY = transform.offsetY
                                    val offsetX = transform.offsetX
                                    val xBits = (packed shr 32).toInt()
                                    val absX = abs(Float.fromBits(xBits))
                                    val yBits = (packed and 0xffffffffL).toInt()
                                    // This ratio measures how horizontal the pan is. For x = 30
                                    // and y = 5 the ratio is 6, which takes the horizontal path;
                                    // for x = 4 and y = 20 it is 0.2, which takes the vertical
                                    // path. A y of 0 with a non-zero x gives Infinity, which also
                                    // counts as horizontal. A delta of 0 on both axes gives NaN,
                                    // which fails both tests and ends up consumed.
                                    val ratio = absX / abs(Float.fromBits(yBits))
                                    if (ratio > 3.0f) {
                                        // Mostly horizontal: let the pan through once the x offset hits its bound
                                        var horizontal = !(Float.fromBits(xBits) < 0.0f
                                                && (offsetX.current() as Number).toFloat() == (offsetX.lowerBound as Float?))
                                        if (Float.fromBits(xBits) > 0.0f
                                            && (offsetX.current() as Number).toFloat() == (offsetX.upperBound as Float?)) {
                                            horizontal = false
                                        }
                                        consume = horizontal
                                    } else if (!(ratio.toDouble() < 0.33)) {
                                        consume = true
                                    } else {
                                        // Mostly vertical: let the pan through once the y offset hits its bound
                                        var vertical = !(Float.fromBits(yBits) < 0.0f)
                                                || !((offsetY.current() as Number).toFloat() == (offsetY.lowerBound as Float?))
                                        if (Float.fromBits(yBits) > 0.0f
                                            && (offsetY.current() as Number).toFloat() == (offsetY.upperBound as Float?)) {
                                            vertical = false
                                        }
                                        consume = vertical
                                    }
                                }
                            } else {
                                consume = false
                            }
                        } else {
                            consume = true
                        }
                        // Storing the decision here makes every later call answer with it while
                        // the cache stays set.
                        controller.currentReceivedTransaction = consume
                    }
                    if (consume) {
                        result = 1
                    }
                }
                // The Int flag is turned into the Boolean result; it is true only when the
                // controller is enabled and consume is true.
                return result != 0
            }
        }
    }
}
